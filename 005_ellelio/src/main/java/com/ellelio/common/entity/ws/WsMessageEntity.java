/*
 * Message payload that names a user, game and server, gives an operation type and description, and
 * lists the items consumed and the items gained. Callers fill it through setters. The type code is
 * fixed and can only be read.
 */
package com.ellelio.common.entity.ws;

import java.util.List;

public class WsMessageEntity {

	/**
	 * This field is final and has no setter, so every instance reports 178 through getType.
	 */
	private final int type = 178;
	
	//用户id
	private Integer user_id;
	//游戏id
	private Integer game_id;
	//房间号
	private Integer server_id;
	//操作类型,1为充值,2为兑换奖品,'pay':1, 'exchange':2
	private Integer opType;
	//业务描述
	private String description;
	
	//充值请求id
	private String fag_id;
	
	/**
	 * Both lists stay null until they are set, and the setters keep the caller's list reference.
	 */
	private List<WsConsumeEntity> wsConsumeList;
	
	private List<WsGainEntity> wsGainList;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Integer getOpType() {
		return opType;
	}

	public void setOpType(Integer opType) {
		this.opType = opType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<WsConsumeEntity> getWsConsumeList() {
		return wsConsumeList;
	}

	public void setWsConsumeList(List<WsConsumeEntity> wsConsumeList) {
		this.wsConsumeList = wsConsumeList;
	}

	public List<WsGainEntity> getWsGainList() {
		return wsGainList;
	}

	public void setWsGainList(List<WsGainEntity> wsGainList) {
		this.wsGainList = wsGainList;
	}

	public int getType() {
		return type;
	}

	public String getFag_id() {
		return fag_id;
	}

	public void setFag_id(String fag_id) {
		this.fag_id = fag_id;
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
}
