/*
 * Applies an approved admin change to a player's game coins or bank coins and records it.
 * reviewActivityInfo reads both current balances and builds an AdminCoinOperateLog with the
 * operator, request IP and its looked-up location. It maps coin type and direction to an operation
 * code and a signed amount, then hands the change to GameUserService.updateCoinData. On success it
 * writes a currency-change log to the table for that coin type, may add turnover, and emails the
 * player for additions. On failure it throws, so the transaction rolls back.
 */
package com.ellelio.admin.service.operatCoin;

import com.ellelio.admin.dao.log.readwrite.CurrencyCoinLogDAO;
import com.ellelio.admin.dao.main.readwrite.ChannelInfoReadDAO;
import com.ellelio.admin.dao.main.readwrite.IEmailWriteDao;
import com.ellelio.admin.dao.main.readwrite.RechargeRecordDao;
import com.ellelio.admin.dao.main.readwrite.RechargeWriteDao;
import com.ellelio.admin.entity.gameuser.AdminCoinOperateLog;
import com.ellelio.admin.entity.operatCoin.CurrencyCoinLogEntity;
import com.ellelio.admin.entity.operatCoin.OperatCoin;
import com.ellelio.admin.entity.sys.EmailLog;
import com.ellelio.admin.service.gameuser.GameUserService;
import com.ellelio.admin.support.util.HttpUtil;
import com.ellelio.admin.util.IPUtil;
import com.ellelio.common.dao.CoinDataDAO;
import com.ellelio.common.dao.GameOnlineStatusDAO;
import com.ellelio.common.dao.exchange.IExchangeTurnoverDAO;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OperatCoinService {
       @Autowired
       private  CoinDataDAO  coinDataDAO;
       @Autowired
       private  GameUserService gameUserService;
       @Autowired
       private IExchangeTurnoverDAO exchangeTurnoverDAO;
       @Autowired
       private RechargeWriteDao rechargeWriteDao;
    @Autowired
    private RechargeRecordDao rechargeRecordDao;
       @Autowired
       private ChannelInfoReadDAO  channelInfoReadDAO;
    @Autowired
    private GameOnlineStatusDAO  gameOnlineStatusDAO;
    @Autowired
    private CurrencyCoinLogDAO currencyCoinLogDAO;
    @Autowired
    private IEmailWriteDao emailWriteDao;

    private static final Logger logger = LoggerFactory.getLogger(OperatCoinService.class);
      
       /**
        * 金币、银行币管理 审核功能
        * @return String
        */
      @Transactional
       public String reviewActivityInfo(OperatCoin operatCoin, HttpServletRequest request){

        String json = "{}";
        int rtcode = 0;

        AdminCoinOperateLog  adminCoinOperateLog = new AdminCoinOperateLog();
        // Balances are read before any change, so both the admin log and the currency log carry
        // the values from before the update; user_id is narrowed to int for these DAO calls.
        Long bank_coin = coinDataDAO.getBankCoin(operatCoin.getUser_id().intValue());
        Long game_coin = coinDataDAO.getGameCoin(operatCoin.getUser_id().intValue());
        adminCoinOperateLog.setUser_id(operatCoin.getUser_id());
        adminCoinOperateLog.setOperator(operatCoin.getOperator());
        String ipAddr = HttpUtil.getIpAddr(request);
        ipAddr = ipAddr.equals("0:0:0:0:0:0:0:1")?"127.0.0.1":ipAddr;
        adminCoinOperateLog.setOp_ip(ipAddr);
        adminCoinOperateLog.setOp_mac_addr("");
        adminCoinOperateLog.setOp_addr(getAddressByIp(ipAddr));
        adminCoinOperateLog.setOriginal_gamecoin(game_coin);
        adminCoinOperateLog.setOriginal_number(bank_coin);
        //  审核通过
        adminCoinOperateLog.setRemark("审核通过");

        int operat_type = operatCoin.getOperat_type();
        int coin_type = operatCoin.getCoinType();
        // type is the operation code given to updateCoinData: 52 and 51 add and subtract game
        // coins, 62 and 61 add and subtract bank coins.
        int type = 0;
        Long  operat_amount = operatCoin.getOperat_amount();
        // Only one of op_game_coin and op_bank_coin becomes nonzero, signed by direction; the
        // other stays 0 in both logs.
        long op_game_coin = 0;
        long op_bank_coin = 0;
        String remark = "";
        String tableName = "";
        if(coin_type == 1){ // 游戏金币
            // Any operat_type other than 1 is treated as a decrease.
            if(operat_type == 1){
                type = 52;
                op_game_coin = operat_amount;
                remark = "管理后台增加游戏金币（网页接口）(加)";
            }else{
                // Game-coin decreases are refused while the player is online in a game; this early
                // return sends status 1 and writes nothing. Bank-coin decreases have no such
                // check.
                if(gameOnlineStatusDAO.isUserGameOnline(operatCoin.getUser_id()))
                {
                    rtcode = 0;
                    json = "{'status':'1','errmsg':'游戏在线不能修改'}";
                    return json;

                }
                else
                {
                    type = 51;
                    // For example, operat_amount 500 gives op_game_coin -500 for the logs.
                    op_game_coin = -1*operat_amount;
                    remark = "管理后台减少游戏金币（网页接口）(减)";
                }
            }
            // tableName picks the log table that addCurrencyCoinLog writes to later.
            tableName = "currency_gamecoin_log";
        }else{
             if(operat_type == 1){ // 银行币官加
                 type = 62;
                 op_bank_coin = operat_amount;
                 remark = "管理后台增加银行金币（网页接口）(加)";
             }else{// 银行币官减
                 type = 61;
                 op_bank_coin = -1*operat_amount;
                 remark = "管理后台减少银行金币（网页接口）(减)";
             }
             tableName = "currency_bankcoin_log";
        }

        adminCoinOperateLog.setOperat_gamecoin(op_game_coin);
        adminCoinOperateLog.setOp_number(op_bank_coin);
        adminCoinOperateLog.setTotal_flag(0);

        // 调用管理后台增减减少金币 修改数据DB、日志生成 入库的方法
        rtcode = gameUserService.updateCoinData(operatCoin.getUser_id(), operat_amount, type, adminCoinOperateLog);

        // A result of 0 or less counts as failure and leads to the exception below.
        if(rtcode > 0){
            // 记录资产变更日志 BS
            CurrencyCoinLogEntity currencycoinLog = new CurrencyCoinLogEntity();
            currencycoinLog.setUser_id(operatCoin.getUser_id());
            currencycoinLog.setSite_id(0);
            currencycoinLog.setGame_id(0);
            currencycoinLog.setServer_id(0);
            currencycoinLog.setSource_id(operatCoin.getSource_id());

            currencycoinLog.setOriginal_gamecoin(game_coin);
            currencycoinLog.setOperat_gamecoin(op_game_coin);
            currencycoinLog.setOriginal_number(bank_coin);
            currencycoinLog.setOp_number(op_bank_coin);
            currencycoinLog.setOperator(operatCoin.getOperator());
            currencycoinLog.setRemark(remark);
            currencyCoinLogDAO.addCurrencyCoinLog( currencycoinLog, tableName);
            // 记录资产变更日志 ES

            // 增加流水
            if(operat_type == 1 && operatCoin.isIs_run_water()){
                // Runs only for additions with is_run_water set; the turnover is operat_amount
                // times flow_multiple, so 1000 with a multiple of 3 gives 3000.
                exchangeTurnoverDAO.execExchangeUserTurnover(operatCoin.getUser_id().intValue(), operatCoin.getExchangeType(), operatCoin.getOperat_amount(),
                        Long.valueOf(operatCoin.getOperat_amount() * operatCoin.getFlow_multiple()), "");
            }

            if(operat_type == 1){ // 发送系统邮件
                EmailLog emailLog = new EmailLog();
                emailLog.setEmail_title("系统邮件");
                // Integer division by 100 gives whole yuan in the message, dropping any remainder:
                // 150 shows as 1.
                emailLog.setEmail_comment("系统赠送" + operatCoin.getOperat_amount() /100 + "元金币，感谢您的支持，祝您游戏愉快！" );
                emailLog.setUser_id((long)operatCoin.getUser_id().intValue());
                emailLog.setEmail_type(0);
                emailWriteDao.sendEmail(emailLog);
            }
        } else{
            // Throwing a RuntimeException makes Spring roll back the @Transactional method,
            // undoing the writes made so far instead of returning an error JSON.
            throw new RuntimeException(String.format("更新玩家%d道具失败",operatCoin.getUser_id()));
        }
        // A successful change returns "{}"; only the online refusal returns a status object.
        return json;
    }

    /**
     *
     * @Description 根据ip地址获取城市
     */
    private String getAddressByIp(String register_ip){
        // Turns the city-info string into plain text: removes the | separators and every '0'
        // character, then merges doubled place names. Any exception is printed and whatever area
        // holds at that point is returned, so a failed lookup does not stop the coin change.
        String area = "";
        try{
            area =  IPUtil.getCityInfo(register_ip);
            area = area.replaceAll("\\|\\|","\\|");
            area = area.replaceAll("\\|","");
            area = area.replaceAll("0","");
            area = area.replaceAll("香港香港","香港");
            area = area.replaceAll("上海上海","上海");
            area = area.replaceAll("内网IP内网IP","内网IP");

        }catch(Exception e){
            e.printStackTrace();
        }
        return area;
    }

    public List<Map<Integer, String>> getAllTeam() {
        return channelInfoReadDAO.getAllTeam();
    }
}
