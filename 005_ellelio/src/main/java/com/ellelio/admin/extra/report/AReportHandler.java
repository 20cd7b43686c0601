/*
 * Base class for report handlers. Once Spring has injected its fields, each concrete bean
 * registers itself with ReprotHandleService. From then on, each before-parameter call and
 * post-handle call from that service reaches the subclass only when supports accepts the report
 * id. Subclasses supply the id check and the three do... hooks, and may override handlerInit for
 * setup.
 */
package com.ellelio.admin.extra.report;

import com.ellelio.admin.extra.report.service.ReprotHandleService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public abstract class AReportHandler implements ConfigPayCacheHandleListener, InitializingBean {

    @Autowired
    protected ReprotHandleService reprotHandleService;


    /**
     * Runs after injection, so reprotHandleService is already set. Registration comes before
     * handlerInit, so the handler is in the listener list while it initialises.
     */
    public void afterPropertiesSet() {
        reprotHandleService.registerReportHandler( this);
        handlerInit();
    }

    /**
     * 是否是该报表Id
     * @param report_id
     * @return
     */
    protected abstract boolean supports(long report_id);

    @Override
    public Map<String, Object> getBeforeParam(long report_id, int report_opt_type, String[] operator_column, String[] id) {
        if (this.supports(report_id)) {
            return this.doBeforeParamHandle( report_id,  report_opt_type, operator_column, id);
        }
        // This null is what the caller receives for an id the subclass rejects, because
        // ReprotHandleService returns the first listener's answer unchanged.
        return null;
    }

    @Override
    public void onReportPostHandle(long report_id, List<Map<String, Object>> reprotResultMap) {
        if (this.supports(report_id)) {
            this.doReportPostHandle(report_id, reprotResultMap);
        }
    }

    @Override
    public void onReportPostHandle(long report_id, Map<String, Object> beforeParam) {
        if (this.supports(report_id)) {
            this.doReportPostHandle(report_id, beforeParam);
        }
    }

   /**
    * 初始化环境
    */
   protected void handlerInit(){

   }


    protected abstract void doReportPostHandle(long report_id, List<Map<String, Object>> reprotResultMap);


    protected abstract void doReportPostHandle(long report_id, Map<String, Object> beforeParam);


    protected abstract Map<String, Object> doBeforeParamHandle(long report_id, int report_opt_type, String[] operator_column, String[] id);

}
