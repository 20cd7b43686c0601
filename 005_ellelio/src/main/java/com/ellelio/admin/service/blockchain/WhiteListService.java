/*
 * Handles paged listing, insert, update, batch delete and a per-user lookup for white list
 * entries. Every operation, writes included, goes through IWhiteListReadDao.
 */
package com.ellelio.admin.service.blockchain;

import com.ellelio.admin.dao.main.readwrite.IWhiteListReadDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.web.blockchain.entity.WhiteListEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WhiteListService {
    @Autowired
    private IWhiteListReadDao iWhiteListReadDao;

    /**
     * 查询白名单
     * @param pageNo
     * @param pageSize
     * @param whiteListEntity
     * @return
     */
    public BasePageEntity<WhiteListEntity> queryWhiteList(int pageNo, int pageSize, WhiteListEntity whiteListEntity){
        // pageNo 4 with pageSize 25 gives offset 75 and 25 rows; the count query uses the same
        // filter, so the total matches the listing.
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;

        int allCount = iWhiteListReadDao.getWhiteListCount(whiteListEntity);
        List<WhiteListEntity> resultList = iWhiteListReadDao.getWhiteList(pageBegin, pageEnd, whiteListEntity);

        BasePageEntity<WhiteListEntity> pageInfo = new BasePageEntity<WhiteListEntity>();
        pageInfo.setPageEnity(pageNo, pageSize, allCount, resultList);
        return pageInfo;
    }

    /**
     * 添加白名单用户
     * @param entity
     */
    public void insert(WhiteListEntity entity){
        iWhiteListReadDao.insertUserInWhiteList(entity);
    }

    /**
     * 更新白名单
     * @param entity
     */
    public int update(WhiteListEntity entity){
       return iWhiteListReadDao.update(entity);
    }

    public void delete(List<Integer> white_ids)throws Exception {
        // All ids in the list are handed to a single DAO call, and the throws clause lets DAO
        // failures propagate to the caller.
        iWhiteListReadDao.deleteUserInWhiteList(white_ids);
    }

    /**
     * 查询用户是否在白名单
     * @param userId
     */
    public int getUserInWhiteList(Integer userId){
        // Returns the DAO's int result for the user id unchanged, with no interpretation applied
        // here.
        return iWhiteListReadDao.getUserInWhiteList(userId);
    }
}
