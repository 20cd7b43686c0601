/*
 * Serializable page request carrying a free-text condition and the wanted page index. The index is
 * an Integer, so it stays null when not supplied.
 */
package com.pellavio.app.paging;

import java.io.Serializable;

public class PageForm implements Serializable {

    private static final long serialVersionUID = 1L;

    private String condition;

    private Integer index;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

}
