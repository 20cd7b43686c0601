/*
 * Serializable data holder for one app loading record: a database id, site and machine
 * identifiers, channel id and name, client system, machine, mobile and IP strings, a user-agent
 * string and the loading time. Each field has a plain getter and setter with no checks. Every
 * field therefore starts as null and stays null until its setter is called, so callers fill the
 * record field by field.
 */
package com.ellelio.common.entity.qpchannelregisterdb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Carries site_id and machine_serial on top of the channel and client fields it shares with
 * ChannelWebLoadingLogEntity; the two classes have no common supertype.
 */
public class ChannelAppLoadingLogEntity implements Serializable {
    /**
     * Fixed at 1L, so instances serialized earlier stay readable only while the field set stays
     * compatible; changing fields without changing this value can make deserialization of those
     * instances fail or lose data.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private Integer site_id;
    private String machine_serial;
    private String channel_id;
    private String channel_name;
    private String client_system;
    private String client_machine;
    private String client_mobile;
    private String client_ip;
    /**
     * Setters store the given Timestamp reference as is, and Timestamp is mutable, so changing the
     * passed object later also changes this record.
     */
    private Timestamp loading_time;
    private String user_agent;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSite_id() {
        return site_id;
    }

    public void setSite_id(Integer site_id) {
        this.site_id = site_id;
    }

    public String getMachine_serial() {
        return machine_serial;
    }

    public void setMachine_serial(String machine_serial) {
        this.machine_serial = machine_serial;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getClient_system() {
        return client_system;
    }

    public void setClient_system(String client_system) {
        this.client_system = client_system;
    }

    public String getClient_machine() {
        return client_machine;
    }

    public void setClient_machine(String client_machine) {
        this.client_machine = client_machine;
    }

    public String getClient_mobile() {
        return client_mobile;
    }

    public void setClient_mobile(String client_mobile) {
        this.client_mobile = client_mobile;
    }

    public String getClient_ip() {
        return client_ip;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public Timestamp getLoading_time() {
        return loading_time;
    }

    public void setLoading_time(Timestamp loading_time) {
        this.loading_time = loading_time;
    }

    public String getUser_agent() {
        return user_agent;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }
}
