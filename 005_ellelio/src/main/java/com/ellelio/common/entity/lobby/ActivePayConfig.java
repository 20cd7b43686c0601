/*
 * Holds one payment activity entry as a mutable bean with pass-through getters and setters. The
 * three gold amounts use Long, so each can be null, while activity_id and activity_falog are ints
 * that read 0 until set.
 */
package com.ellelio.common.entity.lobby;

public class ActivePayConfig {
    private int activity_id;
    private String activity_name;
    /**
     * Unboxing a null amount throws NullPointerException, for example getActivity_recharge_gold()
     * + 1 before the setter has run. Callers need a null check first.
     */
    private Long activity_recharge_gold;
    private Long activity_gift_gold;
    private Long activity_achieve;
    /**
     * Kept as a single unparsed string; no splitting or validation happens in this class.
     */
    private String activity_channel_ids;
    private int activity_falog;

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public Long getActivity_recharge_gold() {
        return activity_recharge_gold;
    }

    public void setActivity_recharge_gold(Long activity_recharge_gold) {
        this.activity_recharge_gold = activity_recharge_gold;
    }

    public Long getActivity_gift_gold() {
        return activity_gift_gold;
    }

    public void setActivity_gift_gold(Long activity_gift_gold) {
        this.activity_gift_gold = activity_gift_gold;
    }

    public Long getActivity_achieve() {
        return activity_achieve;
    }

    public void setActivity_achieve(Long activity_achieve) {
        this.activity_achieve = activity_achieve;
    }

    public String getActivity_channel_ids() {
        return activity_channel_ids;
    }

    public void setActivity_channel_ids(String activity_channel_ids) {
        this.activity_channel_ids = activity_channel_ids;
    }

    public int getActivity_falog() {
        return activity_falog;
    }

    public void setActivity_falog(int activity_falog) {
        this.activity_falog = activity_falog;
    }
}
