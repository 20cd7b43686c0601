/*
 * Updates the quick-login binding for one user id and returns the affected row count.
 */
package com.ellelio.admin.dao.main.readwrite;

import org.apache.ibatis.annotations.Param;

public interface UserQuickLoginWriteDAO {

    int updateUserQuickLoginBinding(@Param("userId") int userId);
}
