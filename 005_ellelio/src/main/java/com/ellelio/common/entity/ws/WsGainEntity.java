/*
 * The gain counterpart of WsConsumeEntity: an Integer type code with a Long amount, each null
 * until set.
 */
package com.ellelio.common.entity.ws;

public class WsGainEntity {

	private Integer gain_type;
	private Long gain_num;

	public Integer getGain_type() {
		return gain_type;
	}

	public void setGain_type(Integer gain_type) {
		this.gain_type = gain_type;
	}

	public Long getGain_num() {
		return gain_num;
	}

	public void setGain_num(Long gain_num) {
		this.gain_num = gain_num;
	}
}
