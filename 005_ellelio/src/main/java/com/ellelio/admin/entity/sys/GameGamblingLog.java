/*
 * Holds one player's record of one game round as a plain JavaBean. It carries player and round
 * identity, the money moved in the round, card and shooting details, and display helpers such as
 * handCardList and showRobot. Every getter and setter stores or returns the value or reference as
 * given, with no checks, conversion or derived values, so an unset boxed field reads back as null.
 * The class extends BaseForm, and its begin_time and end_time accessors override ones declared
 * higher up, so those values live in fields of this class. GameTigerLog extends it and replaces
 * the game_id accessors.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;
import java.util.List;

/**
 * GameTigerLog overrides getGame_id and setGame_id, so code that holds a GameTigerLog through this
 * type reads and writes the subclass's own game_id field, not the one declared here.
 */
public class GameGamblingLog extends BaseForm {

	private static final long serialVersionUID = 1L;
	private Integer key_id;    // key;
	private Integer user_id;   //用户ID;
	private Integer team_tag;   //队伍标识;
	private String user_name;  //用户账号;
	/**
	 * Kept as a String, while user_id is an Integer, so the two ids cannot be compared without
	 * converting one of them.
	 */
	private String out_account;//外部账号id
	private String nick_name;  //用户昵称;
	private Integer game_id;   //游戏ID;
	private Integer server_id; //服务器ID;
	private Integer site_id;   //站点ID;
	/**
	 * The money fields are boxed Longs, so a value that was never set reads as null rather than 0,
	 * and summing them without a null check throws NullPointerException on unboxing.
	 */
	private Long win_money;   //赢金币;
	private Long day_win_lose; //当天输赢
	private Long lose_money;  //输金币;
	private Long game_coin;   //游戏前身上金币;
	/**
	 * Separate from game_num_unique further down; neither value is derived from the other in this
	 * class.
	 */
	private String game_num;   //游戏编号;
	/**
	 * These Timestamp fields are independent of the String begin_time and end_time fields, so
	 * setting one pair leaves the other unchanged.
	 */
	private Timestamp game_begin; //游戏开始时间;
	private Timestamp game_end;   //游戏结束时间;
	private String partner_name; //合作伙伴;
	private Long tax_num;    //税收
	private Long get_num;    //得到的财金;
	private Long task_id; //任务ID;
	private Integer table_num; //桌ID;
	private Integer game_multiple; //游戏倍数;
	private Integer base_point; //基础底分;
	private Integer card_id; //牌型ID;
	private String card_name; //牌型描述;
	private String turning_name; //底牌信息;
	private String hand_card; //手里的牌信息;
	/**
	 * The flag is boxed, so it has three states: null when unset, plus whatever codes the writer
	 * stores; showRobot below is a separate primitive.
	 */
	private Integer if_robot; //是否机器人;
	private Integer if_offline; //是否断线;
	private Integer login_type;//登录类型：1登录账号，2随机账号 
	private String channel_info; //渠道号
	private String game_name; //游戏名
	private String server_name; //房间名
	/**
	 * The teammate id, cards and money are all held as strings, so any numeric use needs parsing
	 * by the caller, and a non-numeric value fails at that point rather than here.
	 */
	private String friend_userId;//队友用户ID号
	private String friend_userCards;//队友手中的牌信息
	private String friend_win_lose_money;//队友输赢的金币数
	private String online_time;  //在线时长
	/**
	 * Integer rather than Long like win_money and lose_money, so it holds only the int range,
	 * about plus or minus 2.1 billion.
	 */
	private Integer win_lose_money;	//输\赢金币
	private String begin_time;
	private String end_time;
	private Integer search_flag;
	private Integer shot_num;		//射击的全部颗数
	private String hand_cards;   //手牌
	/**
	 * List view of hand data kept beside the hand_card and hand_cards strings; nothing here splits
	 * either string into it, so it stays null until a caller sets it.
	 */
	private List<String> handCardList;
	private String game_num_unique; //游戏编号唯一
	private Integer game_times;//"局数"
	private Long game_bet;//投注量
    private Long game_bet_real;//游戏实际投注量
    private Long game_winlose;//"输赢信息
	/**
	 * The fish type, value and bet fields are Integers, while shot_win_money and shot_lose_money
	 * are Longs, so sums across the two groups widen to long.
	 */
	private Integer fish_type;
	private Integer fish_value;
	private Integer shot_betvalue;
	private Long shot_win_money;    //射击赢金币;
	private Long shot_lose_money;   //射击输金币;
	private String channel_name;
	private Integer if_landlord; //是否地主
	private String game_detail; //游戏详情
	/**
	 * A primitive int, so it starts at 0 and can never be null, unlike boxed flags such as
	 * if_robot.
	 */
	private int showRobot;
	
	public Integer getKey_id() {
		return key_id;
	}
	public void setKey_id(Integer key_id) {
		this.key_id = key_id;
	}
	public Integer getUser_id() {
		return user_id;
	}
	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getNick_name() {
		return nick_name;
	}
	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}
	public Integer getGame_id() {
		return game_id;
	}
	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}
	public Integer getServer_id() {
		return server_id;
	}
	public void setServer_id(Integer server_id) {
		this.server_id = server_id;
	}
	public Integer getSite_id() {
		return site_id;
	}
	public void setSite_id(Integer site_id) {
		this.site_id = site_id;
	}
	public Long getWin_money() {
		return win_money;
	}
	public void setWin_money(Long win_money) {
		this.win_money = win_money;
	}
	public Long getLose_money() {
		return lose_money;
	}
	public void setLose_money(Long lose_money) {
		this.lose_money = lose_money;
	}
	public Long getGame_coin() {
		return game_coin;
	}
	public void setGame_coin(Long game_coin) {
		this.game_coin = game_coin;
	}
	public String getGame_num() {
		return game_num;
	}
	public void setGame_num(String game_num) {
		this.game_num = game_num;
	}
	public Timestamp getGame_begin() {
		return game_begin;
	}
	public void setGame_begin(Timestamp game_begin) {
		this.game_begin = game_begin;
	}
	public Timestamp getGame_end() {
		return game_end;
	}
	public void setGame_end(Timestamp game_end) {
		this.game_end = game_end;
	}
	public String getPartner_name() {
		return partner_name;
	}
	public void setPartner_name(String partner_name) {
		this.partner_name = partner_name;
	}
	public Long getTax_num() {
		return tax_num;
	}
	public void setTax_num(Long tax_num) {
		this.tax_num = tax_num;
	}
	public Long getGet_num() {
		return get_num;
	}
	public void setGet_num(Long get_num) {
		this.get_num = get_num;
	}
	public Long getTask_id() {
		return task_id;
	}
	public void setTask_id(Long task_id) {
		this.task_id = task_id;
	}
	public Integer getTable_num() {
		return table_num;
	}
	public void setTable_num(Integer table_num) {
		this.table_num = table_num;
	}
	public Integer getGame_multiple() {
		return game_multiple;
	}
	public void setGame_multiple(Integer game_multiple) {
		this.game_multiple = game_multiple;
	}
	public Integer getBase_point() {
		return base_point;
	}
	public void setBase_point(Integer base_point) {
		this.base_point = base_point;
	}
	public Integer getCard_id() {
		return card_id;
	}
	public void setCard_id(Integer card_id) {
		this.card_id = card_id;
	}
	public String getCard_name() {
		return card_name;
	}
	public void setCard_name(String card_name) {
		this.card_name = card_name;
	}

	public String getTurning_name() {
		return turning_name;
	}

	public void setTurning_name(String turning_name) {
		this.turning_name = turning_name;
	}

	public String getHand_card() {
		return hand_card;
	}
	public void setHand_card(String hand_card) {
		this.hand_card = hand_card;
	}
	public Integer getIf_robot() {
		return if_robot;
	}
	public void setIf_robot(Integer if_robot) {
		this.if_robot = if_robot;
	}
	public Integer getIf_offline() {
		return if_offline;
	}
	public void setIf_offline(Integer if_offline) {
		this.if_offline = if_offline;
	}

	public Integer getLogin_type() {
		return login_type;
	}

	public void setLogin_type(Integer login_type) {
		this.login_type = login_type;
	}

	public String getChannel_info() {
		return channel_info;
	}

	public void setChannel_info(String channel_info) {
		this.channel_info = channel_info;
	}
	
	public String getGame_name() {
		return game_name;
	}
	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}
	public String getServer_name() {
		return server_name;
	}
	public void setServer_name(String server_name) {
		this.server_name = server_name;
	}
	
	
	public String getFriend_userId() {
		return friend_userId;
	}
	public void setFriend_userId(String friend_userId) {
		this.friend_userId = friend_userId;
	}
	
	public String getFriend_userCards() {
		return friend_userCards;
	}
	public void setFriend_userCards(String friend_userCards) {
		this.friend_userCards = friend_userCards;
	}
	
	public String getFriend_win_lose_money() {
		return friend_win_lose_money;
	}
	public void setFriend_win_lose_money(String friend_win_lose_money) {
		this.friend_win_lose_money = friend_win_lose_money;
	}
	
	public String getOnline_time() {
		return online_time;
	}
	public void setOnline_time(String online_time) {
		this.online_time = online_time;
	}
	
	public Integer getWin_lose_money() {
		return win_lose_money;
	}
	public void setWin_lose_money(Integer win_lose_money) {
		this.win_lose_money = win_lose_money;
	}
	
	/**
	 * Overrides an accessor declared in BaseForm or above it, so code working through the base
	 * type gets this class's begin_time field; the same holds for the end_time pair below.
	 */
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
	 * Returns null when no search flag was set, since the field is a boxed Integer.
	 */
	public Integer getSearch_flag() {

		return search_flag;
	}
	public void setSearch_flag(Integer search_flag) {

		this.search_flag = search_flag;
	}
	public Integer getShot_num() {
		return shot_num;
	}
	public void setShot_num(Integer shot_num) {
		this.shot_num = shot_num;
	}
	public String getHand_cards() {
		return hand_cards;
	}
	public void setHand_cards(String hand_cards) {
		this.hand_cards = hand_cards;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes made by the caller show up in this
	 * object.
	 */
	public List<String> getHandCardList() {
		return handCardList;
	}
	/**
	 * Keeps the caller's reference; later changes to that list are visible through
	 * getHandCardList.
	 */
	public void setHandCardList(List<String> handCardList) {
		this.handCardList = handCardList;
	}
	public Integer getTeam_tag() {
		return team_tag;
	}
	public void setTeam_tag(Integer team_tag) {
		this.team_tag = team_tag;
	}
	public String getGame_num_unique() {
		return game_num_unique;
	}
	public void setGame_num_unique(String game_num_unique) {
		this.game_num_unique = game_num_unique;
	}

    public String getOut_account() {
		return out_account;
	}
	public void setOut_account(String out_account) {
		this.out_account = out_account;
	}
	public Integer getGame_times() {
		return game_times;
	}
	public void setGame_times(Integer game_times) {
		this.game_times = game_times;
	}
	public Long getGame_bet() {
		return game_bet;
	}
	public void setGame_bet(Long game_bet) {
		this.game_bet = game_bet;
	}
	public Long getGame_bet_real() {
		return game_bet_real;
	}
	public void setGame_bet_real(Long game_bet_real) {
		this.game_bet_real = game_bet_real;
	}
	public Long getGame_winlose() {
		return game_winlose;
	}
	public void setGame_winlose(Long game_winlose) {
		this.game_winlose = game_winlose;
	}
	public Integer getFish_type() {
		return fish_type;
	}
	public void setFish_type(Integer fish_type) {
		this.fish_type = fish_type;
	}
	public Integer getFish_value() {
		return fish_value;
	}
	public void setFish_value(Integer fish_value) {
		this.fish_value = fish_value;
	}
	public Integer getShot_betvalue() {
		return shot_betvalue;
	}
	public void setShot_betvalue(Integer shot_betvalue) {
		this.shot_betvalue = shot_betvalue;
	}
	public Long getShot_win_money() {
		return shot_win_money;
	}
	public void setShot_win_money(Long shot_win_money) {
		this.shot_win_money = shot_win_money;
	}
	public Long getShot_lose_money() {
		return shot_lose_money;
	}
	public void setShot_lose_money(Long shot_lose_money) {
		this.shot_lose_money = shot_lose_money;
	}
	public Long getDay_win_lose() {
		return day_win_lose;
	}
	public void setDay_win_lose(Long day_win_lose) {
		this.day_win_lose = day_win_lose;
	}
	public String getChannel_name() {
		return channel_name;
	}
	public void setChannel_name(String channel_name) {
		this.channel_name = channel_name;
	}

	public Integer getIf_landlord() {
		return if_landlord;
	}

	public void setIf_landlord(Integer if_landlord) {
		this.if_landlord = if_landlord;
	}

	public String getGame_detail() {
		return game_detail;
	}

	public void setGame_detail(String game_detail) {
		this.game_detail = game_detail;
	}

	/**
	 * Returns 0 when the value was never set, because the field is a primitive int.
	 */
	public int getShowRobot() {
		return showRobot;
	}

	public void setShowRobot(int showRobot) {
		this.showRobot = showRobot;
	}
}
