/*
 * Read mapper for user login and registration data. It has two getUserLoginById overloads plus
 * registration lookups by user id, one also scoped to a club.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.gameuser.UserLogin;
import com.ellelio.common.entity.platuserdb.UserRegisterEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * MyBatis keys mapped statements by method name, so both getUserLoginById overloads share one
 * statement id. The list form binds channelIds under the name user_id.
 */
public interface IUserLoginReadDAO {
    /**
     * 查询用户数据
     * @param obj
     * @return
     */
    public UserLogin getUserLoginById(@Param("model") Object obj );

    /**
     *
     * @param obj  查询参数
     * @return
     */
    public List<UserLogin> getUserLoginById(
            @Param("model") Object obj,
            @Param("user_id") String channelIds,
            @Param("account_mobile") String account_mobile,
            @Param("account_nickname")String account_nickname,
            @Param("alipay_name")String alipay_name,
            @Param("alipay_no")String alipay_no,
            @Param("bank_no")String bank_no
    );


    /**
     * 查询用户注册信息
     * @param userId
     * @return
     */
    public List<UserRegisterEntity> getUserRegisterInfo(@Param("user_id") Integer userId);

    /**
     * Same shape as getUserRegisterInfo plus club_id, and either Integer may be null, which
     * reaches the SQL as NULL.
     */
    public List<UserRegisterEntity> getClubUserRegisterInfo(@Param("user_id") Integer userId,@Param("club_id") Integer clubId);

}
