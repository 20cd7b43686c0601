/*
 * Serializable holder for a web loading record: id, channel id and name, client system, machine,
 * mobile and IP strings, loading time and user agent. Getters and setters pass values straight
 * through with no validation, so unset fields read as null.
 */
package com.ellelio.common.entity.qpchannelregisterdb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Has the same fields as ChannelAppLoadingLogEntity minus site_id and machine_serial; nothing
 * links the two classes, so a field added to one does not appear in the other.
 */
public class ChannelWebLoadingLogEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String channel_id;
    private String channel_name;
    private String client_system;
    private String client_machine;
    private String client_mobile;
    private String client_ip;
    /**
     * Stored by reference as passed in; because Timestamp is mutable, later changes to that object
     * show up here.
     */
    private Timestamp loading_time;
    private String user_agent;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
