/*
 * Declares a SOAP service whose sendEmail operation takes mail info and a record log and reports
 * the outcome as a boolean named result.
 */
package com.pellavio.ps.ws;

import com.pellavio.ps.entity.mail.EmailInfo;
import com.pellavio.ps.entity.mail.EmailRecordLog;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

@WebService
public interface IEmailService {
    @WebMethod(operationName="sendEmail")
    @WebResult(name = "result")
    public boolean sendEmailServer(@WebParam(name="info")EmailInfo emailInfo,@WebParam(name="log")EmailRecordLog rLog);

}
