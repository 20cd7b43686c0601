/*
 * Bean with the item-to-model link fields of DrillingItemModel, minus model_name and plus
 * item_model_id. It carries no table or identifier annotations, so it is a plain value holder.
 * Accessors copy values in and out without checks.
 */
package com.ellelio.admin.entity.data.drilling;

public class DrillingItemModelModel {
    private int id;
    private int item_id;
    private int model_id;
    private String item_id_field;
    private String item_name_field;
    private String item_name;
    /**
     * Unlike the other identifiers in this class, item_model_id is a String, so it starts as null
     * rather than 0 and holds any text a caller sets.
     */
    private String item_model_id;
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

    public String getItem_name() {
        return this.item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getItem_model_id() {
        return this.item_model_id;
    }

    public void setItem_model_id(String item_model_id) {
        this.item_model_id = item_model_id;
    }

    public String getItem_associated() {
        return this.item_associated;
    }

    public void setItem_associated(String item_associated) {
        this.item_associated = item_associated;
    }
}
