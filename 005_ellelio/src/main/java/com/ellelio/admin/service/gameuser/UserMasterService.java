/*
 * Applies edits to a player account, with a string type code choosing the work: codes "1" to "3"
 * write the nickname, mobile or password, and codes "7" to "10" set a recharge, login, Nogood or
 * exchange restriction. checkMobile and updateUserBankPwd pass straight through to the read and
 * write DAOs and return their int results.
 */
package com.ellelio.admin.service.gameuser;

import com.ellelio.admin.dao.main.readwrite.UserMasterReadDAO;
import com.ellelio.admin.dao.main.readwrite.UserMasterWriteDAO;
import com.ellelio.admin.entity.sys.DisableUser;
import com.ellelio.common.entity.platuserdb.UserMasterEntity;
import com.ellelio.common.entity.qpgameuserdb.GameUserEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 玩家
 */
@Service
public class UserMasterService {

	@Autowired
	private UserMasterWriteDAO userMasterWriteDAO;
	@Autowired
	private UserMasterReadDAO userMasterReadDAO;
	
	
	/**
	 * Type "1" updates the nickname, "2" the mobile and "3" the password; any other type, or null,
	 * writes nothing and returns 0.
	 */
	public int updateUserMaster(UserMasterEntity userMaster, String type){
		int ret=0;
		if("1".equals(type)){
			ret= userMasterWriteDAO.updateUserNickName(userMaster);
		}else if("2".equals(type)){
			ret=  userMasterWriteDAO.updateUserMobile(userMaster);
		}else if("3".equals(type)){
			ret=  userMasterWriteDAO.updateUserPassWord(userMaster);
		}
		return ret;
	}
		public int checkMobile(UserMasterEntity userMaster){
		return	userMasterReadDAO.checkMobile(userMaster);
	}
	/**
	 * For types 7 to 10 an existing restriction row is updated and the update count returned,
	 * while a newly added row always returns 1; any other type returns 0 without touching the
	 * DAOs.
	 */
	public  int  updateDisableUser(DisableUser disableUser, String type){
		int ret=0;
		//禁用充值状态查询
		if("7".equals(type)){
			//先查询数据库是否禁用此功能
			int count= userMasterReadDAO.getDisableRechangeCount(disableUser);
			//不存在就添加禁用功能的数据
			if(count>0){
				ret= userMasterWriteDAO.updateDisableRechange(disableUser);
			}else{
				userMasterWriteDAO.addDisableRechange(disableUser);
				ret=1;
			}
		 //禁用登陆
		}else  if("8".equals(type)){
			//先查询数据库是否禁用此功能
			int count= userMasterReadDAO.getDisableLoginCount(disableUser);
			//不存在就添加禁用功能的数据
			if(count>0){
				ret= userMasterWriteDAO.updateDisableLogin(disableUser);
			}else{
				userMasterWriteDAO.addDisableLogin(disableUser);
				ret=1;
			}
			//禁用不良状态查询
		}else  if("9".equals(type)){
			//先查询数据库是否禁用此功能
			int count= userMasterReadDAO.getDisableNogoodCount(disableUser);
			//不存在就添加禁用功能的数据
			if(count>0){
				ret= userMasterWriteDAO.updateDisableNogood(disableUser);
			}else{
				userMasterWriteDAO.addDisableNogood(disableUser);
				ret=1;
			}
			//禁用兑换状态查询
		}else  if("10".equals(type)){
			//先查询数据库是否禁用此功能
			int count= userMasterReadDAO.getDisableExchangeCount(disableUser);
			//不存在就添加禁用功能的数据
			if(count>0){
				ret= userMasterWriteDAO.updateDisableExchange(disableUser);
			}else{
				userMasterWriteDAO.addDisableExchange(disableUser);
				ret=1;
			}
		}
		return ret;
	}
	public int updateUserBankPwd(GameUserEntity gameUser){
	return	userMasterWriteDAO.updateUserBankPwd(gameUser);
	}

}
