/*
 * Adds card and index to the request fields. DasApi.getJson emits only the fields that are set, so
 * a bean with just index gives {"index":"i1"}.
 */
package com.br.landerix;

import java.io.Serializable;

/**
 * Request bean of the "das" API. id, name, meal and cell are the MerchantBean fields; card and index
 * are its own.
 */
public class DasBean extends MerchantBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String card;   //银行卡号
    private String index;  //查询指标

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
