/*
 * Shared constants for cache keys, operation types, item types and business description texts.
 */
package com.ellelio.common.entity.ws;

public class WsConstants {

	// 内存缓存map中的key
	public static final String REDIS_KEY_FAG = "1";
	// 缓存过期时间,单位s秒
	public static final int REDIS_KEY_EXPIRE_TIME = 60 * 60;

	// 操作类型,1为充值,2为兑换奖品
	public static final int OPTYPE_PAY = 1;
	public static final int OPTYPE_STORE_EXCHANGE = 2;

	// 消耗道具类型,1游戏币
	public static final int CONSUME_TYPE_GAME_COIN = 1;
	/**
	 * Consume codes 2 and 3 use the same numbers as the matching GAIN_TYPE codes.
	 */
	public static final int CONSUME_TYPE_LOTTERY_NUM = 2;
	public static final int CONSUME_TYPE_REDPACKAGE = 3;

	// 获得道具类型,1游戏币,2奖券,3红包
	public static final int GAIN_TYPE_GAME_COIN = 1;
	public static final int GAIN_TYPE_LOTTERY_NUM = 2;
	public static final int GAIN_TYPE_REDPACKAGE = 3;
	/**
	 * Code 4 exists only as a gain type; it has no matching consume or operation constant.
	 */
	public static final int GAIN_TYPE_FRIEND_CARD = 4;

	// 业务描述
	public static final String OPTYPE_DESP_PAY = "积分充值";
	public static final String OPTYPE_DESP_PAY_FRIEND_CARD = "房卡充值";
	public static final String OPTYPE_DESP_STORE_EXCHANGE = "兑换奖品";
	// 兑换奖品审核未通过,退还红包券
	public static final String OPTYPE_DESP_STORE_RETURN = "礼品兑换审核未通过,红包券返还成功";
	public static final String OPTYPE_DESP_ACTIVITY_RETURN = "活动奖励";
	public static final String OPTYPE_DESP_ACTIVITY_EXCHANGE = "活动兑换";
}
