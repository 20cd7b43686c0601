/*
 * Mapper for EmailLogDto rows, with a count and a paged list filtered by the fields of one model
 * object, and a single insert.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.EmailLogDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IEmailLogDao {

    public int getDataCount(@Param("model") EmailLogDto model);

    public List<EmailLogDto> getData(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") EmailLogDto model);

    /**
     * The int that MyBatis returns from an insert is the affected row count.
     */
    public int insert(EmailLogDto dto);
}
