/*
 * Updates user-master nickname, mobile and password plus a game user's bank password, and adds or
 * updates DisableUser rows in four kinds: recharge, login, nogood and exchange. Each kind has an
 * add and an update method taking the same DisableUser, and every method returns the affected row
 * count.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.DisableUser;
import com.ellelio.common.entity.platuserdb.UserMasterEntity;
import com.ellelio.common.entity.qpgameuserdb.GameUserEntity;

public interface UserMasterWriteDAO {


    int updateUserNickName(UserMasterEntity userMaster);

    int updateUserMobile(UserMasterEntity userMaster);

    int updateDisableRechange(DisableUser disableUser);

    int addDisableRechange(DisableUser disableUser);

    int updateDisableLogin(DisableUser disableUser);

    int addDisableLogin(DisableUser disableUser);

    int updateDisableNogood(DisableUser disableUser);

    int addDisableNogood(DisableUser disableUser);

    int updateDisableExchange(DisableUser disableUser);

    int addDisableExchange(DisableUser disableUser);

    int updateUserPassWord(UserMasterEntity userMaster);

    /**
     * Takes a GameUserEntity rather than a UserMasterEntity, unlike the other user updates here.
     */
    int updateUserBankPwd(GameUserEntity t);
}
