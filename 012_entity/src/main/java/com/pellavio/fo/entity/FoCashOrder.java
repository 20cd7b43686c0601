/*
 * Describes a cash-withdrawal order. It extends FoOrder for the id, type, member, payment
 * interface, order time and remark, and adds the payee account, amount and fee, dispatch batch,
 * two state fields and timestamps. The state field takes the STATE_ values declared in FoOrder.
 * Nothing here sets order_type to TYPE_CASH, so callers must set it. All accessors store or return
 * values directly.
 */
package com.pellavio.fo.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 提现订单
 *
 */
public class FoCashOrder extends FoOrder {
    
    // 乐观锁
    private int version;
    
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
    
    /** 手续费 */
    private BigDecimal transfer_fee;
    
    /** 转账备注 */
    private String transfer_remark;
    
    /** 状态，取值见 FoOrder 中的 STATE_ 常量 */
    private int state;
    
    /** 前端提现状态 */
    private int client_state;
    
    /** 订单完成时间 */
    private Date finish_time;
    
    /** 创建时间 */
    private Date create_time;
    
    /** 修改时间 */
    private Date update_time;
    
    /** 下发批次号 */
    private long transfer_batch;

    /**
     * version belongs to this subclass. FoOrder has no version field, so it is read and written
     * only here.
     */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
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
     * Amount and fee are held separately, and nothing here adds or subtracts them. For example, a
     * money value of 100.00 and a fee of 2.00 stay as two values, and any net figure is computed
     * by the caller.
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
     * state and client_state are independent ints. Setting state to STATE_DEAL_SUCCESS (21) does
     * not change client_state.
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
	
    public long getTransfer_batch() {
        return transfer_batch;
    }

    public void setTransfer_batch(long transfer_batch) {
        this.transfer_batch = transfer_batch;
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

    /**
     * finish_time stays null until it is set, unlike the int fields, which start at 0.
     */
    public Date getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(Date finish_time) {
        this.finish_time = finish_time;
    }
	
}
