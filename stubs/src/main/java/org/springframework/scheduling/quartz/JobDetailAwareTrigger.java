// Stand-in for Spring 3's org.springframework.scheduling.quartz.JobDetailAwareTrigger
// (spring-context-support up to 3.2.x, removed in 4.0), used by 007 TaskRegister: a trigger
// that carries the JobDetail it fires.
package org.springframework.scheduling.quartz;

import org.quartz.JobDetail;

public interface JobDetailAwareTrigger {

	JobDetail getJobDetail();
}
