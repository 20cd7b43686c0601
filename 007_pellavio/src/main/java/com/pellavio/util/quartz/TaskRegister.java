/*
 * Registers a configured list of Quartz triggers with a scheduler once Spring has injected both
 * properties. Spring calls the setters before afterPropertiesSet, which schedules each trigger
 * together with the job detail it carries. A null list registers nothing.
 */
package com.pellavio.util.quartz;

import com.pellavio.exception.ServiceException;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.scheduling.quartz.JobDetailAwareTrigger;
import org.springframework.scheduling.quartz.SchedulerFactoryBean;

public class TaskRegister implements InitializingBean {
	private final Log logger = LogFactory.getLog(getClass());

	private SchedulerFactoryBean schedulerFactory;
	private List<Trigger> triggers;

	public void afterPropertiesSet() throws Exception {
		logger.info("注册任务开始");
		if (triggers == null)
			return;

		for (Trigger trigger : triggers) {
			try {
				// Only triggers that carry their own job detail can be registered. Any other type
				// ends the loop, and triggers handled earlier stay scheduled.
				if (JobDetailAwareTrigger.class.isAssignableFrom(trigger.getClass())) {
					JobDetailAwareTrigger jobTrigger = (JobDetailAwareTrigger) trigger;
					schedulerFactory.getScheduler().scheduleJob(jobTrigger.getJobDetail(), trigger);
				} else {
					// 暂时只支持这种方式
					throw new ServiceException("暂时只支持JobDetailAwareTrigger");
				}
			} catch (SchedulerException e) {
				// A scheduler failure, such as a duplicate job key, is logged and rethrown
				// wrapped, which makes this bean's initialization fail.
				logger.error("注册任务发生错误", e);
				throw new ServiceException("注册任务发生错误", e);
			}
		}
		logger.info("");
	}

	public void setSchedulerFactory(SchedulerFactoryBean schedulerFactory) {
		this.schedulerFactory = schedulerFactory;
	}

	public void setTriggers(List<Trigger> triggers) {
		this.triggers = triggers;
	}

}
