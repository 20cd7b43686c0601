/*
 * Serializable log entry for one count change: record, user, site, game and server ids, a
 * source_id code, the count before the change and the change amount as Integer, then time,
 * operator and remark. It can be made empty and filled by setters, or filled by the nine-argument
 * constructor, which sets all but record_id and create_time. TYPE_ADD and TYPE_SUBTRACT are +1/-1
 * sign markers.
 */
package com.ellelio.common.entity.qpgamecoindb;

import java.io.Serializable;
import java.sql.Timestamp;

public class CurrencyFriendCardLogEntity implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public static final int TYPE_ADD=1;
	public static final int TYPE_SUBTRACT=-1;
	
	/**
	 * CurrencyGamecoinLogEntity also defines source_id_200 as 200 with a different comment, so
	 * what 200 stands for depends on which log class holds it.
	 */
	public static final int source_id_200=200;//钻石喇叭兑换强元宝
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
	/** 变动前数量**/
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
	
	/**
	 * Leaves every field null.
	 */
	public CurrencyFriendCardLogEntity() {
		
	}
	
	/**
	 * All numeric parameters are primitive int, so a null Integer argument throws
	 * NullPointerException on unboxing before the body runs; non-null values are boxed into the
	 * fields. record_id and create_time remain null until their setters are called.
	 */
	public CurrencyFriendCardLogEntity(int user_id,int site_id,int game_id,int server_id,int source_id,int original_number,
			int op_number,String operator,String remark) {
		this.user_id=user_id;
		this.site_id=site_id;
		this.game_id=game_id;
		this.server_id=server_id;
		this.source_id=source_id;
		this.original_number=original_number;
		this.op_number=op_number;
		this.operator=operator;
		this.remark=remark;
	}


	
	

}
