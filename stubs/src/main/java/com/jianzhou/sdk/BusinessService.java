// Stand-in for com.jianzhou.sdk.BusinessService, the Jianzhou SMS SDK (not served by any
// registry). It sends nothing: each accepted batch is logged and gets a new task id above 0;
// a blank mobile list is rejected with -1, as the callers treat ids of 0 or less as rejected.
package com.jianzhou.sdk;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

public class BusinessService {

	private static final Logger LOGGER = Logger.getLogger(BusinessService.class.getName());

	private static final AtomicInteger TASK_ID = new AtomicInteger();

	private String webService;

	public void setWebService(String webService) {
		this.webService = webService;
	}

	public int sendBatchMessage(String account, String password, String mobiles, String content) {
		if (mobiles == null || mobiles.trim().isEmpty()) {
			return -1;
		}
		int taskId = TASK_ID.incrementAndGet();
		LOGGER.info("SMS task " + taskId + " via " + webService + " for " + account + " to " + mobiles + ": " + content);
		return taskId;
	}

}
