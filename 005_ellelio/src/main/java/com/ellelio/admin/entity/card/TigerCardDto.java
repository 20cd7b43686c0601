/*
 * Pairs an int code with a description and an image file name.
 */
package com.ellelio.admin.entity.card;

/**
 * Built with its id, description and image file name at once.
 */
public class TigerCardDto {

	private int code;
	private String descript;
	private String image;

	/**
	 * Declaring this constructor removes the implicit no-argument one, so tools that build beans
	 * through a default constructor cannot create this class.
	 */
	public TigerCardDto(int code, String descript, String image) {
		this.code = code;
		this.descript = descript;
		this.image = image;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getDescript() {
		return descript;
	}

	public void setDescript(String descript) {
		this.descript = descript;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
