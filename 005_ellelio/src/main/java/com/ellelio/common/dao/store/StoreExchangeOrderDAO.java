package com.ellelio.common.dao.store;

import com.ellelio.common.entity.store.StorePrizeExchangeOrderEntity;
import com.ellelio.common.entity.store.StoreRedpackageOrderEntity;

import java.util.List;

/**
 * Covers two order tables: prize orders and red-package orders. The two addStorePrizeExchangeOrder
 * methods are overloads, and the entity type passed in picks the table.
 */
public interface StoreExchangeOrderDAO {

	

	
	/**
	 * 查询兑换记录
	 * @param user_id
	 * @return
	 */
	public List<StorePrizeExchangeOrderEntity> getStorePrizeExchangeOrderList(int user_id);
	
	
	/**
	 * 查询红包兑换记录
	 * @param user_id
	 * @return
	 */
	public List<StoreRedpackageOrderEntity> getStoreRedpackageOrderList(int user_id);
	

	
	/**
	 * 新增兑换订单
	 * @param obj
	 * @return
	 */
	public Long addStorePrizeExchangeOrder(StorePrizeExchangeOrderEntity obj);
	
	
	/**
	 * 新增红包兑换订单
	 * @param obj
	 * @return
	 */
	public Long addStorePrizeExchangeOrder(StoreRedpackageOrderEntity obj);
	
	/**
	 * 更新订单状态
	 * @return
	 */
	public Integer  updateStorePrizeExchangeOrder(StorePrizeExchangeOrderEntity obj);
	
	
	
	/**
	 * 查询用户未兑换完成的兑换订单数量
	 * @param user_id
	 * @return
	 */
	public Integer getRedPackageOrderCount(int user_id);
	
}
