/*
 * Holds three jackpot amounts for one server and game pair as a serializable bean. All five fields
 * are primitives, so a new instance reports 0 for each until it is set. The setters store values
 * unchanged.
 */
package com.ellelio.common.entity.configplatdb;

import java.io.Serializable;

public class GameJackpotEntity implements Serializable{

    // 序列化ID
    private static final long serialVersionUID = -6986958946030331730L;

    private int server_id;

    private int game_id;

    /**
     * The three jackpot slots are independent longs that nothing here links or sums.
     */
    private long jackpot_1;

    private long jackpot_2;

    private long jackpot_3;

    public int getServer_id() {
        return server_id;
    }

    public void setServer_id(int server_id) {
        this.server_id = server_id;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public long getJackpot_1() {
        return jackpot_1;
    }

    public void setJackpot_1(long jackpot_1) {
        this.jackpot_1 = jackpot_1;
    }

    public long getJackpot_2() {
        return jackpot_2;
    }

    public void setJackpot_2(long jackpot_2) {
        this.jackpot_2 = jackpot_2;
    }

    public long getJackpot_3() {
        return jackpot_3;
    }

    public void setJackpot_3(long jackpot_3) {
        this.jackpot_3 = jackpot_3;
    }
}
