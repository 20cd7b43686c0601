/*
 * Declares paged MyBatis reads of contract-promotion bet records in three pairs: sub-user,
 * all-user and promotion game records. Each pair is a count plus a page query, and both take the
 * same ContractGameRecordEntity filter.
 */
package com.ellelio.admin.dao.log.readwrite;

import com.ellelio.admin.entity.contract.ContractGameRecordEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ContractTeamBetRecordReadDao {

	/**
	 * Count methods take only the model; page methods add pageBegin and pageEnd to the same
	 * filter, so passing one model to both keeps the total in step with the pages.
	 */
	int getContractPromotionSubUserBetRecordCount(@Param("model")ContractGameRecordEntity model);

	List<ContractGameRecordEntity> getContractPromotionSubUserBetRecordData(@Param("pageBegin")int pageBegin,@Param("pageEnd") int pageEnd,@Param("model")ContractGameRecordEntity model);

	int  getContractPromotionAllUserBetRecordCount(@Param("model")ContractGameRecordEntity model);

	List<ContractGameRecordEntity> getContractPromotionAllUserBetRecordData(@Param("pageBegin")int pageBegin,@Param("pageEnd") int pageEnd,@Param("model")ContractGameRecordEntity model);

	List<ContractGameRecordEntity> getPromotionGameRecord(@Param("pageBegin")int pageBegin,@Param("pageEnd") int pageEnd,@Param("model")ContractGameRecordEntity model);

	int getPromotionGameRecordCount(@Param("model") ContractGameRecordEntity model);


}
