/*
 * Collects summary figures for recharges. These are an overall total; three agent recharge sums,
 * each with its own count, told apart by their prefixes (none, hy, wj); sums per payment method
 * and per device; and success and failure counts. Every field is set independently. Nothing here
 * computes total from the parts or checks that the parts add up to it.
 */
package com.ellelio.admin.entity.sys.customer;

//数据统计
public class Statistics {

	private Long total;                      //充值总金额
	private Long dailipaysum;                //代理充值总金额
	private Long hydailipaysum;                //代理充值总金额
	private Long wjdailipaysum;                //代理充值总金额

	/**
	 * The counts are Integer, while the matching sums are Long.
	 */
	private Integer dailipaynum;             //代理充值总次数
	private Integer hydailipaynum;             //代理充值总次数
	private Integer wjdailipaynum;             //代理充值总次数

	private Long alipaysum;                  //支付宝充值总金额
	private Long we_chat;                    //微信充值总金额
	/**
	 * When a name's first two letters are both uppercase, java.beans keeps it as it is, so the
	 * bean properties for getQQ and getJD are "QQ" and "JD", not "qQ" and "jD".
	 */
	private Long QQ;                         //qq充值总金额
	private Long JD;                         //JD充值总金额
	private Long onlineBank_sum;             //网银充值总金额
	/**
	 * This is a separate field from alipay_static, and we_chat_code is separate from
	 * we_chat_static. This class does not relate the members of either pair.
	 */
	private Long alipay_code;                //支付宝固码充值总金额
	private Long we_chat_code;               //微信固码充值总金额
	private Long android_sum;                //安卓充值金额
	private Long ios_sum;                    //ios充值金额
	private Integer success;                 //充值成功
	/**
	 * The property name is failurev, spelled exactly as its getter and setter give it.
	 */
	private Integer failurev;                 //充值失败
	private Long alipay_static;              //支付宝固码总金额
	private Long we_chat_static;             //微信固码总金额
	private Long union_pay;
	private Long red_bag_pay;
	

	
	
	public Long getTotal() {
		return total;
	}
	public void setTotal(Long total) {
		this.total = total;
	}
	public Long getAlipaysum() {
		return alipaysum;
	}
	public void setAlipaysum(Long alipaysum) {
		this.alipaysum = alipaysum;
	}
	public Long getWe_chat() {
		return we_chat;
	}
	public void setWe_chat(Long we_chat) {
		this.we_chat = we_chat;
	}
	public Long getQQ() {
		return QQ;
	}
	/**
	 * The parameter is named qQ, so the plain assignment reaches the field without this.
	 */
	public void setQQ(Long qQ) {
		QQ = qQ;
	}
	public Long getJD() {
		return JD;
	}
	public void setJD(Long jD) {
		JD = jD;
	}
	public Long getOnlineBank_sum() {
		return onlineBank_sum;
	}
	public void setOnlineBank_sum(Long onlineBank_sum) {
		this.onlineBank_sum = onlineBank_sum;
	}
	public Long getAlipay_code() {
		return alipay_code;
	}
	public void setAlipay_code(Long alipay_code) {
		this.alipay_code = alipay_code;
	}
	public Long getWe_chat_code() {
		return we_chat_code;
	}
	public void setWe_chat_code(Long we_chat_code) {
		this.we_chat_code = we_chat_code;
	}
	public Long getAndroid_sum() {
		return android_sum;
	}
	public void setAndroid_sum(Long android_sum) {
		this.android_sum = android_sum;
	}
	public Long getIos_sum() {
		return ios_sum;
	}
	public void setIos_sum(Long ios_sum) {
		this.ios_sum = ios_sum;
	}
	public Integer getSuccess() {
		return success;
	}
	public void setSuccess(Integer success) {
		this.success = success;
	}
	public Integer getFailurev() {
		return failurev;
	}
	public void setFailurev(Integer failurev) {
		this.failurev = failurev;
	}
	public Long getDailipaysum() {
		return dailipaysum;
	}
	public void setDailipaysum(Long dailipaysum) {
		this.dailipaysum = dailipaysum;
	}
	public Long getAlipay_static() {
		return alipay_static;
	}
	public void setAlipay_static(Long alipay_static) {
		this.alipay_static = alipay_static;
	}
	public Long getWe_chat_static() {
		return we_chat_static;
	}
	public void setWe_chat_static(Long we_chat_static) {
		this.we_chat_static = we_chat_static;
	}
	public Long getUnion_pay() {
		return union_pay;
	}
	public void setUnion_pay(Long union_pay) {
		this.union_pay = union_pay;
	}
	public Long getRed_bag_pay() {
		return red_bag_pay;
	}
	public void setRed_bag_pay(Long red_bag_pay) {
		this.red_bag_pay = red_bag_pay;
	}
	public Long getHydailipaysum() {
		return hydailipaysum;
	}
	public void setHydailipaysum(Long hydailipaysum) {
		this.hydailipaysum = hydailipaysum;
	}
	public Long getWjdailipaysum() {
		return wjdailipaysum;
	}
	public void setWjdailipaysum(Long wjdailipaysum) {
		this.wjdailipaysum = wjdailipaysum;
	}
	public Integer getDailipaynum() {
		return dailipaynum;
	}
	public void setDailipaynum(Integer dailipaynum) {
		this.dailipaynum = dailipaynum;
	}
	public Integer getHydailipaynum() {
		return hydailipaynum;
	}
	public void setHydailipaynum(Integer hydailipaynum) {
		this.hydailipaynum = hydailipaynum;
	}
	public Integer getWjdailipaynum() {
		return wjdailipaynum;
	}
	public void setWjdailipaynum(Integer wjdailipaynum) {
		this.wjdailipaynum = wjdailipaynum;
	}

}
