/*
 * Holds shared status fields: a pinyin string, a flag choosing direct or joint operation, an
 * export-size state, a paging total, a language switch, and a prompt message in a general and a
 * Chinese form, each read and written through plain getters and setters.
 */
package com.ellelio.admin.entity.base;

public class BaseEntity {
	
	private String pin_yin;
	
	
	// 区分直营或者联营接口
	private Integer type_state;
	
	
	// 数据量超出不支持导出功能
	private Integer count_state;

	// 分页总数
	private Integer data_count;
	
	
	// 国际化 英文提示
	private String switch_lang;
	
	// 提示内容
	private String message;
	
	// 中文提示内容
	private String messageZh;
	

	public String getPin_yin() {
		return pin_yin;
	}
	
	public void setPin_yin(String pin_yin) {
		this.pin_yin = pin_yin;
	}
	
	public Integer getType_state() {
		return type_state;
	}
	
	public void setType_state(Integer type_state) {
		this.type_state = type_state;
	}

	public Integer getCount_state() {
		return count_state;
	}

	public void setCount_state(Integer count_state) {
		this.count_state = count_state;
	}

	public Integer getData_count() {
		return data_count;
	}

	public void setData_count(Integer data_count) {
		this.data_count = data_count;
	}

	public String getSwitch_lang() {
		return switch_lang;
	}

	public void setSwitch_lang(String switch_lang) {
		this.switch_lang = switch_lang;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessageZh() {
		return messageZh;
	}

	/**
	 * This also copies the value into message, so calling it after setMessage replaces the earlier
	 * text; call setMessage afterwards if message must differ from messageZh.
	 */
	public void setMessageZh(String messageZh) {
		this.messageZh = messageZh;
		this.message = messageZh;
	}
	
}
