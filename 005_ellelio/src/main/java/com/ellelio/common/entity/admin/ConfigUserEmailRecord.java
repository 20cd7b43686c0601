/*
 * Plain bean holding one user mail record: its ids, type and status codes, title, body and sending
 * user, with create_time kept as a String rather than a date type.
 */
package com.ellelio.common.entity.admin;

/**
 * 平台用户信件实体对象
 */

public class ConfigUserEmailRecord {
    /**
     * The long and int fields are primitive and read 0 until set, so a zero id cannot be told
     * apart from one that was never filled in.
     */
    private long email_log_id;
    private int email_type;
    private long user_id;
    private long club_id;       //俱乐部ID
    private long from_user;            //来源用户
    /**
     * Stored as text; no parsing or format check happens here, so any string is accepted and
     * returned unchanged.
     */
    private String create_time;
    private int email_status;
    private String email_title;
    private String email_comment;

    public long getEmail_log_id() {
        return email_log_id;
    }

    public void setEmail_log_id(long email_log_id) {
        this.email_log_id = email_log_id;
    }

    public int getEmail_type() {
        return email_type;
    }

    public void setEmail_type(int email_type) {
        this.email_type = email_type;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getEmail_status() {
        return email_status;
    }

    public void setEmail_status(int email_status) {
        this.email_status = email_status;
    }

    public String getEmail_title() {
        return email_title;
    }

    public void setEmail_title(String email_title) {
        this.email_title = email_title;
    }

    public String getEmail_comment() {
        return email_comment;
    }

    public void setEmail_comment(String email_comment) {
        this.email_comment = email_comment;
    }

    public long getFrom_user() {
        return from_user;
    }

    public void setFrom_user(long from_user) {
        this.from_user = from_user;
    }

    public long getClub_id() {
        return club_id;
    }

    public void setClub_id(long club_id) {
        this.club_id = club_id;
    }
}
