/*
 * Holds one page of operation-log records on top of BaseModel's fields.
 */
package com.ellelio.admin.web.sys.model;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.OperateLog;
import com.ellelio.admin.web.common.model.BaseModel;

/**
 * @description: 操作日志Model
 */
public class OperateLogModel extends BaseModel {


    /**
     * Public, so code can read or swap it directly and bypass the accessors.
     */
    public BasePageEntity<OperateLog> pageInfo;


	public BasePageEntity<OperateLog> getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(BasePageEntity<OperateLog> pageInfo) {
		this.pageInfo = pageInfo;
	}
}
