/*
 * MyBatis mapper for first-activity logs: a count and a page of rows, both filtered by the same
 * model object.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.FirstActivity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AdminCoinOperateLogReadDao {

    public int getFirstActivityLogCount(@Param("model") FirstActivity model);

    public List<FirstActivity> getFirstActivityLog(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") FirstActivity model);
}
