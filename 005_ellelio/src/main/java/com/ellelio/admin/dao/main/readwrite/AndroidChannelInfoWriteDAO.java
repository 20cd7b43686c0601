/*
 * MyBatis mapper methods that add, delete and update Android channel records; deletion keys only
 * on the main channel id rather than on a whole entity.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.AndroidChannelInfo;

import org.apache.ibatis.annotations.Param;

public interface AndroidChannelInfoWriteDAO {

    public int addAndroidChannelInfo(AndroidChannelInfo androidChannelInfo);

    public void delAndroidChannelInfo(@Param("main_channel_id") String main_channel_id);

    public int updateAndroidChannelInfo(AndroidChannelInfo androidChannelInfo);

    public void updateAndroidChannelSubNum(AndroidChannelInfo androidChannelInfo);
}
