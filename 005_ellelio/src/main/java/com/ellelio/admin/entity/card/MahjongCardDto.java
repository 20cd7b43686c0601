/*
 * Carries one hand type and its multiplier under a config key. The only constructor takes all
 * three values, so every instance is built fully set.
 */
package com.ellelio.admin.entity.card;

public class MahjongCardDto {

	private String MJHuTypeConfig;	//唯一标识
	private String huType;		//翻倍类型
	private Integer huFan;		//翻倍数
	
	/**
	 * huFan is a boxed Integer, so a null passed here is stored as null rather than 0.
	 */
	public MahjongCardDto(String MJHuTypeConfig, String huType, Integer huFan) {
		this.MJHuTypeConfig = MJHuTypeConfig;
		this.huType = huType;
		this.huFan = huFan;
	}
	
	public String getMJHuTypeConfig() {
		return MJHuTypeConfig;
	}
	
	public void setMJHuTypeConfig(String MJHuTypeConfig) {
		this.MJHuTypeConfig = MJHuTypeConfig;
	}
	
	public String getHuType() {
		return huType;
	}
	
	public void setHuType(String huType) {
		this.huType = huType;
	}
	
	public Integer getHuFan() {
		return huFan;
	}
	public void setHuFan(Integer huFan) {
		this.huFan = huFan;
	}	
	
	
}
