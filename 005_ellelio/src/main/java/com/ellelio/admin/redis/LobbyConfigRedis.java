/*
 * Stores lobby, channel, version, promotion and exchange configuration in Redis, and reads some of
 * it back. Lists are stored as one JSON string, as one JSON hash field per channel or id, or as a
 * field holding a JSON array. Most writes go through jedisLobbyUtils, while the lianyun, "all"
 * version and exchange-record keys go through jedisUtils. Several hashes have both a whole-map
 * writer and a per-field writer or remover. Some readers depend on how their writer shaped the
 * data, for example the bracket-stripped lobby version entries.
 */
package com.ellelio.admin.redis;

import com.alibaba.fastjson.JSON;
import com.ellelio.admin.entity.configplatdb.ChannelInfoEntity;
import com.ellelio.admin.entity.sys.H5.H5Version;
import com.ellelio.admin.entity.sys.ProxyConfiguration;
import com.ellelio.admin.entity.sys.Version;
import com.ellelio.admin.entity.sys.customer.UserExchengConfig;
import com.ellelio.admin.service.sys.AgentBulletinService;
import com.ellelio.admin.support.util.JedisLobbyUtils;
import com.ellelio.admin.support.util.JedisUtils;
import com.ellelio.common.entity.configplatdb.ConfigGameVersionListEntity;
import com.ellelio.common.entity.configplatdb.ConfigLobbyVersionListEntity;
import com.ellelio.common.entity.configplatdb.NewConfigGameVersionEntity;
import com.ellelio.common.entity.configplatdb.NewConfigLobbyVersionEntity;
import com.ellelio.common.entity.sys.TeamInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LobbyConfigRedis{

    private static final Logger LOGGER = LoggerFactory.getLogger(LobbyConfigRedis.class);

    @Autowired
    private JedisLobbyUtils jedisLobbyUtils;

    @Autowired
    private JedisUtils jedisUtils;

    @Autowired
    private AgentBulletinService agentBulletinService;

    /**
     * Handled by saveListAsString, so a null or empty list writes nothing and the previous value
     * stays in place.
     */
    public void updateDnsConfig(List lobbyDnsEntityList){
            saveListAsString("lobby:conf:dns", lobbyDnsEntityList);
    }

    public void updateShareConfig(List lobbyShareEntityList){
            saveListAsString("lobby:conf:share", lobbyShareEntityList);
    }

    public void updateChannelConfig(List<ChannelInfoEntity> lobbyChannelEntityList){
        // A null or empty list returns without touching Redis, so channels already stored in the
        // hash are left as they are.
        if(lobbyChannelEntityList == null || lobbyChannelEntityList.size() == 0){
            return;
        }
        Map<String,String> lobbyChannelEntityMap = new HashMap<>(lobbyChannelEntityList.size());
        for(ChannelInfoEntity item : lobbyChannelEntityList) {
            // Each channel becomes one hash field keyed by channel_id. If two entities share an
            // id, the later one in the list wins.
            lobbyChannelEntityMap.put(item.getChannel_id(),JSON.toJSONString(item));
        }
        jedisLobbyUtils.setMap("lobby:conf:channel", lobbyChannelEntityMap,0);
    }

    public void updateH5ChannelConfig(List<H5Version> lobbyChannelEntityList){
        // Unlike updateChannelConfig, an empty or null list clears the whole key.
        if(lobbyChannelEntityList == null || lobbyChannelEntityList.size() == 0){
            jedisLobbyUtils.del("newlobby:h5:conf:channel:version");
            return;
        }
        Map<String,String> lobbyChannelEntityMap = new HashMap<>(lobbyChannelEntityList.size());
        for(H5Version item : lobbyChannelEntityList) {
            lobbyChannelEntityMap.put(item.getChannel_id(),JSON.toJSONString(item));
        }
        // The delete runs before the write so that channels missing from the new list do not
        // survive as old fields.
        jedisLobbyUtils.del("newlobby:h5:conf:channel:version");
        jedisLobbyUtils.setMap("newlobby:h5:conf:channel:version", lobbyChannelEntityMap,0);
    }

    public void updateChannelConfigById(ChannelInfoEntity lobbyChannelEntityItem){
        // Changes only this channel's field in the hash that updateChannelConfig fills. Other
        // channels keep their values.
        jedisLobbyUtils.setMapField("lobby:conf:channel", lobbyChannelEntityItem.getChannel_id(), JSON.toJSONString(lobbyChannelEntityItem),0);
    }

    public void updatePromotionWxConfig(List lobbyPromotionWxEntityList){
        saveListAsString("lobby:conf:promotion:wx", lobbyPromotionWxEntityList);
    }

    public void updateChannelVersionConfig(Map lobbyVersionConfig){
        jedisLobbyUtils.setMap("lobby:conf:channel:version", lobbyVersionConfig,0);
    }

    public void updateChannelVersionConfigByChannelId(ConfigLobbyVersionListEntity entity){
        // Per-channel counterpart of updateChannelVersionConfig; it writes one field of the same
        // hash.
        jedisLobbyUtils.setMapField("lobby:conf:channel:version", entity.getChannel_id(), JSON.toJSONString(entity),0);
    }
    public void updateGameVersionConfig(Map gameConfig){
        jedisLobbyUtils.setMap("lobby:conf:game:version", gameConfig,0);
    }

    public void updateGameVersionConfigByChannelId(String channel_id, List<ConfigGameVersionListEntity> gameConfig){
        // The channel's whole game list is stored as one JSON array in a single field.
        jedisLobbyUtils.setMapField("lobby:conf:game:version", channel_id, JSON.toJSONString(gameConfig),0);
    }
    /**
     * 根据渠道号刷新游戏配置
     * @param channel_id 渠道号
     * @param gameConfig 渠道号所有游戏list
     */
    public void updateGameVersionConfigsByChannelId(String channel_id, List<NewConfigGameVersionEntity> gameConfig){
            jedisLobbyUtils.setMapField("newlobby:conf:game:version", channel_id, JSON.toJSONString(gameConfig),0);

    }

    public void updateLobbyVersionConfigsByChannelId(String channel_id, List<NewConfigLobbyVersionEntity> lobbyConfig){
        // Produces the list's JSON array text before the outer brackets are cut off.
        String str = JSON.toJSONString(lobbyConfig);
        // 去掉数组外层的方括号
        str = str.substring(1,str.length()-1);
        // For a one-entry list, [{"a":1}] is stored as {"a":1}, which getConfigLobbyVersionList
        // parses back as a single object. Two entries would leave "{..},{..}". An empty list "[]"
        // is stored as an empty string.
        jedisLobbyUtils.setMapField("newlobby:conf:channel:version", channel_id, str,0);
    }
    public void updateLobbyVersionConfigsByChannelId(String channel_id){
        // This overload takes only the channel id and removes that channel's field instead of
        // writing it.
        jedisLobbyUtils.mapRemove("newlobby:conf:channel:version", channel_id);
    }

    public void updatePromotionWhichOneById(int promotionId, ProxyConfiguration proxyConfiguration){
        // Only the first configuration returned by the query is stored. An empty result makes
        // get(0) throw IndexOutOfBoundsException before Redis is touched.
        ProxyConfiguration firstConfiguration = agentBulletinService.queryAllProxyConfiguration(proxyConfiguration).get(0);
        // The field name is the promotion id as decimal text, for example 7 becomes "7".
        // getTeamInfo reads these fields back.
        jedisLobbyUtils.setMapField("newlobby:conf:which_one", promotionId +"" , JSON.toJSONString(firstConfiguration),0);
    }

    public void updatePromotionWhichOneById(String channel_id){
        jedisLobbyUtils.mapRemove("newlobby:conf:which_one", channel_id);
    }

    private void saveListAsString(String key, Collection collection){
        // Null or empty collections are skipped rather than stored as "[]", so the earlier value
        // stays.
        if(collection == null || collection.size() == 0){
            return;
        }
        jedisLobbyUtils.set(key, JSON.toJSONString(collection), 0);
    }

    /**
     * 更新联运渠道号数据
     */
    public void updateLianyunRedis(Map lianyunMap){
        jedisUtils.setMap("lobby:conf:lianyun:channel:list",lianyunMap, 0);
    }

    public Map<String,String> getLianyunRedis(){
        return jedisUtils.getMap("lobby:conf:lianyun:channel:list");
    }

    public Map<String,String> gettLianyunRedisOne(String login_name){
        // The login name completes a per-login hash key, for example "abc" gives
        // lobby:conf:lianyun:channel:one:abc, the same key setLianyunRedisOne builds.
        return jedisUtils.getMap(String.format("lobby:conf:lianyun:channel:one:%s", login_name));
    }

    public void setLianyunRedisOne(String key,Map<String, String> oneRisMap){
        jedisUtils.setMap(String.format("lobby:conf:lianyun:channel:one:%s", key),oneRisMap,0);
    }


    public void updateAllGameVersionConfig(Map gameConfig){
        // Writes the whole map through jedisUtils, while both updateSingleGameVersionConfig
        // overloads write fields of this key through jedisLobbyUtils.
        jedisUtils.setMap("allgame:conf:version", gameConfig,0);
    }

    public void updateSingleGameVersionConfig(String channel_id, List<Version> entityList){
        jedisLobbyUtils.setMapField("allgame:conf:version", channel_id, JSON.toJSONString(entityList),0);
    }

    public void updateSingleGameVersionConfig( Map gameConfig){
       // Only the first entry returned by the map's iterator is used, and the rest are ignored. An
       // empty map throws NoSuchElementException.
       String channel_id = gameConfig.keySet().iterator().next().toString();
        // The value is stored through toString, so the caller must supply text that is already
        // JSON.
        String entityList = gameConfig.values().iterator().next().toString();
        jedisLobbyUtils.setMapField("allgame:conf:version", channel_id, entityList,0);
    }

    public void updateAllLobbyVersionConfig(String  small_version_id){
        jedisUtils.set("alllobby:conf:version", small_version_id,0);
    }


    public void updateAllLobbyVersionLobbyConfig(Map map){
        jedisUtils.setMap("alllobby:conf:version",map,0);
    }


    public ConfigLobbyVersionListEntity getConfigLobbyVersionList(String channel_id){
        try{
         // Reads the bracket-stripped entry that updateLobbyVersionConfigsByChannelId writes to
         // the newlobby hash.
         String  data   = jedisLobbyUtils.getMapField("newlobby:conf:channel:version",channel_id);
         System.out.println(data);
         return JSON.parseObject(data, ConfigLobbyVersionListEntity.class);

        }catch (Exception e) {
            // Any read or parse failure is printed, logged and turned into null, so callers cannot
            // tell a failure apart from a missing entry.
            e.printStackTrace();
            LOGGER.error("getConfigLobbyVersionList{}.{}","newlobby:conf:channel:version",channel_id,e);
            return null;
        }




    }



    public TeamInfo getTeamInfo(String TeamTag) {
        // The field holds the ProxyConfiguration JSON written by updatePromotionWhichOneById. It
        // is rebuilt as TeamInfo through net.sf.json bean mapping, so only matching property names
        // carry over.
        JSONObject myJsonObject = JSONObject.fromObject(
                jedisLobbyUtils.getMapField("newlobby:conf:which_one", TeamTag));
        TeamInfo teamInfo = null;
        if(myJsonObject!=null){
          teamInfo = (TeamInfo) JSONObject.toBean(myJsonObject, TeamInfo.class);
        }
        return teamInfo;
    }

    /**
     * 获取兑换记录 redis
     * @param record_id 流水号
     */
    public String getExchangeRecordInfo(String record_id) {
        // The record id completes the key, for example R1 gives
        // ellelio:exchange:order:info:code:R1.
        String key = String.format("ellelio:exchange:order:info:code:%s",record_id);
        return jedisUtils.get(key);
    }

    /**
     * 读取redis  newlobby:conf:club_id 茶楼id
     * @return   List<Integer>
     */
    public List<Integer> getNewLobbyConfClub() {
        // String.format with no arguments returns the literal key unchanged.
        String key = String.format("newlobby:conf:club_id");
        Map<String, String> map = jedisUtils.getMap(key);
        List<Integer> list = new ArrayList<>();
        // A null map gives null rather than an empty list, so callers must check for both.
        if (map == null) {
            return null;
        }
        for (String club : map.keySet()) {
            // Only the hash field names are used, and each is parsed as an int. A non-numeric
            // field name throws NumberFormatException.
            list.add(Integer.parseInt(club));
        }
        return list;
    }

    /**
     * 刷新玩家游戏币兑换渠道 redis
     */
    public void updateUserExchengConfigChannel(UserExchengConfig userExchengConfig) {
        // Copies only these eight properties, so no other fields of the config reach the stored
        // JSON.
        HashMap<String, Object> valueMap = new HashMap<>();
        valueMap.put("channel_id",userExchengConfig.getChannel_id());
        valueMap.put("channel_name",userExchengConfig.getChannel_name());
        valueMap.put("exchange_multiple",userExchengConfig.getExchange_multiple());
        valueMap.put("his_pay_coin_limit",userExchengConfig.getHis_pay_coin_limit());
        valueMap.put("total_excheng_coin_up",userExchengConfig.getTotal_excheng_coin_up());
        valueMap.put("total_pay_coin_up",userExchengConfig.getTotal_pay_coin_up());
        valueMap.put("tuver_multiple",userExchengConfig.getTuver_multiple());
        valueMap.put("is_open",userExchengConfig.getIs_open());

        JSONObject jsonObject = JSONObject.fromObject(valueMap);
        String s = jsonObject.toString();

        // One hash field per channel_id; writing the same channel again replaces its previous
        // JSON.
        jedisLobbyUtils.setMapField("user:exchange:channel:config",userExchengConfig.getChannel_id(),s,0);
    }
}
