/*
 * Holds one exchange type configuration for the list view, filled by BeanPropertyRowMapper from
 * the list query in DaiConfigService.
 */
package com.ellelio.admin.extra.daiConfig.domain;

public class DaiConfig {
	
	private int id;
	/**
	 * Not among the list query's columns, so mapped rows leave it at 0.
	 */
	private int teamTag;
	/**
	 * Taken from promotion_which_one, joined on the team tag; null when no such row exists.
	 */
	private String remark;
	private int dai_channel_id;
	private int exchange_type;
	
	private int isOpen;
	
	private int exchange_flag;
	
	/**
	 * Null when no channel config matches the row's channel id, type and team.
	 */
	private String channel_desc;
	/**
	 * Filled from exchange_min; exchangeMax and recommendCoin come likewise from exchange_max and
	 * recommend_coin.
	 */
	private long exchangeMin;
	private long exchangeMax;
	private String recommendCoin;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getTeamTag() {
		return teamTag;
	}

	public void setTeamTag(int teamTag) {
		this.teamTag = teamTag;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getDai_channel_id() {
		return dai_channel_id;
	}

	public void setDai_channel_id(int dai_channel_id) {
		this.dai_channel_id = dai_channel_id;
	}

	public int getExchange_type() {
		return exchange_type;
	}

	public void setExchange_type(int exchange_type) {
		this.exchange_type = exchange_type;
	}

	public int getIsOpen() {
		return isOpen;
	}

	public void setIsOpen(int isOpen) {
		this.isOpen = isOpen;
	}

	public int getExchange_flag() {
		return exchange_flag;
	}

	public void setExchange_flag(int exchange_flag) {
		this.exchange_flag = exchange_flag;
	}

	public String getChannel_desc() {
		return channel_desc;
	}

	public void setChannel_desc(String channel_desc) {
		this.channel_desc = channel_desc;
	}

	public long getExchangeMin() {
		return exchangeMin;
	}

	public void setExchangeMin(long exchangeMin) {
		this.exchangeMin = exchangeMin;
	}

	public long getExchangeMax() {
		return exchangeMax;
	}

	public void setExchangeMax(long exchangeMax) {
		this.exchangeMax = exchangeMax;
	}

	public String getRecommendCoin() {
		return recommendCoin;
	}

	public void setRecommendCoin(String recommendCoin) {
		this.recommendCoin = recommendCoin;
	}
}
