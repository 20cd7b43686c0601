/*
 * Stores one row of pool balances for a game on a server. It holds the game and server ids with
 * their display names, ten Long balances, one Integer interval value and an update Timestamp.
 * Every field is a boxed type, so a newly built instance returns null from each getter until the
 * matching setter runs. The class only carries state: it computes nothing and checks nothing, so
 * any limit or consistency between the buffers must be kept by the code that fills and reads it.
 */
package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * 水池
 */
public class TigerGamePool extends BaseForm {
    private java.lang.Integer game_id;// 游戏ID

    private java.lang.Integer server_id;// 服务器ID

    private java.lang.String game_name;// 游戏名称

    private java.lang.String server_name;// 服务器

    /**
     * buffer_1 through buffer_10 are all Long, so a balance up to Long.MAX_VALUE fits. Unboxing
     * one that is still null, as in getBuffer_2() + getBuffer_3() on a fresh instance, throws a
     * NullPointerException.
     */
    private java.lang.Long buffer_1;// 初始池

    private java.lang.Long buffer_2;// 库存池

    private java.lang.Long buffer_3;// 通用池子

    private java.lang.Long buffer_4;// 小奖池

    private java.lang.Long buffer_5;// 中奖池

    private java.lang.Long buffer_6;// 大奖池

    private java.lang.Long buffer_7;// 角色税收池

    private java.lang.Long buffer_8;// 服务器税收池

    private java.lang.Long buffer_9;// 官方税收池

    private java.lang.Long buffer_10;//贡献值池

    /**
     * buffer_11 is an Integer rather than a Long, so it cannot be assigned from or to the balance
     * accessors without a conversion.
     */
    private java.lang.Integer buffer_11;//间隔小奖的时间

    private java.sql.Timestamp update_time;// 更新时间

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

    public java.lang.String getGame_name() {
        return this.game_name;
    }

    public void setGame_name(java.lang.String game_name) {
        this.game_name = game_name;
    }

    public java.lang.String getServer_name() {
        return this.server_name;
    }

    public void setServer_name(java.lang.String server_name) {
        this.server_name = server_name;
    }

    public java.lang.Long getBuffer_1() {
        return this.buffer_1;
    }

    /**
     * Like the other buffer setters, this accepts null, zero and negative values alike, and
     * nothing here rejects or clamps them.
     */
    public void setBuffer_1(java.lang.Long buffer_1) {
        this.buffer_1 = buffer_1;
    }

    public java.lang.Long getBuffer_2() {
        return this.buffer_2;
    }

    public void setBuffer_2(java.lang.Long buffer_2) {
        this.buffer_2 = buffer_2;
    }

    public java.lang.Long getBuffer_3() {
        return this.buffer_3;
    }

    public void setBuffer_3(java.lang.Long buffer_3) {
        this.buffer_3 = buffer_3;
    }

    public java.lang.Long getBuffer_4() {
        return this.buffer_4;
    }

    public void setBuffer_4(java.lang.Long buffer_4) {
        this.buffer_4 = buffer_4;
    }

    public java.lang.Long getBuffer_5() {
        return this.buffer_5;
    }

    public void setBuffer_5(java.lang.Long buffer_5) {
        this.buffer_5 = buffer_5;
    }

    public java.lang.Long getBuffer_6() {
        return this.buffer_6;
    }

    public void setBuffer_6(java.lang.Long buffer_6) {
        this.buffer_6 = buffer_6;
    }

    public java.lang.Long getBuffer_7() {
        return this.buffer_7;
    }

    public void setBuffer_7(java.lang.Long buffer_7) {
        this.buffer_7 = buffer_7;
    }

    public java.lang.Long getBuffer_8() {
        return this.buffer_8;
    }

    public void setBuffer_8(java.lang.Long buffer_8) {
        this.buffer_8 = buffer_8;
    }

    public java.lang.Long getBuffer_9() {
        return this.buffer_9;
    }

    public void setBuffer_9(java.lang.Long buffer_9) {
        this.buffer_9 = buffer_9;
    }

    /**
     * The getter hands back the same Timestamp object it stores, so calling setTime on the
     * returned value also changes this record's update_time.
     */
    public java.sql.Timestamp getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(java.sql.Timestamp update_time) {
        this.update_time = update_time;
    }

    public java.lang.Long getBuffer_10() {
        return buffer_10;
    }

    public void setBuffer_10(java.lang.Long buffer_10) {
        this.buffer_10 = buffer_10;
    }

    public java.lang.Integer getBuffer_11() {
        return buffer_11;
    }

    public void setBuffer_11(java.lang.Integer buffer_11) {
        this.buffer_11 = buffer_11;
    }
}
