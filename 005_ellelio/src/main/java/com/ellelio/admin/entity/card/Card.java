/*
 * Pairs a poker card string with a tag recording whether it won, and with which kind of card.
 */
package com.ellelio.admin.entity.card;

public class Card {

	private String poker;		// 扑克牌
	
	//0-没中奖; 1-扑克牌中奖; 2-麻将牌中奖	
	private int tag;

	public String getPoker() {
		return poker;
	}

	public void setPoker(String poker) {
		this.poker = poker;
	}


	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}	

}
