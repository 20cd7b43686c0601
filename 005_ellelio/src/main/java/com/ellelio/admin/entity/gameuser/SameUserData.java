package com.ellelio.admin.entity.gameuser;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 排查一机多号
 */
public class SameUserData extends BaseForm { 

	/**
	 * Fixed at 1L so previously serialized forms still match after fields are added. It only
	 * matters if this class is serialized through BaseForm.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * Every field, including coin balances, amounts and times, is kept as text. Nothing here
     * parses or checks them, and an unset field reads as null, not zero.
     */
    private String user_id;
    private String account_nickname;
    /**
     * Coin values come in as strings, so sorting or comparing them here is textual: "900" sorts
     * after "1000".
     */
    private String game_coin;
    private String bank_coin;
    private String account_mobile;
    private String alipay_no;
    private String bank_no;
    /**
     * This record is built for spotting several accounts on one device. The device serial and
     * register IP sit next to the account and payout details (mobile, alipay_no, bank_no) so rows
     * can be compared side by side.
     */
    private String machine_serial;
    private String device_type;
    private String register_time;
    private String register_ip;
    private String channel_id;
    private String channel_name;
    /** 总充值金额 **/
    private String pay_amount;
    
    /** 总兑换金额 **/
    private String exchange_amount;
    
    /**总昨日利润金额 **/
    private String play_amount;
    
    /**
     * Last login here is a string, while UserLogin keeps it as a Timestamp. Moving a value between
     * the two needs an explicit format.
     */
    private String last_logintime;
    /** 黑名单 **/
    private String blackflag;
    /**冻结状态**/
    private String suspendflag;
    /**真实姓名**/
    private String ali_name;
    /**兑换子账号**/
    private String exchange_name;
    /**封停备注**/
    private String disable_remark;
    /**解封备注**/
    private String enable_remark;
    /**操作管理员**/
    private String operator;
	/**
	 * @return the user_id
	 */
	public String getUser_id() {
		// The accessors are plain get/set pairs with no checks. Property names come from the
		// accessor names (getUser_id gives user_id), so renaming one changes the mapped property
		// name.
		return user_id;
	}
	/**
	 * @param user_id the user_id to set
	 */
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	/**
	 * @return the account_nickname
	 */
	public String getAccount_nickname() {
		return account_nickname;
	}
	/**
	 * @param account_nickname the account_nickname to set
	 */
	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
	}
	/**
	 * @return the game_coin
	 */
	public String getGame_coin() {
		return game_coin;
	}
	/**
	 * @param game_coin the game_coin to set
	 */
	public void setGame_coin(String game_coin) {
		this.game_coin = game_coin;
	}
	/**
	 * @return the bank_coin
	 */
	public String getBank_coin() {
		return bank_coin;
	}
	/**
	 * @param bank_coin the bank_coin to set
	 */
	public void setBank_coin(String bank_coin) {
		this.bank_coin = bank_coin;
	}
	/**
	 * @return the account_mobile
	 */
	public String getAccount_mobile() {
		return account_mobile;
	}
	/**
	 * @param account_mobile the account_mobile to set
	 */
	public void setAccount_mobile(String account_mobile) {
		this.account_mobile = account_mobile;
	}
	/**
	 * @return the alipay_no
	 */
	public String getAlipay_no() {
		return alipay_no;
	}
	/**
	 * @param alipay_no the alipay_no to set
	 */
	public void setAlipay_no(String alipay_no) {
		this.alipay_no = alipay_no;
	}
	/**
	 * @return the bank_no
	 */
	public String getBank_no() {
		return bank_no;
	}
	/**
	 * @param bank_no the bank_no to set
	 */
	public void setBank_no(String bank_no) {
		this.bank_no = bank_no;
	}
	/**
	 * @return the machine_serial
	 */
	public String getMachine_serial() {
		return machine_serial;
	}
	/**
	 * @param machine_serial the machine_serial to set
	 */
	public void setMachine_serial(String machine_serial) {
		this.machine_serial = machine_serial;
	}
	/**
	 * @return the device_type
	 */
	public String getDevice_type() {
		return device_type;
	}
	/**
	 * @param device_type the device_type to set
	 */
	public void setDevice_type(String device_type) {
		this.device_type = device_type;
	}
	/**
	 * @return the register_time
	 */
	public String getRegister_time() {
		return register_time;
	}
	/**
	 * @param register_time the register_time to set
	 */
	public void setRegister_time(String register_time) {
		this.register_time = register_time;
	}
	/**
	 * @return the register_ip
	 */
	public String getRegister_ip() {
		return register_ip;
	}
	/**
	 * @param register_ip the register_ip to set
	 */
	public void setRegister_ip(String register_ip) {
		this.register_ip = register_ip;
	}
	/**
	 * @return the channel_id
	 */
	public String getChannel_id() {
		return channel_id;
	}
	/**
	 * @param channel_id the channel_id to set
	 */
	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}
	/**
	 * @return the channel_name
	 */
	public String getChannel_name() {
		return channel_name;
	}
	/**
	 * @param channel_name the channel_name to set
	 */
	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}
	/**
	 * @return the pay_amount
	 */
	public String getPay_amount() {
		return pay_amount;
	}
	/**
	 * @param pay_amount the pay_amount to set
	 */
	public void setPay_amount(String pay_amount) {
		this.pay_amount = pay_amount;
	}
	/**
	 * @return the exchange_amount
	 */
	public String getExchange_amount() {
		return exchange_amount;
	}
	/**
	 * @param exchange_amount the exchange_amount to set
	 */
	public void setExchange_amount(String exchange_amount) {
		this.exchange_amount = exchange_amount;
	}
	/**
	 * @return the play_amount
	 */
	public String getPlay_amount() {
		return play_amount;
	}
	/**
	 * @param play_amount the play_amount to set
	 */
	public void setPlay_amount(String play_amount) {
		this.play_amount = play_amount;
	}
	/**
	 * @return the last_logintime
	 */
	public String getLast_logintime() {
		return last_logintime;
	}
	/**
	 * @param last_logintime the last_logintime to set
	 */
	public void setLast_logintime(String last_logintime) {
		this.last_logintime = last_logintime;
	}
	/**
	 * @return the blackflag
	 */
	public String getBlackflag() {
		return blackflag;
	}
	/**
	 * @param blackflag the blackflag to set
	 */
	public void setBlackflag(String blackflag) {
		this.blackflag = blackflag;
	}
	/**
	 * @return the suspendflag
	 */
	public String getSuspendflag() {
		return suspendflag;
	}
	/**
	 * @param suspendflag the suspendflag to set
	 */
	public void setSuspendflag(String suspendflag) {
		this.suspendflag = suspendflag;
	}
	/**
	 * @return the ali_name
	 */
	public String getAli_name() {
		return ali_name;
	}
	/**
	 * @param ali_name the ali_name to set
	 */
	public void setAli_name(String ali_name) {
		this.ali_name = ali_name;
	}
	/**
	 * @return the exchange_name
	 */
	public String getExchange_name() {
		return exchange_name;
	}
	/**
	 * @param exchange_name the exchange_name to set
	 */
	public void setExchange_name(String exchange_name) {
		this.exchange_name = exchange_name;
	}
	/**
	 * @return the disable_remark
	 */
	public String getDisable_remark() {
		return disable_remark;
	}
	/**
	 * @param disable_remark the disable_remark to set
	 */
	public void setDisable_remark(String disable_remark) {
		this.disable_remark = disable_remark;
	}
	/**
	 * @return the enable_remark
	 */
	public String getEnable_remark() {
		return enable_remark;
	}
	/**
	 * @param enable_remark the enable_remark to set
	 */
	public void setEnable_remark(String enable_remark) {
		this.enable_remark = enable_remark;
	}
	/**
	 * @return the operator
	 */
	public String getOperator() {
		return operator;
	}
	/**
	 * @param operator the operator to set
	 */
	public void setOperator(String operator) {
		this.operator = operator;
	}
    
    
}
