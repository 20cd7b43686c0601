/*
 * Holds the runtime description of one custom report: its id, name, type and SQL, paging settings,
 * parallel string arrays for search fields, columns, buttons, role rules and grouping, and a list
 * of result strings. parsingReport fills the search, column, button and role arrays in one pass by
 * splitting delimited strings from four property maps and a separate search-value string. The
 * scalar fields, the two group arrays and report_result are never touched by parsingReport and are
 * set only through their setters.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.support.util.ConstUtil;

import java.util.List;
import java.util.Map;

public class CustomReportModel {
  private int report_id;
  private String report_name;
  private int report_type;
  private String report_sql;

  /**
   * Paging settings are plain values set by the caller; nothing in this class reads them.
   */
  private int pageSize;
  private boolean pageFlag;
  private String[] search_name;
  private String[] search_param;
  private String[] search_match;
  private String[] search_type;
  private String[] search_data;
  private String[] search_content;
  /**
   * Unlike the other search arrays, this one comes from the separate report_search_value argument
   * rather than from the search property map.
   */
  private String[] search_value;
  private String[] search_radioPop;
  private String[] column_name;
  private String[] column_param;
  private String[] column_width;
  private String[] column_total;
  private String[] column_hyperlink;
  private String[] btn_name;
  private String[] btn_type;
  private String[] btn_hyperlink;
  private String[] role_id;
  private String[] role_sql;

  /**
   * The group arrays are not filled by parsingReport, so they stay null until their setters are
   * called.
   */
  private String[] group_param;
  private String[] group_name;
  /**
   * Result strings are kept as given; this class neither builds nor reads them.
   */
  private List<String> report_result;
  
  /**
   * Each map must contain every key read below, because a missing key gives null from get and the
   * split then throws NullPointerException. Assignments run top to bottom, so a failure partway
   * leaves the arrays already assigned replaced and the rest holding their old values.
   */
  public void parsingReport(Map<String,String> searchPorpertyMap,Map<String,String> columnPorpertyMap,
      Map<String,String> operatorPorpertyMap,String report_search_value,Map<String,String> rolePorpertyMap)
      throws Exception
  {
    // String.split takes its argument as a regular expression and drops trailing empty strings. So
    // a value of x, delimiter, y, delimiter, and nothing after it becomes the two-element array
    // [x, y], not three elements.
    this.search_name=searchPorpertyMap.get("search_name").split(ConstUtil.SPLIT_DH);
    this.search_param=searchPorpertyMap.get("search_param").split(ConstUtil.SPLIT_DH);
    this.search_match=searchPorpertyMap.get("search_match").split(ConstUtil.SPLIT_DH);
    this.search_type=searchPorpertyMap.get("search_type").split(ConstUtil.SPLIT_DH);
    this.search_data=searchPorpertyMap.get("search_data").split(ConstUtil.SPLIT_DH);
    this.search_content=searchPorpertyMap.get("search_content").split(ConstUtil.SPLIT_DH);
    this.search_radioPop=searchPorpertyMap.get("search_radioPop").split(ConstUtil.SPLIT_DH);
    // The search values are split the same way, but a null report_search_value throws before any
    // column, button or role array is replaced.
    this.search_value=report_search_value.split(ConstUtil.SPLIT_DH);
    this.column_name=columnPorpertyMap.get("column_name").split(ConstUtil.SPLIT_DH);
    this.column_param=columnPorpertyMap.get("column_param").split(ConstUtil.SPLIT_DH);
    this.column_width=columnPorpertyMap.get("column_width").split(ConstUtil.SPLIT_DH);
    this.column_total=columnPorpertyMap.get("column_total").split(ConstUtil.SPLIT_DH);
    this.column_hyperlink=columnPorpertyMap.get("column_hyperlink").split(ConstUtil.SPLIT_DH);
    this.btn_name=operatorPorpertyMap.get("btn_name").split(ConstUtil.SPLIT_DH);
    this.btn_type=operatorPorpertyMap.get("btn_type").split(ConstUtil.SPLIT_DH);
    this.btn_hyperlink=operatorPorpertyMap.get("btn_hyperlink").split(ConstUtil.SPLIT_DH);
    // role_id and role_sql are split on the same delimiter, so each role's SQL text must not
    // contain that delimiter if the two arrays are to line up by index.
    this.role_id=rolePorpertyMap.get("role_id").split(ConstUtil.SPLIT_DH);
    this.role_sql=rolePorpertyMap.get("role_sql").split(ConstUtil.SPLIT_DH);
  }
  
  public int getReport_type() {
    return report_type;
  }

  public void setReport_type(int report_type) {
    this.report_type = report_type;
  }

  /**
   * The getters hand out the stored array itself, so an element changed by a caller is changed in
   * this model too.
   */
  public String[] getSearch_name() {
    return search_name;
  }

  public void setSearch_name(String[] search_name) {
    this.search_name = search_name;
  }

  public String[] getSearch_param() {
    return search_param;
  }

  public void setSearch_param(String[] search_param) {
    this.search_param = search_param;
  }

  public String[] getSearch_match() {
    return search_match;
  }

  public void setSearch_match(String[] search_match) {
    this.search_match = search_match;
  }

  public String[] getSearch_type() {
    return search_type;
  }

  public void setSearch_type(String[] search_type) {
    this.search_type = search_type;
  }

  public String[] getSearch_data() {
    return search_data;
  }

  public void setSearch_data(String[] search_data) {
    this.search_data = search_data;
  }

  public String[] getSearch_content() {
    return search_content;
  }

  public void setSearch_content(String[] search_content) {
    this.search_content = search_content;
  }

  public String[] getSearch_value() {
    return search_value;
  }

  public void setSearch_value(String[] search_value) {
    this.search_value = search_value;
  }

  public String[] getColumn_name() {
    return column_name;
  }

  public void setColumn_name(String[] column_name) {
    this.column_name = column_name;
  }

  public String[] getColumn_param() {
    return column_param;
  }

  public void setColumn_param(String[] column_param) {
    this.column_param = column_param;
  }

  public String[] getColumn_width() {
    return column_width;
  }

  public void setColumn_width(String[] column_width) {
    this.column_width = column_width;
  }

  public String[] getColumn_total() {
    return column_total;
  }

  public void setColumn_total(String[] column_total) {
    this.column_total = column_total;
  }

  public String[] getColumn_hyperlink() {
    return column_hyperlink;
  }

  public void setColumn_hyperlink(String[] column_hyperlink) {
    this.column_hyperlink = column_hyperlink;
  }

  public String[] getBtn_name() {
    return btn_name;
  }

  public void setBtn_name(String[] btn_name) {
    this.btn_name = btn_name;
  }

  public String[] getBtn_type() {
    return btn_type;
  }

  public void setBtn_type(String[] btn_type) {
    this.btn_type = btn_type;
  }

  public String[] getBtn_hyperlink() {
    return btn_hyperlink;
  }

  public void setBtn_hyperlink(String[] btn_hyperlink) {
    this.btn_hyperlink = btn_hyperlink;
  }

  public List<String> getReport_result() {
    return report_result;
  }

  public void setReport_result(List<String> report_result) {
    this.report_result = report_result;
  }

  public int getPageSize() {
    return pageSize;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public boolean isPageFlag() {
    return pageFlag;
  }

  public void setPageFlag(boolean pageFlag) {
    this.pageFlag = pageFlag;
  }

  public String[] getGroup_param() {
    return group_param;
  }

  public void setGroup_param(String[] group_param) {
    this.group_param = group_param;
  }

  public int getReport_id() {
    return report_id;
  }

  public void setReport_id(int report_id) {
    this.report_id = report_id;
  }

  public String getReport_name() {
    return report_name;
  }

  public void setReport_name(String report_name) {
    this.report_name = report_name;
  }

  public String getReport_sql() {
    return report_sql;
  }

  public void setReport_sql(String report_sql) {
    this.report_sql = report_sql;
  }

  public String[] getGroup_name() {
    return group_name;
  }

  public void setGroup_name(String[] group_name) {
    this.group_name = group_name;
  }

  public String[] getRole_id() {
    return role_id;
  }

  public void setRole_id(String[] role_id) {
    this.role_id = role_id;
  }

  public String[] getRole_sql() {
    return role_sql;
  }

  public void setRole_sql(String[] role_sql) {
    this.role_sql = role_sql;
  }

  public String[] getSearch_radioPop() {
    return search_radioPop;
  }

  public void setSearch_radioPop(String[] search_radioPop) {
    this.search_radioPop = search_radioPop;
  }
}
