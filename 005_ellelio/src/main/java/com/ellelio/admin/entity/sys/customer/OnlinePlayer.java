/*
 * Carries one online player's row for an admin listing: the player's identity, channel and server,
 * balances, settled play amounts, recharge and exchange totals, current game and last login, plus
 * a per-game head count. It extends BaseForm, so one instance can also carry the sorting and flag
 * fields a listing request sends. Property names follow the getters exactly, so getUser_id maps to
 * the property user_id, and any name-based mapping from query columns or request parameters must
 * use that same snake_case spelling. Most fields are boxed and stay null until set. online_time
 * and isAbnormalIp are primitives and read as 0 instead.
 */
package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

//在线玩家
public class OnlinePlayer extends BaseForm{

	/**
	 * Java serialization compares this fixed value when an instance is read back. Changing it
	 * makes copies serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id is boxed, so an unset id stays null rather than reading as 0.
	 */
	private Integer user_id;	                //用户ID					
    private String account_nickname;			//用户昵称
    private String channel_id;					//基础渠道
    private String channel_name;	            //基础渠道名称
    private String main_channel_id;	            //主渠道ID
    private String channel_info;                //子渠道信息
    private Integer login_type;                 //注册类型
    private Integer server_id;                  //登录区服
    private String server_name;                 //登录区服名称                            
    /**
     * The coin and amount fields are Long, so any of them can be null. Code that adds or compares
     * them must check for null first, or auto-unboxing throws a NullPointerException.
     */
    private Long game_coin;                  //游戏币
    private Long bank_coin;                  //保险箱金币
    private Long all_play_amount;            //当前玩家所有已结算游戏流水
    private Long day_netpoints;            //玩家当天点控值
    private Long game_netpoints;            //玩家游戏点控值

    /**
     * This is kept apart from all_play_amount. Nothing here derives either value from the other or
     * checks that they agree.
     */
    private Long today_play_amount;            //当前玩家当天已结算游戏流水
    private Long order_amount;               //总充值金额
    private Long exchange_coin_sum;          //总兑入金额
    private Integer recharge_today;             //当天充值次数
    private Integer exchange_coin;              //总兑入次数
    /**
     * This is java.sql.Timestamp, so it keeps the nanosecond precision of a database timestamp
     * column.
     */
    private Timestamp last_login_date;                 //最后登录时间
    private Timestamp register_date;                 //注册时间
    private Integer game_id;                            //所在的游戏ID
    private String  game_name;                           //所在的游戏名称
    /**
     * This lets the same class hold a count for one game next to game_id and game_name, so an
     * instance may have only some of its fields filled.
     */
    private Integer total;                            //某游戏的人数
    private Integer sort_value;                         //排序 
    /**
     * sort_content, sort_column_num and default_flag share the object with the row data. Nothing
     * here links them to each other or checks their values.
     */
    private String sort_content;
    private Integer sort_column_num;
    private String default_flag;
    private String roletype;
    /**
     * As a primitive, this reads as 0 when never set, so "not set" looks the same as a zero
     * duration.
     */
    private long online_time; // 在线时长
    private String last_login_ip; // 登陆ip
    /**
     * As a primitive int, this defaults to 0. The meaning of each value is not defined in this
     * class.
     */
    private int isAbnormalIp; // 登陆ip是否异常

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public String getAccount_nickname() {
		return account_nickname;
	}

	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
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

    public String getMain_channel_id() {
        return main_channel_id;
    }

    public void setMain_channel_id(String main_channel_id) {
        this.main_channel_id = main_channel_id;
    }

    public String getChannel_info() {
		return channel_info;
	}

	public void setChannel_info(String channel_info) {
		this.channel_info = channel_info;
	}

	public Integer getLogin_type() {
		return login_type;
	}

	public void setLogin_type(Integer login_type) {
		this.login_type = login_type;
	}

	public Integer getServer_id() {
		return server_id;
	}

	public void setServer_id(Integer server_id) {
		this.server_id = server_id;
	}

	public String getServer_name() {
		return server_name;
	}

	public void setServer_name(String server_name) {
		this.server_name = server_name;
	}

	public Long getGame_coin() {
		return game_coin;
	}

	public void setGame_coin(Long game_coin) {
		this.game_coin = game_coin;
	}

	public Long getBank_coin() {
		return bank_coin;
	}

	public void setBank_coin(Long bank_coin) {
		this.bank_coin = bank_coin;
	}

	public Long getAll_play_amount() {
        return all_play_amount;
    }

    public void setAll_play_amount(Long all_play_amount) {
        this.all_play_amount = all_play_amount;
    }
    
	public Long getOrder_amount() {
		return order_amount;
	}

	public void setOrder_amount(Long order_amount) {
		this.order_amount = order_amount;
	}

	public Long getExchange_coin_sum() {
		return exchange_coin_sum;
	}

	public void setExchange_coin_sum(Long exchange_coin_sum) {
		this.exchange_coin_sum = exchange_coin_sum;
	}

	public Integer getRecharge_today() {
		return recharge_today;
	}

	public void setRecharge_today(Integer recharge_today) {
		this.recharge_today = recharge_today;
	}

	public Integer getExchange_coin() {
		return exchange_coin;
	}

	public void setExchange_coin(Integer exchange_coin) {
		this.exchange_coin = exchange_coin;
	}
   
	public Timestamp getLast_login_date() {
		return last_login_date;
	}

	public void setLast_login_date(Timestamp last_login_date) {
		this.last_login_date = last_login_date;
	}

	public Timestamp getRegister_date() {
		return register_date;
	}

	public void setRegister_date(Timestamp register_date) {
		this.register_date = register_date;
	}

	public Integer getGame_id() {
		return game_id;
	}

	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}

	public String getGame_name() {
		return game_name;
	}

	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}

	public Integer getSort_value() {
		return sort_value;
	}

	public void setSort_value(Integer sort_value) {
		this.sort_value = sort_value;
	}
	
	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}
	
	public String getSort_content() {
		return sort_content;
	}

	public void setSort_content(String sort_content) {
		this.sort_content = sort_content;
	}
	
	public Integer getSort_column_num() {
		return sort_column_num;
	}

	public void setSort_column_num(Integer sort_column_num) {
		this.sort_column_num = sort_column_num;
	}

    public Long getToday_play_amount() {
        return today_play_amount;
    }

    public void setToday_play_amount(Long today_play_amount) {
        this.today_play_amount = today_play_amount;
    }

    public String getDefault_flag() {
        return default_flag;
    }

    public void setDefault_flag(String default_flag) {
        this.default_flag = default_flag;
    }

    public String getRoletype() {
        return roletype;
    }

    public void setRoletype(String roletype) {
        this.roletype = roletype;
    }

    public Long getDay_netpoints() {
        return day_netpoints;
    }

    public void setDay_netpoints(Long day_netpoints) {
        this.day_netpoints = day_netpoints;
    }

    public Long getGame_netpoints() {
        return game_netpoints;
    }

    public void setGame_netpoints(Long game_netpoints) {
        this.game_netpoints = game_netpoints;
    }

    public long getOnline_time() {
        return online_time;
    }

    public void setOnline_time(long online_time) {
        this.online_time = online_time;
    }

    public String getLast_login_ip() {
        return last_login_ip;
    }

    public void setLast_login_ip(String last_login_ip) {
        this.last_login_ip = last_login_ip;
    }

    /**
     * The getter is named getIsAbnormalIp, so the bean property is "isAbnormalIp" (get +
     * IsAbnormalIp, decapitalized), not "abnormalIp".
     */
    public int getIsAbnormalIp() {
        return isAbnormalIp;
    }

    public void setIsAbnormalIp(int isAbnormalIp) {
        this.isAbnormalIp = isAbnormalIp;
    }
}
