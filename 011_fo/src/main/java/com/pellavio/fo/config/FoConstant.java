/*
 * Integer order-state codes, from awaiting audit (0) through audit failure and transfer outcomes
 * (19 to 22).
 */
package com.pellavio.fo.config;

public class FoConstant {
	
	/** 订单状态**/
	public static final int STATE_WAIT_AUDIT = 0;// 待审核
	public static final int STATE_AUDIT_FAIL = 19;// 审核失败
	public static final int STATE_WAIT_TRANSFER = 20;// 待打款
	public static final int STATE_TRANSFER_SUCCESS = 21;// 打款成功
	public static final int STATE_TRANSFER_FAIL = 22;// 打款失败
}
