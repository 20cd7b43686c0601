/*
 * Reads player, login, registration and server data through the DAOs and changes player balances
 * chosen by a numeric operation type code. getGameUserData and getClubGameUserData add an IP
 * location to each player row. updateCoinData and updateClubCoinData push a WebSocket notice to
 * the player after the balance change, then write an operator log or a coin record. The
 * betting-log queries first look up the current base table names for game_common_log and
 * game_gambling_log, pass them to the log DAO, and wrap paged results in BasePageEntity. The club
 * methods carry a club id through the same steps and keep per-club exchange, recharge and diamond
 * rows by counting first, then updating or adding.
 */
package com.ellelio.admin.service.gameuser;

import com.ellelio.admin.dao.log.readwrite.NewGameGamblingLogReadDAO;
import com.ellelio.admin.dao.main.readwrite.AdminCoinOperateLogWriteDao;
import com.ellelio.admin.dao.main.readwrite.IGameUserReadDao;
import com.ellelio.admin.dao.main.readwrite.IUserLoginReadDAO;
import com.ellelio.admin.dao.main.readwrite.UserMasterReadDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.club.ClubAdminOperatorCoinInfo;
import com.ellelio.admin.entity.configplatdb.AllMonitorConfig;
import com.ellelio.admin.entity.gameuser.AdminCoinOperateLog;
import com.ellelio.admin.entity.gameuser.GameIdToServerId;
import com.ellelio.admin.entity.gameuser.GameUserData;
import com.ellelio.admin.entity.gameuser.GameUserMoveData;
import com.ellelio.admin.entity.gameuser.LobbyQuickLoginEntity;
import com.ellelio.admin.entity.gameuser.UserLogin;
import com.ellelio.admin.entity.sys.BatchNumber;
import com.ellelio.admin.entity.sys.GameCommonLogMoveConfig;
import com.ellelio.admin.entity.sys.GameGamblingLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.customer.CustomerQuestion;
import com.ellelio.admin.redis.IpAddressRedis;
import com.ellelio.admin.redis.StoreWebSocketRedis;
import com.ellelio.admin.util.IPUtil;
import com.ellelio.admin.web.gameuser.form.GameUserForm;
import com.ellelio.common.dao.CoinDataDAO;
import com.ellelio.common.entity.platuserdb.UserRegisterEntity;
import com.ellelio.common.util.WebSocketUtil;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description  游戏用户
 */
@Service
public class GameUserService {
    /**
     * Used only for the move-config lookups that resolve base table names; the betting queries
     * themselves go through newGameGamblingLogReadDAO, a field of the same type.
     */
    @Autowired
    private NewGameGamblingLogReadDAO gameGamblingLogReadDAO;
    @Autowired
    private IGameUserReadDao gameUserReadDao;
    @Autowired
    public WebSocketUtil webSocketUtil;
    @Autowired
    public StoreWebSocketRedis storeWebSocketRedis;
    @Autowired
    private CoinDataDAO coinDataDAO;
    @Autowired
    private AdminCoinOperateLogWriteDao adminCoinOperateLogWriteDao;
    @Autowired
    private IUserLoginReadDAO userLoginDao;
    @Autowired
    private UserMasterReadDAO userMasterReadDAO;
    @Autowired
    private NewGameGamblingLogReadDAO newGameGamblingLogReadDAO;
    /**
     * Resolves an IP string to a location for getGameUserData; the club variant uses IPUtil
     * instead.
     */
    @Autowired
    private IpAddressRedis ipAddressRedis;

    /**
     * Returns every DAO row in a BasePageEntity with only the result list set, so no page number
     * or total is filled in here; when the form's user_id is "0" the rows keep whatever
     * ip_location the DAO returned, otherwise each row gets a fresh one, and user_id must be
     * non-null because equals is called on it.
     */
    public BasePageEntity<GameUserData> getGameUserData(GameUserForm fom){

        List<GameUserData> resultList= gameUserReadDao.getGameUserData(fom);
        if(!fom.getUser_id().equals("0")) {
            for (GameUserData item : resultList) {
                // These two literal register addresses are labelled 内网 (internal network) without
                // a Redis lookup; any other address goes through ipAddressRedis.
                if ("0.0.0.0.1".equals(item.getRegister_ip()) || "0:0:0:0:0:0:0:1".equals(item.getRegister_ip())) {
                    item.setIp_location("内网");
                } else {
                    String ipLocation = ipAddressRedis.getIpAddress(item.getRegister_ip());
                    item.setIp_location(ipLocation);
                }
            }
        }
        BasePageEntity<GameUserData> entiry = new BasePageEntity<>();
        entiry.setResultList(resultList);
        return entiry;

    }

    public List<LobbyQuickLoginEntity> getQuickLoginUserIdList(String channel_id,String machine_serial,String main_channel_id){
        return gameUserReadDao.getQuickLoginUserIdList(channel_id,machine_serial,main_channel_id);
    }

    public List<GameUserMoveData> getGameUserMoveData(String user_id){
        return gameUserReadDao.getGameUserMoveData(user_id);
    }
    /**
     * Makes the same DAO call as getGameUserMoveData, so both return the same list for a user id.
     */
    public List<GameUserMoveData> getGameUserInfo(String user_id){
        return gameUserReadDao.getGameUserMoveData(user_id);
    }
    public List<GameUserMoveData> getGameUserMoveDataByMob(String mobile){
        return gameUserReadDao.getGameUserMoveDataByMob(mobile);
    }

    /**
     * 更新游戏币或银行币
     * @param user_id
     * @param user_val
     * @param type
     * @param adminCoinOperateLog
     * @return
     */
    @Transactional
    public int updateCoinData(final int user_id,final long user_val,final int type,AdminCoinOperateLog adminCoinOperateLog) {
        // Type codes: 51 and 52 change the game-coin balance with sign -1 and +1, and 61 and 62
        // change the bank balance with the same signs; user_val is passed as given and the sign
        // carries the direction. Any other type leaves ret at 0 but still sends the message and
        // writes the log.
        int ret=0;
        int signType=1;
        switch (type){
            case 51:
                signType = -1;
                ret= coinDataDAO.updateCoinData(user_id,user_val,signType);
                break;
            case 52:
                signType = 1;
                ret= coinDataDAO.updateCoinData(user_id,user_val,signType);
                break;
            case 61:
                signType = -1;
                ret=  coinDataDAO.updateBankData(user_id,user_val,signType);
                break;
            case 62:
                signType = 1;
                ret=  coinDataDAO.updateBankData(user_id,user_val,signType);
                break;
        }

        // Because the method is @Transactional, an unchecked exception from the push or the log
        // insert rolls back the balance update when the method is called through the Spring proxy.
        webSocketUtil.sendMessageToUser(user_id);

        adminCoinOperateLogWriteDao.addAdminCoinOperateLog(adminCoinOperateLog);
        return ret;
    }
    /**
     * Always credits the bank balance with sign +1, then writes the operator log, the move record
     * and a customer-service message with fixed text, all in one transaction; unlike
     * updateCoinData it sends no WebSocket push.
     */
    @Transactional
    public int updateMoveCoinData(final int user_id,final long user_val,AdminCoinOperateLog adminCoinOperateLog,GameUserMoveData gameUserMoveData) {
        int signType =1;
        int ret= coinDataDAO.updateBankData(user_id,user_val,signType);
        adminCoinOperateLogWriteDao.addAdminCoinOperateLog(adminCoinOperateLog);
        adminCoinOperateLogWriteDao.insertUserMoveDate(gameUserMoveData);
        CustomerQuestion customerQuestion = new CustomerQuestion();
        customerQuestion.setUser_id((long) user_id);
        customerQuestion.setOp_custom_name(adminCoinOperateLog.getOperator());
        customerQuestion.setAnswer_conetent("恭喜您获得转移新包奖励18币");
        adminCoinOperateLogWriteDao.addSendCustomerMessage(customerQuestion);
        return ret;
    }

    /**
     * Needs batchNumberList and list to be non-empty and equal in length, else returns 0 without
     * calling the DAO. Ids already stored are updated in one call with the values of the first
     * BatchNumber and dropped from batchNumberList, and only the rest are inserted. Example: ids
     * 5, 6, 7 with 6 stored gives an update for [6] and an insert of 5 and 7, and the result adds
     * both DAO counts.
     */
    public int insertBatchNumber(List<BatchNumber> batchNumberList,String[] list){
        if(batchNumberList == null || batchNumberList.size() == 0 || list == null || list.length == 0 || batchNumberList.size() != list.length) return 0;
        int res = 0;
        List<Integer> existList = adminCoinOperateLogWriteDao.getExistingUserIds(Arrays.asList(list));
        if(existList != null && existList.size() > 0){
            res = adminCoinOperateLogWriteDao.updateBatchNumber(existList,batchNumberList.get(0));
            for(Iterator<BatchNumber> iterator = batchNumberList.iterator(); iterator.hasNext();){
                BatchNumber bn = iterator.next();
                // getUserId is parsed as int to match the Integer ids in existList, so a
                // non-numeric id throws NumberFormatException; removal goes through the iterator
                // so the list can shrink during the loop.
                if(existList.contains(Integer.parseInt(bn.getUserId()))){
                    iterator.remove();
                }
            }
        }
        // Skips the insert only when every id in list was found; with none found, whether null or
        // empty, all entries are inserted.
        if(existList == null || existList.size() != list.length){
            res += adminCoinOperateLogWriteDao.insertBatchNumber(batchNumberList);
        }
        return res;
    }

    /**
     * True only when the DAO returns a non-empty list; a null or empty result gives false.
     */
    public boolean getUserLoginById(Object obj,String user_id,String account_mobile,String account_nickname,String alipay_name,String alipay_no,String bank_no){
        boolean flag=false;
        List<UserLogin> userLogin = userLoginDao.getUserLoginById(obj,user_id, account_mobile, account_nickname,alipay_name,alipay_no,bank_no);
        if(userLogin != null){
            if(userLogin.size()>0){
                flag=true;
            };
        }

        return flag;
    }

    /**
     * Returns the first matching UserLogin, or a new empty UserLogin when nothing matches, so the
     * caller never receives null.
     */
    public UserLogin getUserLoginInfoById(Object obj,String user_id,String account_mobile,String account_nickname,String alipay_name,String alipay_no,String bank_no){
        UserLogin user=new UserLogin();
        List<UserLogin> userLogin = userLoginDao.getUserLoginById(obj,user_id, account_mobile, account_nickname,alipay_name,alipay_no,bank_no);
        if(userLogin != null){
            if(userLogin.size()>0){
                user=userLogin.get(0);
            };
        }

        return user;
    }

    public List<GameIdToServerId> getGameInformation(GameIdToServerId gameIdToServerId){
        return gameUserReadDao.getGameInformation(gameIdToServerId);
    }
    public List<GameIdToServerId> getServerInformation(GameIdToServerId gameIdToServerId){
        return gameUserReadDao.getServerInformation(gameIdToServerId);
    }

    /**
     * First register row for the user, or null when the DAO returns null or an empty list; further
     * rows are ignored.
     */
    public UserRegisterEntity getUserRegisterInfo(Integer userId){
        List<UserRegisterEntity> list = userLoginDao.getUserRegisterInfo(userId);
        if(list != null && list.size() > 0){
            return list.get(0);
        }
        return null;
    }

    /**
     * Club-scoped variant with the same first-row-or-null rule, using the club register query.
     */
    public UserRegisterEntity getUserRegisterInfo(Integer userId,Integer club_id){
        List<UserRegisterEntity> list = userLoginDao.getClubUserRegisterInfo(userId,club_id);
        if(list != null && list.size() > 0){
            return list.get(0);
        }
        return null;
    }

    public List<GameUserData> queryGameUserData(AllMonitorConfig allMonitorConfig){
       return  gameUserReadDao.queryGameUserData(allMonitorConfig);
    }
    public List<GameUserData> getGameUserBalance(AllMonitorConfig allMonitorConfig){
        return  gameUserReadDao.getGameUserBalance(allMonitorConfig);
    }

    public void insertGameUserToWhitelist(List<GameUserData> gameUserDataList){
         gameUserReadDao.insertGameUserToWhitelist(gameUserDataList);
    }
    public List<GameUserData> getUserExchangeToday(AllMonitorConfig allMonitorConfig){
         return gameUserReadDao.getUserExchangeToday(allMonitorConfig);
    }

    public List<GameUserForm> queryGameUserIdByOutAccount(String out_account,String channel_id){
        return  userMasterReadDAO.queryGameUserIdByOutAccount(out_account,channel_id);
    }

    /**
     * Resolves the current base table for game_common_log and for game_gambling_log from their
     * move-config rows and passes both names to the betting query; a config row must exist for
     * each name, since getBasetable is called directly on the lookup result. The same two lookups
     * recur in the paged and report queries below.
     */
    public  GameGamblingLog queryInformationBetting(GameUserForm form){


        //得到baseTable
        String  tableNameA="game_common_log";
        GameCommonLogMoveConfig gameCommonLogMoveConfig= gameGamblingLogReadDAO.getGameCommonLogMoveConfigList(tableNameA);
        String targettableA= gameCommonLogMoveConfig.getBasetable();
        //得到baseTable
        String  tableNameB="game_gambling_log";
        GameCommonLogMoveConfig gameCommonLogMoveConfigB= gameGamblingLogReadDAO.getGameCommonLogMoveConfigList(tableNameB);
        String targettableB= gameCommonLogMoveConfigB.getBasetable();

        return newGameGamblingLogReadDAO.queryInformationBetting(form,targettableA,targettableB);
    }
    public BasePageEntity<GameGamblingLog> queryInformationBettingForGameId(GameUserForm params){
        //得到baseTable
        String  tableNameA="game_common_log";
        GameCommonLogMoveConfig gameCommonLogMoveConfig= gameGamblingLogReadDAO.getGameCommonLogMoveConfigList(tableNameA);
        String targettableA= gameCommonLogMoveConfig.getBasetable();
        //得到baseTable
        String  tableNameB="game_gambling_log";
        GameCommonLogMoveConfig gameCommonLogMoveConfigB= gameGamblingLogReadDAO.getGameCommonLogMoveConfigList(tableNameB);
        String targettableB= gameCommonLogMoveConfigB.getBasetable();

        // A pageNo below 1 is treated as 1; begin and end are row positions, so page 3 with size
        // 20 gives begin 40 and end 60, and a pageSize of 0 gives begin 0 and end 0.
        int pageNo = Math.max(params.getPageNo(), 1);
        int pageSize = params.getPageSize();
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize * pageNo;
         // The total is counted with the same form and tables, so the page entity carries the full
         // match count next to the page rows.
         int allCounts=newGameGamblingLogReadDAO.queryInformationBettingCount(params,targettableA,targettableB);
        List<GameGamblingLog> resultList = newGameGamblingLogReadDAO.queryInformationBettingForGameId(pageBegin,pageEnd,params,targettableA,targettableB);
        BasePageEntity<GameGamblingLog> pageInfo = new BasePageEntity<GameGamblingLog>();
        pageInfo.setPageEnity(pageNo,pageSize,allCounts,resultList);
        return pageInfo;
    }
    public BasePageEntity<GameGamblingLog> queryInformationBettingForDay(GameUserForm params){
        // Unlike the per-game query, pageEnd here is a row count with a default of 20. Example:
        // pageNo 3 with size 20 gives begin 40 and count 20. A size of 0 counts as 20 for both.
        int pageBegin = params.getPageNo() == 0 ? 0 : (params.getPageNo()-1) * (params.getPageSize() == 0 ? 20 : params.getPageSize());
        int pageEnd = params.getPageSize() == 0 ? 20 : params.getPageSize();
        // This day query resolves no base tables; only the form and the row window reach the DAO.
        int allCounts=newGameGamblingLogReadDAO.queryInformationBettingForDayCount(params);
        List<GameGamblingLog> resultList = newGameGamblingLogReadDAO.queryInformationBettingForDayList(pageBegin,pageEnd,params);
        BasePageEntity<GameGamblingLog> pageInfo = new BasePageEntity<GameGamblingLog>();
        // The page metadata follows the same defaults: page 0 is reported as page 1 and size 0 as
        // 20.
        int currentPage = params.getPageNo() == 0 ? 1 : params.getPageNo();
        int pageSize = params.getPageSize() == 0 ? 20 : params.getPageSize();
        pageInfo.setPageEnity(currentPage,pageSize,allCounts,resultList);
        return pageInfo;
    }

    /**
     * Same table resolution as queryInformationBetting, returning the whole report list without
     * paging.
     */
    public List<GameGamblingLog>  gameGamblingLogReport(GameUserForm form){


        //得到baseTable
        String  tableNameA="game_common_log";
        GameCommonLogMoveConfig gameCommonLogMoveConfig= gameGamblingLogReadDAO.getGameCommonLogMoveConfigList(tableNameA);
        String targettableA= gameCommonLogMoveConfig.getBasetable();
        //得到baseTable
        String  tableNameB="game_gambling_log";
        GameCommonLogMoveConfig gameCommonLogMoveConfigB= gameGamblingLogReadDAO.getGameCommonLogMoveConfigList(tableNameB);
        String targettableB= gameCommonLogMoveConfigB.getBasetable();

        return newGameGamblingLogReadDAO.gameGamblingLogReport(form,targettableA,targettableB);
    }

    public BasePageEntity<GameGamblingLog> queryInformationBettingForGame(GameUserForm gameUserForm){
        //得到baseTable
        String  tableNameA="game_common_log";
        GameCommonLogMoveConfig gameCommonLogMoveConfig= gameGamblingLogReadDAO.getGameCommonLogMoveConfigList(tableNameA);
        String targettableA= gameCommonLogMoveConfig.getBasetable();
        //得到baseTable
        String  tableNameB="game_gambling_log";
        GameCommonLogMoveConfig gameCommonLogMoveConfigB= gameGamblingLogReadDAO.getGameCommonLogMoveConfigList(tableNameB);
        String targettableB= gameCommonLogMoveConfigB.getBasetable();

        // Rows are always fetched with begin 0 and end 30001, whatever page is asked for; pageNo
        // and pageSize only label the result, and the total is set to 0.
        int pageNo = Math.max(gameUserForm.getPageNo(), 1);
        int pageSize = gameUserForm.getPageSize();
        int pageBegin = 0;
        int pageEnd = 30001;
        List<GameGamblingLog> resultList = newGameGamblingLogReadDAO.queryInformationBettingForGame(pageBegin,pageEnd,gameUserForm,targettableA,targettableB);
        BasePageEntity<GameGamblingLog> pageInfo = new BasePageEntity<GameGamblingLog>();
        pageInfo.setPageEnity(pageNo,pageSize,0,resultList);
        return pageInfo;
    }
    //俱乐部客服查询
    public BasePageEntity<GameUserData> getClubGameUserData(GameUserForm fom){
        // Like getGameUserData but for club rows: the location comes from IPUtil.getCityInfo
        // instead of Redis, and the lookup is skipped the same way when user_id is "0".
        List<GameUserData> resultList= gameUserReadDao.getClubGameUserData(fom);
        if(!fom.getUser_id().equals("0")) {
        for(GameUserData item:resultList){
            String ipLocation= IPUtil.getCityInfo(item.getRegister_ip());
                // Strips every '|' separator and every '0' character from the lookup text, then
                // collapses doubled place names; for example "香港|香港" becomes "香港香港" and then "香港".
                ipLocation = ipLocation.replaceAll("\\|\\|", "\\|");
                ipLocation = ipLocation.replaceAll("\\|", "");
                ipLocation = ipLocation.replaceAll("0", "");
                ipLocation = ipLocation.replaceAll("香港香港", "香港");
                ipLocation = ipLocation.replaceAll("上海上海", "上海");
                ipLocation = ipLocation.replaceAll("内网IP内网IP", "内网IP");
            item.setIp_location(ipLocation);
        }
        }
        BasePageEntity<GameUserData> entiry = new BasePageEntity<>();
        entiry.setResultList(resultList);
        return entiry;
    }
    /**
     *         更新俱乐部游戏币、银行币或钻石
     * @param user_id
     * @param user_val
     * @param type
     * @param clubAdminOperatorCoinInfo
     * @param club_id
     * @return
     */
    public int updateClubCoinData(final int user_id,final long user_val,final int type,final ClubAdminOperatorCoinInfo clubAdminOperatorCoinInfo,Integer club_id){
        // Uses the same type codes as updateCoinData, plus 71 with sign -1 and 72 with sign +1 for
        // diamonds, each scoped to club_id; any other type leaves ret at 0 but still pushes and
        // records. The method carries no @Transactional, so it does not group the balance change
        // and the updateAdminCoin write into one transaction.
        int ret=0;
        int signType=1;
        switch (type){
            case 51:
                signType = -1;
                // club_id is unboxed here for the coin and bank types, so it must be non-null for
                // them.
                ret= coinDataDAO.updateCoinData(user_id,user_val,signType,club_id.intValue());
                break;
            case 52:
                signType = 1;
                ret= coinDataDAO.updateCoinData(user_id,user_val,signType,club_id.intValue());
                break;
            case 61:
                signType = -1;
                ret=  coinDataDAO.updateBankData(user_id,user_val,signType,club_id.intValue());
                break;
            case 62:
                signType = 1;
                ret=  coinDataDAO.updateBankData(user_id,user_val,signType,club_id.intValue());
                break;
            case 71:
                signType = -1;
                ret=  coinDataDAO.updateDiamondData(user_id,user_val,signType,club_id);
                break;
            case 72:
                signType = 1;
                ret=  coinDataDAO.updateDiamondData(user_id,user_val,signType,club_id);
                break;
        }

        // 钻石操作推送类型为0，其余为1
        int sendType= 1;
        if(type==71 || type==72){
            sendType=0;
        }

        webSocketUtil.pushMessageToUser(user_id, sendType,club_id);

       // Diamond types write no coin record; every other type, including unmatched codes, calls
       // updateAdminCoin.
       if(type==71 || type==72){

       }else {
           adminCoinOperateLogWriteDao.updateAdminCoin(clubAdminOperatorCoinInfo);
       }
        return ret;
    }

    public User getLoginUserInfo(String login_name){
        return gameUserReadDao.getLoginUserInfo(login_name);
    }

    public void updateTotalExchangeCLub(String user_id,String club_id,Long game_coin){
        // Keeps one exchange row per user_id and club_id: when the count finds a row it is updated
        // with game_coin, otherwise a new row is added.
        int exchangeCount=coinDataDAO.getCountExchangeClub(user_id,club_id);
        if (exchangeCount > 0) {
            coinDataDAO.updateExchangeClub(user_id, club_id, game_coin);
        } else {
            coinDataDAO.addExchangeClub(user_id, club_id, game_coin);
        }
    }

    public void updateRechargeClub(String user_id,String club_id,Long game_coin){
        // Same count-then-update-or-add rule for the per-club recharge row.
        int rechargeCount=coinDataDAO.getCountRechargeClub(user_id,club_id);
        if (rechargeCount>0) {
            coinDataDAO.updateRechargeClub(user_id, club_id, game_coin);
        }else{
            coinDataDAO.addRechargeClub(user_id, club_id, game_coin);
        }
    }

    public void updateDiamond(String user_id,String club_id,Long game_coin){
        // Same count-then-update-or-add rule for the per-club diamond row.
        int diamindCount=coinDataDAO.getCountDiamond(user_id,club_id);
        if (diamindCount>0) {
            coinDataDAO.updateDiamond(user_id, club_id, game_coin);
        }else{
            coinDataDAO.addDiamond(user_id, club_id, game_coin);
        }
    }
}
