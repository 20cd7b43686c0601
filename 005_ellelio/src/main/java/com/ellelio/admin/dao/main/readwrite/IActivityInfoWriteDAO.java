/*
 * Inserts and updates activity info logs and activity statistics, all driven by one
 * ActivityInfoLog entity.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.activity.ActivityInfoLog;

public interface IActivityInfoWriteDAO {

    public void insertActivityInfoLog(ActivityInfoLog activityInfoLog);

    public void updateActivityInfoLog(ActivityInfoLog activityInfoLog);

    public void updateActivityStatisData(ActivityInfoLog activityInfoLog);

    public void insertActivityStatisData(ActivityInfoLog activityInfoLog);
}
