/*
 * Flat model of an order waiting to be processed. It combines the shared order fields, payee
 * account, amount and fee, transfer target, type and batch, payment type and a service time type
 * in one object. Unlike FoCashOrder and FoTransferOrder, it does not extend FoOrder, so it does
 * not inherit FoOrder's constants and must name them through FoOrder. No shared type links it to
 * the other order models, so copying between them is done field by field. Accessors store and
 * return values directly.
 */
package com.pellavio.fo.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 待处理订单模型
 *
 */
public class FoWaitOrder{

    // 乐观锁
    private int version;
    
    // 订单id
    private long order_id;
    
    // 订单类型：0：提现，1：转账
    private int order_type;
    
    // 会员id
    private long member_id;

    // 支付接口
    private int pay_id;
    
    // 支付类型
    private int pay_type;

    // 订单时间
    private Date order_time;
    
    // 订单时间类型:0:工作日服务、1：休息日夜间服务、2：节假日服务  
    private int timeType;
     
    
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
    
    // 转账备注
    private String transfer_remark;
    
    // 状态
    private int state;
    
    // 订单完成时间
    private Date finish_time;
    
    // 创建时间
    private Date create_time;
    
    // 修改时间
    private Date update_time;
    
    // 转账对象
    private int transfer_target;
    
    // 0：单笔订单、1：批次订单
    private int transfer_type;
    
    // 批次号
    private long transfer_batch;
    
    /** Getter & Setter */

    public long getOrder_id() {
        // Returns 0 for an object whose id was never set, since order_id is a primitive long.
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    /**
     * Codes follow FoOrder.TYPE_CASH (0) and TYPE_TRANSFER (1). A new object reads 0, the cash
     * type.
     */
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
     * pay_type is held beside pay_id, and the two are set independently. This class declares no
     * constants for it.
     */
    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public Date getOrder_time() {
        return order_time;
    }

    public void setOrder_time(Date order_time) {
        this.order_time = order_time;
    }

    /**
     * timeType uses FoOrder's TIME_TYPE_ codes: 0 for work day, 1 for rest-day night and 2 for
     * holiday. Its accessors are getTimeType and setTimeType, without the underscore form the
     * other properties use, so the property name is timeType.
     */
    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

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
     * Unlike in the subclasses of FoOrder, the state field here carries no note on its codes; any
     * int is stored as given.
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

    /**
     * Target and type default to 0, which matches FoTransferOrder.TARGET_BANK and TYPE_SINGLE, so
     * unset values read as those codes.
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

    /**
     * finish_time stays null until it is set. Because it is a Date, the held instance is shared
     * with whoever passed it in, and a later setTime on that instance changes this order's value.
     */
    public Date getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(Date finish_time) {
        this.finish_time = finish_time;
    }

}
