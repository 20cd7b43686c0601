/*
 * Serves paged user data rows, single-user lookup by wallet address and user status changes, all
 * through one DAO. queryCoinData runs a count query and a page query with the same filter, then
 * packs both, with the page number and size, into a BasePageEntity.
 */
package com.ellelio.admin.service.blockchain;

import com.ellelio.admin.dao.main.readwrite.BlockchainDataReadDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.web.blockchain.entity.UserDataEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BlockchainService {
	
	@Autowired
	private BlockchainDataReadDAO blockchainDataReadDao;
	
	/**
	 * 分页查询币数据
	 * @return
	 */
	public BasePageEntity<UserDataEntity> queryCoinData(int pageNo, int pageSize, UserDataEntity coinEntity) {
		
        // Offset from the 1-based page number: pageNo 2 with pageSize 10 skips 10 rows; pageEnd is
        // the page size.
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;
        
        int allCounts = blockchainDataReadDao.getBlockchainCoinDataCount(coinEntity);
        List<UserDataEntity> resultList = blockchainDataReadDao.listAllCoinData(pageBegin, pageEnd, coinEntity);
        
        BasePageEntity<UserDataEntity> pageInfo = new BasePageEntity<UserDataEntity>();
        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
        
        return pageInfo;
	}

	/**
	 * 修改用户状态
	 *
	 * @param status 用户状态
	 * @param user_id 用户ID
	 * @return
	 */
	public Integer changeUserStatus(Integer user_id, Integer status){
		// The update goes through the read DAO, and its Integer result is passed back unchanged.
		return blockchainDataReadDao.changeUserStatus(user_id, status);
	}

	/**
	 * 根据钱包地址查询用户信息
	 *
	 * @param dapp_address  钱包地址
	 * @return
	 */
	public UserDataEntity selectUserByDappAddress(String dapp_address) {
		return blockchainDataReadDao.selectUserByDappAddress(dapp_address);
	}
}
