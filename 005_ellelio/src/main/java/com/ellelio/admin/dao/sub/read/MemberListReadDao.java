/*
 * MyBatis mapper that pages member records: listAllMemberList returns rows pageBegin to pageEnd
 * matching the model filter, and getMemberListCount gives the total for that same filter.
 */
package com.ellelio.admin.dao.sub.read;

import com.ellelio.admin.entity.sys.customer.MemberList;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MemberListReadDao {
    /**
     * 查看我的列表
     * @param getStartRow
     * @param getEndRow
     * @param memberListDto
     * @return
     */
    public List<MemberList> listAllMemberList(@Param("pageBegin") int getStartRow, @Param("pageEnd") int getEndRow,@Param("model") MemberList memberListDto);

    /**
     * 查看列表
     *
     * 列表总数
     * @return
     */
    public int getMemberListCount(@Param("model") MemberList memberListDto) ;
}
