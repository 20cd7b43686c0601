/*
 * JAX-RPC service that hands out the SMS port, either at its default address or at a given URL.
 * MobileSendUtil uses the URL form.
 */
package com.ellelio.admin.support.util;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SmsService4XMLImplService extends Service {
	public String getSmsService4XMLImplPortAddress();

	public ISmsService4XML getSmsService4XMLImplPort() throws ServiceException;

	public ISmsService4XML getSmsService4XMLImplPort(URL portAddress) throws ServiceException;

}
