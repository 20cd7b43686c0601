/*
 * Pages and edits quick chat configurations through LightChatConfigDAO. Reads load the whole list
 * and cut out the requested page in memory. Writes pass straight to the DAO and return its int
 * result.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.LightChatConfigDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.LightChatConfig;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LightChatConfigService {

	@Autowired
	private LightChatConfigDAO<LightChatConfig> lightChatConfigDAO;

	/**
	 * 快捷聊天配置分页查询：DAO 只给出全部配置，这里按页截取
	 */
	public BasePageEntity<LightChatConfig> queryLightChatConfigPage(int pageNo, int pageSize, LightChatConfig lightChatConfig) {
		List<LightChatConfig> list = lightChatConfigDAO.queryLightChatConfigList();
		// A null list from the DAO is treated as empty, giving a page with no rows and a total of
		// 0.
		if (list == null) {
			list = new ArrayList<LightChatConfig>();
		}
		// Both ends are clamped to the list size. With 12 rows and pageSize 10, page 2 covers rows
		// 10 to 12 and page 3 covers 12 to 12, an empty page.
		int pageBegin = Math.min((pageNo - 1) * pageSize, list.size());
		int pageEnd = Math.min(pageBegin + pageSize, list.size());
		BasePageEntity<LightChatConfig> pageInfo = new BasePageEntity<LightChatConfig>();
		pageInfo.setPageEnity(pageNo, pageSize, list.size(), new ArrayList<LightChatConfig>(list.subList(pageBegin, pageEnd)));
		return pageInfo;
	}

	/**
	 * 新增配置，id 由库生成并回填到 lightChatConfig（缓存以它为键）
	 */
	public int addLightChatConfig(LightChatConfig lightChatConfig) {
		return lightChatConfigDAO.addLightChatConfig(lightChatConfig);
	}

	public int updateLightChatConfig(LightChatConfig lightChatConfig) {
		return lightChatConfigDAO.update(lightChatConfig);
	}

	public int delLightChatConfig(List<String> ids) {
		return lightChatConfigDAO.delLightChatConfig(ids);
	}
}
