/*
 * Declares storage operations for SMS send log rows, as single and batch inserts, plus two lookups
 * of a parent user's downline accounts returned as UserFriendEntity lists.
 */
package com.ellelio.common.dao.sys;

import com.ellelio.common.entity.platuserdb.UserFriendEntity;
import com.ellelio.common.entity.sys.SysMobileSendLogEntity;

import java.util.List;

public interface SysMobileSendLogDAO {
    //手机短信发送日志记录插入
    Long addSysMobileSendLog(SysMobileSendLogEntity obj);

    //手机短信发送日志记录批量插入
    void addBatchSysMobileSendLog(List<SysMobileSendLogEntity> objList);

    List<UserFriendEntity> getShareListById(Integer user_id);

    List<UserFriendEntity> getfirendShareInfoSearch(String id_mobile, Integer user_id);
}
