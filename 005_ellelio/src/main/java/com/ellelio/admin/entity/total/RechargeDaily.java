/*
 * Holds one day's statistics row for a platform and channel: recharge amounts and payer counts,
 * coin exchange totals, login activity, coin flows, registrations, game turnover and tax, win and
 * lose figures, payment rates and retention rates. Every field is private and reached through a
 * plain getter and setter pair that stores or returns the value unchanged. No method computes,
 * validates or cross-checks anything, so totals, their splits and the ratios stay consistent only
 * if the caller fills them that way. All fields are boxed types, so a metric that was never set
 * reads as null rather than zero.
 */
package com.ellelio.admin.entity.total;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance starts with
 * every field null, and fields are then filled one at a time through the setters in any order.
 */
public class RechargeDaily {

	/**
	 * Platform label that sits beside plat_id; the two are separate fields, so setting one never
	 * changes the other and nothing here ties a name to its id.
	 */
	private String plat_name;
	
	private String plat_id;
	
	/**
	 * Channel label, kept independently of channel_id in the same way as the platform pair above.
	 */
	private String channel_name;
	
	/**
	 * Held as a String, so ids compare as text: "07" and "7" are different values to equals, and
	 * no numeric normalisation happens in this class.
	 */
	private String channel_id;
	
	/**
	 * 收益 单位：分
	 **/
	private Long revenue_amount;
	
	/**
	 * 收益_新用户 单位：分
	 **/
	private Long revenue_newuser_amount;
	
	/**
	 * 收益_老用户 单位：分
	 **/
	private Long revenue_olduser_amount;
	
	/**
	 * 统计日期
	 */
	private String gather_time;
	
	/**
	 * 充值总金额 单位：分
	 **/
	private Long pay_all_amount;
	
	/**
	 * 新用户充值总金额 单位：分
	 **/
	private Long pay_new_amount;
	
	/**
	 * 老用户充值总金额 单位：分
	 **/
	private Long pay_old_amount;
	
	/**
	 * ios充值总金额 单位：分
	 **/
	private Long pay_ios_amount;
	
	/**
	 * android充值总金额 单位：分
	 **/
	private Long pay_android_amount;
	
	/**
	 * 代理充值总金额 单位：分
	 **/
	private Long pay_agent_amount;
	
	/**
	 * 代理给android充值总金额 单位：分
	 **/
	private Long pay_agent_android_amount;
	
	/**
	 * 代理给ios充值总金额 单位：分
	 **/
	private Long pay_agent_ios_amount;
	
	/**
	 * 在线充值总金额 单位：分
	 **/
	private Long pay_online_amount;
	
	/**
	 * 充值人数
	 **/
	private Integer pay_people_num;
	
	/**
	 * 首充人数
	 **/
	private Integer first_pay_people_num;
	
	/**
	 * 首充超额人数
	 **/
	private Integer first_pay_overpeople_num;
	
	/**
	 * 首充破产率
	 **/
	private Double first_pay_bankruptcy_rate;
	
	/**
	 * 新增充值用户数
	 **/
	private Integer pay_new_people_num;
	
	/**
	 * 老用户充值人数
	 **/
	private Integer pay_old_people_num;
	
	/**
	 * 历史累计充值用户数
	 **/
	private Integer pay_history_people_num;
	
	/**
	 * 在线充值人数
	 **/
	private Integer pay_online_people_num;
	
	/**
	 * 代理充值人数
	 **/
	private Integer pay_agent_people_num;
	
	/**
	 * 代理历史累计充值用户数
	 **/
	private Integer pay_agent_history_people_num;
	
	/**
	 * 充值成功总笔数
	 **/
	private Integer pay_success_num;
	
	/**
	 * 充值失败笔数
	 **/
	private Integer pay_fail_num;
	
	/**
	 * 新增充值用户数占充值人数百分比
	 */
	private String pay_new_people_num_ratio_pay_people_num;
	
	/**
	 * 充值总金额与兑换总笔数之比
	 */
	private String pay_all_amount_ratio_exchange_all_num;
	
	/** 兑换汇率 **/
	private Double exchange_rate;
	
	/** 兑换总金币 **/
	private Long exchange_coin_total;
	
	/** 兑换总金币_新用户 **/
	private Long exchange_coin_newuser;
	
	/** 兑换总金币_老用户 **/
	private Long exchange_coin_olduser;
	
	/** 兑换总金币_android **/
	private Long exchange_coin_android;
	
	/** 兑换总金币_ios **/
	private Long exchange_coin_ios;
	
	/** 兑换总金币_支付宝 **/
	private Long exchange_coin_ali;
	
	/** 兑换总金币_银行卡 **/
	private Long exchange_coin_bank;
	
	/** 兑换退分总金币 **/
	private Long exchange_coin_back;
	
	/** 兑换人数 **/
	private Long exchange_people_num;
	
	/** 新用户兑换人数 **/
	private Long exchange_newpeople_num;
	
	/** 老用户兑换人数 **/
	private Long exchange_oldpeople_num;
	
	/** 兑换总笔数 **/
	private Long exchange_all_num;
	
	/** 支付宝兑换笔数 **/
	private Long exchange_ali_num;
	
	/** 银行卡兑换笔数 **/
	private Long exchange_bank_num;
	
	/**
	 * 新用户兑换人数占兑换总人数百分比
	 */
	private String exchange_newpeople_rate;
	
	/**
	 * 免费兑换笔数
	 */
	private Integer exchange_free;
	
	/** 活跃_登陆次数 **/
	private Integer login_num;
	
	/** 活跃_登陆机器数 **/
	private Integer login_machine_num;
	
	/** 活跃_新用户数 **/
	private Integer login_new_num;
	
	/** 活跃_老用户数 **/
	private Integer login_old_num;
	
	/** 活跃_ios用户数 **/
	private Integer login_ios_num;
	
	/** 活跃_android用户数 **/
	private Integer login_android_num;
	
	/** 活跃_vistor用户数 **/
	private Integer login_vistor_num;
	
	/** 活跃_official用户数 **/
	private Integer login_official_num;
	
	/** 日均在线人数 **/
	private Integer average_online_num;
	
	/** 日最高在线人数 **/
	private Integer max_online_num;
	
	/**
	 * 玩家金币 单位：分
	 **/
	private Long user_coin;
	
	/**
	 * 多币 单位：分
	 **/
	private Long more_coin;
	
	/**
	 * 总盈亏 单位：分
	 **/
	private Long game_winlose;
	
	/**
	 * 多币占比
	 **/
	private Double more_coin_rate;
	
	/**
	 * 后台发放金币 单位：分
	 **/
	private Long admin_add_coin;
	
	/**
	 * 后台扣除金币 单位：分
	 **/
	private Long admin_sub_coin;
	
	/**
	 * 领取活动金币 单位：分
	 **/
	private Long active_coin;
	
	/**
	 * 注册领取金币 单位：分
	 **/
	private Long register_coin;
	
	/**
	 * 绑定手机 单位：分
	 **/
	private Long phone_coin;
	
	/**
	 * 官方领取金币 单位：分
	 **/
	private Long office_get_coin;
	
	/**
	 * 领取代理提成 单位：分
	 **/
	private Long agent_coin;
	
	/**
	 * 机器人盈利
	 */
	private Long bot_coin;
	
	/** 当日注册人数 **/
	private Integer register_user_num;
	
	/** 当日注册官方用户数 **/
	private Integer register_office_num;
	
	/** 当日注册游客数 **/
	private Integer register_visitor_num;
	
	/** 当日注册ios数 **/
	private Integer register_ios_num;
	
	/** 当日注册android数 **/
	private Integer register_android_num;
	
	/** 当日注册机器数 **/
	private Integer register_machine_num;
	
	/** 流水数 **/
	private Long water_num;
	
	/** 流水用户数 **/
	private Long water_user_num;
	
	/** 流水_新用户 **/
	private Long new_code_amount;
	
	/** 流水_老用户 **/
	private Long old_code_amount;
	
	/** 游戏参与人数 **/
	private Integer game_user_num;
	
	/** 游戏参与人数_新用户数 **/
	private Integer game_newuser_num;
	
	/** 游戏参与人数_老用户数 **/
	private Integer game_olduser_num;
	
	/** 平均游戏人数_ **/
	private Integer avg_gameuser_num;
	
	/** 最大游戏人数_ **/
	private Integer max_gameuser_num;
	
	/** 游戏累计玩家手续费 分 **/
	private Long game_user_tax;
	
	/** 游戏玩家平均用户手续费 分 **/
	private Long game_user_tax_avg;
	
	/** 游戏累计机器人上交金额 分 **/
	private Long game_bot_tax;
	
	/** 胜负率 **/
	private Double win_lost_ratio;
	/**
	 * New-user and old-user counterparts of win_lost_ratio; no method derives them from the win_
	 * and lose_ counts declared further down, so each holds only whatever was last passed to its
	 * setter.
	 */
	private Double win_lost_new_ratio;
	private Double win_lost_old_ratio;
	
	/** 胜负人数比 **/
	private String win_user_num_ratio_lose_user_num;
	/**
	 * These headcount ratios are Strings, unlike the Double ratios just above, so they keep
	 * whatever text form they were given and must be parsed before any numeric comparison.
	 */
	private String win_newuser_num_ratio_lose_newuser_num;
	private String win_olduser_num_ratio_lose_olduser_num;
	
	/**
	 * ARPPU
	 */
	private Long ARPPU_num;
	
	/**
	 * ARPU
	 */
	private Long ARPU_num;
	
	
	/**
	* 付费率
	*/
	private Double pay_rate;
	
	/**
	 * 新用户付费率
	 */
	private Double pay_newuser_rate;
	
	/**
	 * 老玩家付费率
	 */
	private Double pay_olduser_rate;
	
	/**
	 * 渠道留存一天
	 */
	private Double channel_oneday_rate;
	
	/**
	 * 渠道留存三天
	 */
	private Double channel_thirdday_rate;
	
	/**
	 * 渠道留存七天
	 */
	private Double channel_sevenday_rate;
	
	/**
	 * 充值留存一天
	 */
	private Double pay_oneday_rate;
	
	/**
	 * 充值留存三天
	 */
	private Double pay_thirdday_rate;
	
	/**
	 * 充值留存七天
	 */
	private Double pay_sevenday_rate;
	
	
	/**
	 * Reads win_user_num, whose declaration comes later in the class; Java resolves field names
	 * across the whole class body, so methods may refer to fields declared after them.
	 */
	public Integer getWin_user_num() {
		return win_user_num;
	}

	/**
	 * Stores the value as given: a null clears the count, and a negative number is not rejected.
	 */
	public void setWin_user_num(Integer win_user_num) {
		this.win_user_num = win_user_num;
	}

	public Integer getWin_newuser_num() {
		return win_newuser_num;
	}

	public void setWin_newuser_num(Integer win_newuser_num) {
		this.win_newuser_num = win_newuser_num;
	}

	public Integer getWin_olduser_num() {
		return win_olduser_num;
	}

	public void setWin_olduser_num(Integer win_olduser_num) {
		this.win_olduser_num = win_olduser_num;
	}

	/**
	 * Lose counts mirror the win counts for total, new and old users; each accessor touches only
	 * its own field, so win and lose totals are never checked against each other.
	 */
	public Integer getLose_user_num() {
		return lose_user_num;
	}

	public void setLose_user_num(Integer lose_user_num) {
		this.lose_user_num = lose_user_num;
	}

	public Integer getLose_newuser_num() {
		return lose_newuser_num;
	}

	public void setLose_newuser_num(Integer lose_newuser_num) {
		this.lose_newuser_num = lose_newuser_num;
	}

	public Integer getLose_olduser_num() {
		return lose_olduser_num;
	}

	public void setLose_olduser_num(Integer lose_olduser_num) {
		this.lose_olduser_num = lose_olduser_num;
	}

	/**
	 * Win and lose headcounts are declared apart from the other fields but behave the same way:
	 * null until set, and changed only through their setters.
	 */
	private Integer win_user_num;
	
	private Integer win_newuser_num;
	
	private Integer win_olduser_num;
	
	private Integer lose_user_num;
	
	private Integer lose_newuser_num;
	
	private Integer lose_olduser_num;

	/**
	 * Accessor names follow the JavaBeans get/set pattern, so bean introspection derives a
	 * property named register_user_num, matching the field; renaming a getter or setter changes
	 * the property name seen by any code that binds by it.
	 */
	public Integer getRegister_user_num() {
		return register_user_num;
	}

	public void setRegister_user_num(Integer register_user_num) {
		this.register_user_num = register_user_num;
	}

	public Integer getRegister_office_num() {
		return register_office_num;
	}

	public void setRegister_office_num(Integer register_office_num) {
		this.register_office_num = register_office_num;
	}

	public Integer getRegister_ios_num() {
		return register_ios_num;
	}

	public void setRegister_ios_num(Integer register_ios_num) {
		this.register_ios_num = register_ios_num;
	}

	public Integer getRegister_android_num() {
		return register_android_num;
	}

	public void setRegister_android_num(Integer register_android_num) {
		this.register_android_num = register_android_num;
	}

	public Integer getRegister_machine_num() {
		return register_machine_num;
	}

	public void setRegister_machine_num(Integer register_machine_num) {
		this.register_machine_num = register_machine_num;
	}

	/**
	 * Turnover count as a Long; its new-user and old-user parts live in new_code_amount and
	 * old_code_amount, which this class never adds up or compares with this total.
	 */
	public Long getWater_num() {
		return water_num;
	}

	public void setWater_num(Long water_num) {
		this.water_num = water_num;
	}


	public Long getNew_code_amount() {
		return new_code_amount;
	}

	public void setNew_code_amount(Long new_code_amount) {
		this.new_code_amount = new_code_amount;
	}

	public Long getOld_code_amount() {
		return old_code_amount;
	}

	public void setOld_code_amount(Long old_code_amount) {
		this.old_code_amount = old_code_amount;
	}

	public Integer getGame_user_num() {
		return game_user_num;
	}

	public void setGame_user_num(Integer game_user_num) {
		this.game_user_num = game_user_num;
	}

	public Integer getGame_newuser_num() {
		return game_newuser_num;
	}

	public void setGame_newuser_num(Integer game_newuser_num) {
		this.game_newuser_num = game_newuser_num;
	}

	public Integer getGame_olduser_num() {
		return game_olduser_num;
	}

	public void setGame_olduser_num(Integer game_olduser_num) {
		this.game_olduser_num = game_olduser_num;
	}

	public Integer getAvg_gameuser_num() {
		return avg_gameuser_num;
	}

	public void setAvg_gameuser_num(Integer avg_gameuser_num) {
		this.avg_gameuser_num = avg_gameuser_num;
	}

	public Integer getMax_gameuser_num() {
		return max_gameuser_num;
	}

	public void setMax_gameuser_num(Integer max_gameuser_num) {
		this.max_gameuser_num = max_gameuser_num;
	}

	/**
	 * Value is in fen, a hundredth of the main currency unit, so 150 stands for 1.50; converting
	 * for display is left to the caller.
	 */
	public Long getGame_user_tax() {
		return game_user_tax;
	}

	public void setGame_user_tax(Long game_user_tax) {
		this.game_user_tax = game_user_tax;
	}

	public Long getGame_bot_tax() {
		return game_bot_tax;
	}

	public void setGame_bot_tax(Long game_bot_tax) {
		this.game_bot_tax = game_bot_tax;
	}

	/**
	 * Ratio kept as a Double; unboxing a null into a primitive double throws NullPointerException,
	 * so callers should check for null before any arithmetic.
	 */
	public Double getWin_lost_ratio() {
		return win_lost_ratio;
	}

	public void setWin_lost_ratio(Double win_lost_ratio) {
		this.win_lost_ratio = win_lost_ratio;
	}

	public Double getWin_lost_new_ratio() {
		return win_lost_new_ratio;
	}

	public void setWin_lost_new_ratio(Double win_lost_new_ratio) {
		this.win_lost_new_ratio = win_lost_new_ratio;
	}

	public Double getWin_lost_old_ratio() {
		return win_lost_old_ratio;
	}

	public void setWin_lost_old_ratio(Double win_lost_old_ratio) {
		this.win_lost_old_ratio = win_lost_old_ratio;
	}

	/**
	 * Returned as the stored text, with no parsing or formatting applied here.
	 */
	public String getWin_user_num_ratio_lose_user_num() {
		return win_user_num_ratio_lose_user_num;
	}

	public void setWin_user_num_ratio_lose_user_num(String win_user_num_ratio_lose_user_num) {
		this.win_user_num_ratio_lose_user_num = win_user_num_ratio_lose_user_num;
	}

	public String getWin_newuser_num_ratio_lose_newuser_num() {
		return win_newuser_num_ratio_lose_newuser_num;
	}

	public void setWin_newuser_num_ratio_lose_newuser_num(String win_newuser_num_ratio_lose_newuser_num) {
		this.win_newuser_num_ratio_lose_newuser_num = win_newuser_num_ratio_lose_newuser_num;
	}

	public String getWin_olduser_num_ratio_lose_olduser_num() {
		return win_olduser_num_ratio_lose_olduser_num;
	}

	public void setWin_olduser_num_ratio_lose_olduser_num(String win_olduser_num_ratio_lose_olduser_num) {
		this.win_olduser_num_ratio_lose_olduser_num = win_olduser_num_ratio_lose_olduser_num;
	}

	public String getChannel_name() {
		return channel_name;
	}

	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}

	/**
	 * Revenue in fen, with new-user and old-user parts in the next two accessors; because all
	 * three are separate fields, the two parts sum to this total only if the caller set them to.
	 */
	public Long getRevenue_amount() {
		return revenue_amount;
	}

	public void setRevenue_amount(Long revenue_amount) {
		this.revenue_amount = revenue_amount;
	}

	public Long getRevenue_newuser_amount() {
		return revenue_newuser_amount;
	}

	public void setRevenue_newuser_amount(Long revenue_newuser_amount) {
		this.revenue_newuser_amount = revenue_newuser_amount;
	}

	public Long getRevenue_olduser_amount() {
		return revenue_olduser_amount;
	}

	public void setRevenue_olduser_amount(Long revenue_olduser_amount) {
		this.revenue_olduser_amount = revenue_olduser_amount;
	}

	/**
	 * Total recharge in fen: 1000 means 10.00. The new, old, iOS, Android, agent and online
	 * figures that follow are independent fields, and no setter recomputes this total when a part
	 * changes.
	 */
	public Long getPay_all_amount() {
		return pay_all_amount;
	}

	public void setPay_all_amount(Long pay_all_amount) {
		this.pay_all_amount = pay_all_amount;
	}

	public Long getPay_new_amount() {
		return pay_new_amount;
	}

	public void setPay_new_amount(Long pay_new_amount) {
		this.pay_new_amount = pay_new_amount;
	}

	public Long getPay_old_amount() {
		return pay_old_amount;
	}

	public void setPay_old_amount(Long pay_old_amount) {
		this.pay_old_amount = pay_old_amount;
	}

	public Long getPay_ios_amount() {
		return pay_ios_amount;
	}

	public void setPay_ios_amount(Long pay_ios_amount) {
		this.pay_ios_amount = pay_ios_amount;
	}

	public Long getPay_android_amount() {
		return pay_android_amount;
	}

	public void setPay_android_amount(Long pay_android_amount) {
		this.pay_android_amount = pay_android_amount;
	}

	public Long getPay_agent_amount() {
		return pay_agent_amount;
	}

	public void setPay_agent_amount(Long pay_agent_amount) {
		this.pay_agent_amount = pay_agent_amount;
	}

	/**
	 * Agent recharge split by platform; like the other splits, it is not reconciled with
	 * pay_agent_amount here.
	 */
	public Long getPay_agent_android_amount() {
		return pay_agent_android_amount;
	}

	public void setPay_agent_android_amount(Long pay_agent_android_amount) {
		this.pay_agent_android_amount = pay_agent_android_amount;
	}

	public Long getPay_agent_ios_amount() {
		return pay_agent_ios_amount;
	}

	public void setPay_agent_ios_amount(Long pay_agent_ios_amount) {
		this.pay_agent_ios_amount = pay_agent_ios_amount;
	}

	public Long getPay_online_amount() {
		return pay_online_amount;
	}

	public void setPay_online_amount(Long pay_online_amount) {
		this.pay_online_amount = pay_online_amount;
	}

	/**
	 * Headcounts in this group use Integer, capped at 2147483647, while the exchange headcounts
	 * further down use Long, so the two groups unbox to different primitive types.
	 */
	public Integer getPay_people_num() {
		return pay_people_num;
	}

	public void setPay_people_num(Integer pay_people_num) {
		this.pay_people_num = pay_people_num;
	}

	public Integer getFirst_pay_people_num() {
		return first_pay_people_num;
	}

	public void setFirst_pay_people_num(Integer first_pay_people_num) {
		this.first_pay_people_num = first_pay_people_num;
	}

	public Integer getFirst_pay_overpeople_num() {
		return first_pay_overpeople_num;
	}

	public void setFirst_pay_overpeople_num(Integer first_pay_overpeople_num) {
		this.first_pay_overpeople_num = first_pay_overpeople_num;
	}

	/**
	 * Stored as a Double with no range check, so values outside 0 to 1, or outside 0 to 100 if
	 * percentages are used, are kept as given.
	 */
	public Double getFirst_pay_bankruptcy_rate() {
		return first_pay_bankruptcy_rate;
	}

	public void setFirst_pay_bankruptcy_rate(Double first_pay_bankruptcy_rate) {
		this.first_pay_bankruptcy_rate = first_pay_bankruptcy_rate;
	}

	public Integer getPay_new_people_num() {
		return pay_new_people_num;
	}

	public void setPay_new_people_num(Integer pay_new_people_num) {
		this.pay_new_people_num = pay_new_people_num;
	}

	public Integer getPay_old_people_num() {
		return pay_old_people_num;
	}

	public void setPay_old_people_num(Integer pay_old_people_num) {
		this.pay_old_people_num = pay_old_people_num;
	}

	public Integer getPay_history_people_num() {
		return pay_history_people_num;
	}

	public void setPay_history_people_num(Integer pay_history_people_num) {
		this.pay_history_people_num = pay_history_people_num;
	}

	public Integer getPay_online_people_num() {
		return pay_online_people_num;
	}

	public void setPay_online_people_num(Integer pay_online_people_num) {
		this.pay_online_people_num = pay_online_people_num;
	}

	public Integer getPay_agent_people_num() {
		return pay_agent_people_num;
	}

	public void setPay_agent_people_num(Integer pay_agent_people_num) {
		this.pay_agent_people_num = pay_agent_people_num;
	}

	public Integer getPay_agent_history_people_num() {
		return pay_agent_history_people_num;
	}

	public void setPay_agent_history_people_num(Integer pay_agent_history_people_num) {
		this.pay_agent_history_people_num = pay_agent_history_people_num;
	}

	/**
	 * Successful and failed recharge counts are stored separately, and no combined attempt count
	 * is kept in this class.
	 */
	public Integer getPay_success_num() {
		return pay_success_num;
	}

	public void setPay_success_num(Integer pay_success_num) {
		this.pay_success_num = pay_success_num;
	}

	public Integer getPay_fail_num() {
		return pay_fail_num;
	}

	public void setPay_fail_num(Integer pay_fail_num) {
		this.pay_fail_num = pay_fail_num;
	}

	/**
	 * Exchange coin totals use Long; the new-user, old-user, Android, iOS, Alipay and bank splits
	 * that follow are independent fields, not derived from this one.
	 */
	public Long getExchange_coin_total() {
		return exchange_coin_total;
	}

	public void setExchange_coin_total(Long exchange_coin_total) {
		this.exchange_coin_total = exchange_coin_total;
	}

	public Long getExchange_coin_newuser() {
		return exchange_coin_newuser;
	}

	public void setExchange_coin_newuser(Long exchange_coin_newuser) {
		this.exchange_coin_newuser = exchange_coin_newuser;
	}

	public Long getExchange_coin_olduser() {
		return exchange_coin_olduser;
	}

	public void setExchange_coin_olduser(Long exchange_coin_olduser) {
		this.exchange_coin_olduser = exchange_coin_olduser;
	}

	public Long getExchange_coin_android() {
		return exchange_coin_android;
	}

	public void setExchange_coin_android(Long exchange_coin_android) {
		this.exchange_coin_android = exchange_coin_android;
	}

	public Long getExchange_coin_ios() {
		return exchange_coin_ios;
	}

	public void setExchange_coin_ios(Long exchange_coin_ios) {
		this.exchange_coin_ios = exchange_coin_ios;
	}

	public Long getExchange_coin_ali() {
		return exchange_coin_ali;
	}

	public void setExchange_coin_ali(Long exchange_coin_ali) {
		this.exchange_coin_ali = exchange_coin_ali;
	}

	public Long getExchange_coin_bank() {
		return exchange_coin_bank;
	}

	public void setExchange_coin_bank(Long exchange_coin_bank) {
		this.exchange_coin_bank = exchange_coin_bank;
	}

	/**
	 * Coins returned on exchange are kept apart from exchange_coin_total; this class never
	 * subtracts one from the other.
	 */
	public Long getExchange_coin_back() {
		return exchange_coin_back;
	}

	public void setExchange_coin_back(Long exchange_coin_back) {
		this.exchange_coin_back = exchange_coin_back;
	}

	/**
	 * Exchange headcounts are Long, unlike the Integer recharge headcounts, so mixing them in
	 * arithmetic widens to long.
	 */
	public Long getExchange_people_num() {
		return exchange_people_num;
	}

	public void setExchange_people_num(Long exchange_people_num) {
		this.exchange_people_num = exchange_people_num;
	}

	public Long getExchange_newpeople_num() {
		return exchange_newpeople_num;
	}

	public void setExchange_newpeople_num(Long exchange_newpeople_num) {
		this.exchange_newpeople_num = exchange_newpeople_num;
	}

	public Long getExchange_oldpeople_num() {
		return exchange_oldpeople_num;
	}

	public void setExchange_oldpeople_num(Long exchange_oldpeople_num) {
		this.exchange_oldpeople_num = exchange_oldpeople_num;
	}

	public Long getExchange_all_num() {
		return exchange_all_num;
	}

	public void setExchange_all_num(Long exchange_all_num) {
		this.exchange_all_num = exchange_all_num;
	}

	public Long getExchange_ali_num() {
		return exchange_ali_num;
	}

	public void setExchange_ali_num(Long exchange_ali_num) {
		this.exchange_ali_num = exchange_ali_num;
	}

	public Long getExchange_bank_num() {
		return exchange_bank_num;
	}

	public void setExchange_bank_num(Long exchange_bank_num) {
		this.exchange_bank_num = exchange_bank_num;
	}

	/**
	 * The statistics date is a String, not a date type, so sorting or comparing rows by it is
	 * textual: zero-padded, year-first text sorts in date order, while "9/1" sorts after "10/1".
	 */
	public String getGather_time() {
		return gather_time;
	}

	public void setGather_time(String gather_time) {
		this.gather_time = gather_time;
	}

	/**
	 * Login activity counts, each stored independently; the new and old counts and the
	 * per-platform counts are not checked against login_num.
	 */
	public Integer getLogin_num() {
		return login_num;
	}

	public void setLogin_num(Integer login_num) {
		this.login_num = login_num;
	}

	public Integer getLogin_machine_num() {
		return login_machine_num;
	}

	public void setLogin_machine_num(Integer login_machine_num) {
		this.login_machine_num = login_machine_num;
	}

	public Integer getLogin_new_num() {
		return login_new_num;
	}

	public void setLogin_new_num(Integer login_new_num) {
		this.login_new_num = login_new_num;
	}

	public Integer getLogin_old_num() {
		return login_old_num;
	}

	public void setLogin_old_num(Integer login_old_num) {
		this.login_old_num = login_old_num;
	}

	public Integer getLogin_ios_num() {
		return login_ios_num;
	}

	public void setLogin_ios_num(Integer login_ios_num) {
		this.login_ios_num = login_ios_num;
	}

	public Integer getLogin_android_num() {
		return login_android_num;
	}

	public void setLogin_android_num(Integer login_android_num) {
		this.login_android_num = login_android_num;
	}

	/**
	 * The accessor name carries the field's spelling, so the derived bean property is
	 * login_vistor_num, and any code binding by name must use exactly that.
	 */
	public Integer getLogin_vistor_num() {
		return login_vistor_num;
	}

	public void setLogin_vistor_num(Integer login_vistor_num) {
		this.login_vistor_num = login_vistor_num;
	}

	public Integer getLogin_official_num() {
		return login_official_num;
	}

	public void setLogin_official_num(Integer login_official_num) {
		this.login_official_num = login_official_num;
	}

	/**
	 * Held as an Integer, so an average such as 12.7 must be rounded or truncated before it is
	 * set; fractions cannot be stored.
	 */
	public Integer getAverage_online_num() {
		return average_online_num;
	}

	public void setAverage_online_num(Integer average_online_num) {
		this.average_online_num = average_online_num;
	}

	public Integer getMax_online_num() {
		return max_online_num;
	}

	public void setMax_online_num(Integer max_online_num) {
		this.max_online_num = max_online_num;
	}

	public Long getUser_coin() {
		return user_coin;
	}

	public void setUser_coin(Long user_coin) {
		this.user_coin = user_coin;
	}

	public Long getMore_coin() {
		return more_coin;
	}

	public void setMore_coin(Long more_coin) {
		this.more_coin = more_coin;
	}

	/**
	 * Share of more_coin, stored as a Double and not recomputed when more_coin or user_coin
	 * change.
	 */
	public Double getMore_coin_rate() {
		return more_coin_rate;
	}

	public void setMore_coin_rate(Double more_coin_rate) {
		this.more_coin_rate = more_coin_rate;
	}

	/**
	 * Added and deducted admin coins are two separate fields rather than one net figure: 5000
	 * added and 2000 deducted give a net 3000 fen, but only if the caller subtracts them.
	 */
	public Long getAdmin_add_coin() {
		return admin_add_coin;
	}

	public void setAdmin_add_coin(Long admin_add_coin) {
		this.admin_add_coin = admin_add_coin;
	}

	public Long getAdmin_sub_coin() {
		return admin_sub_coin;
	}

	public void setAdmin_sub_coin(Long admin_sub_coin) {
		this.admin_sub_coin = admin_sub_coin;
	}

	public Long getActive_coin() {
		return active_coin;
	}

	public void setActive_coin(Long active_coin) {
		this.active_coin = active_coin;
	}

	public Long getRegister_coin() {
		return register_coin;
	}

	public void setRegister_coin(Long register_coin) {
		this.register_coin = register_coin;
	}

	public Long getPhone_coin() {
		return phone_coin;
	}

	public void setPhone_coin(Long phone_coin) {
		this.phone_coin = phone_coin;
	}

	public Long getOffice_get_coin() {
		return office_get_coin;
	}

	public void setOffice_get_coin(Long office_get_coin) {
		this.office_get_coin = office_get_coin;
	}

	public Long getAgent_coin() {
		return agent_coin;
	}

	public void setAgent_coin(Long agent_coin) {
		this.agent_coin = agent_coin;
	}

	/**
	 * Stored as a Long, so a negative value is accepted as given.
	 */
	public Long getBot_coin() {
		return bot_coin;
	}

	public void setBot_coin(Long bot_coin) {
		this.bot_coin = bot_coin;
	}

	public Integer getRegister_visitor_num() {
		return register_visitor_num;
	}

	public void setRegister_visitor_num(Integer register_visitor_num) {
		this.register_visitor_num = register_visitor_num;
	}

	/**
	 * Percentage held as a String, so its text form, for example with or without a percent sign,
	 * is whatever the setter received.
	 */
	public String getExchange_newpeople_rate() {
		return exchange_newpeople_rate;
	}

	public void setExchange_newpeople_rate(String exchange_newpeople_rate) {
		this.exchange_newpeople_rate = exchange_newpeople_rate;
	}

	/**
	 * As with the other String ratios, this is returned verbatim; for 30 new payers among 120 the
	 * figure describes 25 percent, but no method here computes it.
	 */
	public String getPay_new_people_num_ratio_pay_people_num() {
		return pay_new_people_num_ratio_pay_people_num;
	}

	public void setPay_new_people_num_ratio_pay_people_num(String pay_new_people_num_ratio_pay_people_num) {
		this.pay_new_people_num_ratio_pay_people_num = pay_new_people_num_ratio_pay_people_num;
	}

	/**
	 * Returned as stored text; this class neither divides pay_all_amount by exchange_all_num nor
	 * guards a zero divisor.
	 */
	public String getPay_all_amount_ratio_exchange_all_num() {
		return pay_all_amount_ratio_exchange_all_num;
	}

	public void setPay_all_amount_ratio_exchange_all_num(String pay_all_amount_ratio_exchange_all_num) {
		this.pay_all_amount_ratio_exchange_all_num = pay_all_amount_ratio_exchange_all_num;
	}

	/**
	 * Average tax held as a Long in fen, so fractions of a fen cannot be kept: 1000 fen over 3
	 * players is 333.33, which must be set as 333 or 334.
	 */
	public Long getGame_user_tax_avg() {
		return game_user_tax_avg;
	}

	public void setGame_user_tax_avg(Long game_user_tax_avg) {
		this.game_user_tax_avg = game_user_tax_avg;
	}

	public Long getWater_user_num() {
		return water_user_num;
	}

	public void setWater_user_num(Long water_user_num) {
		this.water_user_num = water_user_num;
	}

	/**
	 * Because the getter name begins with two capitals, JavaBeans introspection keeps the property
	 * name as ARPPU_num instead of lower-casing its first letter.
	 */
	public Long getARPPU_num() {
		return ARPPU_num;
	}

	/**
	 * The parameter differs from the field only in letter case, and Java is case-sensitive, so the
	 * bare ARPPU_num here refers to the field and this. is not needed.
	 */
	public void setARPPU_num(Long aRPPU_num) {
		ARPPU_num = aRPPU_num;
	}

	public Long getARPU_num() {
		return ARPU_num;
	}

	/**
	 * Same case-based naming as the ARPPU setter: aRPU_num is the parameter and ARPU_num the
	 * field.
	 */
	public void setARPU_num(Long aRPU_num) {
		ARPU_num = aRPU_num;
	}

	/**
	 * Overall, new-user and old-user payment rates are three separate Doubles; none is derived
	 * from the payer or login counts in this class.
	 */
	public Double getPay_rate() {
		return pay_rate;
	}

	public void setPay_rate(Double pay_rate) {
		this.pay_rate = pay_rate;
	}

	public Double getPay_newuser_rate() {
		return pay_newuser_rate;
	}

	public void setPay_newuser_rate(Double pay_newuser_rate) {
		this.pay_newuser_rate = pay_newuser_rate;
	}

	public Double getPay_olduser_rate() {
		return pay_olduser_rate;
	}

	public void setPay_olduser_rate(Double pay_olduser_rate) {
		this.pay_olduser_rate = pay_olduser_rate;
	}

	/**
	 * This exchange count is an Integer, while the other exchange counts are Long, so it unboxes
	 * to int rather than long.
	 */
	public Integer getExchange_free() {
		return exchange_free;
	}

	public void setExchange_free(Integer exchange_free) {
		this.exchange_free = exchange_free;
	}

	/**
	 * Channel retention for day one, three and seven is stored as given; nothing here requires the
	 * later rates to be no larger than the earlier ones.
	 */
	public Double getChannel_oneday_rate() {
		return channel_oneday_rate;
	}

	public void setChannel_oneday_rate(Double channel_oneday_rate) {
		this.channel_oneday_rate = channel_oneday_rate;
	}

	public Double getChannel_thirdday_rate() {
		return channel_thirdday_rate;
	}

	public void setChannel_thirdday_rate(Double channel_thirdday_rate) {
		this.channel_thirdday_rate = channel_thirdday_rate;
	}

	public Double getChannel_sevenday_rate() {
		return channel_sevenday_rate;
	}

	public void setChannel_sevenday_rate(Double channel_sevenday_rate) {
		this.channel_sevenday_rate = channel_sevenday_rate;
	}

	/**
	 * Payment retention rates follow the same pattern as the channel retention rates: independent
	 * Doubles that may each be null.
	 */
	public Double getPay_oneday_rate() {
		return pay_oneday_rate;
	}

	public void setPay_oneday_rate(Double pay_oneday_rate) {
		this.pay_oneday_rate = pay_oneday_rate;
	}

	public Double getPay_thirdday_rate() {
		return pay_thirdday_rate;
	}

	public void setPay_thirdday_rate(Double pay_thirdday_rate) {
		this.pay_thirdday_rate = pay_thirdday_rate;
	}

	public Double getPay_sevenday_rate() {
		return pay_sevenday_rate;
	}

	public void setPay_sevenday_rate(Double pay_sevenday_rate) {
		this.pay_sevenday_rate = pay_sevenday_rate;
	}

	/**
	 * Profit and loss in fen as a Long, which accepts negative values, so a loss can be stored
	 * directly.
	 */
	public Long getGame_winlose() {
		return game_winlose;
	}

	public void setGame_winlose(Long game_winlose) {
		this.game_winlose = game_winlose;
	}

	/**
	 * Returns the channel id text exactly as set, with no trimming or normalisation.
	 */
	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public String getPlat_name() {
		return plat_name;
	}

	public void setPlat_name(String plat_name) {
		this.plat_name = plat_name;
	}

	/**
	 * Platform id returned as set; like channel_id it is a String and compares as text.
	 */
	public String getPlat_id() {
		return plat_id;
	}

	public void setPlat_id(String plat_id) {
		this.plat_id = plat_id;
	}

	/**
	 * Stored as a Double, so a rate such as 0.1 is a binary approximation; multiplying fen amounts
	 * by it can give non-integer results that must be rounded before they are stored back into a
	 * Long field.
	 */
	public Double getExchange_rate() {
		return exchange_rate;
	}

	public void setExchange_rate(Double exchange_rate) {
		this.exchange_rate = exchange_rate;
	}

	

	
}
