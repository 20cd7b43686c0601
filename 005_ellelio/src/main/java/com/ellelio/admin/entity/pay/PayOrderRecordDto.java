/*
 * Holds one full pay order: ids for the order, user, club and channel; the planned and actual pay;
 * coin amounts; currency and the pay type, view, merchant, channel and method ids; rebate_rate,
 * which_one and status; the requesting IP and machine; and a remark, transaction number and
 * handling time. Money and coin fields are boxed Long and may be null, while currency, the pay_*
 * ids, rebate_rate and status are primitive ints that default to 0.
 */
package com.ellelio.admin.entity.pay;

import com.ellelio.admin.web.base.form.BaseForm;
import java.sql.Timestamp;

public class PayOrderRecordDto extends BaseForm {

	/**
	 * Fixed at 1L; changing it breaks reading serialized instances written before.
	 */
	private static final long serialVersionUID = 1L;

	private Integer id;
	private String order_no;
	private Integer user_id;
	private Integer club_id;
	/**
	 * channel_id is a String while pay_channel_id is an int; they are separate fields, and nothing
	 * in this class keeps them in step.
	 */
	private String channel_id;
	private Long plan_pay;
	private Long actual_pay;
	/**
	 * give_coin and add_coin are independent Long fields; this class derives neither of them from
	 * the other or from actual_pay.
	 */
	private Long give_coin;
	private Long add_coin;
	private int currency;
	private int pay_type_id;
	private int pay_view_id;
	private int pay_merchant_id;
	private int pay_channel_id;
	private int pay_method_id;
	/**
	 * An int, so the rate is a whole number; this class does not fix its scale.
	 */
	private int rebate_rate;
	/**
	 * An Integer here, so which_one can be null, whereas PayCenterNewInfo holds which_one as a
	 * primitive long.
	 */
	private Integer which_one;
	/**
	 * A primitive int: an order whose status was never set reads as 0, which is indistinguishable
	 * from a real status 0.
	 */
	private int status;
	private String order_ip;
	private String order_machine;
	private String remark;
	private String transaction_no;
	/**
	 * java.sql.Timestamp is mutable, and the setter keeps the caller's reference, so changing that
	 * object afterwards also changes this order's handle_time.
	 */
	private Timestamp handle_time;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Integer getClub_id() {
		return club_id;
	}

	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public Long getPlan_pay() {
		return plan_pay;
	}

	public void setPlan_pay(Long plan_pay) {
		this.plan_pay = plan_pay;
	}

	public Long getActual_pay() {
		return actual_pay;
	}

	public void setActual_pay(Long actual_pay) {
		this.actual_pay = actual_pay;
	}

	public Long getGive_coin() {
		return give_coin;
	}

	public void setGive_coin(Long give_coin) {
		this.give_coin = give_coin;
	}

	public Long getAdd_coin() {
		return add_coin;
	}

	public void setAdd_coin(Long add_coin) {
		this.add_coin = add_coin;
	}

	public int getCurrency() {
		return currency;
	}

	public void setCurrency(int currency) {
		this.currency = currency;
	}

	public int getPay_type_id() {
		return pay_type_id;
	}

	public void setPay_type_id(int pay_type_id) {
		this.pay_type_id = pay_type_id;
	}

	public int getPay_view_id() {
		return pay_view_id;
	}

	public void setPay_view_id(int pay_view_id) {
		this.pay_view_id = pay_view_id;
	}

	public int getPay_merchant_id() {
		return pay_merchant_id;
	}

	public void setPay_merchant_id(int pay_merchant_id) {
		this.pay_merchant_id = pay_merchant_id;
	}

	public int getPay_channel_id() {
		return pay_channel_id;
	}

	public void setPay_channel_id(int pay_channel_id) {
		this.pay_channel_id = pay_channel_id;
	}

	public int getPay_method_id() {
		return pay_method_id;
	}

	public void setPay_method_id(int pay_method_id) {
		this.pay_method_id = pay_method_id;
	}

	public int getRebate_rate() {
		return rebate_rate;
	}

	public void setRebate_rate(int rebate_rate) {
		this.rebate_rate = rebate_rate;
	}

	public Integer getWhich_one() {
		return which_one;
	}

	public void setWhich_one(Integer which_one) {
		this.which_one = which_one;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getOrder_ip() {
		return order_ip;
	}

	public void setOrder_ip(String order_ip) {
		this.order_ip = order_ip;
	}

	public String getOrder_machine() {
		return order_machine;
	}

	public void setOrder_machine(String order_machine) {
		this.order_machine = order_machine;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTransaction_no() {
		return transaction_no;
	}

	public void setTransaction_no(String transaction_no) {
		this.transaction_no = transaction_no;
	}

	public Timestamp getHandle_time() {
		return handle_time;
	}

	public void setHandle_time(Timestamp handle_time) {
		this.handle_time = handle_time;
	}
}
