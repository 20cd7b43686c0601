/*
 * Holds one appeal reason with Chinese and English names and an on/off state, and keeps a readable
 * state label in step with the state whenever setState is called.
 */
package com.ellelio.admin.entity.sys;

/**
 * @Description: 申诉理由 配置 entity
 */
public class ProtestReason {

    private long reason_id;//	bigint(20)	NO	PRI		申诉理由编号

    private String reason_name_cn;//	string			申诉理由名称 中文
    private String reason_name_en;//	string			申诉理由名称 英文

    private int state;//	tinyint(4)	NO		0	状态 1-启用，0-禁用

    private String state_desc;

    public long getReason_id() {
        return reason_id;
    }

    public void setReason_id(long reason_id) {
        this.reason_id = reason_id;
    }

    public String getReason_name_cn() {
        return reason_name_cn;
    }

    public void setReason_name_cn(String reason_name_cn) {
        this.reason_name_cn = reason_name_cn;
    }

    public String getReason_name_en() {
        return reason_name_en;
    }

    public void setReason_name_en(String reason_name_en) {
        this.reason_name_en = reason_name_en;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        // Any state other than 1 gets the disabled label, so 0, 2 or -1 all read "禁用"; until
        // setState runs, state is 0 but state_desc is null.
        this.state_desc = this.state == 1 ? "启用" : "禁用";
    }

    public String getState_desc() {
        return state_desc;
    }

    /**
     * Calling this after setState overrides the derived label, and a later setState replaces it
     * again, so the order of the two calls decides the final label.
     */
    public void setState_desc(String state_desc) {
        this.state_desc = state_desc;
    }
}
