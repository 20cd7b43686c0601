/*
 * MyBatis write mapper for promotion agents and agent teams. It covers password resets, promotion
 * list and activation updates, an activation log insert, and adding or removing teams and team
 * users.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.PromotionAgentList;
import com.ellelio.admin.web.promotion.entity.AgentTeam;
import com.ellelio.common.entity.qpgamecoindb.CurrencyBankcoinLogEntity;

import org.apache.ibatis.annotations.Param;

public interface PromotionAgentListWriteDAO {


	public int resetPassword(@Param("model") PromotionAgentList model);

	public int updatePermissionTgList(@Param("model") PromotionAgentList model);

	public int updatePermissionTgActive(@Param("model") PromotionAgentList model);

	public int addPermissionTgList(@Param("model") PromotionAgentList model);

	/**
	 * Writes the log from a CurrencyBankcoinLogEntity taken from the common package, not from a
	 * PromotionAgentList.
	 */
	public int addPermissionTgActiveLog(@Param("model")CurrencyBankcoinLogEntity model);

	public int addAgentTeam(@Param("model") AgentTeam model);

	/**
	 * Deletes a team by team_id, while delAgentTeamUser deletes team users by user_id rather than
	 * by team.
	 */
	public int delAgentTeam(@Param("team_id")int  team_id);

	public int addAgentTeamUser(@Param("model") AgentTeam model);

	public int delAgentTeamUser(@Param("user_id")int  user_id);
}
