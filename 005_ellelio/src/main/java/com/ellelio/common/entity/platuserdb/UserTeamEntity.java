/*
 * Pairs a user_id and channel_id with three long markers (team_tag, channel_lianyun_flag and
 * register_type) in a serializable bean with direct getters and setters.
 */
package com.ellelio.common.entity.platuserdb;

import java.io.Serializable;

/**
 * 用户团队表
 */
public class UserTeamEntity implements Serializable {

    private static final long serialVersionUID = -8765728657454722345L;
    private Integer user_id;
    /**
     * The three markers are primitive long, so they read 0 when never set and cannot carry null. A
     * null source value must be converted before it is passed to the setters.
     */
    private long team_tag;

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public long getTeam_tag() {
        return team_tag;
    }

    public void setTeam_tag(long team_tag) {
        this.team_tag = team_tag;
    }

    public long getChannel_lianyun_flag() {
        return channel_lianyun_flag;
    }

    public void setChannel_lianyun_flag(long channel_lianyun_flag) {
        this.channel_lianyun_flag = channel_lianyun_flag;
    }

    public long getRegister_type() {
        return register_type;
    }

    public void setRegister_type(long register_type) {
        this.register_type = register_type;
    }

    private String channel_id;

    private long channel_lianyun_flag;// 联运标记
    private long register_type;// 账号集团标记

}
