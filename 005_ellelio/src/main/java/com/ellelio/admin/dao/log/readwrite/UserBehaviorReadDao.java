/*
 * Declares MyBatis reads of user behaviour: a paged list and a count that share one
 * UserBehaviorDto filter, and statistics over a time range.
 */
package com.ellelio.admin.dao.log.readwrite;

import com.ellelio.admin.entity.total.UserBehaviorDto;
import com.ellelio.admin.entity.total.UserBehaviorStat;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserBehaviorReadDao {
    List<UserBehaviorDto> getUserBehavior(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") UserBehaviorDto model);

    int getUserBehaviorCount(@Param("model") UserBehaviorDto model);

    /**
     * Takes its range as begin_time and end_time strings rather than a model, and has no page
     * bounds.
     */
    List<UserBehaviorStat> getUserBehaviorStat(@Param("begin_time") String beginTime, @Param("end_time") String endTime);
}
