/*
 * Reads game records through GameKhLogReadDAO. It offers a paged list whose page number and page
 * size travel inside the filter DTO, and the detail rows of a single bill number.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.log.readwrite.GameKhLogReadDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.GameKhLogDetailDto;
import com.ellelio.admin.entity.sys.GameKhLogDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GameKhLogService {

	@Autowired
	private GameKhLogReadDAO gameKhLogReadDAO;

	/**
	 * 扣呵游戏记录分页查询，页码和页大小取自查询条件
	 */
	public BasePageEntity<GameKhLogDto> queryGameKhLog(GameKhLogDto gameKhLogDto) {
		// A page number below 1 is raised to 1, so 0 or a negative page reads from offset 0.
		// pageSize is used exactly as given.
		int pageNo = Math.max(gameKhLogDto.getPageNo(), 1);
		int pageSize = gameKhLogDto.getPageSize();
		// The same DTO is the criteria for both the count and the list, so the total matches the
		// rows being paged.
		int allCounts = gameKhLogReadDAO.getGameKhLogCount(gameKhLogDto);
		List<GameKhLogDto> resultList = gameKhLogReadDAO.getGameKhLogList((pageNo - 1) * pageSize, pageSize, gameKhLogDto);
		BasePageEntity<GameKhLogDto> pageInfo = new BasePageEntity<GameKhLogDto>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 注单详情；详情只按注单号查询，gameType 不参与
	 */
	public List<GameKhLogDetailDto> queryGameKhLogDetailByBillNum(int gameType, String billNum) {
		return gameKhLogReadDAO.queryGameKhLogDetailByBillNum(billNum);
	}
}
