/*
 * Pairs a filter on a call's outcome and elapsed milliseconds with the ILogger that receives
 * matching records. SimpleLoggerService builds a list of these and forwards each Record to the
 * logger of every level whose match returns true. Each of the three criteria is optional, and a
 * null field imposes no constraint.
 */
package com.pellavio.app.performance;

/**
 * <pre>
 * 日志记录Logger的层级信息类
 * </pre>
 *
 */
public class LoggerLevel {
    /**
     * 最小耗时
     */
    private Integer costTimeMin;
    /**
     * 最大耗时
     */
    private Integer costTimeMax;
    /**
     * 是否成功
     */
    private Boolean success;

    private ILogger logger;

    /**
     * Both bounds are inclusive: with costTimeMin 501 and costTimeMax 2000, a cost of 500 or 2001
     * fails, while 501 or 2000 passes.
     */
    public boolean match(long costTime, boolean succ) {
        if (this.success != null && this.success.booleanValue() != succ) {
            return false;
        }
        if (this.costTimeMin != null && this.costTimeMin.intValue() > costTime) {
            return false;
        }
        if (this.costTimeMax != null && this.costTimeMax.intValue() < costTime) {
            return false;
        }
        return true;
    }

    public Integer getCostTimeMin() {
        return costTimeMin;
    }

    public void setCostTimeMin(Integer costTimeMin) {
        this.costTimeMin = costTimeMin;
    }

    public Integer getCostTimeMax() {
        return costTimeMax;
    }

    public void setCostTimeMax(Integer costTimeMax) {
        this.costTimeMax = costTimeMax;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public ILogger getLogger() {
        return logger;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }
}
