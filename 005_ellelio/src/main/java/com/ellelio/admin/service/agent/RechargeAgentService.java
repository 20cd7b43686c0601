/*
 * Wraps two DAOs for recharge agent records: reads (paged list, total count, login-name lookup) go
 * to the read DAO, and writes (add, update) go to the write DAO. The paged list and the count take
 * the same filter entity, so one filter yields both a page and its matching total.
 */
package com.ellelio.admin.service.agent;

import com.ellelio.admin.dao.main.readwrite.IRechargeAgentRreadDao;
import com.ellelio.admin.dao.main.readwrite.IRechargeAgentWriteDao;
import com.ellelio.admin.entity.agent.RechargeAgent;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RechargeAgentService {
    @Autowired
    private IRechargeAgentRreadDao rechargeAgentDao;
    @Autowired
    private IRechargeAgentWriteDao rechargeAgentWriteDao;

    /**
     * 查看代充列表
     *
     * @param pageNo
     * @param pageSize
     * @param rechargeAgent
     * @return
     */
    public List<RechargeAgent> queryRechargeAgentList(int pageNo, int pageSize, RechargeAgent rechargeAgent) {
        // Converts a 1-based page number to a row offset; pageEnd is a row count, not an end
        // index. E.g. pageNo 3 with pageSize 20 gives offset 40 and 20 rows, and pageNo 1 gives
        // offset 0.
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;
        return rechargeAgentDao.queryRechargeAgentList(pageBegin, pageEnd, rechargeAgent);
    }

    /**
     * 查看代充总数
     *
     * @param rechargeAgent
     * @return
     */
    public int getRechargeAgentCount(RechargeAgent rechargeAgent) {
        return rechargeAgentDao.getRechargeAgentCount(rechargeAgent);
    }

    /**
     * 新增代充
     *
     * @param rechargeAgent
     * @return
     */
    public int addRechargeAgent(RechargeAgent rechargeAgent) {
        return rechargeAgentWriteDao.addRechargeAgent(rechargeAgent);
    }

    /**
     * 修改代充信息
     *
     * @param rechargeAgent
     * @return
     */
    public int updateRechargeAgent(RechargeAgent rechargeAgent) {
        return rechargeAgentWriteDao.updateRechargeAgent(rechargeAgent);
    }

    /**
     * 判断登录名是否重复
     *
     * @param login_name
     * @return
     */
    public long findByLoginName(String login_name) {
        return rechargeAgentDao.findByLoginName(login_name);
    }
}
