/*
 * Holds one user's registration details: time, IP, channel and channel name, site, device serial,
 * source id, external account, club and service ids. It also holds team_tag, channel_lianyun_flag
 * and register_type. Each getter returns its field and each setter overwrites it, with nothing
 * validated or derived. Only a no-argument constructor exists, so every field starts null and is
 * filled through setters.
 */
package com.ellelio.common.entity.platuserdb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 用户注册信息
 * user_id: 与主表关联的用户ID
 * register_time: 注册时间
 * register_ip: 注册的ip
 * register_channel: 注册渠道
 * machine_serial: 快速登录设备唯一标识码
 * register_siteid: 注册站点
 * service_id: 上级代理服务id
 */
public class UserRegisterEntity implements Serializable {
    /**
     * Changing this value makes previously serialized UserRegisterEntity instances unreadable.
     */
    private static final long serialVersionUID = -3165408578799267499L;

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getService_id() {
        return service_id;
    }

    public void setService_id(Integer service_id) {
        this.service_id = service_id;
    }

    public Integer getUser_sourceid() {
        return user_sourceid;
    }

    public void setUser_sourceid(Integer user_sourceid) {
        this.user_sourceid = user_sourceid;
    }

    public String getMachine_serial() {
        return machine_serial;
    }

    public void setMachine_serial(String machine_serial) {
        this.machine_serial = machine_serial;
    }

    public String getRegister_ip() {
        return register_ip;
    }

    public void setRegister_ip(String register_ip) {
        this.register_ip = register_ip;
    }

    public String getRegister_channel() {
        return register_channel;
    }

    public void setRegister_channel(String register_channel) {
        this.register_channel = register_channel;
    }

    public String getRegister_channel_name() {
        return register_channel_name;
    }

    public void setRegister_channel_name(String register_channel_name) {
        this.register_channel_name = register_channel_name;
    }

    public Integer getRegister_siteid() {
        return register_siteid;
    }

    public void setRegister_siteid(Integer register_siteid) {
        this.register_siteid = register_siteid;
    }

    public Timestamp getRegister_time() {
        return register_time;
    }

    public void setRegister_time(Timestamp register_time) {
        this.register_time = register_time;
    }

    public String getOut_account() {
        return out_account;
    }

    public void setOut_account(String out_account) {
        this.out_account = out_account;
    }

    private Integer user_id;
    private Integer club_id;
    private Integer service_id;
    private Integer user_sourceid;
    private String machine_serial;
    private String register_ip;
    private String register_channel;
    private String register_channel_name;
    private Integer register_siteid;
    /**
     * Kept as a Timestamp, while UserFriendEntity stores register_time as a Long. Where a Long is
     * needed, Timestamp.getTime() gives epoch milliseconds.
     */
    private Timestamp register_time;
    private String out_account;

    /**
     * These three flags are nullable Integer here but primitive long in UserTeamEntity. A null
     * copied across must be mapped to a number first, or unboxing throws NullPointerException.
     */
    private Integer team_tag;// 账号地区

    private Integer channel_lianyun_flag;// 联运标记
    private Integer register_type;// 账号集团标记

    public UserRegisterEntity() {
        super();
    }

    /**
     * Because it is static, it is not a bean property and only exposes the class constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getTeam_tag() {
        return team_tag;
    }

    public void setTeam_tag(Integer team_tag) {
        this.team_tag = team_tag;
    }

    public Integer getChannel_lianyun_flag() {
        return channel_lianyun_flag;
    }

    public void setChannel_lianyun_flag(Integer channel_lianyun_flag) {
        this.channel_lianyun_flag = channel_lianyun_flag;
    }

    public Integer getRegister_type() {
        return register_type;
    }

    public void setRegister_type(Integer register_type) {
        this.register_type = register_type;
    }

    public Integer getClub_id() {
        return club_id;
    }

    public void setClub_id(Integer club_id) {
        this.club_id = club_id;
    }

}
