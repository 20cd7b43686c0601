/*
 * Times one traced call. The constructor stamps the start, then successEnd or errorEnd stamps the
 * end and stores the elapsed milliseconds and the outcome. Loggers then read the result through
 * the getters or toString.
 */
package com.pellavio.app.performance;

import java.util.Date;

/**
 * <pre>
 * 调用记录类
 * </pre>
 *
 */
public class Record {
    /**
     * 定位id
     */
    private String id;
    /**
     * 开始时间
     */
    private Date startTime;
    /**
     * 结束时间
     */
    private Date endTime;
    /**
     * 耗时
     */
    private long costTime;
    /**
     * 是否成功
     */
    private boolean success;
    /**
     * 如果失败，失败的异常对象
     */
    private Throwable ex;

    /**
     * 开始跟踪时间
     */
    public Record(String id) {
        // The id also serves as the log category name in SimpleLogger, which is why the aspects
        // pass the method's long signature here.
        this.id = id;
        this.startTime = new Date();
    }

    /**
     * 成功结束跟踪
     */
    public void successEnd() {
        this.endTime = new Date();
        // This is the millisecond difference of the two Date stamps; for example, a start at 1000
        // and an end at 1250 gives 250.
        this.costTime = endTime.getTime() - startTime.getTime();
        this.success = true;
    }

    /**
     * 失败结束跟踪
     * @param ex 失败的异常对象
     */
    public void errorEnd(Throwable ex) {
        this.endTime = new Date();
        this.costTime = endTime.getTime() - startTime.getTime();
        this.success = false;
        // A null exception leaves any stored exception in place, so toString then prints whatever
        // ex already held, which is null by default.
        if (ex != null) {
            this.ex = ex;
        }
    }

    /**
     * 获取定位id
     */
    public String getId() {
        return id;
    }

    /**
     * 获取耗时
     */
    public long getCostTime() {
        return costTime;
    }

    /**
     * 获取是否成功的状态信息
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * 获取异常对象
     */
    public Throwable getEx() {
        return ex;
    }

    /**
     * 输出记录结果
     */
    public String toString() {
        if (success) {
            return new StringBuilder("运行成功：耗时 ").append(costTime).append("ms").toString();
        } else {
            return new StringBuilder("运行失败：耗时 ").append(costTime).append("ms;异常信息为：").append(String.valueOf(ex)).toString();
        }
    }
}
