/*
 * Serves the fishing-game log pages: a paged list of play records, a prize-pool listing, a daily
 * summary, and a JSON detail of the shots in one game. The page handlers read the logged-in user
 * from the session and pass the filter through ChannelCondition.getChannelListAndOperator before
 * calling FishLogService, so results follow that operator's channels; the daily view also sets the
 * user's team tag. Each page view puts its data into the model for the page and adds prompt
 * messages through PagePrompts.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.GameGamblingLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.sys.FishLogService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.GameResultUtil;
import com.ellelio.admin.util.WebAdminUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/sys/sysFishLog")
public class FishLogController {
	
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource private FishLogService fishLogService;
	
	@RequestMapping("/queryFishLog.do")
	public ModelAndView queryFishLog(HttpServletRequest request,GameGamblingLog gameGamblingLog,
			@RequestParam(value="search_flag", defaultValue="0")int search_flag){
		
		ModelAndView model = new ModelAndView();
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		// Unless the request is an explicit search (flag 1), begin_time is set to today as
		// yyyy-MM-dd before the query and replaces any submitted value.
		if( gameGamblingLog!=null&&search_flag!=1 ){
			Date currentTime = new Date();
		    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		    String dateString = formatter.format(currentTime);
		    gameGamblingLog.setBegin_time(dateString);
		}
		// The result is cast back, so the call must return a GameGamblingLog.
		gameGamblingLog = (GameGamblingLog)ChannelCondition.getChannelListAndOperator(user, gameGamblingLog);
		
		// Zero or negative page numbers become 1; pageSize passes through unchecked.
		int pageNo=Math.max(gameGamblingLog.getPageNo(), 1); 
		int pageSize=gameGamblingLog.getPageSize();  
		BasePageEntity<GameGamblingLog> pageInfo=fishLogService.queryFishRecord(pageNo, pageSize, gameGamblingLog);

		model.addObject("gameGamblingLog",gameGamblingLog);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request); 
		return model;
	}
	
	@RequestMapping("/queryFishPrizePoolLog.do")
	public ModelAndView queryFishPrizePoolLog(HttpServletRequest request,	@RequestParam(value="search_flag", defaultValue="0")int search_flag){
		
		ModelAndView model = new ModelAndView();
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		// The filter is built fresh, so only the search flag and the channel scope reach the
		// prize-pool query, and no paging values are set.
		GameGamblingLog gameGamblingLog = new GameGamblingLog();	
		gameGamblingLog.setSearch_flag(search_flag);
		gameGamblingLog = (GameGamblingLog)ChannelCondition.getChannelListAndOperator(user, gameGamblingLog);
		
		BasePageEntity<GameGamblingLog> pageInfo=fishLogService.queryFishPrizePoolRecord(gameGamblingLog);

		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request); 
		return model;
	}
	
	@RequestMapping("/queryFishDaily.do")
	public ModelAndView queryFishDaily(HttpServletRequest request,GameGamblingLog gameGamblingLog,
			@RequestParam(value="search_flag", defaultValue="0")int search_flag){
		
		ModelAndView model = new ModelAndView();
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		gameGamblingLog = (GameGamblingLog)ChannelCondition.getChannelListAndOperator(user, gameGamblingLog);
		// The team tag comes from the session user, not from the request, so a logged-in user is
		// required here.
		int team_tag = user.getTeam_tag();
		gameGamblingLog.setTeam_tag(team_tag);
		int pageNo=Math.max(gameGamblingLog.getPageNo(), 1); 
		int pageSize=gameGamblingLog.getPageSize();  
		gameGamblingLog.setSearch_flag(search_flag);  
		BasePageEntity<GameGamblingLog> pageInfo=fishLogService.queryFishDaily(pageNo, pageSize, gameGamblingLog);
 
		// This default comes after the query, so it changes only what the form shows: the filter
		// returns with today's begin_time and search_flag 1.
		if( gameGamblingLog!=null&&gameGamblingLog.getSearch_flag()!=1 ){
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
		    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		    String dateString = formatter.format(currentTime);
		    gameGamblingLog.setBegin_time(dateString);
		}
		
		model.addObject("gameGamblingLog",gameGamblingLog);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request); 
		return model;
	}
	
	@RequestMapping("/getFishDetail.do")
	public void getFishDetail(String game_num,Integer game_id,Integer user_id,HttpServletResponse respons){
		 String json = "{}";
		 // With no rows the reply is a JSON object whose status is "1".
		 json = "{'status':'1'}";
		 List<GameGamblingLog> gameGamblingLog=fishLogService.getFishDetail(game_num, game_id, user_id);
		 if(gameGamblingLog==null || gameGamblingLog.size()==0){
			 JSONObject jsonObj = JSONObject.fromObject(json);
			 WebAdminUtils.renderJson(respons, jsonObj);
		 }else{
			LinkedHashMap<String,String> headerMap = new LinkedHashMap<String, String>();
			LinkedHashMap<String,String> fishType = new LinkedHashMap<String, String>();
			LinkedHashMap<String,String> fishValuedMap = new LinkedHashMap<String, String>();
			LinkedHashMap<String,String> betMap= new LinkedHashMap<String, String>();
			LinkedHashMap<String,String> shot_betvalueMap = new LinkedHashMap<String, String>();
			LinkedHashMap<String,String> win_loseMap = new LinkedHashMap<String, String>();
			LinkedHashMap<String,String> total_win_lose_map = new LinkedHashMap<String, String>();
			// The totals are read from the first row alone and are not summed over the rows.
			long total_shot_win=gameGamblingLog.get(0).getWin_money();
			long total_lost=gameGamblingLog.get(0).getLose_money();
			// Each map is keyed by row index as text, "0", "1" and so on; LinkedHashMap keeps the
			// rows in list order in the JSON.
			for (int i = 0; i < gameGamblingLog.size(); i++) {
				// The header holds only the first row's user id, under key "0".
				if(i==0){
					headerMap.put(i+"", String.valueOf(gameGamblingLog.get(i).getUser_id()));
				}
				// fish_type is used directly as an index into the name array stored under game
				// type 12.
				fishType.put(i+"",GameResultUtil.gameTypeMap.get(12)[gameGamblingLog.get(i).getFish_type()]);
				fishValuedMap.put(i+"",String.valueOf(gameGamblingLog.get(i).getFish_value()));
				shot_betvalueMap.put(i+"",String.valueOf(gameGamblingLog.get(i).getShot_betvalue()));
				// betMap holds each shot's lost amount, while win_loseMap below holds each shot's
				// won amount.
				betMap.put(i+"",String.valueOf(gameGamblingLog.get(i).getShot_lose_money()));
				win_loseMap.put(i+"",String.valueOf(gameGamblingLog.get(i).getShot_win_money()));
			}
			total_win_lose_map.put("total_lost", String.valueOf(total_lost));
			total_win_lose_map.put("total_shot_win", String.valueOf(total_shot_win));
			// The outer map is a HashMap, so the seven sections have no fixed order, and
			// JSONArray.fromObject wraps the map so the client gets a one-element array.
			Map<String,Map<String,String>> resultMap=new HashMap<String,Map<String,String>>();
			resultMap.put("headerMap", headerMap);
			resultMap.put("fishType", fishType);
			resultMap.put("fishValuedMap", fishValuedMap);
			resultMap.put("shot_betvalueMap", shot_betvalueMap);
			resultMap.put("betMap", betMap);
			resultMap.put("win_loseMap", win_loseMap);
			resultMap.put("total_win_lose_map", total_win_lose_map);
			JSONArray jsonArray = JSONArray.fromObject(resultMap);
			WebAdminUtils.renderJson(respons, jsonArray);
		} 
		 
		 
	}

}
