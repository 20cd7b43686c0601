/*
 * Builds an API result from a numeric code, using a static table that maps each known code to a
 * short error name and a default result text. The constructors taking a code fill errcode, errmag
 * and result from that table. Setters change single fields afterwards, so the three can stop
 * matching the table.
 */
package com.ellelio.common.entity.openapi;

import java.util.HashMap;
import java.util.Map;

public class ReturnInfoEntity {
	/**
	 * Filled once by the static block and only read after that.
	 */
	private static Map<Integer, String[]> map = new HashMap<Integer, String[]>();
	private int errcode = 0;
	private String errmag = "";
	private String result = "";

	static {

		map.put(0, new String[] { "success", "操作成功" });
		map.put(1, new String[] { "error", "未知错误" });
		map.put(101, new String[] { "account_error", "会员账号错误：会员不存在，请先登录系统" });
		map.put(102, new String[] { "system_maintenance", "由于系统维护，游戏暂停登录" });
		map.put(104, new String[] { "ip_error", "禁止的IP地址" });
		map.put(1000, new String[] { "invalid_request", "非法请求，商户Id或商户密钥错误或非法参数导致" });
		map.put(9999, new String[] { "internal_error", "内部错误" });
	}

	public ReturnInfoEntity() {
	}

	/**
	 * setMsg overwrites result with the table text, so the given result is assigned after it to
	 * take precedence.
	 */
	public ReturnInfoEntity(int errcode, String result) {
		setMsg(errcode);
		this.result = result;
	}

	public ReturnInfoEntity(int errcode) {
		setMsg(errcode);
	}

	private void setMsg(int errcode) {
		// Unknown codes fall back to 9999; for example new ReturnInfoEntity(42) reports errcode
		// 9999 with the internal_error name.
		if (!map.containsKey(errcode)) {
			errcode = 9999;
		}
		String[] msgs = map.get(errcode);
		this.errcode = errcode;
		errmag = msgs[0];
		this.result = msgs[1];
	}

	public void setErrcode(int errcode) {
		this.errcode = errcode;
	}

	public int getErrcode() {
		return errcode;
	}

	public void setErrmag(String errmag) {
		this.errmag = errmag;
	}

	public String getErrmag() {
		return errmag;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	@Override
	public String toString() {
		// Builds JSON-like text by hand with unquoted keys, inserting errmag and result as they
		// are, without escaping.
		return "{errcode:" + this.errcode + ", errmsg:\"" + errmag + "\", result:\"" + this.result + "\"}";
	}
}
