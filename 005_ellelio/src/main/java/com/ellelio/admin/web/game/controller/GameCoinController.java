/*
 * Admin pages for managing robot accounts' game coins. The list handler narrows the form's user id
 * range, either clamping it to 9001..9999 or replacing it with a fixed range for the chosen room.
 * It converts the coin limit from yuan to fen for the query and back to yuan for display, then
 * shows one page of results. The batch handler builds a redirect back to that list and loads every
 * matching robot. It gives each robot a random amount between the operator's bounds and writes all
 * the amounts in one update. On success it hands a summary coin log and an admin log to a
 * GameCoinThread. The form object is changed in place, so the order of the unit conversions
 * matters.
 */
package com.ellelio.admin.web.game.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.gamecoin.GameCoinData;
import com.ellelio.admin.entity.gameuser.AdminCoinOperateLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.game.GameCoinService;
import com.ellelio.admin.service.sys.RedisUpdateService;
import com.ellelio.admin.support.util.HttpUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.IPUtil;
import com.ellelio.admin.web.game.form.GameCoinForm;
import com.ellelio.admin.web.game.model.GameCoinModel;
import com.ellelio.common.entity.qpgamecoindb.CurrencyGamecoinLogEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/game/coin/")
public class GameCoinController {
	
	/** 机器人管理action */
	private static String MANAGER_ACT = "redirect:/game/coin/robotManager.do";
	
	@Resource
	private GameCoinService gameCoinService;
	
	@Resource
	private RedisUpdateService redisUpdateService;
	
	/**
	 * 查询机器人信息
	 * @return
	 */
	@RequestMapping("robotManager.do")
	public ModelAndView toRobotCoinManager(HttpServletRequest request, GameCoinForm fom) {
		
		ModelAndView modelAndView = new ModelAndView();
		
		// Page number is floored at 1, so 0 or a negative value shows the first page; page size is
		// passed on unchanged.
		int pageNo = Math.max(fom.getPageNo(), 1);
		int pageSize = fom.getPageSize();
		
		BasePageEntity<GameCoinData> pageInfo = null;
		
		// Lower bound clamp: null or anything below 9001 becomes 9001, for example 8000 becomes
		// 9001, and 9100 is kept.
		if(null == fom.getUser_id_min() || 9001 > fom.getUser_id_min()) {
			fom.setUser_id_min(9001);
		}
		
		// Upper bound clamp: null or anything above 9999 becomes 9999.
		if(null == fom.getUser_id_max() || 9999 < fom.getUser_id_max()) {
			fom.setUser_id_max(9999);
		}
		
		//数据库显示为分，此界面单位显示为元
		if(null != fom.getCoin_upper_limit()) {
			// The limit is converted to fen before the query, for example 50 becomes 5000; the
			// division after the query restores 50 so the form shows yuan again.
			fom.setCoin_upper_limit(fom.getCoin_upper_limit() * 100);
		}
		
		if(null != fom.getRobot_room()) {//房间
			// A known room replaces the clamped range with its fixed range, for example 16811
			// gives 9051..9100; an unknown room keeps the clamped range.
			switch (fom.getRobot_room()) {
			case 11101:
				fom.setUser_id_min(9700);
				fom.setUser_id_max(9730);
				break;
			case 11111:
				fom.setUser_id_min(9731);
				fom.setUser_id_max(9760);
				break;
			case 11121:
				fom.setUser_id_min(9761);
				fom.setUser_id_max(9790);
				break;
			case 11131:
				fom.setUser_id_min(9791);
				fom.setUser_id_max(9820);
				break;
			case 16801:
				fom.setUser_id_min(9001);
				fom.setUser_id_max(9050);
				break;
			case 16811:
				fom.setUser_id_min(9051);
				fom.setUser_id_max(9100);
				break;
			case 16821:
				fom.setUser_id_min(9101);
				fom.setUser_id_max(9150);
				break;
			case 17801:
				fom.setUser_id_min(9151);
				fom.setUser_id_max(9200);
				break;
			case 17811:
				fom.setUser_id_min(9201);
				fom.setUser_id_max(9250);
				break;
			case 17821:
				fom.setUser_id_min(9251);
				fom.setUser_id_max(9300);
				break;
			case 18801:
				fom.setUser_id_min(9361);
				fom.setUser_id_max(9390);
				break;
			case 18811:
				fom.setUser_id_min(9391);
				fom.setUser_id_max(9420);
				break;
			// these rooms draw robots from two separate id ranges
			case 19801:
				// min2 and max2 are set only in these four cases; for other rooms they keep
				// whatever the form carried.
				fom.setUser_id_min(9301);
				fom.setUser_id_max(9315);
				fom.setUser_id_min2(9421);
				fom.setUser_id_max2(9440);
				break;
			case 19811:
				fom.setUser_id_min(9316);
				fom.setUser_id_max(9330);
				fom.setUser_id_min2(9441);
				fom.setUser_id_max2(9460);
				break;
			case 19821:
				fom.setUser_id_min(9331);
				fom.setUser_id_max(9345);
				fom.setUser_id_min2(9461);
				fom.setUser_id_max2(9480);
				break;
			case 19831:
				fom.setUser_id_min(9346);
				fom.setUser_id_max(9360);
				fom.setUser_id_min2(9481);
				fom.setUser_id_max2(9500);
				break;
			default:
				break;
			}
		}
		
		try {
			// If the query throws, pageInfo stays null and the page renders with the error prompt.
			pageInfo = gameCoinService.listRobitCoinData(pageNo, pageSize, fom);
		} catch (Exception e) {
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request, "机器人管理列表失败！");
		}
		
		//数据库显示为分，此界面单位显示为元
		if(null != fom.getCoin_upper_limit()) {
			fom.setCoin_upper_limit(fom.getCoin_upper_limit() / 100);
		}
		
		GameCoinModel model = new GameCoinModel();
		model.setPageInfo(pageInfo);
		
		modelAndView.addObject("myQueryModel", model);
		modelAndView.addObject("myQueryForm", fom);

		// Moves the prompts stored on the request into the view so the list page can display them.
		PagePrompts.outPagePrompts(modelAndView, request);//error tip
		
		return modelAndView;
	}
	
	
	
	/**
	 * 批量金币修改
	 * @return
	 */
	@RequestMapping("addBatchRobotCoin.do")
	public ModelAndView addBatchRobotCoin(HttpServletRequest request, GameCoinForm fom) {
		
		// The redirect query is built before the coin limit is multiplied, so it carries yuan, for
		// example ?user_id_min=9001&user_id_max=9050&coin_upper_limit=50.
		StringBuilder modelView = new StringBuilder(MANAGER_ACT);
		modelView.append("?user_id_min=").append(fom.getUser_id_min())
				.append("&user_id_max=").append(fom.getUser_id_max());
		
		//robot_room/coin_upper_limit
		if(null != fom.getRobot_room()) {
			modelView.append("&robot_room=").append(fom.getRobot_room());
		}
		if(null != fom.getCoin_upper_limit()) {
			modelView.append("&coin_upper_limit=").append(fom.getCoin_upper_limit());
		}
		
		ModelAndView model = new ModelAndView(modelView.toString());
		
		//数据库显示为分，此界面单位显示为元
		if(null != fom.getCoin_upper_limit()) {
			// After this conversion the robot query below filters in fen, while the redirect still
			// shows yuan.
			fom.setCoin_upper_limit(fom.getCoin_upper_limit() * 100);
		}
		
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		
		List<GameCoinData> gameCoinDataList = new ArrayList<GameCoinData>();
		// Loads every matching robot rather than one page, so each of them gets an amount.
		gameCoinDataList = gameCoinService.getAllRobitGameCoin(fom);
		
		//判断条件是否满足
		if( gameCoinDataList.size() == 0 ) {
			return model;
		}
		
		List<GameCoinData> gameCoinList = new ArrayList<GameCoinData>();
		
		if(null == fom.getOperation_gamecoin_max() || null == fom.getOperation_gamecoin_min()
				|| fom.getOperation_gamecoin_min() > fom.getOperation_gamecoin_max()) {
			PagePrompts.inPagePromptsError(request,"新增失败！");
			return model;
		}
		
		Random rd = new Random();//随机对象
		// Bounds arrive in yuan and become fen, e.g. 10 and 20 give 1000 and 2000. A missing bound
		// or a minimum above the maximum is refused above.
		int gameCoin_max = fom.getOperation_gamecoin_max()*100;//最高上限
		int gameCoin_min = fom.getOperation_gamecoin_min()*100;//最低下限
		int randomGameCoin = 0;//用户随机金额
		
		Long gameCoinSum = 0l;//机器人总共金币
		
		//机器人金币配置信息
		for (GameCoinData coinData : gameCoinDataList) {
			
			// nextInt(max - min + 1) returns 0..max-min, and adding min shifts this to the closed
			// range [min, max]; with 1000 and 2000 any value from 1000 to 2000 inclusive is
			// possible.
			randomGameCoin = rd.nextInt(gameCoin_max - gameCoin_min + 1) + gameCoin_min;//随机取值范围
			
			gameCoinSum += randomGameCoin;
			
			// Each update entry copies only the user id and the new amount from the loaded robot.
			GameCoinData _gameCoin = new GameCoinData();
			_gameCoin.setUser_id(coinData.getUser_id());
			_gameCoin.setGame_coin(Long.valueOf(randomGameCoin));
			gameCoinList.add(_gameCoin);
		}
		
		try {
			int ret = gameCoinService.updateBatchGameCoin(gameCoinList);
			
			if( ret > 0) {//操作成功
				
				//添加用户金币日志信息
				final CurrencyGamecoinLogEntity currencyGamecoinLog = new CurrencyGamecoinLogEntity();
				// One summary log covers the whole batch under user id 9000, with gameCoinSum as
				// the amount, rather than one log per robot.
				currencyGamecoinLog.setUser_id(9000);
				currencyGamecoinLog.setSite_id(0);
				currencyGamecoinLog.setGame_id(0);
				currencyGamecoinLog.setServer_id(0);
				currencyGamecoinLog.setOriginal_number(0L);
				currencyGamecoinLog.setOperator(user.getLogin_name());
				currencyGamecoinLog.setSource_id(205);
				currencyGamecoinLog.setOp_number(gameCoinSum);
				currencyGamecoinLog.setRemark("机器人加金币" + gameCoinSum);
				
				//添加用户金币后台操作日志
				final AdminCoinOperateLog adminCoinOperateLog = new AdminCoinOperateLog();
				adminCoinOperateLog.setUser_id(9000);
				adminCoinOperateLog.setOperator(user.getLogin_name());
				String ipAddr = HttpUtil.getIpAddr(request);
				ipAddr = ( ipAddr.equals("0:0:0:0:0:0:0:1") ) ? "127.0.0.1" : ipAddr;
				adminCoinOperateLog.setOp_ip(ipAddr);
				adminCoinOperateLog.setOp_mac_addr("");
				adminCoinOperateLog.setOp_addr(getAddressByIp(ipAddr));

				adminCoinOperateLog.setOriginal_gamecoin(0L);
				adminCoinOperateLog.setOperat_gamecoin(gameCoinSum.longValue());
				adminCoinOperateLog.setOriginal_number(0L);
				adminCoinOperateLog.setOp_number(0L);
				adminCoinOperateLog.setRemark("批量添加机器人金币");
				
				// Logging runs on a separate thread, so the success prompt is set without waiting,
				// and a logging failure does not change it.
				new GameCoinThread(gameCoinService,redisUpdateService, currencyGamecoinLog, adminCoinOperateLog).start();//start thread
				
				PagePrompts.inPagePromptsSuccess(request,"新增成功！");
			}else {
				PagePrompts.inPagePromptsError(request,"新增失败！");
			}
		} catch (Exception e) {
			// A failed batch update or log construction gives the same failure prompt as a zero
			// row count.
			e.printStackTrace();
			PagePrompts.inPagePromptsError(request,"新增失败！");
		}
		
		return model;
	}
	
		
	/**
	 * 根据IP地址，获得相关信息
	 * @param register_ip
	 * @return
	 */
	private String getAddressByIp(String register_ip) {
		
		// If the lookup throws, the empty string set here is returned.
		String area = "";
		
		//获取ip用户操作地址
		try {
			area = IPUtil.getCityInfo(register_ip);
			// The replacements run in order: "||" becomes "|", every "|" is then removed, every
			// '0' character is removed, and doubled names are collapsed. For example, "a||b|0"
			// becomes "a|b|0", then "ab0", then "ab".
			area = area.replaceAll("\\|\\|", "\\|");
			area = area.replaceAll("\\|", "");
			area = area.replaceAll("0", "");
			area = area.replaceAll("香港香港", "香港");
			area = area.replaceAll("上海上海", "上海");
			area = area.replaceAll("内网IP内网IP", "内网IP");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return area;
	}
	
}
