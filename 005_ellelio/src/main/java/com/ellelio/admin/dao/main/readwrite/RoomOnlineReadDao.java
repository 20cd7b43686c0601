/*
 * Read-only mapper for room online records: a paged listing and a count over the same RoomOnline
 * filter, and a lookup by Long key id that yields null when no row matches.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.customer.RoomOnline;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RoomOnlineReadDao {


    List<RoomOnline> ListAllRoomOnline(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,@Param("model") RoomOnline model);

    int getRoomOnlineListCount(@Param("model") RoomOnline model);

    RoomOnline selectById(@Param("key_id") Long key_id);

}
