/*
 * Data-access contract covering customer-service message records, marquee bulletins, activity
 * config and progress, in-game email, disabled device ids, and platform and alliance notices.
 * Message-list lookups here pair a user id with a channel id string. The interface fixes only
 * parameter and return types, so every behaviour sits in the implementing class.
 */
package com.ellelio.common.dao.configbackgrounddb;

import com.ellelio.common.entity.admin.ConfigUserEmailRecord;
import com.ellelio.common.entity.configbackgrounddb.ActivityInfoDto;
import com.ellelio.common.entity.configbackgrounddb.ConfigCustomGmUserRecordEntity;
import com.ellelio.common.entity.configbackgrounddb.ConfigCustomServiceUserRecordEntity;
import com.ellelio.common.entity.configbackgrounddb.ConfigCustomerAccount;
import com.ellelio.common.entity.configbackgrounddb.ConfigDisableId;
import com.ellelio.common.entity.configbackgrounddb.ConfigLobbyUsercoinBulletinEntity;
import com.ellelio.common.entity.lobby.ActiveConfigInfo;
import com.ellelio.common.entity.lobby.ClubPlatNotice;
import com.ellelio.common.entity.lobby.NewPlatNotice;

import java.util.List;

public interface ClubConfigCustomServiceUserRecordDAO {

    /**
     * 根据类型存储用户记录
     * @param configCustomServiceUserRecordEntity
     * @return
     */
    Integer addUserRecord(ConfigCustomServiceUserRecordEntity configCustomServiceUserRecordEntity);
    /**
     * Takes the same entity type as addUserRecord but is a separate call, so a caller picks this
     * variant by name.
     */
    Integer addUserRecordTg(ConfigCustomServiceUserRecordEntity configCustomServiceUserRecordEntity);

    /**
     * Image names travel as one String, so several names have to be packed into a single value.
     */
    Integer saveUploadImageNames(String imageNames, int userId);

    /**
     * 用户活动记录添加
     * @param configCustomServiceUserRecordEntity
     * @return
     */
    Integer addUserAcitveRecord(ConfigCustomServiceUserRecordEntity configCustomServiceUserRecordEntity);

    /**
     * Takes the same entity as addUserRecord and returns a boxed Integer, which can be null.
     */
    Integer addUserRecordMn(ConfigCustomServiceUserRecordEntity configCustomServiceUserRecordEntity);
    /**
     * 用户信息修改记录
     * @param configCustomServiceUserRecordEntity
     * @return
     */
    Integer updateUserRecord(ConfigCustomServiceUserRecordEntity configCustomServiceUserRecordEntity);

    /**
     * Takes no arguments, so the URL it returns does not depend on a user or a channel.
     */
    String getDloadUrl();

    /**
     * 获取某个用户的客服消息列表
     * @param userId
     * @return
     */
    List<ConfigCustomGmUserRecordEntity> getUserRecord(int userId,String channelId);

    /**
     * Unlike the other message queries, it takes only a channel id and no user id.
     */
    List<ConfigCustomGmUserRecordEntity> getUserRecordNewMn(String channelId);

    List<ConfigCustomGmUserRecordEntity> getUserRecordNew(int userId,String channelId);

    /**
     * Paged overload of the two-argument getUserRecordNew. The signature sets no range for pageNo
     * or pageSize.
     */
    List<ConfigCustomGmUserRecordEntity> getUserRecordNew(int userId,String channelId,int pageNo,int pageSize);

    /**
     * 添加走马灯公告
     * @param configLobbyUsercoinBulletinEntity
     * @return
     */
    Integer addUserCoinBulletinRecord(ConfigLobbyUsercoinBulletinEntity configLobbyUsercoinBulletinEntity);

    /**
     * 添加首充活动信息
     * @param userId
     * @return
     */
    Integer addFirstPayActiveInfo(int userId);

    /**
     * 修改活动进度
     * @param id
     * @return
     */
    Integer addActivityInfoProgress(int id,int coinNum);

    /**
     * 根据联盟id获取某个联盟建造账号
     * @param clubId
     * @return
     */
    List<ConfigCustomerAccount> getConfigCustomerAccountList(int clubId);

    /**
     * 添加封禁设备号
     * @param userId
     * @param configDisableId
     * @return
     */
    Integer addConfigDisableId(int userId,ConfigDisableId configDisableId);

    /**
     * The receiver id is a long here, while getUserEmailList and getUserImage take an int receiver
     * id.
     */
    List<ConfigUserEmailRecord> getConfigUserEmailRecordList(long recevierId);

    /**
     * Takes both the email id and the user id along with the status and disabled flag, and reports
     * the outcome as a boolean.
     */
    boolean updateEmailStatusById(long emailId,long userId,int status,int disabledFlg);

    /**
     * 获取某个活动类型的活动
     * @param activityType  活动类型
     * @return
     */
    List<ActiveConfigInfo> getActivityConfigInfos(int activityType);

    /**
     * Single-item counterpart of getActivityConfigInfos, looked up by activity id.
     */
    ActiveConfigInfo getActivityConfigById(int activityId);

    /**
     * Returns a primitive int, so it cannot return null, unlike the boxed Integer add methods.
     */
    int updateActivityStatisInfo(ActivityInfoDto activityInfoDto);

    boolean addEmailThirdLogin(ConfigUserEmailRecord configUserEmailRecord);

    /**
     * 获取大厅公告列表
     * @param channelId 渠道key
     * @return
     */
    List<NewPlatNotice> getNewPlatNoticeList(int pageIndex,int pageSize,String channelId);

    /**
     * Takes the club id to read from and a channel id first, with the page index and size last,
     * which is the reverse order from getNewPlatNoticeList.
     */
    List<ClubPlatNotice> getAllianceNoticeList(int read_club_id,String channelId,int pageIndex,int pageSize);

    /**
     * validDay is an int passed together with the receiver id.
     */
    List<ConfigUserEmailRecord> getUserEmailList(int recevierId,int validDay);

    //发送邮件
    int sendEmaillToUser(String subject, String content, String recevierId, String senderId,String channelId);

    //发布公告
    int addAllianceNotice(ClubPlatNotice notice);

    /**
     * Looks up an image string by receiver id and channel id.
     */
    String getUserImage(int recevierId,String channelId);
}
