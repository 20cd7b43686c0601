/*
 * Read-only contract with four ranking queries, each taking a user id and returning
 * RankingAllEntity rows.
 */
package com.ellelio.common.dao;

import com.ellelio.common.entity.ranking.RankingAllEntity;

import java.util.List;

public interface RankingDataDAO {
    List<RankingAllEntity> getRankingDayWin(int userId);
    List<RankingAllEntity> getRankingDayOnline(int userId);
    List<RankingAllEntity> getRankingExp(int userId);
    List<RankingAllEntity> getRankingSelfInfo(int userId);
}
