/*
 * Mutable bean for one drilling item, tagged with the table name config_plat_admin.drilling_item,
 * with item_id marked as its identifier field. Every field is private and reached only through a
 * plain getter and setter pair. Nothing here validates values or keeps fields consistent with each
 * other.
 */
package com.ellelio.admin.entity.data.drilling;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table = "config_plat_admin.drilling_item")
public class DrillingItem {
    @AnnoId
    @AnnoColum(name = "项目ID")
    private int item_id;

    /**
     * Kept apart from item_id, so setting one never changes the other. An unset instance holds 0
     * here, as in every int field, and null in item_name.
     */
    private int old_item_id;
    private String item_name;
    private int item_sort_id;
    private int id_sort_type; // 项目ID排序方式
    private int name_sort_type; // 项目名称排序方式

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

    public int getItem_sort_id() {
        return this.item_sort_id;
    }

    public void setItem_sort_id(int item_sort_id) {
        this.item_sort_id = item_sort_id;
    }

    public int getOld_item_id() {
        return this.old_item_id;
    }

    public void setOld_item_id(int old_item_id) {
        this.old_item_id = old_item_id;
    }

    public int getId_sort_type() {
        return this.id_sort_type;
    }

    /**
     * The parameter name is worded differently from the field, but the value is stored unchanged;
     * setName_sort_type below works the same way.
     */
    public void setId_sort_type(int sort_id_type) {
        this.id_sort_type = sort_id_type;
    }

    public int getName_sort_type() {
        return this.name_sort_type;
    }

    public void setName_sort_type(int sort_name_type) {
        this.name_sort_type = sort_name_type;
    }
}
