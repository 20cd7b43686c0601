/*
 * Serves admin views of player and robot game-coin balances and records admin coin operations. The
 * two paging methods turn a page number and size into a zero-based row offset. They fetch a total
 * count and one page of rows from the read DAO with the same filters, then wrap both in a
 * BasePageEntity. Batch balance updates go directly to the write DAO, and addOperateGameCoinLog
 * writes a currency log entry and an admin operation log entry in one transaction.
 */
package com.ellelio.admin.service.game;

import com.ellelio.admin.dao.main.readwrite.AdminCoinOperateLogWriteDao;
import com.ellelio.admin.dao.main.readwrite.IGameCoinReadDao;
import com.ellelio.admin.dao.main.readwrite.IGameCoinWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.gamecoin.GameCoinData;
import com.ellelio.admin.entity.gameuser.AdminCoinOperateLog;
import com.ellelio.admin.redis.StoreWebSocketRedis;
import com.ellelio.admin.support.util.FormatUtil;
import com.ellelio.admin.web.game.form.GameCoinForm;
import com.ellelio.common.dao.CurrencyGamecoinLogDAO;
import com.ellelio.common.entity.qpgamecoindb.CurrencyGamecoinLogEntity;
import com.ellelio.common.util.WebSocketUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class GameCoinService {
    private static final Logger logger = LoggerFactory.getLogger(GameCoinService.class);
    @Autowired
    private IGameCoinReadDao gameCoinReadDao;
    @Autowired
    private IGameCoinWriteDao gameCoinWriteDao;
    @Autowired
    private CurrencyGamecoinLogDAO currencyGamecoinLogDAO;
    @Autowired
    private AdminCoinOperateLogWriteDao adminCoinOperateLogWriteDao;
    @Autowired
    public WebSocketUtil webSocketUtil;
    @Autowired
    public StoreWebSocketRedis storeWebSocketRedis;

    // 游戏玩家金额帐户
    public BasePageEntity<GameCoinData> listGameCoinData(GameCoinForm fom) {
        // Page numbers below 1 are clamped to 1, so the offset is never negative; page 3 with size
        // 20 starts at row 40.
        int pageNo = Math.max(fom.getPageNo(), 1);
        int pageRow = fom.getPageSize();
        int pageBegin = (pageNo - 1) * pageRow;

        int user_id = FormatUtil.toInt(fom.getUser_id());
        String nick_name = FormatUtil.toString(fom.getNick_name());
        // The count and page queries receive the same user id and nickname, so the total describes
        // the same filtered set as the returned rows.
        int allCounts = gameCoinReadDao.getGameCoinDataCount(user_id, nick_name);
        List<GameCoinData> resultList = gameCoinReadDao.pageGameCoinData(pageBegin, pageRow, user_id, nick_name);

        BasePageEntity<GameCoinData> entiry = new BasePageEntity<GameCoinData>();
        entiry.setResultList(resultList);
        entiry.setPageEnity(pageNo, pageRow, allCounts, resultList);
        return entiry;
    }

    /**
     * 分页查找所有的机器人数据
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    public BasePageEntity<GameCoinData> listRobitCoinData(int pageNo, int pageSize, GameCoinForm fom) {
        // pageNo is used as given here; page 2 with size 50 starts at row 50. pageEnd holds the
        // number of rows to fetch, not an end index.
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;
        // The same form is passed to the count and list queries, so the total and the page share
        // one filter.
        int allCounts = gameCoinReadDao.getRobitCoinDataCount(fom);
        List<GameCoinData> resultList = gameCoinReadDao.listAllRobitCoinData(pageBegin, pageEnd, fom);
        BasePageEntity<GameCoinData> entiry = new BasePageEntity<GameCoinData>();
        entiry.setResultList(resultList);
        entiry.setPageEnity(pageNo, pageSize, allCounts, resultList);
        return entiry;
    }

    /**
     * 查找所有的机器人
     *
     * @return 返回所有的机器人
     */
    public List<GameCoinData> getAllRobitGameCoin(GameCoinForm fom) {
        return this.gameCoinReadDao.getAllRobitGameCoin(fom);
    }

    /**
     * 批量更新玩家余额
     *
     * @param gameCoinList
     * @return
     */
    public int updateBatchGameCoin(List<GameCoinData> gameCoinList) {
        return gameCoinWriteDao.updateBatchGameCoin(gameCoinList);
    }

    /**
     * Both inserts run in one transaction; under Spring's default rules an unchecked exception
     * from either call rolls back both, so neither log exists without the other.
     */
    @Transactional
    public void addOperateGameCoinLog(CurrencyGamecoinLogEntity currencyGamecoinLog,AdminCoinOperateLog adminCoinOperateLog){
        currencyGamecoinLogDAO.addCurrencyGamecoinLog(currencyGamecoinLog);
        adminCoinOperateLogWriteDao.addAdminCoinOperateLog(adminCoinOperateLog);
    }
}
