/*
 * Declares operations for a per-user, per-prize exchange tally: adding it, adding one exchange to
 * it, reading a user's row for a prize, and counting that user's exchanges made today.
 */
package com.ellelio.common.dao.store;

import com.ellelio.common.entity.configplatdb.ConfigPrizeConfigEntity;
import com.ellelio.common.entity.store.StoreUserExchangeInfoEntity;

public interface StoreUserExchangeInfoDAO {

	/**添加用户兑换统计表
	 * @param user_id
	 * @param obj
	 * @return
	 */
	public Integer addStoreUserExchangeInfo(Integer user_id, ConfigPrizeConfigEntity obj);
	
	
	/**更新用户兑换统计表
	 * @param user_id
	 * @param obj
	 * @return
	 */
	public Integer updateStoreUserExchangeInfo(Integer user_id, ConfigPrizeConfigEntity obj);
	
	public Integer getStoreUserTodayExchangeCount(int user_id, long prize_config_id, long prize_type_id);
	
	
	public StoreUserExchangeInfoEntity getStoreUserExchangeInfo(int user_id, long prize_config_id);
}
