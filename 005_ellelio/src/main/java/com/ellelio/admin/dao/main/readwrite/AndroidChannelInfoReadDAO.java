/*
 * MyBatis mapper for Android channel info: a filtered count, a paged list under the same model,
 * and the largest channel id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.AndroidChannelInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AndroidChannelInfoReadDAO {

    public int getAndroidChannelInfoListCount(@Param("model") AndroidChannelInfo model);

    public List<AndroidChannelInfo> ListAllAndroidChannelInfo(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") AndroidChannelInfo model);

    public int getMAXChannelId();
}
