/*
 * Reads activity config: an entity-based check, single and list lookups per team_tag, and paged
 * listing with a count.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.activity.ActivityInfo;
import com.ellelio.admin.entity.activity.ActivityInfoConfig;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IActivityConfigReadDAO {

    public ActivityInfo checkActivityConfig(ActivityInfo activityInfo);

    /**
     * Looks up by the pair of activity_id and team_tag; queryIsExist takes the same pair and
     * returns an int.
     */
    public ActivityInfoConfig queryActivityConfigInfo(@Param("activity_id") Integer activity_id, @Param("team_tag") Integer team_tag);

    public List<ActivityInfoConfig> queryActivityConfigList(@Param("team_tag") Integer team_tag);

    public List<ActivityInfoConfig> queryPeopleActivityConfigList(@Param("team_tag") Integer team_tag);

    /**
     * Count companion to ListAllActivityInfoConfig, taking the same filter model.
     */
    public int getActivityInfoConfigListCount(@Param("model") ActivityInfoConfig model);

    public List<ActivityInfoConfig> ListAllActivityInfoConfig(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") ActivityInfoConfig model);

    public int queryIsExist(@Param("activity_id") Integer activity_id, @Param("team_tag") Integer team_tag);
}
