/*
 * MyBatis write mapper for lobby bulletins and entrance-ticket state. The int returns carry
 * affected-row counts, while delete by key_id returns nothing.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.LobbySystemBulletin;

import org.apache.ibatis.annotations.Param;

public interface LobbySystemBulletinWriteDAO {

	public int addLobbySystemBulletin(LobbySystemBulletin lobbySystemBulletin);

	public int updateLobbySystemBulletin(LobbySystemBulletin lobbySystemBulletin);

	public void delLobbySystemBulletin(@Param("key_id") Integer key_id);

	public int updateEntranceTicketClear();

	/**
	 * The user_ids value arrives as one String, so a caller with several users must join them
	 * before the call.
	 */
	public int updateEntranceTicket(@Param("user_ids") String user_ids);
}
