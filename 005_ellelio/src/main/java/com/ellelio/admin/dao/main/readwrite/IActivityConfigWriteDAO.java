/*
 * Inserts and updates activity info config rows; each method takes the whole config entity and
 * returns the affected-row count.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.activity.ActivityInfoConfig;

public interface IActivityConfigWriteDAO {

    public int insertActivityInfoConfig(ActivityInfoConfig activityConfig);

    public int updateActivityInfoConfig(ActivityInfoConfig activityConfig);

    public int updateActivityInfoConfigBao(ActivityInfoConfig activityConfig);

    public int updateActivityImg(ActivityInfoConfig activityConfig);
}
