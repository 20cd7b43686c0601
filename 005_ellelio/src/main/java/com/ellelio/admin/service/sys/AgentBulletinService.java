/*
 * Wraps AgentBulletinWriteDao for agent bulletins and for promotion configurations keyed by
 * which_one. The two paged queries turn a 1-based page number into an offset, ask the DAO for the
 * total count and for one page using the same filter object, and wrap both in a BasePageEntity.
 * Every other method passes its argument straight to a single DAO call and returns that call's
 * result unchanged.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.AgentBulletinWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.AgentBulletin;
import com.ellelio.admin.entity.sys.ProxyConfiguration;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 代理公告与渠道优惠配置（which_one）
 */
@Service
public class AgentBulletinService {

	@Autowired
	private AgentBulletinWriteDao agentBulletinWriteDao;

	/**
	 * 代理公告分页查询
	 */
	public BasePageEntity<AgentBulletin> findAgentBulletin(int pageNo, int pageSize, AgentBulletin agentBulletin) {
		// The count and the page use the same filter, so the total matches the rows being paged.
		// pageNo 1 with pageSize 15 reads from offset 0.
		int allCounts = agentBulletinWriteDao.getAgentBulletinCount(agentBulletin);
		List<AgentBulletin> resultList = agentBulletinWriteDao.listAgentBulletin((pageNo - 1) * pageSize, pageSize, agentBulletin);
		BasePageEntity<AgentBulletin> pageInfo = new BasePageEntity<AgentBulletin>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * The bulletin passed in serves as the lookup criteria; the DAO decides which of its fields
	 * are used.
	 */
	public AgentBulletin getAgentBulletin(AgentBulletin agentBulletin) {
		return agentBulletinWriteDao.getAgentBulletin(agentBulletin);
	}

	public int addAgentBulletin(AgentBulletin agentBulletin) {
		return agentBulletinWriteDao.addAgentBulletin(agentBulletin);
	}

	public int updateAgentBulletin(AgentBulletin agentBulletin) {
		return agentBulletinWriteDao.updateAgentBulletin(agentBulletin);
	}

	/**
	 * 优惠配置分页查询
	 */
	public BasePageEntity<ProxyConfiguration> queryProxyConfiguration(int pageNo, int pageSize, ProxyConfiguration proxyConfiguration) {
		// Paging works as for bulletins: pageNo 4 with pageSize 10 asks the DAO for rows starting
		// at offset 30.
		int allCounts = agentBulletinWriteDao.getProxyConfigurationCount(proxyConfiguration);
		List<ProxyConfiguration> resultList = agentBulletinWriteDao.listProxyConfiguration((pageNo - 1) * pageSize, pageSize, proxyConfiguration);
		BasePageEntity<ProxyConfiguration> pageInfo = new BasePageEntity<ProxyConfiguration>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 符合条件的全部优惠配置，按 which_one；条件为空时全部
	 */
	public List<ProxyConfiguration> queryAllProxyConfiguration(ProxyConfiguration proxyConfiguration) {
		return agentBulletinWriteDao.queryAllProxyConfiguration(proxyConfiguration);
	}

	public int addProxyConfiguration(ProxyConfiguration proxyConfiguration) {
		return agentBulletinWriteDao.addProxyConfiguration(proxyConfiguration);
	}

	/**
	 * 最新加入的优惠配置的 which_one（最大的 which_one）
	 */
	public int findProxyConfiguratior() {
		return agentBulletinWriteDao.findMaxWhichOne();
	}

	public int updateProxyConfiguration(ProxyConfiguration proxyConfiguration) {
		return agentBulletinWriteDao.updateProxyConfiguration(proxyConfiguration);
	}

	/**
	 * The whole configuration object goes to the DAO, which chooses the rows to delete from it.
	 */
	public int delProxyConfiguration(ProxyConfiguration proxyConfiguration) {
		return agentBulletinWriteDao.delProxyConfiguration(proxyConfiguration);
	}

	/**
	 * 为该 which_one 加入各游戏的代理配置
	 */
	public int addGameConfig(ProxyConfiguration proxyConfiguration) {
		return agentBulletinWriteDao.addGameConfig(proxyConfiguration);
	}

	/**
	 * 改写该游戏在各代理配置中的比例标记
	 */
	public void updateGamePercentByGameId(Integer game_id, Integer prom_water_flag) {
		// Both arguments are boxed Integers passed on as they are, so a null value reaches the DAO
		// unchanged.
		agentBulletinWriteDao.updateGamePercentByGameId(game_id, prom_water_flag);
	}
}
