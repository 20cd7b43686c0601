/*
 * MyBatis read mapper whose single parameterless query returns OperatorInfo rows as a list.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.safe.OperatorInfo;

import java.util.List;

public interface IPopReadDao {
    public List<OperatorInfo> listAllLoginUser();
}
