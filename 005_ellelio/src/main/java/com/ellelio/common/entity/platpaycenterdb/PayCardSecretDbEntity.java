/*
 * Holds one card number and secret pair with its MD5 form, a state and a link ID, as a
 * Serializable bean whose setters store values unchanged and check nothing.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;

/**
 * 卡号卡密
 */
public class PayCardSecretDbEntity implements Serializable{

    private static final long serialVersionUID = 1L;

	/**
	 * 卡号
	 */
	private Long card_no;
	/**
	 * 卡密
	 */
	private String card_secret;
	/**
	 * 卡密md5
	 */
	private String card_secret_md5;
	/**
	 * 卡状态
	 */
	private Integer card_state;
	/**
	 * 卡账号关联记录表ID
	 */
	private Integer card_used_id;

	/**
 	 * 卡号
	 */
	public Long getCard_no(){return card_no;}
	public void setCard_no(Long card_no){this.card_no = card_no;}

	/**
 	 * 卡密
	 */
	public String getCard_secret(){return card_secret;}
	public void setCard_secret(String card_secret){this.card_secret = card_secret;}

	/**
 	 * 卡密md5
	 */
	public String getCard_secret_md5(){return card_secret_md5;}
	/**
	 * Nothing here computes the MD5 from card_secret, so both setters must be called to keep the
	 * pair in step.
	 */
	public void setCard_secret_md5(String card_secret_md5){this.card_secret_md5 = card_secret_md5;}

	/**
 	 * 卡状态
	 */
	public Integer getCard_state(){return card_state;}
	public void setCard_state(Integer card_state){this.card_state = card_state;}

	/**
 	 * 卡账号关联记录表ID
	 */
	public Integer getCard_used_id(){return card_used_id;}
	/**
	 * card_used_id is an Integer, while PayCardAccountListEntity.id is a Long. If the two are
	 * matched, Integer.equals(Long) is false even for equal numbers, so compare through
	 * longValue().
	 */
	public void setCard_used_id(Integer card_used_id){this.card_used_id = card_used_id;}


}
