/*
 * Paged querying, lookup and status update of coin exchange records, plus inserting and updating
 * exchange operation logs.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.web.blockchain.entity.CoinExchangeEntity;
import com.ellelio.admin.web.blockchain.entity.ExchangeOperateLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BlockchainCoinExchangeWriteDAO {

    /**
     * Takes the same model filter as listAllCoinExchangeData, so a page and its total count can
     * agree.
     */
    public int getCoinExchangeDataCount(@Param("model") CoinExchangeEntity model);

    public List<CoinExchangeEntity> listAllCoinExchangeData(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") CoinExchangeEntity model);

    public CoinExchangeEntity getCoinExchangeEntityById(@Param("id") Integer id);

    public void updateCoinExchangeRecordStatus(@Param("id") Integer id);

    public void insertOperateLog(ExchangeOperateLog log);

    public void updateOperateLog(ExchangeOperateLog log);
}
