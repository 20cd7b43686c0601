/*
 * Admin pages and actions for player risk control and game pools. Query handlers page through
 * OnlinePlayerService results and put them in a view model. The three write handlers
 * (controlOnlinePlayer, controlGamePool, updateConfigSlotTableData) build a JSON command and push
 * it with webSocketUtil.sendMessage. A GamePool log row is written through insertRiskLog only when
 * that send returns true. Amounts are entered in whole units, multiplied by 100 before being
 * stored or sent, and divided by 100 again for log remarks. All handlers except queryTigerGamePool
 * read the operator from the "loginUser" session attribute.
 */
package com.ellelio.admin.web.risk.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.base.ChannelCondition;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.customer.ConfigSlotTableData;
import com.ellelio.admin.entity.sys.customer.ControlGamePlayer;
import com.ellelio.admin.entity.sys.customer.GamePool;
import com.ellelio.admin.entity.sys.customer.OnlineRisk;
import com.ellelio.admin.entity.sys.customer.TigerGamePool;
import com.ellelio.admin.service.customer.OnlinePlayerService;
import com.ellelio.admin.service.customer.StatisticsService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.WebAdminUtils;
import com.ellelio.common.util.WebSocketUtil;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * 在线玩家管理
 */
@Controller
@RequestMapping("/sys/sysOnlineRisk")
public class OnlineRiskController {

	final  Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private OnlinePlayerService onlinePlayerService;
    
	@Resource
	private StatisticsService statisticsService;

	
	@Resource
	public WebSocketUtil webSocketUtil;

	public static String QUERY_VIEW = "redirect:/sys/sysOnlinePlayer/queryOnlinePlayer.do";

	/**
	 * 查询在线玩家
	 * @param request
	 * @return
	 */
	@RequestMapping("/queryOnlineRisk.do")
	public ModelAndView queryCustomer(HttpServletRequest request,OnlineRisk onlineRisk) {
		ModelAndView model = new ModelAndView();
		// The page number is clamped to at least 1. The page size is passed through unchanged.
		int pageNo = Math.max(onlineRisk.getPageNo(), 1);
		int pageSize = onlineRisk.getPageSize();
		// The form value of is_control_over is remapped before querying: 0 becomes 1, and 3
		// becomes 0. Because both checks run in order, an input of 0 ends as 1, not 0.
		if(onlineRisk != null && onlineRisk.getIs_control_over() == 0 ) {
			onlineRisk.setIs_control_over(1);
		}
		if(onlineRisk != null && onlineRisk.getIs_control_over() == 3 ) {
			onlineRisk.setIs_control_over(0);
		}
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// The channel and operator conditions come from the logged-in user. The returned object,
		// cast back to OnlineRisk, replaces the bound one, so the query and the view both use it.
		onlineRisk = (OnlineRisk) ChannelCondition.getChannelListAndOperator(user,onlineRisk);
		BasePageEntity<OnlineRisk> pageInfo = onlinePlayerService.queryRiskCustomer(pageNo, pageSize, onlineRisk);
		// After the query, a 0 is turned back into 3 so the view shows the option that was picked.
		// For example, the form sends 3, the query runs with 0, and the view gets 3 again.
		if(onlineRisk != null && onlineRisk.getIs_control_over() == 0 ) {
			onlineRisk.setIs_control_over(3);
		}
		model.addObject("onlineRisk", onlineRisk);
		model.addObject("pageInfo", pageInfo);
		model.addObject("teamTag", user.getTeam_tag());
		PagePrompts.outPagePrompts(model, request);
		return model;
	}


	/**
	 * 在线强控
	 * @param request
	 * @return
	 */
	@ResponseBody
	@RequestMapping("/controlOnlinePlayer.do")
	public int controlOnlinePlayer(HttpServletRequest request, ControlGamePlayer controlGamePlayer) {
		User user = (User) WebUtils.getSessionAttribute(request,"loginUser");
		int insertcode = 0;
		int ckuser = 1;
		// The amount is scaled by 100 and negated when control_type is -1. For example, 50 becomes
		// 5000, or -5000 with type -1.
		Long need_control_money = 100*controlGamePlayer.getNeed_control_money();
		if(controlGamePlayer.getControl_type() == -1){
			need_control_money = need_control_money*-1;
		}
		controlGamePlayer.setNeed_control_money(need_control_money);
		// The bet limits are scaled by 100 in the same way, on the bean itself, so later reads see
		// the scaled values.
		controlGamePlayer.setMax_point_limit(100*controlGamePlayer.getMax_point_limit());
		controlGamePlayer.setMin_point_limit(100*controlGamePlayer.getMin_point_limit());
		// 获取操作人
		controlGamePlayer.setOperator(user.getLogin_name());
		// The team check runs only when the operator has a positive team tag and a positive user
		// id was given. Otherwise ckuser stays 1, and a 0 from checkUserTeam blocks the action.
		if(user.getTeam_tag()>0&&controlGamePlayer.getUser_id()>0){
			ckuser = onlinePlayerService.checkUserTeam(controlGamePlayer.getUser_id(),user.getTeam_tag());
		}
		// The log row starts as a cancel entry (opt_type 1 with the cancel remark). It becomes
		// opt_type 0 with the detailed remark only when a new control record is added.
		GamePool gamePoollog = new GamePool();
		gamePoollog.setGame_id(controlGamePlayer.getGame_id());
		gamePoollog.setServer_id(controlGamePlayer.getServer_id());
		gamePoollog.setOperator(user.getLogin_name());
		gamePoollog.setOpt_type(1);
		String remark = "取消玩家强控信息玩家id"+controlGamePlayer.getUser_id()+",游戏id:"+controlGamePlayer.getGame_id()+",房间id:"+controlGamePlayer.getServer_id();

		if(controlGamePlayer.getNeed_control_num() > 0 && ckuser > 0){
			gamePoollog.setOpt_type(0);
			// The scaled values are divided back for the remark. For example, -5000 shows as -50.
			Long qiangmoney = need_control_money/100;
			Long qiangMax = controlGamePlayer.getMax_point_limit()/100;
			Long qiangMin = controlGamePlayer.getMin_point_limit()/100;
			remark = "玩家强控信息玩家id"+controlGamePlayer.getUser_id()+",游戏id:"+controlGamePlayer.getGame_id()+",房间id:"+controlGamePlayer.getServer_id()+",强控金额:"+qiangmoney+",强控次数:"+controlGamePlayer.getNeed_control_num()+"下注范围:"+qiangMin+"-"+qiangMax;
			insertcode = onlinePlayerService.addOnlineRiskRecord(controlGamePlayer);
		}
		// insertcode outcomes: a control count of 0 gives 2, and a failed team check forces 0
		// whatever addOnlineRiskRecord returned. A negative count leaves it at 0, so nothing is
		// sent.
		if(controlGamePlayer.getNeed_control_num()==0){
			insertcode = 2;
		}
		if(ckuser == 0){
			insertcode = 0;
		}
		gamePoollog.setRemark(remark);
		int result = 0;
		// When insertcode is 1, a command with count and money zeroed is sent first. The block
		// below also runs for 1, so the full command follows, and each successful send writes its
		// own log row.
		if(insertcode == 1){
			try {
				Map<String, Object> map = new HashMap<>();
				map.put("type", 194);
				map.put("user_id", controlGamePlayer.getUser_id());
				map.put("game_id", controlGamePlayer.getGame_id());
				map.put("server_id", controlGamePlayer.getServer_id());
				map.put("control_type", controlGamePlayer.getControl_type());
				map.put("contorl_priority", controlGamePlayer.getContorl_priority());
				map.put("need_control_num", 0);
				map.put("need_control_money", 0);
				map.put("min_point_limit", controlGamePlayer.getMin_point_limit());
				map.put("max_point_limit", controlGamePlayer.getMax_point_limit());
				map.put("control_pro", controlGamePlayer.getControl_pro());
				JSONObject object = JSONObject.fromObject(map);
				logger.info("[后台-客服管理-强控玩家]游戏服务端同步，通知JSON：{}",object.toString());
				if(webSocketUtil.sendMessage(object.toString())){
					//记录后台操作
					onlinePlayerService.insertRiskLog(gamePoollog);
					result = 1;
				}
				logger.info("[后台-客服管理-强控玩家]游戏服务端同步，通知JSON：{}",(result == 1));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Any positive insertcode sends the full values. For insertcode 2, need_control_num is 0,
		// so this is the only message.
		if(insertcode > 0 ){
			try {
				Map<String, Object> map = new HashMap<>();
				map.put("type", 194);
				map.put("user_id", controlGamePlayer.getUser_id());
				map.put("game_id", controlGamePlayer.getGame_id());
				map.put("server_id", controlGamePlayer.getServer_id());
				map.put("control_type", controlGamePlayer.getControl_type());
				map.put("contorl_priority", controlGamePlayer.getContorl_priority());
				map.put("need_control_num", controlGamePlayer.getNeed_control_num());
				map.put("need_control_money", need_control_money);
				map.put("min_point_limit", controlGamePlayer.getMin_point_limit());
				map.put("max_point_limit", controlGamePlayer.getMax_point_limit());
				map.put("control_pro", controlGamePlayer.getControl_pro());
				JSONObject object = JSONObject.fromObject(map);
				logger.info("[后台-客服管理-强控玩家]游戏服务端同步，通知JSON：{}",object.toString());
				if(webSocketUtil.sendMessage(object.toString())){
					//记录后台操作
					onlinePlayerService.insertRiskLog(gamePoollog);
					result = 1;
				}
				logger.info("[后台-客服管理-强控玩家]游戏服务端同步，通知JSON：{}",(result == 1));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Returns 1 if either send succeeded. Exceptions are printed and swallowed, which leaves
		// result as it was.
		return result;
	}


	/**
	 * 查询游戏奖池
	 * @param request
	 * @return
	 */
	@RequestMapping("/queryGamePool.do")
	public ModelAndView queryGamePool(HttpServletRequest request,GamePool gamePool) {
		User user  = (User)WebUtils.getSessionAttribute(request,"loginUser");
		ModelAndView model = new ModelAndView();
		// Paging works as in queryCustomer. The bean is then replaced by the channel-filtered
		// object before querying.
		int pageNo = Math.max(gamePool.getPageNo(), 1);
		int pageSize = gamePool.getPageSize();
		gamePool = (GamePool) ChannelCondition.getChannelListAndOperator(user,gamePool);
		BasePageEntity<GamePool> pageInfo = onlinePlayerService.queryGamePool(pageNo, pageSize, gamePool);
		model.addObject("gamePool", gamePool);
		model.addObject("pageInfo", pageInfo);
		// role id, team tag and the user are passed to the view alongside the page.
		model.addObject("roleid", user.getRole_id());
		model.addObject("which_one", user.getTeam_tag());
		model.addObject("user", user);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	
	
	@RequestMapping("/queryTigerGamePool.do")
	public ModelAndView queryTigerGamePool(HttpServletRequest request,TigerGamePool tigerGamePool) {
		ModelAndView model = new ModelAndView();
		int pageNo = Math.max(tigerGamePool.getPageNo(), 1);
		int pageSize = tigerGamePool.getPageSize();
		// This handler applies no channel condition and reads no session user.
		BasePageEntity<TigerGamePool> pageInfo = onlinePlayerService.queryTigerGamePool(pageNo, pageSize, tigerGamePool);
		model.addObject("tigerGamePool", tigerGamePool);
		model.addObject("pageInfo", pageInfo);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}

	@ResponseBody
	@RequestMapping("/controlGamePool.do")
	public int controlGamePool(HttpServletRequest request, GamePool gamePool) {
		int result = 0;
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		// The new limits and add_num come from the form in whole units and are not yet scaled.
		long pool_lower_limit = gamePool.getPool_lower_limit();
		long pool_upper_limit = gamePool.getPool_upper_limit();
		long add_num = gamePool.getAdd_num();
		// The stored pool is read only to describe the change. Its values are in hundredths, so
		// they are divided by 100. For example, a stored pool_num of 123456 shows as 1234, and
		// adding 50 gives 1284 in the remark.
		GamePool gamePool2 = onlinePlayerService.getGamePool(gamePool);
		long pool_lower_limit_old = gamePool2.getPool_lower_limit()/100;
		long pool_upper_limit_old = gamePool2.getPool_upper_limit()/100;
		long pool_num_old = gamePool2.getPool_num()/100;
		long pool_num_new = pool_num_old+add_num;

		String remark = "奖池修改前:"+pool_num_old+"奖池修改后:"+pool_num_new;
		// This overwrites the shorter remark from the line above.
		remark = "奖池修改前:下限" +pool_lower_limit_old+",上限"+pool_upper_limit_old+",当前奖池"+pool_num_old+"奖池修改后:下限" +pool_lower_limit+",上限"+pool_upper_limit+",当前奖池"+pool_num_new;
		GamePool gamePoollog = new GamePool();
		gamePoollog.setGame_id(gamePool2.getGame_id());
		gamePoollog.setServer_id(gamePool2.getServer_id());
		gamePoollog.setOperator(user.getLogin_name());
		gamePoollog.setRemark(remark);
		gamePoollog.setOpt_type(2);// 修改奖池
		// Only the limits are scaled on the bean before the update. add_num is left in whole units
		// on the bean.
		gamePool.setPool_lower_limit(pool_lower_limit*100);
		gamePool.setPool_upper_limit(pool_upper_limit*100);
		try {
			// The database update happens before the send. If sendMessage returns false, the
			// update stays, but no log row is written and 0 is returned.
			onlinePlayerService.updateGamePool(gamePool);
            Map<String, Object> map = new HashMap<>();
			map.put("type", 195);
			map.put("game_id", gamePool.getGame_id());
			map.put("server_id", gamePool.getServer_id());
			map.put("pool_lower_limit", pool_lower_limit*100);
			map.put("pool_upper_limit", pool_upper_limit*100);
			// pool_num carries the scaled change, not the new total. For example, adding 50 sends
			// 5000.
			map.put("pool_num", add_num*100);
			JSONObject object = JSONObject.fromObject(map);
			
			logger.info("[后台-客服管理-强控玩家]游戏服务端同步，通知JSON：{}",object.toString());
			if(webSocketUtil.sendMessage(object.toString())){
				//记录后台操作
				onlinePlayerService.insertRiskLog(gamePoollog);
				result = 1;
			}
			logger.info("[后台-客服管理-强控玩家]游戏服务端同步，通知JSON：{}",(result == 1));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	
	@RequestMapping("/queryConfigSlotTableData.do")
	public ModelAndView queryConfigSlotTableData(HttpServletRequest request,ConfigSlotTableData dto) {
		User user = (User)WebUtils.getSessionAttribute(request, "loginUser");
		ModelAndView model = new ModelAndView();
		BasePageEntity<ConfigSlotTableData> configSlotTableDataList = null;
		// The list is queried only when game_id is present. Otherwise pageInfo is null in the
		// view.
		if(dto.getGame_id()!=null){
			configSlotTableDataList = onlinePlayerService.queryConfigSlotTableDataList(dto);
		}
		// The channel condition is applied after the query, so it only changes the dto shown in
		// the view.
		dto = (ConfigSlotTableData) ChannelCondition.getChannelListAndOperator(user,dto);
		model.addObject("pageInfo", configSlotTableDataList);
		model.addObject("roleid", user.getRole_id());
		model.addObject("which_one", user.getTeam_tag());
		model.addObject("user", user);
		model.addObject("dto",dto);
		PagePrompts.outPagePrompts(model, request);
		return model;
	}
	
	@RequestMapping("/updateConfigSlotTableData.do")
	public void updateConfigSlotTableData(HttpServletRequest request,ConfigSlotTableData dto,HttpServletResponse respons){
		// The response defaults to retCode 0. It becomes 1 only after a successful send, and any
		// exception leaves it at 0.
		String json = "{'retCode':'0'}";
		User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
		try {

			String remark = "" ;
			// The remark label names the buffer for types 1 to 12. Any other type, including 13 to
			// 18, which the message below does accept, gets the fallback label.
			remark = dto.getType()==1 ? "buffer_1值增减量" : 
						dto.getType() == 2 ? "buffer_2值增减量" : 
						dto.getType() == 3 ? "buffer_3值增减量" : 
						dto.getType() == 4 ? "buffer_4值增减量" : 
						dto.getType() == 5 ? "buffer_5值增减量" : 
						dto.getType() == 6 ? "buffer_6值增减量" :
						dto.getType() == 7 ? "buffer_7值增减量" :
						dto.getType() == 8 ? "buffer_8值增减量" : 
						dto.getType() == 8 ? "buffer_8值增减量" : 
						dto.getType() == 9 ? "buffer_9值增减量" : 
						dto.getType() == 10 ? "buffer_10值增减量" : 
						dto.getType() == 11 ? "buffer_11值增减量" : 
						dto.getType() == 12 ? "buffer_12值增减量" : "违规修改";

			GamePool gamePoollog = new GamePool();
			// The game id is the first three characters of server_id. For example, "101002" gives
			// game 101 and server 101002. A shorter or non-numeric value throws, is caught below,
			// and leaves retCode 0.
			gamePoollog.setGame_id(Integer.parseInt(dto.getServer_id().substring(0, 3)));
			gamePoollog.setServer_id(Integer.parseInt(dto.getServer_id()));
			gamePoollog.setOperator(user.getLogin_name());
			gamePoollog.setRemark(remark+dto.getValue());
			gamePoollog.setOpt_type(2);
			
            Map<String, Object> map = new HashMap<>();
			map.put("type", 209);
			map.put("game_id", Integer.parseInt(dto.getServer_id().substring(0, 3)));
			map.put("server_id",Integer.parseInt(dto.getServer_id()));
			
			// Only the buffer whose number equals type takes the new value. The other seventeen
			// echo the submitted dto buffers, so the message always carries all 18.
			map.put("buffer_1", dto.getType() == 1 ? dto.getValue() : dto.getBuffer_1());
			map.put("buffer_2", dto.getType() == 2 ? dto.getValue() : dto.getBuffer_2());
			map.put("buffer_3", dto.getType() == 3 ? dto.getValue() : dto.getBuffer_3());
			map.put("buffer_4", dto.getType() == 4 ? dto.getValue() : dto.getBuffer_4());
			map.put("buffer_5", dto.getType() == 5 ? dto.getValue() : dto.getBuffer_5());
			map.put("buffer_6", dto.getType() == 6 ? dto.getValue() : dto.getBuffer_6());
			map.put("buffer_7", dto.getType() == 7 ? dto.getValue() : dto.getBuffer_7());
			map.put("buffer_8", dto.getType() == 8 ? dto.getValue() : dto.getBuffer_8());
			map.put("buffer_9", dto.getType() == 9 ? dto.getValue() : dto.getBuffer_9());
			map.put("buffer_10", dto.getType() == 10 ? dto.getValue() : dto.getBuffer_10());
			map.put("buffer_11", dto.getType() == 11 ? dto.getValue() : dto.getBuffer_11());
			map.put("buffer_12", dto.getType() == 12 ? dto.getValue() : dto.getBuffer_12());
			map.put("buffer_13", dto.getType() == 13 ? dto.getValue() : dto.getBuffer_13());
			map.put("buffer_14", dto.getType() == 14 ? dto.getValue() : dto.getBuffer_14());
			map.put("buffer_15", dto.getType() == 15 ? dto.getValue() : dto.getBuffer_15());
			map.put("buffer_16", dto.getType() == 16 ? dto.getValue() : dto.getBuffer_16());
			map.put("buffer_17", dto.getType() == 17 ? dto.getValue() : dto.getBuffer_17());
			map.put("buffer_18", dto.getType() == 18 ? dto.getValue() : dto.getBuffer_18());
			
           
			JSONObject object = JSONObject.fromObject(map);
			System.out.println(object.toString());
			// The log row is written, and retCode 1 returned, only after a successful send.
			if(webSocketUtil.sendMessage(object.toString())){
				//记录后台操作
				onlinePlayerService.insertRiskLog(gamePoollog);
				json = "{'retCode':'1'}";
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		// The JSON response is written in every case, including after a caught exception.
		JSONObject jsonObj = JSONObject.fromObject(json); 
		WebAdminUtils.renderJson(respons, jsonObj);
	}
	

	

}
