package com.ellelio.admin.service.blockchain;

import org.springframework.stereotype.Service;

/**
 * Holds no DAO, and its only method ignores both arguments.
 */
@Service
public class BlockchainSystemService {

    /**
     * 操作记录（未实现，始终返回0）
     *
     * @param name  操作人姓名
     * @param user_id  用户ID
     * @return
     */
    public Integer insertOperateLog(String name, Integer user_id){
        return 0;
    }
}
