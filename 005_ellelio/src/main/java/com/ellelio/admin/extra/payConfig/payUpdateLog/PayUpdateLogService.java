/*
 * Records payment configuration changes: each call inserts one row into
 * plat_pay_db.pay_update_log, filled from a PayUpdateLog.
 */
package com.ellelio.admin.extra.payConfig.payUpdateLog;

import com.ellelio.admin.extra.payConfig.payUpdateLog.entity.PayUpdateLog;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class PayUpdateLogService {
    Logger logger = LoggerFactory.getLogger(getClass()); // 日志
    @Autowired
    private JdbcTemplate jdbcTemplateMainReadWrite;

    /**
     * 添加支付修改日志
     */
    public boolean addPayUpdateLog(PayUpdateLog payUpdateLog) {
        // Values are bound to the placeholders by position, so the order of the add calls must
        // match the column list.
        List<Object> paramVals = new ArrayList<>();
        String sql = "insert into plat_pay_db.pay_update_log(user_id,login_name,opt_type,table_name,before_val,after_val) values(?,?,?,?,?,?) ";
        paramVals.add(payUpdateLog.getUser_id());
        paramVals.add(payUpdateLog.getLogin_name());
        paramVals.add(payUpdateLog.getOpt_type());
        paramVals.add(payUpdateLog.getTable_name());
        paramVals.add(payUpdateLog.getBefore_val());
        paramVals.add(payUpdateLog.getAfter_val());
        // Reports success when the insert affected at least one row.
        return jdbcTemplateMainReadWrite.update(sql, paramVals.toArray()) > 0;
    }
}
