/*
 * A form bean for one table entry: a game id, a club id, a server id, a type, a table id, eighteen
 * numbered buffer values and a value. Apart from game_id, club_id and server_id, every field is a
 * primitive, so an object that was never filled in reports 0 for those fields instead of null. The
 * accessors only store and return values; there is no validation, no range check and no link
 * between fields.
 */
package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;

public class ConfigSlotTableData extends BaseForm {

    /**
     * game_id and club_id are boxed Integer while table_id is a primitive int, so the first two
     * can be null and the third cannot; building a lookup key from all three needs a null check on
     * the ids.
     */
    private Integer game_id;

    private Integer club_id;

    /**
     * server_id is a String here but an Integer in ControlGamePlayer, so moving it between the two
     * would need a parse that fails on non-numeric text.
     */
    private String server_id;

    private long type;

    private int table_id;

    /**
     * The buffer fields are primitive long, unlike the boxed Long buffers in ConfigSlotClubData,
     * so they have no null state: a setter cannot clear one, and a field that is never set keeps
     * its default of 0.
     */
    private long buffer_1;

    private long buffer_2;

    private long buffer_3;

    private long buffer_4;

    private long buffer_5;

    private long buffer_6;

    private long buffer_7;

    private long buffer_8;

    private long buffer_9;

    private long buffer_10;

    private long buffer_11;

    private long buffer_12;

    private long buffer_13;

    private long buffer_14;

    private long buffer_15;

    private long buffer_16;

    private long buffer_17;

    private long buffer_18;

    /**
     * value and type have no checks in their setters, so any long from Long.MIN_VALUE to
     * Long.MAX_VALUE is accepted and returned unchanged.
     */
    private long value;

    public Integer getGame_id() {
        return game_id;
    }

    public void setGame_id(Integer game_id) {
        this.game_id = game_id;
    }

    public Integer getClub_id() {
        return club_id;
    }

    public void setClub_id(Integer club_id) {
        this.club_id = club_id;
    }

    public int getTable_id() {
        return table_id;
    }

    /**
     * setTable_id takes a primitive int, so passing it a null Integer throws NullPointerException
     * during unboxing.
     */
    public void setTable_id(int table_id) {
        this.table_id = table_id;
    }

    public long getBuffer_1() {
        return buffer_1;
    }

    public void setBuffer_1(long buffer_1) {
        this.buffer_1 = buffer_1;
    }

    public long getBuffer_2() {
        return buffer_2;
    }

    public void setBuffer_2(long buffer_2) {
        this.buffer_2 = buffer_2;
    }

    public long getBuffer_3() {
        return buffer_3;
    }

    public void setBuffer_3(long buffer_3) {
        this.buffer_3 = buffer_3;
    }

    public long getBuffer_4() {
        return buffer_4;
    }

    public void setBuffer_4(long buffer_4) {
        this.buffer_4 = buffer_4;
    }

    public long getBuffer_5() {
        return buffer_5;
    }

    public void setBuffer_5(long buffer_5) {
        this.buffer_5 = buffer_5;
    }

    public long getBuffer_6() {
        return buffer_6;
    }

    public void setBuffer_6(long buffer_6) {
        this.buffer_6 = buffer_6;
    }

    public long getBuffer_7() {
        return buffer_7;
    }

    public void setBuffer_7(long buffer_7) {
        this.buffer_7 = buffer_7;
    }

    public long getBuffer_8() {
        return buffer_8;
    }

    public void setBuffer_8(long buffer_8) {
        this.buffer_8 = buffer_8;
    }

    public long getBuffer_9() {
        return buffer_9;
    }

    public void setBuffer_9(long buffer_9) {
        this.buffer_9 = buffer_9;
    }

    public long getBuffer_10() {
        return buffer_10;
    }

    public void setBuffer_10(long buffer_10) {
        this.buffer_10 = buffer_10;
    }

    public long getBuffer_11() {
        return buffer_11;
    }

    public void setBuffer_11(long buffer_11) {
        this.buffer_11 = buffer_11;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }


    public long getBuffer_12() {
        return buffer_12;
    }

    public void setBuffer_12(long buffer_12) {
        this.buffer_12 = buffer_12;
    }

    public long getBuffer_13() {
        return buffer_13;
    }

    public void setBuffer_13(long buffer_13) {
        this.buffer_13 = buffer_13;
    }

    public long getBuffer_14() {
        return buffer_14;
    }

    public void setBuffer_14(long buffer_14) {
        this.buffer_14 = buffer_14;
    }

    public long getBuffer_15() {
        return buffer_15;
    }

    public void setBuffer_15(long buffer_15) {
        this.buffer_15 = buffer_15;
    }

    public long getBuffer_16() {
        return buffer_16;
    }

    public void setBuffer_16(long buffer_16) {
        this.buffer_16 = buffer_16;
    }

    public long getBuffer_17() {
        return buffer_17;
    }

    public void setBuffer_17(long buffer_17) {
        this.buffer_17 = buffer_17;
    }

    public long getBuffer_18() {
        return buffer_18;
    }

    public void setBuffer_18(long buffer_18) {
        this.buffer_18 = buffer_18;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }
}
