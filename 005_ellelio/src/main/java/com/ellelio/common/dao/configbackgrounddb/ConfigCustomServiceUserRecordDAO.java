/*
 * Data-access contract for customer-service records: adding and updating user records, message
 * lists, marquee bulletins, first-pay and activity progress, club customer accounts, disabled
 * device ids, in-game email, platform notices and customer lists. It keeps most members of
 * ClubConfigCustomServiceUserRecordDAO, but its message lookups take an account id string where
 * that one takes a channel id. It adds an image-record insert and a customer query, and it lacks
 * the alliance-notice, email-sending, upload-name and user-image methods.
 */
package com.ellelio.common.dao.configbackgrounddb;

import com.ellelio.common.entity.admin.ConfigUserEmailRecord;
import com.ellelio.common.entity.configbackgrounddb.ActivityInfoDto;
import com.ellelio.common.entity.configbackgrounddb.ConfigCustomGmUserRecordEntity;
import com.ellelio.common.entity.configbackgrounddb.ConfigCustomServiceUserRecordEntity;
import com.ellelio.common.entity.configbackgrounddb.ConfigCustomerAccount;
import com.ellelio.common.entity.configbackgrounddb.ConfigDisableId;
import com.ellelio.common.entity.configbackgrounddb.ConfigLobbyUsercoinBulletinEntity;
import com.ellelio.common.entity.customer.Customer;
import com.ellelio.common.entity.lobby.ActiveConfigInfo;
import com.ellelio.common.entity.lobby.NewPlatNotice;

import java.util.List;

public interface ConfigCustomServiceUserRecordDAO {

    /**
     * 根据类型存储用户记录
     * @param configCustomServiceUserRecordEntity
     * @return
     */
    Integer addUserRecord(ConfigCustomServiceUserRecordEntity configCustomServiceUserRecordEntity);
    /**
     * Takes the same entity type as addUserRecord but is a separate call chosen by name.
     */
    Integer addUserRecordTg(ConfigCustomServiceUserRecordEntity configCustomServiceUserRecordEntity);
    /**
     * Image variant of addUserRecordTg, taking the same entity type.
     */
    Integer addUserRecordTgImg(ConfigCustomServiceUserRecordEntity configCustomServiceUserRecordEntity);

    /**
     * 用户活动记录添加
     * @param configCustomServiceUserRecordEntity
     * @return
     */
    Integer addUserAcitveRecord(ConfigCustomServiceUserRecordEntity configCustomServiceUserRecordEntity);

    /**
     * Another insert taking the same entity as addUserRecord, returning a boxed Integer that can
     * be null.
     */
    Integer addUserRecordMn(ConfigCustomServiceUserRecordEntity configCustomServiceUserRecordEntity);
    /**
     * 用户信息修改记录
     * @param configCustomServiceUserRecordEntity
     * @return
     */
    Integer updateUserRecord(ConfigCustomServiceUserRecordEntity configCustomServiceUserRecordEntity);

    /**
     * Takes no arguments, so the URL it returns is the same for every user.
     */
    String getDloadUrl();

    /**
     * 获取某个用户的客服消息列表
     * @param userId
     * @return
     */
    List<ConfigCustomGmUserRecordEntity> getUserRecord(int userId,String accountId);

    /**
     * Takes only an account id, with no user id.
     */
    List<ConfigCustomGmUserRecordEntity> getUserRecordNewMn(String accountId);

    /**
     * Account-id counterpart of the club variant's channel-id getUserRecordNew.
     */
    List<ConfigCustomGmUserRecordEntity> getUserRecordNew(int userId,String accountId);

    /**
     * Paged overload of the two-argument getUserRecordNew. The signature sets no range for pageNo
     * or pageSize.
     */
    List<ConfigCustomGmUserRecordEntity> getUserRecordNew(int userId,String accountId,int pageNo,int pageSize);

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
     * The receiver id is a long here.
     */
    List<ConfigUserEmailRecord> getConfigUserEmailRecordList(long recevierId);

    /**
     * Takes both the email id and the user id with the status and disabled flag, and reports the
     * outcome as a boolean.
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

    /**
     * Reports the insert as a boolean instead of a count.
     */
    boolean addEmailThirdLogin(ConfigUserEmailRecord configUserEmailRecord);

    /**
     * 获取公告
     * @return
     */
    List<NewPlatNotice> getNewPlatNoticeList(int pageIndex,int pageSize,String channelId);

    /**
     * Takes a publish id and a channel id and returns Customer rows.
     */
    List<Customer> getCustomers(int publishId, String channelId);
}
