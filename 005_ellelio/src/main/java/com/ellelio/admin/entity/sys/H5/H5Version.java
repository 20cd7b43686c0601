/*
 * A mutable bean with one private field plus a getter and a setter per property and no other
 * logic, so every getter returns exactly what was last set, or null before that. Its property
 * names use underscores, in the same snake_case style as the other entities here.
 */
package com.ellelio.admin.entity.sys.H5;

public class H5Version {
    private String channel_id;
    private String channel_domain;
    private String channel_name; //备注度的名称
    private String channel_short;
    /**
     * aes_key and md5_key are stored and returned as given; nothing here checks, encodes or
     * transforms them.
     */
    private String aes_key;
    private String md5_key;
    private String white_ip;
    /**
     * which_one is a boxed Integer, so an unset value reads back as null rather than 0, and
     * callers that unbox it must check for null first.
     */
    private Integer which_one;
    private String which_name;

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_domain() {
        return channel_domain;
    }

    public void setChannel_domain(String channel_domain) {
        this.channel_domain = channel_domain;
    }

    public String getChannel_short() {
        return channel_short;
    }

    public void setChannel_short(String channel_short) {
        this.channel_short = channel_short;
    }

    public String getAes_key() {
        return aes_key;
    }

    public void setAes_key(String aes_key) {
        this.aes_key = aes_key;
    }

    public String getMd5_key() {
        return md5_key;
    }

    public void setMd5_key(String md5_key) {
        this.md5_key = md5_key;
    }

    public String getWhite_ip() {
        return white_ip;
    }

    public void setWhite_ip(String white_ip) {
        this.white_ip = white_ip;
    }

    public Integer getWhich_one() {
        return which_one;
    }

    public void setWhich_one(Integer which_one) {
        this.which_one = which_one;
    }

    public String getWhich_name() {
        return which_name;
    }

    public void setWhich_name(String which_name) {
        this.which_name = which_name;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }
}
