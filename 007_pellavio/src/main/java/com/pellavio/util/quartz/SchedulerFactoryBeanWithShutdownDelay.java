/*
 * Shuts down the scheduler through the parent class, then blocks the destroying thread for one
 * second; an interruption during that wait becomes a RuntimeException.
 */
package com.pellavio.util.quartz;

import org.quartz.SchedulerException;
import org.springframework.scheduling.quartz.SchedulerFactoryBean;

/**
 * 关闭调度器后再等待一秒
 */
@Deprecated
public class SchedulerFactoryBeanWithShutdownDelay extends SchedulerFactoryBean {

	@Override
	public void destroy() throws SchedulerException {
		super.destroy();
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
