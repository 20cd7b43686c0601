/*
 * Manages channel records and their per-game settings through a read DAO and a write DAO. Most
 * methods make one DAO call. Two methods do more, each inside a transaction. The game-settings
 * update parses "key,value" string arrays into five maps and writes each one for the channel. The
 * batch add takes one template channel and inserts a run of channels whose ids and names come from
 * incrementing its four-digit numeric suffix. The version DAOs and the lobby config cache are
 * injected but not used by any method here.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.AndroidChannelInfoWriteDAO;
import com.ellelio.admin.dao.main.readwrite.ChannelInfoReadDAO;
import com.ellelio.admin.dao.main.readwrite.ChannelInfoWriteDAO;
import com.ellelio.admin.dao.main.readwrite.VersionLobbyWriteDAO;
import com.ellelio.admin.dao.main.readwrite.VersionWriteDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.AndroidChannelInfo;
import com.ellelio.admin.entity.sys.ChannelInfo;
import com.ellelio.admin.entity.sys.TeamChannelInfo;
import com.ellelio.admin.entity.sys.Version;
import com.ellelio.admin.redis.LobbyConfigRedis;
import com.ellelio.common.entity.lobby.ChannelLobbyGameInfo;
import com.ellelio.common.entity.lobby.GameVersion;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ChannelInfoService 
{
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
    private ChannelInfoReadDAO channelInfoReadDAO;
	@Autowired
    private ChannelInfoWriteDAO channelInfoWriteDAO;
	@Autowired
    private AndroidChannelInfoWriteDAO androidChannelInfoWriteDAO;
	@Autowired  VersionWriteDAO versionWriteDAO;
	@Autowired  VersionLobbyWriteDAO versionLobbyWriteDAO;
	@Autowired  LobbyConfigRedis lobbyConfigRedis;
	
	/**
	 * pageNo is 1-based: pageNo 2 with pageSize 10 gives offset 10, and pageEnd is the row count,
	 * not an end index. The count and the list take the same filter, so the totals match the rows.
	 */
	public BasePageEntity<ChannelInfo> queryChannelInfo(int pageNo, int pageSize, ChannelInfo channelInfo){
		
		int pageBegin = (pageNo-1) * pageSize;
		int pageEnd = pageSize;
		int allCounts = channelInfoReadDAO.getChannelInfoListCount(channelInfo);
		List<ChannelInfo> resultList = channelInfoReadDAO.ListAllChannelInfo(pageBegin, pageEnd, channelInfo);
		BasePageEntity<ChannelInfo> pageInfo = new BasePageEntity<ChannelInfo>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		
		return pageInfo;
	}
	
	/**
	 * Counts with the same query as queryChannelInfo, but fetches rows with
	 * ListAllChannelInfoDouble. The total therefore comes from the ordinary count query, whatever
	 * rows the list query returns.
	 */
	public BasePageEntity<ChannelInfo> queryChannelInfoDouble(int pageNo, int pageSize, ChannelInfo channelInfo){
		
		int pageBegin = (pageNo-1) * pageSize;
		int pageEnd = pageSize;
		int allCounts = channelInfoReadDAO.getChannelInfoListCount(channelInfo);
		List<ChannelInfo> resultList = channelInfoReadDAO.ListAllChannelInfoDouble(pageBegin, pageEnd, channelInfo);
		BasePageEntity<ChannelInfo> pageInfo = new BasePageEntity<ChannelInfo>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		
		return pageInfo;
	}
	
	public ChannelInfo selectById(String channel_id)
	{
		return channelInfoReadDAO.selectById(channel_id);
	}
	public TeamChannelInfo getTeamChannelInfoById(String channel_id){
		return channelInfoReadDAO.getTeamChannelInfoById(channel_id);
	}

	public ChannelLobbyGameInfo selectChannelLobbyGameInfoById(String channel_id)
	{
		return channelInfoReadDAO.selectChannelLobbyGameInfoById(channel_id);
	}
	
	/**
	 * The name is updated first and the main channel row last. Between them, the five per-game
	 * maps are written, but only when the first game version array is present. Because the method
	 * is transactional, a runtime exception from parsing or from any write rolls back all of these
	 * steps together.
	 */
	@Transactional
	public int updateChannelInfo(ChannelLobbyGameInfo channelLobbyGameInfo)
	{
		//更新name
		channelInfoWriteDAO.updateChannelInfoName(channelLobbyGameInfo);
		if(channelLobbyGameInfo.getEachGameVersionStr1()!=null){
			String [] bb1 =channelLobbyGameInfo.getEachGameVersionStr1();
			Map<String,String> map=new HashMap<String,String>();
			Map<String,String> map5=new HashMap<String,String>();
			// Each entry must be "key,value" with an integer value. For "101,3", map gets 101→3
			// and map5 gets 101→"1". For "101,0", map5 gets "0". A non-integer value throws
			// NumberFormatException, and a missing comma throws an index exception. A repeated key
			// keeps its last value.
			for(int i1=0;i1<bb1.length;i1++){
				String [] b1 = bb1[i1].split(",");
				map.put(b1[0], b1[1]);
				map5.put(b1[0], Integer.parseInt(b1[1])==0?"0":"1");
			}
			String [] bb2 =channelLobbyGameInfo.getEachGameVersionStr2();
			Map<String,String> map2=new HashMap<String,String>();
			// Unlike the third and fourth arrays, entries here need both parts. An entry with no
			// value part has no second element, so the index access throws.
			for(int i2=0;i2<bb2.length;i2++){
				String [] b2 = bb2[i2].split(",");
				map2.put(b2[0], b2[1]);
			}
			String [] bb3 =channelLobbyGameInfo.getEachGameVersionStr3();
			Map<String,String> map3=new HashMap<String,String>();
			for(int i3=0;i3<bb3.length;i3++){
				String [] b3 = bb3[i3].split(",");
				// String.split drops trailing empty strings, so "101," gives a single element.
				// That case, and a bare "101", store "0" for the key.
				map3.put(b3[0], b3.length==1?"0":b3[1]);
			}
			String [] bb4 =channelLobbyGameInfo.getEachGameVersionStr4();
			Map<String,String> map4=new HashMap<String,String>();
			for(int i4=0;i4<bb4.length;i4++){
				String [] b4 = bb4[i4].split(",");
				// Same one-element rule as above, but the stored default is the empty string
				// instead of "0".
				map4.put(b4[0], b4.length==1?"":b4[1]);
			}
			// All five writes are keyed by the same channel id from the request. Each receives the
			// whole map for that array.
			channelInfoWriteDAO.updateNewGameChannelInfo1(map, channelLobbyGameInfo.getChannel_id());
			channelInfoWriteDAO.updateNewGameChannelInfo2(map2, channelLobbyGameInfo.getChannel_id());
			channelInfoWriteDAO.updateNewGameChannelInfo3(map3, channelLobbyGameInfo.getChannel_id());
			channelInfoWriteDAO.updateNewGameChannelInfo4(map4, channelLobbyGameInfo.getChannel_id());
			channelInfoWriteDAO.updateNewGameChannelInfo5(map5, channelLobbyGameInfo.getChannel_id());
		}
		// The returned count comes only from this final main-row update, not from the name or
		// per-game writes.
		return channelInfoWriteDAO.updateChannelInfo(channelLobbyGameInfo);
	}
	
	public int addChannelInfo(ChannelLobbyGameInfo channelLobbyGameInfo)
	{
		return channelInfoWriteDAO.addChannelInfo(channelLobbyGameInfo);
	}
	
	
	/**
	 * Updates the Android channel's sub-number first. It then inserts channelnum channels cloned
	 * from one template, with consecutive numeric suffixes. The template object is modified in
	 * place, so afterwards it holds the last generated id and name.
	 */
	@Transactional
	public int addChannelInfo(ChannelLobbyGameInfo channelLobbyGameInfo,AndroidChannelInfo androidChannelInfo)
	{
		androidChannelInfoWriteDAO.updateAndroidChannelSubNum(androidChannelInfo);
		int rtcode=0;
		String channelId = channelLobbyGameInfo.getChannel_id();
		// The id's last four characters must parse as an integer. "abc0098" splits into prefix
		// "abc" and start number 98. An id shorter than four characters throws, which rolls the
		// transaction back.
		String channelId_start = channelId.substring(0, channelId.length()-4);
		int channelId_end = Integer.parseInt(channelId.substring(channelId.length()-4, channelId.length()));
		int channelnum=channelLobbyGameInfo.getSub_channel_num();
		
		String channelInfoname=  channelLobbyGameInfo.getChannel_name();
		// Keeps the name up to and including "安卓". If that text is absent, indexOf returns -1 and
		// only the first character is kept.
		String channelInfoname_start=channelInfoname.substring(0, channelInfoname.indexOf("安卓")+2);
		
		// With id "abc0098" and sub_channel_num 3, the inserted ids are abc0098, abc0099 and
		// abc0100. The names are the prefix plus 98, 99 and 100, unpadded. Past 9999 the suffix
		// grows to five digits.
		for(int j=0;j<channelnum;j++){
			int newchannelId = channelId_end+j;
			String str  = new DecimalFormat("0000").format(newchannelId);
			channelLobbyGameInfo.setChannel_id(channelId_start+str);
			channelLobbyGameInfo.setChannel_name(channelInfoname_start+newchannelId);
			rtcode=channelInfoWriteDAO.addChannelInfo(channelLobbyGameInfo);
		}
		// The result is the return value of the last insert only. If channelnum is zero or
		// negative, nothing is inserted and 0 is returned.
		return rtcode;
	}
	
	public void delChannelInfo(String channel_id)
	{
		channelInfoWriteDAO.delChannelInfo(channel_id);
	}
	
	public int checkChannelInfo(ChannelInfo channelInfo)
	{
		return channelInfoReadDAO.checkChannelInfo(channelInfo);
	}
	
	public ChannelInfo getFirstItem()
	{
		return channelInfoReadDAO.getFirstItem();
	}
	
	public ChannelInfo getFirstItemIOS()
	{
		return channelInfoReadDAO.getFirstItemIOS();
	}
	
	public int updateChannelInfoExchange(ChannelInfo channelInfo)
	{
		return channelInfoWriteDAO.updateChannelInfoExchange(channelInfo);
	}
	
	public int updateChannelInfoExchangeLog(ChannelInfo channelInfo)
	{
		return channelInfoWriteDAO.updateChannelInfoExchangeLog(channelInfo);
	}
	
	public List<ChannelInfo> getAllChannelInfo()
	{
		return channelInfoReadDAO.getAllChannelInfo();
	}

	public ChannelLobbyGameInfo getChannelLobbyGameInfo(String channel_id){
		return channelInfoReadDAO.getChannelLobbyGameInfo(channel_id);
	}
	
	public List<Version> getChannelGameInfo(String channel_id){
		return channelInfoReadDAO.getChannelGameInfo(channel_id);
	}
	public List<GameVersion> getNewChannelGameInfo(String channel_id){
		return channelInfoReadDAO.getNewChannelGameInfo(channel_id);
	}

	public List<ChannelInfo> getUnpackageChannelList(String channel_id) {
		return channelInfoReadDAO.getUnpackageChannelList(channel_id);
	}
	
}
