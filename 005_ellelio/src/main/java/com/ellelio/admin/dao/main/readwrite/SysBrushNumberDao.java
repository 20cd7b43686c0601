/*
 * Paged listing and count of BrushNumberDto rows under one filter.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.BrushNumberDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysBrushNumberDao {

	List<BrushNumberDto> getBrushNumberList(@Param("pageBegin")int pageBegin, @Param("pageEnd")int pageEnd, @Param("model")BrushNumberDto model);

	/**
	 * Boxed Integer, so a query yielding no value gives null here rather than throwing as an int
	 * return would.
	 */
	Integer getBrushNumberCount(@Param("model")BrushNumberDto model);
}
