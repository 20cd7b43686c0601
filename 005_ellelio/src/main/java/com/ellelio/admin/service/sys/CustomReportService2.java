/*
 * Builds runnable report SQL by filling bracketed tags in a template string. Both public builders
 * first call wrapSearchWhere, which turns each search definition and the search_value entry at the
 * same index into an AND clause. They then pass the SQL to customReportService.wrapSearchRole for
 * role filtering, and only after that handle grouping and sorting. The general builder rewrites
 * the ROW_NUMBER window in place. The group builder adds a GROUP BY list and then either fills the
 * sort tag or wraps the whole query. The injected CustomReportService is the only shared state, so
 * calls do not depend on each other.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.entity.sys.AdminReportGroup;
import com.ellelio.admin.entity.sys.AdminReportRole;
import com.ellelio.admin.entity.sys.AdminReportSearch;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.support.util.ConstUtil;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomReportService2 {
    /**
     * Provides the role filtering (wrapSearchRole) and the joining of multi-select values (getStr)
     * used below.
     */
    @Autowired
    private CustomReportService customReportService;
    /**
     * 功能描述:通用查询sql
     */
    // report_sql:报表SQL-服务器，reportSearhs：查询条件列表，search_value:查询条件值，reportRoles：角色列表
    public String wrapSearchGeneralSql(User user, String report_sql, List<AdminReportSearch> reportSearchs, List<AdminReportRole> reportRoles, String[] search_value, String sort_value) {
        // 查询
        report_sql = wrapSearchWhere(report_sql, reportSearchs, search_value);
        // 查询权限
        report_sql = customReportService.wrapSearchRole(user, report_sql, reportRoles);
        // 排序
        if (!StringUtils.isBlank(sort_value) && sort_value.matches(CustomReportService.SORTING_PATTERN)) {
            // sql关键字大写
            String report_sql_toUpperCase = report_sql.toUpperCase();
            // 排序语句
            String sort_str = report_sql.substring(report_sql_toUpperCase.indexOf("ROW_NUMBER"),
                    report_sql_toUpperCase.indexOf("ROWNUM") + 6);
            // sql 插排序语句
            report_sql = report_sql.replace(sort_str, "ROW_NUMBER() OVER(" + sort_value + ") AS rowNum");

        } else {
            // With no sort value, or one that fails SORTING_PATTERN, the sort tag is removed so
            // the template still yields plain SQL; the sort value is then dropped without any
            // error.
            report_sql = report_sql.replace("[排序标签]", "");
        }
        // In the sort branch, the upper-cased copy is used only to find positions, so the keywords
        // match in any case while the original text is cut. The span from ROW_NUMBER through the
        // six letters of ROWNUM becomes ROW_NUMBER() OVER(sort_value) AS rowNum. That span must be
        // present: a missing keyword makes indexOf return -1 and substring throws.
        return report_sql;
    }

    /**
     * 功能描述:分组查询报表sql
     */
    //report_sql:报表SQL-服务器，reportSearhs：查询条件列表，search_value:查询条件值，reportRoles：角色列表，
    // reportGroups:分组列表,sortGroupList:分组排序的id，sort_value:排序字符串
    public String wrapSearchGroupSql(User user, String report_sql, List<AdminReportSearch> reportSearchs, List<AdminReportRole> reportRoles, List<AdminReportGroup> reportGroups, List<Integer> sortGroupList, String[] search_value, String sort_value) {
        // 查询
        report_sql = wrapSearchWhere(report_sql, reportSearchs, search_value);
        // 查询权限
        report_sql = customReportService.wrapSearchRole(user, report_sql, reportRoles);
        // group by 如果有
        if (report_sql.indexOf("[分组标签]") != -1) {
            //如果分组排序不为空
            String groupSql = " GROUP BY ";
            // With an explicit order, columns follow sortGroupList rather than reportGroups. For
            // example, sortGroupList [7,3], where group 7 has fields a_id,a_name and group 3 has
            // b_id,b_name, gives " GROUP BY a_id,a_name,b_id,b_name".
            if (sortGroupList != null && !sortGroupList.isEmpty()) {
                for (int j = 0; j < sortGroupList.size(); j++) {
                    for (int i = 0; i < reportGroups.size(); i++) {
                        // Each matching group adds two GROUP BY columns, its id field and its name
                        // field, and a comma follows unless j is the last sort position.
                        if (sortGroupList.get(j).intValue() == reportGroups.get(i).getId()) {
                            groupSql += reportGroups.get(i).getGroup_field_id() + "," + reportGroups.get(i).getGroup_field_name();
                            if (j < sortGroupList.size() - 1) {
                                groupSql += ",";
                            }
                        }
                    }
                }
            } else {
                // Without an explicit order, groups are emitted in list order; two groups give "
                // GROUP BY a_id,a_name,b_id,b_name".
                for (int i = 0; i < reportGroups.size(); i++) {
                    groupSql += reportGroups.get(i).getGroup_field_id() + "," + reportGroups.get(i).getGroup_field_name();
                    if (i < reportGroups.size() - 1) {
                        groupSql += ",";
                    }
                }
            }
            // sql 插分组语句
            report_sql = report_sql.replace("[分组标签]", groupSql);
        }
        // 排序
        if (!StringUtils.isBlank(sort_value) && sort_value.matches(CustomReportService.SORTING_PATTERN)) {
            // A template with a sort tag receives sort_value in place. Otherwise the whole query
            // becomes a derived table, report_table, so the ordering applies to its result
            // columns.
            if (report_sql.indexOf("[排序标签]") != -1) {
                // sql 插排序语句
                report_sql = report_sql.replace("[排序标签]", sort_value);
            } else {
                report_sql = "select * from (" + report_sql + ") report_table " + sort_value;
            }
        } else {
            // The grouped path also strips the sort tag when no usable sort value was given.
            report_sql = report_sql.replace("[排序标签]", "");
        }
        return report_sql;
    }


    /**
     * 功能描述: 通用sql基础查询, 生成查询SQL字符串
     */
    // report_sql:报表SQL-服务器，reportSearchs：查询条件列表，search_value:查询条件值
    public String wrapSearchWhere(String report_sql, List<AdminReportSearch> reportSearchs, String[] search_value) {
        // s_value is reset for every search, so a tag whose value is blank, "*" or missing is
        // replaced with nothing.
        String s_value;
        // sql_where starts as a single space and gathers every produced clause for the combined
        // search tag.
        String sql_where = " ";
        // Search definitions and search_value are matched by index; definitions beyond the array's
        // length get no clause, but their tags are still removed.
        for (int i = 0; i < reportSearchs.size(); i++) {
            AdminReportSearch reportSearch = reportSearchs.get(i);
            // 如果为空，赋值为空
            s_value = "";
            // 查询条件是否为空,或*
            if (i < search_value.length && !StringUtils.isBlank(search_value[i]) && !search_value[i].equals("*")) {
                // 查询参数名
                String serach_param = reportSearch.getSearch_param().substring(0, reportSearch.getSearch_param().indexOf("_search_"));
                // The column name is search_param up to "_search_", so "user_id_search_1" yields
                // "user_id"; a param without that marker makes substring throw. Single quotes in
                // the value are doubled, so O'Brien becomes O''Brien inside the literal.
                String val = search_value[i].replace("'", "''");
                // 多选
                if (5 == reportSearch.getSearch_type()) {
                    // Splits on ConstUtil.SPLIT_XHX, leaves numeric parts bare and quotes the
                    // rest, so the parts 12 and ab go to getStr as 12 and 'ab'.
                    String mulitPopValue[] = val.split(ConstUtil.SPLIT_XHX);
                    for (int k = 0; k < mulitPopValue.length; k++) {
                        mulitPopValue[k] = NumberUtils.isNumber(mulitPopValue[k]) ? mulitPopValue[k] : "'" + mulitPopValue[k] + "'";
                    }
                    s_value = " AND " + serach_param + " IN (" + customReportService.getStr(mulitPopValue) + ") ";
                } else if (3 == reportSearch.getSearch_type()) {
                    // For date searches, "<=" becomes "<" the next day, so a date-only value
                    // includes the whole of that day, and "=" becomes a one-day half-open range.
                    if ("<=".equals(reportSearch.getSearchMatchStr())) {
                        // 如果为小于等于,进行一天处理
                        s_value = " AND " + serach_param + "<" + " DATEADD(DAY, 1, '" + val + "')";
                    } else if ("=".equals(reportSearch.getSearchMatchStr())) {
                        // 如果为等于,取当天范围
                        s_value = " AND " + serach_param + " >= '" + val + "' AND " + serach_param + " < DATEADD(DAY, 1, '" + val + "')";
                    } else {
                        // Any other date operator is inserted as written, before a quoted value.
                        s_value = " AND " + serach_param + reportSearch.getSearchMatchStr() + "'" + val + "'";
                    }
                } else if (6 == reportSearch.getSearch_type()) {
                    // For type 6, "<=" becomes a strict "<" on the quoted value, with no one-day
                    // shift as in the date case.
                    if ("<=".equals(reportSearch.getSearchMatchStr())) {
                        s_value = " AND " + serach_param + "<" + "'" + val + "'";
                    } else if ("=".equals(reportSearch.getSearchMatchStr())) {
                        s_value = " AND " + serach_param + " = '" + val + "'";
                    } else {
                        s_value = " AND " + serach_param + reportSearch.getSearchMatchStr() + "'" + val + "'";
                    }
                } else if ("!=".equals(reportSearch.getSearchMatchStr())) {
                    // "!=" and "like" apply to every other search type, whatever search_data says.
                    s_value = " AND " + serach_param + " != '" + val + "'";
                } else if ("like".equals(reportSearch.getSearchMatchStr())) {
                    // The value is wrapped in % on both sides, so it matches anywhere in the
                    // column.
                    s_value = " AND " + serach_param + " LIKE '%" + val + "%'";
                } else {
                    // search_data 1 leaves numeric values unquoted; 2 always quotes them; any
                    // other search_data leaves s_value empty.
                    if (1 == reportSearch.getSearch_data()) {
                        // 数值不加引号
                        s_value = " AND " + serach_param + reportSearch.getSearchMatchStr() + (NumberUtils.isNumber(val) ? val : "'" + val + "'");
                    } else if (2 == reportSearch.getSearch_data()) {
                        // 值加引号
                        s_value = " AND " + serach_param + reportSearch.getSearchMatchStr() + "'" + val + "'";
                    }
                }
                // The clause both goes into the combined list and, below, replaces this search's
                // own named tag.
                sql_where += s_value;
            }
            // 替换sql，将查询条件替换成实际的查询字段
            report_sql = report_sql.replace("[" + reportSearch.getSearch_name() + "]", s_value);
        }
        // 替换sql，将查询条件替换成实际的值
        report_sql = report_sql.replace("[搜索条件]", sql_where);

        // By now [搜索条件] holds all clauses joined together, so a template may use per-search tags,
        // the combined tag, or both.
        return report_sql;
    }

}
