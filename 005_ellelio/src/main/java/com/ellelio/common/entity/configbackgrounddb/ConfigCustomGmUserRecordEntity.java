/*
 * Holds one service-history entry: a string id, a type code, a time, the GM name, and the question
 * and answer text. It implements Serializable with a fixed version id.
 */
package com.ellelio.common.entity.configbackgrounddb;

import java.io.Serializable;

/**
 * One line of a player's service history: an answered question (type 4) or a bulletin, with its
 * unix time and the answering GM.
 */
public class ConfigCustomGmUserRecordEntity implements Serializable {

	/**
	 * With a fixed serialVersionUID, older serialized copies still load after fields are added;
	 * the new fields come back null.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private Integer type;
	private Long time;
	private String gm;
	private String question;
	private String answer;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Long getTime() {
		return time;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	public String getGm() {
		return gm;
	}

	public void setGm(String gm) {
		this.gm = gm;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}
}
