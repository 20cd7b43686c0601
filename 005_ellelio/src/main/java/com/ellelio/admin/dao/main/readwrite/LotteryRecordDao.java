/*
 * Mapper interface for lottery records that declares no methods.
 */
package com.ellelio.admin.dao.main.readwrite;

public interface LotteryRecordDao {

}
