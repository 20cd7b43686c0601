/*
 * Write mapper that updates many GameCoinData rows in one call and returns the statement's int
 * result.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.gamecoin.GameCoinData;

import java.util.List;

public interface IGameCoinWriteDao {

    public int updateBatchGameCoin(List<GameCoinData> gameCoinList);
}
