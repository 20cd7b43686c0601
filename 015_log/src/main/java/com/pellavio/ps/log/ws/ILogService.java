/*
 * Web-service contract taking converted log records, by blocking or asynchronous call.
 */
package com.pellavio.ps.log.ws;

import com.pellavio.ps.log.dto.LogDto;

import javax.jws.WebService;

@WebService
public interface ILogService {
    void log(LogDto log);

    void asynLog(LogDto log);
}
