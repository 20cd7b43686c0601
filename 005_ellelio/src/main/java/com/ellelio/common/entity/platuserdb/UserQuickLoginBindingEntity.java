/*
 * Records how a user is bound for quick login: the user id, a channel and a main channel, the
 * device serial, whether a mobile is bound, and the device and login types. It is a serializable
 * bean whose getters return fields and whose setters replace them without checks.
 */
package com.ellelio.common.entity.platuserdb;

import java.io.Serializable;

/**
 * 快速登录绑定信息
 * user_id: 用户ID
 * channel_id: 渠道
 * machine_serial: 快速登录设备唯一标识码
 * check_binding_mobile: 当前这个用户有没有绑定手机
 */
public class UserQuickLoginBindingEntity implements Serializable {
    /**
     * UserQuickLoginBindingInGameEntity uses the same value, but because the identifier is checked
     * per class, the two still cannot be deserialized as each other.
     */
    private static final long serialVersionUID = 6135007066550669429L;

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getMachine_serial() {
        return machine_serial;
    }

    public void setMachine_serial(String machine_serial) {
        this.machine_serial = machine_serial;
    }

    public Integer getDevice_type() {
        return device_type;
    }

    public void setDevice_type(Integer device_type) {
        this.device_type = device_type;
    }

    private Integer user_id;
    private String channel_id;
    private String main_channel_id;
    private String machine_serial;
    private Integer check_binding_mobile;
    private Integer device_type;// 用户设备类型
    private Integer login_type;// 登入类型

    /**
     * Leaves every field null, so an instance can be filled entirely through setters.
     */
    public UserQuickLoginBindingEntity() {
        super();
    }

    /**
     * Sets only four fields. main_channel_id, device_type and login_type stay null, so code that
     * reads them after this constructor must expect null.
     */
    public UserQuickLoginBindingEntity(Integer user_id, String channel_id, String machine_serial, Integer check_binding_mobile) {
        super();
        this.user_id = user_id;
        this.channel_id = channel_id;
        this.machine_serial = machine_serial;
        this.check_binding_mobile = check_binding_mobile;
    }

    public String getMain_channel_id() {
        return main_channel_id;
    }

    public void setMain_channel_id(String main_channel_id) {
        this.main_channel_id = main_channel_id;
    }

    public Integer getCheck_binding_mobile() {
        return check_binding_mobile;
    }

    public void setCheck_binding_mobile(Integer check_binding_mobile) {
        this.check_binding_mobile = check_binding_mobile;
    }

    public Integer getLogin_type() {
        return login_type;
    }

    public void setLogin_type(Integer login_type) {
        this.login_type = login_type;
    }

}
