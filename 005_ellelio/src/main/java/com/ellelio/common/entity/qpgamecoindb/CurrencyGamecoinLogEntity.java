/*
 * Serializable log entry for one balance change. Unlike the Integer-based log classes, it keeps
 * the before value and the change amount as Long, and it adds club_id. It is built empty and
 * filled through setters, or through the nine-argument constructor, which leaves record_id,
 * club_id and create_time null. Constants give +1/-1 sign markers and a set of int source codes
 * for source_id.
 */
package com.ellelio.common.entity.qpgamecoindb;

import java.io.Serializable;
import java.sql.Timestamp;

public class CurrencyGamecoinLogEntity implements Serializable{

	private static final long serialVersionUID = 4877118165507777793L;
	
	public static final int TYPE_ADD=1;
	public static final int TYPE_SUBTRACT=-1;
	
	/**
	 * Codes 200 to 206 share numbers with constants in the other log classes: 200 with
	 * CurrencyFriendCardLogEntity, and 204 with both CurrencyBankcoinLogEntity and
	 * CurrencyExchangeLogEntity. A source_id is therefore read against the class that holds it.
	 */
	public static final int source_id_200=200;//管理员兑换胜点
	public static final int source_id_201=201;//代开(管理员兑换胜点)
	public static final int source_id_202=202;//代开返点
	public static final int source_id_203=203;// 工资领取

	public static final int source_id_204=204;//红包扎金花赢取
	public static final int source_id_205=205;//红包扎金花下注
	public static final int source_id_206=206;//红包扎金花退换
	//加分 <!-- 红利码加分-->
	public final static int source_id_20190201=20190201;
	//转球币
	public final static int source_id_20190316=20190316;
	//官方收回加分
	public final static int source_id_20190924=20190924;
	//官方收回减分
	public final static int source_id_20190919=20190919;
	//免雀卡加分
	public final static int source_id_20191114=20191114;
	//免雀卡减分
	public final static int source_id_20191123=20191123;
	//抹边
	public final static int source_id_20200106=20200106;
	//牌局结算给上级代理
	public final static int source_id_20200110=20200110;
	//注册赠送
	public final static int TYPE_REGISTER=20200113;

	/** 游戏详单id**/
	private Integer record_id;
	/** 玩家ID**/
	private Integer user_id;
	/** 俱乐部id**/
	private Integer club_id;
	/** 运营中心id**/
	private Integer site_id;
	/** 游戏类型，-1代表活动相关**/
	private Integer game_id;
	/** 游戏房间id**/
	private Integer server_id;
	/** 引起变动源头类型，-1代表管理员调分**/
	private Integer source_id;
	/** 变动前金币**/
	private Long original_number;
	/** 变动数量**/
	private Long op_number;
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

	public Long getOriginal_number() {
		return original_number;
	}

	public void setOriginal_number(Long original_number) {
		this.original_number = original_number;
	}

	public Long getOp_number() {
		return op_number;
	}

	public void setOp_number(Long op_number) {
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

	public CurrencyGamecoinLogEntity() {
		
	}
	
	/**
	 * The Long parameters accept null and store it as is. The id parameters are primitive int, so
	 * a null Integer passed there throws NullPointerException on unboxing. record_id, club_id and
	 * create_time must be set afterwards if needed.
	 */
	public CurrencyGamecoinLogEntity(int user_id,int site_id,int game_id,int server_id,int source_id,Long original_number,
			Long op_number,String operator,String remark) {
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

	public Integer getClub_id() {
		return club_id;
	}

	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}
	

}
