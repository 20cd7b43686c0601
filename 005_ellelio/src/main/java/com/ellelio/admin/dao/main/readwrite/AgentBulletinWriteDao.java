/*
 * MyBatis mapper covering agent bulletins, proxy configurations and per-game config rows, with
 * reads (counts, paged lists, lookups) alongside the writes. Each paged list takes the same model
 * as its count method, so a caller gets a total and a page under one set of filters.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.AgentBulletin;
import com.ellelio.admin.entity.sys.ProxyConfiguration;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AgentBulletinWriteDao {

    public int addGameConfigByGameId(@Param("game_id") Integer game_id);

    public int getAgentBulletinCount(@Param("model") AgentBulletin model);

    public List<AgentBulletin> listAgentBulletin(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") AgentBulletin model);

    public AgentBulletin getAgentBulletin(@Param("model") AgentBulletin model);

    public int addAgentBulletin(AgentBulletin agentBulletin);

    public int updateAgentBulletin(AgentBulletin agentBulletin);

    public int getProxyConfigurationCount(@Param("model") ProxyConfiguration model);

    public List<ProxyConfiguration> listProxyConfiguration(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") ProxyConfiguration model);

    public List<ProxyConfiguration> queryAllProxyConfiguration(@Param("model") ProxyConfiguration model);

    public int addProxyConfiguration(ProxyConfiguration proxyConfiguration);

    /**
     * If the query yields null, as MAX does over no rows, MyBatis throws rather than return a
     * primitive int.
     */
    public int findMaxWhichOne();

    public int updateProxyConfiguration(ProxyConfiguration proxyConfiguration);

    public int delProxyConfiguration(ProxyConfiguration proxyConfiguration);

    public int addGameConfig(ProxyConfiguration proxyConfiguration);

    public int updateGamePercentByGameId(@Param("game_id") Integer game_id, @Param("prom_water_flag") Integer prom_water_flag);
}
