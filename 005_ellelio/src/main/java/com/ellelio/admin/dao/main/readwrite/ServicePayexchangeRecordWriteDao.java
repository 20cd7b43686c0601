/*
 * Two insert statements for ServicePayexchangeRecord rows, a plain one and a club one; both return
 * void, so no row count reaches the caller.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.ServicePayexchangeRecord;

public interface ServicePayexchangeRecordWriteDao {

	void addPayexchangeRecord(ServicePayexchangeRecord paysdkLogDto);

	void addPayexchangeRecordClub(ServicePayexchangeRecord servicePayexchangeRecord);
}
