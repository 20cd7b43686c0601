/*
 * Declares the data access contract for web-originated game play: recording incoming signed
 * requests, reading a player's account and coin balances, applying coin changes alone or together
 * with a game log through stored procedures, and checking whether a transfer record already exists
 * for a game round.
 */
package com.ellelio.common.dao.gamelog;

import com.ellelio.common.entity.qp_game_log_db.GameLogInsertForWeb;
import com.ellelio.common.entity.qp_game_log_db.RequestLotteryLog;
import com.ellelio.common.entity.qp_game_log_db.UpdateCoinAndLog;
import com.ellelio.common.entity.qpgamecoindb.GameUserInfo;

public interface GameLogForWebDAO {
    /**
     * 功能:保存请求记录
     */
    public void insertLog(RequestLotteryLog requestLotteryLog);

    /**
     * 根据id查询玩家金币
     */
    public GameUserInfo getGameUserInfoById(long user_id);
    /**
     *更新玩家金币，平台及游戏玩家事务
     */
    public String updateCoinAndLog(UpdateCoinAndLog updateCoinAndLog);
    /**
     * 仅更新玩家金币
     */
    public boolean updateCoin(long user_id, long coin);

    /**
     * 仅更新玩家游戏日志
     */
    public String insertGameWebLog(GameLogInsertForWeb gameLogInsertForWeb);

    /**
     * 验证数据库的上下分是否存在
     */
    public boolean getUserTransferComfirm(int game_id, int server_id, String game_num, String business_key);
}
