/*
 * Holds one club bulletin record: its text, when it was set, when and how often it plays, whether
 * it plays and whether it is in effect, plus the club, user, channel and operator it belongs to.
 * Every accessor simply reads or writes one field, with no checks or conversion. The times are
 * kept as plain strings, so any parsing or formatting happens in the code that fills or reads this
 * object.
 */
package com.ellelio.admin.entity.club;

import com.ellelio.admin.web.base.form.BaseForm;

//亲友圈公告信息
public class ClubMarqueInfo extends BaseForm {
    /**
     * key_id and user_id are primitive ints, so an unset value reads as 0 rather than null, and
     * "not given" cannot be told apart from zero; club_id is an Integer and stays null until set.
     */
    private int key_id;
    private int user_id;
    private Integer club_id;
    private String club_name;
    private String bulletin_content;//公告内容
    private String creat_time;//设置时间
    private String play_time;//播放时间点
    /**
     * A bare count of minutes; nothing here rejects zero or negative values.
     */
    private int play_interval;//播放间隔时间（分钟）
    /**
     * Also a primitive int that defaults to 0 when never set; type below is an Integer instead, so
     * it is null until set, which is neither of its two documented states.
     */
    private int if_play;//是否需要播放
    private String channel_id;
    private String operator;
    //是否生效中  0-不生效  1-生效中
    private Integer type;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public Integer getClub_id() {
        return club_id;
    }

    public void setClub_id(Integer club_id) {
        this.club_id = club_id;
    }

    public String getBulletin_content() {
        return bulletin_content;
    }

    public void setBulletin_content(String bulletin_content) {
        this.bulletin_content = bulletin_content;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public String getPlay_time() {
        return play_time;
    }

    public void setPlay_time(String play_time) {
        this.play_time = play_time;
    }

    public int getPlay_interval() {
        return play_interval;
    }

    public void setPlay_interval(int play_interval) {
        this.play_interval = play_interval;
    }

    public int getIf_play() {
        return if_play;
    }

    public void setIf_play(int if_play) {
        this.if_play = if_play;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getClub_name() {
        return club_name;
    }

    public void setClub_name(String club_name) {
        this.club_name = club_name;
    }

    public int getKey_id() {
        return key_id;
    }

    public void setKey_id(int key_id) {
        this.key_id = key_id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
