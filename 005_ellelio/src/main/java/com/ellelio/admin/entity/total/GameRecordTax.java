/*
 * Holds one row of operating statistics for the admin side in a mutable bean with no logic of its
 * own. The row covers registrations, logins, retention, payments, coin balances, channel and
 * platform identity, per-user results, per-game totals and tax totals. Each getter returns its
 * field unchanged and each setter overwrites it, with no validation and no derived values. Every
 * field is a wrapper type, String, Timestamp or List, so any field not yet set reads as null.
 * Whoever fills the object must set related figures consistently, because nothing here keeps them
 * in step.
 */
package com.ellelio.admin.entity.total;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;
import java.util.List;

/**
 * Inherits whatever BaseForm declares, so instances carry those members in addition to the
 * statistics below.
 */
public class GameRecordTax  extends BaseForm{
	
	/**
	 * When instances go through Java serialization, this id is compared between the writing and
	 * reading class. Changing it makes previously stored instances fail to load.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * statistics_time and gather_time are separate Timestamp fields, and no method here copies one
	 * into the other. Both must be set if a consumer reads both.
	 */
	private Timestamp statistics_time;  //统计时间
    /**
     * Holds a list of GameRecord rows beside the scalar totals. It stays null until setGameList is
     * called.
     */
    private List<GameRecord> gameList; //游戏消耗
    /**
     * Integer rather than int, so "not set" is null. Unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer sort_param;//排序字段
    private Integer sys_flag;//游戏服
    private String game_name;//游戏名称
	private Timestamp gather_time; //采集时间
	private Integer register_num; //注册人数
	private Integer register_vistor_num; //游客注册人数
	private Integer register_official_num; //正式账号注册人数
	private Integer register_android_num; //安卓注册人数
	private Integer register_ios_num; //ios注册人数
	private Integer newip_num; //新增IP数
	/**
	 * Long, like the other money and coin fields below. Amounts that would overflow an Integer
	 * (above 2,147,483,647) still fit.
	 */
	private Long rbot_tax; //机器人抽水
	private Integer login_num; //当日登录人数
	private Integer player_num; //当日新增玩家登录人数
	private Integer vistor_num; //当日游客登录人数
	private Integer official_num; //当日激活人数(正式账号)
	private Integer old_num; //当日老玩家登陆人数
	private Integer new_num; //当日新玩家登陆人数
	private Integer loginr_android_num; //登陆安卓端人数
	private Integer login_ios_num; //登陆IOS端人数
	/**
	 * Retention rates are kept as already formatted text, so this class does no arithmetic on
	 * them. Sorting them as strings compares character by character, which puts "9%" after "10%".
	 */
	private String oneday_rate; //次日留存率
	private String thirdday_rate; //三日留存率
	private String sevenday_rate; //七日留存率
	private String fiveday_rate; //5日留存率
	private String fifteenday_rate; //15日留存率
	/**
	 * Retention head counts are Strings, unlike the Integer counts above. A consumer that needs
	 * numbers must parse them, and parsing fails on null or non-numeric text.
	 */
	private String oneday_num; //次日留存人数
	private String thirdday_num; //三日留存人数
	private String sevenday_num; //七日留存人数
	private String fiveday_num; //5日留存人数
	private String fifteenday_num; //15日留存人数
	/**
	 * Counts of payments and payers are Integer, while the amounts that follow are Long.
	 */
	private Integer pay_success_num; //充值次数
	private Integer pay_people_num; //充值人数
	private Long pay_all_amount; //当日充值金额
	private Long pay_daili_amount; //代理充值金额
	private Long pay_old_amount; //老玩家充值金额
	private Long pay_new_amount; //新玩家充值金额
	private Integer pay_oldpeople_num; //老玩家充值人数
	private Integer pay_newpeople_num; //新注册玩家充值人数
	private Integer ever_pay_people_num; //历史充值人数
	private Integer over_user_num; //破产人数
	private Integer pay_over_people_num; //破产充值人数
	/**
	 * over_rate, arpu, arppu, pay_rate and active_pay_rate are all text. Whatever computes them
	 * must also format them before calling the setters.
	 */
	private String over_rate; //破产充值比率
	private String arpu; //arpu
	private String arppu; //arppu
	private String pay_rate; //付费比率
	private String active_pay_rate; //活跃付费率
	private Long pay_andriod_amount; //安卓充值金额
	private Long pay_ios_amount; //ios充值金额
	/**
	 * Despite the _num suffix, this is a Long amount like the other money fields.
	 */
	private Long favourable_num;//优惠金额
	private Integer pay_failed_num; //充值失败次数
	private Long repair_order_amount; //修复订单额度
	private Long operator_amount; //运营赠送额度
	private Long admin_operator_amount; //后台运营赠送额度
	private Integer pay_num; //支付次数
	private Long coin_cancel_total; //所有撤销玩家携带币
	private Long user_game_coin; //玩家游戏内携带币数
	private Long inbank_coin; //银行存入币数
	private Long daili_coin; //代理携带币数
	private Long daili_stock;//代理库存
	private Long admin_add_coin; //币商代理增加币数
	private Long admin_sub_coin; //币商代理减少币数
	private Long user_bank_coin; //玩家银行携带币数
	private Long coin_add; //当日初始携带但币数变化
	private String coin_add_rate; //当日初始携带币数变化率
	/**
	 * active_coin is a String, while every other coin quantity in this class is a Long.
	 */
	private String active_coin; //活跃币数
	private Long coin_total; //实时游戏内币数
	private Long olduser_coin; //老玩家滞留币数
	private Long newuser_coin; //新玩家滞留币数
	private Integer olduser_num; //当日老玩家留存人数
	private Integer newuser_num; //当日新玩家留存人数
	private Integer ali_num; //支付宝人数
	private Integer bank_num; //银行转账人数
	private Long ali_coin; //支付宝支付金额
	private Long bank_coin; //银行转账支付金额
	private Integer user_num; //在线玩家数
	private Integer all_num; //在线人数（游客+玩家）
	/**
	 * No comment in the code describes this Long. It is read and written only through
	 * getExchange_free and setExchange_free.
	 */
	private Long exchange_free;
	
	/**
	 * channel_id and main_channel_id are both Strings. Nothing here checks that a main channel id
	 * refers to an existing channel, or that each name matches its id.
	 */
	private String channel_id;//渠道号
	private String channel_name;//渠道名称
	private Integer channel_type; //渠道类型
	private String main_channel_id; //上级渠道号
	private String main_channel_name; //上级渠道号名称
	private Integer plat_id; //平台id
	private String plat_name; //平台名称
	private Integer login_type; //登录类型

	/**
	 * Integer id of a game, held apart from game_name. The two are set independently.
	 */
	private Integer game_num; //游戏id
    
    /**
     * user_id through hostory_netscore describe a single user. They can sit on the same object as
     * the aggregate counts above without any check that they fit together.
     */
    private Integer user_id; //用户id
    private Integer new_user; //新用户
    /**
     * Signed Long, so a loss is stored as a negative value and a win as a positive one.
     */
    private Long today_win_lose;  //今日盈亏
    private Long exchange_coin; //兑换金额
    private Long pay_coin; //充值金额
    private Long hostory_netscore; //历史输赢
    
    private Long exchange_amount;//兑换订单
    private Long pay_amount;//充值订单
 
    /**
     * register_time and last_login_time are Strings, unlike the Timestamp fields above. No date
     * parsing or format check happens on set.
     */
    private String register_time;
    private String last_login_time;
    private Long game_winlose;  //总输赢
    private Long game_bet;  //总下注
    private Integer game_times;  //总游戏局数
    /**
     * Kept separately from game_bet. No method derives one from the other, so both must be set
     * explicitly.
     */
    private Long game_bet_real;  //真实投注
    
    
    /**
     * lianyun_flag, which_one and team_tag are Integer codes with no comments in the code.
     * which_one_desc holds text beside which_one, and nothing keeps the two in step.
     */
    private Integer lianyun_flag;
    private Integer which_one;
    private String which_one_desc;
    private Integer team_tag;
    /**
     * totalTax is a Long sum, totalRecord an Integer count and tax a Double. No method derives tax
     * from the other two. For example, totalTax 1000 with totalRecord 8 does not set tax to 125,
     * so the filler must set all three.
     */
    private Long totalTax;
    private Integer totalRecord;
    private Double tax;
    

   
    
    /**
     * Accessor names keep the snake_case field names. Bean introspection therefore exposes this
     * property as game_name, and renaming the method renames the property for any name-based
     * binding.
     */
    public String getGame_name() {
		return game_name;
	}

	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}

	public Integer getGame_num() {
		return game_num;
	}

	public void setGame_num(Integer game_num) {
		this.game_num = game_num;
	}

	public Timestamp getStatistics_time() {
		return statistics_time;
	}

	public void setStatistics_time(Timestamp statistics_time) {
		this.statistics_time = statistics_time;
	}

	/**
	 * Returns the stored list reference itself. Changes the caller makes to the returned list are
	 * visible through this object.
	 */
	public List<GameRecord> getGameList() {
		return gameList;
	}

	/**
	 * Stores the caller's list as given, without copying. Later changes to that list show up here,
	 * and passing null clears it.
	 */
	public void setGameList(List<GameRecord> gameList) {
		this.gameList = gameList;
	}

	/**
	 * Timestamp is mutable and is returned without a copy. A caller that changes the returned
	 * value changes this object's gather_time.
	 */
	public Timestamp getGather_time() {
        return gather_time;
    }
    public void setGather_time(Timestamp gather_time) {
        this.gather_time = gather_time;
    }
    public Integer getRegister_num() {
        return register_num;
    }
    public void setRegister_num(Integer register_num) {
        this.register_num = register_num;
    }
    public Integer getRegister_vistor_num() {
        return register_vistor_num;
    }
    public void setRegister_vistor_num(Integer register_vistor_num) {
        this.register_vistor_num = register_vistor_num;
    }
    public Integer getRegister_official_num() {
        return register_official_num;
    }
    public void setRegister_official_num(Integer register_official_num) {
        this.register_official_num = register_official_num;
    }
    public Integer getRegister_android_num() {
        return register_android_num;
    }
    public void setRegister_android_num(Integer register_android_num) {
        this.register_android_num = register_android_num;
    }
    public Integer getRegister_ios_num() {
        return register_ios_num;
    }
    public void setRegister_ios_num(Integer register_ios_num) {
        this.register_ios_num = register_ios_num;
    }
    
    public Integer getNewip_num() {
        return newip_num;
    }
    public void setNewip_num(Integer newip_num) {
        this.newip_num = newip_num;
    }
    public Long getRbot_tax() {
        return rbot_tax;
    }
    public void setRbot_tax(Long rbot_tax) {
        this.rbot_tax = rbot_tax;
    }
    public Integer getLogin_num() {
        return login_num;
    }
    public void setLogin_num(Integer login_num) {
        this.login_num = login_num;
    }
    public Integer getPlayer_num() {
        return player_num;
    }
    public void setPlayer_num(Integer player_num) {
        this.player_num = player_num;
    }
    public Integer getVistor_num() {
        return vistor_num;
    }
    public void setVistor_num(Integer vistor_num) {
        this.vistor_num = vistor_num;
    }
    public Integer getOfficial_num() {
        return official_num;
    }
    public void setOfficial_num(Integer official_num) {
        this.official_num = official_num;
    }
    public Integer getOld_num() {
        return old_num;
    }
    public void setOld_num(Integer old_num) {
        this.old_num = old_num;
    }
    public Integer getNew_num() {
        return new_num;
    }
    public void setNew_num(Integer new_num) {
        this.new_num = new_num;
    }
    public Integer getLoginr_android_num() {
        return loginr_android_num;
    }
    public void setLoginr_android_num(Integer loginr_android_num) {
        this.loginr_android_num = loginr_android_num;
    }
    public Integer getLogin_ios_num() {
        return login_ios_num;
    }
    public void setLogin_ios_num(Integer login_ios_num) {
        this.login_ios_num = login_ios_num;
    }
    public String getOneday_rate() {
        return oneday_rate;
    }
    public void setOneday_rate(String oneday_rate) {
        this.oneday_rate = oneday_rate;
    }
    public String getThirdday_rate() {
        return thirdday_rate;
    }
    public void setThirdday_rate(String thirdday_rate) {
        this.thirdday_rate = thirdday_rate;
    }
    public String getSevenday_rate() {
        return sevenday_rate;
    }
    public void setSevenday_rate(String sevenday_rate) {
        this.sevenday_rate = sevenday_rate;
    }
    public String getFiveday_rate() {
        return fiveday_rate;
    }
    public void setFiveday_rate(String fiveday_rate) {
        this.fiveday_rate = fiveday_rate;
    }
    public String getFifteenday_rate() {
        return fifteenday_rate;
    }
    public void setFifteenday_rate(String fifteenday_rate) {
        this.fifteenday_rate = fifteenday_rate;
    }
    /**
     * pay_num, pay_success_num and pay_failed_num are set independently. For example, 10, 7 and 2
     * are all accepted even though they do not add up.
     */
    public Integer getPay_num() {
        return pay_num;
    }

    public void setPay_num(Integer pay_num) {
        this.pay_num = pay_num;
    }

    public String getOneday_num() {
        return oneday_num;
    }
    public void setOneday_num(String oneday_num) {
        this.oneday_num = oneday_num;
    }
    public String getThirdday_num() {
        return thirdday_num;
    }
    public void setThirdday_num(String thirdday_num) {
        this.thirdday_num = thirdday_num;
    }
    public String getSevenday_num() {
        return sevenday_num;
    }
    public void setSevenday_num(String sevenday_num) {
        this.sevenday_num = sevenday_num;
    }
    public String getFiveday_num() {
        return fiveday_num;
    }
    public void setFiveday_num(String fiveday_num) {
        this.fiveday_num = fiveday_num;
    }
    public String getFifteenday_num() {
        return fifteenday_num;
    }
    public void setFifteenday_num(String fifteenday_num) {
        this.fifteenday_num = fifteenday_num;
    }
    public Integer getPay_success_num() {
        return pay_success_num;
    }
    public void setPay_success_num(Integer pay_success_num) {
        this.pay_success_num = pay_success_num;
    }
    public Integer getPay_people_num() {
        return pay_people_num;
    }
    public void setPay_people_num(Integer pay_people_num) {
        this.pay_people_num = pay_people_num;
    }
    /**
     * No check ties this total to pay_old_amount, pay_new_amount or the per-platform amounts. Each
     * is stored exactly as passed.
     */
    public Long getPay_all_amount() {
        return pay_all_amount;
    }
    public void setPay_all_amount(Long pay_all_amount) {
        this.pay_all_amount = pay_all_amount;
    }
    public Long getPay_daili_amount() {
        return pay_daili_amount;
    }
    public void setPay_daili_amount(Long pay_daili_amount) {
        this.pay_daili_amount = pay_daili_amount;
    }
    public Long getPay_old_amount() {
        return pay_old_amount;
    }
    public void setPay_old_amount(Long pay_old_amount) {
        this.pay_old_amount = pay_old_amount;
    }
    public Long getPay_new_amount() {
        return pay_new_amount;
    }
    public void setPay_new_amount(Long pay_new_amount) {
        this.pay_new_amount = pay_new_amount;
    }
    public Integer getPay_oldpeople_num() {
        return pay_oldpeople_num;
    }
    public void setPay_oldpeople_num(Integer pay_oldpeople_num) {
        this.pay_oldpeople_num = pay_oldpeople_num;
    }
    public Integer getPay_newpeople_num() {
        return pay_newpeople_num;
    }
    public void setPay_newpeople_num(Integer pay_newpeople_num) {
        this.pay_newpeople_num = pay_newpeople_num;
    }
    public Integer getEver_pay_people_num() {
        return ever_pay_people_num;
    }
    public void setEver_pay_people_num(Integer ever_pay_people_num) {
        this.ever_pay_people_num = ever_pay_people_num;
    }
    public Integer getOver_user_num() {
        return over_user_num;
    }
    public void setOver_user_num(Integer over_user_num) {
        this.over_user_num = over_user_num;
    }
    public Integer getPay_over_people_num() {
        return pay_over_people_num;
    }
    public void setPay_over_people_num(Integer pay_over_people_num) {
        this.pay_over_people_num = pay_over_people_num;
    }
    public String getOver_rate() {
        return over_rate;
    }
    public void setOver_rate(String over_rate) {
        this.over_rate = over_rate;
    }
    public String getArpu() {
        return arpu;
    }
    public void setArpu(String arpu) {
        this.arpu = arpu;
    }
    public String getArppu() {
        return arppu;
    }
    public void setArppu(String arppu) {
        this.arppu = arppu;
    }
    public String getPay_rate() {
        return pay_rate;
    }
    public void setPay_rate(String pay_rate) {
        this.pay_rate = pay_rate;
    }
    public String getActive_pay_rate() {
        return active_pay_rate;
    }
    public void setActive_pay_rate(String active_pay_rate) {
        this.active_pay_rate = active_pay_rate;
    }
    /**
     * The property is spelled pay_andriod_amount, while the register and login counterparts use
     * android. Any lookup by property name must match this spelling exactly.
     */
    public Long getPay_andriod_amount() {
        return pay_andriod_amount;
    }
    public void setPay_andriod_amount(Long pay_andriod_amount) {
        this.pay_andriod_amount = pay_andriod_amount;
    }
    public Long getPay_ios_amount() {
        return pay_ios_amount;
    }
    public void setPay_ios_amount(Long pay_ios_amount) {
        this.pay_ios_amount = pay_ios_amount;
    }
    public Long getFavourable_num() {
        return favourable_num;
    }

    public void setFavourable_num(Long favourable_num) {
        this.favourable_num = favourable_num;
    }

    public Integer getPay_failed_num() {
        return pay_failed_num;
    }
    public void setPay_failed_num(Integer pay_failed_num) {
        this.pay_failed_num = pay_failed_num;
    }
    public Long getCoin_cancel_total() {
        return coin_cancel_total;
    }
    public void setCoin_cancel_total(Long coin_cancel_total) {
        this.coin_cancel_total = coin_cancel_total;
    }
    public Long getUser_game_coin() {
        return user_game_coin;
    }
    public void setUser_game_coin(Long user_game_coin) {
        this.user_game_coin = user_game_coin;
    }
    public Long getInbank_coin() {
        return inbank_coin;
    }
    public void setInbank_coin(Long inbank_coin) {
        this.inbank_coin = inbank_coin;
    }
    public Long getDaili_coin() {
        return daili_coin;
    }
    public void setDaili_coin(Long daili_coin) {
        this.daili_coin = daili_coin;
    }
    /**
     * Extra blank lines aside, this is a plain accessor for the Long daili_stock.
     */
    public Long getDaili_stock() {
		return daili_stock;
	}
    
    
	public void setDaili_stock(Long daili_stock) {
		this.daili_stock = daili_stock;
	}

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

	public Long getUser_bank_coin() {
        return user_bank_coin;
    }
    public void setUser_bank_coin(Long user_bank_coin) {
        this.user_bank_coin = user_bank_coin;
    }
    /**
     * coin_add is a signed Long, so a drop in coins is stored as a negative number. The matching
     * coin_add_rate is text and is set separately.
     */
    public Long getCoin_add() {
        return coin_add;
    }
    public void setCoin_add(Long coin_add) {
        this.coin_add = coin_add;
    }
    public String getCoin_add_rate() {
        return coin_add_rate;
    }
    public void setCoin_add_rate(String coin_add_rate) {
        this.coin_add_rate = coin_add_rate;
    }
    /**
     * Returns the Long as stored. Adding it to other Long fields after unboxing throws
     * NullPointerException if any of them is still null.
     */
    public Long getCoin_total() {
        return coin_total;
    }
    public void setCoin_total(Long coin_total) {
        this.coin_total = coin_total;
    }
    public Long getOlduser_coin() {
        return olduser_coin;
    }
    public void setOlduser_coin(Long olduser_coin) {
        this.olduser_coin = olduser_coin;
    }
    public Long getNewuser_coin() {
        return newuser_coin;
    }
    public void setNewuser_coin(Long newuser_coin) {
        this.newuser_coin = newuser_coin;
    }
    public Integer getOlduser_num() {
        return olduser_num;
    }
    public void setOlduser_num(Integer olduser_num) {
        this.olduser_num = olduser_num;
    }
    public Integer getNewuser_num() {
        return newuser_num;
    }
    public void setNewuser_num(Integer newuser_num) {
        this.newuser_num = newuser_num;
    }
    public Integer getAli_num() {
        return ali_num;
    }
    public void setAli_num(Integer ali_num) {
        this.ali_num = ali_num;
    }
    public Integer getBank_num() {
        return bank_num;
    }
    public void setBank_num(Integer bank_num) {
        this.bank_num = bank_num;
    }
    public Long getAli_coin() {
        return ali_coin;
    }
    public void setAli_coin(Long ali_coin) {
        this.ali_coin = ali_coin;
    }
    public Long getBank_coin() {
        return bank_coin;
    }
    public void setBank_coin(Long bank_coin) {
        this.bank_coin = bank_coin;
    }
    /**
     * user_num and all_num are independent Integers. A value of all_num below user_num is accepted
     * without complaint.
     */
    public Integer getUser_num() {
        return user_num;
    }
    public void setUser_num(Integer user_num) {
        this.user_num = user_num;
    }
    public Integer getAll_num() {
        return all_num;
    }
    public void setAll_num(Integer all_num) {
        this.all_num = all_num;
    }
	/**
	 * Plain accessor. The Long is null until setExchange_free is called.
	 */
	public Long getExchange_free() {
		return exchange_free;
	}
	public void setExchange_free(Long exchange_free) {
		this.exchange_free = exchange_free;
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
	public Integer getChannel_type() {
		return channel_type;
	}
	public void setChannel_type(Integer channel_type) {
		this.channel_type = channel_type;
	}
	public String getMain_channel_id() {
		return main_channel_id;
	}
	public void setMain_channel_id(String main_channel_id) {
		this.main_channel_id = main_channel_id;
	}

	/**
	 * Returns the stored sum as set. Nothing here adds up the per-row tax values.
	 */
	public Long getTotalTax() {
		return totalTax;
	}

	public void setTotalTax(Long totalTax) {
		this.totalTax = totalTax;
	}

	public Integer getTotalRecord() {
		return totalRecord;
	}

	public void setTotalRecord(Integer totalRecord) {
		this.totalRecord = totalRecord;
	}

	/**
	 * Returns a Double that is null when unset. Assigning it to a double primitive then throws
	 * NullPointerException.
	 */
	public Double getTax() {
		return tax;
	}

	public void setTax(Double tax) {
		this.tax = tax;
	}

	public String getMain_channel_name() {
		return main_channel_name;
	}

	public void setMain_channel_name(String main_channel_name) {
		this.main_channel_name = main_channel_name;
	}

	public Integer getSort_param() {
		return sort_param;
	}

	public void setSort_param(Integer sort_param) {
		this.sort_param = sort_param;
	}

	public Integer getLianyun_flag() {
		return lianyun_flag;
	}

	public void setLianyun_flag(Integer lianyun_flag) {
		this.lianyun_flag = lianyun_flag;
	}

	/**
	 * Returns the raw Integer code, and which_one_desc must be read separately for its text.
	 */
	public Integer getWhich_one() {
		return which_one;
	}

	public void setWhich_one(Integer which_one) {
		this.which_one = which_one;
	}

	public String getWhich_one_desc() {
		return which_one_desc;
	}

	public void setWhich_one_desc(String which_one_desc) {
		this.which_one_desc = which_one_desc;
	}

	public Integer getTeam_tag() {
		return team_tag;
	}

	public void setTeam_tag(Integer team_tag) {
		this.team_tag = team_tag;
	}

	public Integer getPlat_id() {
		return plat_id;
	}

	public void setPlat_id(Integer plat_id) {
		this.plat_id = plat_id;
	}

	public String getPlat_name() {
		return plat_name;
	}

	public void setPlat_name(String plat_name) {
		this.plat_name = plat_name;
	}

	public Integer getLogin_type() {
		return login_type;
	}

	public void setLogin_type(Integer login_type) {
		this.login_type = login_type;
	}

	public Long getRepair_order_amount() {
		return repair_order_amount;
	}

	public void setRepair_order_amount(Long repair_order_amount) {
		this.repair_order_amount = repair_order_amount;
	}

	public Long getOperator_amount() {
		return operator_amount;
	}

	public void setOperator_amount(Long operator_amount) {
		this.operator_amount = operator_amount;
	}



	/**
	 * Integer id, so an unset user reads as null rather than 0.
	 */
	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Integer getNew_user() {
		return new_user;
	}

	public void setNew_user(Integer new_user) {
		this.new_user = new_user;
	}

	/**
	 * May be negative, as noted on the field. Callers formatting it should not assume a positive
	 * value.
	 */
	public Long getToday_win_lose() {
		return today_win_lose;
	}

	public void setToday_win_lose(Long today_win_lose) {
		this.today_win_lose = today_win_lose;
	}

	public Long getExchange_coin() {
		return exchange_coin;
	}

	public void setExchange_coin(Long exchange_coin) {
		this.exchange_coin = exchange_coin;
	}

	public Long getPay_coin() {
		return pay_coin;
	}

	public void setPay_coin(Long pay_coin) {
		this.pay_coin = pay_coin;
	}

	/**
	 * The property name keeps the spelling hostory_netscore, and name-based mapping must use it as
	 * written.
	 */
	public Long getHostory_netscore() {
		return hostory_netscore;
	}

	public void setHostory_netscore(Long hostory_netscore) {
		this.hostory_netscore = hostory_netscore;
	}

	public Long getExchange_amount() {
		return exchange_amount;
	}

	public void setExchange_amount(Long exchange_amount) {
		this.exchange_amount = exchange_amount;
	}

	public Long getPay_amount() {
		return pay_amount;
	}

	public void setPay_amount(Long pay_amount) {
		this.pay_amount = pay_amount;
	}

	/**
	 * Returns the text exactly as set. Nothing here parses it or checks its format.
	 */
	public String getRegister_time() {
		return register_time;
	}

	public void setRegister_time(String register_time) {
		this.register_time = register_time;
	}

	public String getLast_login_time() {
		return last_login_time;
	}

	public void setLast_login_time(String last_login_time) {
		this.last_login_time = last_login_time;
	}

	public Long getAdmin_operator_amount() {
		return admin_operator_amount;
	}

	public void setAdmin_operator_amount(Long admin_operator_amount) {
		this.admin_operator_amount = admin_operator_amount;
	}

	public String getActive_coin() {
		return active_coin;
	}

	public void setActive_coin(String active_coin) {
		this.active_coin = active_coin;
	}

	public Integer getGame_times() {
		return game_times;
	}

	public void setGame_times(Integer game_times) {
		this.game_times = game_times;
	}

	/**
	 * game_bet, game_winlose, game_times and game_bet_real are separate totals. None is recomputed
	 * from gameList.
	 */
	public Long getGame_bet() {
		return game_bet;
	}

	public void setGame_bet(Long game_bet) {
		this.game_bet = game_bet;
	}

	public Long getGame_winlose() {
		return game_winlose;
	}

	public void setGame_winlose(Long game_winlose) {
		this.game_winlose = game_winlose;
	}

	public Long getGame_bet_real() {
		return game_bet_real;
	}

	public void setGame_bet_real(Long game_bet_real) {
		this.game_bet_real = game_bet_real;
	}

	/**
	 * Plain accessor for the Integer sys_flag, which reads null until it is set.
	 */
	public Integer getSys_flag() {
		return sys_flag;
	}

	public void setSys_flag(Integer sys_flag) {
		this.sys_flag = sys_flag;
	}

	

	
}
