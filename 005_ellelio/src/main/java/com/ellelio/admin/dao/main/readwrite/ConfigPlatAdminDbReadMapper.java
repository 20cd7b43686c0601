/*
 * Lists pay agents as JSONObject rows, filtered by parent user id, user type and agent switch
 * type.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ConfigPlatAdminDbReadMapper {

    public List<JSONObject> getPayAgentListByClassify(@Param("parent_user_id") int parentUserId, @Param("user_type") int userType, @Param("agent_switch_type") int agentSwitchType);
}
