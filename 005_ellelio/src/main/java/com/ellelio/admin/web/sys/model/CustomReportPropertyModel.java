/*
 * Converts the flat, delimiter-joined strings of a CustomReportForm into the entities that
 * describe a custom report: the report header, groups, columns, column-update rows, search fields,
 * operators, operator-update rows, statistics and role rules. wrapCustomReportProperty splits each
 * form value into an array and walks related arrays in step by index, building one entity per
 * entry. It stores each list in a field and returns this object, so the getters reflect a
 * conversion only after that call, and every call replaces all nine fields. Numeric tokens go
 * through Integer.parseInt, so one non-numeric token aborts the whole conversion with
 * NumberFormatException.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.entity.sys.AdminReport;
import com.ellelio.admin.entity.sys.AdminReportColumn;
import com.ellelio.admin.entity.sys.AdminReportColumnUpdate;
import com.ellelio.admin.entity.sys.AdminReportGroup;
import com.ellelio.admin.entity.sys.AdminReportOperator;
import com.ellelio.admin.entity.sys.AdminReportOperatorUpdate;
import com.ellelio.admin.entity.sys.AdminReportRole;
import com.ellelio.admin.entity.sys.AdminReportSearch;
import com.ellelio.admin.entity.sys.AdminReportStatis;
import com.ellelio.admin.support.util.ConstUtil;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.web.sys.form.CustomReportForm;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CustomReportPropertyModel {
  private AdminReport adminReport;
  private List<AdminReportGroup> reportGroups;
  private List<AdminReportColumn> reportColumns;
  private List<AdminReportColumnUpdate> reportColumnUpdates;
  private List<AdminReportSearch> reportSearchs;
  private List<AdminReportOperator> reportOperators;
  private List<AdminReportOperatorUpdate> reportOperatorUpdates;
  private List<AdminReportStatis> reportStatiss;
  private List<AdminReportRole> reportRoles;
  
  /**
   * Every child entity gets form.getReport_id() as its report id, tying all rows to the same
   * report, while the header converts its ids through DBUtil.getDBInt. In each section the
   * companion arrays need at least as many tokens as the array driving the loop; otherwise
   * ArrayIndexOutOfBoundsException stops the conversion.
   */
  public CustomReportPropertyModel wrapCustomReportProperty(
      CustomReportForm form)
      throws Exception
  {
    AdminReport adminReport = new AdminReport();
    adminReport.setReport_id(DBUtil.getDBInt(form.getReport_id()));
    adminReport.setOld_report_id(DBUtil.getDBInt(form.getOld_report_id()));
    adminReport.setReport_name(form.getReport_name());
    adminReport.setReport_dataSource(form.getReport_dataSource());
    adminReport.setReport_type(form.getReport_type());
    adminReport.setReport_sql(form.getReport_sql().replace('"', '\"').replace("'", "\'"));
    adminReport.setExport_flag(Integer.parseInt(form.getExport_flag()));
    
    List<AdminReportGroup> reportGroups = new ArrayList();
    // Type 1 gets paging settings and the general-report URL, and type 2 gets the group-report URL
    // and group rows. Any other type gets neither, and reportGroups stays empty. For example, type
    // 1 with report id 7 yields the URL sys/report/showGeneralReport.do?id=7.
    if (1 == form.getReport_type())
    {
      adminReport.setPage_flag(Integer.parseInt(form.getPage_flag()));
      adminReport.setPage_size(Integer.parseInt(form.getPage_size()));
      adminReport.setReport_url("sys/report/showGeneralReport.do?id=" + form.getReport_id());
    }
    else if (2 == form.getReport_type())
    {
      adminReport.setReport_url("sys/report/showGroupReport.do?id=" + form.getReport_id());
      // Group rows are driven by group_field_ids, so group_field_name, group_name and
      // group_show_value need at least that many tokens, and every group_show_value token must be
      // an integer.
      String[] group_field_ids = form.getGroup_field_id().split(ConstUtil.SPLIT_DH);
      String[] group_field_names = form.getGroup_field_name().split(ConstUtil.SPLIT_DH);
      String[] group_names = form.getGroup_name().split(ConstUtil.SPLIT_DH);
      String[] group_show_values = form.getGroup_show_value().split(ConstUtil.SPLIT_DH);
      for (int i = 0; i < group_field_ids.length; i++) {
        AdminReportGroup reportGroup = new AdminReportGroup();
        reportGroup.setReport_id(form.getReport_id());
        reportGroup.setGroup_name(group_names[i]);
        reportGroup.setGroup_field_id(group_field_ids[i]);
        reportGroup.setGroup_field_name(group_field_names[i]);
        reportGroup.setGroup_show_value(Integer.parseInt(group_show_values[i]));
        reportGroups.add(reportGroup);
      }
    }
    // The fields are assigned only after both branches finish, so an exception in the group loop
    // leaves the previous header and groups in place.
    this.reportGroups = reportGroups;
    this.adminReport = adminReport;
    
    // Columns have no blank guard, unlike the sections below, so the form must describe at least
    // one column. An empty column_name splits into one empty token, whose numeric companions would
    // then fail parseInt.
    String[] column_names = form.getColumn_name().split(ConstUtil.SPLIT_DH);
    String[] column_param_types = form.getColumn_param_type().split(ConstUtil.SPLIT_DH);
    String[] column_params = form.getColumn_param().split(ConstUtil.SPLIT_DH);
    String[] column_widths = form.getColumn_width().split(ConstUtil.SPLIT_DH);
    String[] column_totals = form.getColumn_total().split(ConstUtil.SPLIT_DH);
    String[] column_sites = form.getColumn_site().split(ConstUtil.SPLIT_DH);
    String[] column_types = form.getColumn_type().split(ConstUtil.SPLIT_DH);
    String[] column_chart_types = form.getColumn_chart_type().split(ConstUtil.SPLIT_DH);
    String[] column_hyperlinks = form.getColumn_hyperlink().split(ConstUtil.SPLIT_DH);
    String[] column_issorts = form.getColumn_issort().split(ConstUtil.SPLIT_DH);
    List<AdminReportColumn> reportColumns = new ArrayList();
    for (int i = 0; i < column_names.length; i++)
    {
      AdminReportColumn reportColumn = new AdminReportColumn();
      reportColumn.setReport_id(form.getReport_id());
      reportColumn.setColumn_name(column_names[i]);
      reportColumn.setColumn_param_type(Integer.parseInt(column_param_types[i]));
      reportColumn.setColumn_param(column_params[i]);
      reportColumn.setColumn_width(column_widths[i]);
      reportColumn.setColumn_total(Integer.parseInt(column_totals[i]));
      reportColumn.setColumn_site(Integer.parseInt(column_sites[i]));
      reportColumn.setColumn_type(Integer.parseInt(column_types[i]));
      reportColumn.setColumn_chart_type(Integer.parseInt(column_chart_types[i]));
      // An @ in a hyperlink slot stands for no hyperlink and is stored as an empty string. A
      // non-empty token keeps the slot from being dropped by split when it comes last, which would
      // break index alignment.
      reportColumn.setColumn_hyperlink(column_hyperlinks[i].equals("@") ? "" : column_hyperlinks[i]);
      reportColumn.setColumn_issort(Integer.parseInt(column_issorts[i]));
      reportColumns.add(reportColumn);
    }
    this.reportColumns = reportColumns;
    
    String[] update_column_names = form.getUpdate_column_name().split(ConstUtil.SPLIT_DH);
    String[] update_column_values = form.getUpdate_column_value().split(ConstUtil.SPLIT_DH);
    String[] update_column_types = form.getUpdate_column_type().split(ConstUtil.SPLIT_DH);
    String[] update_column_type_values = form.getUpdate_column_type_value().split(ConstUtil.SPLIT_DH);
    String[] update_valid_types = form.getUpdate_valid_type().split(ConstUtil.SPLIT_DH);
    String[] update_max_lengths = form.getUpdate_max_length().split(ConstUtil.SPLIT_DH);
    String[] update_operator_types = form.getUpdate_operator_type().split(ConstUtil.SPLIT_DH);
    String[] update_range_values = form.getUpdate_range_values().split(ConstUtil.SPLIT_DH);
    List<AdminReportColumnUpdate> reportColumnUpdates = new ArrayList();
    // The update arrays are split above whatever the guard says, but rows are built only when
    // update_column_name is non-blank; otherwise the list stays empty.
    if (!StringUtils.isBlank(form.getUpdate_column_name())) {
      for (int i = 0; i < update_column_names.length; i++)
      {
        AdminReportColumnUpdate reportColumnUpdate = new AdminReportColumnUpdate();
        reportColumnUpdate.setReport_id(form.getReport_id());
        reportColumnUpdate.setColumn_name(update_column_names[i]);
        reportColumnUpdate.setColumn_value(update_column_values[i]);
        reportColumnUpdate.setColumn_type(Integer.parseInt(update_column_types[i]));
        // A * type value is stored as ConstUtil.EMPTY, a separate marker from the @ used for range
        // values two lines below.
        reportColumnUpdate.setColumn_type_value("*".equals(update_column_type_values[i]) ? ConstUtil.EMPTY : update_column_type_values[i]);
        reportColumnUpdate.setValid_type(Integer.parseInt(update_valid_types[i]));
        reportColumnUpdate.setMax_length(Integer.parseInt(update_max_lengths[i]));
        reportColumnUpdate.setRange_values(update_range_values[i].equals("@") ? "" : update_range_values[i]);
        reportColumnUpdate.setOperator_type(Integer.parseInt(update_operator_types[i]));
        reportColumnUpdates.add(reportColumnUpdate);
      }
    }
    this.reportColumnUpdates = reportColumnUpdates;
    
    List<AdminReportSearch> reportSearchs = new ArrayList();
    // Search rows are built only when search_name is non-blank, and the companion fields are split
    // only inside this guard.
    if (!StringUtils.isBlank(form.getSearch_name())) {
      String[] search_names = form.getSearch_name().split(ConstUtil.SPLIT_DH);
      String[] search_params = form.getSearch_param().split(ConstUtil.SPLIT_DH);
      String[] search_matchs = form.getSearch_match().split(ConstUtil.SPLIT_DH);
      String[] search_datas = form.getSearch_data().split(ConstUtil.SPLIT_DH);
      String[] search_types = form.getSearch_type().split(ConstUtil.SPLIT_DH);
      String[] search_contents = form.getSearch_content().split(ConstUtil.SPLIT_DH);
      String[] set_param_flags = form.getSet_param_flag().split(ConstUtil.SPLIT_DH);
      for (int i = 0; i < search_names.length; i++)
      {
        AdminReportSearch reportSearch = new AdminReportSearch();
        
        reportSearch.setReport_id(form.getReport_id());
        reportSearch.setSearch_name(search_names[i]);
        reportSearch.setSearch_param(search_params[i]);
        reportSearch.setSearch_match(Integer.parseInt(search_matchs[i]));
        reportSearch.setSearch_data(Integer.parseInt(search_datas[i]));
        reportSearch.setSearch_type(Integer.parseInt(search_types[i]));
        // As with hyperlinks, @ marks empty search content and becomes an empty string.
        reportSearch.setSearch_content(search_contents[i].equals("@") ? "" : search_contents[i]);
        reportSearch.setSet_param_flag(Integer.parseInt(set_param_flags[i]));
        
        reportSearchs.add(reportSearch);
      }
    }
    this.reportSearchs = reportSearchs;
    
    List<AdminReportOperator> reportOperators = new ArrayList();
    // Operator rows are driven by operator_name, and each operator_type token must be an integer.
    if (!StringUtils.isBlank(form.getOperator_name()))
    {
      String[] operator_names = form.getOperator_name().split(ConstUtil.SPLIT_DH);
      String[] operator_types = form.getOperator_type().split(ConstUtil.SPLIT_DH);
      String[] operator_contents = form.getOperator_content().split(ConstUtil.SPLIT_DH);
      for (int i = 0; i < operator_names.length; i++)
      {
        AdminReportOperator reportOperator = new AdminReportOperator();
        reportOperator.setReport_id(form.getReport_id());
        reportOperator.setOperator_name(operator_names[i]);
        reportOperator.setOperator_type(Integer.parseInt(operator_types[i]));
        reportOperator.setOperator_content(operator_contents[i]);
        reportOperators.add(reportOperator);
      }
    }
    this.reportOperators = reportOperators;
    
    List<AdminReportOperatorUpdate> reportOperatorUpdates = new ArrayList();
    // Operator-update rows are guarded and counted by update_table_name, not by the operator type
    // ids, so the other four arrays need at least as many tokens as the table names.
    if (!StringUtils.isBlank(form.getUpdate_table_name()))
    {
      String[] update_operator_type_ids = form.getUpdate_operator_type_id().split(ConstUtil.SPLIT_DH);
      String[] update_table_names = form.getUpdate_table_name().split(ConstUtil.SPLIT_DH);
      String[] update_valid_columns = form.getUpdate_valid_column().split(ConstUtil.SPLIT_DH);
      String[] update_operator_columns = form.getUpdate_operator_column().split(ConstUtil.SPLIT_DH);
      String[] update_operator_dataSource = form.getUpdate_report_dataSource().split(ConstUtil.SPLIT_DH);
      for (int i = 0; i < update_table_names.length; i++)
      {
        AdminReportOperatorUpdate reportOperatorUpdate = new AdminReportOperatorUpdate();
        reportOperatorUpdate.setReport_id(form.getReport_id());
        // A * data source becomes 0, and * in the table, valid-column or operator-column slot
        // becomes ConstUtil.EMPTY, so each slot keeps a token while meaning none.
        reportOperatorUpdate.setReport_dataSource("*".equals(update_operator_dataSource[i]) ? 0 : Integer.parseInt(update_operator_dataSource[i]));
        reportOperatorUpdate.setOperator_type(Integer.parseInt(update_operator_type_ids[i]));
        reportOperatorUpdate.setTable_name("*".equals(update_table_names[i]) ? ConstUtil.EMPTY : update_table_names[i]);
        reportOperatorUpdate.setValid_column("*".equals(update_valid_columns[i]) ? ConstUtil.EMPTY : update_valid_columns[i]);
        reportOperatorUpdate.setOperator_column("*".equals(update_operator_columns[i]) ? ConstUtil.EMPTY : update_operator_columns[i]);
        reportOperatorUpdates.add(reportOperatorUpdate);
      }
    }
    this.reportOperatorUpdates = reportOperatorUpdates;
    
    List<AdminReportStatis> reportStatiss = new ArrayList();
    if (!StringUtils.isBlank(form.getStatis_name()))
    {
      // Statistic SQL texts are split on the literal b@b instead of SPLIT_DH, and the i-th name
      // pairs with the i-th segment. For example, the SQL string select 1b@bselect 2 gives two
      // segments for two names.
      String[] statis_names = form.getStatis_name().split(ConstUtil.SPLIT_DH);
      String[] statis_sqls = form.getStatis_sql().split("b@b");
      for (int i = 0; i < statis_names.length; i++)
      {
        AdminReportStatis reportStatis = new AdminReportStatis();
        reportStatis.setReport_id(form.getReport_id());
        reportStatis.setStatis_name(statis_names[i]);
        reportStatis.setStatis_sql(statis_sqls[i].replace('"', '\"').replace("'", "\'"));
        reportStatiss.add(reportStatis);
      }
    }
    this.reportStatiss = reportStatiss;
    
    List<AdminReportRole> reportRoles = new ArrayList();
    if (!StringUtils.isBlank(form.getRole_id()))
    {
      String[] role_ids = form.getRole_id().split(ConstUtil.SPLIT_DH);
      // Role ids must be integer tokens, and role SQL texts use the same b@b separator as
      // statistics, each paired by index with its role id.
      String[] role_sqls = form.getRole_sql().split("b@b");
      for (int i = 0; i < role_ids.length; i++)
      {
        AdminReportRole reportRole = new AdminReportRole();
        reportRole.setReport_id(form.getReport_id());
        reportRole.setRole_id(Integer.parseInt(role_ids[i]));
        reportRole.setRole_sql(role_sqls[i].replace('"', '\"').replace("'", "\'"));
        reportRoles.add(reportRole);
      }
    }
    this.reportRoles = reportRoles;

    // Returning this lets a caller construct and convert in one expression and then read the lists
    // through the getters.
    return this;
    
  }

  public AdminReport getAdminReport() {
    return adminReport;
  }

  public void setAdminReport(AdminReport adminReport) {
    this.adminReport = adminReport;
  }

  public List<AdminReportGroup> getReportGroups() {
    return reportGroups;
  }

  public void setReportGroups(List<AdminReportGroup> reportGroups) {
    this.reportGroups = reportGroups;
  }

  public List<AdminReportColumn> getReportColumns() {
    return reportColumns;
  }

  public void setReportColumns(List<AdminReportColumn> reportColumns) {
    this.reportColumns = reportColumns;
  }

  public List<AdminReportSearch> getReportSearchs() {
    return reportSearchs;
  }

  public void setReportSearchs(List<AdminReportSearch> reportSearchs) {
    this.reportSearchs = reportSearchs;
  }

  public List<AdminReportOperator> getReportOperators() {
    return reportOperators;
  }

  public void setReportOperators(List<AdminReportOperator> reportOperators) {
    this.reportOperators = reportOperators;
  }

  public List<AdminReportStatis> getReportStatiss() {
    return reportStatiss;
  }

  public void setReportStatiss(List<AdminReportStatis> reportStatiss) {
    this.reportStatiss = reportStatiss;
  }

  public List<AdminReportRole> getReportRoles() {
    return reportRoles;
  }

  public void setReportRoles(List<AdminReportRole> reportRoles) {
    this.reportRoles = reportRoles;
  }

  public List<AdminReportColumnUpdate> getReportColumnUpdates() {
    return reportColumnUpdates;
  }

  public void setReportColumnUpdates(
      List<AdminReportColumnUpdate> reportColumnUpdates) {
    this.reportColumnUpdates = reportColumnUpdates;
  }

  public List<AdminReportOperatorUpdate> getReportOperatorUpdates() {
    return reportOperatorUpdates;
  }

  public void setReportOperatorUpdates(
      List<AdminReportOperatorUpdate> reportOperatorUpdates) {
    this.reportOperatorUpdates = reportOperatorUpdates;
  }
}
