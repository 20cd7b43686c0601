/*
 * Exposes paged lookups and inserts/updates for phone maintenance records by passing data to the
 * DAO. Each paged query first asks the DAO for the total count, then fetches one page of rows by
 * offset and size, and wraps page number, size, total and rows in a BasePageEntity.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.PhoneMaintenanceDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.PhoneMaintenanceDto;
import com.ellelio.admin.entity.sys.PhoneMaintenanceStaticDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PhoneMaintenanceService {

	@Autowired
	private PhoneMaintenanceDao dao;

	public BasePageEntity<PhoneMaintenanceStaticDto> getPhoneMaintenanceStatic(
			PhoneMaintenanceStaticDto dto) {
		// The row offset is (pageNo - 1) * pageSize, clamped at zero. For example, pageNo 3 with
		// pageSize 20 gives offset 40, and pageNo 0 gives 0, not -20. pageSize is passed as the
		// second bound, so it acts as a row count, not an end index.
		int pageBegin = Math.max((dto.getPageNo() - 1) * dto.getPageSize(), 0);
		int pageEnd = dto.getPageSize();
		int allCounts = dao.getPhoneMaintenanceStaticCount(dto);
		List<PhoneMaintenanceStaticDto> resultList = dao
				.getPhoneMaintenanceStatic(pageBegin, pageEnd, dto);
		BasePageEntity<PhoneMaintenanceStaticDto> pageInfo = new BasePageEntity<PhoneMaintenanceStaticDto>();
		pageInfo.setPageEnity(dto.getPageNo(), dto.getPageSize(), allCounts, resultList);
		return pageInfo;
	}

	public int updatePhoneMaintenance(PhoneMaintenanceDto dto) {
		return dao.updatePhoneMaintenance(dto);
	}

	public int addPhoneMaintenance(PhoneMaintenanceDto dto) {
		return dao.addPhoneMaintenance(dto);
	}

	public int addPhoneMaintenances(List<PhoneMaintenanceDto> dtos) {
		return dao.addPhoneMaintenances(dtos);
	}

	/**
	 * Follows the same count-then-page flow as the statistics query, using the same offset rule.
	 */
	public BasePageEntity<PhoneMaintenanceDto> getPhoneMaintenance(PhoneMaintenanceDto dto) {
		int pageBegin = Math.max((dto.getPageNo() - 1) * dto.getPageSize(), 0);
		int pageEnd = dto.getPageSize();
		int allCounts = dao.getPhoneMaintenanceCount(dto);
		List<PhoneMaintenanceDto> resultList = dao.getPhoneMaintenance(pageBegin, pageEnd, dto);
		BasePageEntity<PhoneMaintenanceDto> pageInfo = new BasePageEntity<PhoneMaintenanceDto>();
		pageInfo.setPageEnity(dto.getPageNo(), dto.getPageSize(), allCounts, resultList);
		return pageInfo;
	}
}
