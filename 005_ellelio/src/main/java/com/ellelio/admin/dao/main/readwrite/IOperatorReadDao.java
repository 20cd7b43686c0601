/*
 * Read mapper for operator accounts. It offers a count and page filtered by date range, job
 * number, login name, department, real name, state and role, plus full and id-list listings. It
 * also has single lookups by user id or login name, and a second count-plus-page pair scoped by
 * parent role and team tag.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.safe.OperatorInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IOperatorReadDao {

    /**
     * Dates arrive as Strings, so their format is whatever the mapped SQL compares against, and
     * the Java parameter deptId is exposed as dept_id.
     */
    public int getOperatorListCount(@Param("begin_time") String begin_time, @Param("end_time") String end_time, @Param("job_num") int job_num, @Param("login_name") String login_name, @Param("dept_id") int deptId, @Param("real_name") String real_name, @Param("state") int state, @Param("role_id") int role_id);

    /**
     * Same eight filters as the count, in the same order, followed by the page window.
     */
    public List<OperatorInfo> listOperatorByDateAndState(@Param("begin_time") String begin_time, @Param("end_time") String end_time, @Param("job_num") int job_num, @Param("login_name") String login_name, @Param("dept_id") int deptId, @Param("real_name") String real_name, @Param("state") int state, @Param("role_id") int role_id, @Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd);

    public List<OperatorInfo> listAllOperator();

    public List<OperatorInfo> listOperators(List<Integer> list);

    public OperatorInfo getOperatorInfoByUserID(@Param("user_id") int user_id);

    public String getUserRealName(@Param("user_id") int user_id);

    /**
     * Returns a primitive int, so if the statement yields no value MyBatis throws rather than
     * returning 0.
     */
    public int getLoginUserByLoginName(@Param("login_name") String login_name);

    public int getOperatorListCountByParentRole(@Param("real_name") String real_name, @Param("role_id") int role_id, @Param("parent_role_id") int parent_role_id, @Param("team_tag") int team_tag);

    /**
     * Puts pageBegin and pageEnd before team_tag, unlike the count method, so callers must mind
     * the argument order.
     */
    public List<OperatorInfo> listOperatorByParentRole(@Param("real_name") String real_name, @Param("role_id") int role_id, @Param("parent_role_id") int parent_role_id, @Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("team_tag") int team_tag);
}
