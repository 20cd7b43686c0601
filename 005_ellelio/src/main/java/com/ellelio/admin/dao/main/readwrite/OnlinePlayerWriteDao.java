/*
 * MyBatis write mapper that removes online-player rows, records kick-outs and adds risk-control
 * player records, with a club variant for the last.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.customer.ControlGamePlayer;
import com.ellelio.admin.entity.sys.customer.OnlinePlayer;
import com.ellelio.admin.entity.sys.customer.UserKickoutRecord;

public interface OnlinePlayerWriteDao {

	/*****在线玩家**********/
	public int deleteOnlinePlayer(OnlinePlayer onlinePlayer);

	/**  踢人  */
	public int addUserKickoutRecord(UserKickoutRecord userKickoutRecord);

	/**
	 * Inserts a risk-control record built from a ControlGamePlayer; addOnlineRiskRecordClub is its
	 * club counterpart.
	 */
	public int addOnlineRiskRecord(ControlGamePlayer controlGamePlayer);

	public int addOnlineRiskRecordClub(ControlGamePlayer controlGamePlayer);
}
