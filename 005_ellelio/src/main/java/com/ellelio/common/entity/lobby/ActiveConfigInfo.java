/*
 * Describes one configured activity as a mutable bean: each field has a getter and setter that
 * copy the value straight through, with no range or consistency checks. Numeric fields default to
 * 0, and the name and extra configuration strings default to null until a setter runs.
 */
package com.ellelio.common.entity.lobby;

public class ActiveConfigInfo {
    private int activity_id;
    private String activity_name;
    /**
     * A primitive long, so unlike the boxed amounts in ActivePayConfig it can never be null and
     * reads 0 when unset.
     */
    private long max_amount;
    private int source_id;
    private int default_run_water;
    /**
     * A long rather than a boolean, so any number is stored as given; this class gives no meaning
     * to particular values.
     */
    private long open_or_close;
    private long activity_Intervals;
    /**
     * Both extra configuration fields are free-form strings; their format is not parsed or
     * validated here.
     */
    private String extra_conf;
    private String extra_conf2;
    private int activety_index;
    /**
     * start_time and end_time are independent longs, and nothing here requires start_time to be
     * earlier than end_time. A caller comparing them must handle either order.
     */
    private long start_time;
    private long end_time;
    private int team_tag;

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getSource_id() {
        return source_id;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public int getDefault_run_water() {
        return default_run_water;
    }

    public void setDefault_run_water(int default_run_water) {
        this.default_run_water = default_run_water;
    }

    public long getOpen_or_close() {
        return open_or_close;
    }

    public void setOpen_or_close(long open_or_close) {
        this.open_or_close = open_or_close;
    }

    public long getActivity_Intervals() {
        return activity_Intervals;
    }

    public void setActivity_Intervals(long activity_Intervals) {
        this.activity_Intervals = activity_Intervals;
    }

    public String getExtra_conf() {
        return extra_conf;
    }

    public void setExtra_conf(String extra_conf) {
        this.extra_conf = extra_conf;
    }

    public String getExtra_conf2() {
        return extra_conf2;
    }

    public void setExtra_conf2(String extra_conf2) {
        this.extra_conf2 = extra_conf2;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public long getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(long max_amount) {
        this.max_amount = max_amount;
    }

    public int getActivety_index() {
        return activety_index;
    }

    public void setActivety_index(int activety_index) {
        this.activety_index = activety_index;
    }

    public int getTeam_tag() {
        return team_tag;
    }

    public void setTeam_tag(int team_tag) {
        this.team_tag = team_tag;
    }
}
