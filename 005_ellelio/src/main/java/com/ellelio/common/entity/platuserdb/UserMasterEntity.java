/*
 * Serves as the main user record that ties one user_id to account fields (name, password,
 * nickname, mobile, source, status), notice and channel settings, a club flag and a parent id. It
 * also links the four related entities UserQuickLoginBindingEntity, UserRegisterEntity,
 * UserWechatBindingEntity and UserDescEntity. Data is only held: getters return fields as stored
 * and setters overwrite them with no checks. parent_id and is_new_user are primitives that default
 * to 0 rather than null, so an unset value cannot be told apart from an explicit zero.
 */
package com.ellelio.common.entity.platuserdb;

import java.io.Serializable;

/**
 * 用户主信息,通过用户id关联各详情信息
 */
public class UserMasterEntity implements Serializable {

    private static final long serialVersionUID = -8765728657454722345L;

    private Integer user_id;
    private String account_name;
    /**
     * Kept and returned exactly as assigned, since this class applies no transformation. Because
     * the class is Serializable and the field is not transient, the value is written out whenever
     * the object is serialized.
     */
    private String account_passwd;
    private String account_nickname;
    private String account_mobile;
    private Integer account_sourceid;
    /**
     * account_sourceid and account_status are Integer codes that are null until set.
     */
    private Integer account_status;
    private Integer notice_flag;// 通知状态
    private String channel_id;// 归属渠道

    /**
     * club_flag is a String while the other flags are Integer, so comparisons must use equals
     * rather than numeric checks.
     */
    private String club_flag;
    /**
     * Declared as a primitive long, so it reads 0 when never set and cannot hold null. A caller
     * that passes a null Long to setParent_id gets a NullPointerException on unboxing.
     */
    private long parent_id;// 上级代理id
    private UserQuickLoginBindingEntity userQuickLoginBindingEntity;
    private UserRegisterEntity userRegisterEntity;
    private UserWechatBindingEntity userWechatBindingEntity;
    private UserDescEntity userDescEntity;

    /**
     * These accessors sit above the field they serve; is_new_user is a primitive int that is 0
     * until set.
     */
    public int getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }

    /**
     * The token and the lobby validation object are held alongside the stored account data, and
     * nothing in this class derives one from the other.
     */
    private String login_token;
    private LobbyValidateLoginEntity lobbyValidateLoginEntity;

    private int is_new_user;

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount_nickname() {
        return account_nickname;
    }

    public void setAccount_nickname(String account_nickname) {
        this.account_nickname = account_nickname;
    }

    public String getAccount_mobile() {
        return account_mobile;
    }

    public void setAccount_mobile(String account_mobile) {
        this.account_mobile = account_mobile;
    }

    public Integer getAccount_sourceid() {
        return account_sourceid;
    }

    public void setAccount_sourceid(Integer account_sourceid) {
        this.account_sourceid = account_sourceid;
    }

    public Integer getAccount_status() {
        return account_status;
    }

    public void setAccount_status(Integer account_status) {
        this.account_status = account_status;
    }

    public UserQuickLoginBindingEntity getUserQuickLoginBindingEntity() {
        return userQuickLoginBindingEntity;
    }

    public void setUserQuickLoginBindingEntity(UserQuickLoginBindingEntity userQuickLoginBindingEntity) {
        this.userQuickLoginBindingEntity = userQuickLoginBindingEntity;
    }

    public UserRegisterEntity getUserRegisterEntity() {
        return userRegisterEntity;
    }

    public void setUserRegisterEntity(UserRegisterEntity userRegisterEntity) {
        this.userRegisterEntity = userRegisterEntity;
    }

    public UserWechatBindingEntity getUserWechatBindingEntity() {
        return userWechatBindingEntity;
    }

    public void setUserWechatBindingEntity(UserWechatBindingEntity userWechatBindingEntity) {
        this.userWechatBindingEntity = userWechatBindingEntity;
    }

    public UserDescEntity getUserDescEntity() {
        return userDescEntity;
    }

    public void setUserDescEntity(UserDescEntity userDescEntity) {
        this.userDescEntity = userDescEntity;
    }

    public String getAccount_passwd() {
        return account_passwd;
    }

    public void setAccount_passwd(String account_passwd) {
        this.account_passwd = account_passwd;
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public LobbyValidateLoginEntity getLobbyValidateLoginEntity() {
        return lobbyValidateLoginEntity;
    }

    public void setLobbyValidateLoginEntity(LobbyValidateLoginEntity lobbyValidateLoginEntity) {
        this.lobbyValidateLoginEntity = lobbyValidateLoginEntity;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public Integer getNotice_flag() {
        return notice_flag;
    }

    public void setNotice_flag(Integer notice_flag) {
        this.notice_flag = notice_flag;
    }

    public String getClub_flag() {
        return club_flag;
    }

    public void setClub_flag(String club_flag) {
        this.club_flag = club_flag;
    }

    public long getParent_id() {
        return parent_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }
}
