/*
 * Maintains banner records through a paged list, a lookup by id, and add, update and delete. The
 * paged list is built from a count query and a page query on the read DAO, and the writes go to
 * the write DAO.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.SysBannerReadDAO;
import com.ellelio.admin.dao.main.readwrite.SysBannerWriteDAO;
import com.ellelio.admin.entity.sys.SysBanner;
import com.ellelio.admin.entity.base.BasePageEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysBannerService {

	@Autowired
	private SysBannerReadDAO sysBannerReadDAO;
	@Autowired
	private SysBannerWriteDAO sysBannerWriteDAO;

	/**
	 * 轮播图分页查询
	 */
	public BasePageEntity<SysBanner> querySysBanner(int pageNo, int pageSize, SysBanner sysBanner) {
		// Page 2 with 8 banners per page starts at row 8.
		int pageBegin = (pageNo - 1) * pageSize;
		int allCounts = sysBannerReadDAO.getSysBannerListCount(sysBanner);
		List<SysBanner> resultList = sysBannerReadDAO.ListAllSysBanner(pageBegin, pageSize, sysBanner);
		BasePageEntity<SysBanner> pageInfo = new BasePageEntity<SysBanner>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	public SysBanner selectById(Integer id) {
		return sysBannerReadDAO.selectById(id);
	}

	/**
	 * The write methods here return nothing, so callers cannot tell how many rows were changed.
	 */
	public void addSysBanner(SysBanner sysBanner) {
		sysBannerWriteDAO.addSysBanner(sysBanner);
	}

	public void updateSysBanner(SysBanner sysBanner) {
		sysBannerWriteDAO.updateSysBanner(sysBanner);
	}

	public void delSysBanner(Integer id) {
		sysBannerWriteDAO.delSysBanner(id);
	}
}
