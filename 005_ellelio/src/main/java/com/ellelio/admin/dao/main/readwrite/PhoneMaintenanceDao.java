/*
 * MyBatis mapper for phone maintenance data. It pairs paged lists with counts for both detail and
 * static summary rows, and offers single and batch inserts and an update.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.PhoneMaintenanceDto;
import com.ellelio.admin.entity.sys.PhoneMaintenanceStaticDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PhoneMaintenanceDao {

	/**
	 * Paged static summary rows; getPhoneMaintenanceStaticCount returns the total for the same
	 * model.
	 */
	public List<PhoneMaintenanceStaticDto> getPhoneMaintenanceStatic(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,@Param("model") PhoneMaintenanceStaticDto model);

	public int getPhoneMaintenanceStaticCount(@Param("model") PhoneMaintenanceStaticDto model);

	/**
	 * Paged detail rows; getPhoneMaintenanceCount returns the total for the same model.
	 */
	public List<PhoneMaintenanceDto> getPhoneMaintenance(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,@Param("model") PhoneMaintenanceDto model);

	public int getPhoneMaintenanceCount(@Param("model") PhoneMaintenanceDto model);



	/**更新用户信息**/
	public int updatePhoneMaintenance(@Param("model") PhoneMaintenanceDto model);

	/** 新增用户信息 */
	public int addPhoneMaintenance(@Param("model") PhoneMaintenanceDto model);
	public int addPhoneMaintenances(List<PhoneMaintenanceDto> phoneMaintenances);
}
