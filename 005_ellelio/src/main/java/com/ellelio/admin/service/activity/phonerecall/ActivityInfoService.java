/*
 * Admin service for activity rewards: paged queries over activity logs and configs, plus thin
 * pass-throughs to the activity DAOs. reviewActivityInfo drives the reward flow in one
 * transaction. On approval it credits the user's game coin, writes coin and turnover logs, inserts
 * or updates the review log and the per-user statistics, and queues a translated message to the
 * user. A rejection only updates the log. The paged queries turn a 1-based page number into an
 * offset and a row count.
 */
package com.ellelio.admin.service.activity.phonerecall;

import com.ellelio.admin.dao.main.readwrite.AdminCoinOperateLogWriteDao;
import com.ellelio.admin.dao.main.readwrite.ChannelInfoReadDAO;
import com.ellelio.admin.dao.main.readwrite.IActivityConfigReadDAO;
import com.ellelio.admin.dao.main.readwrite.IActivityConfigWriteDAO;
import com.ellelio.admin.dao.main.readwrite.IActivityInfoReadDAO;
import com.ellelio.admin.dao.main.readwrite.IActivityInfoWriteDAO;
import com.ellelio.admin.entity.activity.ActivityInfo;
import com.ellelio.admin.entity.activity.ActivityInfoConfig;
import com.ellelio.admin.entity.activity.ActivityInfoLog;
import com.ellelio.admin.entity.activity.ActivityInfoStatis;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.gameuser.AdminCoinOperateLog;
import com.ellelio.admin.entity.sys.customer.CustomerQuestion;
import com.ellelio.admin.service.gameuser.GameUserService;
import com.ellelio.admin.support.util.HttpUtil;
import com.ellelio.admin.util.IPUtil;
import com.ellelio.common.dao.CoinDataDAO;
import com.ellelio.common.dao.CurrencyBankcoinLogDAO;
import com.ellelio.common.dao.CurrencyGamecoinLogDAO;
import com.ellelio.common.dao.exchange.IExchangeTurnoverDAO;
import com.ellelio.common.entity.qpgamecoindb.CurrencyGamecoinLogEntity;
import com.ellelio.common.enums.ExchangeTurnover;
import com.ellelio.common.util.GoogleTranslateUtil;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.util.WebUtils;

@Service
public class ActivityInfoService {

    @Autowired
    private IActivityInfoWriteDAO activityInfoWriteDAO;
    @Autowired
    private IActivityInfoReadDAO activityInfoReadDAO;
    @Autowired
    private IActivityConfigReadDAO activityConfigReadDAO;
    @Autowired
    private IActivityConfigWriteDAO activityConfigWriteDAO;
    @Autowired
    private CoinDataDAO coinDataDAO;
    @Autowired
    private CurrencyBankcoinLogDAO currencyBankcoinLogDAO;
    @Autowired
    private GameUserService gameUserService;
    @Autowired
    private AdminCoinOperateLogWriteDao adminCoinOperateLogWriteDao;

    @Autowired
    private IExchangeTurnoverDAO exchangeTurnoverDAO;
    @Autowired
    private ChannelInfoReadDAO channelInfoReadDAO;
    @Autowired
    private CurrencyGamecoinLogDAO currencyGamecoinLogDAO;

    private static final Logger logger = LoggerFactory.getLogger(ActivityInfoService.class);

    public BasePageEntity<ActivityInfoLog> queryActivityLog(int pageNo, int pageSize, ActivityInfo activityInfo) {
        // pageNo starts at 1; for example pageNo 3 with pageSize 20 gives offset 40 and a limit of
        // 20 rows.
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;
        int allCounts = this.activityInfoReadDAO.getActivityInfoLogListCount(activityInfo);
        List<ActivityInfoLog> resultList = this.activityInfoReadDAO.ListAllActivityInfoLog(pageBegin, pageEnd, activityInfo);
        // Statistics cover every row matching the filter, not just the current page, and travel
        // back as paramList.
        Map<String,Object> paramList = this.activityInfoReadDAO.queryStatisData(activityInfo);
        BasePageEntity<ActivityInfoLog> pageInfo = new BasePageEntity<ActivityInfoLog>();
        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
        pageInfo.setParamList(paramList);
        return pageInfo;

    }

    public ActivityInfo checkActivityConfig(ActivityInfo activityInfo){
        return this.activityConfigReadDAO.checkActivityConfig(activityInfo);
    }

    public void insertActivityInfoLog(ActivityInfoLog activityInfoLog){
        this.activityInfoWriteDAO.insertActivityInfoLog(activityInfoLog);
    }

    public ActivityInfoConfig queryActivityConfigInfo(Integer activity_id,Integer team_tag){
        return this.activityConfigReadDAO.queryActivityConfigInfo(activity_id,team_tag);
    }

    public ActivityInfoStatis queryActivityStatisData(Integer activity_id,Integer team_tag,Integer user_id){
        return this.activityInfoReadDAO.queryActivityStatisData(activity_id,team_tag,user_id);
    }

    /**
     * Spring rolls the transaction back on any RuntimeException, so a failed coin update, or a
     * later failure such as a missing session attribute, undoes the writes made earlier in this
     * call.
     */
    @Transactional
    public String reviewActivityInfo(ActivityInfoLog activityInfoLog, HttpServletRequest request, Integer source_id,Integer is_order , Integer reviewType)  {
        String resultDesc = "";
        // Activity 26 with a zero amount only has its log updated; the status is not checked and
        // no coin, turnover or message work happens.
        if(activityInfoLog.getActivity_id().intValue() == 26 && activityInfoLog.getOperat_amount().longValue() == 0l){
            this.activityInfoWriteDAO.updateActivityInfoLog(activityInfoLog);
            return "操作成功";
        }
        if(activityInfoLog.getStatus().intValue() == 1){//通过审核
            AdminCoinOperateLog adminCoinOperateLog = new AdminCoinOperateLog();
            // Balances are read before updateCoinData so the admin log records the values before
            // the credit.
            Long bank_coin = this.coinDataDAO.getBankCoin(activityInfoLog.getUser_id().intValue());
            Long game_coin = this.coinDataDAO.getGameCoin(activityInfoLog.getUser_id().intValue());
            adminCoinOperateLog.setUser_id(activityInfoLog.getUser_id());
            adminCoinOperateLog.setOperator(activityInfoLog.getOperator());
            String ipAddr = HttpUtil.getIpAddr(request);
            ipAddr = ipAddr.equals("0:0:0:0:0:0:0:1") ? "127.0.0.1" : ipAddr;
            adminCoinOperateLog.setOp_ip(ipAddr);
            adminCoinOperateLog.setOp_mac_addr("");
            adminCoinOperateLog.setOp_addr(this.getAddressByIp(ipAddr));
            adminCoinOperateLog.setOriginal_gamecoin(game_coin);
            adminCoinOperateLog.setOriginal_number(bank_coin);
            adminCoinOperateLog.setRemark("活动审核通过");

            adminCoinOperateLog.setOperat_gamecoin(activityInfoLog.getOperat_amount());//更新游戏币
            // Only game coin changes here, so the bank-coin delta is 0 while the game-coin delta
            // is the activity amount.
            adminCoinOperateLog.setOp_number(0L);
            adminCoinOperateLog.setTotal_flag(0);

            int rtcode = this.gameUserService.updateCoinData(activityInfoLog.getUser_id(), activityInfoLog.getOperat_amount(), 52, adminCoinOperateLog);
            // A return code of 0 or below counts as failure and is thrown so the whole review
            // rolls back.
            if(rtcode <= 0){
                throw new RuntimeException(String.format("更新玩家%d道具失败", activityInfoLog.getUser_id()));
            }
            CurrencyGamecoinLogEntity currencyGamecoinLog = new CurrencyGamecoinLogEntity();
            currencyGamecoinLog.setUser_id(activityInfoLog.getUser_id());
            currencyGamecoinLog.setSite_id(0);
            currencyGamecoinLog.setGame_id(0);
            currencyGamecoinLog.setServer_id(0);
            currencyGamecoinLog.setOriginal_number(game_coin);
            currencyGamecoinLog.setOperator(activityInfoLog.getOperator());
            currencyGamecoinLog.setSource_id(205);
            currencyGamecoinLog.setOp_number(activityInfoLog.getOperat_amount());
            currencyGamecoinLog.setRemark("活动审核通过加币");
            // Next, the turnover call passes operat_amount as the amount and operat_amount ×
            // run_water as required turnover; for example, 1000 × 3 gives 3000.
            this.currencyGamecoinLogDAO.addCurrencyGamecoinLog(currencyGamecoinLog);
            //更新玩家用户流水信息
            this.exchangeTurnoverDAO.execExchangeUserTurnover(activityInfoLog.getUser_id(), ExchangeTurnover.ACTIVITY_TURNOVER, activityInfoLog.getOperat_amount(),Long.valueOf(activityInfoLog.getOperat_amount()*activityInfoLog.getRun_water()),"");
            // reviewType 1 means no log row exists yet, so one is inserted; any other value
            // updates the existing row.
            if(reviewType == 1) {//待审核日志
                //插入审核日志
                this.activityInfoWriteDAO.insertActivityInfoLog(activityInfoLog);
            }else{//已审核日志
                //修改审核日志
                this.activityInfoWriteDAO.updateActivityInfoLog(activityInfoLog);
            }
            // Upsert by count: a user with existing statistics for this activity and team gets an
            // update, otherwise a first row is inserted.
            int countStatis = this.activityInfoReadDAO.queryStatisCount(activityInfoLog.getUser_id(), activityInfoLog.getTeam_tag(), activityInfoLog.getActivity_id());
            if (countStatis != 0) {
                //修改活动总次数、总金额、总流水、提款过流水次数
                this.activityInfoWriteDAO.updateActivityStatisData(activityInfoLog);
            } else {
                //插入活动总次数、总金额、总流水、提款过流水次数
                this.activityInfoWriteDAO.insertActivityStatisData(activityInfoLog);
            }
            // getRequiredSessionAttribute throws IllegalStateException if the rate is absent from
            // the session. Since this runs after the coin writes, that rolls them back.
            int usdt_exchange_rate = (int) WebUtils.getRequiredSessionAttribute(request, "usdt_exchange_rate");
            //插入给玩家客服的站内信，并给推送信息
            CustomerQuestion question = new CustomerQuestion();
            question.setUser_id((long) activityInfoLog.getUser_id().intValue());
            // operat_amount is a Long, so the division is integer and truncates: 70000 with a rate
            // of 7 gives 70000 / 700 = 100, and 70050 also gives 100. A rate of 0 throws
            // ArithmeticException.
            String translate = "系统活动赠送" + activityInfoLog.getOperat_amount() / (usdt_exchange_rate*100) + "金币，感谢您的支持，祝您游戏愉快！";
            // The message text goes through GoogleTranslateUtil with the "3" argument before it is
            // stored.
            question.setAnswer_conetent(GoogleTranslateUtil.googleTranslate("3",translate));
            adminCoinOperateLogWriteDao.addSendCustomerMessage(question);
            resultDesc = "操作成功！";
        }else{
            logger.info("拒绝审核");
            // A rejection writes only the updated log; no coin, turnover or statistics change.
            this.activityInfoWriteDAO.updateActivityInfoLog(activityInfoLog);
            resultDesc = "操作成功";
        }
        return resultDesc;
    }


    /**
     * Cleans the city string from IPUtil: "||" is collapsed to "|", every "|" is then removed,
     * every "0" character is removed, and doubled place names are merged. On an exception the
     * current value of area is returned: "" if the lookup itself threw, or null if the lookup
     * returned null and the first replace failed.
     */
    private String getAddressByIp(final String register_ip) {
        String area = "";
        try {
            area = IPUtil.getCityInfo(register_ip);
            area = area.replaceAll("\\|\\|", "\\|");
            area = area.replaceAll("\\|", "");
            area = area.replaceAll("0", "");
            area = area.replaceAll("香港香港", "香港");
            area = area.replaceAll("上海上海", "上海");
            area = area.replaceAll("内网IP内网IP", "内网IP");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return area;
    }

    public List<ActivityInfoConfig> queryActivityConfigList(Integer team_tag) {
        return this.activityConfigReadDAO.queryActivityConfigList(team_tag);
    }

    public List<ActivityInfoConfig> queryPeopleActivityConfigList(Integer team_tag){
        return this.activityConfigReadDAO.queryPeopleActivityConfigList(team_tag);
    }

    public BasePageEntity<ActivityInfoConfig> queryActivityConfig(int pageNo, int pageSize, ActivityInfoConfig activityConfig) {
        // Same 1-based paging as queryActivityLog, without attached statistics.
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;
        int allCounts = this.activityConfigReadDAO.getActivityInfoConfigListCount(activityConfig);
        List<ActivityInfoConfig> resultList = this.activityConfigReadDAO.ListAllActivityInfoConfig(pageBegin, pageEnd, activityConfig);
        BasePageEntity<ActivityInfoConfig> pageInfo = new BasePageEntity<ActivityInfoConfig>();
        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
        return pageInfo;
    }

    public int queryIsExist(Integer activity_id,Integer team_tag){
        return this.activityConfigReadDAO.queryIsExist(activity_id,team_tag);
    }

    public int insertActivityInfoConfig(ActivityInfoConfig activityConfig){
        return this.activityConfigWriteDAO.insertActivityInfoConfig(activityConfig);
    }

    public int updateActivityInfoConfig(ActivityInfoConfig activityConfig){
        return this.activityConfigWriteDAO.updateActivityInfoConfig(activityConfig);
    }

    public int updateActivityInfoConfigBao(ActivityInfoConfig activityConfig){
        return this.activityConfigWriteDAO.updateActivityInfoConfigBao(activityConfig);
    }

    public List<Map<Integer,String>> getAllTeam(){
        return this.channelInfoReadDAO.getAllTeam();
    }

    public ActivityInfoLog queryActivityLogById(Integer id) {
        return activityInfoReadDAO.queryActivityLogById(id);
    }

    public int updateActivityImg(ActivityInfoConfig activityConfig){
        return this.activityConfigWriteDAO.updateActivityImg(activityConfig);
    }
}
