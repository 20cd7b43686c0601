/*
 * Declares one MyBatis read that takes no arguments and returns ControlInfoEntity records.
 */
package com.ellelio.admin.dao.log.readwrite;

import com.ellelio.admin.entity.contract.ControlInfoEntity;

import java.util.List;

public interface ContractControlLogDao {

	List<ControlInfoEntity> getControlInfo();

}
