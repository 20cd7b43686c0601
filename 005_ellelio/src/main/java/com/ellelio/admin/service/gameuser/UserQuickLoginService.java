/*
 * Updates the quick-login binding for one user id through the write DAO and returns the DAO's int
 * result unchanged.
 */
package com.ellelio.admin.service.gameuser;

import com.ellelio.admin.dao.main.readwrite.UserQuickLoginWriteDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserQuickLoginService {
    @Autowired
    private UserQuickLoginWriteDAO dao;

    /**
     * 更新快速登录绑定
     * @param userId
     * @return
     */
    public int updateUserQuickLoginBinding(int userId) {
        return dao.updateUserQuickLoginBinding(userId);
    }
}
