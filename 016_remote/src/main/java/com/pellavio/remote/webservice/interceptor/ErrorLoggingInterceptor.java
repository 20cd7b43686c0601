/*
 * Logs the exception behind a CXF fault; the phase it runs in is chosen by whoever constructs it.
 */
package com.pellavio.remote.webservice.interceptor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.AbstractPhaseInterceptor;

public class ErrorLoggingInterceptor extends AbstractPhaseInterceptor<Message> {

	private final Log logger = LogFactory.getLog(getClass());

	public ErrorLoggingInterceptor(String phase) {
		super(phase);
	}

	/**
	 * Normal messages pass through untouched; only the fault path does work.
	 */
	@Override
	public void handleMessage(Message message) throws Fault {
	}

	@Override
	public void handleFault(Message message) {
		// The exception is read from the message's content.
		Exception e = message.getContent(Exception.class);
		this.logger.error(e.getMessage(), e);
	}
}
