/*
 * Pairs a statistic's name with its value, both held as Strings without parsing, so a value such
 * as 42 is stored and returned as the text "42".
 */
package com.ellelio.admin.entity.sys.plugin;

public class StatisPluginEntity {

    private String statis_name;
    private String statis_value;

    public String getStatis_name() {
        return statis_name;
    }

    public void setStatis_name(String statis_name) {
        this.statis_name = statis_name;
    }

    public String getStatis_value() {
        return statis_value;
    }

    public void setStatis_value(String statis_value) {
        this.statis_value = statis_value;
    }
}
