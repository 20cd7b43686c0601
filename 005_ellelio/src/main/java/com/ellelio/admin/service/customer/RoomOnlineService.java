/*
 * Pages the room online list: counts the matching rows, fetches one page and wraps both in a
 * BasePageEntity.
 */
package com.ellelio.admin.service.customer;

import com.ellelio.admin.dao.main.readwrite.RoomOnlineReadDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.customer.RoomOnline;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoomOnlineService {

	@Autowired
	private RoomOnlineReadDao roomOnlineReadDao;

	/**
	 * 房间在线分页列表
	 */
	public BasePageEntity<RoomOnline> queryRoomOnline(int pageNo, int pageSize, RoomOnline roomOnline) {
		int allCounts = roomOnlineReadDao.getRoomOnlineListCount(roomOnline);
		// Page 1 of 15 gives offset 0 and page 4 gives offset 45; a pageNo below 1 gives a
		// negative offset.
		List<RoomOnline> resultList = roomOnlineReadDao.ListAllRoomOnline((pageNo - 1) * pageSize, pageSize, roomOnline);
		BasePageEntity<RoomOnline> pageInfo = new BasePageEntity<RoomOnline>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}
}
