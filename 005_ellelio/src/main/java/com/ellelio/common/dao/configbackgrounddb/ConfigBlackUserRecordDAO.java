package com.ellelio.common.dao.configbackgrounddb;

/**
 * The get* checks return an int rather than a boolean, so callers interpret the value themselves.
 * Only isUserInBlackList returns a boolean, and it takes a boxed Integer.
 */
public interface ConfigBlackUserRecordDAO {

    /**
     * 判断玩家是否属于支付黑名单中
     * @param userId    用户编号
     * @param accountId    用户唯一标识
     * @param channelId    渠道标识
     * @return
     */
	int getBlackUserPay(int userId, String accountId, String channelId);

    /**
     * 判断玩家是否属于登录黑名单中
     * @param userId    用户编号
     * @param accountId    用户唯一标识
     * @param channelId    渠道标识
     * @return
     */
	int getBlackUserLogin(int userId, String accountId, String channelId);
	
	/**
     * 判断IP是否属于IP黑名单中
     * @param ip        登陆IP
     * @return
     */
	int getBlackUserIP(String ip);
	
	/**
     * 查询用户令牌触发记录
     * @param userId    用户编号
     * @param keyToken  令牌
     * @return
     */
	int getTiggerToken(int userId, String keyToken);

    boolean isUserInBlackList(Integer userId);

}
