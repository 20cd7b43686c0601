/*
 * Lets a logged-in admin change the status of an order looked up by order number and, when the new
 * status is 1 or 3, credits the order amount to the player and writes two audit records.
 * updateDrawRecordStatus reads the order through the read DAO and changes its status through the
 * write DAO. It then calls GameUserService.updateCoinData and CurrencyBankcoinLogDAO, all inside
 * one @Transactional method. A failed credit throws a RuntimeException, which by Spring's default
 * marks that transaction for rollback. getAddressByIp turns the operator's IP into a place name
 * for the coin log.
 */
package com.ellelio.admin.service.unlimitAgent;

import com.ellelio.admin.dao.main.readwrite.IUnlimitAgentReadDao;
import com.ellelio.admin.dao.main.readwrite.IUnlimitAgentWriteDao;
import com.ellelio.admin.entity.gameuser.AdminCoinOperateLog;
import com.ellelio.admin.entity.pr.PrGetincomeLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.gameuser.GameUserService;
import com.ellelio.admin.support.util.HttpUtil;
import com.ellelio.admin.util.IPUtil;
import com.ellelio.common.dao.CoinDataDAO;
import com.ellelio.common.dao.CurrencyBankcoinLogDAO;
import com.ellelio.common.entity.qpgamecoindb.CurrencyBankcoinLogEntity;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.util.WebUtils;

@Service
public class UnlimitAgentService {

    Logger logger = LoggerFactory.getLogger(UnlimitAgentService.class);

    @Autowired
    private CoinDataDAO coinDataDAO;

    @Autowired
    private IUnlimitAgentReadDao unlimitAgentReadDao;

    @Autowired
    private IUnlimitAgentWriteDao unlimitAgentWriteDao;

    @Autowired
    private CurrencyBankcoinLogDAO currencyBankcoinLogDAO;

    @Resource
    private GameUserService gameUserService;

    /**
     * 更新提款记录
     */
    @Transactional
    public  String updateDrawRecordStatus(HttpServletRequest request, int reportId, String orderNum, String params) {

        // Every early exit returns a message text, and only the final return yields an empty
        // string, so callers tell success from failure by the returned text.
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        if(user == null){
            return "当前用户session已失效,请重新登陆！";
        }

        logger.info("UnlimitAgentService request【userName:{},userIp:{},reportId:{},orderNum:{},params:{}】",
                user.getLogin_name(),HttpUtil.getIpAddr(request),reportId, orderNum, params);

        // orderNum must parse as an int, or Integer.parseInt throws NumberFormatException. params
        // must be JSON with an integer orderStatus, and it is read before the order's existence is
        // checked.
        PrGetincomeLog prGetincomeLog = unlimitAgentReadDao.getPrGetincomeLogByOrdernum(Integer.parseInt(orderNum));
        int orderStatus = JSONObject.fromObject(params).getInt("orderStatus");
        if ( prGetincomeLog == null ){
            logger.error( "获取流水无限代订单失败[reportId:{},orderNum:{}]", reportId, orderNum);
            return "当前记录不存在！";
        }
        // Asking for the status the order already has is rejected without any write.
        if ( prGetincomeLog.getOrderStatus() == orderStatus ){
            logger.error( "修改流水无限代订单失败[reportId:{},orderNum:{}]", reportId, orderNum);
            return "订单状态未改变！";
        }

        // Statuses 1 and 3 are final here, so an order already in either state falls to the else
        // branch and is refused.
        if( prGetincomeLog.getOrderStatus() != 1 && prGetincomeLog.getOrderStatus() != 3 ){
            // Passes the status just read together with the new one. A result of zero or less is
            // reported as failure, and nothing is credited.
            int effectCount = unlimitAgentWriteDao.updateDrawStatus( Integer.parseInt(orderNum), prGetincomeLog.getOrderStatus(), orderStatus);
            if (effectCount <= 0){
                logger.error("流水无限代订单处理失败[reportId:{},orderNum:{}]", reportId, orderNum);
                return "处理订单失败！";
            }

            /* 无限代审核通过 增加玩家游戏金币 */
            if ( orderStatus == 1 || orderStatus == 3 ) {
                AdminCoinOperateLog adminCoinOperateLog = new AdminCoinOperateLog();
                // Both balances are read before the credit, so both logs record the values as they
                // stood before it.
                Long bank_coin = coinDataDAO.getBankCoin(prGetincomeLog.getPlayerId());
                Long game_coin = coinDataDAO.getGameCoin(prGetincomeLog.getPlayerId());
                adminCoinOperateLog.setUser_id(prGetincomeLog.getPlayerId());
                adminCoinOperateLog.setOperator(user.getLogin_name());
                String ipAddr = HttpUtil.getIpAddr(request);
                if (ipAddr.equals("0:0:0:0:0:0:0:1")) {
                    ipAddr = "127.0.0.1";
                }
                adminCoinOperateLog.setOp_ip(ipAddr);
                adminCoinOperateLog.setOp_mac_addr("");
                adminCoinOperateLog.setOp_addr(getAddressByIp(ipAddr));
                adminCoinOperateLog.setOriginal_gamecoin(game_coin);
                adminCoinOperateLog.setOriginal_number(bank_coin);
                adminCoinOperateLog.setRemark("流水无限代审核通过提款");
                int type = 62;
                // The game coin change is zero and the order amount goes into op_number, paired
                // with the bank balance in original_number.
                adminCoinOperateLog.setOperat_gamecoin(0L);
                adminCoinOperateLog.setOp_number(prGetincomeLog.getOrderAmout());
                adminCoinOperateLog.setTotal_flag(0);

                // Type 62 and the filled log are passed through to updateCoinData. A return code
                // of zero or less throws, so the status change does not stand alone.
                int rtcode = gameUserService.updateCoinData( prGetincomeLog.getPlayerId(),
                        prGetincomeLog.getOrderAmout(),type, adminCoinOperateLog);
                if( rtcode <= 0 ){
                    throw new RuntimeException(String.format("更新玩家%d道具失败", prGetincomeLog.getPlayerId()));
                }

                // Second audit row with the same pre-credit balances and amount. Its site, game
                // and server ids are 0.
                CurrencyBankcoinLogEntity currencyBankcoinLog = new CurrencyBankcoinLogEntity();
                currencyBankcoinLog.setUser_id(prGetincomeLog.getPlayerId());
                currencyBankcoinLog.setSite_id(0);
                currencyBankcoinLog.setGame_id(0);
                currencyBankcoinLog.setServer_id(0);
                currencyBankcoinLog.setSource_id(20190509);
                currencyBankcoinLog.setOriginal_gamecoin( game_coin );
                currencyBankcoinLog.setOperat_gamecoin(0L);
                currencyBankcoinLog.setOriginal_number(bank_coin);
                currencyBankcoinLog.setOp_number(prGetincomeLog.getOrderAmout());
                currencyBankcoinLog.setOperator(user.getLogin_name());
                currencyBankcoinLog.setRemark("管理后台流水无限代审核通过增加游戏金币（网页接口）(加)");
                currencyBankcoinLogDAO.addCurrencyBankcoinLog(currencyBankcoinLog);
            }
        }else{
            logger.error( "流水无限代订单已处理[reportId:{},orderNum:{}]", reportId, orderNum);
            return "当前订单已处理！";
        }

        return "";
    }


    /**
     * ip解析成地址
     */
    private String getAddressByIp(String register_ip) {

        // Returns the lookup text with every | and every 0 character removed and a few doubled
        // names collapsed, so a|0|b becomes ab. Any exception is printed and the value held at
        // that point is returned, which is the initial value if the lookup itself threw.
        String area = "";
        try {
            area = IPUtil.getCityInfo(register_ip);
            area = area.replaceAll("\\|\\|", "\\|");
            area = area.replaceAll("\\|", "");
            area = area.replaceAll("0", "");
            area = area.replaceAll("香港香港", "香港");
            area = area.replaceAll("上海上海", "上海");
            area = area.replaceAll("内网IP内网IP", "内网IP");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return area;
    }
}
