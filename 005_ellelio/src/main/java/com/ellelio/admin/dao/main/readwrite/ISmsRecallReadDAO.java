/*
 * Read mapper for SMS recall records: a paged list and a count both read the filter from model, so
 * one filter object serves both.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.activity.SmsRecallDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ISmsRecallReadDAO {
    public List<SmsRecallDto> getSmsRecalls(@Param("pageBegin")int pageBegin, @Param("pageEnd")int pageEnd, @Param("model")SmsRecallDto smsRecall);
    public int getSmsRecallCount(@Param("model")SmsRecallDto smsRecall);
}
