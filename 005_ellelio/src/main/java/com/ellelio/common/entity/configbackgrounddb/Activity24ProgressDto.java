/*
 * Tracks per-user counts for an activity, namely bets, videos, shares and uses already spent, each
 * an int that reads 0 until set.
 */
package com.ellelio.common.entity.configbackgrounddb;

public class Activity24ProgressDto {
    private static final long serialVersionUID = 1L;

    /**
     * record_id and user_id are stored without any check; any int value, including a negative one,
     * is kept as given.
     */
    private int record_id;

    private int user_id;

    /**
     * 下注次数
     */
    private int bet_num;

    /**
     * 视频次数
     */
    private int video_num;

    /**
     * 分享次数
     */
    private int share_num;

    /**
     * 已使用
     */
    private int already_use_num;

    /**
     * Static accessor that only returns the constant 1L declared above; it reads no instance
     * state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getBet_num() {
        return bet_num;
    }

    public void setBet_num(int bet_num) {
        this.bet_num = bet_num;
    }

    public int getVideo_num() {
        return video_num;
    }

    public void setVideo_num(int video_num) {
        this.video_num = video_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getAlready_use_num() {
        return already_use_num;
    }

    public void setAlready_use_num(int already_use_num) {
        this.already_use_num = already_use_num;
    }
}
