/*
 * MyBatis read mapper for promotion-agent screens: agent lists, promotion games, agent statistics,
 * user-team trees and agent-team reports. Each list and its count share one filter model. The
 * agent and game pairs also take a team_tag, so a page and its total agree only when both get the
 * same team_tag. User-team queries come in three scopes, a team list, superiors and subordinates,
 * each with its own count.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.PermissionSearch;
import com.ellelio.admin.entity.sys.PermissionStatis;
import com.ellelio.admin.entity.sys.PrUserTeamInfo;
import com.ellelio.admin.entity.sys.PrUserTeamReportDto;
import com.ellelio.admin.entity.sys.PromotionAgentList;
import com.ellelio.admin.entity.sys.PromotionGame;
import com.ellelio.admin.web.promotion.entity.AgentTeam;
import com.ellelio.admin.web.promotion.entity.AgentTeamReport;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface PromotionAgentListReadDAO {


    /**
     * Pages agents filtered by model and scoped by team_tag. getPromotionAgent, called with the
     * same model and team_tag, returns the int count for this list.
     */
    public List<PromotionAgentList> findPromotionAgentList(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") PromotionAgentList model, @Param("team_tag")int team_tag);

    public int getPromotionAgent(@Param("model") PromotionAgentList model, @Param("team_tag")int team_tag);

	/**
	 * Returns a single agent record, with the model supplying the search fields.
	 */
	public PromotionAgentList getPromotionCode(@Param("model") PromotionAgentList model);

	/**
	 * Pages promotion games by model and team_tag; getPromotionGameCount gives the total for the
	 * same two arguments.
	 */
	public List<PromotionGame> getPromotionGameList(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") PromotionGame model, @Param("team_tag")int team_tag);

	public int getPromotionGameCount(@Param("model") PromotionGame model, @Param("team_tag")int team_tag);

	/**
	 * Count for findPromotionAgentStatisData, taking the same PermissionStatis model.
	 */
	public int getPromotionAgentStatisCount(@Param("model") PermissionStatis model);

	public List<PermissionStatis> findPromotionAgentStatisData(@Param("pageBegin") int pageBegin,
													   @Param("pageEnd") int pageEnd, @Param("model") PermissionStatis model );

	/**
	 * Count for findPromotionAgentOtherStatisData, taking the same PermissionStatis model.
	 */
	public int getPromotionAgentOtherStatisCount(@Param("model") PermissionStatis model);

	public List<PermissionStatis> findPromotionAgentOtherStatisData(@Param("pageBegin") int pageBegin,
														   @Param("pageEnd") int pageEnd, @Param("model") PermissionStatis model );


	/**
	 * Count and page of user-team info, both searched by a PermissionSearch model.
	 */
	public int getPrUserTeamListCount(@Param("model") PermissionSearch model);
	public List<PrUserTeamInfo> getPrUserTeamList(@Param("pageBegin") int pageBegin,
												  @Param("pageEnd") int pageEnd, @Param("model") PermissionSearch model);

	//查询代理管理游戏列表
	public List<Map<String,String>>		getPromotionPlatSelect(@Param("team_tag")int team_tag);

	/**
	 * Returns one aggregated team report for the search model rather than a list.
	 */
	public PrUserTeamReportDto getUserTeamReport(@Param("model") PermissionSearch model);

	/**
	 * Superior users of the searched user, in a count-then-page pattern.
	 */
	public int getPrUserSuperiorCount(@Param("model") PermissionSearch model);
	public List<PrUserTeamInfo> getPrUserSuperior(@Param("pageBegin") int pageBegin,
												  @Param("pageEnd") int pageEnd, @Param("model") PermissionSearch model);

	/**
	 * Subordinate users of the searched user, in the same count-then-page pattern.
	 */
	public int getPrUserSubCount(@Param("model") PermissionSearch model);
	public List<PrUserTeamInfo> getPrUserSub(@Param("pageBegin") int pageBegin,
											 @Param("pageEnd") int pageEnd, @Param("model") PermissionSearch model);

	/**
	 * Unpaged team list filtered by an AgentTeam model.
	 */
	public List<AgentTeam> getTeamList(@Param("model") AgentTeam model);

	/**
	 * Returns an Integer, so a user with no row yields null; callers must check before unboxing.
	 */
	Integer getAgentTeamUserStatus( @Param("user_id")	int user_id);

	/**
	 * Takes an AgentTeamReport as the filter and returns an AgentTeamReport as the result.
	 */
	public AgentTeamReport queryAgentTeamReport(@Param("model") AgentTeamReport model);

	/**
	 * Returns the member user ids of the team with the given id.
	 */
	List<Integer> queryAgentTeamMemberByTeamId(@Param("id") int id);
}
