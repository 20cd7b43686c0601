/*
 * Mutable bean for a row linking an item to a model, tagged with the table
 * config_plat_admin.drilling_item_model and keyed by id. It carries the numeric item_id and
 * model_id alongside copies of their names, plus three String fields that no code here interprets.
 * Accessors only copy values in and out, with no checks.
 */
package com.ellelio.admin.entity.data.drilling;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table = "config_plat_admin.drilling_item_model")
public class DrillingItemModel {
    @AnnoId
    @AnnoColum(name = "项目模型ID")
    private int id;

    /**
     * item_id and model_id are plain ints with no check that they refer to anything, so a link
     * built without setting them holds 0 for both.
     */
    private int item_id;
    private String item_name;
    private int model_id;
    private String model_name;
    /**
     * These three Strings are stored as opaque text that this class never parses or checks. They
     * stay null until set.
     */
    private String item_id_field;
    private String item_name_field;
    private String item_associated;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItem_id() {
        return this.item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getItem_name() {
        return this.item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public int getModel_id() {
        return this.model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
    }

    public String getItem_id_field() {
        return this.item_id_field;
    }

    public void setItem_id_field(String item_id_field) {
        this.item_id_field = item_id_field;
    }

    public String getItem_name_field() {
        return this.item_name_field;
    }

    public void setItem_name_field(String item_name_field) {
        this.item_name_field = item_name_field;
    }

    public String getItem_associated() {
        return this.item_associated;
    }

    public void setItem_associated(String item_associated) {
        this.item_associated = item_associated;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }
}
