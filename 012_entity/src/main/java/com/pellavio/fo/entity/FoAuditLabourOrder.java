/*
 * Holds one audit record for an order sent to manual review: the order and member it concerns, the
 * transfer amount and kind, and who reviewed it with what outcome. All members are plain fields
 * with getters and setters, and nothing is checked or derived. The outcome in state is one of the
 * AUDIT_STATE_ constants only if the caller passes one. A new instance starts with state 0, which
 * is AUDIT_STATE_DEF, and order_type 0.
 */
package com.pellavio.fo.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 人工审核订单
 *
 */
public class FoAuditLabourOrder {
    
    /** 默认 */
    public static final int AUDIT_STATE_DEF = 0;
    
    /** 审核成功 */
    public static final int AUDIT_STATE_SUCCESS = 1;
    
    /** 审核失败 */
    public static final int AUDIT_STATE_FAIL = 2;
    
    /** 审核id */
    private long audit_id;
    
    /** 订单id */
    private long order_id;
    
    /** 乐观锁 */
    private int version;
    
    /** 会员id */
    private long member_id;
    
    /** 订单类型：0提现订单、1转账订单 */
    private int order_type;

    /** 转账对象 */
    private int transfer_target;
    
    /** 转账类型 */
    private int transfer_type;
    
    /** 转账金额 */
    private BigDecimal transfer_money;
    
    /** 审核信息： 1 通过；2 不通过；0 默认  */
    private int state;

    /** 创建时间 */
    private Date create_time;
    
    /** 更新时间 */
    private Date update_time;
    
    /** 审核人ID */
    private long audit_member_id;
    
    /** 审核人姓名 */
    private String audit_member_name;
    
    /** 转账备注 */
    private String transfer_remark;
    
    public long getAudit_id() {
        return audit_id;
    }

    public void setAudit_id(long audit_id) {
        this.audit_id = audit_id;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    /**
     * The version number is stored and returned as set; nothing in this class changes it, so it
     * moves only through this setter.
     */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getMember_id() {
        return member_id;
    }

    public void setMember_id(long member_id) {
        this.member_id = member_id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getTransfer_target() {
        return transfer_target;
    }

    public void setTransfer_target(int transfer_target) {
        this.transfer_target = transfer_target;
    }

    public int getTransfer_type() {
        return transfer_type;
    }

    public void setTransfer_type(int transfer_type) {
        this.transfer_type = transfer_type;
    }

    /**
     * The amount is held as a BigDecimal with whatever scale the caller passed. BigDecimal is
     * immutable, so sharing the reference lets no one alter the amount afterwards.
     */
    public BigDecimal getTransfer_money() {
        return transfer_money;
    }

    public void setTransfer_money(BigDecimal transfer_money) {
        this.transfer_money = transfer_money;
    }

    /**
     * Returns 0, 1 or 2 when callers use the AUDIT_STATE_ constants; setState accepts any other
     * int without a check.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The Date getters return the held instance itself, so calling setTime on it also changes this
     * record's time.
     */
    public Date getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public Date getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Date update_time) {
        this.update_time = update_time;
    }

    public long getAudit_member_id() {
        return audit_member_id;
    }

    public void setAudit_member_id(long audit_member_id) {
        this.audit_member_id = audit_member_id;
    }

    public String getAudit_member_name() {
        return audit_member_name;
    }

    /**
     * The reviewer's name is stored beside audit_member_id. The two are set independently, and
     * nothing keeps them consistent.
     */
    public void setAudit_member_name(String audit_member_name) {
        this.audit_member_name = audit_member_name;
    }

    public String getTransfer_remark() {
        return transfer_remark;
    }

    public void setTransfer_remark(String transfer_remark) {
        this.transfer_remark = transfer_remark;
    }
}
