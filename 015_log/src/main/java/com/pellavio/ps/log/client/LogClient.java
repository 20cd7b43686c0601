/*
 * Sends any log object to the remote log service by converting it through LogConvertor.parse and
 * calling the service's log or asynLog operation. The single-argument forms swallow any
 * RuntimeException.
 */
package com.pellavio.ps.log.client;

import com.pellavio.ps.log.ws.ILogService;
import com.pellavio.remote.webservice.client.BaseWsClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogClient extends BaseWsClient<ILogService> {
    final Logger logger = LoggerFactory.getLogger(getClass());

    public void log(Object log) {
        log(log, true);
    }

    public void asynLog(Object log) {
        asynLog(log, true);
    }

    /**
     * With ignoreException false, a RuntimeException from conversion or the remote call reaches
     * the caller. A null log, for instance, fails inside parse with a NullPointerException, which
     * the default forms silently drop.
     */
    public void log(Object log, boolean ignoreException) {
        try {
            getWsClient().log(LogConvertor.parse(log));
        } catch (RuntimeException e) {
            if (!ignoreException)
                throw e;
        }
    }

    public void asynLog(Object log, boolean ignoreException) {
        try {
            getWsClient().asynLog(LogConvertor.parse(log));
        } catch (RuntimeException e) {
            if (!ignoreException)
                throw e;
        }
    }

    @Override
    protected void setServiceClass() {
        super.setServiceClass(ILogService.class);
    }
}
