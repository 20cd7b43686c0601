/*
 * Describes one playing card for display: a code, a sequence number, a suit, a description, a flag
 * for whether its value may be zero, and an image reference.
 */
package com.ellelio.admin.entity.card;

public class PlayingCardDto {

	private String code;	//唯一标识
	private int numb;		//序号
	private String suit;		//花色
	private String descript;	//描述
	private int isZero;		//是否为0  1-可以是0  0-不可以是0
	private String image;		//图片
	

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getNumb() {
		return numb;
	}

	public void setNumb(int numb) {
		this.numb = numb;
	}

	public String getSuit() {
		return suit;
	}

	public void setSuit(String suit) {
		this.suit = suit;
	}

	public String getDescript() {
		return descript;
	}

	public void setDescript(String descript) {
		this.descript = descript;
	}

	public int getIsZero() {
		return isZero;
	}

	public void setIsZero(int isZero) {
		this.isZero = isZero;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * The no-argument form leaves the ints at 0 and the strings null, so isZero starts at 0,
	 * meaning the card may not be zero until set otherwise.
	 */
	public PlayingCardDto() {
		super();
	}

	public PlayingCardDto(String code, int numb, String suit, String descript, int isZero, String image) {
		super();
		this.code = code;
		this.numb = numb;
		this.suit = suit;
		this.descript = descript;
		this.isZero = isZero;
		this.image = image;
	}

	
	
}
