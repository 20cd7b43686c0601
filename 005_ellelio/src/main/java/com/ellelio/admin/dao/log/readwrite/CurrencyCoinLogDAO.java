/*
 * Declares one void MyBatis statement that takes a coin log entity and a table name chosen by the
 * caller.
 */
package com.ellelio.admin.dao.log.readwrite;

import com.ellelio.admin.entity.operatCoin.CurrencyCoinLogEntity;

import org.apache.ibatis.annotations.Param;

public interface CurrencyCoinLogDAO {

    void addCurrencyCoinLog(@Param("model") CurrencyCoinLogEntity model,
                            @Param("tableName") String tableName);


}
