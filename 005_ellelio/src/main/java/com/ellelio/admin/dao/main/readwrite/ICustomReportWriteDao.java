/*
 * Writes custom admin reports and their child rows. Children are batch-inserted per kind and
 * deleted in three ways: all rows of one report_id (methods ending in 2), all rows for a list of
 * report ids (ending in 3), or the exact rows passed as entity lists. addAdminReportList inserts
 * several reports in one call.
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

public interface ICustomReportWriteDao {

    /**
     * Updates report_url by report_id, separately from editAdminReport, which takes the whole
     * entity.
     */
    public void updateAdminReportUrl(@Param("report_id") int report_id, @Param("report_url") String report_url);

    /**
     * Batch inserts here take unannotated lists, which MyBatis exposes to the mapped statement as
     * list.
     */
    public void addAdminReportUploadFilePath(List<AdminReportUploadFilePath> list);

    public void addAdminReport(AdminReport adminReport);

    public void addAdminReportColumn(List<AdminReportColumn> reportColumns);

    public void addAdminReportColumnUpdate(List<AdminReportColumnUpdate> reportColumnUpdates);

    public void addAdminReportSearch(List<AdminReportSearch> reportSearchs);

    public void addAdminReportOperator(List<AdminReportOperator> reportOperators);

    public void addAdminReportOperatorUpdate(List<AdminReportOperatorUpdate> reportOperatorUpdates);

    public void addAdminReportRole(List<AdminReportRole> reportRoles);

    public void addAdminReportGroup(List<AdminReportGroup> reportGroups);

    public void addAdminReportStatis(List<AdminReportStatis> reportStatiss);

    public void editAdminReport(AdminReport adminReport);

    /**
     * Deletes every column row of one report_id; the other methods ending in 2 do the same for
     * their child kinds.
     */
    public void deleteAdminReportColumn2(@Param("report_id") int report_id);

    public void deleteAdminReportColumnUpdate2(@Param("report_id") int report_id);

    public void deleteAdminReportSearch2(@Param("report_id") int report_id);

    public void deleteAdminReportOperator2(@Param("report_id") int report_id);

    public void deleteAdminReportOperatorUpdate2(@Param("report_id") int report_id);

    public void deleteAdminReportRole2(@Param("report_id") int report_id);

    public void deleteAdminReportGroup2(@Param("report_id") int report_id);

    public void deleteAdminReportStatis2(@Param("report_id") int report_id);

    /**
     * Removes reports for a list of ids; the methods ending in 3 take the same kind of id list for
     * each child kind.
     */
    public void deleteAdminReport(List<Integer> reportIdList);

    public void deleteAdminReportColumn3(List<Integer> reportIdList);

    public void deleteAdminReportColumnUpdate3(List<Integer> reportIdList);

    public void deleteAdminReportGroup3(List<Integer> reportIdList);

    public void deleteAdminReportOperator3(List<Integer> reportIdList);

    public void deleteAdminReportOperatorUpdate3(List<Integer> reportIdList);

    public void deleteAdminReportRole3(List<Integer> reportIdList);

    public void deleteAdminReportSearch3(List<Integer> reportIdList);

    public void deleteAdminReportStatis3(List<Integer> reportIdList);

    public void addAdminReportList(List<AdminReport> adminReports);

    /**
     * Deletes the given column entities; the mapped statement decides which of their fields
     * identify the rows.
     */
    public void deleteAdminReportColumn(List<AdminReportColumn> reportColumns);

    public void deleteAdminReportColumnUpdate(List<AdminReportColumnUpdate> reportColumnUpdates);

    public void deleteAdminReportGroup(List<AdminReportGroup> reportGroups);

    public void deleteAdminReportOperator(List<AdminReportOperator> reportOperators);

    public void deleteAdminReportOperatorUpdate(List<AdminReportOperatorUpdate> reportOperatorUpdates);

    public void deleteAdminReportRole(List<AdminReportRole> reportRoles);

    public void deleteAdminReportSearch(List<AdminReportSearch> reportSearchs);

    public void deleteAdminReportStatis(List<AdminReportStatis> reportStatiss);
}
