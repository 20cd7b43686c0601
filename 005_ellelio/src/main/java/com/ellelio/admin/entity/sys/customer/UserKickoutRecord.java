/*
 * Records one kick-out of a user from a game server: the user, game and server ids, when it
 * happened, who performed it, and an if_kickout value. It does not extend BaseForm. Every field is
 * boxed and starts as null, and the class stores values without checking them.
 */
package com.ellelio.admin.entity.sys.customer;

/**
 * 用户踢出记录
 */
public class UserKickoutRecord {
    private java.lang.Integer user_id;

    private java.lang.Integer game_id;

    private java.lang.Integer server_id;

    /**
     * The getter returns the stored Timestamp itself, so changing the returned object also changes
     * this record.
     */
    private java.sql.Timestamp kickout_time;

    private java.lang.String operator;

    /**
     * if_kickout is an Integer, so it may be null as well as any int value; nothing here limits
     * it.
     */
    private java.lang.Integer if_kickout;

    public java.lang.Integer getUser_id() {
        return this.user_id;
    }

    public void setUser_id(java.lang.Integer user_id) {
        this.user_id = user_id;
    }

    public java.lang.Integer getGame_id() {
        return this.game_id;
    }

    public void setGame_id(java.lang.Integer game_id) {
        this.game_id = game_id;
    }

    public java.lang.Integer getServer_id() {
        return this.server_id;
    }

    public void setServer_id(java.lang.Integer server_id) {
        this.server_id = server_id;
    }

    public java.sql.Timestamp getKickout_time() {
        return this.kickout_time;
    }

    public void setKickout_time(java.sql.Timestamp kickout_time) {
        this.kickout_time = kickout_time;
    }

    public java.lang.String getOperator() {
        return this.operator;
    }

    public void setOperator(java.lang.String operator) {
        this.operator = operator;
    }

    public java.lang.Integer getIf_kickout() {
        return this.if_kickout;
    }

    public void setIf_kickout(java.lang.Integer if_kickout) {
        this.if_kickout = if_kickout;
    }


}
