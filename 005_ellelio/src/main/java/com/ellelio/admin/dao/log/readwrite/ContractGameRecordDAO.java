/*
 * Declares a MyBatis count and a paged list of contract game records, both filtered by one
 * ContractGameRecordEntity.
 */
package com.ellelio.admin.dao.log.readwrite;

import com.ellelio.admin.entity.contract.ContractGameRecordEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ContractGameRecordDAO {

	int getContractGameRecordCount(@Param("model") ContractGameRecordEntity entity);

	/**
	 * The Java parameters offset and limit are bound under the names pageBegin and pageEnd.
	 */
	List<ContractGameRecordEntity> getContractGameRecord(@Param("pageBegin") int offset, @Param("pageEnd") int limit,
			@Param("model") ContractGameRecordEntity entity);


}
