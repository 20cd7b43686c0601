/*
 * Gets the port from the static port method of the com.ellelio.sms locator, asking for this
 * package's interface at the given address.
 */
package com.ellelio.admin.support.util;

import java.net.URL;

/**
 * Client of the SMS web service for MobileSendUtil: the same SOAP calls as the locator of
 * com.ellelio.sms, behind this package's ISmsService4XML.
 */
public class SmsService4XMLImplServiceLocator {

	public ISmsService4XML getSmsService4XMLImplPort(URL portAddress) {
		return com.ellelio.sms.SmsService4XMLImplServiceLocator.port(ISmsService4XML.class, portAddress);
	}

}
