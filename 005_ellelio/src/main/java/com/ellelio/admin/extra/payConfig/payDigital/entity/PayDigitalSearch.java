/*
 * Search criteria for digital pay listings, adding an optional which_one filter to the inherited
 * search fields.
 */
package com.ellelio.admin.extra.payConfig.payDigital.entity;

import com.ellelio.admin.extra.overa.domain.SearchEntity;

public class PayDigitalSearch extends SearchEntity {
    private String s_which_one;

    public String getS_which_one() {
        return s_which_one;
    }

    public void setS_which_one(String s_which_one) {
        this.s_which_one = s_which_one;
    }
}
