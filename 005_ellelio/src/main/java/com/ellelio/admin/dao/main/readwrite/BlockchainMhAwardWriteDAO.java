/*
 * Paged Mh listing, batch insertion of award Mh rows, and reading and updating Mh config counts by
 * mh_id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.web.blockchain.entity.MhConfigEntity;
import com.ellelio.admin.web.blockchain.entity.MhEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BlockchainMhAwardWriteDAO {

    public int getMhListCount(@Param("model") MhEntity model);

    public List<MhEntity> getMhList(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") MhEntity model);

    /**
     * Takes an unannotated List, which MyBatis exposes to the mapped statement under its default
     * name, list.
     */
    public void insertAwardMhList(List<MhEntity> list);

    public List<MhConfigEntity> getMhConfigList();

    public MhConfigEntity getMhByMhID(@Param("mh_id") Integer mh_id);

    public void updateMhCount(@Param("count") Integer count, @Param("mh_id") Integer mh_id);
}
