package com.ellelio.common.dao;

import com.ellelio.common.entity.qpgamecoindb.CurrencyFriendCardLogEntity;

/**
 * @DESC 房卡日志表
 * @PACKAGE com.ellelio.common.dao
 */

public interface CurrencyFriendCardLogDAO {

    /**
     * 添加房卡日志
     * @param currencyFriendCardLogEntity
     * @return
     */
    Integer addCurrencyFriendCardLog(CurrencyFriendCardLogEntity currencyFriendCardLogEntity);

}
