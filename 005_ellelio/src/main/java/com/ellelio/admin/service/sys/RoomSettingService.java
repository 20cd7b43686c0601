/*
 * Offers paged listing and single-record create, read, update and delete for room configuration
 * through separate read and write DAOs. The paged query counts matches and fetches one page with
 * the same filter object, then wraps both in a BasePageEntity. Each other method delegates one
 * call.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.RoomSettingReadDAO;
import com.ellelio.admin.dao.main.readwrite.RoomSettingWriteDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.RoomSetting;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 房间配置
 */
@Service
public class RoomSettingService {
	final Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
    private RoomSettingReadDAO roomSettingReadDAO;
	@Autowired
	private RoomSettingWriteDAO roomSettingWriteDAO;

	public BasePageEntity<RoomSetting> queryRoomSetting(int pageNo,int pageSize,RoomSetting roomSetting) {
		// pageNo is 1-based with no default here, unlike the phone config service: page 2 of size
		// 10 starts at row 10.
		int pageBegin = (pageNo-1)*pageSize;
		int pageEnd = pageSize;
		int allCounts = roomSettingReadDAO.getRoomSettingListCount(roomSetting);
		List<RoomSetting> resultList = roomSettingReadDAO.ListAllRoomSetting(pageBegin, pageEnd,roomSetting);
		BasePageEntity<RoomSetting> pageInfo = new BasePageEntity<RoomSetting>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}
	public RoomSetting selectById(Integer server_id) {
		return roomSettingReadDAO.selectById(server_id);
	}

	/**
	 * 添加房间配置
	 * @param roomSetting
	 */
	public int addRoomSetting(RoomSetting roomSetting) {
		return roomSettingWriteDAO.addRoomSetting(roomSetting);
	}

	/**
	 * 更新房间配置
	 * @param roomSetting
	 */
	public int updateRoomSetting(RoomSetting roomSetting) {
		return roomSettingWriteDAO.updateRoomSetting(roomSetting);
	}

	/**
	 * 根据ID删除房间配置信息
	 * @param server_id
	 */
	public void delRoomSetting(Integer server_id) {
		// The delete result is discarded, so callers cannot tell whether a row matched the id.
		roomSettingWriteDAO.delRoomSetting(server_id);
		
	}

	/**
	 * 获取第一个配置实体类
	 */
	public RoomSetting getFirstItem() {
		return roomSettingReadDAO.getFirstItem();
	}
	
	/**
	 * 检查房间配置是否已存在
	 * @param roomSetting
	 */
	public int checkCheckRoomSetting(RoomSetting roomSetting){
		// Returns the DAO's int result unchanged; the check itself is done in the query.
		return roomSettingReadDAO.checkCheckRoomSetting(roomSetting);
	}

}
