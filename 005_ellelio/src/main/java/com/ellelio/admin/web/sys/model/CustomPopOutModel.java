/*
 * Prepares a pop-up list view from an AdminPop. setColumnPorperty reads the packed pop_column
 * string into a key-to-value map with parsingPorpertyB. It then splits the column name, parameter
 * and width entries into three index-aligned lists and parses the hidden-column entry into its own
 * list. popResult is not filled here and is set only through its setter.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.entity.sys.AdminPop;
import com.ellelio.admin.support.util.ConstUtil;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.web.common.model.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * <p>ClassName:CustomPopOutModel</p>
 */
public class CustomPopOutModel extends BaseModel{

	/**
	 * Assigned before parsing starts, so it holds the AdminPop even if parsing then throws.
	 */
	private AdminPop adminPop;
	private List<String> popResult;
	private List<String> columnNames;
	private List<String> columnParams;
	private List<String> columnWidths;
	private List<String> columnHides;
	
	/**
	 * pop_column must be non-blank and must contain the column_name, column_param and column_width
	 * keys; a blank value makes parsingPorpertyB return null, and a missing key makes get return
	 * null, both ending in NullPointerException.
	 */
	public void setColumnPorperty(AdminPop adminPop) throws Exception {
		this.adminPop = adminPop;
		Map<String, String> columnPorperty = parsingPorpertyB(adminPop.getPop_column());
		String[] columnNames = columnPorperty.get("column_name").split(ConstUtil.SPLIT_DH);
		String[] columnParams = columnPorperty.get("column_param").split(ConstUtil.SPLIT_DH);
		String[] columnWidths = columnPorperty.get("column_width").split(ConstUtil.SPLIT_DH);
		List<String> columnNameList = new ArrayList<String>();
		List<String> columnParamList = new ArrayList<String>();
		List<String> columnWidthList = new ArrayList<String>();
		// columnParams sets the column count; names and widths need at least as many entries, and
		// extra ones are dropped, so three params with four names gives three columns.
		for(int i=0;i<columnParams.length;i++){
			columnNameList.add(columnNames[i]);
			columnParamList.add(columnParams[i]);
			columnWidthList.add(columnWidths[i]);
		}
		// column_hide is parsed by DBUtil.getParamStringList and is not index-aligned with the
		// other three lists by this code.
		List<String> columnHideList = DBUtil.getParamStringList(columnPorperty.get("column_hide"));
		this.columnNames = columnNameList;
		this.columnParams = columnParamList;
		this.columnWidths = columnWidthList;
		this.columnHides = columnHideList;
	}
	
	public List<String> getPopResult() {
		return popResult;
	}

	public void setPopResult(List<String> popResult) {
		this.popResult = popResult;
	}

	public AdminPop getAdminPop() {
		return adminPop;
	}

	public void setAdminPop(AdminPop adminPop) {
		this.adminPop = adminPop;
	}

	public List<String> getColumnNames() {
		return columnNames;
	}

	public void setColumnNames(List<String> columnNames) {
		this.columnNames = columnNames;
	}

	public List<String> getColumnParams() {
		return columnParams;
	}

	public void setColumnParams(List<String> columnParams) {
		this.columnParams = columnParams;
	}

	public List<String> getColumnWidths() {
		return columnWidths;
	}

	public void setColumnWidths(List<String> columnWidths) {
		this.columnWidths = columnWidths;
	}
	
	/**
	 * 解析 key=value 形式的属性串为映射，空串返回 null
	 */
	public Map<String, String> parsingPorpertyB(String chartPorperty) {
		if(StringUtils.isBlank(chartPorperty)){
			return null;
		}
		Map<String, String> map = new HashMap<String, String>();
		String[] str_arr = chartPorperty.split(ConstUtil.SPLIT_FH);
		String[] str_temp = new String[]{};
		for(int i=0;i<str_arr.length;i++){
			// Limit 2 splits only at the first key-value separator, so a value may contain it
			// again; a pair with no separator gives a one-element array and str_temp[1] throws,
			// and a repeated key keeps the later value.
			str_temp = str_arr[i].split(ConstUtil.SPLIT_EQUAL, 2);
			map.put(str_temp[0], str_temp[1]);
		}
		return map;
	}

	/**
	 * Hidden-column list from the last setColumnPorperty call, or whatever the setter stored.
	 */
	public List<String> getColumnHides() {
		return columnHides;
	}

	public void setColumnHides(List<String> columnHides) {
		this.columnHides = columnHides;
	}
	
}
