/*
 * Reads room settings: a paged listing with a count under one RoomSetting filter, a lookup by
 * server id, a first-item fetch and a check query.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.RoomSetting;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RoomSettingReadDAO {


    List<RoomSetting> ListAllRoomSetting(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,@Param("model") RoomSetting model);

    int getRoomSettingListCount(@Param("model") RoomSetting model);

    RoomSetting selectById(@Param("server_id") Integer server_id);

    RoomSetting getFirstItem();

    int checkCheckRoomSetting(RoomSetting roomSetting);
}
