/*
 * Describes one activity entry by id, name and a validity window of begin and end timestamps. Its
 * configuration is kept as a raw JSON string that this class never parses.
 */
package com.ellelio.common.entity.qpactivitysystemdb;

import java.io.Serializable;
import java.sql.Timestamp;

public class WebActivityDirInfoEntity implements Serializable {

    /**
     * These constants are primitive long while activity_id is a Long, so comparing
     * getActivity_id() with == unboxes it and throws NullPointerException when the id is null;
     * Long.valueOf(ACTIVITY_ID_20171121).equals(...) or a null check avoids that.
     */
    public static final long ACTIVITY_ID_20171121 = 20171121L;

    public static final long ACTIVITY_ID_20180101 = 20180101L;

    private static final long serialVersionUID = 1L;

    private Long activity_id;

    private String activity_name;

    /**
     * Nothing checks that the begin time comes before the end time.
     */
    private Timestamp validity_begin_time;

    private Timestamp validity_end_time;

    private String activity_config_json;

    public Long getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(Long activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public Timestamp getValidity_begin_time() {
        return validity_begin_time;
    }

    public void setValidity_begin_time(Timestamp validity_begin_time) {
        this.validity_begin_time = validity_begin_time;
    }

    public Timestamp getValidity_end_time() {
        return validity_end_time;
    }

    public void setValidity_end_time(Timestamp validity_end_time) {
        this.validity_end_time = validity_end_time;
    }

    public String getActivity_config_json() {
        return activity_config_json;
    }

    public void setActivity_config_json(String activity_config_json) {
        this.activity_config_json = activity_config_json;
    }
}
