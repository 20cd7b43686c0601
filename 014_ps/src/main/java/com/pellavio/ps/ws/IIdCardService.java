/*
 * Declares a SOAP service in its own target namespace; sendIdCardCheck takes an ID card number and
 * name and returns an IdCardInfo named result.
 */
package com.pellavio.ps.ws;

import com.pellavio.ps.entity.idcard.IdCardInfo;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

@WebService(targetNamespace="org.pellavio.service.idcard")
public interface IIdCardService {
  @WebMethod(operationName="sendIdCardCheck")
  @WebResult(name="result")
  public IdCardInfo sendIdCardCheck(@WebParam(name="idCardNo") String idCardNo,@WebParam(name="name") String name);
}
