/*
 * Bean tagged with the table config_plat_admin.drilling_quick_report and keyed by id. It holds a
 * user_id, a button name and type, and two String fields of target and item ids, all moved in and
 * out by plain accessors.
 */
package com.ellelio.admin.entity.data.drilling;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table = "config_plat_admin.drilling_quick_report")
public class DrillingQuickReport {
    @AnnoId
    @AnnoColum(name = "报表ID")
    private int id;

    private int user_id;
    private String btn_name;
    /**
     * btn_type is an int code with no named constants in this class, and it reads 0 until set.
     */
    private int btn_type;
    /**
     * target_ids and item_ids are single Strings rather than int fields. This class neither splits
     * nor validates them, so their format is whatever the writer supplies.
     */
    private String target_ids;
    private String item_ids;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return this.user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getBtn_name() {
        return this.btn_name;
    }

    public void setBtn_name(String btn_name) {
        this.btn_name = btn_name;
    }

    public int getBtn_type() {
        return this.btn_type;
    }

    public void setBtn_type(int btn_type) {
        this.btn_type = btn_type;
    }

    public String getTarget_ids() {
        return this.target_ids;
    }

    public void setTarget_ids(String target_ids) {
        this.target_ids = target_ids;
    }

    public String getItem_ids() {
        return this.item_ids;
    }

    public void setItem_ids(String item_ids) {
        this.item_ids = item_ids;
    }
}
