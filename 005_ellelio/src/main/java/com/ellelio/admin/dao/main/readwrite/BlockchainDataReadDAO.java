/*
 * Paged reads of blockchain user data, a user status change, and lookup of one user by dapp
 * address.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.web.blockchain.entity.UserDataEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BlockchainDataReadDAO {

    /**
     * Count companion to listAllCoinData, taking the same filter model under the same name.
     */
    public int getBlockchainCoinDataCount(@Param("model") UserDataEntity model);

    public List<UserDataEntity> listAllCoinData(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") UserDataEntity model);

    public Integer changeUserStatus(@Param("user_id") Integer user_id, @Param("status") Integer status);

    public UserDataEntity selectUserByDappAddress(@Param("dapp_address") String dapp_address);
}
