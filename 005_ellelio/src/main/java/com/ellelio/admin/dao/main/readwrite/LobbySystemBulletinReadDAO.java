/*
 * MyBatis mapper for reading lobby bulletins, proxy data and monthly compete scores. The @Param
 * names let the mapped statements refer to each argument by name, such as model or compete_month.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.CompeteUserMonthScore;
import com.ellelio.admin.entity.sys.LobbySystemBulletin;
import com.ellelio.admin.entity.sys.customer.ProxyData;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface LobbySystemBulletinReadDAO {

	/**
	 * Returns one page of bulletins filtered by model. Pair it with
	 * getLobbySystemBulletinListCount, using the same model, to get the total for paging.
	 */
	public List<LobbySystemBulletin> ListAllLobbySystemBulletin(@Param("pageBegin") int pageBegin,
			@Param("pageEnd") int pageEnd, @Param("model") LobbySystemBulletin model);

	/** 用于分页查询 */
	public int getLobbySystemBulletinListCount(@Param("model") LobbySystemBulletin model);

	public LobbySystemBulletin selectById(@Param("key_id") Integer key_id);

	ProxyData getProxyDataOne(@Param("proxyType") Integer proxyType);
	ProxyData getProxyData(@Param("proxyType") Integer proxyType);

	/**
	 * Each of the three score queries takes the month as a plain String and passes it on unchanged
	 * as compete_month.
	 */
	List<CompeteUserMonthScore> getCompeteUserMonthScore(@Param("compete_month") String compete_month );
	List<CompeteUserMonthScore> getHostCompeteUserMonthScore(@Param("compete_month") String compete_month );
	List<CompeteUserMonthScore> getCompeteUserRanking(@Param("compete_month") String compete_month );
}
