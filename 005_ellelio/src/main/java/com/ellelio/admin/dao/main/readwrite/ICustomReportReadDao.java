/*
 * Read queries for custom admin reports and their child rows: columns, column updates, searches,
 * operators, operator updates, roles, groups, statistics and upload file paths, each listed by
 * report_id. Reports are paged with a count over the same filters.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.AdminReport;
import com.ellelio.admin.entity.sys.AdminReportColumn;
import com.ellelio.admin.entity.sys.AdminReportColumnUpdate;
import com.ellelio.admin.entity.sys.AdminReportGroup;
import com.ellelio.admin.entity.sys.AdminReportOperator;
import com.ellelio.admin.entity.sys.AdminReportOperatorUpdate;
import com.ellelio.admin.entity.sys.AdminReportRole;
import com.ellelio.admin.entity.sys.AdminReportSearch;
import com.ellelio.admin.entity.sys.AdminReportStatis;
import com.ellelio.admin.entity.sys.AdminReportUploadFilePath;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ICustomReportReadDao {

    /**
     * Takes report_id, report_name and report_type, the same filters pageAdminReport uses, so
     * totals match pages.
     */
    public int pageAdminReportCount(@Param("report_id") int report_id, @Param("report_name") String report_name, @Param("report_type") int report_type);

    public List<AdminReport> pageAdminReport(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("report_id") int report_id, @Param("report_name") String report_name, @Param("report_type") int report_type);

    /**
     * Unlike most lookups here, report_id is a boxed Integer.
     */
    public AdminReport getAdminReportById(@Param("report_id") Integer report_id);

    public List<AdminReportColumn> listReportColumnByReportId(@Param("report_id") int report_id);

    public List<AdminReportColumnUpdate> listReportColumnUpdateByReportId(@Param("report_id") int report_id);

    /**
     * Narrows listReportColumnUpdateByReportId to one operator_type.
     */
    public List<AdminReportColumnUpdate> listReportColumnUpdateByReportIdAndOperatorType(@Param("report_id") int report_id, @Param("operator_type") int operator_type);

    public List<AdminReportSearch> listReportSearchByReportId(@Param("report_id") int report_id);

    public List<AdminReportOperator> listReportOperatorByReportId(@Param("report_id") int report_id);

    /**
     * Returns a single operator for the report_id and operator_type pair;
     * getReportOperatorUpdateByReportIdAndOperatorType does the same for operator updates.
     */
    public AdminReportOperator getReportOperatorByReportIdAndOperatorType(@Param("report_id") int report_id, @Param("operator_type") int operator_type);

    public List<AdminReportOperatorUpdate> listReportOperatorUpdateByReportId(@Param("report_id") int report_id);

    public AdminReportOperatorUpdate getReportOperatorUpdateByReportIdAndOperatorType(@Param("report_id") int report_id, @Param("operator_type") int operator_type);

    public List<AdminReportRole> listReportRoleByReportId(@Param("report_id") int report_id);

    public List<AdminReportGroup> listReportGroupByReportId(@Param("report_id") int report_id);

    public List<AdminReportStatis> listReportStatisByReportId(@Param("report_id") int report_id);

    public List<AdminReportUploadFilePath> listReportUploadFilePathId(@Param("report_id") int report_id);

    /**
     * Fetches several reports at once from an unannotated id list.
     */
    public List<AdminReport> listAdminReportByIds(List<Integer> list);
}
