/*
 * Read mapper for game user lookups. It finds details by log entry and related accounts by phone,
 * payment details, registration data or login machine. It also returns filtered user lists for a
 * form, quick-login and move records, game-to-server mappings, monitor-driven user queries, and a
 * login user by name. Methods with a GameUserForm receive it as 'model' next to explicit match
 * values, while methods taking a bare form or config object read its properties directly.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.configplatdb.AllMonitorConfig;
import com.ellelio.admin.entity.gameuser.GameIdToServerId;
import com.ellelio.admin.entity.gameuser.GameUserData;
import com.ellelio.admin.entity.gameuser.GameUserMoveData;
import com.ellelio.admin.entity.gameuser.LobbyQuickLoginEntity;
import com.ellelio.admin.entity.gameuser.SameUserData;
import com.ellelio.admin.entity.sys.GameCommonLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.web.gameuser.form.GameUserForm;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IGameUserReadDao {

    public List<GameUserData> qureyGameDetailByuserId(GameCommonLog gameCommonLog);

    /**
     * The phone value arrives as 'telphone', spelled as here, and the mapped SQL must use that
     * exact name.
     */
    public List<SameUserData> getSameUserDataByMaster(@Param("telphone") String telphone, @Param("model") GameUserForm model);

    /**
     * Three String match values plus the form, where any value may be null and the mapped SQL
     * decides how nulls are treated.
     */
    public List<SameUserData> getSameUserDataByDesc(@Param("alipay_account") String alipayAccount, @Param("bank_card") String bankCard, @Param("real_name") String realName, @Param("model") GameUserForm model);

    public List<SameUserData> getSameUserDataByRegister(@Param("machine_serial") String machine_serial, @Param("regist_ip") String registIp, @Param("model") GameUserForm model);

    public List<SameUserData> getSameUserDataByLogin(@Param("machine_serial") String machine_serial, @Param("model") GameUserForm model);

    public List<GameUserData> getGameUserData(GameUserForm fom);

    public List<LobbyQuickLoginEntity> getQuickLoginUserIdList(@Param("channel_id") String channel_id, @Param("machine_serial") String machine_serial, @Param("main_channel_id") String main_channel_id);

    /**
     * user_id is a String here, unlike the numeric user ids in the other mappers.
     */
    public List<GameUserMoveData> getGameUserMoveData(@Param("user_id") String user_id);

    public List<GameUserMoveData> getGameUserMoveDataByMob(@Param("mobile") String mobile);

    public List<GameIdToServerId> getGameInformation(GameIdToServerId gameIdToServerId);

    public List<GameIdToServerId> getServerInformation(GameIdToServerId gameIdToServerId);

    public List<GameUserData> queryGameUserData(AllMonitorConfig allMonitorConfig);

    public List<GameUserData> getGameUserBalance(AllMonitorConfig allMonitorConfig);

    /**
     * The lone list is bound under MyBatis's default list name, and the void return gives callers
     * no count.
     */
    public void insertGameUserToWhitelist(List<GameUserData> gameUserDataList);

    public List<GameUserData> getUserExchangeToday(AllMonitorConfig allMonitorConfig);

    public List<GameUserData> getClubGameUserData(GameUserForm fom);

    /**
     * Returns one User by login name. No match yields null, and more than one match makes MyBatis
     * throw.
     */
    public User getLoginUserInfo(@Param("login_name") String login_name);
}
