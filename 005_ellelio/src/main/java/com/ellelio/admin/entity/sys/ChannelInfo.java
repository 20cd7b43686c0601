/*
 * Describes a promotion channel and doubles as its search form: channel id and name, parent
 * channel id and name, URL id and link, thresholds, type, many Integer switches, creator and
 * creation time. Extending BaseForm lets one object carry both a result row and a query's time
 * range, because begin_time and end_time are overridden into this class's own String fields. Every
 * member is plain state with a getter and setter and no validation. The boxed Integer fields start
 * null, so callers that unbox them must check for null first.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class ChannelInfo extends BaseForm{

	private static final long serialVersionUID = 1L;
	/**
	 * Channel ids, including main_channel_id and move_channel_id, are Strings, so compare them
	 * with equals rather than ==, and expect them to keep text details such as leading zeros.
	 */
	private String channel_id;					// 渠道编号
	private String main_channel_id;				// 上级渠道编号
	private String main_channel_name;			// 上级渠道名称
	private String channel_url_id;				// URL_ID
	/**
	 * Thresholds here and in on_limit_amount are boxed Integers; null means the value was never
	 * set, and unboxing it throws NullPointerException.
	 */
	private Integer exchange_limit_payamount;	// 兑换门槛
	private String channel_name;				// 渠道名称
	private Integer channel_type;				// 渠道类型
	private String channel_url;					// 推广链接
	private String create_operator;				// 创建人
	private Timestamp create_time;				// 创建时间
	/**
	 * The range is kept as raw Strings, unlike the Timestamp create_time, so this class neither
	 * parses the dates nor checks their format.
	 */
	private String begin_time;
	private String end_time;
	private Integer on_limit_amount;            //上线门槛
	private Integer all_promotion_type;         //所有推广连接游戏类型
	private Integer register_flag;              //注册奖励开关
	
	public String getChannel_id() {
		return channel_id;
	}
	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}
	public String getMain_channel_id() {
		return main_channel_id;
	}
	public void setMain_channel_id(String main_channel_id) {
		this.main_channel_id = main_channel_id;
	}
	public String getMain_channel_name() {
		return main_channel_name;
	}
	public void setMain_channel_name(String main_channel_name) {
		this.main_channel_name = main_channel_name;
	}

	public String getChannel_url_id() {
		return channel_url_id;
	}
	
	public Integer getExchange_limit_payamount() {
		return exchange_limit_payamount;
	}
	public void setExchange_limit_payamount(Integer exchange_limit_payamount) {
		this.exchange_limit_payamount = exchange_limit_payamount;
	}
	public void setChannel_url_id(String channel_url_id) {
		this.channel_url_id = channel_url_id;
	}
	/**
	 * Declared between accessors rather than with the fields above; the position changes nothing,
	 * and the field behaves like the rest.
	 */
	private Integer current_sub_channelid;		// 当前子渠道号位

	public Integer getCurrent_sub_channelid() {
		return current_sub_channelid;
	}

	public void setCurrent_sub_channelid(Integer current_sub_channelid) {
		this.current_sub_channelid = current_sub_channelid;
	}

	public String getChannel_name() {
		return channel_name;
	}
	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}
	public Integer getChannel_type() {
		return channel_type;
	}
	public void setChannel_type(Integer channel_type) {
		this.channel_type = channel_type;
	}
	public String getChannel_url() {
		return channel_url;
	}
	public void setChannel_url(String channel_url) {
		this.channel_url = channel_url;
	}
	public String getCreate_operator() {
		return create_operator;
	}
	public void setCreate_operator(String create_operator) {
		this.create_operator = create_operator;
	}
	public Timestamp getCreate_time() {
		return create_time;
	}
	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}
	@Override
	public String getBegin_time() {
		return begin_time;
	}
	@Override
	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}
	@Override
	public String getEnd_time() {
		return end_time;
	}
	@Override
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	/**
	 * search_flag, show_model, sub_channel_num and channel_lianyun_flag have no defaults, so a
	 * form that omits them leaves them null.
	 */
	private Integer search_flag;

	public Integer getSearch_flag() {
		return search_flag;
	}

	public void setSearch_flag(Integer search_flag) {
		this.search_flag = search_flag;
	}
	private Integer show_model;
	
	public Integer getShow_model() {
		return show_model;
	}
	public void setShow_model(Integer show_model) {
		this.show_model = show_model;
	}
	private Integer sub_channel_num;

	public Integer getSub_channel_num() {
		return sub_channel_num;
	}

	public void setSub_channel_num(Integer sub_channel_num) {
		this.sub_channel_num = sub_channel_num;
	}
	private Integer channel_lianyun_flag;

	public Integer getChannel_lianyun_flag() {
		return channel_lianyun_flag;
	}

	public void setChannel_lianyun_flag(Integer channel_lianyun_flag) {
		this.channel_lianyun_flag = channel_lianyun_flag;
	}





	/**
	 * These three switches, like is_package below, are null until set; nothing here limits them to
	 * particular values.
	 */
	private Integer green_flag;
	private Integer online_exchange_flag;
	private Integer online_time;


	public Integer getGreen_flag() {
		return green_flag;
	}

	public void setGreen_flag(Integer green_flag) {
		this.green_flag = green_flag;
	}

	public Integer getOnline_exchange_flag() {
		return online_exchange_flag;
	}

	public void setOnline_exchange_flag(Integer online_exchange_flag) {
		this.online_exchange_flag = online_exchange_flag;
	}

	public Integer getOnline_time() {
		return online_time;
	}

	public void setOnline_time(Integer online_time) {
		this.online_time = online_time;
	}

	public Integer getOn_limit_amount() {
		return on_limit_amount;
	}

	public void setOn_limit_amount(Integer on_limit_amount) {
		this.on_limit_amount = on_limit_amount;
	}

	public Integer getAll_promotion_type() {
		return all_promotion_type;
	}

	public void setAll_promotion_type(Integer all_promotion_type) {
		this.all_promotion_type = all_promotion_type;
	}

	public Integer getRegister_flag() {
		return register_flag;
	}

	public void setRegister_flag(Integer register_flag) {
		this.register_flag = register_flag;
	}
	
	private Integer is_package;

	public Integer getIs_package() {
		return is_package;
	}

	public void setIs_package(Integer is_package) {
		this.is_package = is_package;
	}
	
	private String move_channel_id;
	
	public String getMove_channel_id() {
		return move_channel_id;
	}
	
	public void setMove_channel_id(String move_channel_id) {
		this.move_channel_id = move_channel_id;
	}
}
