/*
 * Bean for a drilling model, tagged with the table config_plat_admin.drilling_model and keyed by
 * model_id, that also publishes a set of label constants. The instance fields hold a name, a
 * template text and a date field name as unchecked strings, plus a separate old_model_id. The
 * constants are static, so they exist independently of any instance.
 */
package com.ellelio.admin.entity.data.drilling;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

/**
 * Each label constant is wrapped in square brackets. The start and end date labels exist in two
 * distinct spellings, the Chinese [开始时间]/[结束时间] and the ASCII [begin_date]/[end_date], so text
 * written with one spelling will not equal the other.
 */
@AnnoEntity(table = "config_plat_admin.drilling_model")
public class DrillingModel {
    // 项目列表
    public static final String MODEL_LABEL_ITEM_LIST = "[项目列表]";
    // 指标列表
    public static final String MODEL_LABEL_TARGET_LIST = "[指标列表]";
    // 项目关联
    public static final String MODEL_LABEL_ITEM_RELATED = "[项目关联]";
    // 模型权限
    public static final String MODEL_LABEL_MODEL_PERMISSION = "[模型权限]";
    // 项目条件
    public static final String MODEL_LABEL_ITEM_CONDITION = "[项目条件]";
    // 开始时间条件
    public static final String MODEL_LABEL_BEGINDATE_CONDITION = "[开始时间条件]";
    // 结束时间条件
    public static final String MODEL_LABEL_ENDDATE_CONDITION = "[结束时间条件]";
    // 开始时间
    public static final String MODEL_LABEL_BEGINDATE = "[开始时间]";
    // 结束时间
    public static final String MODEL_LABEL_ENDDATE = "[结束时间]";
    // 分组列表标签
    public static final String MODEL_LABEL_GROUP_LIST = "[分组列表]";

    // 模型开始时间
    public static final String MODEL_LABEL_BEGIN_DATE = "[begin_date]";
    // 模型结束时间
    public static final String MODEL_LABEL_END_DATE = "[end_date]";
 
    @AnnoId
    @AnnoColum(name = "模型ID")
    private int model_id;
    
    private int old_model_id;
    private String model_name;
    /**
     * model_template is free text. Nothing in this class checks it for the bracketed labels above
     * or substitutes anything into it.
     */
    private String model_template;
    /**
     * date_field is stored exactly as given and stays null until set.
     */
    private String date_field;

    public int getModel_id() {
        return this.model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
    }

    public String getModel_name() {
        return this.model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getModel_template() {
        return this.model_template;
    }

    public void setModel_template(String model_template) {
        this.model_template = model_template;
    }

    public String getDate_field() {
        return this.date_field;
    }

    public void setDate_field(String date_field) {
        this.date_field = date_field;
    }

    public int getOld_model_id() {
        return old_model_id;
    }

    public void setOld_model_id(int old_model_id) {
        this.old_model_id = old_model_id;
    }
}
