/*
 * MyBatis mapper listing all pay channels, selected by an int passed under the name whichOne.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.pay.PayChannelDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PayChannelReadDao {

	public List<PayChannelDto> getAllPayChannelList(@Param("whichOne") int whichOne);

}
