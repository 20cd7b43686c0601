/*
 * JAX-RPC Service interface that gives the port address and returns ISmsService4XML stubs, either
 * at the default address or at a given URL.
 */
package com.ellelio.common.sms;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SmsService4XMLImplService extends Service {
	public String getSmsService4XMLImplPortAddress();

	public ISmsService4XML getSmsService4XMLImplPort()
			throws ServiceException;

	public ISmsService4XML getSmsService4XMLImplPort(URL portAddress)
			throws ServiceException;
}
