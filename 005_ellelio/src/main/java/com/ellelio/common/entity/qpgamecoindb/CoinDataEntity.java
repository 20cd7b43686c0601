/*
 * Serializable holder of a player id and two balances, game_coin and bank_coin, each a boxed Long
 * that reads as null until set.
 */
package com.ellelio.common.entity.qpgamecoindb;

import java.io.Serializable;

public class CoinDataEntity implements Serializable{

    /**
     * Sign values +1 and -1 as int, so they can scale an amount: multiplying 500 by
     * GAME_COIN_SUBTRACT gives -500.
     */
    public static final int GAME_COIN_ADD=1;
    public static final  int GAME_COIN_SUBTRACT=-1;

    private static final long serialVersionUID = 5739267118161775410L;

    /** 玩家id**/
    private Integer user_id;
    /** 游戏币**/
    private Long game_coin;
    /** 银行币*/
    private Long bank_coin;
    public Integer getUser_id() {
        return user_id;
    }
    public void setUser_id(Integer user_id) {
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


}
