package com.ellelio.common.dao.store;

import com.ellelio.common.entity.store.StoreExchangeOrderAddressEntity;

/**
 * Reads and writes delivery addresses in lobby_store_exchange_order_address. Each address is keyed
 * by its own id and also linked to an exchange order by exchange_id.
 */
public interface StoreExchangeOrderAddressDAO {

	
	/**
	 * 根据兑换ID,查询订单地址
	 * @param exchange_id
	 * @return
	 */
	public StoreExchangeOrderAddressEntity getOrderAddressByExchangeID(long exchange_id);
	
	/**
	 * 根据ID，查询
	 * @param id
	 * @return
	 */
	public StoreExchangeOrderAddressEntity getOrderAddressByID(long id);
	
	/**
	 * 更新地址信息
	 * @return
	 */
	public Integer updateOrderAddressInfo(StoreExchangeOrderAddressEntity obj);
	
	/**
	 * 添加兑换订单地址
	 * @return
	 */
	public Integer  addExchangeOrderAddress( StoreExchangeOrderAddressEntity obj);
}
