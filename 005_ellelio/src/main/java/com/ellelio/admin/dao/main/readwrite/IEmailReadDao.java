/*
 * Read mapper for EmailLog rows, with a filtered count and a paged listing that take the same
 * model, so the total and the page agree.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.EmailLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IEmailReadDao {

    public int getEmailLogListCount(@Param("model") EmailLog model);

    public List<EmailLog> ListAllEmailLog(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") EmailLog model);
}
