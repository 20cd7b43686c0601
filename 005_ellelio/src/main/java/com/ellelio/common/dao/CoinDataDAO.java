package com.ellelio.common.dao;

import com.ellelio.common.entity.qpgamecoindb.UserUCoinEntity;
import com.ellelio.common.entity.ranking.RankingWealthEntity;

import java.util.List;
import java.util.Map;

/**
 * Balances are read and written per user; the overloads that add clubId address the club balance
 * instead. coinNum is a long, and the balance getters return a boxed Long, so a null result throws
 * if auto-unboxed.
 */
public interface CoinDataDAO {

    /**
     * 添加游戏币数据
     * @param userId    用户编号
     * @param coinNum   游戏币数量
     * @param dataType  数据类型   1：游戏币
     * @return
     */
    Integer addCoinData(int userId, long coinNum, int dataType);

    /**
     * 更新游戏币数据
     * @param userId    用户编号
     * @param coinNum   游戏币数量
     * @param dataType  数据类型   1：游戏币
     * @return
     */
    Integer updateCoinData(int userId, long coinNum, int dataType);
    //新增clubId
    Integer updateCoinData(int userId, long coinNum, int dataType,int clubId);

    /**
     * 更新银行游戏币数据
     * @param userId    用户编号
     * @param coinNum   游戏币数量
     * @param dataType  数据类型   1：游戏币
     * @return
     */
    Integer updateBankData(int userId, long coinNum, int dataType);
    //重载
    Integer updateBankData(int userId, long coinNum, int dataType,int clubId);

    /**
     * Keyed by the String accountId and a currency, not by the int userId used by the balance
     * methods.
     */
    Integer addMoneyFlag(String accountId,String currency);


    /**
     * 获方抽奖券数量
     * @param userId
     * @return
     */
    Integer getLotteryNum(int userId);

    /**
     * 获取游戏币数量
     * @param userId    用户编号
     * @return
     */
    Long getGameCoin(int userId);
    //添加联盟id 获取俱乐部游戏币
    Long getGameCoin(int userId,int clubId);

    /**
     * 获取银行游戏币数量
     * @param userId    用户编号
     * @return
     */
    Long getBankCoin(int userId);

    //添加银行联盟id
    Long getBankCoin(int userId,int clubId);

    /**
     * 根据accountId获取app_chat_key
     * @param accountId  用户唯一标识
     * @return
     */
    String getChatKeyByAccountId(String accountId);

    /**
     * 根据accountId获取随机生成支付key的类型、http地址、支付密公私密钥、支付code(内部约定好的值)
     * @param accountId  用户唯一标识
     * @return
     */
    Map<String,Object> getPayKeyDataByAccountId(String accountId);
    /**
     * 更新抽奖券数量
     * @param userId
     * @param lotteryNum 抽奖券数量
     * @param lotteryFlag 0:抽奖 1：系统添加
     * @return
     */
    Integer updateLotteryNum(int userId,int lotteryNum,int lotteryFlag);

    /**
     * 获取玩家好友数
     * @param userId
     * @return
     */
    Integer getUserFriendData(int userId);

    /**
     * 修改玩家好友数
     * @param userId
     * @param friendNum 增加或减少的人数
     * @param dataType 数据类型 0:邀请
     * @return
     */
    Integer updateUserFriendData(int userId,int friendNum,int dataType);

    /**
     * 获取玩家财富排行
     * @param userId
     * @return
     */
    List<RankingWealthEntity> getRankingWealth(int userId);

    /**
     * 联盟 获取联盟银行币
     * @param accountId
     * @return
     */
    Long getClubBankCoin(int accountId, int dataType);

    /**
     * 联盟 获取联盟游戏币
     * @param accountId
     * @param dataType
     * @return
     */
    Long getClubGameCoin(int accountId, int dataType);

    /**
     * 联盟 获取金币兑换记录总数
     * @param dataType
     * @return
     */
    int getCountExchangeClub(String clubId, String dataType);
    /**
     * 联盟 更新金币兑换记录
     * @param clubId
     * @param remark
     * @return
     */
    int updateExchangeClub(String clubId, String remark, Long coinNum);
    /**
     * 联盟 添加金币兑换记录
     * @param clubId
     * @param remark
     * @return
     */
    int addExchangeClub(String clubId, String remark, Long coinNum);
    /**
     * 联盟 获取房卡兑换记录总数
     * @param dataType
     * @return
     */
    int getCountRechargeClub(String clubId, String dataType);
    /**
     * 联盟 更新房卡兑换记录
     * @param clubId
     * @param remark
     * @return
     */
    int updateRechargeClub(String clubId, String remark, Long coinNum);
    /**
     * 联盟 添加房卡兑换记录
     * @param clubId
     * @param remark
     * @return
     */
    int addRechargeClub(String clubId, String remark, Long coinNum);

    /**
     * 更新钻石数据
     * @param userId
     * @param coinNum
     * @param dataType
     * @param coinType 1：俱乐部
     * @return
     */
    int updateDiamondData(int userId, long coinNum, int dataType, Integer coinType);
    /**
     * 获取联盟钻石币
     * @param accountId
     * @return
     */
    Long getDiamondCoin(int accountId);

    /**
     * Same count, update and add shape as the exchange and recharge record methods, keyed by a
     * String clubId, while the balance methods take clubId as an int.
     */
    int getCountDiamond(String clubId, String dataType);

    /**
     * Unlike updateExchangeClub and updateRechargeClub, this and addDiamond return nothing, so the
     * caller has no result to check.
     */
    void updateDiamond(String clubId, String remark, Long coinNum);

    void addDiamond(String clubId, String remark, Long coinNum);
    /**
     * Takes a whole UserUCoinEntity rather than separate userId and amount arguments like the
     * methods above.
     */
    int addUserUCoin(UserUCoinEntity userUCoinEntity);
}
