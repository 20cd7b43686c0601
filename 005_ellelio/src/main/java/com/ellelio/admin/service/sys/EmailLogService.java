/*
 * Pages through email log rows, filling in defaults for a missing page number or size, and records
 * new entries with one insert.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.IEmailLogDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.EmailLogDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmailLogService {
	@Autowired
	private IEmailLogDao dao;

	public BasePageEntity<EmailLogDto> getEmailPage(EmailLogDto dto) {

		// A pageSize of 0 means 20 and a pageNo of 0 means the first page: pageNo 0 gives offset
		// 0, and pageNo 3 with pageSize 0 gives offset 40.
		int pageBegin = dto.getPageNo()==0?0:(dto.getPageNo() - 1) * (dto.getPageSize()==0?20:dto.getPageSize());
		int pageEnd = dto.getPageSize()==0?20:dto.getPageSize();
		int allCounts = dao.getDataCount(dto);
		List<EmailLogDto> resultList = dao.getData(pageBegin, pageEnd, dto);
		
		BasePageEntity<EmailLogDto> pageInfo = new BasePageEntity<EmailLogDto>();
		// The reported page is 1 when pageNo was 0, so it matches the offset used.
		pageInfo.setPageEnity(dto.getPageNo()==0?1:dto.getPageNo(), pageEnd, allCounts, resultList);
		
		return pageInfo;
	}

	public int sendEmail(EmailLogDto dto) {

		// Only inserts the dto through the DAO and returns the DAO's result.
		return dao.insert(dto);
	}

}
