/*
 * Carries one game-log detail row for a club as a mutable bean that extends BaseForm, with no
 * logic beyond plain getters and setters. Two independent groups of fields sit side by side:
 * snake_case fields with getX_y accessors, and camelCase fields such as roundId, billNum and the
 * bet totals with getXy accessors. Nothing links the groups, so user_id and userId, or site_id and
 * siteId, are stored separately, and setting one never changes the other. Every instance field is
 * a boxed type or reference that starts as null until its setter runs, so unboxing an unset getter
 * result into a primitive throws NullPointerException.
 */
package com.ellelio.admin.entity.club;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;
import java.util.Map;

public class ClubGameLogDetailDto extends BaseForm {

	/**
	 * Fixes the serialization version number so that instances written by Java serialization can
	 * still be read after recompiling, as long as the field layout stays compatible. It only has
	 * an effect if BaseForm or one of its ancestors is Serializable.
	 */
	private static final long serialVersionUID = 1L;

	private Integer key_id; // 流水号
	private Integer user_id; // 用户ID
	private Integer club_id; // 亲友圈ID
	private String club_name; // 亲友圈名称
	private String user_name; // 用户名
	private String nick_name; // 昵称
	private String wx_url;
	private Integer game_id; // 游戏ID
	private Integer server_id; // 服务器ID
	private Integer site_id; // 场次号ID
	/**
	 * bet_money and tax_num are Integer while win_money, lose_money and game_coin are Long, so
	 * combining them needs widening to long. The class does no arithmetic on any of these amounts.
	 */
	private Integer bet_money; // 下注金额(底分)
	private Long win_money; // 赢取
	private Long lose_money; // 负分
	private Long game_coin; // 用户游戏币余额
	private String game_num; // 局号
	private Integer turn_num; // 局数
	private Integer max_turn; // 最大局数
	private Integer banker_type; // 地主索引
	/**
	 * game_begin and game_end hold times as text, unlike betTime, settleTime and modifyTime below,
	 * which are Timestamp. Nothing is parsed or formatted here, so the string keeps whatever
	 * format its producer wrote.
	 */
	private String game_begin; // 对局开始时间
	private String game_end; // 对局结束时间
	private String partner_name; // 游戏同桌玩家
	private Integer tax_num; // 税收
	private Integer task_id; // 任务id
	private Integer table_num;// 桌号
	private Integer game_multiple;// 倍数
	private Integer base_point;// 基础积分
	private Integer card_id; // 都张
	private String card_name; // 都张对话框
	private String turning_name; // 翻牌对话框
	private String hand_card; // 剩余手牌

	/**
	 * These flags are Integer rather than boolean, so callers must compare them against a number
	 * and must handle null when a flag was never set.
	 */
	private Integer if_robot; // 是否是机器人
	private Integer if_offline; // 是否掉线

	private Integer login_type; // 登录类型
	private String channel_info; // 渠道信息

	private String game_name; // 游戏名称
	private String server_name; // 服务器名称

	private String out_account;
	private Integer team_tag;
	private Integer channel_lianyun_flag;
	private Integer register_type;
	
	/**
	 * Start of the camelCase group. These fields have their own accessors and are filled
	 * independently of the snake_case fields above, even where the names overlap, as with userId
	 * and siteId.
	 */
	private String roundId;
	private String billNum;
	private Integer userId;
	private String agent;
	private Integer billState;
	/**
	 * siteId is a String whereas site_id is an Integer, so one cannot be assigned to the other
	 * without conversion.
	 */
	private String siteId;
	private Integer hallid;
	private Integer tableId;
	private Integer gameType;
	private Long betCount;
	private String clinetType;
	/**
	 * Timestamp is mutable and the setters store the reference they receive, so changing that
	 * Timestamp object afterwards also changes what the getters return.
	 */
	private Timestamp  betTime;
	private Timestamp  settleTime;
	private Timestamp modifyTime;
	private String roundResult;
	private String result;
	private String roundDetail;
	/**
	 * A raw Map with no key or value types, so entries come back as Object and callers must cast
	 * them. The setter keeps the caller's map instance rather than a copy.
	 */
	private Map detail;
	/**
	 * The five Long amounts from bet to betResult are independent; none is derived from another
	 * here, so each must be set explicitly.
	 */
	private Long bet;
	private Long charged;
	private Long betValid;
	private Long betWinlose;
	private Long betResult;

	/**
	 * JavaBeans introspection derives the property name key_id from this getter, matching the
	 * field. Any binder that works by property name sees the underscored names, so renaming a
	 * field or its accessor changes the name it binds to.
	 */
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

	public Integer getClub_id() {
		return club_id;
	}

	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}

	public String getClub_name() {
		return club_name;
	}

	public void setClub_name(String club_name) {
		this.club_name = club_name;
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

	public String getWx_url() {
		return wx_url;
	}

	public void setWx_url(String wx_url) {
		this.wx_url = wx_url;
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

	/**
	 * Returns an Integer, so a base bet above Integer.MAX_VALUE (2147483647) cannot be held here,
	 * even though win_money and lose_money are Long.
	 */
	public Integer getBet_money() {
		return bet_money;
	}

	public void setBet_money(Integer bet_money) {
		this.bet_money = bet_money;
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

	public Integer getTurn_num() {
		return turn_num;
	}

	public void setTurn_num(Integer turn_num) {
		this.turn_num = turn_num;
	}

	public Integer getMax_turn() {
		return max_turn;
	}

	public void setMax_turn(Integer max_turn) {
		this.max_turn = max_turn;
	}

	public Integer getBanker_type() {
		return banker_type;
	}

	public void setBanker_type(Integer banker_type) {
		this.banker_type = banker_type;
	}

	public String getGame_begin() {
		return game_begin;
	}

	public void setGame_begin(String game_begin) {
		this.game_begin = game_begin;
	}

	public String getGame_end() {
		return game_end;
	}

	public void setGame_end(String game_end) {
		this.game_end = game_end;
	}

	public String getPartner_name() {
		return partner_name;
	}

	public void setPartner_name(String partner_name) {
		this.partner_name = partner_name;
	}

	public Integer getTax_num() {
		return tax_num;
	}

	public void setTax_num(Integer tax_num) {
		this.tax_num = tax_num;
	}

	public Integer getTask_id() {
		return task_id;
	}

	public void setTask_id(Integer task_id) {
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

	public String getOut_account() {
		return out_account;
	}

	public void setOut_account(String out_account) {
		this.out_account = out_account;
	}

	public Integer getTeam_tag() {
		return team_tag;
	}

	public void setTeam_tag(Integer team_tag) {
		this.team_tag = team_tag;
	}

	public Integer getChannel_lianyun_flag() {
		return channel_lianyun_flag;
	}

	public void setChannel_lianyun_flag(Integer channel_lianyun_flag) {
		this.channel_lianyun_flag = channel_lianyun_flag;
	}

	public Integer getRegister_type() {
		return register_type;
	}

	public void setRegister_type(Integer register_type) {
		this.register_type = register_type;
	}

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

	public String getBillNum() {
		return billNum;
	}

	public void setBillNum(String billNum) {
		this.billNum = billNum;
	}

	/**
	 * Returns the camelCase userId, which is unrelated to getUser_id. Reading the wrong one yields
	 * null when only the other was set.
	 */
	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getAgent() {
		return agent;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public Integer getBillState() {
		return billState;
	}

	public void setBillState(Integer billState) {
		this.billState = billState;
	}

	/**
	 * Returns the String siteId, not the Integer site_id that getSite_id returns.
	 */
	public String getSiteId() {
		return siteId;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public Integer getHallid() {
		return hallid;
	}

	public void setHallid(Integer hallid) {
		this.hallid = hallid;
	}

	public Integer getTableId() {
		return tableId;
	}

	public void setTableId(Integer tableId) {
		this.tableId = tableId;
	}

	public Integer getGameType() {
		return gameType;
	}

	public void setGameType(Integer gameType) {
		this.gameType = gameType;
	}

	public Long getBetCount() {
		return betCount;
	}

	public void setBetCount(Long betCount) {
		this.betCount = betCount;
	}

	public String getClinetType() {
		return clinetType;
	}

	public void setClinetType(String clinetType) {
		this.clinetType = clinetType;
	}

	public Timestamp getBetTime() {
		return betTime;
	}

	public void setBetTime(Timestamp betTime) {
		this.betTime = betTime;
	}

	public Timestamp getSettleTime() {
		return settleTime;
	}

	public void setSettleTime(Timestamp settleTime) {
		this.settleTime = settleTime;
	}

	public Timestamp getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Timestamp modifyTime) {
		this.modifyTime = modifyTime;
	}

	public String getRoundResult() {
		return roundResult;
	}

	public void setRoundResult(String roundResult) {
		this.roundResult = roundResult;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getRoundDetail() {
		return roundDetail;
	}

	public void setRoundDetail(String roundDetail) {
		this.roundDetail = roundDetail;
	}

	/**
	 * Returns the stored Map itself, so changes made through the returned map are seen by every
	 * later caller of getDetail.
	 */
	public Map getDetail() {
		return detail;
	}

	public void setDetail(Map detail) {
		this.detail = detail;
	}

	public Long getBet() {
		return bet;
	}

	public void setBet(Long bet) {
		this.bet = bet;
	}

	public Long getCharged() {
		return charged;
	}

	public void setCharged(Long charged) {
		this.charged = charged;
	}

	public Long getBetValid() {
		return betValid;
	}

	public void setBetValid(Long betValid) {
		this.betValid = betValid;
	}

	public Long getBetWinlose() {
		return betWinlose;
	}

	public void setBetWinlose(Long betWinlose) {
		this.betWinlose = betWinlose;
	}

	public Long getBetResult() {
		return betResult;
	}

	/**
	 * Accepts null, which clears the value. No range check is made, so negative amounts are stored
	 * as given.
	 */
	public void setBetResult(Long betResult) {
		this.betResult = betResult;
	}


}
