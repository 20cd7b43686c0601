/*
 * JdbcTemplate-based writer for qp_game_log_db.openapi_call_log. insertLog adds a row with fixed
 * columns. updateLog changes only the fields that are filled in and always stamps the edit time.
 */
package com.ellelio.common.openapi.impl;

import com.ellelio.common.entity.openapi.OpenApiCallLogEntity;
import com.ellelio.common.openapi.ApiLogForWebDao;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ApiLogForWebDaoImpl implements ApiLogForWebDao {

	@Autowired
	private JdbcTemplate jdbcTemplateConfigPlatDbWrite;
	
	/**
	 * 表"openapi_call_log"的Insert操作
	 * */
	public int insertLog(OpenApiCallLogEntity keyLogEntity) {
		List<Object> paramVals = new ArrayList<Object>();

		// The seven placeholders bind, in order, to the seven values added below.
		String sql = "insert into qp_game_log_db.openapi_call_log"
				+ "(Title,Parameter,IP,Type,ReturnInfo,Remarks,EditUserId) "
				+ "values (?,?,?,?,?,?,?)";
		paramVals.add(keyLogEntity.getTitle());
		paramVals.add(keyLogEntity.getParameter());
		paramVals.add(keyLogEntity.getIP());
		paramVals.add(keyLogEntity.getType());
		paramVals.add(keyLogEntity.getReturnInfo());
		paramVals.add(keyLogEntity.getRemarks());
		paramVals.add(keyLogEntity.getEditUserId());
		// Returns the affected row count from JdbcTemplate.update.
		return jdbcTemplateConfigPlatDbWrite.update(sql, paramVals.toArray());
	}

	/**
	 * 表"openapi_call_log"的Update操作
	 * */
	public int updateLog(OpenApiCallLogEntity keyLogEntity) {
		// A null entity or ID 0 returns 0 without running any query.
		if(keyLogEntity==null||keyLogEntity.getID()==0)
			return 0;
		List<Object> paramVals = new ArrayList<Object>();
		String setClauses="";
		// Null or empty ReturnInfo and Remarks are skipped, which leaves those columns unchanged.
		if(keyLogEntity.getReturnInfo()!=null&&!keyLogEntity.getReturnInfo().isEmpty()) {
			setClauses+=", ReturnInfo=? ";
			paramVals.add(keyLogEntity.getReturnInfo());
		}
		if(keyLogEntity.getRemarks()!=null&&!keyLogEntity.getRemarks().isEmpty()) {
			setClauses+=", Remarks=? ";
			paramVals.add(keyLogEntity.getRemarks());
		}
		// EditUserId is written as a literal number and only when it is positive, so it adds no
		// parameter.
		if(keyLogEntity.getEditUserId()>0)
			setClauses+=", EditUserId="+keyLogEntity.getEditUserId()+" ";

		String sql = "update qp_game_log_db.openapi_call_log"
				+ " set EditDateTime= NOW() "+setClauses
				+ " where ID=? ";
	
		// ID is added last because it binds to the final placeholder in the WHERE clause. For
		// example, ReturnInfo "ok", Remarks null, EditUserId 5 and ID 9 give "set EditDateTime=
		// NOW() , ReturnInfo=? , EditUserId=5 where ID=?" with parameters ["ok", 9].
		paramVals.add(keyLogEntity.getID());
		return jdbcTemplateConfigPlatDbWrite.update(sql, paramVals.toArray());
	}

}
