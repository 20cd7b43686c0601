/*
 * Contract for fetching all channel info entries used as promotion configuration.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.configplatdb.ChannelInfoEntity;

import java.util.List;

public interface PromotionConfigDAO{

	/** 查询所有渠道信息 */
	public List<ChannelInfoEntity> getPromotionConfigList();

}
