/*
 * Write mapper for operator accounts. It updates details or state, adds login and role records
 * from one OperatorInfo, deletes or disables by id list, and assigns users to a department.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.safe.OperatorInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IOperatorWriteDao {

    public void updateOperatorInfo(OperatorInfo operatorInfo);

    public void updateOperatorState(OperatorInfo operatorInfo);

    public void addLoginUserInfo(OperatorInfo operatorInfo);

    public void addRoleUserInfo(OperatorInfo operatorInfo);

    public void deleteOperatorInfo(List<Integer> list);

    /**
     * Sets one department for every listed user in a single statement.
     */
    public void updateOperatorDept(@Param("dept_id") int deptId, @Param("user_id_list") List<Integer> userIdList);

    public void disableOperatorInfo(List<Integer> list);
}
