/*
 * Serializable log entry for one balance change, holding record, user, site, game and server ids,
 * a source_id code, the count before the change and the change amount as Integer, plus time,
 * operator and remark. Only the implicit no-argument constructor exists, so every field starts
 * null and is filled through setters. Constants give +1/-1 sign markers and seven source codes,
 * 201 to 207.
 */
package com.ellelio.common.entity.qpgamecoindb;

import java.io.Serializable;
import java.sql.Timestamp;

public class CurrencyExchangeLogEntity implements Serializable{

	/**
	 * Same number as in CurrencyGamecoinLogEntity; serialization also checks the class name, so
	 * the shared value has no effect across the two types.
	 */
	private static final long serialVersionUID = 4877118165507777793L;

	public static final int TYPE_ADD=1;
    public static final int TYPE_SUBTRACT=-1;

	/**
	 * 1:静态兑换
	 */
	public static final int SOURCEID_CONFIG_201=201;
	/**
	 * 2:动态兑换
	 */
	public static final int SOURCEID_CONFIG_202=202;
	/**
	 * 3：扎金花动态兑换
	 */
	public static final int SOURCEID_CONFIG_203=203;
	/**
	 * 4：红包比赛系统
	 */
	public static final int SOURCEID_CONFIG_204=204;
	/**
	 * 5：游戏下注
	 */
	public static final int SOURCEID_CONFIG_205=205;
	/**
	 * 6:游戏赢了结算
	 */
	public static final int SOURCEID_CONFIG_206=206;
	/**
	 * 7:系统送
	 */
	public static final int SOURCEID_CONFIG_207=207;

	/** 游戏详单id**/
	private Integer record_id;
	/** 玩家ID**/
	private Integer user_id;
	/** 运营中心id**/
	private Integer site_id;
	/** 游戏类型，-1代表活动相关**/
	private Integer game_id;
	/** 游戏房间id**/
	private Integer server_id;
	/** 引起变动源头类型，-1代表管理员调分**/
	private Integer source_id;
	/** 变动前金币**/
	private Integer original_number;
	/** 变动数量**/
	private Integer op_number;
	/** 发生时间**/
	private Timestamp create_time;
	/** 操作人**/
	private String operator;
	/** 备注**/
	private String remark;

	public Integer getRecord_id() {
		return record_id;
	}

	public void setRecord_id(Integer record_id) {
		this.record_id = record_id;
	}

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Integer getSite_id() {
		return site_id;
	}

	public void setSite_id(Integer site_id) {
		this.site_id = site_id;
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

	public Integer getSource_id() {
		return source_id;
	}

	public void setSource_id(Integer source_id) {
		this.source_id = source_id;
	}

	public Integer getOriginal_number() {
		return original_number;
	}

	public void setOriginal_number(Integer original_number) {
		this.original_number = original_number;
	}

	/**
	 * original_number and op_number are Integer here, while CurrencyGamecoinLogEntity uses Long,
	 * so values above 2,147,483,647 cannot be recorded in this class.
	 */
	public Integer getOp_number() {
		return op_number;
	}

	public void setOp_number(Integer op_number) {
		this.op_number = op_number;
	}

	public Timestamp getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}



}
