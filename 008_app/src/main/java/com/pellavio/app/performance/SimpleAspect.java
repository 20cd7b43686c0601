/*
 * Uses the same timing advice as SimpleAnnoAspect but carries no pointcut annotation of its own.
 * Which methods it wraps depends on external AOP configuration that names around as the advice
 * method. setPerformanceLogger must be called before the first advised call.
 */
package com.pellavio.app.performance;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

/**
 * <pre>
 * 性能记录切面
 * 拦截所有方法执行状态，记录调用耗时
 * </pre>
 *
 */
public class SimpleAspect {
    private final Log logger = LogFactory.getLog(getClass());

    private ILogger performanceLogger;

    public Object around(ProceedingJoinPoint jp) throws Throwable {
        logger.debug("anno-performance-in");
        Signature sn = jp.getSignature();

        String longName = sn.toLongString();

        Record record = new Record(longName);

        try {
            Object o = jp.proceed(jp.getArgs());
            record.successEnd();
            performanceLogger.log(record);
            return o;
        } catch (Exception e) {
            record.errorEnd(e);
            performanceLogger.log(record);
            // The exception is rethrown after logging, so callers see the same failure they would
            // see without the aspect.
            throw e;
        }
    }

    public void setPerformanceLogger(ILogger performanceLogger) {
        this.performanceLogger = performanceLogger;
    }
}
