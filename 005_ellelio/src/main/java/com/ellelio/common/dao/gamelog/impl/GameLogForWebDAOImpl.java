/*
 * Implements the web game log contract with Spring JdbcTemplate over two connections. Plain SQL
 * inserts, the user lookup and the balance increment go through one template. Both stored
 * procedure calls and the transfer existence check go through the other. The two procedure methods
 * follow one pattern: bind positional arguments, execute, and return the first column of the last
 * row of the returned result set, or an empty string when the call yields no result set.
 */
package com.ellelio.common.dao.gamelog.impl;

import com.ellelio.common.dao.gamelog.GameLogForWebDAO;
import com.ellelio.common.entity.qp_game_log_db.GameLogInsertForWeb;
import com.ellelio.common.entity.qp_game_log_db.RequestLotteryLog;
import com.ellelio.common.entity.qp_game_log_db.UpdateCoinAndLog;
import com.ellelio.common.entity.qpgamecoindb.GameUserInfo;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.rowset.SqlRowSet;
import org.springframework.stereotype.Repository;

/**
 * 功能:日志管理DAO
 */
@Repository
public class GameLogForWebDAOImpl implements GameLogForWebDAO {

    static final Logger logger = LoggerFactory.getLogger(GameLogForWebDAOImpl.class);
    /**
     * Template used here for both stored procedure calls and the transfer lookup.
     */
    @Autowired
    private JdbcTemplate jdbcTemplateQpGameLogDbRead;


    /**
     * Template used for the request log insert, the user lookup and the coin increment; those
     * queries name their schemas explicitly, so one connection reaches several schemas.
     */
    @Autowired
    private JdbcTemplate jdbcTemplateConfigPlatDbWrite;


    /**
     * 功能:保存请求记录
     */
    @Override
    public void insertLog(RequestLotteryLog requestLotteryLog){
        // Values are collected positionally, and their order must match the seven columns in the
        // insert.
        List<Object> paramVals =new ArrayList<Object>();
        String sql= "insert into qp_game_log_db.request_lottery_log(user_id,business_key,ts,interface_url,request_content,sign_pass,client_secret) values (?,?,?,?,?,?,?)";
        paramVals.add(requestLotteryLog.getUser_id());
        paramVals.add(requestLotteryLog.getBusiness_key());
        paramVals.add(requestLotteryLog.getTs());
        paramVals.add(requestLotteryLog.getInterface_url());
        paramVals.add(requestLotteryLog.getRequest_content());
        // The boolean sign check flag is stored as 1 or 0.
        paramVals.add(requestLotteryLog.isSign_pass()?1:0);
        paramVals.add(requestLotteryLog.getClient_secret());
        jdbcTemplateConfigPlatDbWrite.update(sql,paramVals.toArray());
    }

    /**
     * 根据id查询玩家金币
     */
    @Override
    public GameUserInfo getGameUserInfoById(long user_id){

        // The left join keeps the user row even when it has no coin_data row; game_coin and
        // bank_coin then come back as SQL NULL.
        String sql="select a.user_id,"
                + "        a.account_name,"
                + "        a.account_nickname,"
                + "        a.channel_id,"
                + "        b.game_coin,"
                + "        b.bank_coin "
                + " from plat_user_db.user_master a "
                + "   left join qp_game_coin_db.coin_data b on a.user_id = b.user_id "
                + " where a.user_id = ?";

        // BeanPropertyRowMapper fills GameUserInfo by matching column labels to property names, so
        // renaming a selected column leaves the matching property unset.
        List<GameUserInfo> list = jdbcTemplateConfigPlatDbWrite.query(sql, new BeanPropertyRowMapper(GameUserInfo.class), user_id);
        // Returns the first row, or null when no user has this id.
        if(list.size()>0){
            return list.get(0);
        }
        return null;
    }

    /**
     *更新玩家金币，平台及游戏玩家事务
     */
    @Override
    public String updateCoinAndLog(final UpdateCoinAndLog updateCoinAndLog){

        logger.info("updateCoinAndLog updateCoinAndLog:{}",updateCoinAndLog.toString());

        // Four positional IN arguments (user id, game coin, win money, lose money), bound in that
        // order below.
        String callProcedureSql = "{call qp_game_log_db.update_coin_and_log(?,?,?,?)}";
        final String errMsg=(String) jdbcTemplateQpGameLogDbRead.execute(callProcedureSql, new CallableStatementCallback() {
            public Object doInCallableStatement(CallableStatement cs) throws SQLException {
                cs.setLong(1, updateCoinAndLog.getArg_userid());
                cs.setLong(2, updateCoinAndLog.getArg_gamecoin());
                cs.setLong(3, updateCoinAndLog.getArg_winmoney());
                cs.setLong(4, updateCoinAndLog.getArg_losemoney());
                // execute() returns true only when the first result is a result set, so the result
                // set is read only inside the check below.
                boolean exist = cs.execute();
                String result = "";
                ResultSet rs = cs.getResultSet();
                if(exist){
                    // Loops to the end, so the returned value is column one of the last row; rows
                    // 'a' then 'b' give 'b'.
                    while (rs.next()){
                        result = rs.getString(1);
                    }
                }
                // An empty string means the procedure produced no result set or no rows.
                return result;
            }
        });
        // rs.getString returns null for an SQL NULL column; the log shows an empty string, but the
        // null itself is returned.
        logger.info("updateCoinAndLog result[errMsg:{}]",errMsg==null?"":errMsg);
        return errMsg;
    }

    /**
     * 仅更新玩家金币
     */
    @Override
    public boolean updateCoin(long user_id, long coin){
        // Applies a signed delta in one statement, and the WHERE guard refuses any change that
        // would take game_coin below zero. With game_coin 100, coin -30 gives 70 and true; coin
        // -150 matches no row, so the method returns false and leaves the balance unchanged.
        String sql="update qp_game_coin_db.coin_data set game_coin=game_coin+? where user_id=? and game_coin+?>=0";
        // coin is bound twice because it appears in both the SET clause and the guard; false also
        // covers a user with no coin_data row.
        return jdbcTemplateConfigPlatDbWrite.update(sql,coin,user_id,coin)>0;
    }

    /**
     * 仅更新玩家游戏日志
     */
    @Override
    public String insertGameWebLog(final GameLogInsertForWeb gameLogInsertForWeb){

        logger.info("insertGameWebLog gameLogInsertForWeb:{}",gameLogInsertForWeb.toString());

        // Twenty-nine positional arguments; each index below must keep the order of the
        // procedure's parameter list.
        String callProcedureSql = "{call qp_game_log_db.game_log_insert_forweb(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
        final String errMsg=(String) jdbcTemplateQpGameLogDbRead.execute(callProcedureSql, new CallableStatementCallback() {
            public Object doInCallableStatement(CallableStatement cs) throws SQLException {
                cs.setLong(1, gameLogInsertForWeb.getArg_userid());
                cs.setString(2, gameLogInsertForWeb.getArg_username());
                cs.setString(3, gameLogInsertForWeb.getArg_nickname());
                cs.setLong(4, gameLogInsertForWeb.getArg_siteid());
                cs.setLong(5, gameLogInsertForWeb.getArg_gameid());
                cs.setLong(6, gameLogInsertForWeb.getArg_serverid());
                cs.setLong(7, gameLogInsertForWeb.getArg_logintype());
                cs.setLong(8, gameLogInsertForWeb.getArg_winmoney());
                cs.setLong(9, gameLogInsertForWeb.getArg_losemoney());
                cs.setLong(10, gameLogInsertForWeb.getArg_gamecoin());
                cs.setString(11,gameLogInsertForWeb.getArg_gamenum());
                cs.setLong(12, gameLogInsertForWeb.getArg_ifoffline());
                cs.setTimestamp(13, gameLogInsertForWeb.getArg_gamebegin());
                cs.setTimestamp(14, gameLogInsertForWeb.getArg_gameend());
                cs.setString(15,gameLogInsertForWeb.getArg_partnername());
                cs.setLong(16, gameLogInsertForWeb.getArg_taxnum());
                cs.setLong(17, gameLogInsertForWeb.getArg_getnum());
                cs.setLong(18, gameLogInsertForWeb.getArg_taskid());
                cs.setLong(19, gameLogInsertForWeb.getArg_tablenum());
                cs.setLong(20, gameLogInsertForWeb.getArg_ifrobot());
                cs.setLong(21, gameLogInsertForWeb.getArg_gamemultiple());
                cs.setString(22,gameLogInsertForWeb.getArg_channelinfo());
                cs.setString(23,gameLogInsertForWeb.getArg_gamename());
                cs.setString(24,gameLogInsertForWeb.getArg_servername());
                // Index 25 reads game_type_id; any argument added here must stay in step with the
                // procedure signature.
                cs.setLong(25, gameLogInsertForWeb.getGame_type_id());

                cs.setLong(26, gameLogInsertForWeb.getArg_sourceid());
                cs.setString(27,gameLogInsertForWeb.getArg_operator());
                cs.setString(28,gameLogInsertForWeb.getArg_remark());
                // getUserTransferComfirm looks rows up by the hand_card column, matching it
                // against its business_key argument.
                cs.setString(29,gameLogInsertForWeb.getArg_handcard());

                // Result handling is the same as in updateCoinAndLog: the first column of the last
                // returned row, or an empty string.
                boolean exist = cs.execute();
                String result = "";
                ResultSet rs = cs.getResultSet();
                if(exist){
                    while (rs.next()){
                        result = rs.getString(1);
                    }
                }
                return result;
            }
        });
        logger.info("insertGameWebLog result[errMsg:{}]",errMsg==null?"":errMsg);
        return errMsg;
    }

    /**
     * 验证数据库的上下分是否存在
     */
    @Override
    public boolean getUserTransferComfirm(int game_id, int server_id, String game_num, String business_key){
        // business_key is compared with the hand_card column, together with the game id, the
        // server id and the game number.
        String sql="select key_id from qp_game_log_db.game_gambling_log where game_id=? and server_id=? and game_num=? and hand_card=? ";
        SqlRowSet rs =  jdbcTemplateQpGameLogDbRead.queryForRowSet(sql,game_id,server_id,game_num,business_key);
        // Only existence matters: the method returns true if at least one row matches, however
        // many there are.
        return rs.next();
    }
}
