/*
 * Declares listing, adding and batch-deleting light chat config records; LightChatConfig here is
 * the interface's own type parameter.
 */
package com.ellelio.admin.dao.main.readwrite;

import java.util.List;

public interface LightChatConfigDAO<LightChatConfig> extends BaseDao {

	public List<LightChatConfig> queryLightChatConfigList();

	public int addLightChatConfig(LightChatConfig model);

	public int delLightChatConfig(List<String> list);
}
