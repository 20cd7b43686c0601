/*
 * Describes the robot setup of one game room within a club. It combines club, room, game and
 * server ids with a robot flag, robot and user counts, display names, channel text and a
 * connection date. It extends BaseForm, so it also carries whatever fields that base form defines.
 * The accessors only copy values; nothing here checks ranges or ties the counts together.
 */
package com.ellelio.admin.entity.club;

import com.ellelio.admin.web.base.form.BaseForm;

public class GameDeskRobotCinfig extends BaseForm {
    private Integer club_id;
    private Integer room_no;
    private Integer game_id;
    private Integer server_id;
    /**
     * The flag is an Integer rather than a boolean, so whatever number the caller sets is kept
     * unchanged, and null means it was never set.
     */
    private Integer need_robot;
    /**
     * robot_num and user_num are independent boxed counts, and no code here keeps them consistent
     * with need_robot or with each other.
     */
    private Integer robot_num;
    private Integer user_num;
    private String game_name;
    private String club_name;
    private String server_name;
    private String channel_info;
    /**
     * The date is kept as a String, so any format is passed through without parsing or validation.
     */
    private String connect_date;


    public Integer getClub_id() {
        return club_id;
    }

    public void setClub_id(Integer club_id) {
        this.club_id = club_id;
    }

    public Integer getRoom_no() {
        return room_no;
    }

    public void setRoom_no(Integer room_no) {
        this.room_no = room_no;
    }

    public Integer getGame_id() {
        return game_id;
    }

    public void setGame_id(Integer game_id) {
        this.game_id = game_id;
    }

    public Integer getServer_id() {
        return server_id;
    }
    public void setServer_id(Integer server_id) {
        this.server_id = server_id;
    }

    public Integer getNeed_robot() {
        return need_robot;
    }
    public void setNeed_robot(Integer need_robot) {
        this.need_robot = need_robot;
    }

    public String getGame_name() {
        return game_name;
    }
    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getClub_name() {
        return club_name;
    }
    public void setClub_name(String club_name) {
        this.club_name = club_name;
    }

    public String getServer_name() {
        return server_name;
    }
    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getChannel_info() {
        return channel_info;
    }
    public void setChannel_info(String channel_info) {
        this.channel_info = channel_info;
    }

    public String getConnect_date() {
        return connect_date;
    }
    public void setConnect_date(String connect_date) {
        this.connect_date = connect_date;
    }

    public Integer getRobot_num() {
        return robot_num;
    }
    public void setRobot_num(Integer robot_num) {
        this.robot_num = robot_num;
    }

    public Integer getUser_num() {
        return user_num;
    }

    public void setUser_num(Integer user_num) {
        this.user_num = user_num;
    }
}
