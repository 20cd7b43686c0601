/*
 * Insert-only data-access contract with one method that adds a game user record.
 */
package com.ellelio.common.dao;

import com.ellelio.common.entity.qpgameuserdb.GameUserEntity;

public interface GameUserDAO {

    /**
     * 添加游戏用户
     * @param gameUserEntity
     * @return
     */
    Integer addGameUser(GameUserEntity gameUserEntity);

}
