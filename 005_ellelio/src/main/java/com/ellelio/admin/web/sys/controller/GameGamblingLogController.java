/*
 * Serves the admin pages that list game records, and JSON endpoints that show the detail of a
 * single round. Each list handler reads the page number (raised to at least 1) and the page size
 * from the bound filter. Some handlers then pin a game_id before calling GameGamblingLogService.
 * If search_flag is not 1, the handler sets it to 1 and sets begin_time to today, so the search
 * form re-renders with those values. Detail requests arrive through queryClassBGameDetailLog or
 * getPaiDetail, which choose a renderer by game_id. Each renderer loads GamePaiDetail rows, parses
 * the bracket-and-comma strings in hand_card, partner_name and game_detail into maps of image
 * names and amounts, and writes them with WebAdminUtils.renderJson; a missing or empty result is
 * answered with {'status':'1'}.
 */
package com.ellelio.admin.web.sys.controller;

import com.alibaba.fastjson.JSON;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.FirstActivity;
import com.ellelio.admin.entity.sys.GameGamblingLog;
import com.ellelio.admin.entity.sys.GamePaiDetail;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.sys.GameGamblingLogService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.GameResultUtil;
import com.ellelio.admin.util.PlayingCardUtil;
import com.ellelio.admin.util.WebAdminUtils;
import com.google.common.collect.Maps;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * 游戏记录管理
 */

@Controller
@RequestMapping("/sys/sysGameGamblingLog")
public class GameGamblingLogController {

	final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Injected service; every record and detail lookup in this controller goes through it.
	 */
	@Resource
	private GameGamblingLogService gameGamblingLogService;

	public static String QUERY_VIEW = "redirect:/sys/sysGameGamblingLog/queryGameGamblingLog.do";

	/**
	 * 查询所有游戏记录--游戏记录
	 * @param request
	 * @param gameGamblingLog
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/queryGameRecordAllLog.do")
	public ModelAndView queryGameRecordAllLog(HttpServletRequest request, GameGamblingLog gameGamblingLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {
		// No view name is set on the ModelAndView, so Spring derives the view from the request
		// path. The page number is clamped below, so a submitted 0 or negative value becomes page
		// 1.
		ModelAndView model = new ModelAndView();
		// 获取分页
		int pageNo = Math.max(gameGamblingLog.getPageNo(), 1);
		// The page size is passed through unchanged; no lower or upper bound is applied here.
		int pageSize = gameGamblingLog.getPageSize();
		
		// The request parameter overrides any search_flag bound onto the filter; an absent
		// parameter gives 0.
		gameGamblingLog.setSearch_flag(search_flag);
		
		// No game_id is forced here, so the query spans whatever game_id the form submitted. The
		// query runs before the date defaulting below, so on a first load that date only reaches
		// the form and not this query.
		BasePageEntity<GameGamblingLog> pageInfo = gameGamblingLogService.queryGameRecord(pageNo, pageSize,
				gameGamblingLog);

		// When the flag is anything but 1 (for example the default 0), it becomes 1 and begin_time
		// is set to the current day in yyyy-MM-dd form. The re-rendered form then carries flag 1
		// and that date into the next search.
		if (gameGamblingLog != null && gameGamblingLog.getSearch_flag() != 1) {
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			gameGamblingLog.setBegin_time(dateString);
		}

		// The view reads the filter back under "gameGamblingLog" to refill the search form, and
		// reads the page of rows under "pageInfo".
		model.addObject("gameGamblingLog", gameGamblingLog);
		model.addObject("pageInfo", pageInfo);

		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	
	
	/**
	 * 查询百人牌九记录
	 * @param request
	 * @param gameGamblingLog
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/queryHundredPeoplePaiNineLog.do")
	public ModelAndView queryHundredPeoplePaiNineLog(HttpServletRequest request, GameGamblingLog gameGamblingLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {
		ModelAndView model = new ModelAndView();
		// 获取分页
		int pageNo = Math.max(gameGamblingLog.getPageNo(), 1);
		int pageSize = gameGamblingLog.getPageSize();
		
		// Overrides any submitted game_id with 188, the same id that queryClassBGameDetailLog
		// sends to getTwoEightBarsDetail.
		gameGamblingLog.setGame_id(188);
		gameGamblingLog.setSearch_flag(search_flag);
		
		// Uses the same generic record query as the all-games page; only the pinned game_id
		// differs.
		BasePageEntity<GameGamblingLog> pageInfo = gameGamblingLogService.queryGameRecord(pageNo, pageSize,
				gameGamblingLog);

		if (gameGamblingLog != null && gameGamblingLog.getSearch_flag() != 1) {
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			gameGamblingLog.setBegin_time(dateString);
		}

		model.addObject("gameGamblingLog", gameGamblingLog);
		model.addObject("pageInfo", pageInfo);

		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	
	
	/**
	 * 查询百人牛牛记录
	 * @param request
	 * @param gameGamblingLog
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/queryHundredCattleCattleLog.do")
	public ModelAndView queryHundredCattleCattleLog(HttpServletRequest request, GameGamblingLog gameGamblingLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {
		ModelAndView model = new ModelAndView();
		// 获取分页
		int pageNo = Math.max(gameGamblingLog.getPageNo(), 1);
		int pageSize = gameGamblingLog.getPageSize();
		
		// Pins game_id 108, the id that queryClassBGameDetailLog sends to getHundredCattleDetail.
		gameGamblingLog.setGame_id(108);
		gameGamblingLog.setSearch_flag(search_flag);
		
		BasePageEntity<GameGamblingLog> pageInfo = gameGamblingLogService.queryGameRecord(pageNo, pageSize,
				gameGamblingLog);

		if (gameGamblingLog != null && gameGamblingLog.getSearch_flag() != 1) {
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			gameGamblingLog.setBegin_time(dateString);
		}

		model.addObject("gameGamblingLog", gameGamblingLog);
		model.addObject("pageInfo", pageInfo);

		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	
	/**
	 * 查询万人炸金花记录
	 * @param request
	 * @param gameGamblingLog
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/queryMyriadFriedGoldenFlowerLog.do")
	public ModelAndView queryMyriadFriedGoldenFlowerLog(HttpServletRequest request, GameGamblingLog gameGamblingLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {
		ModelAndView model = new ModelAndView();
		// 获取分页
		int pageNo = Math.max(gameGamblingLog.getPageNo(), 1);
		int pageSize = gameGamblingLog.getPageSize();
		
		// Pins game_id 148, the id that queryClassBGameDetailLog sends to getWanRenJinHua.
		gameGamblingLog.setGame_id(148);
		gameGamblingLog.setSearch_flag(search_flag);
		
		BasePageEntity<GameGamblingLog> pageInfo = gameGamblingLogService.queryGameRecord(pageNo, pageSize,
				gameGamblingLog);
		if (gameGamblingLog != null && gameGamblingLog.getSearch_flag() != 1) {
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			gameGamblingLog.setBegin_time(dateString);
		}

		model.addObject("gameGamblingLog", gameGamblingLog);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	
	/**
	 * 查询炸金花记录
	 * @param request
	 * @param gameGamblingLog
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/queryFriedGoldenFlowerLog.do")
	public ModelAndView queryFriedGoldenFlowerLog(HttpServletRequest request, GameGamblingLog gameGamblingLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {
		ModelAndView model = new ModelAndView();
		// 获取分页
		int pageNo = Math.max(gameGamblingLog.getPageNo(), 1);
		int pageSize = gameGamblingLog.getPageSize();
		
		// Pins game_id 138, one of the two ids that queryClassBGameDetailLog sends to
		// getPaiJinHuaDetail.
		gameGamblingLog.setGame_id(138);
		gameGamblingLog.setSearch_flag(search_flag);
		
		// Unlike most list handlers, this one uses queryFriedGoldenFlowerLog; queryQsZjh shares it
		// with game_id 169.
		BasePageEntity<GameGamblingLog> pageInfo = gameGamblingLogService.queryFriedGoldenFlowerLog(pageNo, pageSize,
				gameGamblingLog);
		if (gameGamblingLog != null && gameGamblingLog.getSearch_flag() != 1) {
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			gameGamblingLog.setBegin_time(dateString);
		}

		model.addObject("gameGamblingLog", gameGamblingLog);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	
	/**
	 * 查询合作包赔记录
	 * @param request
	 * @param gameGamblingLog
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/queryPartner.do")
	public ModelAndView queryPartner(HttpServletRequest request, GameGamblingLog gameGamblingLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {
		ModelAndView model = new ModelAndView();
		
		// The logged-in User is read from the session attribute "loginUser".
		// ChannelCondition.getChannelListAndOperator then receives it with the filter, and its
		// return value replaces the filter, so the paging values below are read from the returned
		// object.
		User user = (User) WebUtils.getSessionAttribute(request,
				"loginUser");
		gameGamblingLog = (GameGamblingLog) ChannelCondition
				.getChannelListAndOperator(user, gameGamblingLog);
		
		// 获取分页
		int pageNo = Math.max(gameGamblingLog.getPageNo(), 1);
		int pageSize = gameGamblingLog.getPageSize();
		
		// No game_id is pinned, and rows come from queryPartner instead of queryGameRecord.
		gameGamblingLog.setSearch_flag(search_flag);

		BasePageEntity<GameGamblingLog> pageInfo = gameGamblingLogService.queryPartner(pageNo, pageSize, gameGamblingLog);

		if (gameGamblingLog != null && gameGamblingLog.getSearch_flag() != 1) {
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			gameGamblingLog.setBegin_time(dateString);
		}

		model.addObject("gameGamblingLog", gameGamblingLog);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	
	/**
	 * 查询三公记录
	 * @param request
	 * @param gameGamblingLog
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/queryThreeCommonLog.do")
	public ModelAndView queryThreeCommonLog(HttpServletRequest request, GameGamblingLog gameGamblingLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {
		ModelAndView model = new ModelAndView();
		// 获取分页
		int pageNo = Math.max(gameGamblingLog.getPageNo(), 1);
		int pageSize = gameGamblingLog.getPageSize();
		
		// Pins game_id 178 before the generic record query.
		gameGamblingLog.setGame_id(178);
		gameGamblingLog.setSearch_flag(search_flag);
		
		BasePageEntity<GameGamblingLog> pageInfo = gameGamblingLogService.queryGameRecord(pageNo, pageSize,
				gameGamblingLog);
		if (gameGamblingLog != null && gameGamblingLog.getSearch_flag() != 1) {
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			gameGamblingLog.setBegin_time(dateString);
		}
		
		model.addObject("gameGamblingLog", gameGamblingLog);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	
	/**
	 * 查询抢庄牛牛记录
	 * @param request
	 * @param gameGamblingLog
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/querySnatchCattleCattleLog.do")
	public ModelAndView querySnatchCattleCattleLog(HttpServletRequest request, GameGamblingLog gameGamblingLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {
		ModelAndView model = new ModelAndView();
		// 获取分页
		int pageNo = Math.max(gameGamblingLog.getPageNo(), 1);
		int pageSize = gameGamblingLog.getPageSize();
		
		// Pins game_id 198; the detail view for that id goes through getPaiJinHuaDetail, and
		// doPicAndGameDetail has a separate branch for it.
		gameGamblingLog.setGame_id(198);
		gameGamblingLog.setSearch_flag(search_flag);
		
		BasePageEntity<GameGamblingLog> pageInfo = gameGamblingLogService.queryGameRecord(pageNo, pageSize,
				gameGamblingLog);
		if (gameGamblingLog != null && gameGamblingLog.getSearch_flag() != 1) {
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			gameGamblingLog.setBegin_time(dateString);
		}
		
		model.addObject("gameGamblingLog", gameGamblingLog);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	
	/**
	 * 查询斗地主记录
	 * @param request
	 * @param gameGamblingLog
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/queryFightLandlord.do")
	public ModelAndView queryFightLandlord(HttpServletRequest request, GameGamblingLog gameGamblingLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {
		ModelAndView model = new ModelAndView();
		// 获取分页
		int pageNo = Math.max(gameGamblingLog.getPageNo(), 1);
		int pageSize = gameGamblingLog.getPageSize();
		
		// Pins game_id 168 and uses queryFightLandlordLog. The same id decides how
		// getGameALogCommonDetail reads the doubling field.
		gameGamblingLog.setGame_id(168);
		gameGamblingLog.setSearch_flag(search_flag);
		
		BasePageEntity<GameGamblingLog> pageInfo = gameGamblingLogService.queryFightLandlordLog(pageNo, pageSize,
				gameGamblingLog);
		if (gameGamblingLog != null && gameGamblingLog.getSearch_flag() != 1) {
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			gameGamblingLog.setBegin_time(dateString);
		}
		
		model.addObject("gameGamblingLog", gameGamblingLog);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	
	/**
	 * 查询跑得快记录
	 * @param request
	 * @param gameGamblingLog
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/queryRunsFast.do")
	public ModelAndView queryRunsFast(HttpServletRequest request, GameGamblingLog gameGamblingLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {
		ModelAndView model = new ModelAndView();
		// 获取分页
		int pageNo = Math.max(gameGamblingLog.getPageNo(), 1);
		int pageSize = gameGamblingLog.getPageSize();
		
		// Game 185 shares queryFightLandlordLog with game 168; only the pinned id differs.
		gameGamblingLog.setGame_id(185);
		gameGamblingLog.setSearch_flag(search_flag);
		
		BasePageEntity<GameGamblingLog> pageInfo = gameGamblingLogService.queryFightLandlordLog(pageNo, pageSize,
				gameGamblingLog);
		if (gameGamblingLog != null && gameGamblingLog.getSearch_flag() != 1) {
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			gameGamblingLog.setBegin_time(dateString);
		}
		
		model.addObject("gameGamblingLog", gameGamblingLog);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	
	/**
	 * 查询大老二记录
	 * @param request
	 * @param gameGamblingLog
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/queryQsZjh.do")
	public ModelAndView queryQsZjh(HttpServletRequest request, GameGamblingLog gameGamblingLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {
		ModelAndView model = new ModelAndView();
		// 获取分页
		int pageNo = Math.max(gameGamblingLog.getPageNo(), 1);
		int pageSize = gameGamblingLog.getPageSize();
		
		// Pins game_id 169. getPaiDetail sends detail requests for that id to getDaLaoErLogDetail.
		gameGamblingLog.setGame_id(169);
		gameGamblingLog.setSearch_flag(search_flag);
		
		BasePageEntity<GameGamblingLog> pageInfo = gameGamblingLogService.queryFriedGoldenFlowerLog(pageNo, pageSize,
				gameGamblingLog);
		if (gameGamblingLog != null && gameGamblingLog.getSearch_flag() != 1) {
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			gameGamblingLog.setBegin_time(dateString);
		}
		model.addObject("gameGamblingLog", gameGamblingLog);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	
	
	
	/**
	 * 查询二人麻将
	 * @param request
	 * @param gameGamblingLog
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/queryTwoMahjongLog.do")
	public ModelAndView queryTwoMahjongLog(HttpServletRequest request, GameGamblingLog gameGamblingLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {
		ModelAndView model = new ModelAndView();
		// 获取分页
		int pageNo = Math.max(gameGamblingLog.getPageNo(), 1);
		int pageSize = gameGamblingLog.getPageSize();
		
		// Pins game_id 111 before the generic record query.
		gameGamblingLog.setGame_id(111);
		gameGamblingLog.setSearch_flag(search_flag);
		
		BasePageEntity<GameGamblingLog> pageInfo = gameGamblingLogService.queryGameRecord(pageNo, pageSize,
				gameGamblingLog);
		if (gameGamblingLog != null && gameGamblingLog.getSearch_flag() != 1) {
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			gameGamblingLog.setBegin_time(dateString);
		}
		
		model.addObject("gameGamblingLog", gameGamblingLog);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}

	
	
	/**
	 * Reads raw request parameters. Integer.parseInt throws NumberFormatException when game_id is
	 * absent or not a decimal number, so callers must send both parameters. The rows are loaded by
	 * game number and game id with no user filter.
	 */
	@RequestMapping("/getPaiDetail.do")
	public void getPaiDetail(HttpServletRequest request, HttpServletResponse respons) throws SocketException, UnknownHostException {
		String game_num = request.getParameter("game_num");
		int game_id = Integer.parseInt(request.getParameter("game_id"));

		List<GamePaiDetail> GamePaiDetailList = gameGamblingLogService.getGamePaiDetailList(game_num, null, game_id);
		// A null or empty list is answered with status 1 here. The renderers below handle other
		// counts themselves.
		if (GamePaiDetailList == null || GamePaiDetailList.isEmpty()) {
			JSONObject jsonObj = JSONObject.fromObject("{'status':'1'}");
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		// Game 169 gets the turn-by-turn renderer; every other id goes to the three-seat renderer,
		// which answers status 1 unless exactly three rows came back.
		if (game_id == 169) {
			getDaLaoErLogDetail(GamePaiDetailList, respons);
		} else {
			getGameALogCommonDetail(GamePaiDetailList, game_id, respons);
		}
	}

	
	// 渲染牌金花游戏桌面
	public void getPaiJinHuaDetail(String game_num, Integer user_id, Integer game_id, HttpServletResponse respons) {
		// "{}" is replaced at once by the status-1 answer, which is sent on the early exit below.
		String json = "{}";

		json = "{'status':'1'}";
		// 查询牌型明细 get_num
		List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailList(game_num, null, null);
		// The lookup uses only game_num: the user_id and game_id arguments are not passed to the
		// service. A round with fewer than two detail rows is answered with status 1 and no table.
		if (gamePaiDetailList == null || gamePaiDetailList.size() < 2) {
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		// Stays 0 when no row has if_landlord equal to 1, so the seat order below then starts at
		// seat 0.
		int seatNo = 0;
		Map<Integer, GamePaiDetail> seatMap = new HashMap<Integer, GamePaiDetail>();
		// Every row is given the same placeholder gameDetaiMap {"0":{"1":"1"}}; all rows share one
		// map instance.
		Map<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("1", "1");
		Map<String, Map<String, String>> map = new HashMap<String, Map<String, String>>();
		map.put("0", hashMap);
		for (GamePaiDetail gamePaiDetail : gamePaiDetailList) {
			Integer seatNoTemp = gamePaiDetail.getSeat_no();
			if (gamePaiDetail.getIf_landlord() == 1) {
				seatNo = seatNoTemp;
			}
			// Fills handCardList with card images and gameDetaiList with the split play log;
			// game_id is passed as a string because doPicAndGameDetail compares it with "198".
			doPicAndGameDetail(gamePaiDetail, String.valueOf(game_id));
			// Keyed by seat number; if two rows share a seat_no, the later row replaces the
			// earlier one.
			seatMap.put(seatNoTemp, gamePaiDetail);
			gamePaiDetail.setGameDetaiMap(map);
		}
		// The same list object is emptied and refilled, so it leaves with rows in seat order
		// instead of query order.
		gamePaiDetailList.clear(); // 按座位位置重新添加
		// Walks five seats starting at the landlord's seat. For example, with the landlord at seat
		// 3 the order is 3, 4, 0, 1, 2. Rows whose seat_no is outside 0 to 4 are never reached and
		// are left out of the response.
		for (int i = 0; i < 5; i++) {
			Integer seatNoTemp = (seatNo + i) % 5;
			if (seatMap.get(seatNoTemp) != null) {
				gamePaiDetailList.add(seatMap.get(seatNoTemp));
			}
		}

		JSONArray jsonObj = JSONArray.fromObject(gamePaiDetailList);
		WebAdminUtils.renderJson(respons, jsonObj);
		return;
	}

	// 渲染麻将游戏桌面
	public void getMahjongDetail(String game_num, HttpServletResponse respons) {
		String json = "{}";

		json = "{'status':'1'}";

		// 查询牌型明细
		List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailList(game_num, null, null);
		// As in getPaiJinHuaDetail, the lookup uses only game_num, and fewer than two rows gives
		// the status-1 answer.
		if (gamePaiDetailList == null || gamePaiDetailList.size() < 2) {
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}

		for (GamePaiDetail gamePaiDetail : gamePaiDetailList) {
			// A non-empty hand_card must have at least four comma fields. The first four go, with
			// get_num, to GameResultUtil.getMahjongHuType; with fewer fields the array access
			// throws.
			if (gamePaiDetail.getHand_card() != null && !gamePaiDetail.getHand_card().isEmpty()) {
				gamePaiDetail.setHuType(GameResultUtil.getMahjongHuType(gamePaiDetail.getHand_card().split(",")[0],
						gamePaiDetail.getHand_card().split(",")[1], gamePaiDetail.getHand_card().split(",")[2],
						gamePaiDetail.getHand_card().split(",")[3], gamePaiDetail.getGet_num()));
			}
			// A partner_name with at most two comma fields (for example "a,b") leaves partnerList
			// null. Three or more fields (for example "a,b,c") are turned into a list by
			// GameResultUtil.setMahjongJHResult.
			if (gamePaiDetail.getPartner_name() == null || gamePaiDetail.getPartner_name().split(",").length <= 2) {
				gamePaiDetail.setPartnerList(null);
			} else {
				gamePaiDetail.setPartnerList(GameResultUtil.setMahjongJHResult(gamePaiDetail));
			}
			// Hand-card images and the per-row detail map are built by GameResultUtil from the
			// whole row, after the hu type and partner list are set above.
			gamePaiDetail.setHandCardList(GameResultUtil.setMahjongHandCardResult(gamePaiDetail));
			gamePaiDetail.setGameDetaiMap(GameResultUtil.setmahjongDetail(gamePaiDetail));
		}

		JSONArray jsonArray = JSONArray.fromObject(gamePaiDetailList);
		WebAdminUtils.renderJson(respons, jsonArray);
		return;
	}

	// 渲染百人牛牛游戏桌面
	public void getHundredCattleDetail(String game_num, Integer user_id, Integer game_id, HttpServletResponse respons) {
		String json = "{}";

		json = "{'status':'1'}";

		// 查询明细
		List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailList(game_num, user_id, game_id);
		// Unlike the table renderers, a single row is enough here; only a null or empty list gets
		// status 1.
		if (gamePaiDetailList == null || gamePaiDetailList.size() == 0) {
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		Map<String, String> headerMap = new HashMap<String, String>();// 区域头像
		Map<String, String> headerCardMap = new HashMap<String, String>();// 区域头像牌型
																			// key
																			// 区域
																			// value牌型
		LinkedHashMap<String, String> headerPaiMap = new LinkedHashMap<String, String>();// 牌图片集
		Map<String, String> betMap = new HashMap<String, String>();// key
																	// 区域,value下注
		for (GamePaiDetail gamePaiDetail : gamePaiDetailList) {
			// hand_card is a comma list of "area:type" pairs. For example, "2:5" sets
			// headerMap["2"] to entry 2 of gameTypeMap.get(7) and headerCardMap["2"] to entry 5 of
			// gameTypeMap.get(8).
			String[] headerArr = gamePaiDetail.getHand_card().split(",");
			// partner_name has every round and square bracket removed, leaving a flat comma list
			// of bet amounts that is indexed from 0 below.
			String[] betArr = gamePaiDetail.getPartner_name().replace("(", "").replace(")", "").replace("[", "")
					.replace("]", "").split(",");
			// game_detail groups such as "[a,b][c,d]" are joined with commas after the brackets
			// are stripped, giving "a,b,c,d".
			String[] headerPaiArr = gamePaiDetail.getGame_detail().replaceAll("]\\[", ",").replace("[", "").replace("]",
					"").split(",");
			// 把头像&区域放进去
			for (String headerStr : headerArr) {
				String[] header = headerStr.split(":");
				headerMap.put(header[0], GameResultUtil.gameTypeMap.get(7)[Integer.parseInt(header[0])]);
				headerCardMap.put(header[0], GameResultUtil.gameTypeMap.get(8)[Integer.parseInt(header[1])]);
			}
			// 得到头像对应的牌图片
			for (int i = 0; i < headerPaiArr.length; i++) {
				// Each card is a hexadecimal code whose high four bits pick the suit letter (1 D,
				// 2 C, 3 H, 4 S) and whose low four bits are the rank. For example, "3C" is 60,
				// which gives suit 3 and rank 12, so the key is "H12". Codes with any other high
				// bits leave the key empty.
				int cardCode = Integer.parseInt(headerPaiArr[i], 16);
				int rank = cardCode % 16;
				int suit = cardCode >> 4;
				int aa = 0x7B;
				String huase = "";
				if ((cardCode >> 4) == 1) {
					huase = "D" + cardCode % 16;
				} else if ((cardCode >> 4) == 2) {
					huase = "C" + cardCode % 16;
				} else if ((cardCode >> 4) == 3) {
					huase = "H" + cardCode % 16;
				} else if ((cardCode >> 4) == 4) {
					huase = "S" + cardCode % 16;
				}
				// Keys are card positions within one row, so when several rows come back, a later
				// row overwrites the same positions; betMap below behaves the same way.
				headerPaiMap.put(i + "", PlayingCardUtil.playingCardMap.get(huase).getImage());
			}
			for (int i = 0; i < betArr.length; i++) {
				betMap.put(i + "", betArr[i]);
			}
		}
		// The tax amount is read from the first row only.
		betMap.put("tax_num", gamePaiDetailList.get(0).getTax_num() + "");// 有返水金额

		Map<String, Map<String, String>> resultMap = new HashMap<String, Map<String, String>>();
		resultMap.put("headerMap", headerMap);
		resultMap.put("headerCardMap", headerCardMap);
		resultMap.put("headerPaiMap", headerPaiMap);
		resultMap.put("betMap", betMap);
		// json-lib wraps a map passed to JSONArray.fromObject as a single-object array, so the
		// client reads element 0 for the four maps.
		JSONArray jsonArray = JSONArray.fromObject(resultMap);
		WebAdminUtils.renderJson(respons, jsonArray);
		return;
	}
	
	
	// 渲染二八杠游戏桌面
		public void getTwoEightBarsDetail(String game_num, Integer user_id, Integer game_id, HttpServletResponse respons) {
			String json = "{}";

			json = "{'status':'1'}";
			// 查询明细
			List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailListForOneTable(game_num, user_id, game_id);
			if (gamePaiDetailList == null || gamePaiDetailList.size() == 0) {
				JSONObject jsonObj = JSONObject.fromObject(json);
				WebAdminUtils.renderJson(respons, jsonObj);
				return;
			}
			Map<String, String> headerMap = new HashMap<String, String>();// 区域头像
			Map<String, String> headerCardMap = new HashMap<String, String>();// key区域value牌型
			Map<String, String> betMap = new HashMap<String, String>();// key
																		// 区域
																		// ,value下注
			for (GamePaiDetail gamePaiDetail : gamePaiDetailList) {
				// hand_card is a comma list of "x-y" pairs, one pair per area in order.
				String[] headerArr = gamePaiDetail.getHand_card().split(",");
				// 把头像&区域放进去
				for (int i = 0; i < headerArr.length; i++) {
					String[] header = headerArr[i].split("-");
					// The area image is chosen by position, from entry i of gameTypeMap.get(9).
					headerMap.put(i + "", GameResultUtil.gameTypeMap.get(9)[i]);
					// Each number of a pair is reduced to its low four bits minus one and used as
					// an index into gameTypeMap.get(10). For example, "18-21" gives indexes 1 and
					// 4, joined by a comma. Both low four bits must be at least 1, or the index is
					// -1.
					headerCardMap.put(i + "", GameResultUtil.gameTypeMap.get(10)[Integer.parseInt(header[0])%16 - 1]+","+GameResultUtil.gameTypeMap.get(10)[Integer.parseInt(header[1])%16 - 1]);
				}
				// A partner_name shaped "(a,b,c)[d,e,f]" becomes "a,b,c,d,e,f" once "(" and "]"
				// are dropped and ")[" becomes a comma.
				String[] betArr = gamePaiDetail.getPartner_name().replace("(", "").replace("]", "").replace(")[", ",").split(",");
				for (int i = 0; i < betArr.length; i++) {
					// For a row whose card_id is 1, the first three values are reported as "0" and
					// the rest are copied; other rows copy every value. Across rows, later rows
					// overwrite the same keys.
					if(gamePaiDetail.getCard_id() == 1 && i<3) {		//庄
						betMap.put(i + "", "0");
					}else {
						betMap.put(i + "", betArr[i]);
					}
					
				}
			}
			betMap.put("tax_num", gamePaiDetailList.get(0).getTax_num() + "");// 有返水金额

			Map<String, Object> resultMap = new HashMap<String, Object>();
			resultMap.put("headerMap", headerMap);
			resultMap.put("headerCardMap", headerCardMap);
			resultMap.put("betMap", betMap);
			JSONArray jsonArray = JSONArray.fromObject(resultMap);
			WebAdminUtils.renderJson(respons, jsonArray);
			return;
	}

	// 渲染射月亮
	@RequestMapping("/getDiceDetail.do")
	public void getDiceDetail(String game_num, Integer user_id, Integer game_id, HttpServletResponse respons) {
		String json = "{}";

		json = "{'status':'1'}";

		// 查询明细
		List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailList(game_num, user_id,
				game_id);
		if (gamePaiDetailList == null || gamePaiDetailList.size() == 0) {
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		Map<String, String> headerMap = new HashMap<String, String>();// 区域头像
		List<String> betString = new ArrayList<String>();// 下注明细
		for (GamePaiDetail gamePaiDetail : gamePaiDetailList) {
			String[] headerArr = gamePaiDetail.getHand_card().split(",");
			// 把头像&区域放进去
			for (int i = 0; i < headerArr.length; i++) {
				// hand_card values are 1-based: "3" selects entry 2 of gameTypeMap.get(13), and a
				// "0" would give index -1.
				headerMap.put(i + "", GameResultUtil.gameTypeMap.get(13)[Integer.parseInt(headerArr[i]) - 1]);
			}
			// game_detail is a space-separated list of bracketed groups. Each group is stripped of
			// brackets and appended, so betString grows across all rows, while headerMap keys are
			// overwritten by each row.
			String[] betArr = gamePaiDetail.getGame_detail().split(" ");
			for (int i = 0; i < betArr.length; i++) {
				String betDetail = betArr[i].replace("[", "").replace("]", "");
				betString.add(betDetail);
			}
		}
		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put("headerMap", headerMap);
		resultMap.put("betString", betString);
		JSONArray jsonArray = JSONArray.fromObject(resultMap);
		WebAdminUtils.renderJson(respons, jsonArray);
		return;
	}

	// 渲染大小雷
	@RequestMapping("/getPlayDiceDetail.do")
	public void getPlayDiceDetail(String game_num, Integer user_id, Integer game_id, HttpServletResponse respons) {
		String json = "{}";

		json = "{'status':'1'}";

		// 查询明细
		List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailListForOneTable(game_num, user_id, game_id);
		if (gamePaiDetailList == null || gamePaiDetailList.size() == 0) {
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		Map<String, String> headerMap = new HashMap<String, String>();// 区域头像
		List<String> betString = new ArrayList<String>();// 下注明细
		List<String> resultString = new ArrayList<String>();// 结算明细
		for (GamePaiDetail gamePaiDetail : gamePaiDetailList) {
			// hand_card is a bracketed comma list of 1-based values, mapped to images as in
			// getDiceDetail.
			String[] headerArr = gamePaiDetail.getHand_card().replace("[", "").replace("]", "").split(",");
			// 把头像&区域放进去
			for (int i = 0; i < headerArr.length; i++) {
				headerMap.put(i + "", GameResultUtil.gameTypeMap.get(13)[Integer.parseInt(headerArr[i]) - 1]);
			}
			// partner_name is shaped "(bets),[results]". For example, "(1,2),[3,4]" loses "(" and
			// "]" to give "1,2),[3,4", which splits on "),[" into "1,2" and "3,4".
			String[] betArr = gamePaiDetail.getPartner_name().replace("(", "").replace("]","").split("\\),\\[");
			// Each row replaces both lists instead of adding to them, so only the last row's bets
			// and results are sent. Arrays.asList gives fixed-size lists.
			betString = Arrays.asList(betArr[0].split(",")) ;
			resultString = Arrays.asList(betArr[1].split(",")) ;
		}
		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put("headerMap", headerMap);
		resultMap.put("betString", betString);
		resultMap.put("resultString", resultString);
		JSONArray jsonArray = JSONArray.fromObject(resultMap);
		WebAdminUtils.renderJson(respons, jsonArray);
		return;
	}

	
	// 渲染红黑电子游戏
	@RequestMapping("/getRedBlackDetail.do")
	public void getRedBlackDetail(String game_num, Integer user_id, Integer game_id, HttpServletResponse respons) {
		String json = "{}";
		
		json = "{'status':'1'}";
		
		// 查询明细
		List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailListForOneTable(game_num, user_id, game_id);
		if (gamePaiDetailList == null || gamePaiDetailList.size() == 0) {
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		
		Map<String, String> headerMap = new HashMap<String, String>();// 区域头像
		List<String> redResult = new ArrayList<String>();// 红方牌图片集
		List<String> blackResult = new ArrayList<String>();// 黑方牌图片集
		List<String> betList = new ArrayList<String>();// 下注明细
		List<String> resultList = new ArrayList<String>();// 结算明细
		for (GamePaiDetail gamePaiDetail : gamePaiDetailList) {
			// Chinese suit characters become S, H, C and D, and J, Q, K and A become 11, 12, 13
			// and 1, so each card matches a playingCardMap key such as "H12". A "|" separates the
			// red side (before) from the black side (after).
			String[] hand_cardArr =	gamePaiDetail.getHand_card()
									.replaceAll("黑", "S")
									.replaceAll("红", "H")
									.replaceAll("梅", "C")
									.replaceAll("方", "D")
									.replaceAll("J", "11")
									.replaceAll("Q", "12")
									.replaceAll("K", "13")
									.replaceAll("A", "1")
									.split("\\|");
			String red = hand_cardArr[0];
			String black = hand_cardArr[1];
			String[] redSplit = red.split(",");
			String[] blackSplit= black.split(",");
			// Iterates over the red side's length, so the black side must hold at least as many
			// cards.
			for(int i=0; i<redSplit.length;i++) {
				blackResult.add(PlayingCardUtil.playingCardMap.get(blackSplit[i]).getImage()+".png");
				redResult.add(PlayingCardUtil.playingCardMap.get(redSplit[i]).getImage()+".png");
			}
			// "(b0,b1,b2),[r0,r1,r2]" becomes "b0,b1,b2|r0,r1,r2", so index 0 of the split holds
			// bets and index 1 holds settlements.
			String betA = gamePaiDetail.getPartner_name()
									.replace("(", "")
									.replace("),[", "|")
									.replace("]", "");
			String[] betArr = betA.split("\\|");
			String[] bet= betArr[0].split(",");
			String[] betR= betArr[1].split(",");
			// Bet amounts use integer division, so 250 shows as 2; the settlement lines below use
			// double division, so 250 shows as 2.5. Both need three values on each side.
			betList.add("黑："+Integer.parseInt(bet[0])/100+"元");
			betList.add("红："+Integer.parseInt(bet[1])/100+"元");
			betList.add("幸运一击："+Integer.parseInt(bet[2])/100+"元");
			resultList.add("黑："+Double.parseDouble(betR[0])/100+"元");
			resultList.add("红："+Double.parseDouble(betR[1])/100+"元");
			resultList.add("幸运一击："+Double.parseDouble(betR[2])/100+"元");
		}
		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put("blackResult", blackResult);
		resultMap.put("redResult", redResult);
		resultMap.put("betList", betList);
		resultMap.put("resultList", resultList);
		JSONArray jsonArray = JSONArray.fromObject(resultMap);
		WebAdminUtils.renderJson(respons, jsonArray);
		return;
	}
	
	// 渲染龙虎
	@RequestMapping("/getDragonTigerDetail.do")
	public void getDragonTigerDetail(String game_num, Integer user_id, Integer game_id, HttpServletResponse respons) {
		String json = "{}";

		json = "{'status':'1'}";
		// 查询明细
		List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailListForOneTable(game_num, user_id,game_id);
		if (gamePaiDetailList == null || gamePaiDetailList.size() == 0) {
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		Map<String, String> headerMap = new HashMap<String, String>();// 区域头像
		Map<String, String> headerCardMap = new HashMap<String, String>();// 区域头像牌型
		
		// 下注选项
		Map<String, String> betMap = new HashMap<String, String>();
		for (GamePaiDetail gamePaiDetail : gamePaiDetailList) {
			// Only the first "(...)" group of hand_card is used; each value is reduced to its low
			// four bits plus "点". For example, 29 shows as "13点".
			String[] headerCarArr = gamePaiDetail.getHand_card().split("\\),\\(")[0].replace("(", "").replace(")", "").split(",");
			for (int i = 0; i < headerCarArr.length; i++) {
				headerCardMap.put(i + "", Integer.parseInt(headerCarArr[i]) % 16 + "点");
			}
			// After all brackets are stripped, entries 1 and 2 swap and entries 4 and 5 swap, so
			// [a,b,c,d,e,f] is sent as [a,c,b,d,f,e]. partner_name must yield at least six values.
			String[] betArr = gamePaiDetail.getPartner_name().replace("(", "").replace(")", "").replace("[", "").replace("]", "").split(",");
			String s = betArr[1];
			betArr[1] = betArr[2];
			betArr[2]=s;
			String ss = betArr[4];
			betArr[4] = betArr[5];
			betArr[5] = ss;
			for (int i = 0; i < betArr.length; i++) {
				betMap.put(i + "", betArr[i]);
				// Area images exist only for indexes 0 to 4, taken from gameTypeMap.get(11); any
				// further bet values get no image.
				if(i<=4) {
					headerMap.put(i + "", GameResultUtil.gameTypeMap.get(11)[i]);
				}
			}
		}
		Map<String, Map<String, String>> resultMap = new HashMap<String, Map<String, String>>();
		resultMap.put("headerMap", headerMap);
		resultMap.put("headerCardMap", headerCardMap);
		resultMap.put("betMap", betMap);
		JSONArray jsonArray = JSONArray.fromObject(resultMap);
		WebAdminUtils.renderJson(respons, jsonArray);
		return;
	}

	// 渲染色蝶
	public void getSedieDetail(String game_num, Integer user_id, Integer game_id, HttpServletResponse respons) {
		String json = "{}";

		json = "{'status':'1'}";
		// 查询明细
		List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailListForOneTable(game_num, user_id, game_id);
		if (gamePaiDetailList == null || gamePaiDetailList.size() == 0) {
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		Map<String, String> headerCardMap = new HashMap<String, String>();
		Map<String, String> betMap = new HashMap<String, String>();
		Map<String, String> winLostMap = new HashMap<String, String>();
		// Keys "1" to "6" start at "0", so areas with no bet in this round still appear in both
		// maps.
		for (int i = 1; i < 7; i++) {
			winLostMap.put(i + "", "0");
			betMap.put(i + "", "0");
		}
		
		// Only the first row is read, even if the query returned more.
		GamePaiDetail gamePaiDetail = gamePaiDetailList.get(0);
			String[] headerArr = gamePaiDetail.getHand_card().split(",");
			for (int i = 0; i < headerArr.length; i++) {
				// A hand_card value of exactly "1" shows white.jpg; any other value shows red.jpg.
				headerCardMap.put(i + "", headerArr[i].equals("1")  ? "white.jpg" : "red.jpg");
			}
			// The last character is dropped, then spaces and "[" are removed and "]" becomes a
			// comma. For example, "[1,100,50][3,20,-20]" gives "1,100,50,3,20,-20". That is read
			// as triples of area, bet and win/loss, so area "1" gets bet 100 and result 50. The
			// value count must be a multiple of three.
			String[] betArr = gamePaiDetail.getPartner_name().substring(0, gamePaiDetail.getPartner_name().length() - 1).replace(" ", "").replace("[", "").replace("]", ",").split(",");
			for (int i = 0; i < betArr.length; i++) {
				if (i % 3 == 0) {
					betMap.put(betArr[i], betArr[i + 1]);
					winLostMap.put(betArr[i], betArr[i + 2]);
				}

			}

		Map<String, Map<String, String>> resultMap = new HashMap<String, Map<String, String>>();
		resultMap.put("headerCardMap", headerCardMap);
		resultMap.put("betMap", betMap);
		resultMap.put("winLostMap", winLostMap);
		JSONArray jsonArray = JSONArray.fromObject(resultMap);
		WebAdminUtils.renderJson(respons, jsonArray);
		return;
	}

	// 渲染鱼虾蟹游戏bet_cards
	public void getYuXiaXieDetail(String game_num, Integer user_id, Integer game_id, HttpServletResponse respons) {
		String json = "{}";

		json = "{'status':'1'}";
		// 查询明细
		List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailListForYuXiaXie(game_num, user_id,game_id);
		if (gamePaiDetailList == null || gamePaiDetailList.size() == 0) {
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		Map<String, String> headerCardMap = new HashMap<String, String>();
		Map<String, String> betAreaMap = new HashMap<String, String>();
		Map<String, String> betMap = new HashMap<String, String>();
		Map<String, String> winLostMap = new HashMap<String, String>();
		GamePaiDetail gamePaiDetail = gamePaiDetailList.get(0);
			String[] headerArr = gamePaiDetail.getHand_card().split(",");
			for (int i = 0; i < headerArr.length; i++) {
				// Each hand_card value is turned into an image name by appending "p.png".
				headerCardMap.put(i + "", headerArr[i]+"p.png");
			}
			// game_detail uses the same triple layout as partner_name in getSedieDetail; each area
			// also gets an image named after itself plus ".jpg".
			String[] betArr = gamePaiDetail.getGame_detail().substring(0, gamePaiDetail.getGame_detail().length() - 1).replace(" ", "").replace("[", "").replace("]", ",").split(",");
			for (int i = 0; i < betArr.length; i++) {
				if (i % 3 == 0) {
					betAreaMap.put(betArr[i], betArr[i] + ".jpg");
					betMap.put(betArr[i], betArr[i + 1]);
					winLostMap.put(betArr[i], betArr[i + 2]);
				}
			}
		Map<String, Map<String, String>> resultMap = new HashMap<String, Map<String, String>>();
		resultMap.put("headerCardMap", headerCardMap);
		resultMap.put("betAreaMap", betAreaMap);
		resultMap.put("betMap", betMap);
		resultMap.put("winLostMap", winLostMap);
		JSONArray jsonArray = JSONArray.fromObject(resultMap);
		WebAdminUtils.renderJson(respons, jsonArray);
		return;
	}
	
	
	//新鱼虾蟹
	public void getXinYuXiaXieDetail(String game_num, Integer user_id, Integer game_id, HttpServletResponse respons) {
		String json = "{}";
		
		json = "{'status':'1'}";
		// 查询明细
		List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailListForYuXiaXie(game_num, user_id,game_id);
		if (gamePaiDetailList == null || gamePaiDetailList.size() == 0) {
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		Map<String, String> headerCardMap = new HashMap<String, String>();
		Map<String, String> betAreaMap = new HashMap<String, String>();
		Map<String, String> betMap = new HashMap<String, String>();
		Map<String, String> winLostMap = new HashMap<String, String>();
		GamePaiDetail gamePaiDetail = gamePaiDetailList.get(0);
		Map<String, Map<String, String>> resultMap = new HashMap<String, Map<String, String>>();
		// The six dice images are fixed names. betAreaMap stays empty for this game, and the row's
		// hand_card is not read.
		headerCardMap.put("0", "yxx2_dice_0.png");
		headerCardMap.put("1", "yxx2_dice_1.png");
		headerCardMap.put("2", "yxx2_dice_2.png");
		headerCardMap.put("3", "yxx2_dice_3.png");
		headerCardMap.put("4", "yxx2_dice_4.png");
		headerCardMap.put("5", "yxx2_dice_5.png");
		resultMap.put("headerCardMap", headerCardMap);
		
		// 前6项为下注,其余为输赢
		String[] split = gamePaiDetailList.get(0).getPartner_name().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("->", ",").split(",");
		for (int i = 0; i < split.length; i++) {
			if(i<=5) {
				betMap.put(i + "", split[i]);
			}else {
				winLostMap.put((i-6) + "", split[i]);
			}
		}
		
		resultMap.put("betAreaMap", betAreaMap);
		resultMap.put("betMap", betMap);
		resultMap.put("winLostMap", winLostMap);
		JSONArray jsonArray = JSONArray.fromObject(resultMap);
		WebAdminUtils.renderJson(respons, jsonArray);
		return;
	}

	// 渲染大小游戏
	public void getDaXiaoDetail(String game_num, Integer user_id, Integer game_id, HttpServletResponse respons) {
		String json = "{}";

		json = "{'status':'1'}";
		// 查询明细
		List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailListForOneTable(game_num, user_id,game_id);
		if (gamePaiDetailList == null || gamePaiDetailList.size() == 0) {
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		Map<String, String> headerCardMap = new HashMap<String, String>();
		Map<String, String> pointMap = new HashMap<String, String>();
		Map<String, String> winResultMap = new HashMap<String, String>();
		Map<String, String> betMap = new HashMap<String, String>();
		GamePaiDetail gamePaiDetail = gamePaiDetailList.get(0);
			// A card_id of 1 reports "小赢"; any other value reports "大赢".
			winResultMap.put("0",gamePaiDetail.getCard_id() == 1 ? "小赢" : "大赢");
			// The first three characters and the last character of hand_card are dropped and ")["
			// becomes a comma. The first three values are shown as dice images with "p.png", and
			// the fourth is the point total; any further values are ignored.
			String[] headerArr = gamePaiDetail.getHand_card().substring(3, gamePaiDetail.getHand_card().length() - 1).replace(")[", ",").split(",");
			for (int i = 0; i < headerArr.length; i++) {
				if(i<3) {
					headerCardMap.put(i + "", headerArr[i]+"p.png");
				}else if(i == 3) {
					pointMap.put("0", headerArr[i]);
				}
				
			}

			// With brackets removed, a leading "0" means the bet was on 小: amount at index 1 and
			// win/loss at index 3, so [0,500,0,450] shows 小, 500, 450. Otherwise the bet was on 大,
			// using indexes 0 and 2, so [500,0,450,0] shows 大, 500, 450.
			String[] betArr = gamePaiDetail.getPartner_name().replace("[", "").replace("]", "").replace("(", "").replace(")", "").split(",");
			if("0".equals(betArr[0])) {
				betMap.put("betArea", "小");
				betMap.put("betAmount", betArr[1]);
				betMap.put("winLost", betArr[3]);
			}else {
				betMap.put("betArea", "大");
				betMap.put("betAmount", betArr[0]);
				betMap.put("winLost", betArr[2]);
			}
		Map<String, Map<String, String>> resultMap = new HashMap<String, Map<String, String>>();
		resultMap.put("headerCardMap", headerCardMap);
		resultMap.put("pointMap", pointMap);
		resultMap.put("winResultMap", winResultMap);
		resultMap.put("betMap", betMap);
		JSONArray jsonArray = JSONArray.fromObject(resultMap);
		WebAdminUtils.renderJson(respons, jsonArray);
		return;
	}

	
	//百家乐
	public void getBaccaratDetail(String game_num, Integer user_id, Integer game_id, HttpServletResponse respons) {
		String json = "{}";

		json = "{'status':'1'}";

		// 查询明细
		List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailListForOneTable(game_num, user_id, game_id);
		if (gamePaiDetailList == null || gamePaiDetailList.size() == 0) {
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		Map<String, String> headerMap = new HashMap<String, String>();// 区域头像
		Map<String, String> headerCardMapZh = new HashMap<String, String>();// 庄牌图片集
		Map<String, String> headerCardMapXj = new HashMap<String, String>();// 闲牌图片集
		LinkedHashMap<String, String> betMap = new LinkedHashMap<String, String>();// 区域
		// ,value下注
		Integer site_id = 0;
		for (GamePaiDetail gamePaiDetail : gamePaiDetailList) {
			// The same suit and face-letter translation as in getRedBlackDetail turns cards into
			// playingCardMap keys; "|" separates the two hands.
			String[] hand_cardArr =gamePaiDetail.getHand_card()
					.replaceAll("黑", "S")
					.replaceAll("红", "H")
					.replaceAll("梅", "C")
					.replaceAll("方", "D")
					.replaceAll("J", "11")
					.replaceAll("Q", "12")
					.replaceAll("K", "13")
					.replaceAll("A", "1")
					.split("\\|");
			// site_id is overwritten per row, so the last row's value is sent.
			site_id = gamePaiDetail.getSite_id();
			for (int i = 0; i < hand_cardArr.length; i++) {
				// Hand 0 takes entry 4 of gameTypeMap.get(9) as its image; every other hand takes
				// entry 0.
				headerMap.put(i + "", GameResultUtil.gameTypeMap.get(9)[i==0?4:0]);
				String[] cardStr = hand_cardArr[i].split(",");
				for(int j=0;j<cardStr.length;j++) {
					// Hand 0 fills the 闲 map and any later hand fills the 庄 map. With more than
					// two hands, a later hand overwrites the 庄 entries at the same positions.
					if(i==0) {
						headerCardMapXj.put(j + "", PlayingCardUtil.playingCardMap.get(cardStr[j]).getImage()+".png");
					}else {
						headerCardMapZh.put(j + "", PlayingCardUtil.playingCardMap.get(cardStr[j]).getImage()+".png");
					}
				}
			}
			
			
			String[] betArr = gamePaiDetail.getPartner_name()
												.replace("(", "")
												.replace("]", "")
												.replace(")", "")
												.replace("[", "")
												.split(",");
			// The LinkedHashMap keeps the bet values in partner_name order. With several rows, a
			// later row overwrites keys it shares with an earlier one.
			for (int i = 0; i < betArr.length; i++) {
				betMap.put(i + "", betArr[i]);
			}
		}

		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put("headerMap", headerMap);
		resultMap.put("headerCardMapXj", headerCardMapXj);
		resultMap.put("headerCardMapZh", headerCardMapZh);
		resultMap.put("betMap", betMap);
		resultMap.put("site_id", site_id);
		JSONArray jsonArray = JSONArray.fromObject(resultMap);
		WebAdminUtils.renderJson(respons, jsonArray);
		return;
	}

	
	
	// 渲染抢庄牛牛游戏桌面
	@RequestMapping("/getRobCattleDetail.do")
	public void getRobCattleDetail(String game_num, Integer user_id, Integer game_id, HttpServletResponse respons) {
		String json = "{}";

		json = "{'status':'1'}";

		// 读取记录
		List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailList(game_num, user_id, game_id);
		if (gamePaiDetailList == null || gamePaiDetailList.size() == 0) {
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}

		LinkedHashMap<String, String> headerUserIdJson = new LinkedHashMap<String, String>();
		LinkedHashMap<String, String> handCardsJson = new LinkedHashMap<String, String>();
		LinkedHashMap<String, String> gameDetailJson = new LinkedHashMap<String, String>();
		LinkedHashMap<String, String> ifLandlordJson = new LinkedHashMap<String, String>();
		Map<Integer, GamePaiDetail> seatMap = new HashMap<Integer, GamePaiDetail>();
		int seatNo = 0;
		// The same landlord-first, five-seat reordering as getPaiJinHuaDetail, except that no
		// placeholder gameDetaiMap is attached to the rows.
		for (GamePaiDetail gamePaiDetail : gamePaiDetailList) {
			Integer seatNoTemp = gamePaiDetail.getSeat_no();
			if (gamePaiDetail.getIf_landlord() == 1) {
				seatNo = seatNoTemp;
			}
			doPicAndGameDetail(gamePaiDetail, String.valueOf(game_id));
			seatMap.put(seatNoTemp, gamePaiDetail);
		}
		gamePaiDetailList.clear(); // 按座位位置重新添加
		for (int i = 0; i < 5; i++) {
			Integer seatNoTemp = (seatNo + i) % 5;
			if (seatMap.get(seatNoTemp) != null) {
				gamePaiDetailList.add(seatMap.get(seatNoTemp));
			}

		}
		JSONArray jsonObj = JSONArray.fromObject(gamePaiDetailList);
		WebAdminUtils.renderJson(respons, jsonObj);
		return;

	}
	
	
	// 渲染抢红包
		@RequestMapping("/getRedMineClearingDetail.do")
		public void getRedMineClearingDetail(String game_num,Integer game_id,Integer user_id,HttpServletResponse respons) {
			String json = "{}";

			json = "{'status':'1'}";

			// 查询牌型明细 get_num
			List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailListForOneTable(game_num,null,game_id);

			// 判断返回非空
			if (gamePaiDetailList == null || gamePaiDetailList.size() == 0) {
				JSONObject jsonObj = JSONObject.fromObject(json);
				WebAdminUtils.renderJson(respons, jsonObj);
				return;
			}

			LinkedHashMap<String, GamePaiDetail> headerMap = new LinkedHashMap<String, GamePaiDetail>();
			LinkedHashMap<String, GamePaiDetail> redTypeMap = new LinkedHashMap<String, GamePaiDetail>();
			LinkedHashMap<String, GamePaiDetail> grabRedMap = new LinkedHashMap<String, GamePaiDetail>();// 牌型明细
			LinkedHashMap<String, GamePaiDetail> winningcontributionMap = new LinkedHashMap<String, GamePaiDetail>();// 贡献值
			LinkedHashMap<String, GamePaiDetail> winningRateMap = new LinkedHashMap<String, GamePaiDetail>();// 胜率
			LinkedHashMap<String, GamePaiDetail> plusMap = new LinkedHashMap<String, GamePaiDetail>();// 加成
			Map<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("1", "1");
			Map<String, Map<String, String>> map = new HashMap<String, Map<String, String>>();
			map.put("0", hashMap);
			for (int i = 0; i < gamePaiDetailList.size(); i++) {
				// Objects.equals compares the Integer values; == on two boxed Integers compares
				// references and can fail outside the small cached range.
				if (Objects.equals(gamePaiDetailList.get(i).getUser_id(), user_id)) {
					headerMap.put("0", gamePaiDetailList.get(i));
				}
				// Rows with task_id 1 go under the single key "-1", so if several exist the last
				// one is kept. Other rows are keyed by their list index, so the keys can skip
				// numbers.
				if (gamePaiDetailList.get(i).getTask_id() == 1) {
					redTypeMap.put("-1", gamePaiDetailList.get(i));
				} else {
					grabRedMap.put(i + "", gamePaiDetailList.get(i));
				}
				// As in getPaiJinHuaDetail, every row receives the same placeholder detail map.
				gamePaiDetailList.get(i).setGameDetaiMap(map);
			}
			Map<String, Map<String, GamePaiDetail>> resultMap = new HashMap<String, Map<String, GamePaiDetail>>();
			resultMap.put("headerMap", headerMap);
			resultMap.put("redTypeMap", redTypeMap);
			resultMap.put("grabRedMap", grabRedMap);
			JSONArray jsonArray = JSONArray.fromObject(resultMap);
			WebAdminUtils.renderJson(respons, jsonArray);
			return;
		}

	/**
	 * Mutates the given row in place. It replaces the hand_cards codes with image names and splits
	 * game_detail into a list; game 198 also gets a card name. Callers pass game_id as a string.
	 */
	private void doPicAndGameDetail(GamePaiDetail gamePaiDetail, String game_id) {

		// 游戏牌型
		String[] pics = gamePaiDetail.getHand_cards().replace("[", "").replace("]", "").split(",");
		// 抢牛牛
		if(game_id.equals("198")) {
			// For game 198 the card name is looked up in gameGrabCowMap by the row's cards_name.
			gamePaiDetail.setCard_name(GameResultUtil.gameGrabCowMap.get(gamePaiDetail.getCards_name()));
		}
		// Each code must be a key of playingCardLocalMap; an unknown code makes getImage fail on a
		// null entry.
		for (int i = 0; i < pics.length; i++) {
			// 设置牌图片
			pics[i] = PlayingCardUtil.playingCardLocalMap.get(pics[i]).getImage();
		}
		List<String> imgs = Arrays.asList(pics);
		gamePaiDetail.setHandCardList(imgs);

		// 游戏明细

		List<String> gameDetails = "198".equals(game_id)
				? Arrays.asList(gamePaiDetail.getGame_detail().replace("][", "],[").split(","))
				: Arrays.asList(gamePaiDetail.getGame_detail().split(" "));
		gamePaiDetail.setGameDetaiList(gameDetails);
	}
	
	
	

	/**
	 * 查询游戏access记录--游戏记录
	 * @param request
	 * @param gameGamblingLog
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/queryClassALog.do")
	public ModelAndView queryClassALog(HttpServletRequest request, GameGamblingLog gameGamblingLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {
		// Uses the same session-based channel filtering as queryPartner, but reads from the table
		// named below.
		ModelAndView model = new ModelAndView();
		
		User user = (User) WebUtils.getSessionAttribute(request,
				"loginUser");
		gameGamblingLog = (GameGamblingLog) ChannelCondition
				.getChannelListAndOperator(user, gameGamblingLog);
		
		
		// 获取分页
		int pageNo = Math.max(gameGamblingLog.getPageNo(), 1);
		int pageSize = gameGamblingLog.getPageSize();
		
		// The table name is passed to queryClassGameRecord; queryClassBLog passes
		// "game_gambling_log" to the same method.
		String tableName = "game_common_log";
		
		gameGamblingLog.setSearch_flag(search_flag);
		
		BasePageEntity<GameGamblingLog> pageInfo = null;
		// With search_flag 0, the default on first load, no query runs and pageInfo stays null, so
		// the page opens without rows until a search sends a non-zero flag.
		if (search_flag != 0) {
			pageInfo = gameGamblingLogService.queryClassGameRecord(pageNo, pageSize, gameGamblingLog, tableName);
		}


		if (gameGamblingLog != null && gameGamblingLog.getSearch_flag() != 1) {
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			gameGamblingLog.setBegin_time(dateString);
		}

		model.addObject("gameGamblingLog", gameGamblingLog);
		model.addObject("pageInfo", pageInfo);

		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	
	
	/**
	 * 查询游戏gambling记录--游戏记录
	 * @param request
	 * @param gameGamblingLog
	 * @param search_flag
	 * @return
	 */
	@RequestMapping("/queryClassBLog.do")
	public ModelAndView queryClassBLog(HttpServletRequest request, GameGamblingLog gameGamblingLog,
			@RequestParam(value = "search_flag", defaultValue = "0") int search_flag) {
		ModelAndView model = new ModelAndView();
		
		User user = (User) WebUtils.getSessionAttribute(request,
				"loginUser");
		gameGamblingLog = (GameGamblingLog) ChannelCondition
				.getChannelListAndOperator(user, gameGamblingLog);
		
		// 获取分页
		int pageNo = Math.max(gameGamblingLog.getPageNo(), 1);
		int pageSize = gameGamblingLog.getPageSize();
		
		String tableName = "game_gambling_log";
		
		gameGamblingLog.setSearch_flag(search_flag);
		
		// As in queryClassALog, a zero search_flag leaves pageInfo null and skips the query.
		BasePageEntity<GameGamblingLog> pageInfo = null;
		if (search_flag != 0) {
			pageInfo = gameGamblingLogService.queryClassGameRecord(pageNo, pageSize, gameGamblingLog, tableName);
		}

		if (gameGamblingLog != null && gameGamblingLog.getSearch_flag() != 1) {
			gameGamblingLog.setSearch_flag(1);
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = formatter.format(currentTime);
			gameGamblingLog.setBegin_time(dateString);
		}

		model.addObject("gameGamblingLog", gameGamblingLog);
		model.addObject("pageInfo", pageInfo);

		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	

	/**
	 * Returns "" for null or blank input; otherwise every "[" is removed. For example, "[3,4][5]"
	 * becomes "3,4]5]", which callers then split on "]".
	 */
	public String formatGameDetailStr(String gameDetailStr) {
		if (StringUtils.isBlank(gameDetailStr)) {
			return "";
		}
		gameDetailStr = gameDetailStr.replaceAll("\\[", "");
		gameDetailStr = gameDetailStr.replaceAll("\\]\\[", "|");
		return gameDetailStr;
	
	}

	/**
	 * Builds a map keyed "0", "1", ... with one entry per input string. Each string is split on
	 * commas into card positions: "p" becomes "pass", "-1" is kept, and any other code becomes its
	 * image from playingCardLocalMap. An empty input string yields an empty position map.
	 */
	public Map<Object, Object> getGameCard(String[] strings) {
		Map<Object, Object > resultMap = new HashMap<Object, Object>();
		JSONObject jsonObject;

		Map resultJsonObject = Maps.newLinkedHashMap();
		for (int i = 0; i < strings.length; i++) {
			jsonObject = new JSONObject();
			Map<Object, String> code = new HashMap<>();
			Map resultMap2 = Maps.newLinkedHashMap();
			if (strings[i].length() > 0) {
				String[] split1 = strings[i].split(",");
				for (int j = 0; j < split1.length; j++) {
					System.out.print(split1[j]+"fs");
					if (!"p".equals(split1[j])) {
						if (!"-1".equals(split1[j])) {
							code.put(j + "", PlayingCardUtil.playingCardLocalMap.get(split1[j]).getImage());
						} else {
							code.put(j + "", "-1");
						}
					} else {
						code.put(j + "", "pass");
					}
				}
			}
			resultMap.put(String.valueOf(i), code);

		}
		return resultMap;
	}

	
	/**
	 * 查询线上参与活动记录
	 * @param request
	 * @param firstActivity
	 * @return
	 */
	@RequestMapping("/queryFirstActivityLog")
	public ModelAndView queryFirstActivityLog(HttpServletRequest request, FirstActivity firstActivity) {
		ModelAndView model = new ModelAndView();
		BasePageEntity<FirstActivity> pageInfo = new BasePageEntity<FirstActivity>();
		// The page number and size are read before ChannelCondition replaces firstActivity, so
		// paging comes from the bound object while the query filter comes from the returned one.
		int pageNo = Math.max(firstActivity.getPageNo(), 1);
		int pageSize = firstActivity.getPageSize();

		User user = (User) WebUtils.getSessionAttribute(request,
				"loginUser");
		firstActivity = (FirstActivity) ChannelCondition
				.getChannelListAndOperator(user, firstActivity);

		
		pageInfo = gameGamblingLogService.queryfirstActivityLog(pageNo, pageSize, firstActivity);
				
		model.addObject("firstActivity", firstActivity);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	

	// 渲染益智游戏桌面
	public void getWanRenJinHua(String game_num, Integer user_id, Integer game_id, HttpServletResponse respons) {
		String json = "{}";

		json = "{'status':'1'}";

		// 查询明细
		List<GamePaiDetail> gamePaiDetailList = gameGamblingLogService.getGamePaiDetailList(game_num, user_id, game_id);
		if (gamePaiDetailList == null || gamePaiDetailList.size() == 0) {
			JSONObject jsonObj = JSONObject.fromObject(json);
			WebAdminUtils.renderJson(respons, jsonObj);
			return;
		}
		Map<String, String> headerMap = new HashMap<String, String>();// 区域头像
		Map<String, String> headerCardMap = new HashMap<String, String>();// 区域头像牌型
																			// key
																			// 区域
																			// value牌型
		LinkedHashMap<String, String> headerPaiMap = new LinkedHashMap<String, String>();// 牌图片集
		Map<String, String> betMap = new HashMap<String, String>();// key
																	// 区域,value下注
		for (GamePaiDetail gamePaiDetail : gamePaiDetailList) {
			String[] headerArr = gamePaiDetail.getHand_card().split(",");
			String[] betArr = gamePaiDetail.getPartner_name().replace("(", "").replace(")", "").replace("[", "").replace("]", "").split(",");
			String[] headerPaiArr = gamePaiDetail.getGame_detail().replaceAll("]\\[", ",").replace("[", "").replace("]", "").split(",");
			// 把头像&区域放进去
			for (String headerStr : headerArr) {
				String[] header = headerStr.split(":");
				headerMap.put(header[0], GameResultUtil.gameTypeMap.get(7)[Integer.parseInt(header[0])]);
				headerCardMap.put(header[0], GameResultUtil.gameTypeMap.get(8)[Integer.parseInt(header[1])]);
			}
			// 得到头像对应的牌图片
			for (int i = 0; i < headerPaiArr.length; i++) {
				// Same code layout as in getHundredCattleDetail: the high four bits pick D, C, H
				// or S and the low four bits are the rank, so "3C" becomes "H12".
				int cardCode = Integer.parseInt(headerPaiArr[i], 16);
				int rank = cardCode % 16;
				int suit = cardCode >> 4;
				int aa = 0x7B;
				String huase = "";
				if ((cardCode >> 4) == 1) {
					huase = "D" + cardCode % 16;
				} else if ((cardCode >> 4) == 2) {
					huase = "C" + cardCode % 16;
				} else if ((cardCode >> 4) == 3) {
					huase = "H" + cardCode % 16;
				} else if ((cardCode >> 4) == 4) {
					huase = "S" + cardCode % 16;
				}
				headerPaiMap.put(i + "", PlayingCardUtil.playingCardMap.get(huase).getImage());
			}
			for (int i = 0; i < betArr.length; i++) {
				betMap.put(i + "", betArr[i]);
			}
		}
		// Only the first row's tax amount is sent.
		betMap.put("tax_num", gamePaiDetailList.get(0).getTax_num() + "");// 有返水金额

		Map<String, Map<String, String>> resultMap = new HashMap<String, Map<String, String>>();
		resultMap.put("headerMap", headerMap);
		resultMap.put("headerCardMap", headerCardMap);
		resultMap.put("headerPaiMap", headerPaiMap);
		resultMap.put("betMap", betMap);
		JSONArray jsonArray = JSONArray.fromObject(resultMap);
		WebAdminUtils.renderJson(respons, jsonArray);
		return;

	}

	
	/**
	 * 游戏记录详情,按游戏类型渲染
	 * @param game_num
	 * @param user_id
	 * @param game_id
	 * @param response
	 */
	@RequestMapping("/queryClassBGameDetailLog.do")
	public void queryClassBGameDetailLog(String game_num, Integer user_id, Integer game_id,
			HttpServletResponse response) {
		// game_id is unboxed for these comparisons, so the request must carry it or a
		// NullPointerException follows. Ids 138 and 198 go to getPaiJinHuaDetail; each id listed
		// inside maps to one renderer, and any other id writes no response body.
		if (game_id != 138 && game_id != 198) {
			if (game_id == 162) {
				getMahjongDetail(game_num, response);
			} else if (game_id == 108) {
				getHundredCattleDetail(game_num, user_id, game_id, response);
			} else if (game_id == 188) {
				getTwoEightBarsDetail(game_num, user_id, game_id, response);
			} else if (game_id == 128) {
				getDragonTigerDetail(game_num, user_id, game_id, response);
			} else if (game_id == 186) {
				getBaccaratDetail(game_num, user_id, game_id, response);
			} else if (game_id == 161) {
				// The renderer declares game_id before user_id, so the arguments are passed in
				// that order here.
				getRedMineClearingDetail(game_num, game_id, user_id, response);
			} else if (game_id == 191) {
				getDiceDetail(game_num, user_id, game_id, response);
			} else if (game_id == 180) {
				getRedBlackDetail(game_num, user_id, game_id, response);
			} else if (game_id == 148) {
				getWanRenJinHua(game_num, user_id, game_id, response);
			} else if (game_id == 209) {
				getSedieDetail(game_num, user_id, game_id, response);
			} else if (game_id == 210) {
				getYuXiaXieDetail(game_num, user_id, game_id, response);
			} else if (game_id == 211) {
				getXinYuXiaXieDetail(game_num, user_id, game_id, response);
			} else if (game_id == 181) {
				getDaXiaoDetail(game_num, user_id, game_id, response);
			} else if (game_id == 170) {
				getSanZhangDetail(game_num, game_id, response);
			}
		} else {
			getPaiJinHuaDetail(game_num, user_id, game_id, response);
		}
	}

	/**
	 * 游戏记录详情页面
	 * @param request
	 * @param gameNum
	 * @param gameId
	 * @return
	 */
	@RequestMapping("/queryGameLogDetail")
	public ModelAndView queryGameLogDetail(HttpServletRequest request,
			@RequestParam(value = "gameNum", required = true) String gameNum,
			@RequestParam(value = "gameId", required = true) Integer gameId) {
		ModelAndView model = new ModelAndView();
		Map<String, Object> map = new HashMap<String, Object>();
		// For game 118, gameNum is split on "_": segment 1 is the user id, segment 3 is the online
		// time, and the part of segment 2 after its first "-" is a 14-digit timestamp.
		if (gameId == 118) {
			String user_id = gameNum.split("_")[1];
			String CurrDate = gameNum.split("_")[2].split("-")[1];
			String online_time = gameNum.split("_")[3];
			// 把yyyyMMddHHmmss转成yyyy-MM-dd HH:mm:ss
			StringBuffer gameNumStr = new StringBuffer(CurrDate);
			// Separators are inserted from the rightmost position leftwards, so each earlier
			// offset still points into the untouched digits. "YYYYMMDDhhmmss" becomes "YYYY-MM-DD
			// hh:mm:ss"; a shorter string makes insert throw StringIndexOutOfBoundsException.
			gameNumStr.insert(12, ":");
			gameNumStr.insert(10, ":");
			gameNumStr.insert(8, " ");
			gameNumStr.insert(6, "-");
			gameNumStr.insert(4, "-");
			map.put("gameId", gameId);
			map.put("gameNum", gameNumStr);
			map.put("userId", user_id);
			map.put("onlineTime", online_time);
		} else if (gameId != 192 && gameId != 194 && gameId != 195
				&& gameId != 220 && gameId != 221 && gameId != 222
				&& gameId != 223 && gameId != 224) {
			// For the other ids not listed in the condition, gameNum is shaped "key_user_rest" and
			// the game number sent on is the remainder. For example, "7_42_abc_def" gives user
			// "42" and game number "abc_def".
			String key_id = gameNum.split("_")[0];
			String user_id = gameNum.split("_")[1];
			String game_num = gameNum.replace(key_id + "_" + user_id + "_", "");
			map.put("gameNum", game_num);
			map.put("gameId", gameId);
			map.put("userId", user_id);
		} else {
			// For the listed ids, the full gameNum is kept and only the user id is taken from its
			// second "_" segment.
			String user_id = gameNum.split("_")[1];
			map.put("gameNum", gameNum);
			map.put("gameId", gameId);
			map.put("userId", user_id);
		}
		model.addObject("model", map);
		// The page receives an absolute base address built from the request's scheme, host, port
		// and context path.
		String url = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()
				+ request.getContextPath();
		model.addObject("ctx", url);
		return model;
	}

	

	// 渲染游戏桌面
	public void getGameALogCommonDetail(List<GamePaiDetail> GamePaiDetailList, int game_id, HttpServletResponse respons) {
		// Any row count other than exactly three leaves this status-1 answer in place; the table
		// is only built for three players.
		String json = "{'status':'1'}";
		String user_id1= "";
		String user_id2= "";
		String user_id3= "";
		if (GamePaiDetailList.size() == 3) {
			String gamedetailstr1 = null;
			int seat_no = -1;
			String gamedetailstr2 = null;
			String gamedetailstr3 = null;
			String hand1 = null;
			String hand2 = null;
			String hand3 = null;
			StringBuffer gameDetailLowCard = new StringBuffer("");
			StringBuffer callScore1 = new StringBuffer("");
			StringBuffer callScore2 = new StringBuffer("");
			StringBuffer callScore3 = new StringBuffer("");
			Integer base_point = 0;		//底分
			Integer game_multiple = 0;
			String result1 = "";
			String result2 = "";
			String result3 = "";
			String score_mul1 = "";
			String score_mul2 = "";
			String score_mul3 = "";
			for (GamePaiDetail gamePaiDetail : GamePaiDetailList) {
				// base_point is taken from the first row and is only replaced while it is still
				// zero or negative.
				if (base_point <= 0) {
					base_point = gamePaiDetail.getBase_point();
				}
				// The landlord row is read first. Its getHandCardDetail call is the first to
				// append to the shared gameDetailLowCard buffer, and it fills callScore1.
				if (gamePaiDetail.getIf_landlord() == 1) {
					gamedetailstr1 = gamePaiDetail.getGame_detail();
					seat_no = gamePaiDetail.getSeat_no();
					user_id1 = String.valueOf(gamePaiDetail.getUser_id());
					hand1 = gamePaiDetail.getHand_cards();
					result1 = gameGamblingLogService.getHandCardDetail(gamePaiDetail, gameDetailLowCard, callScore1, game_id);
					game_multiple = gamePaiDetail.getGame_multiple();
				}
			}
			for (GamePaiDetail gamePaiDetail : GamePaiDetailList) {
				if (seat_no != gamePaiDetail.getSeat_no()) {
					// The seat after the landlord, wrapping over three seats, is player 2 and the
					// remaining seat is player 3. For example, with the landlord at seat 2, seat 0
					// is player 2 and seat 1 is player 3. If no row is marked landlord, seat_no
					// stays -1, so seat 0 becomes player 2.
					if ((seat_no + 1) % 3 == gamePaiDetail.getSeat_no()) {
						gamedetailstr2 = gamePaiDetail.getGame_detail();
						user_id2 = gamePaiDetail.getUser_id() +"";
						hand2 = gamePaiDetail.getHand_cards();
						result2 = gameGamblingLogService.getHandCardDetail(gamePaiDetail, gameDetailLowCard, callScore2, game_id);
					} else {
						gamedetailstr3 = gamePaiDetail.getGame_detail();
						user_id3 = gamePaiDetail.getUser_id() +"";
						hand3 = gamePaiDetail.getHand_cards();
						result3 = gameGamblingLogService.getHandCardDetail(gamePaiDetail, gameDetailLowCard, callScore3, game_id);
					}
				}
			}
			// Each result string is read as comma fields. Field 0 is the landlord multiplier and
			// field 1 tells whether that player doubled: "1" for game 168, "不加倍" for the other
			// games. The common multiplier is the landlord row's game_multiple.
			String noDouble = game_id == 168 ? "1" : "不加倍";
			String[] resultTmp1 = result1.split(",");
			String[] resultTmp2 = result2.split(",");
			String[] resultTmp3 = result3.split(",");
			// The landlord's line shows both other players' doubling; each other player's line
			// shows only their own.
			score_mul1 = "地主：x"+resultTmp1[0]+"倍<br/>公共倍数：x"+game_multiple+"倍<br/>玩家1："+(resultTmp2[1].equals(noDouble)?"不加倍":"x2倍")+"<br/>玩家2："+(resultTmp3[1].equals(noDouble)?"不加倍":"x2倍");
			score_mul2 = "地主：x"+resultTmp1[0]+"倍<br/>公共倍数：x"+game_multiple+"倍<br/>玩家："+(resultTmp2[1].equals(noDouble)?"不加倍":"x2倍");
			score_mul3 = "地主：x"+resultTmp1[0]+"倍<br/>公共倍数：x"+game_multiple+"倍<br/>玩家："+(resultTmp3[1].equals(noDouble)?"不加倍":"x2倍");
			gamedetailstr1 = formatGameDetailStr(gamedetailstr1);
			gamedetailstr2 = formatGameDetailStr(gamedetailstr2);
			gamedetailstr3 = formatGameDetailStr(gamedetailstr3);
			// 游戏记录
			String[] crad1 = gamedetailstr1.replace("]", "|").split("\\|");
			Map<Object, Object> gameCard1 = getGameCard(crad1);

			String[] crad2 = gamedetailstr2.replace("]", "|").split("\\|");
			Map<Object, Object> gameCard2 = getGameCard(crad2);

			String[] crad3 = gamedetailstr3.replace("]", "|").split("\\|");
			Map<Object, Object> gameCard3 = getGameCard(crad3);

			String jsonString1 = JSON.toJSONString(gameCard1);
			String jsonString2 = JSON.toJSONString(gameCard2);
			String jsonString3 = JSON.toJSONString(gameCard3);
			
	        //获取手牌
			String[] hardCrad1 = formatGameDetailStr(hand1).replace("]", "").split(",");
			Map<Object, Object> handCrad1 = getGameCard(hardCrad1);
			String[] hardCrad2 = formatGameDetailStr(hand2).replace("]", "").split(",");
			Map<Object, Object> handCrad2 = getGameCard(hardCrad2);
			String[] hardCrad3 = formatGameDetailStr(hand3).replace("]", "").split(",");
			Map<Object, Object> handCrad3 = getGameCard(hardCrad3);
			String jsonString4 = JSON.toJSONString(handCrad1);
			String jsonString5 = JSON.toJSONString(handCrad2);
			String jsonString6 = JSON.toJSONString(handCrad3);
			
			//获取底牌
			String lowCard = JSON.toJSONString(getGameCard(gameDetailLowCard.toString().split(",")));
			
			// status '0' marks a built table, and gamecardSize is the number of play steps in the
			// landlord's log. The nested JSON strings are placed inside single-quoted values, and
			// the whole text is parsed again by JSONObject.fromObject.
			json = "{'status':'0','gamecardSize':'"+gameCard1.size()+"','user_id1':'"+user_id1+"','user_id2':'"+user_id2+"','user_id3':'"+user_id3+"','base_point':'"+base_point+"','lowCard':'"+lowCard+"','callScore1':'"+callScore1.toString()+"','callScore2':'"+callScore2.toString()+"','callScore3':'"+callScore3.toString()+"','gameCard1':'"+jsonString1+"','gameCard2':'"+jsonString2+"','gameCard3':'"+jsonString3+"','handCard1':'"+jsonString4+"','handCard2':'"+jsonString5+"','handCard3':'"+jsonString6+"','score_mul1':'"+score_mul1+"','score_mul2':'"+score_mul2+"','score_mul3':'"+score_mul3+"'}";
		} 
		
		JSONObject jsonObj = JSONObject.fromObject(json);
		WebAdminUtils.renderJson(respons, jsonObj);

	}
	
	
	// 渲染大老二
	public void getDaLaoErLogDetail(List<GamePaiDetail> GamePaiDetailList, HttpServletResponse respons) {
		// Builds a JSON array text by hand, one entry per player per turn, and parses it with
		// JSONArray.fromObject before rendering.
		String json = "[";
		// The number of turns comes from the first row's game_detail. For example, "[a][b][c]"
		// splits on "][" into three turns, and every other row is indexed with the same turn
		// count.
		int size = GamePaiDetailList.get(0).getGame_detail().split("\\]\\[").length;
		for (int i=0;i<size;i++) {
			for (int j=0;j<GamePaiDetailList.size();j++) {
				GamePaiDetail dto = GamePaiDetailList.get(j);
				String cards = dto.getGame_detail();
				if(!"".equals(cards)) {
					// A log of exactly "(win directly)" ends the array at once with that player's
					// hand cards, outer brackets removed and "][" joined by commas.
					if("(win directly)".equals(cards)) {
						String handCards = dto.getHand_cards();
						if (StringUtils.isNotBlank(handCards)) {
							cards = handCards.substring(1, handCards.length()-1).replaceAll("\\]\\[", ",");
						}
						json += "{'user_id':"+dto.getUser_id()+",'cards':'"+cards+"'}]";
						JSONArray jsonObj = JSONArray.fromObject(json);
						WebAdminUtils.renderJson(respons, jsonObj);
						return;
					} else {
						// The "->(win)" marker is only honoured on the last turn. The marked
						// player's cards for that turn close the array and the method returns.
						boolean winFlag = cards.endsWith("->(win)") && i == (size-1);
						if (winFlag) {
							cards = cards.replace("->(win)", "");
						}
						// The outer brackets are stripped and the string is split on "][". Each
						// row must have at least as many turns as the first row, or the index goes
						// past the end.
						cards = cards.substring(1, cards.length()-1).split("\\]\\[")[i];
						if (winFlag) {
							json += "{'user_id':"+dto.getUser_id()+",'cards':'"+cards+"'}]";
							JSONArray jsonObj = JSONArray.fromObject(json);
							WebAdminUtils.renderJson(respons, jsonObj);
							return;
						}
					}
				}
				// An empty log is appended as an empty cards value; the comma-terminated entries
				// are trimmed just after the loops.
				json += "{'user_id':"+dto.getUser_id()+",'cards':'"+cards+"'},";
			}
		}
		if (json.endsWith(",")) {
			json = json.substring(0, json.length()-1);
		}
		json += "]";
		JSONArray jsonObj = JSONArray.fromObject(json);
		WebAdminUtils.renderJson(respons, jsonObj);
	}
	
	// 渲染三张
	public void getSanZhangDetail(String game_num, Integer game_id, HttpServletResponse respons) {
		// Reads this game's rows from the list query instead of the detail tables. The filter has
		// search_flag 1, this game id and number, and showRobot 1, and only the first page of 20
		// rows is read from "game_gambling_log".
		GameGamblingLog gameGamblingLog = new GameGamblingLog();
		gameGamblingLog.setSearch_flag(1);
		gameGamblingLog.setGame_id(game_id);
		gameGamblingLog.setGame_num(game_num);
		gameGamblingLog.setShowRobot(1);
		BasePageEntity<GameGamblingLog> pageInfo = gameGamblingLogService.queryClassGameRecord(1, 20, gameGamblingLog, "game_gambling_log");
		
		List<GameGamblingLog> list = pageInfo.getResultList();
		
		if (list == null || list.size() == 0) {
			JSONObject jsonObj = JSONObject.fromObject("{'status':'1'}");
			WebAdminUtils.renderJson(respons, jsonObj);
		}else {
			List<Map<String, Object>> res = new ArrayList<Map<String, Object>>();
			for(GameGamblingLog log:list) {
				String cards="";
				// Only a hand_card with more than two comma fields is translated through
				// gameSanZhangMap; shorter hands are sent as an empty string.
				if(log.getHand_card()!=null && !"".equals(log.getHand_card()) && log.getHand_card().split(",").length>2) {
					String[] cardArr = log.getHand_card().split(",");
					for(String cardStr:cardArr) {
						
						cards += GameResultUtil.gameSanZhangMap.get(cardStr)+",";
					}
					if(cards!="") {
						cards = cards.substring(0,cards.length()-1);
					}
				}
				
				Map<String,Object> userMap = new HashMap<String, Object>();
				userMap.put("user_id", log.getUser_id());
				userMap.put("hand_cards", cards);
				// Amounts use long division by 100. Win and lose money are each divided before
				// being added, so 150 and 50 give 1 + 0 = 1 instead of 2.
				userMap.put("bet", log.getGame_bet()/100L);
				userMap.put("settlement", log.getWin_money()/100L + log.getLose_money()/100L);
				res.add(userMap);
			}
			JSONArray jsonArray = JSONArray.fromObject(res);
			WebAdminUtils.renderJson(respons, jsonArray);
		}
	}

}
