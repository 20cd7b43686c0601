/*
 * Carries one game log row: the player (user id, names, site, login type, robot and offline
 * flags), the place (game, server, table and their names), the money figures (win, lose, coin,
 * tax, get_num, multiple, base point), card details, and begin and end times. It is a plain
 * mutable bean with no logic: each getter returns its field and each setter overwrites it. Numeric
 * fields are primitive long, so an unset value reads as 0 rather than null. The String and Date
 * fields read as null, except the four text fields that start as empty strings. The class does not
 * implement Serializable.
 */
package com.ellelio.common.entity.qp_game_log_db;

import java.util.Date;

/**
 * Description: 上下分日志记录表
 */
public class GameGamblingLog {
    /**
     * Primitive long: an unset key reads as 0, which code cannot tell apart from a stored key of
     * 0.
     */
    private long key_id;
    private long user_id;
    private String user_name;
    private String nick_name;
    private long game_id;
    private long server_id;
    private long site_id;
    /**
     * Wins and losses are two separate long amounts rather than one signed figure. No net field
     * exists, so combining them is left to callers.
     */
    private long win_money;
    private long lose_money;
    private long game_coin;
    /**
     * The round number is kept as text, not as a number, so it is compared and sorted as a String.
     */
    private String game_num;
    /**
     * java.util.Date is mutable, and the getter returns the stored instance. Changing the returned
     * Date therefore also changes this log entry.
     */
    private Date game_begin;
    private Date game_end;
    private String partner_name;
    private long tax_num;
    private long get_num;
    private long task_id;
    private long table_num;
    private long game_multiple;
    private long base_point;
    private long card_id;
    private String card_name;
    private String turning_name;
    /**
     * Card data is free text; this class enforces no format on it.
     */
    private String hand_card;
    /**
     * These flags are kept as long values, not booleans, and nothing here limits which numbers
     * they may hold.
     */
    private long if_robot;
    private long if_offline;
    private long login_type;
    private String channel_info;
    private String game_name;
    private String server_name;

    /**
     * The four text fields start as empty strings rather than null, so they can be read without a
     * null check unless a setter stores null.
     */
    private String game_down_info = "";
    private String game_open_info = "";

    private String remarks = "";

    private String operator = "";

    public String getGame_down_info() {
        return game_down_info;
    }

    public void setGame_down_info(String game_down_info) {
        this.game_down_info = game_down_info;
    }

    public String getGame_open_info() {
        return game_open_info;
    }

    public void setGame_open_info(String game_open_info) {
        this.game_open_info = game_open_info;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public long getKey_id() {
        return key_id;
    }

    public void setKey_id(long key_id) {
        this.key_id = key_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public long getGame_id() {
        return game_id;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public long getServer_id() {
        return server_id;
    }

    public void setServer_id(long server_id) {
        this.server_id = server_id;
    }

    public long getSite_id() {
        return site_id;
    }

    public void setSite_id(long site_id) {
        this.site_id = site_id;
    }

    public long getWin_money() {
        return win_money;
    }

    public void setWin_money(long win_money) {
        this.win_money = win_money;
    }

    public long getLose_money() {
        return lose_money;
    }

    public void setLose_money(long lose_money) {
        this.lose_money = lose_money;
    }

    public long getGame_coin() {
        return game_coin;
    }

    public void setGame_coin(long game_coin) {
        this.game_coin = game_coin;
    }

    public String getGame_num() {
        return game_num;
    }

    public void setGame_num(String game_num) {
        this.game_num = game_num;
    }

    public Date getGame_begin() {
        return game_begin;
    }

    public void setGame_begin(Date game_begin) {
        this.game_begin = game_begin;
    }

    public Date getGame_end() {
        return game_end;
    }

    public void setGame_end(Date game_end) {
        this.game_end = game_end;
    }

    public String getPartner_name() {
        return partner_name;
    }

    public void setPartner_name(String partner_name) {
        this.partner_name = partner_name;
    }

    public long getTax_num() {
        return tax_num;
    }

    public void setTax_num(long tax_num) {
        this.tax_num = tax_num;
    }

    public long getGet_num() {
        return get_num;
    }

    public void setGet_num(long get_num) {
        this.get_num = get_num;
    }

    public long getTask_id() {
        return task_id;
    }

    public void setTask_id(long task_id) {
        this.task_id = task_id;
    }

    public long getTable_num() {
        return table_num;
    }

    public void setTable_num(long table_num) {
        this.table_num = table_num;
    }

    public long getGame_multiple() {
        return game_multiple;
    }

    public void setGame_multiple(long game_multiple) {
        this.game_multiple = game_multiple;
    }

    public long getBase_point() {
        return base_point;
    }

    public void setBase_point(long base_point) {
        this.base_point = base_point;
    }

    public long getCard_id() {
        return card_id;
    }

    public void setCard_id(long card_id) {
        this.card_id = card_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getTurning_name() {
        return turning_name;
    }

    public void setTurning_name(String turning_name) {
        this.turning_name = turning_name;
    }

    public String getHand_card() {
        return hand_card;
    }

    public void setHand_card(String hand_card) {
        this.hand_card = hand_card;
    }

    public long getIf_robot() {
        return if_robot;
    }

    public void setIf_robot(long if_robot) {
        this.if_robot = if_robot;
    }

    public long getIf_offline() {
        return if_offline;
    }

    public void setIf_offline(long if_offline) {
        this.if_offline = if_offline;
    }

    public long getLogin_type() {
        return login_type;
    }

    public void setLogin_type(long login_type) {
        this.login_type = login_type;
    }

    public String getChannel_info() {
        return channel_info;
    }

    public void setChannel_info(String channel_info) {
        this.channel_info = channel_info;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
