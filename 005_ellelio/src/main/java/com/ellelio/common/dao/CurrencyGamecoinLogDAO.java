package com.ellelio.common.dao;

import com.ellelio.common.entity.qpgamecoindb.CurrencyGamecoinLogEntity;

/**
 * @DESC 游戏币日志表
 * @PACKAGE com.ellelio.common.dao
 */

public interface CurrencyGamecoinLogDAO {

    /**
     * 添加游戏币日志
     * @param currencyGamecoinLogEntity
     * @return
     */
    Integer addCurrencyGamecoinLog(CurrencyGamecoinLogEntity currencyGamecoinLogEntity);
    /**
     * 添加俱乐部游戏币日志
     * @param currencyGamecoinLogEntity
     * @return
     */
    Integer addCurrencyGamecoinLogClub(CurrencyGamecoinLogEntity currencyGamecoinLogEntity);

    /**
     * 判断日志表里有无该备注字段的日志
     * @param remark 备注
     * @return
     */
    CurrencyGamecoinLogEntity getCurrencyGamecoinLogByRemark(String remark, String begin_time);
    
    /**
     * 添加钻石日志
     * @param currencyGamecoinLogEntity
     * @return
     */
    Integer addCurrencyDiamondLogClub(CurrencyGamecoinLogEntity currencyGamecoinLogEntity);
}
