/*
 * Admin-side service for per-channel game version rows. Paged listing and lookups go through
 * VersionReadDAO, and inserts, updates and deletes go through VersionWriteDAO. Most methods pass
 * straight to a DAO. The real logic is in three places: the version guard in updateVersion, the
 * three-step insert with coded results in addNewGameConfig, and the channel overload of
 * addNewBatchVersion, which turns comma-pair strings into Version rows for one batch insert. The
 * @Transactional methods get their rollback behaviour only when called through the Spring bean
 * proxy.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.AgentBulletinWriteDao;
import com.ellelio.admin.dao.main.readwrite.VersionReadDAO;
import com.ellelio.admin.dao.main.readwrite.VersionWriteDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.Version;
import com.ellelio.common.entity.lobby.ChannelLobbyGameInfo;
import com.ellelio.common.entity.lobby.GameVersion;
import com.ellelio.common.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class VersionService {
    final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private VersionReadDAO versionReadDAO;
    @Autowired
    private VersionWriteDAO versionWriteDAO;
    @Autowired
    private AgentBulletinWriteDao agentBulletinWriteDao;

    /**
     * Turns a 1-based page number into an offset: pageNo 3 with pageSize 20 gives pageBegin 40,
     * and pageEnd is the row count 20, not an end index. The count and the list take the same
     * filter object, so the page totals describe the same rows as the list.
     */
    public BasePageEntity<Version> queryVersion(int pageNo, int pageSize, Version version) {
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;
        int allCounts = versionReadDAO.getVersionListCount(version);
        List<Version> resultList = versionReadDAO.ListAllVersion(pageBegin,pageEnd, version);
        BasePageEntity<Version> pageInfo = new BasePageEntity<>();
        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
        return pageInfo;
    }

    public Version selectById(Long id) {
        return versionReadDAO.selectById(id);
    }

    /**
     * Writes only when StringUtil.compareVersion(update_version_id, current_version_id) returns 0
     * or more. Any negative result returns 0 without touching the database, so callers cannot tell
     * it apart from an update that matched no row.
     */
    public int updateVersion(Version version) {
        if (StringUtil.compareVersion(version.getUpdate_version_id(), version.getCurrent_version_id()) >-1) {
            return versionWriteDAO.updateVersion(version);
        }else {
            return 0;
        }
    }

    public int updateBatchVersion(Version version){
        return versionWriteDAO.updateBatchVersion(version);
    }

    public int addVersion(Version version) {
        return versionWriteDAO.addVersion(version);
    }

    public List<Version> getListAllVersion() {
        return versionReadDAO.getListAllVersion();
    }

    /**
     * Result codes: 0 when addConfigGameList inserted nothing, and then no further steps run; -2
     * when the bulletin insert returned 0; -3 after any exception; otherwise the bulletin insert's
     * count. The -2 path throws nothing, so the first two inserts stay committed.
     */
    @Transactional
    public int addNewGameConfig(Version version) {
        int ret = 0;
        try {
            ret = versionWriteDAO.addConfigGameList(version);
            if(ret > 0) {
                // Its return value is ignored; only the first and third inserts decide the result
                // code.
                versionWriteDAO.addNewGameConfig(version);
                ret = agentBulletinWriteDao.addGameConfigByGameId(version.getGame_id());
                if(ret==0){
                    ret = -2;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            // The exception is swallowed here, so the Spring proxy would otherwise commit; marking
            // the transaction rollback-only undoes every insert made in this call.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            ret =  -3;
        }
        return ret;
    }


    public void delVersion(Integer game_id){
        versionWriteDAO.delVersion(game_id);
    }


    public Version getFirstItem() {
        return versionReadDAO.getFirstItem();
    }
    public int checkVersion(Version version) {
        return versionReadDAO.checkVersion(version);
    }
    @Transactional
    public int addBatchVersion(List<Version> versionListAll) {
        return versionWriteDAO.addBatchVersion(versionListAll);
    }
    public int updateVersionExchangeLowerLimit(Version version){
        return versionWriteDAO.updateVersionExchangeLowerLimit(version);
    }
    @Transactional
    public int addNewBatchVersion(List<Version> versionListAll) {
        return versionWriteDAO.addNewBatchVersion(versionListAll);
    }
    public int updateAllGameVersion(Map map) {
        return versionWriteDAO.updateAllGameVersion(map);
    }
    /**
     * Expects the four EachGameVersionStr arrays to hold "gameId,value" strings, and only the
     * first array is null-checked. A null first array skips all parsing and sends an empty list to
     * the DAO. Maps 1 to 3 feed open_switch, if_tuijian and game_index, and map 4 feeds
     * game_name_tb.
     */
    @Transactional
    public int addNewBatchVersion(ChannelLobbyGameInfo channelLobbyGameInfo, List<GameVersion> gameVersion) {
        List<Version> versionListAll = new ArrayList<>();
        if(channelLobbyGameInfo.getEachGameVersionStr1() != null){
            String[] bb1 = channelLobbyGameInfo.getEachGameVersionStr1();
            Map<String ,String> map = new HashMap<>();
            for(int i = 0; i < bb1.length; i++){
                // String.split drops trailing empty parts, so "5," yields one element; here and in
                // map2 such an entry without a value defaults to "0", as in map3.
                String[] b1 = bb1[i].split(",");
                map.put(b1[0], b1.length==1?"0":b1[1]);
            }

            String[] bb2 = channelLobbyGameInfo.getEachGameVersionStr2();
            Map<String ,String> map2 = new HashMap<>();
            for(int i = 0; i < bb2.length; i++){
                String[] b2 = bb2[i].split(",");
                map2.put(b2[0], b2.length==1?"0":b2[1]);
            }


            String[] bb3 = channelLobbyGameInfo.getEachGameVersionStr3();
            Map<String ,String> map3 = new HashMap<>();
            for(int i = 0; i < bb3.length; i++){
                String[] b3 = bb3[i].split(",");
                map3.put(b3[0], b3.length==1?"0":b3[1]);
            }

            String[] bb4 = channelLobbyGameInfo.getEachGameVersionStr4();
            Map<String ,String> map4 = new HashMap<>();
            for(int i = 0; i < bb4.length; i++){
                String[] b4 = bb4[i].split(",");
                // Unlike the other three maps, a missing value here becomes an empty string,
                // because it is stored as text in game_name_tb rather than parsed.
                map4.put(b4[0], b4.length==1?"":b4[1]);
            }

            // Every game must have an entry in maps 1 to 3. A missing key makes map.get return
            // null, and Integer.parseInt then throws NumberFormatException, which aborts the whole
            // batch before any insert.
            for (GameVersion tempGameVersion : gameVersion) {
                Integer game_id = tempGameVersion.getGame_id();
                String game_name = tempGameVersion.getGame_name();
                Integer open_limit_pay_amount = tempGameVersion.getOpen_limit_pay_amount();
                Version version = new Version();
                version.setChannel_id(channelLobbyGameInfo.getChannel_id());
                version.setChannel_name(channelLobbyGameInfo.getChannel_name());
                version.setCurrent_version_id("1.0.0");
                version.setGame_id(game_id);
                version.setGame_name(game_name);
                // Example: "7,2" in the first array gives open_switch 2 and if_open 1, while "7,0"
                // or "7," gives 0 for both.
                Integer if_open = Integer.parseInt(map.get(String.valueOf(game_id)))==0?0:1;
                version.setIf_open(if_open);
                version.setOpen_limit_pay_amount(open_limit_pay_amount);
                version.setOpen_switch(Integer.parseInt(map.get(String.valueOf(game_id))));
                version.setIf_tuijian(Integer.parseInt(map2.get(String.valueOf(game_id))));
                version.setGame_index(Integer.parseInt(map3.get(String.valueOf(game_id))));
                version.setGame_name_tb(map4.get(String.valueOf(game_id)));
                versionListAll.add(version);
            }
        }
        return versionWriteDAO.addNewBatchVersion(versionListAll);
    }

    /**
     * The Map overload returns the DAO's row count; this one reports only whether at least one row
     * changed.
     */
    public boolean updateAllGameVersion(String gameVersion) {
        return versionWriteDAO.updateAllVersion(gameVersion)>0;
    }
}
