/*
 * Routes each Record to an ILogger chosen by outcome and elapsed time. init turns the two
 * millisecond thresholds and the optional error and abnormal loggers into four LoggerLevel
 * filters. log then tests the record against every filter and forwards it to each matching logger.
 * The setters must run before init, and init must run before the first log call, because levels
 * exists only after init.
 */
package com.pellavio.app.performance;

import com.pellavio.exception.ServiceException;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;

/**
 * <pre>
 * 性能记录器，简单配置版本
 * 把分析结果记录到不同的日志中，便于分析问题
 * 规则：
 * 失败的请求记录到errorLog
 * 耗时小于or等于normalRedLine毫秒的记录到normalLog
 * 耗时大于normalRedLine 而小于or等于warnRedLine毫秒的记录到warnLog
 * 耗时大于warnRedLine毫秒的记录到abnormalLog
 * </pre>
 * @see com.pellavio.app.performance.SimpleLogger
 */
public class SimpleLoggerService implements ILogger {
    /**
     * <pre>
     * 失败的请求记录到errorLog
     * </pre>
     */
    private ILogger errorLogger;

    /**
     * <pre>
     * 耗时阀值 毫秒
     * 小于或等于normalRedLine毫秒的记录到normalLog
     * </pre>
     */
    private int normalRedLine;

    /**
     * <pre>
     * 耗时阀值 毫秒
     * 大于normalRedLine ，小于或等于warnRedLine毫秒的记录到warnLog
     * </pre>
     */
    private int warnRedLine;

    /**
     * <pre>
     * 耗时超过warnRedLine的请求
     * 大于warnRedLine毫秒的记录到abnormalLog
     * </pre>
     */
    private ILogger abnormalLogger;

    /**
     * Filled only by init, in the order error, normal, warn, abnormal.
     */
    private List<LoggerLevel> levels;

    public void init() {
        // Zero is the unset default for an int field, so a threshold left unconfigured is rejected
        // here instead of producing a range that ends at 0 ms.
        if (normalRedLine == 0) {
            throw new ServiceException("normalRedLine必须设置");
        }

        if (warnRedLine == 0) {
            throw new ServiceException("warnRedLine必须设置");
        }

        levels = new ArrayList<LoggerLevel>();

        LoggerLevel errorLevel = new LoggerLevel();

        // Failures match this level whatever their duration, because no time bounds are set on it.
        errorLevel.setSuccess(false);
        if (errorLogger == null) { // 出错默认
            errorLevel.setLogger(new SimpleLogger(Level.ERROR));
        } else { // 出错 配置指定
            errorLevel.setLogger(errorLogger);
        }
        levels.add(errorLevel);

        // The normal and warn levels always use built-in SimpleLoggers; only the error and
        // abnormal loggers can be replaced through setters.
        LoggerLevel normalLevel = new LoggerLevel();
        normalLevel.setSuccess(true);
        // With normalRedLine 500 and warnRedLine 2000, successful calls of 0 to 500 ms go to the
        // debug logger. Calls of 501 to 2000 ms go to the warn logger, and calls of 2001 ms or
        // more go to the abnormal logger.
        normalLevel.setCostTimeMax(normalRedLine);
        // 正常请求默认
        normalLevel.setLogger(new SimpleLogger(Level.DEBUG));
        levels.add(normalLevel);

        LoggerLevel warnLevel = new LoggerLevel();
        warnLevel.setSuccess(true);
        warnLevel.setCostTimeMin(normalRedLine + 1);
        warnLevel.setCostTimeMax(warnRedLine);
        // 警告请求默认
        warnLevel.setLogger(new SimpleLogger(Level.WARN));
        levels.add(warnLevel);

        LoggerLevel abnormalLevel = new LoggerLevel();
        abnormalLevel.setSuccess(true);
        abnormalLevel.setCostTimeMin(warnRedLine + 1);
        if (abnormalLogger == null) {// 异常默认
            abnormalLevel.setLogger(new SimpleLogger(Level.ERROR));
        } else { // 异常 配置指定
            abnormalLevel.setLogger(abnormalLogger);
        }
        levels.add(abnormalLevel);
    }

    public void log(Record record) {
        for (LoggerLevel level : levels) {
            if (level.match(record.getCostTime(), record.isSuccess())) {
                // The loop does not stop at the first match, so every matching level receives the
                // record.
                level.getLogger().log(record);
            }
        }
    }

    public void setErrorLogger(ILogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public void setNormalRedLine(int normalRedLine) {
        this.normalRedLine = normalRedLine;
    }

    public void setWarnRedLine(int warnRedLine) {
        this.warnRedLine = warnRedLine;
    }

    public void setAbnormalLogger(ILogger abnormalLogger) {
        this.abnormalLogger = abnormalLogger;
    }
}
