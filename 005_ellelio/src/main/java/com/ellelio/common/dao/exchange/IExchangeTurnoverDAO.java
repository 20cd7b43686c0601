package com.ellelio.common.dao.exchange;

import com.ellelio.common.entity.club.ClubUserCoinInfo;
import com.ellelio.common.entity.exchange.ExchangeUserTurnover;
import com.ellelio.common.enums.ExchangeTurnover;

/**
 * 
* @Description: 兑换打码量常用操作
 */
public interface IExchangeTurnoverDAO {
    
    /**
     * 获取打码量信息
     * @param user_id 用户 ID
     * @return
     */
    public ExchangeUserTurnover getExchangeUserTurnover(long user_id);

    /**
     * 调用存储过程变更数据
     * @param user_id 用户 ID
     * @param enums 操作 类型
     * @param game_coin 筹码
     * @param backUp 备注
     * @return
     */
    public String execExchangeUserTurnover(long user_id,ExchangeTurnover enums,Long game_coin,Long turnover,String backUp);
    /**
     * 调用存储过程变更数据 俱乐部
     * @param club_id  俱乐部 ID
     * @param user_id 用户 ID
     * @param enums 操作 类型
     * @param game_coin 筹码
     * @param backUp 备注
     * @return
     */
    public String execExchangeUserTurnover(long club_id, long user_id, ExchangeTurnover enums, Long game_coin, Long turnover, String backUp);
    
    /**
     * 调用存储过程变更数据 俱乐部
     * @param club_id  俱乐部 ID
     * @param user_id  用户 ID
     * @param enums  操作 类型
     * @param game_coin  筹码
     * @param turnover 打码量
     * @param backUp  备注
     * @return
     */
    public String execClubExchangeUserTurnover(long club_id, long user_id, ExchangeTurnover enums, Long game_coin, Long turnover, String backUp);
    /**
     * 俱乐部会员可兑换筹码
     * @param club_id
     * @param user_id
     * @return
     */
    public ClubUserCoinInfo getConvertibleCoin(int club_id, int user_id);
    
    /**
     * 减少兑换稽核流水
     * @param user_id
     * @param water
     */
    public int subExchangeUserTurnover(int user_id,long water);
}
