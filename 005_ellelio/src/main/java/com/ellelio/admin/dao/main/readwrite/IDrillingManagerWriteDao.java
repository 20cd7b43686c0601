/*
 * Write mapper for per-user drilling records and saved quick reports, with bulk add, delete by id
 * list, a click-time update, and add, edit and delete of one report.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.data.drilling.DrillingQuickReport;
import com.ellelio.admin.entity.data.drilling.DrillingUserRecord;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IDrillingManagerWriteDao {

    /**
     * Takes user_id and record_type next to the ids, the same arguments as the read mapper's
     * listDrillingUserRecordByRecordId.
     */
    public void deleteDrillingUserRecordList(@Param("user_id") long user_id, @Param("record_type") int record_type, @Param("ids") List<Integer> ids);

    public void addDrillingUserRecordList(List<DrillingUserRecord> newUserRecords);

    public void updateDrillingUserRecordToClickTime(List<Integer> udpateRecordIds);

    public void addDrillingQuickReport(DrillingQuickReport drillingQuickReport);

    public void deleteDrillingQuickReport(@Param("id") int id);

    public void editDrillingQuickReport(DrillingQuickReport quickReport);
}
