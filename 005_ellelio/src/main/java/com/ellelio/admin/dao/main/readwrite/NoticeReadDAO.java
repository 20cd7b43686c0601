/*
 * MyBatis read mapper for notices, no-channel info and new notices. Each is offered as a paged
 * list with a matching count, and notices and new notices also have a single lookup by id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.ConfigNoChannelInfo;
import com.ellelio.admin.entity.sys.NewNotice;
import com.ellelio.admin.entity.sys.Notice;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NoticeReadDAO {

	public List<Notice> ListAllNotice(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") Notice model);

	/** 用于分页查询 */
	public int getNoticeListCount(@Param("model") Notice model);

	public Notice selectById(@Param("id") Integer id);



	/**
	 * Lists no-channel info filtered by a Notice model, not a ConfigNoChannelInfo one.
	 * getNoChannelListCount gives the matching total for that model.
	 */
	public List<ConfigNoChannelInfo> ListNoChannelList(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,@Param("model") Notice model);
	public int getNoChannelListCount(@Param("model") Notice model);


	/**
	 * These three methods mirror the notice queries but work on the NewNotice type, with
	 * selectByNewId as their id lookup.
	 */
	public List<NewNotice> ListAllNewNotice(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") NewNotice model);
	public int getNewNoticeListCount(@Param("model") NewNotice model);
	public NewNotice selectByNewId(@Param("id") Integer id);
}
