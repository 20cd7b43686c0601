/*
 * Extends SearchEntity with two filter fields typed like which_one and which_name in H5Version;
 * both start as null, and the accessors only store and return them.
 */
package com.ellelio.admin.entity.sys.H5;

import com.ellelio.admin.extra.overa.domain.SearchEntity;

public class H5VersionSearch extends SearchEntity {
    private Integer s_which_one;
    private String s_which_name;

    public Integer getS_which_one() {
        return s_which_one;
    }

    public void setS_which_one(Integer s_which_one) {
        this.s_which_one = s_which_one;
    }

    public String getS_which_name() {
        return s_which_name;
    }

    public void setS_which_name(String s_which_name) {
        this.s_which_name = s_which_name;
    }
}
