package com.ellelio.common.dao;

import com.ellelio.common.entity.qpgamecoindb.CurrencyBankcoinLogEntity;

import java.util.List;

/**
 * @DESC 银行游戏币日志表
 * @PACKAGE com.ellelio.common.dao
 */

public interface CurrencyBankcoinLogDAO {

    /**
     * 添加银行游戏币日志
     * @param currencyBankcoinLogEntity
     * @return
     */
    Integer addCurrencyBankcoinLog(CurrencyBankcoinLogEntity currencyBankcoinLogEntity);
    /**
     * 添加俱乐部银行游戏币日志
     * @param currencyBankcoinLogEntity
     * @return
     */
    Integer addCurrencyBankcoinLogClub(CurrencyBankcoinLogEntity currencyBankcoinLogEntity);

    /**
     * 获取银行日志信息
     * @param userId
     * @return
     */
    List getListByUserId(Integer userId);
}
