/*
 * JAX-RPC service interface that hands out ISmsService4XML stubs, either at a default port address
 * or at a URL the caller gives.
 */
package com.ellelio.sms;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SmsService4XMLImplService extends Service {
	String getSmsService4XMLImplPortAddress();

	ISmsService4XML getSmsService4XMLImplPort() throws ServiceException;

	ISmsService4XML getSmsService4XMLImplPort(URL portAddress) throws ServiceException;
}
