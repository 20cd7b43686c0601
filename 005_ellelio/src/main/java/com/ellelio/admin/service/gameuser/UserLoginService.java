/*
 * Loads one player's login record by numeric id, boxing the primitive long into a Long before
 * passing it to the login read DAO.
 */
package com.ellelio.admin.service.gameuser;

import com.ellelio.admin.dao.main.readwrite.IUserLoginReadDAO;
import com.ellelio.admin.entity.gameuser.UserLogin;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 加载玩家注册信息
 */
@Service
public class UserLoginService {

	@Autowired
	private IUserLoginReadDAO userLoginReadDAO;
	
	public UserLogin getUserLoginById(long user_id){
		return userLoginReadDAO.getUserLoginById(Long.valueOf(user_id));
	}
	
	
}
