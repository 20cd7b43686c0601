/*
 * Writes system banners: add and update return affected row counts, and delete by id returns void,
 * so it reports nothing.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.SysBanner;

import org.apache.ibatis.annotations.Param;

public interface SysBannerWriteDAO {

    int addSysBanner(SysBanner sysBanner);

    int updateSysBanner(SysBanner sysBanner);

    void delSysBanner(@Param("id") Integer id);

}
