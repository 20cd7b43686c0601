/*
 * Holds one channel's lobby configuration as a plain mutable bean: a flat set of private fields,
 * each read and written through a matching get/set pair with no validation, defaulting or derived
 * values. Most settings are boxed Integer or String and stay null until a setter or mapper fills
 * them; invitation_code_flag and default_game_group are primitive int and start at 0. Per-game
 * entries sit in a List of GameVersion, next to four String arrays that receive values during JSON
 * parsing. Getters hand back the stored references themselves, so lists, arrays and Timestamps
 * read out stay shared with this object.
 */
package com.ellelio.common.entity.lobby;

import java.sql.Timestamp;
import java.util.List;

/**
 * Getter and setter names keep the snake_case field names, so JavaBeans introspection sees
 * properties named exactly like the fields (getChannel_id gives channel_id); renaming a getter or
 * setter changes the property name that any bean-based mapping binds to.
 */
public class ChannelLobbyGameInfo {
	 /** ！开始 以下变量的含义，请参阅lobby_game_channel表中的含义 */
    private String channel_id; 
    private String main_channel_id;
	/**
	 * Boxed Integer like most numeric fields here: it is null until set, and unboxing a null into
	 * int, for example in piliang_num > 0, throws NullPointerException.
	 */
	private Integer piliang_num;
	private Integer site_id;
	/**
	 * Version ids are Strings, so compareTo orders them character by character: "10" sorts before
	 * "9". A numeric comparison between big_version_id, verify_version_id and small_version_id
	 * needs explicit parsing.
	 */
	private String big_version_id;  
	private String verify_version_id;  
	private String small_version_id;     
    private String channel_download_url;  
    private String lobby_config_url;  
    /**
     * The spelling, including the capital D, is repeated in getUpdate_Desription and
     * setUpdate_Desription, so the bean property is update_Desription; correcting it in only one
     * of the three places breaks the pairing.
     */
    private String update_Desription;  
    private Integer dns_switch; 
    private Integer stop_switch;
    /**
     * java.sql.Timestamp is mutable and getUpdate_time returns this same instance, so a caller
     * invoking setTime on the result changes this object's value too; the same holds for
     * create_time.
     */
    private Timestamp update_time; 
    private String main_channel_name;
    private String channel_url_id; //系统指定的渠道id
    private String channel_name;
    private Integer channel_type;
    private String channel_url ;     
    private Integer exchange_limit_payamount;  
    /**
     * current_sub_channelid and sub_channel_num are independent Integers; nothing here keeps the
     * current value within the count or updates one when the other changes.
     */
    private Integer current_sub_channelid;   
    private Integer sub_channel_num;     
    private Integer show_model;  
    private String create_operator;
    private Timestamp create_time;  
    /**
     * Unlike create_time and update_time, begin_time and end_time are plain Strings with no format
     * enforced, so any range check must parse them first; string comparison orders them correctly
     * only when both use the same fixed-width format.
     */
    private String begin_time;  
    private String end_time;     
    private Integer search_flag ;  
    private Integer channel_lianyun_flag;   
    private Integer package_flag ;    
    private Integer online_time ;    
    private Integer on_limit_amount;  
    private Integer game_limit_amount;
    private Integer green_flag; 
    private Integer horse_race_flag; 
    private Integer index_flag;
    private String index_content; 
    private Integer light_chat_id;
    /**
     * The spelling lobboy is carried into getLobboy_customer_flag and setLobboy_customer_flag, so
     * the bean property keeps it too; rename all three together or not at all.
     */
    private Integer lobboy_customer_flag;   
    private Integer register_money_flag;    
    private Integer online_exchange_flag ; 
    private Integer bank_coin_flag;
    private Integer	share_flag;
    private Integer charity_flag; 
    private Integer	all_promotion_flag;
    private Integer  promotion_flag; 
    private Integer  all_promotion_type;
    private Integer	all_promotion_config;
    private Integer	 pay_flag;
    private Integer	sep_pay_flag;
    private Integer  vip_pay_flag; 
    private Integer  light_veri_flag; 
    private Integer ddz_gameact_flag; 
    private Integer skin_flag; 
    private Integer friend_share_flag; 
    private Integer	 baidu_flag;
    private Integer	 register_flag;
    private Integer	 set_flag;
    private Integer	 fp_flag;
    private Integer	 wechat_flag;
    private Integer	 register_pc_flag;
    private Integer   pay_pc_flag; 
    private Integer   exchange_pc_flag; 
    private Integer	 fp_pc_flag;
    private Integer baidu_pc_flag;
    private Integer smsInvitationTag;
    private Integer is_package;
    private String move_channel_id;//要合并到到的渠道
    private Integer version_type;  //0-正常上架;1-送审版
    /**
     * Primitive int, unlike the neighbouring Integer flags: it can never be null and reads as 0
     * when never set, so a source null cannot be stored through the setter without failing at
     * unboxing.
     */
    private int invitation_code_flag;
    /**
     * Also primitive int, so a value of 0 cannot be told apart from one that was never provided.
     */
    private int default_game_group;
    
    /** ！结束 以下变量的含义，请参阅lobby_game_channel表中的含义 */

    private List<GameVersion> gameVersion;  //游戏的版本列表信息
    private String[] eachGameVersionStr1 ;  //为json解析赋值用的
    /**
     * The four arrays are separate from gameVersion: nothing in this class converts between them,
     * so setting an array leaves the list unchanged and the reverse.
     */
    private String[] eachGameVersionStr2 ;  
    private String[] eachGameVersionStr3 ;  
    private String[] eachGameVersionStr4 ;  
    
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
    /**
     * Returns null, not 0, when piliang_num was never set or was set to null.
     */
    public Integer getPiliang_num() {
        return piliang_num;
    }
    public void setPiliang_num(Integer piliang_num) {
        this.piliang_num = piliang_num;
    }
    public Integer getSite_id() {
        return site_id;
    }
    public void setSite_id(Integer site_id) {
        this.site_id = site_id;
    }
    public String getBig_version_id() {
        return big_version_id;
    }
    public void setBig_version_id(String big_version_id) {
        this.big_version_id = big_version_id;
    }
    public String getVerify_version_id() {
        return verify_version_id;
    }
    public void setVerify_version_id(String verify_version_id) {
        this.verify_version_id = verify_version_id;
    }
    public String getSmall_version_id() {
        return small_version_id;
    }
    public void setSmall_version_id(String small_version_id) {
        this.small_version_id = small_version_id;
    }
    public String getChannel_download_url() {
        return channel_download_url;
    }
    public void setChannel_download_url(String channel_download_url) {
        this.channel_download_url = channel_download_url;
    }
    public String getLobby_config_url() {
        return lobby_config_url;
    }
    public void setLobby_config_url(String lobby_config_url) {
        this.lobby_config_url = lobby_config_url;
    }
    public String getUpdate_Desription() {
        return update_Desription;
    }
    public void setUpdate_Desription(String update_Desription) {
        this.update_Desription = update_Desription;
    }
    public Integer getDns_switch() {
        return dns_switch;
    }
    /**
     * No range is checked here or in any setter of this class; any Integer, including negatives or
     * null, is stored as given.
     */
    public void setDns_switch(Integer dns_switch) {
        this.dns_switch = dns_switch;
    }
    public Integer getStop_switch() {
        return stop_switch;
    }
    public void setStop_switch(Integer stop_switch) {
        this.stop_switch = stop_switch;
    }
    public Timestamp getUpdate_time() {
        return update_time;
    }
    /**
     * Keeps the passed Timestamp instance without copying, so mutating it afterwards changes this
     * object's update_time.
     */
    public void setUpdate_time(Timestamp update_time) {
        this.update_time = update_time;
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
    public void setChannel_url_id(String channel_url_id) {
        this.channel_url_id = channel_url_id;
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
    public Integer getExchange_limit_payamount() {
        return exchange_limit_payamount;
    }
    public void setExchange_limit_payamount(Integer exchange_limit_payamount) {
        this.exchange_limit_payamount = exchange_limit_payamount;
    }
    public Integer getCurrent_sub_channelid() {
        return current_sub_channelid;
    }
    public void setCurrent_sub_channelid(Integer current_sub_channelid) {
        this.current_sub_channelid = current_sub_channelid;
    }
    public Integer getSub_channel_num() {
        return sub_channel_num;
    }
    public void setSub_channel_num(Integer sub_channel_num) {
        this.sub_channel_num = sub_channel_num;
    }
    public Integer getShow_model() {
        return show_model;
    }
    public void setShow_model(Integer show_model) {
        this.show_model = show_model;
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
    public String getBegin_time() {
        return begin_time;
    }
    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }
    public String getEnd_time() {
        return end_time;
    }
    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
    public Integer getSearch_flag() {
        return search_flag;
    }
    public void setSearch_flag(Integer search_flag) {
        this.search_flag = search_flag;
    }
    public Integer getChannel_lianyun_flag() {
        return channel_lianyun_flag;
    }
    public void setChannel_lianyun_flag(Integer channel_lianyun_flag) {
        this.channel_lianyun_flag = channel_lianyun_flag;
    }
    public Integer getPackage_flag() {
        return package_flag;
    }
    public void setPackage_flag(Integer package_flag) {
        this.package_flag = package_flag;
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
    public Integer getGreen_flag() {
        return green_flag;
    }
    public void setGreen_flag(Integer green_flag) {
        this.green_flag = green_flag;
    }
    public Integer getHorse_race_flag() {
        return horse_race_flag;
    }
    public void setHorse_race_flag(Integer horse_race_flag) {
        this.horse_race_flag = horse_race_flag;
    }
    public Integer getIndex_flag() {
        return index_flag;
    }
    public void setIndex_flag(Integer index_flag) {
        this.index_flag = index_flag;
    }
    public String getIndex_content() {
        return index_content;
    }
    public void setIndex_content(String index_content) {
        this.index_content = index_content;
    }
    public Integer getLight_chat_id() {
        return light_chat_id;
    }
    public void setLight_chat_id(Integer light_chat_id) {
        this.light_chat_id = light_chat_id;
    }
    public Integer getLobboy_customer_flag() {
        return lobboy_customer_flag;
    }
    public void setLobboy_customer_flag(Integer lobboy_customer_flag) {
        this.lobboy_customer_flag = lobboy_customer_flag;
    }
    public Integer getRegister_money_flag() {
        return register_money_flag;
    }
    public void setRegister_money_flag(Integer register_money_flag) {
        this.register_money_flag = register_money_flag;
    }
    public Integer getOnline_exchange_flag() {
        return online_exchange_flag;
    }
    public void setOnline_exchange_flag(Integer online_exchange_flag) {
        this.online_exchange_flag = online_exchange_flag;
    }
    public Integer getBank_coin_flag() {
        return bank_coin_flag;
    }
    public void setBank_coin_flag(Integer bank_coin_flag) {
        this.bank_coin_flag = bank_coin_flag;
    }
    public Integer getShare_flag() {
        return share_flag;
    }
    public void setShare_flag(Integer share_flag) {
        this.share_flag = share_flag;
    }
    public Integer getCharity_flag() {
        return charity_flag;
    }
    public void setCharity_flag(Integer charity_flag) {
        this.charity_flag = charity_flag;
    }
    public Integer getAll_promotion_flag() {
        return all_promotion_flag;
    }
    public void setAll_promotion_flag(Integer all_promotion_flag) {
        this.all_promotion_flag = all_promotion_flag;
    }
    public Integer getAll_promotion_config() {
        return all_promotion_config;
    }
    public void setAll_promotion_config(Integer all_promotion_config) {
        this.all_promotion_config = all_promotion_config;
    }
	public Integer getPay_flag() {
		return pay_flag;
	}
	public void setPay_flag(Integer pay_flag) {
		this.pay_flag = pay_flag;
	}

    public Integer getSep_pay_flag() {
        return sep_pay_flag;
    }
    public void setSep_pay_flag(Integer sep_pay_flag) {
        this.sep_pay_flag = sep_pay_flag;
    }
    public Integer getVip_pay_flag() {
		return vip_pay_flag;
	}
	public void setVip_pay_flag(Integer vip_pay_flag) {
		this.vip_pay_flag = vip_pay_flag;
	}
    public Integer getLight_veri_flag() {
		return light_veri_flag;
	}
	public void setLight_veri_flag(Integer light_veri_flag) {
		this.light_veri_flag = light_veri_flag;
	}
    public Integer getDdz_gameact_flag() {
		return ddz_gameact_flag;
	}
	public void setDdz_gameact_flag(Integer ddz_gameact_flag) {
		this.ddz_gameact_flag = ddz_gameact_flag;
	}
    public Integer getSkin_flag() {
		return skin_flag;
	}
	public void setSkin_flag(Integer skin_flag) {
		this.skin_flag = skin_flag;
	}
    public Integer getFriend_share_flag() {
		return friend_share_flag;
	}
	public void setFriend_share_flag(Integer friend_share_flag) {
		this.friend_share_flag = friend_share_flag;
	}
	public Integer getBaidu_flag() {
		return baidu_flag;
	}
	public void setBaidu_flag(Integer baidu_flag) {
		this.baidu_flag = baidu_flag;
	}
    public Integer getRegister_flag() {
		return register_flag;
	}
	public void setRegister_flag(Integer register_flag) {
		this.register_flag = register_flag;
	}
    public Integer getSet_flag() {
		return set_flag;
	}
	public void setSet_flag(Integer set_flag) {
		this.set_flag = set_flag;
	}
    public Integer getFp_flag() {
		return fp_flag;
	}
	public void setFp_flag(Integer fp_flag) {
		this.fp_flag = fp_flag;
	}
    /**
     * Returns the list reference itself, or null if none was set; callers that add or remove
     * entries change this object's list.
     */
    public List<GameVersion> getGameVersion() {
       return gameVersion;
    }
    /**
     * Stores the caller's list as is, so later changes made through that list show up when
     * getGameVersion is read.
     */
    public void setGameVersion(List<GameVersion> gameVersion) {
       this.gameVersion = gameVersion;
    }

	/**
	 * Returns the stored array, not a copy; writing into its slots changes what this object holds,
	 * and null comes back when never set.
	 */
	public String[] getEachGameVersionStr1() {
		return eachGameVersionStr1;
	}
	/**
	 * Keeps the caller's array reference, so later writes to that array are visible through the
	 * getter.
	 */
	public void setEachGameVersionStr1(String[] eachGameVersionStr1) {
		this.eachGameVersionStr1 = eachGameVersionStr1;
	}
	public String[] getEachGameVersionStr2() {
		return eachGameVersionStr2;
	}
	public void setEachGameVersionStr2(String[] eachGameVersionStr2) {
		this.eachGameVersionStr2 = eachGameVersionStr2;
	}
	public String[] getEachGameVersionStr3() {
		return eachGameVersionStr3;
	}
	public void setEachGameVersionStr3(String[] eachGameVersionStr3) {
		this.eachGameVersionStr3 = eachGameVersionStr3;
	}
	public String[] getEachGameVersionStr4() {
		return eachGameVersionStr4;
	}
	public void setEachGameVersionStr4(String[] eachGameVersionStr4) {
		this.eachGameVersionStr4 = eachGameVersionStr4;
	}
	public Integer getAll_promotion_type() {
		return all_promotion_type;
	}
	public void setAll_promotion_type(Integer all_promotion_type) {
		this.all_promotion_type = all_promotion_type;
	}
	public Integer getWechat_flag() {
		return wechat_flag;
	}
	public void setWechat_flag(Integer wechat_flag) {
		this.wechat_flag = wechat_flag;
	}
    public Integer getRegister_pc_flag() {
		return register_pc_flag;
	}
	public void setRegister_pc_flag(Integer register_pc_flag) {
		this.register_pc_flag = register_pc_flag;
	}
    public Integer getPay_pc_flag() {
		return pay_pc_flag;
	}
	public void setPay_pc_flag(Integer pay_pc_flag) {
		this.pay_pc_flag = pay_pc_flag;
	}
    public Integer getExchange_pc_flag() {
		return exchange_pc_flag;
	}
	public void setExchange_pc_flag(Integer exchange_pc_flag) {
		this.exchange_pc_flag = exchange_pc_flag;
	}

    public Integer getFp_pc_flag() {
        return fp_pc_flag;
    }
    public void setFp_pc_flag(Integer fp_pc_flag) {
        this.fp_pc_flag = fp_pc_flag;
    }
    public Integer getBaidu_pc_flag() {
		return baidu_pc_flag;
	}
	public void setBaidu_pc_flag(Integer baidu_pc_flag) {
		this.baidu_pc_flag = baidu_pc_flag;
	}
    public Integer getSmsInvitationTag() {
		return smsInvitationTag;
	}
	public void setSmsInvitationTag(Integer smsInvitationTag) {
		this.smsInvitationTag = smsInvitationTag;
	}
	public Integer getIs_package() {
		return is_package;
	}
	public void setIs_package(Integer is_package) {
		this.is_package = is_package;
	}
	public String getMove_channel_id() {
		return move_channel_id;
	}
	public void setMove_channel_id(String move_channel_id) {
		this.move_channel_id = move_channel_id;
	}
	public Integer getVersion_type() {
		return version_type;
	}
	/**
	 * Accepts any Integer, not just the 0 and 1 listed on the field; nothing here rejects 2 or
	 * null, so readers must handle those values themselves.
	 */
	public void setVersion_type(Integer version_type) {
		this.version_type = version_type;
	}
	public int getInvitation_code_flag() {
		return invitation_code_flag;
	}
	/**
	 * Takes a primitive int, so a caller passing a null Integer fails with NullPointerException
	 * before the assignment runs.
	 */
	public void setInvitation_code_flag(int invitation_code_flag) {
		this.invitation_code_flag = invitation_code_flag;
	}
	public int getDefault_game_group() {
		return default_game_group;
	}
	/**
	 * Stores any int; because 0 is also the starting value, a stored 0 looks the same as never
	 * having been set.
	 */
	public void setDefault_game_group(int default_game_group) {
		this.default_game_group = default_game_group;
	}
	/**
	 * Null when unset, as with on_limit_amount; the two limits are separate fields and neither
	 * getter falls back to the other.
	 */
	public Integer getGame_limit_amount() {
		return game_limit_amount;
	}
	public void setGame_limit_amount(Integer game_limit_amount) {
		this.game_limit_amount = game_limit_amount;
	}
    public Integer getPromotion_flag() {
        return promotion_flag;
    }
    /**
     * promotion_flag and all_promotion_flag are separate fields with separate accessors; setting
     * one leaves the other unchanged.
     */
    public void setPromotion_flag(Integer promotion_flag) {
        this.promotion_flag = promotion_flag;
    }
    
}
