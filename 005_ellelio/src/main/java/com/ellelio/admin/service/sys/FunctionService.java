/*
 * Serves permission (function) data from IFunctionReadDao and builds derived views of it. init
 * caches every URL of type 0 in ignoreUrlMap, which stays null until init is called.
 * getFirstFunctionList turns the flat function list into a three-level menu tree of visible
 * entries. The remaining methods pass their queries straight to the DAO.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.IFunctionReadDao;
import com.ellelio.admin.entity.sys.Function;
import com.ellelio.admin.entity.sys.FunctionUrl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FunctionService {

	final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private IFunctionReadDao functionDao;

	/**
	 * Keyed by URL in load order; a later row with the same URL replaces the earlier one.
	 */
	public Map<String, FunctionUrl> ignoreUrlMap = null;
	public void init(){
		// A fresh map is assigned on each call, so calling init again reloads from the DAO instead
		// of adding to the old entries.
		ignoreUrlMap = new LinkedHashMap<String, FunctionUrl>();
		List<FunctionUrl> listUrl = this.listFunctionUrl();
		for(FunctionUrl url : listUrl){
			if(url.getFunc_url_type() == 0){
				ignoreUrlMap.put(url.getFunc_url(), url);
			}
		}
		
	}
	
	/**
	 * 根据F.url查询FUNCTION
	 * @param funcUrl
	 * @return
	 */
	public Function getFuncByFuncUrl(String funcUrl){
		return functionDao.findFuncByFuncUrl(funcUrl);
	}
	
	/**
	 * 根据登录UID查询FUNCTION
	 * @param userId
	 * @return
	 */
	public List<Function> getLoginUserFunc(long userId){
		return functionDao.findLoginUserFunc(userId);
	}
	
	/**
	 * 根据权限ID查询web_function信息
	 * @param funcIdList
	 * @return
	 */
	public List<Function> getRelateFuncByFuncId(List<Long> funcIdList){
		return functionDao.findFunctionById(funcIdList);
	}
	
	/**
	 * 查询所有权限信息
	 * @return
	 */
	public List<Function> getAllFunctionList(){
		return functionDao.listAllFunction();
	}
	
	public List<Function> getFirstFunctionList(){
		List<Function> list = this.getAllFunctionList();
		Map<Long, Function> map = new LinkedHashMap<Long, Function>();
		for(Function func : list){
			// Only entries with func_view 1 are kept, and the first row seen for a func_id wins
			// over later duplicates.
			if(!map.containsKey(func.getFunc_id()) && func.getFunc_view() == 1){
				map.put(func.getFunc_id(), func);
			}
		}
		//一级
		Map<Long, Function> first_map = new LinkedHashMap<Long, Function>();
		//二级
		Map<Long, Function> second_map = new LinkedHashMap<Long, Function>();
		for(Function temF : map.values()){
			if(temF.getFunc_type() == 1){
				first_map.put(temF.getFunc_id(), temF);
			}
		}
		// A level-two entry is attached only when its parent is a kept level-one entry. Each
		// attached level-two entry is also recorded in second_map, so this loop must run before
		// the level-three loop that looks them up.
		for(Function temF : map.values()){
			if(temF.getFunc_type() == 2 && first_map.containsKey(temF.getParent_id())){
				first_map.get(temF.getParent_id()).getSubFunc().put(temF.getFunc_id(), temF);
				second_map.put(temF.getFunc_id(), temF);
			}
		}
		// A level-three entry is attached under its level-two parent, and any entry whose parent
		// was dropped is left out. Example: 10 of type 1, 11 of type 2 with parent 10, and 12 of
		// type 3 with parent 11 yields [10], with 11 under 10 and 12 under 11.
		for(Function temF : map.values()){
			if(temF.getFunc_type() == 3 && second_map.containsKey(temF.getParent_id())){
				second_map.get(temF.getParent_id()).getSubFunc().put(temF.getFunc_id(), temF);
			}
		}
		return new ArrayList<Function>(first_map.values());
	}
	
	/**
	 * 查询所有权限URL
	 * @return
	 */
	public List<FunctionUrl> listFunctionUrl(){
		return functionDao.listFunctionUrl();
	}
}
