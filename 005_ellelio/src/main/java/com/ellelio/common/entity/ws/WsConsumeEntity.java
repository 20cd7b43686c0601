/*
 * A consumption entry pairing a type code with a Long amount; both are wrappers, so either can be
 * null.
 */
package com.ellelio.common.entity.ws;

public class WsConsumeEntity {

	private Integer consume_type;
	private Long consume_num;

	public Integer getConsume_type() {
		return consume_type;
	}

	public void setConsume_type(Integer consume_type) {
		this.consume_type = consume_type;
	}

	public Long getConsume_num() {
		return consume_num;
	}

	public void setConsume_num(Long consume_num) {
		this.consume_num = consume_num;
	}
}
