/*
 * A form bean for one customer question and its reply: the asker's user id, nickname, VIP grade,
 * login platform and channel, the question and answer text, reply and disable status, and three
 * JsonFormat-annotated times. It also carries the selectIdLast and selectVipLast selection inputs
 * and several flags. Every accessor only stores and returns its field.
 */
package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.sql.Timestamp;
import java.util.List;

public class CustomerQuestion extends BaseForm{
	
	private static final long serialVersionUID = 1L;
	
	private Integer key_id;
	
	
	/**
	 * user_id is a Long here but an Integer in ControlGamePlayer, so a value above
	 * Integer.MAX_VALUE cannot be copied across without loss.
	 */
	private Long user_id;
	
	private String account_nickname;
	
	/**
	 * vip_grade starts at 0 rather than null, so a question built without a grade reads as grade
	 * 0; calling setVip_grade(null) still makes it null.
	 */
	private Integer vip_grade = 0;
	
	/**
	 * min_pay_amount and max_pay_amount are independent boxed Integers, and nothing here keeps min
	 * at or below max.
	 */
	private Integer min_pay_amount;
	
	private Integer max_pay_amount;
	
	private String ask_question_content;
	
	private String answer_conetent;
	
	private Integer reply_status;
	
	private String op_custom_name;
	
	/**
	 * The pattern has second precision, so milliseconds and nanoseconds in the Timestamp are
	 * dropped from the JSON text. The fixed GMT+8 zone means the text does not follow the server's
	 * default time zone.
	 */
	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
	private Timestamp ask_time;
	
	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
	private Timestamp answer_time;
	
	private Integer login_plat_id;
	
	/**
	 * expire_date uses the same pattern and zone; for example, a Timestamp at 00:30 UTC is written
	 * as 08:30 on the same day.
	 */
	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
	private Timestamp expire_date;
	
	private String channel_id;
	
	private Integer last_exchange_status;
	
	private Integer disable_status;
	
	private String disable_remark;
	
	/**
	 * Each selection value exists twice, as a List and as a single String. The class does not keep
	 * the two in step, so whoever fills one must also fill the other if both are read.
	 */
	private List<String> selectIdLastList;

	private String selectIdLast;

	private List<String> selectVipLastList;

	private String selectVipLast;

	/**
	 * no_load_flag is a String rather than a boolean, so any text, including null, can be stored,
	 * and it is not parsed here.
	 */
	private String no_load_flag;
	//机器序列号,唯一确定一台机器，前端生成md5存放
	private String machine_serial;
	//图片展示状态，1：图片已在展示,需要用户手动点击，0：图片转圈只能查看客户判定信息
	private Integer img_status;

	/*
	 * 反馈类型；
	 * 0：充值没到账
	 * 1：申请未下笔
	 * 2：刷水申请充值
	 * 3：刷水申请领改
	 * 4：刷水申请兑换
	 * 5：其他
	 */
	private Integer question_type;

	private String login_user;

	//判断该客户的锁定游戏时是否能兑换，参见客户判定的兑换开关逻辑
	private int online_exchange_flag;

	// 0：无设置， 1：连云， 2：分云
	private Integer channel_lianyun_flag;
	//判断是否刷新
	private int isRefresh=0;
	
	//0：无设置， 1：连云  2:分云
	private int lianyunType;

	public Integer getKey_id() {
		return key_id;
	}

	public void setKey_id(Integer key_id) {
		this.key_id = key_id;
	}

	public Long getUser_id() {
		return user_id;
	}

	public void setUser_id(Long user_id) {
		this.user_id = user_id;
	}

	public String getAccount_nickname() {
		return account_nickname;
	}

	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
	}

	public Integer getVip_grade() {
		return vip_grade;
	}

	public void setVip_grade(Integer vip_grade) {
		this.vip_grade = vip_grade;
	}

	public Integer getMin_pay_amount() {
		return min_pay_amount;
	}

	public void setMin_pay_amount(Integer min_pay_amount) {
		this.min_pay_amount = min_pay_amount;
	}

	public Integer getMax_pay_amount() {
		return max_pay_amount;
	}

	public void setMax_pay_amount(Integer max_pay_amount) {
		this.max_pay_amount = max_pay_amount;
	}

	public String getAsk_question_content() {
		return ask_question_content;
	}

	public void setAsk_question_content(String ask_question_content) {
		this.ask_question_content = ask_question_content;
	}

	/**
	 * With Jackson's default naming, this property's JSON key is answer_conetent, so clients must
	 * use that spelling.
	 */
	public String getAnswer_conetent() {
		return answer_conetent;
	}

	public void setAnswer_conetent(String answer_conetent) {
		this.answer_conetent = answer_conetent;
	}

	public Integer getReply_status() {
		return reply_status;
	}

	public void setReply_status(Integer reply_status) {
		this.reply_status = reply_status;
	}

	public Timestamp getAsk_time() {
		return ask_time;
	}

	public void setAsk_time(Timestamp ask_time) {
		this.ask_time = ask_time;
	}

	public Timestamp getAnswer_time() {
		return answer_time;
	}

	public void setAnswer_time(Timestamp answer_time) {
		this.answer_time = answer_time;
	}

	public Timestamp getExpire_date() {
		return expire_date;
	}

	public void setExpire_date(Timestamp expire_date) {
		this.expire_date = expire_date;
	}

	public String getOp_custom_name() {
		return op_custom_name;
	}

	public void setOp_custom_name(String op_custom_name) {
		this.op_custom_name = op_custom_name;
	}

	public Integer getLogin_plat_id() {
		return login_plat_id;
	}

	public void setLogin_plat_id(Integer login_plat_id) {
		this.login_plat_id = login_plat_id;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public Integer getLast_exchange_status() {
		return last_exchange_status;
	}

	public void setLast_exchange_status(Integer last_exchange_status) {
		this.last_exchange_status = last_exchange_status;
	}

	public Integer getDisable_status() {
		return disable_status;
	}

	public void setDisable_status(Integer disable_status) {
		this.disable_status = disable_status;
	}

	public String getDisable_remark() {
		return disable_remark;
	}

	public void setDisable_remark(String disable_remark) {
		this.disable_remark = disable_remark;
	}

	public List<String> getSelectIdLastList() {
		return selectIdLastList;
	}

	public void setSelectIdLastList(List<String> selectIdLastList) {
		this.selectIdLastList = selectIdLastList;
	}

	public String getSelectIdLast() {
		return selectIdLast;
	}

	public void setSelectIdLast(String selectIdLast) {
		this.selectIdLast = selectIdLast;
	}

	public List<String> getSelectVipLastList() {
		return selectVipLastList;
	}

	public void setSelectVipLastList(List<String> selectVipLastList) {
		this.selectVipLastList = selectVipLastList;
	}

	public String getSelectVipLast() {
		return selectVipLast;
	}

	public void setSelectVipLast(String selectVipLast) {
		this.selectVipLast = selectVipLast;
	}

	public String getNo_load_flag() {
		return no_load_flag;
	}

	public void setNo_load_flag(String no_load_flag) {
		this.no_load_flag = no_load_flag;
	}

	public String getMachine_serial() {
		return machine_serial;
	}

	public void setMachine_serial(String machine_serial) {
		this.machine_serial = machine_serial;
	}

	public Integer getImg_status() {
		return img_status;
	}

	public void setImg_status(Integer img_status) {
		this.img_status = img_status;
	}

	public Integer getQuestion_type() {
		return question_type;
	}

	public void setQuestion_type(Integer question_type) {
		this.question_type = question_type;
	}

	public String getLogin_user() {
		return login_user;
	}

	public void setLogin_user(String login_user) {
		this.login_user = login_user;
	}

	/**
	 * online_exchange_flag is a primitive int, so it reads 0 until set and its setter cannot take
	 * null, unlike the boxed channel_lianyun_flag.
	 */
	public int getOnline_exchange_flag() {
		return online_exchange_flag;
	}

	public void setOnline_exchange_flag(int online_exchange_flag) {
		this.online_exchange_flag = online_exchange_flag;
	}

	/**
	 * channel_lianyun_flag is boxed and may be null, while lianyunType is a primitive int
	 * commented with the same 0, 1 and 2 codes; nothing here copies one into the other.
	 */
	public Integer getChannel_lianyun_flag() {
		return channel_lianyun_flag;
	}

	public void setChannel_lianyun_flag(Integer channel_lianyun_flag) {
		this.channel_lianyun_flag = channel_lianyun_flag;
	}

	public int getIsRefresh() {
		return isRefresh;
	}

	public void setIsRefresh(int isRefresh) {
		this.isRefresh = isRefresh;
	}

	/**
	 * The Override annotation means a supertype declares getLianyunType, so callers holding a
	 * BaseForm reference reach this class's field through it.
	 */
	@Override
	public int getLianyunType() {
		return lianyunType;
	}

	@Override
	public void setLianyunType(int lianyunType) {
		this.lianyunType = lianyunType;
	}
	
	
	
}
