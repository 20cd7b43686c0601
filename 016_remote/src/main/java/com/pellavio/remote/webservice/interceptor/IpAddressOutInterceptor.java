/*
 * Clears the thread's recorded client IP in CXF's receive phase.
 */
package com.pellavio.remote.webservice.interceptor;

import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.AbstractPhaseInterceptor;
import org.apache.cxf.phase.Phase;

public class IpAddressOutInterceptor extends AbstractPhaseInterceptor<Message> {

	public IpAddressOutInterceptor() {
		super(Phase.RECEIVE);
	}

	@Override
	public void handleMessage(Message message) throws Fault {
		// This keeps a reused thread from exposing the address of an earlier request.
		IpRecorder.remove();
	}

}
