/*
 * Bean for an item type, tagged with the table config_plat_admin.drilling_item_type and keyed by
 * item_type_id. It holds just a name and a separate old_item_type_id, with no logic beyond getters
 * and setters.
 */
package com.ellelio.admin.entity.data.drilling;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table = "config_plat_admin.drilling_item_type")
public class DrillingItemType {
    @AnnoId
    @AnnoColum(name = "项目ID")
    private int item_type_id;
    private String item_type_name;
    /**
     * Independent of item_type_id, so setting one never changes the other. It reads 0 until set.
     */
    private int old_item_type_id;

    public int getItem_type_id() {
        return item_type_id;
    }

    public void setItem_type_id(int item_type_id) {
        this.item_type_id = item_type_id;
    }

    public String getItem_type_name() {
        return item_type_name;
    }

    public void setItem_type_name(String item_type_name) {
        this.item_type_name = item_type_name;
    }

    public int getOld_item_type_id() {
        return old_item_type_id;
    }

    public void setOld_item_type_id(int old_item_type_id) {
        this.old_item_type_id = old_item_type_id;
    }
}
