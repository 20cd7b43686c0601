package com.pellavio.news.service.invoker;

import com.pellavio.news.dto.NoticeMaintenanceDto;
import com.pellavio.news.entity.NoticeMaintenance;

import java.util.List;

/**
 * The list and count methods take the same NoticeMaintenanceDto, so one filter gives a page and
 * its total.
 */
public interface INoticeMaintenanceInvokerService {
	
	
	/**
	 * 根据 id 获得维护公告
	 * @param id
	 */
	public NoticeMaintenance getNoticeMaintenanceById(int id);
	
	
	/**
	 * 根据条件搜索
	 * @param dto
	 */
	public List<NoticeMaintenance> listNoticeMaintenance(NoticeMaintenanceDto dto);
	
	/**
	 * 根据条件统计数量
	 * @param dto
	 */
	public long getNoticeMaintenanceCount(NoticeMaintenanceDto dto);
	
	

}
