/*
 * Reads activity logs and statistics: paged log listing with a count, statistics as a column map
 * or as an entity, and log lookup by id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.activity.ActivityInfo;
import com.ellelio.admin.entity.activity.ActivityInfoLog;
import com.ellelio.admin.entity.activity.ActivityInfoStatis;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface IActivityInfoReadDAO {

    public int getActivityInfoLogListCount(@Param("model") ActivityInfo model);

    public List<ActivityInfoLog> ListAllActivityInfoLog(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") ActivityInfo model);

    /**
     * Returns one row as a map from column name to value, so keys follow the mapped statement's
     * column aliases.
     */
    public Map<String,Object> queryStatisData(ActivityInfo activityInfo);

    public ActivityInfoStatis queryActivityStatisData(@Param("activity_id") Integer activity_id, @Param("team_tag") Integer team_tag, @Param("user_id") Integer user_id);

    public int queryStatisCount(@Param("user_id") Integer user_id, @Param("team_tag") Integer team_tag, @Param("activity_id") Integer activity_id);

    public ActivityInfoLog queryActivityLogById(@Param("id") Integer id);
}
