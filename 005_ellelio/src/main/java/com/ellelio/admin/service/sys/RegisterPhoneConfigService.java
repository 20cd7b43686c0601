/*
 * Wraps one read-write DAO for phone-registration limit configuration records, adding paging
 * defaults and list-to-map conversion. The paged query turns page number and size into a row
 * offset and limit, runs a count query and a list query with the same filter, and packs both into
 * a BasePageEntity. Two lookups turn string lists from the DAO into maps whose keys equal their
 * values, and the rest delegate one call each.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.RegisterPhoneNumConfigReadWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.RegisterPhoneNumConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RegisterPhoneConfigService {
	
	@Autowired
    private RegisterPhoneNumConfigReadWriteDao registerPhoneNumConfigReadWriteDao;
	
	/**
	 * Missing paging values fall back to defaults: a page number of 0 is reported as page 1, and a
	 * page size of 0 becomes 20, both in the query and in the returned page info.
	 */
	public BasePageEntity<RegisterPhoneNumConfig> queryRegisterPhoneLimitConfig(RegisterPhoneNumConfig params){
		// A page number of 0 is treated as the first page; otherwise the offset is
		// (pageNo-1)*pageSize with the same default size as below, e.g. page 3 of size 20 starts at row 40.
		int pageBegin = params.getPageNo()==0?0:(params.getPageNo()-1)*(params.getPageSize()==0?20:params.getPageSize());
    	// Despite the name, this is the row limit passed to the DAO, not an end index.
    	int pageEnd = params.getPageSize()==0?20: params.getPageSize();
		// The count takes the same filter with no paging, so the total covers all matching rows,
		// not only this page.
		int all_Count = registerPhoneNumConfigReadWriteDao.queryRegisterPhoneLimitConfigCount(params);
    	List<RegisterPhoneNumConfig> resultList = registerPhoneNumConfigReadWriteDao.queryRegisterPhoneLimitConfigList(pageBegin,pageEnd,params);
    	//返回参数
    	int currentPage = params.getPageNo()==0?1:params.getPageNo();
    	int pageSize = params.getPageSize()==0?20:params.getPageSize();
    	
    	BasePageEntity<RegisterPhoneNumConfig> pageInfo = new BasePageEntity<RegisterPhoneNumConfig>();
    	pageInfo.setPageEnity(currentPage, pageSize, all_Count, resultList);
		return pageInfo;
	}
	
	public int updateRegisterPhoneLimitConfig(RegisterPhoneNumConfig registerPhoneNumConfig){
		return registerPhoneNumConfigReadWriteDao.updateRegisterPhoneLimitConfig(registerPhoneNumConfig);
	}
	public int addRegisterPhoneLimitConfig(RegisterPhoneNumConfig registerPhoneNumConfig){
		return registerPhoneNumConfigReadWriteDao.addRegisterPhoneLimitConfig(registerPhoneNumConfig);
	}
	
	public RegisterPhoneNumConfig queryplatIdWithSelf(RegisterPhoneNumConfig registerPhoneNumConfig){
		return registerPhoneNumConfigReadWriteDao.queryplatIdWithSelf(registerPhoneNumConfig);
		
	}
	// 根据配置types、goable_plat_id 查询
	public Map<String,String> queryPlatByConfigTypeAndPlatId(Integer config_type,Integer plat_id){
		HashMap<String,String>  platMap = new HashMap<String,String>();
		List<String> platList = registerPhoneNumConfigReadWriteDao.queryPlatByConfigTypeAndPlatId(config_type, plat_id);
		if(platList == null || platList.size() <=0){
			return platMap;
		}
		for(String plat:platList){
			platMap.put(plat, plat);
		}
		return platMap;
	}
	
	// 根据配置types、goable_plat_id 查询
	public Map<String,String> queryChannelByConfigTypeAndPlatId(Integer config_type,Integer plat_id){
		HashMap<String,String>  channenMap = new HashMap<String,String>();
		List<String> channelList = registerPhoneNumConfigReadWriteDao.queryChannelByConfigTypeAndPlatId(config_type, plat_id);
		if(channelList == null || channelList.size() <=0){
			return channenMap;
		}
		for(String channel:channelList){
			channenMap.put(channel, channel);
		}
		return channenMap;
	}

	
	
}
