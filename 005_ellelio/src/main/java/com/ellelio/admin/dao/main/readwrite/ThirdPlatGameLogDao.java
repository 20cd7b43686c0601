/*
 * Stores third-platform game logs as a batch and pull logs one at a time, and reads a platform's
 * info and its last pull log by plat id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.third_plat.ThirdPlatGameLog;
import com.ellelio.admin.entity.third_plat.ThirdPlatGamePullLog;
import com.ellelio.admin.entity.third_plat.ThirdPlatInfoDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ThirdPlatGameLogDao {

	/**
	 * The whole list is bound as "list" for the SQL to iterate; the int is the affected row count.
	 */
	int insertLog(@Param("list") List<ThirdPlatGameLog> list);

	ThirdPlatInfoDto getThirdPlatInfo(@Param("plat_id") int plat_id);

	int insertPullLog(@Param("model") ThirdPlatGamePullLog model);

	/**
	 * The Java parameter is named i but is bound as "plat_id".
	 */
	ThirdPlatGamePullLog getLastPullLog(@Param("plat_id") int i);

}
