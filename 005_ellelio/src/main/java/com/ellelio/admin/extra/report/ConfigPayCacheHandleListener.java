/*
 * Callbacks that ReprotHandleService invokes on registered handlers around a report change: one
 * captures state before it, and two overloads act afterwards.
 */
package com.ellelio.admin.extra.report;

import java.util.List;
import java.util.Map;

public interface ConfigPayCacheHandleListener {


    Map<String, Object> getBeforeParam(long report_id, int report_opt_type, String[] operator_column, String[] id);

    void onReportPostHandle(long report_id, List<Map<String, Object>> reprotResultMap);


    void onReportPostHandle(long reportId, Map<String, Object> beforeParam);


}
