/*
 * MyBatis mapper that inserts, updates and batch-deletes admin login log rows; deletes receive the
 * ids as a list named idsList.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.log.LogAdminLogin;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface LogAdminLoginWriteDAO {

	public int addLogAdminLogin(LogAdminLogin logAdminLogin);

	public int updateLogAdminLogin(LogAdminLogin logAdminLogin);

	public void delLogAdminLogin(@Param("idsList") List<String> idsList);
}
