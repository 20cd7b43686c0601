/*
 * Lists awarded 盲盒 rows by page, inserts award rows in a batch, and reads or updates the 盲盒 config
 * table, all through one DAO. The count and page queries share one filter entity, so the page and
 * its total agree.
 */
package com.ellelio.admin.service.blockchain;

import com.ellelio.admin.dao.main.readwrite.BlockchainMhAwardWriteDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.web.blockchain.entity.MhConfigEntity;
import com.ellelio.admin.web.blockchain.entity.MhEntity;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MhAwardService {
    @Autowired
    private BlockchainMhAwardWriteDAO mhAwardWriteDAO;

    /**
     * 查询获得的盲盒
     * @param pageNo
     * @param pageSize
     * @param mhEntity
     * @return
     */
    public BasePageEntity<MhEntity> queryMhList(int pageNo, int pageSize, MhEntity mhEntity){
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;

        int allCount = mhAwardWriteDAO.getMhListCount(mhEntity);
        List<MhEntity> resultList = mhAwardWriteDAO.getMhList(pageBegin, pageEnd, mhEntity);

        BasePageEntity<MhEntity> pageInfo = new BasePageEntity<MhEntity>();
        pageInfo.setPageEnity(pageNo, pageSize, allCount, resultList);
        return pageInfo;
    }

    /**
     * 插入获得的盲盒
     * @param user_id
     * @param count
     * @param mh_id
     */
    public void insertAwardMh(Integer user_id, Integer count, Integer mh_id){
        // Builds count identical rows and inserts them in one DAO call. Count 3 yields three rows
        // for the same user and mh_id, count 0 passes an empty list, and a null count fails on
        // unboxing.
        List<MhEntity> list = new ArrayList<>();
        for(int i=0;i<count;i++){
            MhEntity entity = new MhEntity();
            entity.setUser_id(user_id);
            entity.setSource(2);
            // Seconds since the epoch, cast to int. Each row takes its own clock reading, so rows
            // in one batch can differ by a second.
            entity.setCreate_time((int)(System.currentTimeMillis() / 1000));
            entity.setMh_id(mh_id);
            list.add(entity);
        }
        mhAwardWriteDAO.insertAwardMhList(list);
    }

    /**
     * 查询所有盲盒
     * @return
     */
    public List<MhConfigEntity> getMhConfigList(){
        List<MhConfigEntity> list = mhAwardWriteDAO.getMhConfigList();
        // A null or empty DAO result is replaced by a new empty list, so callers never get null
        // here.
        if(list==null || list.size()==0){
            return new ArrayList<>();
        }else {
            return list;
        }
    }

    /**
     * 根据id查询盲盒
     * @param mh_id
     * @return
     */
    public MhConfigEntity getMhByMhID(Integer mh_id){
        return mhAwardWriteDAO.getMhByMhID(mh_id);
    }

    /**
     * 更新配置表盲盒数量
     * @param count
     */
    public void updateMhCount(Integer count, Integer mh_id){
        mhAwardWriteDAO.updateMhCount(count, mh_id);
    }
}
