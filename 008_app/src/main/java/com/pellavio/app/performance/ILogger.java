package com.pellavio.app.performance;

/**
 * <pre>
 * 日志记录接口
 * </pre>
 *
 */
public interface ILogger {
    /**
     * 记录内容
     * @param record
     */
    public void log(Record record);
}
