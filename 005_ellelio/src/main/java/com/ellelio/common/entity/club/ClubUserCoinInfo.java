/*
 * Carries one user's coin balances within a club, meaning the game and bank amounts and the bank
 * password, through plain getters and setters.
 */
package com.ellelio.common.entity.club;

/**
 * 俱乐部用户金币信息
 */
public class ClubUserCoinInfo {
    private int club_id;
    private int user_id;
    /**
     * The balances are boxed Long and stay null until set, while the int ids default to 0;
     * unboxing a null balance in arithmetic throws NullPointerException.
     */
    private Long game_coin;
    private Long bank_coin;
    private String bank_pwd;

    public int getClub_id() {
        return club_id;
    }

    public void setClub_id(int club_id) {
        this.club_id = club_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public Long getGame_coin() {
        return game_coin;
    }

    public void setGame_coin(Long game_coin) {
        this.game_coin = game_coin;
    }

    public Long getBank_coin() {
        return bank_coin;
    }

    public void setBank_coin(Long bank_coin) {
        this.bank_coin = bank_coin;
    }

    public String getBank_pwd() {
        return bank_pwd;
    }

    public void setBank_pwd(String bank_pwd) {
        this.bank_pwd = bank_pwd;
    }
}
