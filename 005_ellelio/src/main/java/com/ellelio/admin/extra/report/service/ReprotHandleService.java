/*
 * Holds the report handler list and fans calls out to it. Handlers add themselves through
 * registerReportHandler. Both reportPostHandle overloads call every listener in registration
 * order, while getBeforeParam asks only the first. The list is a plain ArrayList filled while
 * beans initialise.
 */
package com.ellelio.admin.extra.report.service;

import com.ellelio.admin.extra.report.ConfigPayCacheHandleListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ReprotHandleService{
    /**
     * Operation codes compared against report_opt_type. ConfigPayCacheReportHandler checks only
     * REPORT_ADD and treats any other code as a change to an existing row.
     */
    public static final int REPORT_ADD = 0;
    public static final int REPORT_EDIT = 1;

    public static final int REPORT_DEL = 2;

    /**
     * 存放缓存处理 监听器数组
     */
    private List<ConfigPayCacheHandleListener> reportHandleListeners = new ArrayList<>();


    public void reportPostHandle(long report_id, List<Map<String, Object>> reprotResultMap) {
        for (ConfigPayCacheHandleListener reportHandler : reportHandleListeners) {
            reportHandler.onReportPostHandle(report_id, reprotResultMap);
        }
    }


    public void reportPostHandle(long report_id, Map<String, Object> beforeParam) {
        for (ConfigPayCacheHandleListener reportHandler : reportHandleListeners) {
            reportHandler.onReportPostHandle(report_id, beforeParam);
        }
    }

    public void registerReportHandler(ConfigPayCacheHandleListener reportHandler) {
        reportHandleListeners.add(reportHandler);
    }

    public void removeReportHandler(ConfigPayCacheHandleListener reportHandler) {
        reportHandleListeners.remove(reportHandler);
    }


    // 只取第一个监听器的结果
    public Map<String, Object> getBeforeParam(int report_id, int report_opt_type, String[] operator_column, String[] id) {
        for (ConfigPayCacheHandleListener reportHandler : reportHandleListeners) {
            return reportHandler.getBeforeParam(report_id, report_opt_type, operator_column, id);
        }
        return null;
    }
}
