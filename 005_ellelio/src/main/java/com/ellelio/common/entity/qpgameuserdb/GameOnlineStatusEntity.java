/*
 * Carries one user's online game status as a serializable bean: the user, app service, game and
 * server it points at, the login mode, channel text and the last connect time. Every field is a
 * boxed type or a reference, so a field that was never set reads back as null rather than zero.
 * Callers that unbox one must check it for null first.
 */
package com.ellelio.common.entity.qpgameuserdb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 玩家在线游戏状态 实体类
 *
 */
public class GameOnlineStatusEntity implements Serializable {

    /**
     * Fixed at 1. Changing it makes data serialized with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private Integer user_id;            // 用户ID
    private Integer app_service_id;     // 应用服务id
    private Integer game_id;            // 游戏id
    private Integer server_id;          // 房间id（服务器ID）
    private Integer login_type;         // 登录游戏方式
    private String  channel_info;        // 渠道信息
    private Timestamp connect_date;     // 上次连接时间

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getApp_service_id() {
        return app_service_id;
    }

    public void setApp_service_id(Integer app_service_id) {
        this.app_service_id = app_service_id;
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

    public Integer getLogin_type() {
        return login_type;
    }

    public void setLogin_type(Integer login_type) {
        this.login_type = login_type;
    }

    public String getChannel_info() {
        return channel_info;
    }

    public void setChannel_info(String channel_info) {
        this.channel_info = channel_info;
    }

    public Timestamp getConnect_date() {
        return connect_date;
    }

    public void setConnect_date(Timestamp connect_date) {
        this.connect_date = connect_date;
    }

    /**
     * Static, so it returns the class constant without needing an instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
    
}
