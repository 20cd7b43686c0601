/*
 * Maps an admin_department row, keyed by dept_id, and also serves as a node in a department tree.
 * The layer path exists twice: as the stored underscore-joined layer_info string and as
 * layerIdList, which the logic uses. The setters never sync the two, so db2LayerList must be
 * called after loading and layerList2db before saving.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.entity.base.BaseEntity;
import com.ellelio.admin.support.anno.AnnoColum;
import com.ellelio.admin.support.anno.AnnoEntity;
import com.ellelio.admin.support.anno.AnnoId;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 部门的数据表实体
 */
@AnnoEntity(table = "config_plat_admin.admin_department") 
public class Department extends BaseEntity {
	@AnnoId
	@AnnoColum(name = "部门ID")
	private Long dept_id;			// 部门id
	
    private String dept_name;			// 部门名称    
	private Long parent_id; 			// 父类部门id
	private String layer_info;	 	// 部门层级信息
	private int dept_type;
	private int dept_pos;
	private String  create_time;
	private List<Department> childDepartments;  	// 子树集合	
	private List<Long> layerIdList;		// 层级记录id集合
	
	public Long getDept_id() {
		return dept_id;
	}
 
	public void setDept_id(Long dept_id) {
		this.dept_id = dept_id;
	}

	public String getDept_name() {
		return dept_name;
	}

	public void setDept_name(String dept_name) {
		this.dept_name = dept_name;
	}
 

	public Long getParent_id() {
		return parent_id;
	}

	
	public void setParent_id(Long parent_id) {
		this.parent_id = parent_id;
	}

	 
	public String getLayer_info() {
		return layer_info;
	}

	public void setLayer_info(String layer_info) {
		this.layer_info = layer_info;
	}

	 
	public String getCreate_time() {
		return create_time;
	}

	 
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

 
	public List<Department> getChildDepartments() {
		// Creates the list on first access so tree building can add children without a null check;
		// a null passed to setChildDepartments is replaced on the next get.
		if(this.childDepartments == null) {
			this.childDepartments = new ArrayList<Department>();
		}
		return childDepartments;
	}
 
	public void setChildDepartments(List<Department> childDepartments) {		
		this.childDepartments = childDepartments;
	}

	public List<Long> getLayerIdList() {
		return layerIdList;
	}

	public void setLayerIdList(List<Long> layerIdList) {
		this.layerIdList = layerIdList;
	}

	public int getDept_pos() {
		return dept_pos;
	}

	public void setDept_pos(int dept_pos) {
		this.dept_pos = dept_pos;
	}

	/**
	 * 将数据库中层级记录转成list，用于处理逻辑
	 * */
	public void db2LayerList() {
		// Builds a fresh list on every call, so a null or empty layer_info yields an empty list.
		this.layerIdList = new ArrayList<Long>();
		if(StringUtils.isNotEmpty(this.layer_info)){
			// "1_5_12" gives [1, 5, 12]; an empty middle segment, as in "1__5", or any non-numeric
			// part makes Long.parseLong throw NumberFormatException.
			String[] arr = this.layer_info.split("_");
			for(String str : arr) {
				layerIdList.add(Long.parseLong(str));
			}
		}
	}
	
	/** 将 list层级转成数据库中的格式 */
	public void layerList2db() {
		// Resets first so a null or empty list stores "" instead of keeping the old path.
		this.layer_info = "";
		if(CollectionUtils.isNotEmpty(this.layerIdList)) {
			StringBuilder sb = new StringBuilder();
			// A null element in the list throws NullPointerException when unboxed to long.
			for(long id : this.layerIdList) {
				sb.append("_").append(id);
			}
			// Each id gets a leading underscore, so substring(1) drops only the first one: [1, 5,
			// 12] builds "_1_5_12" and stores "1_5_12".
			this.layer_info = sb.substring(1);
		}
	}

	
	public int getDept_type() {
		return dept_type;
	}

	 
	public void setDept_type(int dept_type) {
		this.dept_type = dept_type;
	}
	
}
