/*
 * Serves the tiger log list page and a detail endpoint under /sys/tiger. The list handler applies
 * the same session-user channel filter and today-to-tomorrow default range as the other log pages,
 * then converts a text win amount into a whole number before querying. The detail handler writes
 * JSON straight to the response. For each returned record it builds a group of small maps keyed
 * "betMap1", "headerCardMap1" and so on, plus one shared "user" map.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.GameTigerLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.sys.GameTigerLogService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.GameResultUtil;
import com.ellelio.admin.util.WebAdminUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/tiger")
public class GameTigerLogController {
	final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Resource
	private GameTigerLogService gameTigerLogService;
	public static String QUERY_VIEW = "redirect:/sys/gameTigerLog/queryGameTigerLog.do";
	@RequestMapping("/queryGameTigerLog.do")
	public ModelAndView queryGameTigerLog(HttpServletRequest request, GameTigerLog dto) {
		ModelAndView model = new ModelAndView();
		User user=(User) WebUtils.getSessionAttribute(request, "loginUser");
	 	dto=(GameTigerLog) ChannelCondition.getChannelListAndOperator(user,dto);
	 	// Both dates must be null for the default to apply. In that case begin is the current day
	 	// and end is the next day, both formatted yyyy-MM-dd in the server's default time zone.
	 	if(dto.getBegin_time()==null&&dto.getEnd_time()==null){
	 		Date date=new Date();
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
			String todtime=sdf.format(date);
			dto.setBegin_time(todtime);
			
			Date date2=new Date();
			Calendar calenda=new GregorianCalendar();
			calenda.setTime(date2);
			calenda.add(calenda.DATE, 1);
			date2=calenda.getTime();
			SimpleDateFormat sdf2=new SimpleDateFormat("yyyy-MM-dd");
			String nexttime=sdf2.format(date2);
			dto.setEnd_time(nexttime);
		}
	 	// Converts the entered amount to hundredths: "12.34" becomes 1234. longValue drops any
	 	// further decimals, so "1.239" becomes 123. An empty or null string leaves win_money as
	 	// bound.
	 	if(dto.getWinStr()!=null&&!"".equals(dto.getWinStr())){
	 		dto.setWin_money(new BigDecimal(dto.getWinStr()).multiply(new BigDecimal(100)).longValue());
	 	}
		BasePageEntity<GameTigerLog> pageInfo = gameTigerLogService.queryGameTigerLog(dto);
		model.addObject("gameTigerLogDto", dto);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	@RequestMapping("/queryGameTigerLogDetail.do")
	public void queryGameTigerLogDetail(int game_id,String game_num,int user_id,HttpServletResponse respons){
		ModelAndView model = new ModelAndView();
		GameTigerLog gs=new GameTigerLog();
		gs.setGame_id(game_id);
		gs.setGame_num_unique(game_num);
		gs.setUser_id(user_id);
		String json="{}";
        // When there are no rows, this single-quoted text is parsed by json-lib into the object
        // {"status":"1"}, which is sent instead of detail data.
        json = "{'status':'1'}";
        List<GameTigerLog> gameTigerDetailList=gameTigerLogService.queryGameTigerLogDetail(gs);
		// A null list and an empty list are handled the same way.
		if(gameTigerDetailList==null||gameTigerDetailList.size()==0){
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		// headerMap is shared across records, and its key "0" is overwritten on every pass. It
		// ends up holding the user_id of the last record.
		Map<String,String> headerMap=new HashMap<String, String>();
		Map<String,Map<String,String>> resultMap=new HashMap<String, Map<String,String>>();
		// j numbers the records from 1. The second record's bet map, for example, is stored as
		// "betMap2". resultMap is a HashMap, so these keys do not serialize in j order.
		int j=1;
		for(GameTigerLog gameTigerLog:gameTigerDetailList){
			// The inner maps are LinkedHashMaps so that their "0", "1" and following keys
			// serialize in the order they were inserted.
			LinkedHashMap<String,String> headerCardMap=new LinkedHashMap<String,String>();
			LinkedHashMap<String,String> valueList=new LinkedHashMap<String,String>();
			LinkedHashMap<String,String> betMap=new LinkedHashMap<String,String>();
			LinkedHashMap<String,String> gameIntroMap=new LinkedHashMap<String,String>();
			LinkedHashMap<String,String> normalSpinMap=new LinkedHashMap<String,String>();

			headerMap.put("0", String.valueOf(gameTigerLog.getUser_id()));
			List<String> pattern=gameTigerLog.getPattern();
			// pattern and getValueList are paired by index. The value list must have at least as
			// many entries as pattern, or get(i) throws.
			if(pattern!=null&&pattern.size()>0){
				for(int i=0;i<pattern.size();i++){
					headerCardMap.put(i+"", pattern.get(i));
					valueList.put(i+"", gameTigerLog.getValueList().get(i));
			  }
			}
			gameIntroMap.put("0", gameTigerLog.getGameIntro());
			// getIsNormalSpin must be non-null here, because toString is called on it directly.
			normalSpinMap.put("0", gameTigerLog.getIsNormalSpin().toString());
			betMap.put("0", String.valueOf(gameTigerLog.getBet_money()));
			betMap.put("1", gameTigerLog.getLink());
			// card_id is used as an index into the String array stored under key 14 in
			// gameTypeMap. It must lie within that array's bounds.
			betMap.put("2", GameResultUtil.gameTypeMap.get(14)[gameTigerLog.getCard_id()]);
			// The two amounts are added and stored as one string. For example, a win_money of 500
			// and a lose_money of 0 give "500".
			betMap.put("3", String.valueOf(gameTigerLog.getWin_money()+gameTigerLog.getLose_money()));
			
			resultMap.put("betMap"+String.valueOf(j), betMap);
			resultMap.put("headerCardMap"+String.valueOf(j), headerCardMap);
			resultMap.put("betValueList"+String.valueOf(j), valueList);
			resultMap.put("gameIntroMap"+String.valueOf(j), gameIntroMap);
			resultMap.put("normalSpinMap"+String.valueOf(j), normalSpinMap);
			
			j++;
		}
		// "user" is added after the loop, and only when at least one record was found.
		resultMap.put("user", headerMap);
		
		// json-lib wraps the map as the single element of the array, so the client receives [ {
		// ... } ].
		JSONArray jsonArray = JSONArray.fromObject(resultMap);

		WebAdminUtils.renderJson(respons, jsonArray);
	
	}
	
}
