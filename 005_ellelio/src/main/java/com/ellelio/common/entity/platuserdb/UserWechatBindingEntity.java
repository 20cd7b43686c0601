/*
 * Holds one user's third-party login binding as a plain mutable bean. It carries a WeChat block
 * (openid, unionid, nickname, icon), a machine serial, the registration source id and two
 * timestamps, plus id, name and email slots for Facebook, Google and Zalo. Each field is reached
 * only through its own getter and setter, with no checks, so any field may be null. The full
 * constructor fills the WeChat, machine and timing fields only, so the Facebook, Google and Zalo
 * values have to be set afterwards through setters. Implementing Serializable lets instances be
 * written as Java object streams.
 */
package com.ellelio.common.entity.platuserdb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Description: 微信绑定表
 */

public class UserWechatBindingEntity implements Serializable{

    /**
     * A fixed serial version keeps streams written earlier readable after compatible edits, such
     * as added fields. An incompatible change, such as changing a field's type, still makes older
     * streams fail to deserialize.
     */
    private static final long serialVersionUID = -2323243662350912406L;

    /**
     * Boxed Integer rather than int, so an unset id reads back as null rather than 0. Unboxing
     * that null into an int throws NullPointerException.
     */
    private Integer user_id;                // 用户ID
    private String wetchat_openid;          // 微信openId
    private String binding_unionid;         // 绑定信息unionid
    private String wetchat_nickname;        // 微信昵称
    private String machine_serial;          // 机器码
    private String wetchat_icon;            // 微信头像
    private Integer register_sourceid;      // 注册时对应的渠道Id
    /**
     * java.sql.Timestamp keeps nanoseconds on top of milliseconds. The getters hand back the
     * stored object itself, so a caller that mutates the returned value changes this bean too.
     */
    private Timestamp register_time;        // 注册时间
    private Timestamp update_time;          // 绑定更新时间

    /**
     * None of the Facebook, Google or Zalo fields has a constructor parameter, so they start as
     * null in every instance until their setters are called.
     */
    private String faceBook_id;
    private String faceBook_name;
    private String faceBook_email;

    private String google_id;
    private String google_name;
    private String google_email;

    private String zalo_id;
    private String zalo_name;
    private String zalo_email;

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getWetchat_openid() {
        return wetchat_openid;
    }

    public void setWetchat_openid(String wetchat_openid) {
        this.wetchat_openid = wetchat_openid;
    }

    public String getBinding_unionid() {
        return binding_unionid;
    }

    public void setBinding_unionid(String binding_unionid) {
        this.binding_unionid = binding_unionid;
    }

    public String getWetchat_nickname() {
        return wetchat_nickname;
    }

    public void setWetchat_nickname(String wetchat_nickname) {
        this.wetchat_nickname = wetchat_nickname;
    }

    public String getMachine_serial() {
        return machine_serial;
    }

    public void setMachine_serial(String machine_serial) {
        this.machine_serial = machine_serial;
    }

    public String getWetchat_icon() {
        return wetchat_icon;
    }

    public void setWetchat_icon(String wetchat_icon) {
        this.wetchat_icon = wetchat_icon;
    }

    public Integer getRegister_sourceid() {
        return register_sourceid;
    }

    public void setRegister_sourceid(Integer register_sourceid) {
        this.register_sourceid = register_sourceid;
    }

    public Timestamp getRegister_time() {
        return register_time;
    }

    public void setRegister_time(Timestamp register_time) {
        this.register_time = register_time;
    }

    public Timestamp getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Timestamp update_time) {
        this.update_time = update_time;
    }

    /**
     * Leaves every field null; callers then fill the bean through its setters.
     */
    public UserWechatBindingEntity() {
        super();
    }

    /**
     * Copies the nine arguments straight into fields without validation, so null arguments are
     * stored as null.
     */
    public UserWechatBindingEntity(Integer user_id, String wetchat_openid, String binding_unionid, String wetchat_nickname, String machine_serial, String wetchat_icon, Integer register_sourceid, Timestamp register_time, Timestamp update_time) {
        this.user_id = user_id;
        this.wetchat_openid = wetchat_openid;
        this.binding_unionid = binding_unionid;
        this.wetchat_nickname = wetchat_nickname;
        this.machine_serial = machine_serial;
        this.wetchat_icon = wetchat_icon;
        this.register_sourceid = register_sourceid;
        this.register_time  = register_time;
        this.update_time = update_time;
    }

    public String getFaceBook_id() {
        return faceBook_id;
    }

    public void setFaceBook_id(String faceBook_id) {
        this.faceBook_id = faceBook_id;
    }

    public String getFaceBook_name() {
        return faceBook_name;
    }

    public void setFaceBook_name(String faceBook_name) {
        this.faceBook_name = faceBook_name;
    }

    public String getFaceBook_email() {
        return faceBook_email;
    }

    public void setFaceBook_email(String faceBook_email) {
        this.faceBook_email = faceBook_email;
    }

    public String getGoogle_id() {
        return google_id;
    }

    public void setGoogle_id(String google_id) {
        this.google_id = google_id;
    }

    public String getGoogle_name() {
        return google_name;
    }

    public void setGoogle_name(String google_name) {
        this.google_name = google_name;
    }

    public String getGoogle_email() {
        return google_email;
    }

    public void setGoogle_email(String google_email) {
        this.google_email = google_email;
    }

    public String getZalo_id() {
        return zalo_id;
    }

    public void setZalo_id(String zalo_id) {
        this.zalo_id = zalo_id;
    }

    public String getZalo_name() {
        return zalo_name;
    }

    public void setZalo_name(String zalo_name) {
        this.zalo_name = zalo_name;
    }

    public String getZalo_email() {
        return zalo_email;
    }

    public void setZalo_email(String zalo_email) {
        this.zalo_email = zalo_email;
    }
}
