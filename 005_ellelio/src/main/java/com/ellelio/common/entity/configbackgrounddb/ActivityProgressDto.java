/*
 * Holds one user's record for an activity: target win and water figures, the amounts reached so
 * far, an operate amount, a status code and two timestamps kept as Strings. All numeric fields are
 * primitive and read 0 until set. Nothing here compares the reached amounts with the targets or
 * changes the status.
 */
package com.ellelio.common.entity.configbackgrounddb;

public class ActivityProgressDto {

    private int record_id;
    private int user_id;
    private int activity_id;
    /**
     * need_win_amount and need_water pair by name with user_win_amount and user_water below; all
     * four are long, so sums beyond the int range still fit.
     */
    private long need_win_amount;
    private long need_water;
    /**
     * Text timestamps are neither parsed nor validated, so any string is stored as given.
     */
    private String create_time;
    private long operate_amount;
    private long user_win_amount;
    private long user_water;
    /**
     * Kept as a bare int; no set of valid status codes is enforced by the setter.
     */
    private int active_status;
    private String update_time;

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

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public long getNeed_win_amount() {
        return need_win_amount;
    }

    public void setNeed_win_amount(long need_win_amount) {
        this.need_win_amount = need_win_amount;
    }

    public long getNeed_water() {
        return need_water;
    }

    public void setNeed_water(long need_water) {
        this.need_water = need_water;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public long getOperate_amount() {
        return operate_amount;
    }

    public void setOperate_amount(long operate_amount) {
        this.operate_amount = operate_amount;
    }

    public long getUser_win_amount() {
        return user_win_amount;
    }

    public void setUser_win_amount(long user_win_amount) {
        this.user_win_amount = user_win_amount;
    }

    public long getUser_water() {
        return user_water;
    }

    public void setUser_water(long user_water) {
        this.user_water = user_water;
    }

    public int getActive_status() {
        return active_status;
    }

    public void setActive_status(int active_status) {
        this.active_status = active_status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
