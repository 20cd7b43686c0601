/*
 * Reads system banners: a paged listing with a count over one SysBanner filter, and a lookup by
 * Integer id that returns null when no banner matches.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.SysBanner;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysBannerReadDAO {


    List<SysBanner> ListAllSysBanner(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,@Param("model") SysBanner model);

    int getSysBannerListCount(@Param("model") SysBanner model);

    SysBanner selectById(@Param("id") Integer id);

}
