/*
 * Batch insert of custom service user record entities, passed as one unannotated list.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.common.entity.configbackgrounddb.ConfigCustomServiceUserRecordEntity;

import java.util.List;

public interface ConfigBackgroundDbWriteMapper {

    public void insertList(List<ConfigCustomServiceUserRecordEntity> paramList);
}
