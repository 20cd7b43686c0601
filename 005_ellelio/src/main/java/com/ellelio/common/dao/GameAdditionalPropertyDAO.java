package com.ellelio.common.dao;

import com.ellelio.common.entity.qpgameuserdb.GameAdditionalPropertyEntity;

/**
 * @DESC 游戏属性
 * @PACKAGE com.ellelio.common.dao
 */

public interface GameAdditionalPropertyDAO {

    /**
     * 添加游戏属性
     * @param gameAdditionalPropertyEntity
     * @return
     */
    Integer addGameAdditionalProperty(GameAdditionalPropertyEntity gameAdditionalPropertyEntity);

    /**
     * 更新游戏属性
     * @param userId
     * @param propertyKey
     * @param propertyValue
     * @param propertyType
     */
    void updateGameAdditionalProperty(int userId, String propertyKey, String propertyValue, Integer propertyType);

}
