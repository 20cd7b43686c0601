package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.web.blockchain.entity.WhiteListEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Also declares delete and insert methods; white_ids is bound by that name, and getUserInWhiteList
 * takes a nullable Integer.
 */
public interface IWhiteListReadDao extends BaseDao<WhiteListEntity>{
    /**
     * 分页查询
     * @return
     */
    List<WhiteListEntity> getWhiteList(@Param("pageBegin")int pageBegin, @Param("pageEnd")int pageEnd, @Param("model") WhiteListEntity bean);

    /**
     * 查询总行数
     * @param bean
     * @return
     */
    int getWhiteListCount(@Param("model") WhiteListEntity bean);

    /**
     *  删除白名单用户
     * @param white_ids
     * @throws Exception
     */
    void deleteUserInWhiteList(@Param("white_ids") List<Integer> white_ids)throws Exception;

    /**
     *  添加白名单用户
     * @param model
     */
    void insertUserInWhiteList(@Param("model")WhiteListEntity model);

    /**
     * 判断白名单是否存在用户
     * @param userId
     * @return
     */
    int getUserInWhiteList(@Param("user_id")Integer userId);
}
