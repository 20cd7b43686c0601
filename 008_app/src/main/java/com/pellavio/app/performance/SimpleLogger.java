/*
 * Writes a Record through a commons-logging Log named by the record's id, at one log4j level fixed
 * at construction.
 */
package com.pellavio.app.performance;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Level;

/**
 * <pre>
 * 简单记录器，可指定级别的简单记录
 * </pre>
 *
 */
public class SimpleLogger implements ILogger {
    private Level level;

    public SimpleLogger(Level level) {
        this.level = level;
    }

    public void log(Record record) {
        // The Log is looked up on each call, so output is grouped by the traced method rather than
        // by this class.
        Log logger = LogFactory.getLog(record.getId());

        if (level == null) {
            logger.debug(record);
            return;
        }

        // Levels are compared by identity. A null level, or any level other than DEBUG, INFO, WARN
        // and ERROR (for example FATAL), falls back to debug.
        if (level == Level.DEBUG) {
            logger.debug(record);
        } else if (level == Level.INFO) {
            logger.info(record);
        } else if (level == Level.WARN) {
            logger.warn(record);
        } else if (level == Level.ERROR) {
            logger.error(record);
        } else {
            logger.debug(record);
        }
    }
}
