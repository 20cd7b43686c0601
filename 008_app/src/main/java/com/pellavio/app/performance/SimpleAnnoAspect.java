/*
 * Around advice bound to methods carrying @Performance. It opens a Record named after the method
 * signature, runs the method, and closes the record as a success or failure. It then hands the
 * record to the injected ILogger and returns the result or rethrows. setPerformanceLogger must be
 * called before any advised method runs.
 */
package com.pellavio.app.performance;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * <pre>
 * 性能记录切面
 * 在拦截到被{@link Performance}注解修饰的方法时，监视方法执行状态，记录调用耗时
 * </pre>
 *
 */
@Aspect
public class SimpleAnnoAspect {
    private final Log logger = LogFactory.getLog(getClass());

    private ILogger performanceLogger;

    @Around("@annotation(p)")
    public Object around(ProceedingJoinPoint jp, Performance p) throws Throwable {
        logger.debug("anno-performance-in");
        Signature sn = jp.getSignature();

        String longName = sn.toLongString();

        Record record = new Record(longName);

        try {
            // Only Exception is caught, so an Error thrown by the method propagates without a
            // record being logged.
            Object o = jp.proceed(jp.getArgs());
            record.successEnd();
            performanceLogger.log(record);
            return o;
        } catch (Exception e) {
            record.errorEnd(e);
            performanceLogger.log(record);
            throw e;
        }
    }

    public void setPerformanceLogger(ILogger performanceLogger) {
        this.performanceLogger = performanceLogger;
    }
}
