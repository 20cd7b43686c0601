/*
 * Starts a real Quartz scheduler and checks that QuartzHelper and TaskRegister put jobs on it that
 * call a method on a target object. Each job's target is a CountDownLatch with countDown as the
 * method, so a fired job opens the latch, and the test waits up to five seconds for it. The
 * scheduler must be set up by afterPropertiesSet before start, and it is destroyed in finally so
 * its threads stop.
 */
package com.pellavio.util.quartz;

import static org.junit.Assert.*;

import com.pellavio.exception.ServiceException;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.quartz.JobDetail;
import org.quartz.Trigger;
import org.quartz.TriggerKey;
import org.quartz.impl.triggers.SimpleTriggerImpl;
import org.springframework.scheduling.quartz.JobDetailAwareTrigger;
import org.springframework.scheduling.quartz.MethodInvokingJobDetailFactoryBean;
import org.springframework.scheduling.quartz.SchedulerFactoryBean;

public class QuartzTest {

	/**
	 * JobDetailAwareTrigger lets the trigger hand TaskRegister the job it fires; the field is
	 * package-visible, so the test sets it directly.
	 */
	@SuppressWarnings("serial")
	public static class AwareTrigger extends SimpleTriggerImpl implements JobDetailAwareTrigger {
		JobDetail jobDetail;

		public JobDetail getJobDetail() {
			return jobDetail;
		}
	}

	@Test
	public void jobsRunOnTheScheduler() throws Exception {
		SchedulerFactoryBean scheduler = new SchedulerFactoryBean();
		scheduler.afterPropertiesSet();
		scheduler.start();
		try {
			CountDownLatch once = new CountDownLatch(1);
			QuartzHelper.createSimpleJobRunOnce(scheduler, once, "countDown", null, "once", 0);
			CountDownLatch cron = new CountDownLatch(1);
			// The cron expression fires every second, so the latch opens well within the wait.
			QuartzHelper.createCronJob(scheduler, cron, "countDown", null, "cron", 0, "* * * * * ?", false);
			assertTrue(once.await(5, TimeUnit.SECONDS) && cron.await(5, TimeUnit.SECONDS));
			try {
				QuartzHelper.createSimpleJob(scheduler, once, "countDown", null, " ", 0, 1, 10, false);
				fail();
			} catch (ServiceException e) {
				// a name is required
			}

			// TaskRegister schedules triggers that carry their job
			CountDownLatch registered = new CountDownLatch(1);
			MethodInvokingJobDetailFactoryBean job = new MethodInvokingJobDetailFactoryBean();
			job.setTargetObject(registered);
			job.setTargetMethod("countDown");
			job.setBeanName("registered");
			// afterPropertiesSet builds the JobDetail that getObject returns, named after the bean
			// name.
			job.afterPropertiesSet();
			AwareTrigger trigger = new AwareTrigger();
			trigger.setKey(new TriggerKey("registered"));
			// A start time of now makes the trigger fire as soon as it is registered.
			trigger.setStartTime(new Date());
			trigger.jobDetail = job.getObject();
			TaskRegister register = new TaskRegister();
			register.setSchedulerFactory(scheduler);
			register.setTriggers(Collections.<Trigger>singletonList(trigger));
			register.afterPropertiesSet();
			assertTrue(registered.await(5, TimeUnit.SECONDS));
			register.setTriggers(Collections.<Trigger>singletonList(new SimpleTriggerImpl()));
			try {
				register.afterPropertiesSet();
				fail();
			} catch (ServiceException e) {
				// only JobDetailAwareTrigger is supported
			}
		} finally {
			scheduler.destroy();
		}
	}
}
