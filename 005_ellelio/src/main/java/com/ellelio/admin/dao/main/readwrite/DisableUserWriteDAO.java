/*
 * Two updates of disabled user rows, each returning the affected-row count.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.DisableUser;

public interface DisableUserWriteDAO {

    public int updateDisableUser2(DisableUser disableUser);

    public int updateDisableUserNogood(DisableUser disableUser);
}
