/*
 * Updates a user's game coin or club bank data by an add_coin amount, and adds an exchange type
 * config row.
 */
package com.ellelio.admin.dao.main.readwrite;

import org.apache.ibatis.annotations.Param;

public interface ExchangeWriteDao {

    public int updateGameCoin(@Param("user_id") Integer user_id, @Param("add_coin") Long addCoin);

    public int updateBankDataClub(@Param("user_id") Integer user_id, @Param("add_coin") Long addCoin, @Param("club_id") Integer club_id);

    public int addExchangeTypeConfig(@Param("exchange_type") String exchange_type, @Param("which_one") Integer which_one);
}
