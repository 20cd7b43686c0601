/*
 * Carries one game user's profile, balances, play statistics, flags, proxy figures and
 * group-messaging choices as a flat set of private fields on top of BaseForm. Each field has only
 * a plain getter and setter, with no validation, conversion or cross-field logic. Many amounts,
 * ids, times and flags are kept as String, while other counters use Long, Integer or primitive
 * long, so callers must parse and format values themselves. Wrapper-typed fields read as null
 * until set; the two primitive long fields read as 0. Because no method touches more than its own
 * field, setters can be called in any order.
 */
package com.ellelio.admin.entity.gameuser;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 游戏用户实体类
 * 
 */
public class GameUserData extends BaseForm {
	/**
	 * An Integer with no default. Nothing in this class gives its values a meaning or a range.
	 */
	private	Integer which_one;
	/**
	 * Also an Integer that is null until set. Any value is stored as given.
	 */
	private	Integer switch_lang;
	/**
	 * Held as a String here, while GameCoinData and AdminCoinOperateLog keep user_id as an
	 * Integer. Moving an id between these types needs parsing, and a non-numeric string would fail
	 * that parse.
	 */
	private	String user_id;//用户id
	/**
	 * A String here, whereas AdminCoinOperateLog stores club_id as an Integer.
	 */
	private	String club_id;//club id
	private	String club_name;//club name
	private	String account_nickname;//用户昵称
	private	String account_mobile;//用户手机
	private	String out_account;//用户外迁账号
	private	String channel_id;//用户渠道编码
	private	String channel_name;//用户渠道名称
	/**
	 * The coin counts are text. A value such as "1500" must be parsed before any arithmetic, and
	 * nothing stops a non-numeric string from being stored.
	 */
	private	String game_coin;//游戏币数量
	private	String bank_coin;//银行币数量
	/**
	 * Text here, while GameUserMoveData keeps pay_amount as a primitive int.
	 */
	private	String pay_amount;//总充值金额
	private	String today_play_amount;//今日游戏金额
	private	String exchange_coin;//历史兑换金额
	private	String exchange_name;//兑换商人
	private	String all_play_amount;//总游戏金额
	/**
	 * Kept as a String, unlike game_netpoints and day_netpoints, which are Long.
	 */
	private	String total_win_lose;//总输赢
	/**
	 * The two time fields are plain strings, not timestamps. Their format is whatever the setter
	 * receives, and no parsing or ordering check happens here.
	 */
	private	String register_time;//注册时间
	private	String current_game_id;//当前游戏ID
	private	String last_game_name;//最后游戏名称
	private	String last_game_time;//最后游戏时间
	
	private	String last_server_name;//最后游戏服务器
	
	private	String alipay_name;//支付宝账号名
	private	String alipay_no;//支付宝账号
	private	String bank_no;//银行账号
	private	String machine_serial;//机器码
	private	String register_ip;//注册IP
	private	String ip_location;//IP所在地
	private	String device_type;//设备类型
	/**
	 * The flag fields are Strings, not booleans, so any text can be stored and callers decide what
	 * counts as set. A null flag and an empty string are different values.
	 */
	private	String black_flag;//黑名单标记
	private	String exchange_black_flag;//兑换黑名单标记
	private	String suspend_flag;//休眠标记
	private	String nogood_flag;//不靠谱标记
	private String onlineflag;//在线标志
	/**
	 * These three fields are independent of channel_id, channel_name and machine_serial. Setting
	 * one group never updates the other.
	 */
	private String longin_channel;
	private String longin_channel_name;
	private String longin_machine_serial;
	/**
	 * A String like the flags above. No particular values are enforced.
	 */
	private String whether;//是否在返点人员名单里
	
	/**
	 * Long wrappers that may be null. Unboxing a null one into a long in calling code throws
	 * NullPointerException.
	 */
	private	Long play_statement_amount;//打码量
	private	Long	ddz_award_coin;
	private String abnormal;//异常
	/**
	 * Each reason is stored apart from its flag. Setting black_flag does not set or clear
	 * black_flag_reason, and the same holds for the exchange and suspend pairs.
	 */
	private String black_flag_reason;//黑名单原因
	private String exchange_black_flag_reason;//交易黑名单
	private String suspend_flag_reason;//休眠原因
	/*代理下线总收益*/
	private Long proxy_allIncome;
	/*代理已领取收益*/
	private Long proxy_alreadyIncome;
	/*代理领取收益的时候游戏币*/
	private Long proxy_game_coin;
	/*自己获取的提成*/
	private Long proxy_get_coin;
	/*历史充值贡献值*/
	private Long all_contribute_value;
	/*可兑换金额*/
	private long will_exchange;
	/*累计已兑换金额*/
	private long already_exchange;
	/* 限制兑换金额*/
	private Long limit_exchange;
	/* 需打码量*/
	private Long exchange_turnover;
	/* 备注*/
	private String enable_remark;
	/* 操作者*/
	private String operator;
	/*大厅经验值*/
	private Long lobby_experience;
	/*VIP等级*/
	private Integer vip_level;
	/* 总投注*/
	private Long total_bet_amount;
	/*有效投注*/
	private Long valid_bet_amount;
	/* 总投注盘数*/
	private Integer total_bets;
	/* 游戏Id*/
	private Integer game_id;
	/* 游戏输赢*/
	private Long game_netpoints;
	/* 今日输赢*/
	private Long day_netpoints;
	/* 今日税收*/
	private Long day_tax_num;
	/* 总税收*/
	private Long tax_num;
	/* 游戏名*/
	private String game_name;
	/*常规组*/
	private String send_regular_group;
	/*实时杀分*/
	private String send_contro_groupl;
	/* 付费组*/
	private String send_pay_group;
	/* 群发消息发送的组*/
	private String sendGroupStr;
	/* 消息类型*/
	private String messgaeStr;
	/** 钻石*/
	private Long diamond_num;
	/** 等级*/
	private Long exp_level;
	/** 等级经验值*/
	private Long exp_value;
	/** 游戏时间*/
	private Long game_time;
	
	
	public String getClub_id() {
		return club_id;
	}

	public void setClub_id(String club_id) {
		this.club_id = club_id;
	}

	public String getClub_name() {
		return club_name;
	}

	public void setClub_name(String club_name) {
		this.club_name = club_name;
	}

	/**
	 * Fixed at 1; its position among the accessors has no effect. Changing the value breaks
	 * reading of serialized copies written under the old one.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the String as stored. A null means the setter was never called, not an empty id.
	 */
	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getAccount_nickname() {
		return account_nickname;
	}

	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
	}

	public String getAccount_mobile() {
		return account_mobile;
	}

	public void setAccount_mobile(String account_mobile) {
		this.account_mobile = account_mobile;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public String getChannel_name() {
		return channel_name;
	}

	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}

	/**
	 * Returns the stored text unchanged. Null means unset, not zero, so callers that sum balances
	 * must handle it.
	 */
	public String getGame_coin() {
		return game_coin;
	}

	public void setGame_coin(String game_coin) {
		this.game_coin = game_coin;
	}

	public String getBank_coin() {
		return bank_coin;
	}

	public void setBank_coin(String bank_coin) {
		this.bank_coin = bank_coin;
	}

	public String getPay_amount() {
		return pay_amount;
	}

	public void setPay_amount(String pay_amount) {
		this.pay_amount = pay_amount;
	}

	public String getExchange_coin() {
		return exchange_coin;
	}

	public void setExchange_coin(String exchange_coin) {
		this.exchange_coin = exchange_coin;
	}

	public String getAll_play_amount() {
		return all_play_amount;
	}

	public void setAll_play_amount(String all_play_amount) {
		this.all_play_amount = all_play_amount;
	}

	public String getRegister_time() {
		return register_time;
	}

	public void setRegister_time(String register_time) {
		this.register_time = register_time;
	}

	public String getCurrent_game_id() {
		return current_game_id;
	}

	public void setCurrent_game_id(String current_game_id) {
		this.current_game_id = current_game_id;
	}

	public String getLast_game_name() {
		return last_game_name;
	}

	public void setLast_game_name(String last_game_name) {
		this.last_game_name = last_game_name;
	}

	public String getLast_game_time() {
		return last_game_time;
	}

	public void setLast_game_time(String last_game_time) {
		this.last_game_time = last_game_time;
	}

	public String getAlipay_name() {
		return alipay_name;
	}

	public void setAlipay_name(String alipay_name) {
		this.alipay_name = alipay_name;
	}

	public String getAlipay_no() {
		return alipay_no;
	}

	public void setAlipay_no(String alipay_no) {
		this.alipay_no = alipay_no;
	}

	public String getBank_no() {
		return bank_no;
	}

	public void setBank_no(String bank_no) {
		this.bank_no = bank_no;
	}

	public String getMachine_serial() {
		return machine_serial;
	}

	public void setMachine_serial(String machine_serial) {
		this.machine_serial = machine_serial;
	}

	public String getRegister_ip() {
		return register_ip;
	}

	public void setRegister_ip(String register_ip) {
		this.register_ip = register_ip;
	}

	public String getIp_location() {
		return ip_location;
	}

	public void setIp_location(String ip_location) {
		this.ip_location = ip_location;
	}

	public String getDevice_type() {
		return device_type;
	}

	public void setDevice_type(String device_type) {
		this.device_type = device_type;
	}

	/**
	 * No normalisation happens: whatever string was set, including null or mixed case, is returned
	 * as is.
	 */
	public String getBlack_flag() {
		return black_flag;
	}

	public void setBlack_flag(String black_flag) {
		this.black_flag = black_flag;
	}

	public String getExchange_name() {
		return exchange_name;
	}

	public void setExchange_name(String exchange_name) {
		this.exchange_name = exchange_name;
	}

	public String getSuspend_flag() {
		return suspend_flag;
	}

	public void setSuspend_flag(String suspend_flag) {
		this.suspend_flag = suspend_flag;
	}

	public String getNogood_flag() {
		return nogood_flag;
	}

	public void setNogood_flag(String nogood_flag) {
		this.nogood_flag = nogood_flag;
	}

	public String getToday_play_amount() {
		return today_play_amount;
	}

	public void setToday_play_amount(String today_play_amount) {
		this.today_play_amount = today_play_amount;
	}

	public String getOnlineflag() {
		return onlineflag;
	}

	public void setOnlineflag(String onlineflag) {
		this.onlineflag = onlineflag;
	}

	public String getLast_server_name() {
		return last_server_name;
	}

	public void setLast_server_name(String last_server_name) {
		this.last_server_name = last_server_name;
	}

	public String getLongin_channel() {
		return longin_channel;
	}

	public void setLongin_channel(String longin_channel) {
		this.longin_channel = longin_channel;
	}

	public String getLongin_channel_name() {
		return longin_channel_name;
	}

	public void setLongin_channel_name(String longin_channel_name) {
		this.longin_channel_name = longin_channel_name;
	}

	public String getLongin_machine_serial() {
		return longin_machine_serial;
	}

	public void setLongin_machine_serial(String longin_machine_serial) {
		this.longin_machine_serial = longin_machine_serial;
	}

	public String getWhether() {
		return whether;
	}

	public void setWhether(String whether) {
		this.whether = whether;
	}

	public Long getPlay_statement_amount() {
		return play_statement_amount;
	}

	public void setPlay_statement_amount(Long play_statement_amount) {
		this.play_statement_amount = play_statement_amount;
	}

	public Long getDdz_award_coin() {
		return ddz_award_coin;
	}

	public void setDdz_award_coin(Long ddz_award_coin) {
		this.ddz_award_coin = ddz_award_coin;
	}

	/**
	 * Both are Long and may be null. Nothing here relates them to will_exchange or
	 * already_exchange.
	 */
	public Long getLimit_exchange() {
		return limit_exchange;
	}

	public void setLimit_exchange(Long limit_exchange) {
		this.limit_exchange = limit_exchange;
	}

	public Long getExchange_turnover() {
		return exchange_turnover;
	}

	public void setExchange_turnover(Long exchange_turnover) {
		this.exchange_turnover = exchange_turnover;
	}

	/**
	 * enable_remark and operator are free text. Neither is trimmed, limited in length or tied to
	 * any flag change.
	 */
	public String getEnable_remark() {
		return enable_remark;
	}

	public void setEnable_remark(String enable_remark) {
		this.enable_remark = enable_remark;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getAbnormal() {
		return abnormal;
	}

	public void setAbnormal(String abnormal) {
		this.abnormal = abnormal;
	}

	public String getBlack_flag_reason() {
		return black_flag_reason;
	}

	public void setBlack_flag_reason(String black_flag_reason) {
		this.black_flag_reason = black_flag_reason;
	}

	public String getSuspend_flag_reason() {
		return suspend_flag_reason;
	}

	public void setSuspend_flag_reason(String suspend_flag_reason) {
		this.suspend_flag_reason = suspend_flag_reason;
	}

	/**
	 * Returned exactly as set. No relation between proxy_allIncome and proxy_alreadyIncome is
	 * enforced, so the second may exceed the first.
	 */
	public Long getProxy_allIncome() {
		return proxy_allIncome;
	}

	public void setProxy_allIncome(Long proxy_allIncome) {
		this.proxy_allIncome = proxy_allIncome;
	}

	public Long getProxy_alreadyIncome() {
		return proxy_alreadyIncome;
	}

	public void setProxy_alreadyIncome(Long proxy_alreadyIncome) {
		this.proxy_alreadyIncome = proxy_alreadyIncome;
	}

	public Long getProxy_game_coin() {
		return proxy_game_coin;
	}

	public void setProxy_game_coin(Long proxy_game_coin) {
		this.proxy_game_coin = proxy_game_coin;
	}

	public Long getProxy_get_coin() {
		return proxy_get_coin;
	}

	public void setProxy_get_coin(Long proxy_get_coin) {
		this.proxy_get_coin = proxy_get_coin;
	}

	public Long getLobby_experience() {
		return lobby_experience;
	}

	public void setLobby_experience(Long lobby_experience) {
		this.lobby_experience = lobby_experience;
	}

	/**
	 * Integer that is null until set. No range is checked, so 0 or negative levels are stored as
	 * given.
	 */
	public Integer getVip_level() {
		return vip_level;
	}

	public void setVip_level(Integer vip_level) {
		this.vip_level = vip_level;
	}

	public Long getAll_contribute_value() {
		return all_contribute_value;
	}

	public void setAll_contribute_value(Long all_contribute_value) {
		this.all_contribute_value = all_contribute_value;
	}

	public Integer getGame_id() {
		return game_id;
	}

	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}

	public Long getGame_netpoints() {
		return game_netpoints;
	}

	public void setGame_netpoints(Long game_netpoints) {
		this.game_netpoints = game_netpoints;
	}

	public Long getDay_netpoints() {
		return day_netpoints;
	}

	public void setDay_netpoints(Long day_netpoints) {
		this.day_netpoints = day_netpoints;
	}

	public String getGame_name() {
		return game_name;
	}

	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}

	/**
	 * Returns null if setWhich_one was never called.
	 */
	public Integer getWhich_one() {
		return which_one;
	}

	public void setWhich_one(Integer which_one) {
		this.which_one = which_one;
	}

	/**
	 * The three send_* strings are stored independently. No list is parsed or joined here.
	 */
	public String getSend_regular_group() {
		return send_regular_group;
	}

	public void setSend_regular_group(String send_regular_group) {
		this.send_regular_group = send_regular_group;
	}

	public String getSend_contro_groupl() {
		return send_contro_groupl;
	}

	public void setSend_contro_groupl(String send_contro_groupl) {
		this.send_contro_groupl = send_contro_groupl;
	}



	public String getSend_pay_group() {
		return send_pay_group;
	}

	public void setSend_pay_group(String send_pay_group) {
		this.send_pay_group = send_pay_group;
	}

	/**
	 * will_exchange is a primitive long, so it reads as 0 when never set. An unset amount cannot
	 * be told apart from a real zero.
	 */
	public long getWill_exchange() {
		return will_exchange;
	}

	/**
	 * Takes a primitive long. Passing a null Long unboxes first and throws NullPointerException
	 * before the field changes. The same applies to setAlready_exchange.
	 */
	public void setWill_exchange(long will_exchange) {
		this.will_exchange = will_exchange;
	}

	public long getAlready_exchange() {
		return already_exchange;
	}

	public void setAlready_exchange(long already_exchange) {
		this.already_exchange = already_exchange;
	}

	/**
	 * sendGroupStr is not built from send_regular_group, send_contro_groupl or send_pay_group. A
	 * caller must set it separately.
	 */
	public String getSendGroupStr() {
		return sendGroupStr;
	}

	public void setSendGroupStr(String sendGroupStr) {
		this.sendGroupStr = sendGroupStr;
	}

	/**
	 * Returned exactly as stored. No message type is checked against a set of known values.
	 */
	public String getMessgaeStr() {
		return messgaeStr;
	}

	public void setMessgaeStr(String messgaeStr) {
		this.messgaeStr = messgaeStr;
	}

	/**
	 * total_bet_amount and valid_bet_amount are separate Longs. Nothing keeps valid_bet_amount at
	 * or below total_bet_amount.
	 */
	public Long getTotal_bet_amount() {
		return total_bet_amount;
	}

	public void setTotal_bet_amount(Long total_bet_amount) {
		this.total_bet_amount = total_bet_amount;
	}

	/**
	 * total_bets is an Integer count, and may be null if never set.
	 */
	public Integer getTotal_bets() {
		return total_bets;
	}

	public void setTotal_bets(Integer total_bets) {
		this.total_bets = total_bets;
	}

	public String getOut_account() {
		return out_account;
	}

	public void setOut_account(String out_account) {
		this.out_account = out_account;
	}

	public Long getValid_bet_amount() {
		return valid_bet_amount;
	}

	public void setValid_bet_amount(Long valid_bet_amount) {
		this.valid_bet_amount = valid_bet_amount;
	}

	/**
	 * day_tax_num and tax_num are separate. Setting one never adds into or updates the other.
	 */
	public Long getDay_tax_num() {
		return day_tax_num;
	}

	public void setDay_tax_num(Long day_tax_num) {
		this.day_tax_num = day_tax_num;
	}

	public Long getTax_num() {
		return tax_num;
	}

	public void setTax_num(Long tax_num) {
		this.tax_num = tax_num;
	}

	/**
	 * Returns the String form, while the per-game and per-day results use Long getters.
	 */
	public String getTotal_win_lose() {
		return total_win_lose;
	}

	public void setTotal_win_lose(String total_win_lose) {
		this.total_win_lose = total_win_lose;
	}

	/**
	 * Returns null when unset. Callers comparing with == against an int will unbox and throw.
	 */
	public Integer getSwitch_lang() {
		return switch_lang;
	}

	public void setSwitch_lang(Integer switch_lang) {
		this.switch_lang = switch_lang;
	}
	/**
	 * This flag and its reason string are separate fields with no link between them.
	 */
	public String getExchange_black_flag() {
		return exchange_black_flag;
	}

	public void setExchange_black_flag(String exchange_black_flag) {
		this.exchange_black_flag = exchange_black_flag;
	}

	public String getExchange_black_flag_reason() {
		return exchange_black_flag_reason;
	}

	public void setExchange_black_flag_reason(String exchange_black_flag_reason) {
		this.exchange_black_flag_reason = exchange_black_flag_reason;
	}

	/**
	 * diamond_num, exp_level, exp_value and game_time are Long wrappers that start as null.
	 */
	public Long getDiamond_num() {
		return diamond_num;
	}

	public void setDiamond_num(Long diamond_num) {
		this.diamond_num = diamond_num;
	}

	public Long getExp_level() {
		return exp_level;
	}

	public void setExp_level(Long exp_level) {
		this.exp_level = exp_level;
	}

	public Long getExp_value() {
		return exp_value;
	}

	public void setExp_value(Long exp_value) {
		this.exp_value = exp_value;
	}

	/**
	 * Returns null if setGame_time was never called.
	 */
	public Long getGame_time() {
		return game_time;
	}

	public void setGame_time(Long game_time) {
		this.game_time = game_time;
	}

	
}
