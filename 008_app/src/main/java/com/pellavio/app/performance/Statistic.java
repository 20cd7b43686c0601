/*
 * Accumulates call counts and total elapsed milliseconds from Records, both overall and split by
 * success and failure. After each addRecord, count equals successCount plus errorCount, and
 * costTime equals the sum of the two split totals.
 */
package com.pellavio.app.performance;

/**
 * <pre>
 * 统计功能的记录器
 * 累计调用次数和耗时，并按成功、失败分别统计
 * </pre>
 *
 */
public class Statistic {
    private int count;

    private long costTime;

    private int successCount;

    private long successCostTime;

    private int errorCount;

    private long errorCostTime;

    /**
     * Synchronized so that concurrent callers update the paired counters together. For example, a
     * 300 ms failure raises count and errorCount by one and raises both costTime and errorCostTime
     * by 300.
     */
    public synchronized void addRecord(Record record) {
        this.count++;
        this.costTime = this.costTime + record.getCostTime();

        if (record.isSuccess()) {
            successCount++;
            successCostTime = successCostTime + record.getCostTime();
        } else {
            errorCount++;
            errorCostTime = errorCostTime + record.getCostTime();
        }
    }

    public int getCount() {
        return count;
    }

    public long getCostTime() {
        return costTime;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public long getSuccessCostTime() {
        return successCostTime;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public long getErrorCostTime() {
        return errorCostTime;
    }
}
