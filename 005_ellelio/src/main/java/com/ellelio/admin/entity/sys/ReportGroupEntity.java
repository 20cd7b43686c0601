/*
 * Represents one node in a grouped report tree: the grouping field, its value, the child groups
 * below it and a map of column values for the node. addColumnMap computes that map from a list of
 * groups, collapsing text columns and summing the others, and setReportGroupEntity copies another
 * node's state in. The children list starts empty rather than null.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.support.util.DBUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportGroupEntity{
	
	private String groupName; //分组的数据对应的字段值
	private String groupField;    //分组的字段名
	private Object groupFieldValue;  //分组的字段对应的数据值
	private Map<String, Object> groupColumnMap; //存放每一行数据
	private int childrenCount;
	private String groupParentId; //子类分组主要用于获取父类的数据树ID
	private List<ReportGroupEntity> children=new ArrayList<ReportGroupEntity>(); //子类分组
	private int groupShowValue;
	
	/**
	 * Builds a fresh map and replaces groupColumnMap with it. For column type 3 the result is the
	 * first group's entry when every group's entry has the same string form, otherwise "*";
	 * entries A, A give A, while A, B or any null give "*". Other columns are summed through
	 * DBUtil.getDBDouble, where a value that throws adds nothing, then rounded half-up to two
	 * places, so 1.234 and 2.5 give 3.73.
	 */
	public void addColumnMap(List<AdminReportColumn> reportColumns,List<ReportGroupEntity> reoprtList){
		Map<String,Object> columnMap=new HashMap<String,Object>();
		for(int i=0;i<reportColumns.size();i++){
			if(reportColumns.get(i).getColumn_type() == 3){ //文本列
				Object columnValue=null;
				// With an empty list the text value stays null, and a numeric column sums to 0.00.
				if(null!=reoprtList && reoprtList.size()>0){
					columnValue = reoprtList.get(0).getGroupColumnMap().get(reportColumns.get(i).getColumn_param());
				}
				for(ReportGroupEntity group:reoprtList){
					Object value=group.getGroupColumnMap().get(reportColumns.get(i).getColumn_param());
					if(null==value || null==columnValue || !String.valueOf(value).equals(String.valueOf(columnValue))){
						columnValue="*";
					}
				}
				columnMap.put(reportColumns.get(i).getColumn_param(), columnValue); //放入统计后的数据
			}else{//计数类或者数字类的列
				double columnValue=0d;
				for(ReportGroupEntity group:reoprtList){
					Object value=group.getGroupColumnMap().get(reportColumns.get(i).getColumn_param());
					try{
						columnValue+=DBUtil.getDBDouble(value);
					}catch(Exception e){e.printStackTrace();}
				}
				// 保留两位小数，四舍五入
				columnMap.put(reportColumns.get(i).getColumn_param(), new BigDecimal(columnValue).setScale(2, BigDecimal.ROUND_HALF_UP));
			}
		}
		this.groupColumnMap=columnMap;
	}
	
	/**
	 * Copies every field of tempEntity except groupShowValue; the column map and children list are
	 * shared with tempEntity, not copied, so changes made through either node affect both.
	 */
	public void setReportGroupEntity(ReportGroupEntity tempEntity){
		this.groupName=tempEntity.getGroupName();
		this.groupField=tempEntity.getGroupField();
		this.groupFieldValue=tempEntity.getGroupFieldValue();
		this.groupColumnMap=tempEntity.getGroupColumnMap();
		this.childrenCount=tempEntity.getChildrenCount();
		this.groupParentId=tempEntity.getGroupParentId();
		this.children=tempEntity.getChildren();
	}
	
	public List<ReportGroupEntity> getChildren() {
		return children;
	}

	public void setChildren(List<ReportGroupEntity> children) {
		this.children = children;
	}

	public String getGroupField() {
		return groupField;
	}

	public void setGroupField(String groupField) {
		this.groupField = groupField;
	}

	public Object getGroupFieldValue() {
		return groupFieldValue;
	}

	public void setGroupFieldValue(Object groupFieldValue) {
		this.groupFieldValue = groupFieldValue;
	}

	public int getChildrenCount() {
		return childrenCount;
	}

	public void setChildrenCount(int childrenCount) {
		this.childrenCount = childrenCount;
	}

	public Map<String, Object> getGroupColumnMap() {
		return groupColumnMap;
	}

	public void setGroupColumnMap(Map<String, Object> reports) {
		this.groupColumnMap = reports;
	}

	public String getGroupParentId() {
		return groupParentId;
	}

	public void setGroupParentId(String groupParentId) {
		this.groupParentId = groupParentId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public int getGroupShowValue() {
		return groupShowValue;
	}

	public void setGroupShowValue(int groupShowValue) {
		this.groupShowValue = groupShowValue;
	}
	
}
