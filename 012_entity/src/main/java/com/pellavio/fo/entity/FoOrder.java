/*
 * Base order model holding the fields that cash and transfer orders share, plus the constants
 * naming order states, order types and service time types that the subclasses' fields use. State
 * codes take 0–2, 10, 19–25 and 99; no constant uses 3–9, 11–18 or 26–98. FoOrder has no state
 * field of its own, so each subclass keeps its state and compares it with these STATE_ values.
 */
package com.pellavio.fo.entity;

import java.util.Date;

/**
 * 订单模型
 *
 */
public class FoOrder {
	/** 订单（0默认） */

    public static final int STATE_DEF = 0;
    /** 订单（1 公司审核成功） */
    public static final int STATE_COM_AUDIT_SUCCESS = 1;
    /**订单（2 系统审核通过）*/
    public static final int STATE_SYS_AUDIT_SUCCESS = 2;
    /** 订单（10 待人工审核） */
    public static final int STATE_WAIT_LABOUR_AUDIT = 10;
    /** 订单（19 审核失败） */
    public static final int STATE_AUDIT_FAIL = 19;
    /** 订单（20 待下发） */
    public static final int STATE_WAIT_DEAL = 20;
    /** 订单（21 下发成功） */
    public static final int STATE_DEAL_SUCCESS = 21;
    /** 订单（22 下发失败） */
    public static final int STATE_DEAL_FAIL = 22;
    /** 订单（23 下发未知） */
    public static final int STATE_DEAL_UNCERTAIN = 23;
    /** 订单（24 下发中） */
    public static final int STATE_DEAL_IN = 24;
    /** 订单 25 待人工处理 */
    public static final int STATE_WAIT_LABOUR_HANDLE = 25;
    /** 订单（99 订单异常） */
    public static final int STATE_DEF_EXCEPTION = 99;
    /** 订单类型：0：提现，1：转账 */
    public static final int TYPE_CASH = 0;
    /**
     * Order type values are 0 (TYPE_CASH) and 1 (TYPE_TRANSFER). A new object's order_type starts
     * at 0, so an order whose type is never set reads as a cash order.
     */
    public static final int TYPE_TRANSFER = 1;
    
    /** 订单时间类型:0:工作日服务、1：休息日夜间服务、2：节假日服务 **/
    public static final int TIME_TYPE_WORK = 0;
    /**
     * Time type codes run from 0 to 2 and match the timeType field of FoWaitOrder; FoOrder itself
     * stores none of them.
     */
    public static final int TIME_TYPE_WORK_NIGHT = 1;
    public static final int TIME_TYPE_HOLIDAY = 2;
	
	
    // 订单id
    private long order_id;
    
    // 订单类型：0：提现，1：转账
    private int order_type;
    
    // 会员id
    private long member_id;

    // 支付接口
    private int pay_id;

    // 订单时间
    private Date order_time;
    
    //订单备注
    private String order_remark;
    

    /**
     * order_id is a primitive long, so an order whose id was never set reports 0.
     */
    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public long getMember_id() {
        return member_id;
    }

    public void setMember_id(long member_id) {
        this.member_id = member_id;
    }

    public int getPay_id() {
        return pay_id;
    }

    public void setPay_id(int pay_id) {
        this.pay_id = pay_id;
    }

    /**
     * The held Date is returned itself, so changing it with setTime alters this order's time.
     */
    public Date getOrder_time() {
        return order_time;
    }

    public void setOrder_time(Date order_time) {
        this.order_time = order_time;
    }

	public String getOrder_remark() {
		return order_remark;
	}

	public void setOrder_remark(String order_remark) {
		this.order_remark = order_remark;
	}

	
}
