/*
 * Describes one portal panel as a tree node, with its id, type, batch, state, width, timestamps
 * and remarks, and the list of AdminPanelPlugin entries shown in it. It extends BaseTreeEntity and
 * adds only plain fields with getters and setters.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.entity.base.BaseTreeEntity;

import java.util.List;

public class PortalJsonInfo extends BaseTreeEntity {
    private int portal_id;

    private int portal_type;

    private int portal_batch;

    private int panel_state;

    /**
     * Width is a String, so any text form, with or without a unit, is kept unchanged; create_time
     * and update_time are Strings too and are not parsed here.
     */
    private String panel_width;

    private String create_time;

    private String update_time;

    private String panel_remark;

    private String remark;

    /**
     * The setter keeps the caller's list and the getter returns that same instance, so changes
     * made through either reference are visible to both; it is null until set.
     */
    private List<AdminPanelPlugin> adminPlugins;

    public int getPanel_state() {
        return panel_state;
    }

    public void setPanel_state(int panel_state) {
        this.panel_state = panel_state;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getPanel_remark() {
        return panel_remark;
    }

    public void setPanel_remark(String panel_remark) {
        this.panel_remark = panel_remark;
    }

    public String getPanel_width() {
        return panel_width;
    }

    public void setPanel_width(String panel_width) {
        this.panel_width = panel_width;
    }

    public List<AdminPanelPlugin> getAdminPlugins() {
        return adminPlugins;
    }

    public void setAdminPlugins(List<AdminPanelPlugin> adminPlugins) {
        this.adminPlugins = adminPlugins;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPortal_id() {
        return portal_id;
    }

    public void setPortal_id(int portal_id) {
        this.portal_id = portal_id;
    }

    public int getPortal_type() {
        return portal_type;
    }

    public void setPortal_type(int portal_type) {
        this.portal_type = portal_type;
    }

    public int getPortal_batch() {
        return portal_batch;
    }

    public void setPortal_batch(int portal_batch) {
        this.portal_batch = portal_batch;
    }
}
