/*
 * Bean linking a target to a model, tagged with the table config_plat_admin.drilling_target_model
 * and keyed by id. It holds target_id, its name, model_id and two String fields, and its accessors
 * only copy values.
 */
package com.ellelio.admin.entity.data.drilling;

import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

@AnnoEntity(table = "config_plat_admin.drilling_target_model")
public class DrillingTargetModel {
	@AnnoId
	@AnnoColum(name = "指标模型ID")
	private int id;
	
	private int target_id;
	private String target_name;
	private int model_id;
	/**
	 * target_real_field and target_associated are opaque text that nothing here checks. They stay
	 * null until set.
	 */
	private String target_real_field;
	private String target_associated;

	/**
	 * The target_id getter sits before id's accessors and its setter after them. This ordering has
	 * no effect on behavior.
	 */
	public int getTarget_id() {
		return this.target_id;
	}

	public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    
    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

	public String getTarget_name() {
		return this.target_name;
	}

	public void setTarget_name(String target_name) {
		this.target_name = target_name;
	}

	public int getModel_id() {
		return this.model_id;
	}

	public void setModel_id(int model_id) {
		this.model_id = model_id;
	}

	public String getTarget_real_field() {
		return this.target_real_field;
	}

	public void setTarget_real_field(String target_real_field) {
		this.target_real_field = target_real_field;
	}

	public String getTarget_associated() {
		return this.target_associated;
	}

	public void setTarget_associated(String target_associated) {
		this.target_associated = target_associated;
	}
}
