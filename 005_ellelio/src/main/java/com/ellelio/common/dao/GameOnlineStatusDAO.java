package com.ellelio.common.dao;

import com.ellelio.common.entity.qpgameuserdb.GameOnlineStatusEntity;

public interface GameOnlineStatusDAO {

    /**
     * 判断用户游戏在线状态
     * @param userId
     * @return
     */
    boolean isUserGameOnline(int userId);

    /**
     * 判断用户编号在俱乐部游戏在线状态
     * @param userId
     * @return
     */
    boolean isUserGameOnlineClub(int userId,int clubId);

    /**
     * 获取游戏在线表记录
     * @param userId
     * @return
     */
    GameOnlineStatusEntity getGameOnlineStatus(int userId);

    boolean deleteOnlineUser(int userId);

    /**
     * clubId and time are Strings here, while the other methods take int ids.
     */
    int getOutUserOnlineInfo(String clubId,String time);
}
