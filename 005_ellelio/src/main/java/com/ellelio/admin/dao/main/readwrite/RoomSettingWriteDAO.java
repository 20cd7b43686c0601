/*
 * Writes room settings: add and update return affected row counts, while delete by server id
 * discards its count.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.RoomSetting;

import org.apache.ibatis.annotations.Param;

public interface RoomSettingWriteDAO {

    int addRoomSetting(RoomSetting roomSetting);

    int updateRoomSetting(RoomSetting roomSetting);

    void delRoomSetting(@Param("server_id") Integer server_id);

}
