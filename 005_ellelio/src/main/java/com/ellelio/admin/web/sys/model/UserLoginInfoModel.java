/*
 * Serializable snapshot of a user's name and last login time, IP and city, all kept as plain
 * strings with no parsing or checks.
 */
package com.ellelio.admin.web.sys.model;

import java.io.Serializable;

/**
 * @description: 用户登录信息
 */
public class UserLoginInfoModel implements Serializable{

    /**
     * Fixed at 1L, so data serialized before a field change still deserializes: removed fields are
     * dropped, and new ones read as null.
     */
    private static final long serialVersionUID = 1L;

    private String real_name;

    private String last_login_time;

    private String last_login_ip;

    private String last_login_city;

    /**
     * Declared explicitly because the four-argument constructor below suppresses Java's implicit
     * no-argument constructor.
     */
    public UserLoginInfoModel() {

    }

    /**
     * All four parameters are Strings, so passing them out of order still compiles; the order is
     * name, time, IP, city.
     */
    public UserLoginInfoModel(String real_name, String last_login_time, String last_login_ip, String last_login_city) {
        this.real_name = real_name;
        this.last_login_time = last_login_time;
        this.last_login_ip = last_login_ip;
        this.last_login_city = last_login_city;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public String getLast_login_ip() {
        return last_login_ip;
    }

    public void setLast_login_ip(String last_login_ip) {
        this.last_login_ip = last_login_ip;
    }

    public String getLast_login_city() {
        return last_login_city;
    }

    public void setLast_login_city(String last_login_city) {
        this.last_login_city = last_login_city;
    }
}
