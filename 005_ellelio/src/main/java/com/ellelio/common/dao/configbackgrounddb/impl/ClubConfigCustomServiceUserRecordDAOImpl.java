/*
 * Repository methods over Spring JdbcTemplate that store and read customer-service messages, lobby
 * bulletins, user mail, disable-list entries, activity configuration and statistics, and club
 * notices. Almost every call goes through the config-background template and reaches other schemas
 * by qualifying table names; only the avatar read uses the plat-user template. Most write methods
 * catch their own exceptions, log them and return the affected-row count, so 0 stands for both
 * "nothing written" and "failed". Most list readers map each row with JReflectionUtil and return
 * null rather than an empty list when no row matches. The pieces connect through shared tables:
 * rows written by the add methods are later picked up by the history and notice readers, subject
 * to their answer, expiry and index filters.
 */
package com.ellelio.common.dao.configbackgrounddb.impl;

import com.ellelio.common.dao.configbackgrounddb.ClubConfigCustomServiceUserRecordDAO;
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
import com.ellelio.common.util.DBUtil;
import com.ellelio.common.util.JReflectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ClubConfigCustomServiceUserRecordDAOImpl implements ClubConfigCustomServiceUserRecordDAO {
    public static final Logger logger = LoggerFactory.getLogger(ClubConfigCustomServiceUserRecordDAOImpl.class);

    /**
     * Shared by nearly every method, including statements against plat_user_db, config_plat_admin,
     * qp_activity_system_db and plat_club_db tables, so those statements depend on this connection
     * being able to reach every schema they name.
     */
    @Autowired
    private JdbcTemplate jdbcTemplateConfigBackgroundDbWrite;
    /**
     * Used only by the avatar read; the avatar write goes to the same table through the
     * config-background template instead.
     */
    @Autowired
    private JdbcTemplate jdbcTemplatePlatUserDbWrite;
    
    /**
     * Stores a question together with its answer; both ask_time and answer_time are set to the
     * database clock, and the Object array order must match the ten-column list, with the three
     * date columns computed in SQL.
     */
    @Override
    public Integer addUserRecord(ConfigCustomServiceUserRecordEntity obj){
        // SUBDATE with a negative one-month interval adds a month, so the row expires one month
        // after insertion and drops out of the history readers, which keep only unexpired rows.
        String sql = " INSERT INTO config_custom_service_user_record (user_id,ask_question_content,answer_conetent,ask_time,answer_time,expire_date,question_type,channel_id,op_custom_name,reply_status) "
                + " VALUES (?,?,?,NOW(),NOW(),SUBDATE(now(),INTERVAL -1 month),?,?,?,?); ";
        // Starts at 0 so that a thrown exception and a zero-row insert both return 0 to the
        // caller.
        int effcount = 0;
        try {
            effcount = jdbcTemplateConfigBackgroundDbWrite.update(sql,new Object[]{obj.getUserId(),
                    obj.getAskQuestionContent(),
                    obj.getAnswerConetent(),
                    obj.getQuestion_type(),
                    obj.getChannel_id(),
                    obj.getOpCustomName(),
                    obj.getReplyStatus()
            });
            if (effcount > 0) {
                logger.info("DAO层addUserRecord()成功!");
            } else {
                logger.info("DAO层addUserRecord()失败!");
            }
        } catch (Exception e) {
            // The exception is printed and logged but not rethrown; callers learn of the failure
            // only through the 0 return.
            e.printStackTrace();
            logger.error("DAO层addUserRecord()异常,错误信息:{}", e.getMessage());
        }
        return effcount;
    }

    /**
     * Writes a bare question into the tgservice table with no answer or expiry; the history
     * readers select from this table only rows whose answer is non-empty and whose expire_date is
     * in the future, so such a row stays hidden until both columns are set.
     */
    @Override
    public Integer addUserRecordTg(ConfigCustomServiceUserRecordEntity obj){
        String sql = " INSERT INTO config_custom_tgservice_user_record (user_id,ask_question_content,ask_time, channel_id) "
                + " VALUES (?,?,NOW(),?); ";
        int effcount = 0;
        try {
            effcount = jdbcTemplateConfigBackgroundDbWrite.update(sql,new Object[]{obj.getUserId(),
                    obj.getAskQuestionContent(),
                    obj.getChannel_id()
            });
            if (effcount > 0) {
                logger.info("DAO层addUserRecordTg()成功!");
            } else {
                logger.info("DAO层addUserRecordTg()失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("DAO层addUserRecordTg()异常,错误信息:{}", e.getMessage());
        }
        return effcount;
    }

    /**
     * 保存客户端头像
     *
     * @param user_id
     * @return
     */
    @Override
    public Integer saveUploadImageNames(String imageNames,int user_id){
        String sql = "update plat_user_db.user_wechat_binding set wetchat_icon = ? where user_id = ?  ";
        int effcount = 0;
        try {
            effcount = jdbcTemplateConfigBackgroundDbWrite.update(sql,new Object[]{
                    imageNames, user_id});
            if (effcount > 0) {
                logger.info("DAO层saveUploadImageNames()成功!");
            } else {
                logger.info("DAO层saveUploadImageNames()失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("DAO层saveUploadImageNames异常,错误信息:{}", e.getMessage());
        }
        return effcount;
    }

    /**
     * Inserts an answer-only record with no question or ask_time, reply_status fixed at 1 and
     * expiry seven days out; it therefore shows in the history lists as a type-4 entry for exactly
     * seven days after insertion.
     */
    @Override
    public Integer addUserAcitveRecord(ConfigCustomServiceUserRecordEntity obj){
        String sql = " INSERT INTO config_custom_service_user_record (user_id, answer_conetent,answer_time,expire_date,op_custom_name,reply_status) "
                + " VALUES (?,?,NOW(),DATE_ADD(NOW(), INTERVAL 7 DAY),?,1); ";
        int effcount = 0;
        try {
            effcount = jdbcTemplateConfigBackgroundDbWrite.update(sql,new Object[]{obj.getUserId(),obj.getAnswerConetent(),obj.getOpCustomName()});
            if (effcount > 0) {
                logger.info("DAO层addUserAcitveRecord()成功!");
            } else {
                logger.info("DAO层addUserAcitveRecord()失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("DAO层addUserAcitveRecord()异常,错误信息:{}", e.getMessage());
        }
        return effcount;
    }

    /**
     * Records a question keyed by machine serial instead of a user, with user_id fixed at 0;
     * getUserRecordNewMn reads these back by serial once an answer is present.
     */
    @Override
    public Integer addUserRecordMn(ConfigCustomServiceUserRecordEntity obj){
        String sql = " INSERT INTO config_custom_service_user_record (user_id,ask_question_content,ask_time,machine_serial,question_type) "
                + " VALUES (0,?,NOW(),?,?); ";
        int effcount = 0;
        try {
            effcount = jdbcTemplateConfigBackgroundDbWrite.update(sql,new Object[]{obj.getAskQuestionContent(),
                    obj.getMachine_serial(),
                    obj.getQuestion_type()
            });
            if (effcount > 0) {
                logger.info("DAO层addUserRecord()成功!");
            } else {
                logger.info("DAO层addUserRecord()失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("DAO层addUserRecord()异常,错误信息:{}", e.getMessage());
        }
        return effcount;
    }

    /**
     * Builds a history of up to 100 entries, newest first: answered, unexpired service records for
     * the user (type fixed at 4) combined with unexpired bulletins for either the fixed broadcast
     * channel id or the caller's channel. UNION drops identical rows across the two sources.
     */
    @Override
    public List<ConfigCustomGmUserRecordEntity> getUserRecord(int user_id, String channel_id){
        List<ConfigCustomGmUserRecordEntity> configCustomGmUserRecordEntityList = new ArrayList<ConfigCustomGmUserRecordEntity>();
        String querySql = " SELECT key_id as id, 4 as type, UNIX_TIMESTAMP(answer_time) as time ,'system' as gm,ask_question_content as question,answer_conetent as answer from config_custom_service_user_record  " +
                " WHERE user_id=? and answer_conetent <> '' AND UNIX_TIMESTAMP(NOW()) < UNIX_TIMESTAMP(expire_date) " +
                " UNION(SELECT bull_id as id, bull_type as type, UNIX_TIMESTAMP(begin_date) as time , 'system' as gm,'' as question, bull_content as answer from config_lobby_bulletin  " +
                " where UNIX_TIMESTAMP(NOW()) < UNIX_TIMESTAMP(expire_date) AND channel_id in('1000000000000000',?)) " +
                " order by time desc limit 0,100;";
        // Not inside a try block, so a database error propagates to the caller; the two
        // placeholders bind user_id and then channel_id.
        List<Map<String, Object>> retList = jdbcTemplateConfigBackgroundDbWrite.queryForList(querySql, new Object[]{user_id, channel_id});

        // An empty result returns null rather than an empty list, so callers must null-check.
        if (retList != null && retList.size() > 0) {
            Map<String, Object> o = null;
            for(int i = 0;i<retList.size();i++){
                o = retList.get(i);
                ConfigCustomGmUserRecordEntity obj = new ConfigCustomGmUserRecordEntity();
                try {
                    // If mapping throws, obj keeps the blank entity built just above and is still
                    // added, so the list length always equals the row count.
                    obj = JReflectionUtil.formObjectFromMap(ConfigCustomGmUserRecordEntity.class, o);
                } catch (Exception e) {
                    logger.error("getUserRecord()异常,错误信息:{},", e.getMessage());
                }
                configCustomGmUserRecordEntityList.add(obj);
            }
            return configCustomGmUserRecordEntityList;
        }
        return null;
    }

    /**
     * Assembles a user's message history from four tables, choosing one of two SQL texts depending
     * on whether the channel appears in config_lobby_notchannelinfo; main_channel drives only the
     * two lookups, while the final query filters bulletins by the full channel_id.
     */
    @Override
    public List<ConfigCustomGmUserRecordEntity> getUserRecordNew(int user_id, String channel_id){
        List<ConfigCustomGmUserRecordEntity> configCustomGmUserRecordEntityList = new ArrayList<ConfigCustomGmUserRecordEntity>();
        String main_channel = channel_id;
        // Ids without "18800" are cut to their first six characters, e.g. "1234567890" becomes
        // "123456" while "18800123" stays whole; a null id throws here, and an id shorter than six
        // characters without that substring makes substring throw.
        if(channel_id.indexOf("18800")<0){
            main_channel = channel_id.substring(0,6);
        }
        int rtcode = 0;
        // LIKE is bound with the value as given and no wildcards added, so it behaves as equality
        // unless main_channel itself contains % or _.
        String beforequerySql = " SELECT count(*) as channelnum from config_lobby_notchannelinfo  WHERE channel_id like  ?;";
        List<Map<String, Object>> beforeretList = jdbcTemplateConfigBackgroundDbWrite.queryForList(beforequerySql, new Object[]{main_channel});

        if (beforeretList != null && beforeretList.size() > 0) {

            // Every pass reads row 0; a COUNT query yields exactly one row, so this amounts to a
            // single assignment of the count to rtcode.
            for(int i = 0;i<beforeretList.size();i++){
                try {
                    rtcode = DBUtil.getDBInt(beforeretList.get(0).get("channelnum"));
                }catch(Exception e) {
                    logger.error("getUserRecordNew()异常,错误信息:{},",e.getMessage());
                }
            }
        }

        // Stays empty when the lookup finds nothing, in which case the bulletin placeholder is
        // replaced by an empty string.
        String channel_name = "";
        // Takes the main channel name from the Android table or the plain channel name from the
        // channelinfo table, uppercases it, then strips "IOS" and the 企业包 suffixes; uppercasing
        // first lets a lowercase "ios" be removed too, and the "_"/"-" variants run before the
        // bare suffix so the separator goes with it, e.g. "abc_企业包" gives "ABC". With UNION and
        // LIMIT 1 but no ORDER BY, which row wins when both tables match is not fixed.
        String getChannelNameSql = " SELECT REPLACE (REPLACE (REPLACE (REPLACE (UPPER(channel_name),'IOS',''),'_企业包',''),'-企业包',''),'企业包','') channel_name  FROM (SELECT main_channel_name AS channel_name FROM config_plat_db.config_android_channelinfo_id WHERE main_channel_id = ? UNION SELECT channel_name  FROM config_plat_db.config_channelinfo_id WHERE channel_id = ?) aa LIMIT 1";
        List<Map<String, Object>> getChannelList = jdbcTemplateConfigBackgroundDbWrite.queryForList(getChannelNameSql, new Object[]{main_channel,main_channel});

        if (getChannelList != null && getChannelList.size() > 0) {

            for(int i = 0;i<getChannelList.size();i++){
                try {
                    channel_name = DBUtil.getDBString(getChannelList.get(0).get("channel_name"));
                }catch(Exception e) {
                    logger.error("getUserRecordNew()异常,错误信息:{},",e.getMessage());
                }
            }
        }
        // Four sources, each tagged with an id prefix (a, d, b, c) so keys from different tables
        // cannot coincide; service answers show the admin's real_name and fall back to
        // op_custom_name when the join finds none, and bulletins have the placeholder replaced by
        // channel_name and target the broadcast channel or the caller's channel.
        String querySql = " SELECT CONCAT('a',a.key_id) as id, 4 as type, UNIX_TIMESTAMP(a.answer_time) as time ,IFNULL(b.real_name ,a.op_custom_name) AS gm,a.ask_question_content as question,a.answer_conetent as answer from config_custom_service_user_record a  LEFT JOIN config_plat_admin.admin_login_user b on a.op_custom_name=b.login_name " +
                " WHERE a.user_id=? and a.answer_conetent <> '' AND UNIX_TIMESTAMP(NOW()) < UNIX_TIMESTAMP(a.expire_date) " +
                " UNION(SELECT CONCAT('d',key_id) as id, 7 as type, UNIX_TIMESTAMP(answer_time) as time ,op_custom_name as gm,ask_question_content as question, answer_conetent as answer from config_custom_tgservice_user_record  " +
                " where user_id=? and answer_conetent <> '' AND UNIX_TIMESTAMP(NOW()) < UNIX_TIMESTAMP(expire_date) ) " +
                " UNION(SELECT CONCAT('b',bull_id) as id, bull_type as type, UNIX_TIMESTAMP(begin_date) as time , '运营团队' as gm,'' as question, REPLACE (bull_content,'[渠道名称]',?) as answer from config_lobby_bulletin  " +
                " where UNIX_TIMESTAMP(NOW()) < UNIX_TIMESTAMP(expire_date) AND channel_id in ('1000000000000000',?) ) " +
                " UNION(SELECT CONCAT('c',key_id) as id, service_type as type, UNIX_TIMESTAMP(create_time) as time ,op_name as gm,service_title as question,service_conetent as answer from config_sys_service_payexchange_record  " +
                " WHERE user_id=? AND UNIX_TIMESTAMP(NOW()) < UNIX_TIMESTAMP(expire_date))" +
                " order by time desc limit 0,100;";
        // For listed channels the bulletin branch drops both the broadcast channel id and the
        // placeholder substitution, showing only bulletins addressed to exactly this channel_id;
        // this removes one placeholder, which is why the bind arrays below differ.
        if(rtcode>0){
             querySql = " SELECT CONCAT('a',a.key_id) as id, 4 as type, UNIX_TIMESTAMP(a.answer_time) as time ,IFNULL(b.real_name ,a.op_custom_name) AS gm,a.ask_question_content as question,a.answer_conetent as answer from config_custom_service_user_record a  LEFT JOIN config_plat_admin.admin_login_user b on a.op_custom_name=b.login_name " +
                    " WHERE a.user_id=? and a.answer_conetent <> '' AND UNIX_TIMESTAMP(NOW()) < UNIX_TIMESTAMP(a.expire_date) " +
                    " UNION(SELECT CONCAT('d',key_id) as id, 7 as type, UNIX_TIMESTAMP(answer_time) as time ,op_custom_name as gm,ask_question_content as question, answer_conetent as answer from config_custom_tgservice_user_record  " +
                    " where user_id=? and answer_conetent <> '' AND UNIX_TIMESTAMP(NOW()) < UNIX_TIMESTAMP(expire_date) ) " +
                    " UNION(SELECT CONCAT('b',bull_id) as id, bull_type as type, UNIX_TIMESTAMP(begin_date) as time , '运营团队' as gm,'' as question, bull_content as answer from config_lobby_bulletin  " +
                    " where UNIX_TIMESTAMP(NOW()) < UNIX_TIMESTAMP(expire_date) AND channel_id =? ) " +
                    " UNION(SELECT CONCAT('c',key_id) as id, service_type as type, UNIX_TIMESTAMP(create_time) as time ,op_name as gm,service_title as question,service_conetent as answer from config_sys_service_payexchange_record  " +
                    " WHERE user_id=? AND UNIX_TIMESTAMP(NOW()) < UNIX_TIMESTAMP(expire_date))" +
                    " order by time desc limit 0,100;";
        }

        List<Map<String, Object>> retList = null;
        if(rtcode>0){
        // Four values for the listed-channel SQL: user_id for sources a and d, channel_id for
        // bulletins, user_id for source c.
        retList = jdbcTemplateConfigBackgroundDbWrite.queryForList(querySql, new Object[]{user_id,user_id,channel_id,user_id});
        }
        else {
            // Five values for the default SQL: user_id twice, channel_name for the REPLACE,
            // channel_id for the IN list, then user_id; swapping the SQL without swapping this
            // array misaligns every later placeholder.
            retList = jdbcTemplateConfigBackgroundDbWrite.queryForList(querySql, new Object[]{user_id,user_id,channel_name,channel_id,user_id});
        }
        if (retList != null && retList.size() > 0) {
            Map<String, Object> o = null;
            for(int i = 0;i<retList.size();i++){
                o = retList.get(i);
                ConfigCustomGmUserRecordEntity obj = new ConfigCustomGmUserRecordEntity();
                try {
                    obj = JReflectionUtil.formObjectFromMap(ConfigCustomGmUserRecordEntity.class, o);
                } catch (Exception e) {
                    logger.error("getUserRecord()异常,错误信息:{},", e.getMessage());
                }
                configCustomGmUserRecordEntityList.add(obj);
            }
            return configCustomGmUserRecordEntityList;
        }
        return null;
    }


    /**
     * Same pipeline as the two-argument overload, but every gm column is the constant 'system',
     * and bulletins are split by notice_type: type 0 targets channels, while type 1 also matches
     * '-1', the lianyun flag and the team tag.
     */
    @Override
    public List<ConfigCustomGmUserRecordEntity> getUserRecordNew(int user_id, String channel_id, int channel_lianyun_flag, int team_tag){
        List<ConfigCustomGmUserRecordEntity> configCustomGmUserRecordEntityList = new ArrayList<ConfigCustomGmUserRecordEntity>();
        String main_channel = channel_id;
        // The prefix rule runs the other way from the two-argument overload: only ids starting
        // with "188" are cut to six characters, e.g. "188001234" becomes "188001" while "1234567"
        // stays whole.
        if(channel_id.startsWith("188")){
            main_channel = channel_id.substring(0,6);
        }
        int rtcode = 0;
        String beforequerySql = " SELECT count(*) as channelnum from config_lobby_notchannelinfo  WHERE channel_id like  ?;";
        List<Map<String, Object>> beforeretList = jdbcTemplateConfigBackgroundDbWrite.queryForList(beforequerySql, new Object[]{main_channel});

        if (beforeretList != null && beforeretList.size() > 0) {

            for(int i = 0;i<beforeretList.size();i++){
                try {
                    rtcode = DBUtil.getDBInt(beforeretList.get(0).get("channelnum"));
                }catch(Exception e) {
                    logger.error("getUserRecordNew()异常,错误信息:{},",e.getMessage());
                }
            }
        }

        String channel_name = "";
        String getChannelNameSql = " SELECT REPLACE (REPLACE (REPLACE (REPLACE (UPPER(channel_name),'IOS',''),'_企业包',''),'-企业包',''),'企业包','') channel_name  FROM (SELECT main_channel_name AS channel_name FROM config_plat_db.config_android_channelinfo_id WHERE main_channel_id = ? UNION SELECT channel_name  FROM config_plat_db.config_channelinfo_id WHERE channel_id = ?) aa LIMIT 1";
        List<Map<String, Object>> getChannelList = jdbcTemplateConfigBackgroundDbWrite.queryForList(getChannelNameSql, new Object[]{main_channel,main_channel});

        if (getChannelList != null && getChannelList.size() > 0) {

            for(int i = 0;i<getChannelList.size();i++){
                try {
                    channel_name = DBUtil.getDBString(getChannelList.get(0).get("channel_name"));
                }catch(Exception e) {
                    logger.error("getUserRecordNew()异常,错误信息:{},",e.getMessage());
                }
            }
        }
        // Compares expire_date to now() directly rather than through UNIX_TIMESTAMP; the admin
        // join remains but adds no output column, since gm is fixed.
        String querySql = " select concat('a', a.key_id) as id, "+
        "       4 as type, "+
        "       UNIX_TIMESTAMP(a.answer_time) as time, "+
        "       'system' as gm,"+
        "       a.ask_question_content as question,"+
        "       a.answer_conetent as answer "+
        " from config_custom_service_user_record a "+
        "   left join config_plat_admin.admin_login_user b on a.op_custom_name = b.login_name "+
        " where a.user_id = ? "+
        " and   a.answer_conetent <> '' "+
        " and   a.expire_date > now() "+
        " union "+
        " (select concat('d', key_id) as id, "+
        "        7 as type, "+
        "        UNIX_TIMESTAMP(answer_time) as time, "+
        "        'system' as gm, "+
        "        ask_question_content as question, "+
        "        answer_conetent as answer "+
        " from config_custom_tgservice_user_record "+
        " where user_id = ? "+
        " and   answer_conetent <> '' "+
        " and   expire_date > now() "+
        " ) "+
        " union "+
        " (select concat('b', bull_id) as id, "+
        "        bull_type as type, "+
        "        UNIX_TIMESTAMP(begin_date) as time, "+
        "        'system' as gm, "+
        "        '' as question, "+
        "        replace(bull_content, '[渠道名称]', ?) as answer "+
        " from config_lobby_bulletin "+
        " where expire_date > now() "+
        " and   channel_id in ('1000000000000000', "+
        "                       ? "+
        " ) "+
        " and   notice_type = 0 "+
        " ) " +
        " union "+
        " (select concat('b', bull_id) as id, "+
        "        bull_type as type, "+
        "        UNIX_TIMESTAMP(begin_date) as time, "+
        "        'system' as gm, "+
        "        '' as question, "+
        "        replace(bull_content, '[渠道名称]', ?) as answer "+
        " from config_lobby_bulletin "+
        " where expire_date > now() "+
        " and   channel_id in ('1000000000000000', "+
        "                       '-1', ?,? "+
        " ) "+
        " and   notice_type = 1 "+
        " ) " +
        " union "+
        " (select concat('c', key_id) as id, "+
        "        service_type as type, "+
        "        UNIX_TIMESTAMP(create_time) as time, "+
        "        'system' as gm, "+
        "        service_title as question, "+
        "        service_conetent as answer "+
        " from config_sys_service_payexchange_record "+
        " where user_id = ? "+
        " and   expire_date > now() "+
        " ) "+
        " order by time desc limit 0,100; ";
        // Listed channels lose the broadcast id in both bulletin branches and the substitution in
        // the notice_type 0 branch; notice_type 1 still matches '-1', the flag and the tag and
        // still fills in channel_name.
        if(rtcode>0){
            querySql = " select concat('a', a.key_id) as id, "+
            "       4 as type, "+
            "       UNIX_TIMESTAMP(a.answer_time) as time, "+
            "       'system' as gm,"+
            "       a.ask_question_content as question,"+
            "       a.answer_conetent as answer "+
            " from config_custom_service_user_record a "+
            "   left join config_plat_admin.admin_login_user b on a.op_custom_name = b.login_name "+
            " where a.user_id = ? "+
            " and   a.answer_conetent <> '' "+
            " and   a.expire_date > now() "+
            " union "+
            " (select concat('d', key_id) as id, "+
            "        7 as type, "+
            "        UNIX_TIMESTAMP(answer_time) as time, "+
            "        'system' as gm, "+
            "        ask_question_content as question, "+
            "        answer_conetent as answer "+
            " from config_custom_tgservice_user_record "+
            " where user_id = ? "+
            " and   answer_conetent <> '' "+
            " and   expire_date > now() "+
            " ) "+
            " union "+
            " (select concat('b', bull_id) as id, "+
            "        bull_type as type, "+
            "        UNIX_TIMESTAMP(begin_date) as time, "+
            "        'system' as gm, "+
            "        '' as question, "+
            "        bull_content as answer "+
            " from config_lobby_bulletin "+
            " where expire_date > now() "+
            " and   channel_id = ? "+
            " and   notice_type =0 "+
            " ) " +
            " union "+
            " (select concat('b', bull_id) as id, "+
            "        bull_type as type, "+
            "        UNIX_TIMESTAMP(begin_date) as time, "+
            "        'system' as gm, "+
            "        '' as question, "+
            "        replace(bull_content, '[渠道名称]', ?) as answer "+
            " from config_lobby_bulletin "+
            " where expire_date > now() "+
            " and   channel_id in ('-1', ?,?) "+
            " and   notice_type =1 "+
            " ) " +
            " union "+
            " (select concat('c', key_id) as id, "+
            "        service_type as type, "+
            "        UNIX_TIMESTAMP(create_time) as time, "+
            "        'system' as gm, "+
            "        service_title as question, "+
            "        service_conetent as answer "+
            " from config_sys_service_payexchange_record "+
            " where user_id = ? "+
            " and   expire_date > now() "+
            " ) "+
            " order by time desc limit 0, 100; ";
        }



            List<Map<String, Object>> retList = null;
        if(rtcode>0){
        // Seven values: user_id twice, channel_id for notice_type 0, channel_name for the type-1
        // REPLACE, the flag and the tag as strings for the type-1 IN list, then user_id.
        retList = jdbcTemplateConfigBackgroundDbWrite.queryForList(querySql, new Object[]{user_id,user_id,channel_id,channel_name,String.valueOf(channel_lianyun_flag), String.valueOf(team_tag), user_id});
        }
        else {
            // Eight values, because both bulletin branches substitute channel_name; the ints are
            // turned into strings so they compare like the other string entries in the channel_id
            // IN list.
            retList = jdbcTemplateConfigBackgroundDbWrite.queryForList(querySql, new Object[]{user_id,user_id,channel_name,channel_id,channel_name,String.valueOf(channel_lianyun_flag), String.valueOf(team_tag),user_id});
        }
        if (retList != null && retList.size() > 0) {
            Map<String, Object> o = null;
            for(int i = 0;i<retList.size();i++){
                o = retList.get(i);
                ConfigCustomGmUserRecordEntity obj = new ConfigCustomGmUserRecordEntity();
                try {
                    obj = JReflectionUtil.formObjectFromMap(ConfigCustomGmUserRecordEntity.class, o);
                } catch (Exception e) {
                    logger.error("getUserRecord()异常,错误信息:{},", e.getMessage());
                }
                configCustomGmUserRecordEntityList.add(obj);
            }
            return configCustomGmUserRecordEntityList;
        }
        return null;
    }

    /**
     * Reads only answered, unexpired service records tied to a machine serial, with no bulletins
     * and gm fixed to 'system'; returns null when none match.
     */
    @Override
    public List<ConfigCustomGmUserRecordEntity> getUserRecordNewMn(String machine_serial){
        List<ConfigCustomGmUserRecordEntity> configCustomGmUserRecordEntityList = new ArrayList<ConfigCustomGmUserRecordEntity>();
        String querySql = " SELECT CONCAT('a',a.key_id) as id, 4 as type, UNIX_TIMESTAMP(a.answer_time) as time ,'system' as gm,a.ask_question_content as question,a.answer_conetent as answer from config_custom_service_user_record a  LEFT JOIN config_plat_admin.admin_login_user b on a.op_custom_name=b.login_name " +
                " WHERE a.machine_serial=? and a.answer_conetent <> '' AND UNIX_TIMESTAMP(NOW()) < UNIX_TIMESTAMP(a.expire_date) " +
                " order by time desc limit 0,100;";

        List<Map<String, Object>> retList = jdbcTemplateConfigBackgroundDbWrite.queryForList(querySql, new Object[]{machine_serial});

        if (retList != null && retList.size() > 0) {
            Map<String, Object> o = null;
            for(int i = 0;i<retList.size();i++){
                o = retList.get(i);
                ConfigCustomGmUserRecordEntity obj = new ConfigCustomGmUserRecordEntity();
                try {
                    obj = JReflectionUtil.formObjectFromMap(ConfigCustomGmUserRecordEntity.class, o);
                } catch (Exception e) {
                    logger.error("getUserRecord()异常,错误信息:{},", e.getMessage());
                }
                configCustomGmUserRecordEntityList.add(obj);
            }
            return configCustomGmUserRecordEntityList;
        }
        return null;
    }

    /**
     * Inserts a new row rather than changing an existing one, storing only user, question and
     * ask_time; with no answer it is filtered out of every history reader until answered.
     */
    @Override
    public Integer updateUserRecord(ConfigCustomServiceUserRecordEntity obj){
        String sql = " INSERT INTO config_custom_service_user_record (user_id,ask_question_content,ask_time) "
                + " VALUES (?,?,NOW()); ";
        int effcount = 0;
        try {
            effcount = jdbcTemplateConfigBackgroundDbWrite.update(sql,new Object[]{obj.getUserId(),
                    obj.getAskQuestionContent()
            });
            if (effcount > 0) {
                logger.info("updateUserRecord()成功!");
            } else {
                logger.info("updateUserRecord()失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("updateUserRecord()异常,错误信息:{}", e.getMessage());
        }
        return effcount;
    }
    
    /**
     * Logs a coin-change bulletin entry with the database clock as create_time and if_play
     * starting at 0.
     */
    @Override
    public Integer addUserCoinBulletinRecord(ConfigLobbyUsercoinBulletinEntity obj){
        String sql = " INSERT INTO config_lobby_usercoin_bulletin (user_id,user_name,nick_name,bulletin_type,opt_num,create_time,if_play) "
                + " VALUES (?,?,?,?,?,NOW(),0); ";
        int effcount = 0;
        try {
            effcount = jdbcTemplateConfigBackgroundDbWrite.update(sql,new Object[]{obj.getUser_id(),
                    obj.getUser_name(),
                    obj.getNick_name(),
                    obj.getBulletin_type(),
                    obj.getOpt_num()
            });
            if (effcount > 0) {
                logger.info("DAO层addUserCoinBulletinRecord()成功!");
            } else {
                logger.info("DAO层addUserCoinBulletinRecord()失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("DAO层addUserCoinBulletinRecord()异常,错误信息:{}", e.getMessage());
        }
        return effcount;
    }
    
	/**
	 * Picks one enabled download URL at random through ORDER BY RAND() LIMIT 1, so repeated calls
	 * may return different rows; returns an empty string when none qualify, and a query error
	 * propagates.
	 */
	@Override
	public String getDloadUrl() {
		String dloadurl = "";
		String sql = " SELECT dl_url from config_plat_admin.config_promotionurl_list where disable_status=1 ORDER BY RAND() LIMIT 1;";
		List<Map<String, Object>> retList = jdbcTemplateConfigBackgroundDbWrite.queryForList(sql);
		if (retList != null && retList.size() > 0) {
			dloadurl = DBUtil.getDBString(retList.get(0).get("dl_url"));
			return dloadurl;
		}
		return dloadurl;
	}
	
	/**
	 * Lists visible accounts for one channel identification, newest id first; null when none
	 * match, and only customer_code and account_number are selected.
	 */
	@Override
	public List<ConfigCustomerAccount> getConfigCustomerAccountList(int channel_identification){
	    List<ConfigCustomerAccount> configCustomerAccount = new ArrayList<ConfigCustomerAccount>();
        String querySql = "SELECT customer_code,account_number FROM config_background_db.config_customer_account "
        		+ "WHERE show_status=1 AND channel_identification=? ORDER BY id DESC;";
        
        List<Map<String, Object>> retList = jdbcTemplateConfigBackgroundDbWrite.queryForList(querySql,new Object[]{channel_identification});

        if (retList != null && retList.size() > 0) {
            Map<String, Object> o = null;
            for(int i = 0;i<retList.size();i++){
                o = retList.get(i);
                ConfigCustomerAccount obj = new ConfigCustomerAccount();
                try {
                    obj = JReflectionUtil.formObjectFromMap(ConfigCustomerAccount.class, o);
                } catch (Exception e) {
                    logger.error("getUserRecord()异常,错误信息:{},", e.getMessage());
                }
                configCustomerAccount.add(obj);
            }
            return configCustomerAccount;
        }
        return null;
	}

	/**
	 * Type 1 writes to the suspend table, type 2 to the black table, and every other value falls
	 * back to the suspend table; create_time is taken from the entity, not the database clock.
	 */
	@Override
	public Integer addConfigDisableId(int type,ConfigDisableId entity) {
	    String sql;
	    switch (type) {
        
        case 1:
            sql = "insert into config_background_db.config_disable_suspend_id\n" + 
                    "(user_id,disable_remark,create_time,enable_remark,operator) values\n" + 
                    "(?,?,?,?,?)";
            break;
        case 2:
            sql = "insert into config_background_db.config_disable_black_id\n" + 
                    "(user_id,disable_remark,create_time,enable_remark,operator) values\n" + 
                    "(?,?,?,?,?)";
            break;
        default:
            sql = "insert into config_background_db.config_disable_suspend_id\n" + 
                    "(user_id,disable_remark,create_time,enable_remark,operator) values\n" + 
                    "(?,?,?,?,?)";
            break;
        }
        int effcount = 0;
        try {
            effcount = jdbcTemplateConfigBackgroundDbWrite.update(sql,new Object[]{
                    entity.getUser_id(),
                    entity.getDisable_remark(),
                    entity.getCreate_time(),
                    entity.getEnable_remark(),
                    entity.getOperator()
            });
            if (effcount > 0) {
                logger.info("DAO层addConfigDisableId()成功!");
            } else {
                logger.info("DAO层addConfigDisableId()失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("DAO层addConfigDisableId()异常,错误信息:{}", e.getMessage());
        }
        return effcount;
	}
	/**
	 * Records a user's first-pay activity with both timestamps set to the database clock; returns
	 * 0 on any failure.
	 */
	@Override
	public Integer addFirstPayActiveInfo(int user_id) {
        String sql = " INSERT INTO plat_user_db.user_firstpay_active (user_id,first_time,update_time) "
                + " VALUES (?,NOW(),NOW()); ";
        int effcount = 0;
        try {
            effcount = jdbcTemplateConfigBackgroundDbWrite.update(sql,new Object[]{user_id});
            if (effcount > 0) {
                logger.info("DAO层addFirstPayActiveInfo()成功!");
            } else {
                logger.info("DAO层addFirstPayActiveInfo()失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("DAO层addFirstPayActiveInfo()异常,错误信息:{}", e.getMessage());
        }
        return effcount;
	}
	/**
	 * Inserts progress for a fixed activity id literal with game_id 0, so only the user and coin
	 * amount vary between calls.
	 */
	@Override
    public Integer addActivityInfoProgress(int user_id, int game_coin) {
        String sql = "INSERT INTO qp_activity_system_db.activity_info_progress "
        		+ "(user_id,activity_id,game_id,game_coin) VALUES "
        		+ "(?,'20191109',0,?);";
        int effcount = 0;
        try {
            effcount = jdbcTemplateConfigBackgroundDbWrite.update(sql,new Object[]{user_id,game_coin});
            if (effcount > 0) {
                logger.info("DAO层addActivityInfoProgress()成功!");
            } else {
                logger.info("DAO层addActivityInfoProgress()失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("DAO层addActivityInfoProgress()异常,错误信息:{}", e.getMessage());
        }
        return effcount;
	}
	/**
	 * Merges up to 20 unread mails from the last 30 days with up to 20 read mails from the last 7
	 * days (both windows start at midnight through curdate()), then caps the union at 20 with no
	 * outer ORDER BY; e.g. 15 unread plus 10 read gives 25 candidates, and which 20 survive is not
	 * fixed by the SQL. Exceptions are not caught here.
	 */
	@Override
	public List<ConfigUserEmailRecord> getConfigUserEmailRecordList(long user_id) {
		List<Object> paramVals = new ArrayList<Object>();
		String sql=" select * from (" + 
				"     select * from (" + 
				"             select EMAIL_LOG_ID,\n" + 
				"                    EMAIL_TYPE,\n" + 
				"                    USER_ID,\n" + 
				"                    CREATE_TIME,\n" + 
				"                    EMAIL_STATUS,\n" + 
				"                    EMAIL_TITLE,\n" + 
				"                    EMAIL_COMMENT \n" + 
				"             from config_plat_admin.config_user_email_record " +  
				"             where USER_ID=? and EMAIL_STATUS=0 and CREATE_TIME>=date_sub(curdate(), interval 30 DAY) "+  //--30天内未读
				"             order by EMAIL_LOG_ID desc LIMIT 20" + 
				"         ) t1" + 
				"         union   "  + 
				"            select * from (" +
				"             select EMAIL_LOG_ID,\n" +
				"                    EMAIL_TYPE,\n" + 
				"                    USER_ID,\n" + 
				"                    CREATE_TIME,\n" + 
				"                    EMAIL_STATUS,\n" + 
				"                    EMAIL_TITLE,\n" + 
				"                    EMAIL_COMMENT \n" + 
				"             from config_plat_admin.config_user_email_record " +  
				"             where USER_ID=? and EMAIL_STATUS=1 and CREATE_TIME>=date_sub(curdate(), interval 7 DAY) "+  //--近七天的已读
				"             order by EMAIL_LOG_ID desc LIMIT 20" + 
				"         ) t2" +
				" ) a LIMIT 20";
		
		// Added twice because each inner select has its own USER_ID placeholder.
		paramVals.add(user_id);
		paramVals.add(user_id);
		return jdbcTemplateConfigBackgroundDbWrite.query(sql, new BeanPropertyRowMapper<ConfigUserEmailRecord>(ConfigUserEmailRecord.class) ,paramVals.toArray());
	}

	/**
	 * Changes mail status in the plat_club_db table, the one getUserEmailList reads, not the
	 * config_plat_admin one read above; the row must match log id, user and club together,
	 * otherwise the result is false. Errors propagate to the caller.
	 */
	@Override
	public boolean updateEmailStatusById(long email_log_id, long user_id, int status,int club_id) {
		List<Object> paramVals = new ArrayList<Object>();
		String sql="update plat_club_db.config_user_email_record set EMAIL_STATUS=?, update_time = now() where EMAIL_LOG_ID=? and USER_ID=? and CLUB_ID = ?";
		paramVals.add(status);
		paramVals.add(email_log_id);
		paramVals.add(user_id);
		paramVals.add(club_id);
		return jdbcTemplateConfigBackgroundDbWrite.update(sql,paramVals.toArray())>0?true:false;
	}

	/**获取所有活动配置*/
	@Override
	public List<ActiveConfigInfo> getActivityConfigInfos(int plat_id) {
		List<ActiveConfigInfo> activeConfigInfos = new ArrayList<ActiveConfigInfo>();
        String querySql = " SELECT	activity_id,activity_name,max_amount,default_run_water,open_or_close,activity_Intervals,extra_conf,"
        		+ "	extra_conf2,unix_timestamp(start_time) as start_time,unix_timestamp(end_time) as end_time ,activety_index "
        		+ "FROM qp_activity_system_db.plat_activity_config "
        		+ "  WHERE (team_tag=? or team_tag = -1) AND open_or_close=1;"; //获取对应平台的活动配置,其中-1代表所有平台
        
        List<Map<String, Object>> retList = jdbcTemplateConfigBackgroundDbWrite.queryForList(querySql,new Object[]{plat_id});

        if (retList != null && retList.size() > 0) {
            Map<String, Object> o = null;
            for(int i = 0;i<retList.size();i++){
                o = retList.get(i);
                ActiveConfigInfo obj = new ActiveConfigInfo();
                try {
                    obj = JReflectionUtil.formObjectFromMap(ActiveConfigInfo.class, o);
                } catch (Exception e) {
                    logger.error("getUserRecord()异常,错误信息:{},", e.getMessage());
                }
                activeConfigInfos.add(obj);
            }
            return activeConfigInfos;
        }
        return null;
	}

	/**
	 * Unlike the list readers, this never returns null: with no matching open activity, or a
	 * mapping failure, the caller gets a blank ActiveConfigInfo and must tell it apart by its
	 * fields.
	 */
	@Override
	public ActiveConfigInfo getActivityConfigById(int activity_id) {
		String querySql = " SELECT	activity_id,activity_name,max_amount,default_run_water,open_or_close,activity_Intervals,extra_conf,"
        		+ "	extra_conf2,unix_timestamp(start_time) as start_time,unix_timestamp(end_time) as end_time ,activety_index, team_tag "
        		+ "FROM qp_activity_system_db.plat_activity_config "
        		+ "  WHERE activity_id= ? AND open_or_close=1 limit 1;";
        
        List<Map<String, Object>> retList = jdbcTemplateConfigBackgroundDbWrite.queryForList(querySql,new Object[]{activity_id});
        ActiveConfigInfo dto = new ActiveConfigInfo();
        if (retList != null && retList.size() > 0) {
            Map<String, Object> o = retList.get(0);
            try {
                dto = JReflectionUtil.formObjectFromMap(ActiveConfigInfo.class, o);
				return dto;
            } catch (Exception e) {
                logger.error("getActivityConfigById()异常,错误信息:{},", e.getMessage());
            }
        }
        return dto;
	}

	/** 功 能:更新活动的统计信息*/
	@Override
	public int updateActivityStatisInfo(ActivityInfoDto dto) {
		int res=0;
		try {
		String sql = " update qp_activity_system_db.plat_activity_statis_info set join_num=join_num+1, last_operat_amount=?, total_amount=total_amount + ?, update_time=now() where user_id = ? and activity_id = ?;";
		res = jdbcTemplateConfigBackgroundDbWrite.update(sql, new Object[] { dto.getLast_operat_amount(), dto.getLast_operat_amount(), dto.getUser_id(), dto.getActivity_id()});
		// Zero updated rows means this user has no stats row for the activity yet, so the insert
		// creates it with the amount as both last and total.
		if(res==0){
			String addSql="insert into qp_activity_system_db.plat_activity_statis_info(activity_id, team_tag, user_id, join_num, last_operat_amount, total_amount, create_time) values(?,?,?,1,?,?,now())";
			res = jdbcTemplateConfigBackgroundDbWrite.update(addSql, new Object[] { dto.getActivity_id(), dto.getTeam_tag(), dto.getUser_id(),dto.getLast_operat_amount(), dto.getLast_operat_amount()});
		}
		}catch(Exception e) {
             // If the insert throws, res stays 0; if the update had already succeeded, no insert
             // is attempted and the update count is returned.
             logger.error("updateActivityStatisInfo()异常,错误信息:{},", e.getMessage());
		}
		return res;
	}

	/**
	 * Writes a mail of type 0 with status 0 into the config_plat_admin table, the status that
	 * getConfigUserEmailRecordList treats as unread; returns true only when a row was inserted.
	 */
	@Override
	public boolean addEmailThirdLogin(ConfigUserEmailRecord configUserEmailRecord){
	    String sql = "INSERT INTO config_plat_admin.config_user_email_record "
	    		+ "(user_id,EMAIL_TYPE,EMAIL_STATUS,EMAIL_TITLE,EMAIL_COMMENT) VALUES "
	    		+ "(?,0,0,?,?);";
		int effcount = 0;
		try {
			effcount = jdbcTemplateConfigBackgroundDbWrite.update(sql, new Object[] { configUserEmailRecord.getUser_id(),
					configUserEmailRecord.getEmail_title(), configUserEmailRecord.getEmail_comment() });
			if (effcount > 0) {
				logger.info("DAO层addEmailThirdLogin()成功!");
				return true;
			} else {
				logger.info("DAO层addEmailThirdLogin()失败!");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("DAO层addEmailThirdLogin()异常,错误信息:{}", e.getMessage());
		}
		return false;
	}

	/**
	 * Bulletins of type 1 keep their content as stored, while all other types get ossKey
	 * prepended, e.g. ossKey "k/" with content "a.png" yields "k/a.png"; rows match which_one -1
	 * or either supplied value, come back in no defined order, and null is returned when none
	 * match.
	 */
	@Override
	public List<NewPlatNotice> getNewPlatNoticeList(int which_one_lianyun, int which_one,String ossKey){
	    List<NewPlatNotice> newPlatNoticeList = new ArrayList<NewPlatNotice>();
        String querySql = " SELECT if(bull_type=1,bull_content,concat(?,bull_content)) as bull_content,bull_title,bull_type from config_background_db.config_newlobby_bulletin " +
                " where which_one=-1  or which_one=? or which_one=?";
        List<Map<String, Object>> retList = jdbcTemplateConfigBackgroundDbWrite.queryForList(querySql, new Object[]{ossKey, which_one_lianyun, which_one});

        if (retList != null && retList.size() > 0) {
            Map<String, Object> o = null;
            for(int i = 0;i<retList.size();i++){
                o = retList.get(i);
                NewPlatNotice obj = new NewPlatNotice();
                try {
                    obj = JReflectionUtil.formObjectFromMap(NewPlatNotice.class, o);
                } catch (Exception e) {
                    logger.error("getNewPlatNoticeList()异常,错误信息:{},", e.getMessage());
                }
                newPlatNoticeList.add(obj);
            }
            return newPlatNoticeList;
        }
        return null;
	}
	/**
	 * By default returns the newest type-2 notice at bull_index 1 for a club the user belongs to,
	 * joined through club_user_other_info; bulletin_type 1 switches to a query with no user join
	 * that returns up to two notices at index 1 or 2.
	 */
	@Override
	public List<ClubPlatNotice> getAllianceNoticeList(int user_id, String ossKey,int bulletin_type,int club_id){
	    List<ClubPlatNotice> clubPlatNoticeList = new ArrayList<ClubPlatNotice>();
	    String querySql = " SELECT bull_id, if(content_type=1,bull_content,concat(?,bull_content)) as bull_content,bull_title,content_type,bull_type,DATE_FORMAT(update_date,'%Y-%m-%d') as update_date, b.club_id"
				+ " from plat_club_db.config_club_lobby_bulletn a  "
                + " left join plat_club_db.club_user_other_info b on a.club_id = b.club_id "
	            + " where b.user_id = ? and a.bull_type = 2 and b.club_id = ? and bull_index = 1"
                + " ORDER BY a.update_date DESC LIMIT 0,1";
	    // The replacement SQL has the same three placeholders, but the second now means bull_type
	    // and the third club_id.
	    if(bulletin_type == 1){//集团公告
	    querySql = " SELECT bull_id, if(content_type=1,bull_content,concat(?,bull_content)) as bull_content,bull_title,content_type,bull_type,DATE_FORMAT(update_date,'%Y-%m-%d') as update_date"
	                +" from plat_club_db.config_club_lobby_bulletn"
	                +" where bull_type = ? and club_id = ? and bull_index in (1,2)"
	                +" ORDER BY update_date DESC LIMIT 0,2";
	    // Reassigning the parameters makes the shared bind array supply bull_type 1 and club_id 0,
	    // so this branch always reads club 0's type-1 notices regardless of the arguments.
	    user_id = 1; club_id = 0;
	    }
	    // One array serves both SQL texts, so the placeholder positions of the two queries must
	    // stay aligned.
	    List<Map<String, Object>> retList = jdbcTemplateConfigBackgroundDbWrite.queryForList(querySql, new Object[]{ossKey, user_id, club_id});
	    if (retList != null && retList.size() > 0) {
	        Map<String, Object> o = null;
	        for(int i = 0;i<retList.size();i++){
	            o = retList.get(i);
	            ClubPlatNotice obj = new ClubPlatNotice();
	            try {
	                obj = JReflectionUtil.formObjectFromMap(ClubPlatNotice.class, o);
	            } catch (Exception e) {
	                logger.error("getNewPlatNoticeList()异常,错误信息:{},", e.getMessage());
	            }
	            clubPlatNoticeList.add(obj);
	        }
	        return clubPlatNoticeList;
	    }
	    return null;
	}
	
	/**
	 * Returns up to 30 mails for one user in one club, newest log id first, excluding status -1;
	 * BeanPropertyRowMapper maps columns to properties by name. Errors propagate.
	 */
	@Override
	public List<ConfigUserEmailRecord> getUserEmailList(int user_id, int club_id) {
		List<Object> paramVals = new ArrayList<Object>();
		String sql = "SELECT EMAIL_LOG_ID, EMAIL_TYPE, CLUB_ID, USER_ID, FROM_USER, CREATE_TIME, EMAIL_STATUS, EMAIL_TITLE, EMAIL_COMMENT "
				+ " FROM plat_club_db.config_user_email_record "
				+ " WHERE EMAIL_STATUS != -1 and USER_ID = ? and CLUB_ID = ? "
				+ " ORDER BY EMAIL_LOG_ID desc LIMIT 30;";
		
		paramVals.add(user_id);
		paramVals.add(club_id);
		return jdbcTemplateConfigBackgroundDbWrite.query(sql, new BeanPropertyRowMapper<ConfigUserEmailRecord>(ConfigUserEmailRecord.class) ,paramVals.toArray());
	}
	
	/**
	 * Sends a type-2 mail with status 0 and an empty REMARK; club and user ids arrive as strings
	 * and are bound as strings, leaving any conversion to the database. Returns the affected-row
	 * count, 0 on failure.
	 */
	@Override
	public int sendEmaillToUser(String from_user_id, String to_user_id, String email_title, String email_comment, String club_id) {
		String sql = "INSERT INTO plat_club_db.config_user_email_record "
	    		+ "(EMAIL_TYPE, CLUB_ID, USER_ID, FROM_USER, CREATE_TIME, UPDATE_TIME, EMAIL_STATUS, EMAIL_TITLE, EMAIL_COMMENT, REMARK) "
	    		+ "VALUES (2,?,?,?,now(),now(),0,?,?,?);";
		int effcount = 0;
		try {
			effcount = jdbcTemplateConfigBackgroundDbWrite.update(sql, new Object[] { club_id, to_user_id, from_user_id, email_title, email_comment, "" });
			if (effcount > 0) {
				logger.info("DAO层addActivityInfoProgress()成功!");
			} else {
				logger.info("DAO层addActivityInfoProgress()失败!");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("DAO层addActivityInfoProgress()异常,错误信息:{}", e.getMessage());
		}
		return effcount;
	}

	/** 功 能:添加联盟公告 */
	@Override
	public int addAllianceNotice(ClubPlatNotice clubPlatNotice) {
		String sql = "INSERT INTO plat_club_db.config_club_lobby_bulletn (bull_title,bull_content,content_type,bull_type,club_id,update_date,op_admin,bull_index) "
				+ "VALUES (?,?,?,?,?,now(),?,?);";
		int effcount = 0;
		try {
			effcount = jdbcTemplateConfigBackgroundDbWrite.update(sql,
					new Object[] { clubPlatNotice.getBull_title(),
							clubPlatNotice.getBull_content(), clubPlatNotice.getContent_type(),
							clubPlatNotice.getBull_type(), clubPlatNotice.getClub_id(),
							clubPlatNotice.getOp_admin(),
							clubPlatNotice.getBull_index()});
			if (effcount > 0) {
				logger.info("DAO层addActivityInfoProgress()成功!");
			} else {
				logger.info("DAO层addActivityInfoProgress()失败!");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("DAO层addActivityInfoProgress()异常,错误信息:{}", e.getMessage());
		}
		return effcount;
	}

	/**
	 * Reads the avatar column written by saveUploadImageNames, taking the first row; returns the
	 * string "0" when the user has no binding row.
	 */
	@Override
	public String getUserImage(int user_id, String oss_key) {
        String retCode = "0";
        String sql = "SELECT wetchat_icon  from plat_user_db.user_wechat_binding where user_id = ?";
        List<Map<String, Object>> retList = jdbcTemplatePlatUserDbWrite.queryForList(sql, new Object[]{user_id});
        if (retList != null && retList.size() > 0) {
            try {
                retCode = DBUtil.getDBString(retList.get(0).get("wetchat_icon"));
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("getMobileLoginByMobile()异常,错误信息:{}", e.getMessage());
            }
            logger.info("DAO层selectUserIdByMobile查询成功");
            return retCode;
        }

        return retCode;
    }
}
