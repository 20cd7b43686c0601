/*
 * Holds the list of Card objects for one round, kept by reference and null until set.
 */
package com.ellelio.admin.entity.card;

import java.util.List;

public class RoundDetail {

	private List<Card> cards;

	public List<Card> getCards() {
		return cards;
	}

	public void setCards(List<Card> cards) {
		this.cards = cards;
	}
}
