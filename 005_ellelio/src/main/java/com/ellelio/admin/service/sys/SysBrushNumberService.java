/*
 * Pages through BrushNumberDto records. It counts the matching rows, reads one page at the offset
 * of a 1-based page number, and returns both in a BasePageEntity.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.SysBrushNumberDao;
import com.ellelio.admin.entity.sys.BrushNumberDto;
import com.ellelio.admin.entity.base.BasePageEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysBrushNumberService {

	@Autowired
	private SysBrushNumberDao sysBrushNumberDao;

	/**
	 * 刷号记录分页查询
	 */
	public BasePageEntity<BrushNumberDto> getBrushNumberList(int pageNo, int pageSize, BrushNumberDto brushNumberDto) {
		// Page 5 with 20 rows per page starts at offset 80.
		int pageBegin = (pageNo - 1) * pageSize;
		int allCounts = sysBrushNumberDao.getBrushNumberCount(brushNumberDto);
		List<BrushNumberDto> resultList = sysBrushNumberDao.getBrushNumberList(pageBegin, pageSize, brushNumberDto);
		BasePageEntity<BrushNumberDto> pageInfo = new BasePageEntity<BrushNumberDto>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}
}
