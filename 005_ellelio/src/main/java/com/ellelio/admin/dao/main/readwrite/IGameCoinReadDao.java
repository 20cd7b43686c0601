/*
 * Read mapper for game coin data. It offers a count and page filtered by user_id and nick_name, a
 * count and page driven by a GameCoinForm, and an unpaged query over the same form.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.gamecoin.GameCoinData;
import com.ellelio.admin.web.game.form.GameCoinForm;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IGameCoinReadDao {

    public int getGameCoinDataCount(@Param("user_id") int user_id, @Param("nick_name") String nick_name);

    public List<GameCoinData> pageGameCoinData(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("user_id") int user_id, @Param("nick_name") String nick_name);

    public int getRobitCoinDataCount(@Param("model") GameCoinForm model);

    public List<GameCoinData> listAllRobitCoinData(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") GameCoinForm model);

    public List<GameCoinData> getAllRobitGameCoin(GameCoinForm fom);
}
