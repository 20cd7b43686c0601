/*
 * Write mapper for SMS recall records. Deletion takes string ids bound as list, and each method
 * returns the int MyBatis gives as affected rows.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.activity.SmsRecallDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ISmsRecallWriteDAO {
    public int insertSmsRecall(@Param("model")SmsRecallDto smsRecallDto);
    public int updateSmsRecall(@Param("model")SmsRecallDto smsRecallDto);
    public int deleteSmsRecall(@Param("list") List<String> list);
}
