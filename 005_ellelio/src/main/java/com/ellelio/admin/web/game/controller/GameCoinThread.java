/*
 * Writes the two log records of a batch coin change off the request thread. The constructor stores
 * the services and the prepared records, and run passes the records to addOperateGameCoinLog. Each
 * instance is started once per batch.
 */
package com.ellelio.admin.web.game.controller;

import com.ellelio.admin.entity.gameuser.AdminCoinOperateLog;
import com.ellelio.admin.service.game.GameCoinService;
import com.ellelio.admin.service.sys.RedisUpdateService;
import com.ellelio.common.entity.qpgamecoindb.CurrencyGamecoinLogEntity;

public class GameCoinThread extends Thread {

	
	private GameCoinService gameCoinService;
	private RedisUpdateService redisUpdateService;
	private CurrencyGamecoinLogEntity currencyGamecoinLog;
	private AdminCoinOperateLog adminCoinOperateLog;

	public GameCoinThread(GameCoinService gameCoinService,
			RedisUpdateService redisUpdateService,
			CurrencyGamecoinLogEntity currencyGamecoinLog, AdminCoinOperateLog adminCoinOperateLog) {
		this.gameCoinService = gameCoinService;
		this.redisUpdateService = redisUpdateService;
		this.currencyGamecoinLog = currencyGamecoinLog;
		this.adminCoinOperateLog = adminCoinOperateLog;
	}
	
	@Override
	public void run() {
		// An exception here ends only this thread; the controller has already returned its prompt.
		gameCoinService.addOperateGameCoinLog(currencyGamecoinLog, adminCoinOperateLog);
	}
}
