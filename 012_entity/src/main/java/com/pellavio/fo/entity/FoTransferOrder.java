/*
 * Describes a transfer order. It extends FoOrder for the shared order fields and adds the transfer
 * target and type, dispatch batch, payee account, amount and fee, email, two state fields and
 * timestamps. Target codes are TARGET_BANK and TARGET_MEMBER, type codes are TYPE_SINGLE and
 * TYPE_BATCH, and state takes FoOrder's STATE_ values. Every accessor reads or writes its field
 * directly, without checks.
 */
package com.pellavio.fo.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 转账订单表
 *
 */
public class FoTransferOrder extends FoOrder {
    
    // 转账对象
    public static final int TARGET_BANK = 0;
    /**
     * Both targets store the account fields in the same way. Nothing here requires them for
     * TARGET_BANK or clears them for TARGET_MEMBER.
     */
    public static final int TARGET_MEMBER = 1;
    
    // 0：单笔订单、1：批次订单
    public static final int TYPE_SINGLE = 0;
    /**
     * FoOrder's TYPE_CASH (0) and TYPE_TRANSFER (1) are inherited alongside these, so TYPE_SINGLE
     * equals TYPE_CASH and TYPE_BATCH equals TYPE_TRANSFER numerically. Compare transfer_type with
     * this pair and order_type with the inherited one.
     */
    public static final int TYPE_BATCH = 1;
    
    // 乐观锁
    private int version;
    
    // 转账对象，取值见 TARGET_ 常量
    private int transfer_target;
    
    // 转账类型，取值见 TYPE_ 常量
    private int transfer_type;
    
    // 订单下发批次号
    private long transfer_batch;
    
    // 银行卡户名
    private String recv_acc_name;
    
    // 银行卡号
    private String recv_acc_no;
    
    // 开户支行
    private String recv_acc_dept;
    
    // 城市省份
    private String recv_pro_name;
    
    // 城市地市
    private String recv_city_name;
    
    // 转账金额
    private BigDecimal transfer_money;
    
    // 手续费
    private BigDecimal transfer_fee;
    
    // 邮箱
    private String email;
    
    // 转账备注
    private String transfer_remark;
    
    // 状态，取值见 FoOrder 中的 STATE_ 常量
    private int state;
    
    // 前端提现状态
    private int client_state;
    
    // 订单完成时间
    private Date finish_time;
    
    // 创建时间
    private Date create_time;
    
    // 修改时间
    private Date update_time;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * A new instance reads 0 here, which is TARGET_BANK, until a target is set.
     */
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
     * Defaults to 0. Setting transfer_type to TYPE_SINGLE does not clear a batch number already
     * stored here.
     */
    public long getTransfer_batch() {
        return transfer_batch;
    }

    public void setTransfer_batch(long transfer_batch) {
        this.transfer_batch = transfer_batch;
    }

    public String getRecv_acc_name() {
        return recv_acc_name;
    }

    public void setRecv_acc_name(String recv_acc_name) {
        this.recv_acc_name = recv_acc_name;
    }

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

    /**
     * Money and fee are two BigDecimal values kept apart. For an amount of 500.00 with a fee of
     * 3.00, both stay as given, and no total is stored.
     */
    public BigDecimal getTransfer_money() {
        return transfer_money;
    }

    public void setTransfer_money(BigDecimal transfer_money) {
        this.transfer_money = transfer_money;
    }

    public BigDecimal getTransfer_fee() {
        return transfer_fee;
    }

    public void setTransfer_fee(BigDecimal transfer_fee) {
        this.transfer_fee = transfer_fee;
    }

    public String getTransfer_remark() {
        return transfer_remark;
    }

    public void setTransfer_remark(String transfer_remark) {
        this.transfer_remark = transfer_remark;
    }

    /**
     * Reads this subclass's own state field. FoOrder has none, so this is the only place a
     * transfer order's state is held.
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

	public String getRecv_pro_name() {
		return recv_pro_name;
	}

	public void setRecv_pro_name(String recv_pro_name) {
		this.recv_pro_name = recv_pro_name;
	}

	public String getRecv_city_name() {
		return recv_city_name;
	}

	public void setRecv_city_name(String recv_city_name) {
		this.recv_city_name = recv_city_name;
	}

	public int getClient_state() {
		return client_state;
	}

	public void setClient_state(int client_state) {
		this.client_state = client_state;
	}

    public Date getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(Date finish_time) {
        this.finish_time = finish_time;
    }
}
