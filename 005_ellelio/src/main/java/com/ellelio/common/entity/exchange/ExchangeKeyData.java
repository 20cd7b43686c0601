/*
 * Holds one record of exchange settings as plain mutable fields: callers fill it through the
 * setters, read it back through the getters, and can print every field with toString. No method
 * checks or converts a value, so whatever a setter receives is exactly what the matching getter
 * returns.
 */
package com.ellelio.common.entity.exchange;

public class ExchangeKeyData {
    /**
     * Every int field starts at 0 when the object is built, so reading one back cannot tell an
     * unset value from an explicit 0.
     */
    private int exchange_type;
    private int teamTag;
    private int exchange_flag;
    /**
     * Kept as an unparsed string that stays null until set; nothing here checks that it holds
     * valid JSON.
     */
    private String exchange_pay_json;
    private int exchange_choose;
    private int dai_channel_id;
    private int aisle_id;
    private String aisle_desc;
    private String channel_desc;
    private int dai_id;

    public int getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(int exchange_type) {
        this.exchange_type = exchange_type;
    }

    public int getTeamTag() {
        return teamTag;
    }

    public void setTeamTag(int teamTag) {
        this.teamTag = teamTag;
    }

    public int getExchange_flag() {
        return exchange_flag;
    }

    public void setExchange_flag(int exchange_flag) {
        this.exchange_flag = exchange_flag;
    }

    public String getExchange_pay_json() {
        return exchange_pay_json;
    }

    public void setExchange_pay_json(String exchange_pay_json) {
        this.exchange_pay_json = exchange_pay_json;
    }

    public int getExchange_choose() {
        return exchange_choose;
    }

    public void setExchange_choose(int exchange_choose) {
        this.exchange_choose = exchange_choose;
    }

    public int getDai_channel_id() {
        return dai_channel_id;
    }

    public void setDai_channel_id(int dai_channel_id) {
        this.dai_channel_id = dai_channel_id;
    }

    public int getAisle_id() {
        return aisle_id;
    }

    public void setAisle_id(int aisle_id) {
        this.aisle_id = aisle_id;
    }

    public String getAisle_desc() {
        return aisle_desc;
    }

    public void setAisle_desc(String aisle_desc) {
        this.aisle_desc = aisle_desc;
    }

    public String getChannel_desc() {
        return channel_desc;
    }

    public void setChannel_desc(String channel_desc) {
        this.channel_desc = channel_desc;
    }

    public int getDai_id() {
        return dai_id;
    }

    public void setDai_id(int dai_id) {
        this.dai_id = dai_id;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation and wraps the three String fields in single quotes. A
        // null String prints as the word null inside those quotes: for example, an unset
        // aisle_desc gives aisle_desc='null'.
        return "ExchangeKeyData{" +
                "exchange_type=" + exchange_type +
                ", teamTag=" + teamTag +
                ", exchange_flag=" + exchange_flag +
                ", exchange_pay_json='" + exchange_pay_json + '\'' +
                ", exchange_choose=" + exchange_choose +
                ", dai_channel_id=" + dai_channel_id +
                ", aisle_id=" + aisle_id +
                ", aisle_desc='" + aisle_desc + '\'' +
                ", channel_desc='" + channel_desc + '\'' +
                ", dai_id=" + dai_id +
                '}';
    }
}
