/*
 * Builds and registers Quartz jobs that call a named method on a given object, using a one-shot
 * delayed trigger, a repeating simple trigger or a cron trigger. Each method follows the same
 * order. It rejects a blank name and derives job_ and trigger_ names. It configures a
 * MethodInvokingJobDetailFactoryBean and finishes it with afterPropertiesSet so getObject yields
 * the JobDetail. It passes that JobDetail to a trigger factory that is likewise finished, then
 * schedules the pair on the scheduler from the SchedulerFactoryBean.
 */
package com.pellavio.util.quartz;

import com.pellavio.exception.ServiceException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.scheduling.quartz.CronTriggerFactoryBean;
import org.springframework.scheduling.quartz.MethodInvokingJobDetailFactoryBean;
import org.springframework.scheduling.quartz.SchedulerFactoryBean;
import org.springframework.scheduling.quartz.SimpleTriggerFactoryBean;

public class QuartzHelper {
	private static final Log logger = LogFactory.getLog(QuartzHelper.class);
	public static long DEFAULT_DELAY = 1000;

	/**
	 * 创建一次性延迟任务
	 * 
	 * @param delay
	 *            延迟时间（毫秒）
	 * @throws Exception
	 */
	public static void createSimpleJobRunOnce(SchedulerFactoryBean scheduler, Object taskService, String taskMethod,
			Object[] args, String name, long delay) throws Exception {
		if (StringUtils.isBlank(name)) {
			throw new ServiceException("任务名称不能为空");
		}

		// The prefixes keep the job and trigger names apart. Quartz rejects a second job with the
		// same key, so reusing a name that is still scheduled fails in scheduleJob.
		String jobName = "job_" + name;
		String triggerName = "trigger_" + name;

		// 创建任务详情
		MethodInvokingJobDetailFactoryBean job = new MethodInvokingJobDetailFactoryBean();
		// 执行任务的类
		job.setTargetObject(taskService);
		// 执行任务的类方法名
		job.setTargetMethod(taskMethod);
		// 参数
		if (args != null && args.length > 0) {
			// Arguments are set only when present; with null or empty args the target method is
			// invoked without parameters.
			job.setArguments(args);
		}
		// 同一任务是否被支持并发执行，就是说同一个任务是否可以被并发调用
		job.setConcurrent(false);
		job.setBeanName(jobName);
		// afterPropertiesSet builds the JobDetail, which is why getObject is read only after this
		// call.
		job.afterPropertiesSet();

		// 创建一次性执行任务
		SimpleTriggerFactoryBean triggerBean = new SimpleTriggerFactoryBean();
		// The first fire comes delay milliseconds after scheduling, and repeat count 0 makes the
		// trigger fire a single time.
		triggerBean.setStartDelay(delay);
		// 设置重复次数
		triggerBean.setRepeatCount(0);
		triggerBean.setBeanName(triggerName);
		triggerBean.setJobDetail(job.getObject());
		// The trigger is built here from the job detail and settings given above, so all of them
		// must be set before this call.
		triggerBean.afterPropertiesSet();

		// 注册任务并运行
		scheduler.getScheduler().scheduleJob(job.getObject(), triggerBean.getObject());
		logger.info("创建一次性延迟任务成功：" + name);
	}

	/**
	 * 创建重复执行的简单任务
	 * 
	 * @param name
	 *            任务名称
	 * @param delay
	 *            延迟多少毫秒
	 * @param repeatInterval
	 *            间隔
	 * @param concurrent
	 *            同一任务是否被支持并发执行，就是说同一个任务是否可以被并发调用
	 * @throws Exception
	 */
	public static void createSimpleJob(SchedulerFactoryBean scheduler, Object taskService, String taskMethod,
			Object[] args, String name, long delay, int repeatCount, long repeatInterval, boolean concurrent)
			throws Exception {
		if (StringUtils.isBlank(name)) {
			throw new ServiceException("任务名称不能为空");
		}

		String jobName = "job_" + name;
		String triggerName = "trigger_" + name;

		// 创建任务详情
		MethodInvokingJobDetailFactoryBean job = new MethodInvokingJobDetailFactoryBean();
		// 执行任务的类
		job.setTargetObject(taskService);
		// 执行任务的类方法名
		job.setTargetMethod(taskMethod);
		// 参数
		if (args != null && args.length > 0) {
			job.setArguments(args);
		}
		// 同一任务是否被支持并发执行，就是说同一个任务是否可以被并发调用
		job.setConcurrent(concurrent);
		job.setBeanName(jobName);
		job.afterPropertiesSet();

		// 创建定时器
		SimpleTriggerFactoryBean triggerBean = new SimpleTriggerFactoryBean();
		// Example: delay 1000, repeatCount 3 and repeatInterval 5000 fire at 1 s, 6 s, 11 s and 16
		// s after scheduling, four runs in all. With repeatCount 0 the interval is left unset and
		// the job runs once.
		triggerBean.setJobDetail(job.getObject());
		// 延迟多少毫秒
		triggerBean.setStartDelay(delay);
		// 设置重复次数
		triggerBean.setRepeatCount(repeatCount);
		// 仅当循环次数不为0次时才设置
		if (repeatCount != 0) {
			// 设置循环间隔时间
			triggerBean.setRepeatInterval(repeatInterval);
		}
		triggerBean.setBeanName(triggerName);
		triggerBean.afterPropertiesSet();

		// 注册任务并运行
		scheduler.getScheduler().scheduleJob(job.getObject(), triggerBean.getObject());
		logger.info("" + name);
	}

	/**
	 * 创建cron定时任务
	 * 
	 * @param delay
	 *            延迟多少毫秒
	 * @param cron
	 *            表达式
	 * @throws Exception
	 */
	public static void createCronJob(SchedulerFactoryBean scheduler, Object taskService, String taskMethod,
			Object[] args, String name, long delay, String cron, boolean concurrent) throws Exception {
		if (StringUtils.isBlank(name)) {
			throw new ServiceException("任务名称不能为空");
		}

		String jobName = "job_" + name;
		String triggerName = "trigger_" + name;

		// 创建任务详情
		MethodInvokingJobDetailFactoryBean job = new MethodInvokingJobDetailFactoryBean();
		// 执行任务的类
		job.setTargetObject(taskService);
		// 执行任务的类方法名
		job.setTargetMethod(taskMethod);
		// 参数
		if (args != null && args.length > 0) {
			job.setArguments(args);
		}
		// 同一任务是否被支持并发执行，就是说同一个任务是否可以被并发调用
		job.setConcurrent(concurrent);
		job.setBeanName(jobName);
		job.afterPropertiesSet();

		// 创建定时器
		CronTriggerFactoryBean cronTriggerFactoryBean = new CronTriggerFactoryBean();
		// The start delay only pushes back the earliest moment the cron schedule may first fire.
		// The job detail and expression must be set before afterPropertiesSet builds the trigger.
		cronTriggerFactoryBean.setJobDetail(job.getObject());
		// 延迟多少毫秒
		cronTriggerFactoryBean.setStartDelay(delay);
		cronTriggerFactoryBean.setCronExpression(cron);
		cronTriggerFactoryBean.setBeanName(triggerName);
		cronTriggerFactoryBean.afterPropertiesSet();

		// 注册任务并运行
		scheduler.getScheduler().scheduleJob(job.getObject(), cronTriggerFactoryBean.getObject());
		logger.info("" + name);
	}

}
