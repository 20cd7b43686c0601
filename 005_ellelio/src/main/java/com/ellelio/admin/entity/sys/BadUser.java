/*
 * Pairs a user id with two coin balances, game_coin and bank_coin, all held as nullable Long
 * values behind plain getters and setters, with no checks and no defaults.
 */
package com.ellelio.admin.entity.sys;

public class BadUser {
    private Long user_id;
    private Long game_coin;
    private Long bank_coin;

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

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }
}
