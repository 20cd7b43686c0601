/*
 * Gathers per-player detail for one card-game round: the player, seat and landlord flag, the raw
 * hand and game-detail strings, and structured views of them in lists and a nested map. Unlike
 * GameGamblingLog it extends nothing and does not implement Serializable, so it carries no
 * BaseForm fields. Its accessors store and return references as given. None of the structured
 * fields is built from the strings here, so each stays null until set.
 */
package com.ellelio.admin.entity.sys;

import java.util.List;
import java.util.Map;

public class GamePaiDetail {

	private Integer game_id;     // 游戏ID
	private Integer user_id;   //用户ID;
	private Integer if_landlord;  //是否地主;
	/**
	 * game_detail, hand_cards and hand_card are three independent strings; setting one leaves the
	 * others untouched.
	 */
	private String game_detail;
	private String hand_cards;
	private String hand_card;
	private String partner_name;  //游戏用户id;
	private Integer seat_no;  //座位号
	
	/**
	 * Declared as List<String>, but its getter and setter use the raw List type, so callers must
	 * put only String elements into it.
	 */
	private List<String> handCardList;
	/**
	 * The raw lists below, for game detail, partners and hu type, carry no element type, so every
	 * read needs a cast chosen by the caller.
	 */
	private List gameDetaiList;
	/**
	 * A two-level string map in which each outer key maps to its own inner key-to-value map; an
	 * absent outer key yields null from get, not an empty map.
	 */
	private Map<String,Map<String,String>> gameDetaiMap;
	private List partnerList;
	private List huType;
	/**
	 * Integer here, while GameGamblingLog keeps get_num as a Long, so copying large values across
	 * would need a narrowing conversion.
	 */
	private Integer get_num;
	/**
	 * cards_name and card_name are separate fields with separate accessors; neither mirrors the
	 * other.
	 */
	private String cards_name; //牌型名称
	/**
	 * Kept as a String, unlike the numeric get_num above.
	 */
	private String get_caijin_num;
	private Integer site_id;
	private Integer base_point;
	/**
	 * tax_num and task_id are Integers here, while GameGamblingLog stores both as Longs.
	 */
	private Integer tax_num;   //税收
	private Integer card_id;
	private Integer game_multiple;
	private String card_name;
	private  Integer task_id;
	private Long win_money;  //赢金币;
	private Long lose_money;   //输金币;
	
	public String getCard_name() {
		return card_name;
	}
	public void setCard_name(String card_name) {
		this.card_name = card_name;
	}
	public Integer getUser_id() {
		return user_id;
	}
	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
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
	public Integer getSeat_no() {
		return seat_no;
	}
	public void setSeat_no(Integer seat_no) {
		this.seat_no = seat_no;
	}
	public String getHand_cards() {
		return hand_cards;
	}
	public void setHand_cards(String hand_cards) {
		this.hand_cards = hand_cards;
	}
	/**
	 * Returns the stored list without a copy, typed as a raw List.
	 */
	public List getHandCardList() {
		return handCardList;
	}
	public void setHandCardList(List handCardList) {
		this.handCardList = handCardList;
	}
	public List getGameDetaiList() {
		return gameDetaiList;
	}
	public void setGameDetaiList(List gameDetaiList) {
		this.gameDetaiList = gameDetaiList;
	}
	public Integer getGame_id() {
		return game_id;
	}
	public void setGame_id(Integer game_id) {
		this.game_id = game_id;
	}
	public String getHand_card() {
		return hand_card;
	}
	public void setHand_card(String hand_card) {
		this.hand_card = hand_card;
	}
	public String getPartner_name() {
		return partner_name;
	}
	public void setPartner_name(String partner_name) {
		this.partner_name = partner_name;
	}
	public List getHuType() {
		return huType;
	}
	public void setHuType(List huType) {
		this.huType = huType;
	}
	public List getPartnerList() {
		return partnerList;
	}
	public void setPartnerList(List partnerList) {
		this.partnerList = partnerList;
	}
	
	public Integer getGet_num() {
		return get_num;
	}
	public void setGet_num(Integer get_num) {
		this.get_num = get_num;
	}
	public String getCards_name() {
		return cards_name;
	}
	public void setCards_name(String cards_name) {
		this.cards_name = cards_name;
	}
	public Integer getTask_id() {
		return task_id;
	}
	public void setTask_id(Integer task_id) {
		this.task_id = task_id;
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
	public String getGet_caijin_num() {
		return get_caijin_num;
	}
	public void setGet_caijin_num(String get_caijin_num) {
		this.get_caijin_num = get_caijin_num;
	}
	public Integer getSite_id() {
		return site_id;
	}
	public void setSite_id(Integer site_id) {
		this.site_id = site_id;
	}
	public Integer getBase_point() {
		return base_point;
	}
	public void setBase_point(Integer base_point) {
		this.base_point = base_point;
	}
	public Integer getTax_num() {
		return tax_num;
	}
	public void setTax_num(Integer tax_num) {
		this.tax_num = tax_num;
	}
	/**
	 * Returns the stored map itself, so the caller's edits to inner maps change this object.
	 */
	public Map<String, Map<String, String>> getGameDetaiMap() {
		return gameDetaiMap;
	}
	public void setGameDetaiMap(Map<String, Map<String, String>> gameDetaiMap) {
		this.gameDetaiMap = gameDetaiMap;
	}
	public Integer getCard_id() {
		return card_id;
	}
	public void setCard_id(Integer card_id) {
		this.card_id = card_id;
	}
	public Integer getGame_multiple() {
		return game_multiple;
	}
	public void setGame_multiple(Integer game_multiple) {
		this.game_multiple = game_multiple;
	}
	
}
