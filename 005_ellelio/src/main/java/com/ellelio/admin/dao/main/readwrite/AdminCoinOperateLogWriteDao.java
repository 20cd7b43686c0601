/*
 * MyBatis mapper of inserts and updates for customer messages, coin operation logs, user move
 * data, batch numbers and admin coin info, plus one id lookup.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.club.ClubAdminOperatorCoinInfo;
import com.ellelio.admin.entity.gameuser.AdminCoinOperateLog;
import com.ellelio.admin.entity.gameuser.GameUserMoveData;
import com.ellelio.admin.entity.sys.BatchNumber;
import com.ellelio.admin.entity.sys.customer.CustomerQuestion;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AdminCoinOperateLogWriteDao {

    public void addSendCustomerMessage(CustomerQuestion question);

    public void addAdminCoinOperateLog(AdminCoinOperateLog adminCoinOperateLog);

    public void insertUserMoveDate(GameUserMoveData gameUserMoveData);

    public List<Integer> getExistingUserIds(List<String> userIds);

    /**
     * The int results are the row counts MyBatis reports.
     */
    public int updateBatchNumber(@Param("list") List<Integer> existList, @Param("model") BatchNumber model);

    public int insertBatchNumber(List<BatchNumber> batchNumberList);

    public void updateAdminCoin(ClubAdminOperatorCoinInfo clubAdminOperatorCoinInfo);
}
