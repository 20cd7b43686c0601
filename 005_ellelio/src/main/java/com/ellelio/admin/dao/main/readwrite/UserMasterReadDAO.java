/*
 * Reads user-master data: a mobile check, four int queries over one DisableUser filter for the
 * recharge, login, nogood and exchange cases, and game user ids found by outside account and
 * channel.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.DisableUser;
import com.ellelio.admin.web.gameuser.form.GameUserForm;
import com.ellelio.common.entity.platuserdb.UserMasterEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserMasterReadDAO {

    int checkMobile(UserMasterEntity userMaster);

    int getDisableRechangeCount(@Param("model") DisableUser disableUser);

    int getDisableLoginCount(@Param("model") DisableUser disableUser);

    int getDisableNogoodCount(@Param("model") DisableUser disableUser);

    int getDisableExchangeCount(@Param("model") DisableUser disableUser);

    /**
     * Returns a list, so an unmatched account gives an empty list rather than null.
     */
    List<GameUserForm> queryGameUserIdByOutAccount(@Param("out_account") String out_account, @Param("channel_id") String channel_id);
}
