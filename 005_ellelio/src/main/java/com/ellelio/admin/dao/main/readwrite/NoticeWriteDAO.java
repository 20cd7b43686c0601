/*
 * MyBatis write mapper for notices and new notices. addNoChannelInfo and delNoChannelInfo handle
 * no-channel info, and the delete is keyed by a String channel_id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.NewNotice;
import com.ellelio.admin.entity.sys.Notice;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NoticeWriteDAO {

	public int addNotice(Notice notice);

	public int addNoChannelInfo(Notice notice);

	public int updateNotice(Notice notice);

	public void delNotice(@Param("id") Integer id);

	public void delNoChannelInfo(@Param("channel_id") String channel_id);

	/**
	 * Inserts a whole list in one call. The return is the count MyBatis reports for that
	 * statement.
	 */
	public int addBatchNotice(List<Notice> notices);

	public int addNewNotice(NewNotice newNotice);

	public int updateNewNotice(NewNotice newNotice);

	public void delNewNotice(@Param("id") Integer id);
}
