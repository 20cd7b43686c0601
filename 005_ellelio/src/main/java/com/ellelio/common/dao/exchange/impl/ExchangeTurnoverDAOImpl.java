/*
 * Reads and updates per-user exchange turnover rows and reads a club member's coin row, all
 * through one injected JdbcTemplate used for both reads and writes. Changes go two ways. The exec
 * methods pass user, type, coin and turnover values to the stored procedure
 * pr_update_exchange_user_turnover and return the text it reports, or the exception text on
 * failure. subExchangeUserTurnover reads the current row with getExchangeUserTurnover and then
 * updates pay_limit directly, capping the deduction at the value it read. Lookups return the first
 * mapped row or null.
 */
package com.ellelio.common.dao.exchange.impl;

import com.ellelio.common.dao.exchange.IExchangeTurnoverDAO;
import com.ellelio.common.entity.club.ClubUserCoinInfo;
import com.ellelio.common.entity.exchange.ExchangeUserTurnover;
import com.ellelio.common.enums.ExchangeTurnover;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * 
 * @Description: 兑换打码量常用操作
 */
@Repository
public class ExchangeTurnoverDAOImpl implements IExchangeTurnoverDAO {

	final static Logger logger = LoggerFactory.getLogger(ExchangeTurnoverDAOImpl.class);

	
	@Autowired
	private JdbcTemplate jdbcTemplateQpCoinInterfaceDbWrite;
	
	@Override
	public ExchangeUserTurnover getExchangeUserTurnover(long user_id) {
		String sql ="SELECT * FROM qp_game_data_db.exchange_user_turnover WHERE USER_ID=?";
		
		// BeanPropertyRowMapper fills ExchangeUserTurnover by matching column names to properties;
		// only the first row is used, and null means the user has no row.
		List<ExchangeUserTurnover> turnoverList=this.jdbcTemplateQpCoinInterfaceDbWrite.query(sql,new Object[]{ user_id}, new BeanPropertyRowMapper(ExchangeUserTurnover.class));
		
		if(turnoverList.size()>0) {
			return turnoverList.get(0);
		}
		return null;
	}
	
	@Override
	public String execExchangeUserTurnover(long user_id,ExchangeTurnover enums,Long game_coin,Long turnover,String backUp) {
    	logger.info("execExchangeUserTurnover [userId:{},typeName:{},game_coin:{},turnover:{},backUp:{}]",user_id,enums.getDesc(),game_coin,turnover,backUp);
		String callProcedureSql ="{call qp_game_data_db.pr_update_exchange_user_turnover(?,?,?,?,?)}" ;
		String errMsg="";
		try {
			// Any failure during the call, including SQL errors, is printed and returned as the
			// error message, so the method still returns normally.
			errMsg = (String) this.jdbcTemplateQpCoinInterfaceDbWrite.execute(callProcedureSql, new CallableStatementCallback () {
				public Object doInCallableStatement(CallableStatement cs)
						throws SQLException, DataAccessException {
					// Positions must match the procedure's five-argument order; game_coin and
					// turnover are unboxed here, so a null for either throws and comes back as the
					// exception text.
					cs.setLong(1, user_id);
					cs.setLong(2, enums.getType());
					cs.setLong(3, game_coin);
					cs.setLong(4, turnover);
					cs.setString(5, backUp);
					
					// The reply is the first column of the last row of the first result set; when
					// the call yields only an update count, exist is false and "" is returned.
					boolean exist = cs.execute(); 
					String result ="";
					ResultSet rs = cs.getResultSet();
					if (exist) {
						while (rs.next()) {
							result = rs.getString(1);
						}
					}
					return result;
				}
			}); 
		}catch(Exception e) {
			e.printStackTrace();
			errMsg = e.toString();
		}
		// errMsg is null when the procedure returns SQL NULL in that column, so the log shows ""
		// but the caller still receives null.
		logger.info("execExchangeUserTurnover result[errMsg:{}]",errMsg==null?"":errMsg);
		return errMsg;
	}

	
    @Override
    public String execExchangeUserTurnover(long club_id, long user_id, ExchangeTurnover enums, Long game_coin, Long turnover, String backUp) {
        logger.info("execExchangeUserTurnover [userId:{},typeName:{},game_coin:{},turnover:{},backUp:{}]", user_id, enums.getDesc(), game_coin, turnover, backUp);
        // This overload calls the six-argument form with club_id first; its log line omits
        // club_id.
        String callProcedureSql = "{call qp_game_data_db.pr_update_exchange_user_turnover(?,?,?,?,?,?)}";
        String errMsg = "";
        try {
            errMsg = (String) this.jdbcTemplateQpCoinInterfaceDbWrite.execute(callProcedureSql, new CallableStatementCallback() {
                public Object doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {
                    cs.setLong(1, club_id);
                    cs.setLong(2, user_id);
                    cs.setLong(3, enums.getType());
                    cs.setLong(4, game_coin);
                    cs.setLong(5, turnover);
                    cs.setString(6, backUp);

                    boolean exist = cs.execute();
                    String result = "";
                    ResultSet rs = cs.getResultSet();
                    if (exist) {
                        while (rs.next()) {
                            result = rs.getString(1);
                        }
                    }
                    return result;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            errMsg = e.toString();
        }
        logger.info("execExchangeUserTurnover result[errMsg:{}]", errMsg == null ? "" : errMsg);
        return errMsg;
    }
    @Override
    public String execClubExchangeUserTurnover(long club_id, long user_id, ExchangeTurnover enums, Long game_coin, Long turnover, String backUp) {
        logger.info("execExchangeUserTurnover [clubId:{},userId:{},typeName:{},game_coin:{},turnover:{},backUp:{}]", club_id, user_id, enums.getType(), game_coin, turnover, backUp);
        // Binds the same six values in the same order as the club overload of
        // execExchangeUserTurnover, so both reach the procedure with identical arguments; only the
        // log line differs, printing the type number instead of its description.
        String callProcedureSql = "{call qp_game_data_db.pr_update_exchange_user_turnover(?,?,?,?,?,?)}";
        String errMsg = "";
        try {
            errMsg = (String) this.jdbcTemplateQpCoinInterfaceDbWrite.execute(callProcedureSql, new CallableStatementCallback() {
                public Object doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {
                    cs.setLong(1, club_id);
                    cs.setLong(2, user_id);
                    cs.setLong(3, enums.getType());
                    cs.setLong(4, game_coin);
                    cs.setLong(5, turnover);
                    cs.setString(6, backUp);

                    boolean exist = cs.execute();
                    String result = "";
                    ResultSet rs = cs.getResultSet();
                    if (exist) {
                        while (rs.next()) {
                            result = rs.getString(1);
                        }
                    }
                    return result;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            errMsg = e.toString();
        }
        logger.info("execExchangeUserTurnover result[errMsg:{}]", errMsg == null ? "" : errMsg);
        return errMsg;
    }

    @Override
    public ClubUserCoinInfo getConvertibleCoin(int club_id, int user_id) {
        String sql =  "SELECT * FROM plat_club_db.club_user_coin_info WHERE user_id = ? and club_id = ?";

        // Arguments follow the SQL order, user_id then club_id, which is the reverse of the
        // method's parameters.
        List<ClubUserCoinInfo> list= this.jdbcTemplateQpCoinInterfaceDbWrite.query(sql,new Object[]{user_id,club_id}, new BeanPropertyRowMapper(ClubUserCoinInfo.class));

        if(list.size()>0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public int subExchangeUserTurnover(int user_id,long water) {
        // The row is read first so the deduction can be capped; with no row, nothing is updated
        // and 0 is returned.
        ExchangeUserTurnover exchangeUserTurnover=getExchangeUserTurnover(user_id);
        if(exchangeUserTurnover!=null) {
            try{
                //扣除量超过了剩余打码量，就全部扣除完毕，如果没超过，就直接扣除，不能导致打码量为负数
                String updateSql = "update qp_game_data_db.exchange_user_turnover set pay_limit=pay_limit-?,update_time=now() WHERE USER_ID=?";
                // Deduction is min(water, pay_limit): with pay_limit 300, water 500 subtracts 300
                // leaving 0, and water 200 leaves 100. The read and the update are separate
                // statements, so the cap reflects the value seen at read time.
                long pay_limit=water>exchangeUserTurnover.getPay_limit()?exchangeUserTurnover.getPay_limit():water;
                Integer res = jdbcTemplateQpCoinInterfaceDbWrite.update(updateSql,pay_limit,user_id);
                // Returns the number of rows updated; a failed update prints the stack trace and
                // falls through to 0.
                return res==null?0:res;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return 0;
    }
}
