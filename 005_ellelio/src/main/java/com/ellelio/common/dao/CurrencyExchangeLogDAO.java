package com.ellelio.common.dao;

import com.ellelio.common.entity.qpgamecoindb.CurrencyExchangeLogEntity;

/**
 * @DESC 钻石兑换日志表
 * @PACKAGE com.ellelio.common.dao
 */

public interface CurrencyExchangeLogDAO {

    /**
     * 添加钻石兑换日志
     * @param currencyExchangeLogEntity
     * @return
     */
    Integer addCurrencyExchangeLog(CurrencyExchangeLogEntity currencyExchangeLogEntity);
}
