/*
 * Holds the settings of one custom report as plain fields with a getter and setter for each field,
 * so a web layer can fill it from a request and hand it on. The settings cover the report itself
 * (id, name, SQL, type, data source), column display options, search items, grouping,
 * multi-dimension statistics, field-edit rules, add-operation records and per-role SQL. No method
 * reads another field or checks a value, so any setter can be called in any order and only the
 * last call counts. Unlike the other forms beside it, it does not extend BaseForm.
 */
package com.ellelio.admin.web.sys.form;

public class CustomReportForm
{
	/**
	 * Primitive int, so a form that never had it set reads 0 here rather than null, and nothing
	 * below can tell "unset" from an explicit 0.
	 */
	private int report_id;// '该自定义报表的流水ID'
	/**
	 * Kept in its own field next to report_id, so one form can carry two report ids at once; no
	 * method here compares or links the two.
	 */
	private int old_report_id;
	private String report_name;// '报表名称'
	/**
	 * Stored as an int, while update_report_dataSource near the end is a String with its own set
	 * of codes, so the two cannot be compared directly. An unset form gives 0, which matches
	 * neither documented code.
	 */
	private int report_dataSource;// '数据源类型,1:数据库,2:接口'
	private int report_type;// '报表类型，1：报表，2：明细'
	/**
	 * A separate int from report_type, so both a current and an earlier type can travel in one
	 * form. Like every int field here it defaults to 0.
	 */
	private int old_report_type;// '报表类型，1：报表，2：明细'
	/**
	 * Raw text that this class never parses or checks; the same holds for role_sql and statis_sql
	 * further down.
	 */
	private String report_sql;// '报表SQL'
	/**
	 * The yes/no flags in this class are Strings, not booleans or ints. A caller must compare them
	 * as text, for example "0", and must allow for null when the request left the field out.
	 */
	private String export_flag;// '是否支持导出，0是，1否',
	private String page_flag;// '是否分页显示 0:分页显示，1:不分页显示'
	/**
	 * Text, not a number, so any use as a row count needs a parse by the caller; an empty or
	 * missing value arrives here as "" or null.
	 */
	private String page_size;// '每页显示大小'
	private String column_name;// '自定义列名';
	private String column_param;// '自定义列';
	private String column_param_type;
	private String column_width;// '列宽度'
	private String column_total;// '该列数据是否合计 1：是，0：否'
	private String column_site;// '该列位置';
	private String column_type;
	private String column_hyperlink;// '该列是否超链接 1：是，0：否';
	private String column_chart_type;// '该列是否作图列';
	private String column_issort;// '该列是否排序';
	private String search_name;// '搜索项名称';
	private String search_param;// '搜索项参数';
	private String search_match;// '搜索项匹配方式';
	private String search_data;// '搜索项预设值';
	private String search_type;// '搜索项类型';
	private String search_content;// '搜索项内容';
	/**
	 * Nothing in this class sets this flag from the search fields above, so whoever fills the form
	 * has to keep the two consistent.
	 */
	private String set_param_flag;// '是否设置过滤条件的标识 0、为空，不需要过滤，1、非空，需要过滤';
	private String group_name;// '分组名称';
	private String group_field_id;// '分组节点Id';
	private String group_field_name;// '分组节点名称';
	private String group_show_value;// '分组节点值';
	/**
	 * These two fields are held apart from report_sql, so a form can carry a plain report query
	 * and a multi-dimension query together.
	 */
	private String statis_name;// 多维报表的维度字段
	private String statis_sql;// 多维报表SQL

	// 报表字段修改
	private String update_column_name;// 修改字段名
	private String update_column_value;// 修改字段值
	private String update_column_type;// 修改字段类型
	private String update_column_type_value;// 枚举字段值
	private String update_valid_type;// 修改字段校验方式
	/**
	 * Despite the name, the limit is a String, so it reaches the caller unparsed, and so does
	 * update_range_values.
	 */
	private String update_max_length; // 修改字段最大值
	private String update_operator_type; // 修改字段记录操作类型
	private String update_operator_type_id; // 修改字段记录操作类型ID
	private String update_operator_column; // 修改字段操作类型名称
	private String update_table_name; // 修改字段表名
	private String update_range_values; // 修改字段的取值范围
	private String update_valid_column; // 修改字段验证字段名

	// 报表字段增加
	private String operator_name;// 增加字段名
	private String operator_type;// 增加字段记录操作类型
	private String operator_content;// 增加字段记录内容

	// 操作权限
	private String role_id;// 角色ID
	private String role_sql;// 角色SQL

	/**
	 * A String here, unlike the int report_dataSource, and its documented codes name statement
	 * kinds rather than data source kinds.
	 */
	private String update_report_dataSource; //'数据源类型,1:select,2:insert,3:update'

	/**
	 * The accessors keep the fields' underscore names. Under JavaBeans naming the property name
	 * comes from the accessor, so getReport_id exposes "report_id"; renaming an accessor renames
	 * the property that any binder or template sees.
	 */
	public int getReport_id()
	{
		return report_id;
	}

	/**
	 * Each setter in this class stores its argument as given, with no range, null or format check,
	 * so invalid values pass straight through to whoever reads them.
	 */
	public void setReport_id(int report_id)
	{
		this.report_id = report_id;
	}

	public String getReport_name()
	{
		return report_name;
	}

	public void setReport_name(String report_name)
	{
		this.report_name = report_name;
	}

	public int getReport_type()
	{
		return report_type;
	}

	public void setReport_type(int report_type)
	{
		this.report_type = report_type;
	}

	public int getOld_report_type()
	{
		return old_report_type;
	}

	public void setOld_report_type(int old_report_type)
	{
		this.old_report_type = old_report_type;
	}

	public String getPage_flag()
	{
		return page_flag;
	}

	public void setPage_flag(String page_flag)
	{
		this.page_flag = page_flag;
	}

	public String getPage_size()
	{
		return page_size;
	}

	public void setPage_size(String page_size)
	{
		this.page_size = page_size;
	}

	public String getColumn_name()
	{
		return column_name;
	}

	public void setColumn_name(String column_name)
	{
		this.column_name = column_name;
	}

	public String getColumn_param()
	{
		return column_param;
	}

	public void setColumn_param(String column_param)
	{
		this.column_param = column_param;
	}

	public String getColumn_width()
	{
		return column_width;
	}

	public void setColumn_width(String column_width)
	{
		this.column_width = column_width;
	}

	public String getColumn_total()
	{
		return column_total;
	}

	public void setColumn_total(String column_total)
	{
		this.column_total = column_total;
	}

	public String getColumn_hyperlink()
	{
		return column_hyperlink;
	}

	public void setColumn_hyperlink(String column_hyperlink)
	{
		this.column_hyperlink = column_hyperlink;
	}

	public String getGroup_field_id()
	{
		return group_field_id;
	}

	public void setGroup_field_id(String group_field_id)
	{
		this.group_field_id = group_field_id;
	}

	public String getGroup_field_name()
	{
		return group_field_name;
	}

	public void setGroup_field_name(String group_field_name)
	{
		this.group_field_name = group_field_name;
	}

	public String getSearch_name()
	{
		return search_name;
	}

	public void setSearch_name(String search_name)
	{
		this.search_name = search_name;
	}

	public String getSearch_param()
	{
		return search_param;
	}

	public void setSearch_param(String search_param)
	{
		this.search_param = search_param;
	}

	public String getSearch_match()
	{
		return search_match;
	}

	public void setSearch_match(String search_match)
	{
		this.search_match = search_match;
	}

	public String getSearch_data()
	{
		return search_data;
	}

	public void setSearch_data(String search_data)
	{
		this.search_data = search_data;
	}

	public String getSearch_type()
	{
		return search_type;
	}

	public void setSearch_type(String search_type)
	{
		this.search_type = search_type;
	}

	public String getSearch_content()
	{
		return search_content;
	}

	public void setSearch_content(String search_content)
	{
		this.search_content = search_content;
	}

	public String getOperator_name()
	{
		return operator_name;
	}

	public void setOperator_name(String operator_name)
	{
		this.operator_name = operator_name;
	}

	public String getOperator_type()
	{
		return operator_type;
	}

	public void setOperator_type(String operator_type)
	{
		this.operator_type = operator_type;
	}

	public String getOperator_content()
	{
		return operator_content;
	}

	public void setOperator_content(String operator_content)
	{
		this.operator_content = operator_content;
	}

	public String getRole_id()
	{
		return role_id;
	}

	public void setRole_id(String role_id)
	{
		this.role_id = role_id;
	}

	public String getRole_sql()
	{
		return role_sql;
	}

	public void setRole_sql(String role_sql)
	{
		this.role_sql = role_sql;
	}

	public String getReport_sql()
	{
		return report_sql;
	}

	public void setReport_sql(String report_sql)
	{
		this.report_sql = report_sql;
	}

	public int getOld_report_id()
	{
		return old_report_id;
	}

	public void setOld_report_id(int old_report_id)
	{
		this.old_report_id = old_report_id;
	}

	/**
	 * Under JavaBeans naming this exposes the property "report_dataSource", with a capital D, so
	 * request parameter names must keep that exact spelling.
	 */
	public int getReport_dataSource()
	{
		return report_dataSource;
	}

	public void setReport_dataSource(int report_dataSource)
	{
		this.report_dataSource = report_dataSource;
	}

	public String getColumn_type()
	{
		return column_type;
	}

	public void setColumn_type(String column_type)
	{
		this.column_type = column_type;
	}

	public String getColumn_site()
	{
		return column_site;
	}

	public void setColumn_site(String column_site)
	{
		this.column_site = column_site;
	}

	public String getColumn_param_type()
	{
		return column_param_type;
	}

	public void setColumn_param_type(String column_param_type)
	{
		this.column_param_type = column_param_type;
	}

	public String getExport_flag()
	{
		return export_flag;
	}

	public void setExport_flag(String export_flag)
	{
		this.export_flag = export_flag;
	}

	public String getSet_param_flag()
	{
		return set_param_flag;
	}

	public void setSet_param_flag(String set_param_flag)
	{
		this.set_param_flag = set_param_flag;
	}

	public String getGroup_name()
	{
		return group_name;
	}

	public void setGroup_name(String group_name)
	{
		this.group_name = group_name;
	}

	public String getGroup_show_value()
	{
		return group_show_value;
	}

	public void setGroup_show_value(String group_show_value)
	{
		this.group_show_value = group_show_value;
	}

	public String getColumn_chart_type()
	{
		return column_chart_type;
	}

	public void setColumn_chart_type(String column_chart_type)
	{
		this.column_chart_type = column_chart_type;
	}

	public String getStatis_name()
	{
		return statis_name;
	}

	public void setStatis_name(String statis_name)
	{
		this.statis_name = statis_name;
	}

	public String getStatis_sql()
	{
		return statis_sql;
	}

	public void setStatis_sql(String statis_sql)
	{
		this.statis_sql = statis_sql;
	}

	public String getUpdate_column_name()
	{
		return update_column_name;
	}

	public void setUpdate_column_name(String update_column_name)
	{
		this.update_column_name = update_column_name;
	}

	public String getUpdate_column_value()
	{
		return update_column_value;
	}

	public void setUpdate_column_value(String update_column_value)
	{
		this.update_column_value = update_column_value;
	}

	public String getUpdate_column_type()
	{
		return update_column_type;
	}

	public void setUpdate_column_type(String update_column_type)
	{
		this.update_column_type = update_column_type;
	}

	public String getUpdate_column_type_value()
	{
		return update_column_type_value;
	}

	public void setUpdate_column_type_value(String update_column_type_value)
	{
		this.update_column_type_value = update_column_type_value;
	}

	public String getUpdate_valid_type()
	{
		return update_valid_type;
	}

	public void setUpdate_valid_type(String update_valid_type)
	{
		this.update_valid_type = update_valid_type;
	}

	public String getUpdate_max_length()
	{
		return update_max_length;
	}

	public void setUpdate_max_length(String update_max_length)
	{
		this.update_max_length = update_max_length;
	}

	public String getUpdate_operator_type()
	{
		return update_operator_type;
	}

	public void setUpdate_operator_type(String update_operator_type)
	{
		this.update_operator_type = update_operator_type;
	}

	public String getUpdate_operator_type_id()
	{
		return update_operator_type_id;
	}

	public void setUpdate_operator_type_id(String update_operator_type_id)
	{
		this.update_operator_type_id = update_operator_type_id;
	}

	public String getUpdate_table_name()
	{
		return update_table_name;
	}

	public void setUpdate_table_name(String update_table_name)
	{
		this.update_table_name = update_table_name;
	}

	public String getUpdate_valid_column()
	{
		return update_valid_column;
	}

	public void setUpdate_valid_column(String update_valid_column)
	{
		this.update_valid_column = update_valid_column;
	}

	public String getUpdate_operator_column()
	{
		return update_operator_column;
	}

	public void setUpdate_operator_column(String update_operator_column)
	{
		this.update_operator_column = update_operator_column;
	}

	public String getColumn_issort()
	{
		return column_issort;
	}

	public void setColumn_issort(String column_issort)
	{
		this.column_issort = column_issort;
	}

	/**
	 * Returns the String code, not the int kept in report_dataSource, so code reading both must
	 * convert one side before comparing.
	 */
	public String getUpdate_report_dataSource()
	{
		return update_report_dataSource;
	}

	public void setUpdate_report_dataSource(String update_report_dataSource)
	{
		this.update_report_dataSource = update_report_dataSource;
	}

	public String getUpdate_range_values()
	{
		return update_range_values;
	}

	public void setUpdate_range_values(String update_range_values)
	{
		this.update_range_values = update_range_values;
	}
}
