/*
 * Holds one game-log row from a third-party platform: the platform id, round, account, game code,
 * bet, win_lose_coin, tax and two time strings. The amounts are primitive longs that default to 0,
 * so an unset bet reads as 0, not null.
 */
package com.ellelio.admin.entity.third_plat;

public class ThirdPlatGameLog {

    private int plat_id;

    private String round;

    private String account;

    private String game_code;

    private long bet;

    /**
     * win_lose_coin is a signed long like bet and tax, so it can hold negative amounts. Nothing
     * here checks their sign or relates the three to each other.
     */
    private long win_lose_coin;

    private long tax;

    /**
     * Both times are plain Strings, so their format is whatever the setter receives, and no
     * parsing or ordering is done here.
     */
    private String date_time;

    private String third_date_time;

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getGame_code() {
        return game_code;
    }

    public void setGame_code(String game_code) {
        this.game_code = game_code;
    }

    public long getBet() {
        return bet;
    }

    public void setBet(long bet) {
        this.bet = bet;
    }

    public long getWin_lose_coin() {
        return win_lose_coin;
    }

    public void setWin_lose_coin(long win_lose_coin) {
        this.win_lose_coin = win_lose_coin;
    }

    public long getTax() {
        return tax;
    }

    public void setTax(long tax) {
        this.tax = tax;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public int getPlat_id() {
        return plat_id;
    }

    public void setPlat_id(int plat_id) {
        this.plat_id = plat_id;
    }

    public String getThird_date_time() {
        return third_date_time;
    }

    public void setThird_date_time(String third_date_time) {
        this.third_date_time = third_date_time;
    }
}
