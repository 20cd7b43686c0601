/*
 * Declares a SOAP service whose sendSMS operation takes a MobileInfo and a record log and returns
 * an int result.
 */
package com.pellavio.ps.ws;

import com.pellavio.ps.entity.sms.MobileInfo;
import com.pellavio.ps.entity.sms.RecordLog;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

@WebService
public interface IMobileService {
    @WebMethod(operationName="sendSMS")
    @WebResult(name = "result")
    public int sendMobileServer(@WebParam(name="info")MobileInfo info,@WebParam(name="log")RecordLog rLog);
}
