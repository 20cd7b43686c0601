/*
 * Describes a friend entry as a serializable bean. It holds account identity (id, name, nickname,
 * mobile), channel and registration time, a login token, and references to related binding,
 * registration, description and lobby-validation objects. Each getter returns its field and each
 * setter replaces it. No field is derived from another, so the flat fields and the nested entities
 * can disagree unless callers keep them in step.
 */
package com.ellelio.common.entity.platuserdb;

import java.io.Serializable;

/**
 * 好友
 */
public class UserFriendEntity implements Serializable {

    /**
     * UserMasterEntity and UserTeamEntity use the same value. The identifier is checked per class,
     * so the repetition has no effect, but changing it here breaks deserializing earlier
     * UserFriendEntity data.
     */
    private static final long serialVersionUID = -8765728657454722345L;

    private Integer user_id;
    private String account_name;
    private String account_nickname;
    private String account_mobile;

    private String channel_id;
    /**
     * Stored as a Long here, whereas UserRegisterEntity keeps register_time as a Timestamp, so
     * copying between them needs an explicit conversion.
     */
    private Long register_time;

    /**
     * These objects are held by reference, so the whole object graph is serialized with this
     * entity. Each referenced type must itself be Serializable for serialization to succeed, and
     * null references are simply written as null.
     */
    private UserQuickLoginBindingEntity userQuickLoginBindingEntity;
    private UserRegisterEntity userRegisterEntity;
    private UserWechatBindingEntity userWechatBindingEntity;
    private UserDescEntity userDescEntity;

    private String login_token;
    private LobbyValidateLoginEntity lobbyValidateLoginEntity;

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

    public Long getRegister_time() {
        return register_time;
    }

    public void setRegister_time(Long register_time) {
        this.register_time = register_time;
    }
}
