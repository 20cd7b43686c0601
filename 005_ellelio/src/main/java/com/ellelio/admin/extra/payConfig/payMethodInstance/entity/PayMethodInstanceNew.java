/*
 * Holds one configured pay method instance: amount bounds, status, site, merchant, view, weight,
 * type and an extend string, plus display names for the related records. It is filled field by
 * field through its setters, cloned from another instance, or cloned and then overwritten with new
 * settings. The two private helpers set the same core fields, and the second constructor calls
 * them in a fixed order so that explicit arguments win over copied values. The name fields, the
 * channel fields and pay_merchant_account are only ever set through their own setters.
 */
package com.ellelio.admin.extra.payConfig.payMethodInstance.entity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class PayMethodInstanceNew {
	private int id; 
	/**
	 * Boxed Long, so both amount bounds can be null; the constructors pass whatever they are given
	 * without any range or ordering check between min and max.
	 */
	private Long min_amount;
	private Long max_amount;
	private int status;
	private int which_one; //单一站点
	/**
	 * Like the other *_name fields, this is never set by either copy constructor and keeps its
	 * previous value only when set through its setter.
	 */
	private String which_one_name;
	private int pay_merchant_id;        //渠道
	private String pay_merchant_name;
	private int pay_channel_id;
	private String pay_channel_name;
	private String pay_merchant_account;
	private int pay_view_id; //显示id
	private String pay_view_name; 
	private int weight;
	private String create_time; // 创建时间
	private String update_time;// 更新时间
	private String pay_type;
	private String extend;
	
	public PayMethodInstanceNew() {}
	
	/**
	 * Overwrites the nine editable settings and leaves id, create_time, update_time, all names,
	 * the channel fields and pay_merchant_account untouched, so a caller keeps those from whatever
	 * set them earlier.
	 */
	private void setVal(Long min_amount, Long max_amount, int status, int which_one, int pay_merchant_id, int pay_view_id, int weight, String pay_type, String extend) {
		this.min_amount = min_amount;
		this.max_amount = max_amount;
		this.status = status;
		this.which_one = which_one;
		this.pay_merchant_id = pay_merchant_id;
		this.pay_view_id = pay_view_id;
		this.weight = weight;
		this.pay_type = pay_type;
		this.extend = extend;
	}
	/**
	 * Copies id, both timestamps and the nine core settings from the source; the source must be
	 * non-null or the first getter call throws NullPointerException.
	 */
	private void setValCopy(PayMethodInstanceNew payMethodInstance) {
		this.id = payMethodInstance.getId();
		this.min_amount = payMethodInstance.getMin_amount();
		this.max_amount = payMethodInstance.getMax_amount();
		this.status = payMethodInstance.getStatus();
		this.which_one = payMethodInstance.getWhich_one();
		this.pay_merchant_id = payMethodInstance.getPay_merchant_id();
		this.create_time = payMethodInstance.getCreate_time();
		this.update_time = payMethodInstance.getUpdate_time();
		this.pay_view_id = payMethodInstance.getPay_view_id();
		this.weight = payMethodInstance.getWeight();
		this.pay_type = payMethodInstance.getPay_type();
		this.extend = payMethodInstance.getExtend();
	}
	
	
	/**
	 * Copy of the core fields only, for example a source with pay_merchant_name "A" yields a copy
	 * whose pay_merchant_name is null.
	 */
	public PayMethodInstanceNew(PayMethodInstanceNew payMethodInstance) {
		setValCopy(payMethodInstance);
	}
	public PayMethodInstanceNew(PayMethodInstanceNew payMethodInstance, Long min_amount, Long max_amount, int status, int which_one,
			int pay_merchant_id, int pay_view_id, int weight, String pay_type, String extend) {
		// The null check lets callers build a fresh instance from arguments alone, in which case
		// id stays 0 and both timestamps stay null.
		if (payMethodInstance != null) {
			setValCopy(payMethodInstance);
		}
		// Runs after the copy so the arguments replace the copied settings, for example a base
		// with weight 5 and a weight argument of 10 ends with weight 10 while keeping the base id
		// and create_time.
		setVal(min_amount, max_amount, status, which_one, pay_merchant_id, pay_view_id, weight, pay_type, extend);
	}
	
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public Long getMin_amount() {
		return min_amount;
	}
	public void setMin_amount(Long min_amount) {
		this.min_amount = min_amount;
	}
	public Long getMax_amount() {
		return max_amount;
	}
	public void setMax_amount(Long max_amount) {
		this.max_amount = max_amount;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getWhich_one() {
		return which_one;
	}
	public void setWhich_one(int which_one) {
		this.which_one = which_one;
	}
	public String getWhich_one_name() {
		return which_one_name;
	}
	public void setWhich_one_name(String which_one_name) {
		this.which_one_name = which_one_name;
	}
	public int getPay_merchant_id() {
		return pay_merchant_id;
	}
	public void setPay_merchant_id(int pay_merchant_id) {
		this.pay_merchant_id = pay_merchant_id;
	}
	public String getPay_merchant_name() {
		return pay_merchant_name;
	}
	public void setPay_merchant_name(String pay_merchant_name) {
		this.pay_merchant_name = pay_merchant_name;
	}
	public int getPay_channel_id() {
		return pay_channel_id;
	}
	public void setPay_channel_id(int pay_channel_id) {
		this.pay_channel_id = pay_channel_id;
	}
	public String getPay_channel_name() {
		return pay_channel_name;
	}
	public void setPay_channel_name(String pay_channel_name) {
		this.pay_channel_name = pay_channel_name;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
	public int getPay_view_id() {
		return pay_view_id;
	}
	public void setPay_view_id(int pay_view_id) {
		this.pay_view_id = pay_view_id;
	}
	public int getWeight() {
		return weight;
	}
	public void setWeight(int weight) {
		this.weight = weight;
	}
	public String getPay_merchant_account() {
		return pay_merchant_account;
	}
	public void setPay_merchant_account(String pay_merchant_account) {
		this.pay_merchant_account = pay_merchant_account;
	}
	public String getPay_type() {
		return pay_type;
	}
	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
	public String getExtend() {
		return extend;
	}
	public void setExtend(String extend) {
		this.extend = extend;
	}
	public String getPay_view_name() {
		return pay_view_name;
	}
	public void setPay_view_name(String pay_view_name) {
		this.pay_view_name = pay_view_name;
	}
	@Override
	public String toString() {
		// Prints every field except pay_merchant_account and pay_view_name, and labels the extend
		// field as "remark" in the output.
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
				.append("id", id)
				.append("min_amount", min_amount)
				.append("max_amount", max_amount)
				.append("status", status)
				.append("which_one", which_one)
				.append("which_one_name", which_one_name)
				.append("pay_merchant_id", pay_merchant_id)
				.append("pay_merchant_name", pay_merchant_name)
				.append("pay_channel_id", pay_channel_id)
				.append("pay_channel_name", pay_channel_name)
				.append("create_time", create_time)
				.append("update_time", update_time)
				.append("weight", weight)
				.append("pay_view_id", pay_view_id)
				.append("pay_type", pay_type)
				.append("remark", extend)
				.toString();
	}
	
	
}
