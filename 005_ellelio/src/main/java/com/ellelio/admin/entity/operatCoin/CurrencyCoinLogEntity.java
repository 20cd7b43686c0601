/*
 * Describes one coin adjustment for a user: where it applies (site, game, server and source), the
 * values before the change, the amounts changed, the operator and a remark.
 */
package com.ellelio.admin.entity.operatCoin;

public class CurrencyCoinLogEntity {

	private Integer user_id;
	/**
	 * site_id, game_id and server_id are primitive ints, so leaving one unset yields 0 rather than
	 * null.
	 */
	private int site_id;
	private int game_id;
	private int server_id;
	private Integer source_id;
	/**
	 * The original_* fields are boxed Long and can be null, while operat_gamecoin and op_number
	 * are primitive long and default to 0. An unset before-value is therefore visible as null, but
	 * an unset change is indistinguishable from a change of 0.
	 */
	private Long original_gamecoin;
	private long operat_gamecoin;
	private Long original_number;
	private long op_number;
	private String operator;
	private String remark;

	public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public int getSite_id() {
		return site_id;
	}

	public void setSite_id(int site_id) {
		this.site_id = site_id;
	}

	public int getGame_id() {
		return game_id;
	}

	public void setGame_id(int game_id) {
		this.game_id = game_id;
	}

	public int getServer_id() {
		return server_id;
	}

	public void setServer_id(int server_id) {
		this.server_id = server_id;
	}

	public Integer getSource_id() {
		return source_id;
	}

	public void setSource_id(Integer source_id) {
		this.source_id = source_id;
	}

	public Long getOriginal_gamecoin() {
		return original_gamecoin;
	}

	public void setOriginal_gamecoin(Long original_gamecoin) {
		this.original_gamecoin = original_gamecoin;
	}

	public long getOperat_gamecoin() {
		return operat_gamecoin;
	}

	public void setOperat_gamecoin(long operat_gamecoin) {
		this.operat_gamecoin = operat_gamecoin;
	}

	public Long getOriginal_number() {
		return original_number;
	}

	public void setOriginal_number(Long original_number) {
		this.original_number = original_number;
	}

	public long getOp_number() {
		return op_number;
	}

	public void setOp_number(long op_number) {
		this.op_number = op_number;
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
