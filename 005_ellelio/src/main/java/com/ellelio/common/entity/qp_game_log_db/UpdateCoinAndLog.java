/*
 * Bundles a user id with a game-coin amount and win and lose amounts as four longs. They are set
 * either through the four-argument constructor or through the setters, and toString prints all
 * four for logs.
 */
package com.ellelio.common.entity.qp_game_log_db;

public class UpdateCoinAndLog {
    private long arg_userid;
    private long arg_gamecoin;
    private long arg_winmoney;
    private long arg_losemoney;

    public long getArg_userid() {
        return arg_userid;
    }

    public void setArg_userid(long arg_userid) {
        this.arg_userid = arg_userid;
    }

    public long getArg_gamecoin() {
        return arg_gamecoin;
    }

    public void setArg_gamecoin(long arg_gamecoin) {
        this.arg_gamecoin = arg_gamecoin;
    }

    public long getArg_winmoney() {
        return arg_winmoney;
    }

    public void setArg_winmoney(long arg_winmoney) {
        this.arg_winmoney = arg_winmoney;
    }

    public long getArg_losemoney() {
        return arg_losemoney;
    }

    public void setArg_losemoney(long arg_losemoney) {
        this.arg_losemoney = arg_losemoney;
    }

    /**
     * The no-argument constructor leaves all four values at 0, so a caller using it must set each
     * one it needs.
     */
    public UpdateCoinAndLog() {
        super();
    }

    public UpdateCoinAndLog(long arg_userid, long arg_gamecoin, long arg_winmoney, long arg_losemoney) {
        this.arg_userid = arg_userid;
        this.arg_gamecoin = arg_gamecoin;
        this.arg_winmoney = arg_winmoney;
        this.arg_losemoney = arg_losemoney;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, e.g. UpdateCoinAndLog{arg_userid=5,
        // arg_gamecoin=100, arg_winmoney=0, arg_losemoney=0}.
        return "UpdateCoinAndLog{" +
                "arg_userid=" + arg_userid +
                ", arg_gamecoin=" + arg_gamecoin +
                ", arg_winmoney=" + arg_winmoney +
                ", arg_losemoney=" + arg_losemoney +
                '}';
    }
}
