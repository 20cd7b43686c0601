/*
 * Holds one audit record for an order, together with the payee's bank details, the dispatch batch
 * number, a contact email and both transfer and order remarks, so the reviewer's outcome sits next
 * to what is needed to pay the order. It carries the same core fields and AUDIT_STATE_ constants
 * as FoAuditLabourOrder but shares no type with it, so values move between the two only by copying
 * field by field. Every accessor is a plain read or write with no checks. Unset object fields read
 * as null and unset numeric fields as 0.
 */
package com.pellavio.fo.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 审核订单
 *
 */
public class FoAuditOrder {
    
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
    
    /** 订单下发批次号 */
    private long transfer_batch;
    
    /** 银行名称 */
    private String recv_bank_name;
    
    /** 银行卡户名 */
    private String recv_acc_name;
    
    /** 银行卡号 */
    private String recv_acc_no;
    
    /** 开户支行 */
    private String recv_acc_dept;
    
    /** 城市省份 */
    private String recv_pro_name;
    
    /** 城市地市 */
    private String recv_city_name;
    
    /** 转账金额 */
    private BigDecimal transfer_money;
    
    /** 邮箱 */
    private String email;
    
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
    
    /** 订单备注 */
    private String order_remark; 

	/**
	 * order_id links this audit record to an order. It is a primitive long, so a record built
	 * without setting it reports 0 rather than null.
	 */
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

    public int getVersion() {
        return version;
    }

    /**
     * Stored exactly as given; no method here compares or increments it.
     */
    public void setVersion(int version) {
        this.version = version;
    }

    public long getMember_id() {
        return member_id;
    }

    public void setMember_id(long member_id) {
        this.member_id = member_id;
    }

    /**
     * Per the field note, the order type is 0 for cash and 1 for transfer, matching
     * FoOrder.TYPE_CASH and TYPE_TRANSFER. A new instance defaults to 0.
     */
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
     * The batch number defaults to 0 when unset, so an unset batch cannot be told apart from a
     * batch numbered 0.
     */
    public long getTransfer_batch() {
        return transfer_batch;
    }

    public void setTransfer_batch(long transfer_batch) {
        this.transfer_batch = transfer_batch;
    }

    public String getRecv_bank_name() {
		return recv_bank_name;
	}

	public void setRecv_bank_name(String recv_bank_name) {
		this.recv_bank_name = recv_bank_name;
	}

	public String getRecv_acc_name() {
        return recv_acc_name;
    }

    public void setRecv_acc_name(String recv_acc_name) {
        this.recv_acc_name = recv_acc_name;
    }

    /**
     * The card number is a String, so leading zeros and any separators are kept exactly as given.
     */
    public String getRecv_acc_no() {
        return recv_acc_no;
    }

    public void setRecv_acc_no(String recv_acc_no) {
        this.recv_acc_no = recv_acc_no;
    }

    public String getRecv_acc_dept() {
        return recv_acc_dept;
    }

    public void setRecv_acc_dept(String recv_acc_dept) {
        this.recv_acc_dept = recv_acc_dept;
    }

    public BigDecimal getTransfer_money() {
        return transfer_money;
    }

    public void setTransfer_money(BigDecimal transfer_money) {
        this.transfer_money = transfer_money;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Any int is accepted. For example, setState(AUDIT_STATE_FAIL) stores 2, and setState(5)
     * stores 5 in the same way.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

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

    public void setAudit_member_name(String audit_member_name) {
        this.audit_member_name = audit_member_name;
    }

    /**
     * transfer_remark and order_remark are separate fields; setting one leaves the other
     * untouched.
     */
    public String getTransfer_remark() {
        return transfer_remark;
    }

    public void setTransfer_remark(String transfer_remark) {
        this.transfer_remark = transfer_remark;
    }

	public String getRecv_pro_name() {
		return recv_pro_name;
	}

	public void setRecv_pro_name(String recv_pro_name) {
		this.recv_pro_name = recv_pro_name;
	}

	/**
	 * Province and city are stored as two independent strings, with no check that they belong
	 * together.
	 */
	public String getRecv_city_name() {
		return recv_city_name;
	}

	public void setRecv_city_name(String recv_city_name) {
		this.recv_city_name = recv_city_name;
	}

	public String getOrder_remark() {
		return order_remark;
	}

	public void setOrder_remark(String order_remark) {
		this.order_remark = order_remark;
	}
}
