package com.pellavio.news.service.invoker;

import com.pellavio.news.dto.NewsDto;
import com.pellavio.news.entity.News;

import java.util.List;

/**
 * listNews and getNewsCount share NewsDto, so one filter gives a page and its total.
 */
public interface INewsInvokerService {
	
	
	/**
	 * 根据 id 获得新闻
	 * @param id
	 */
	public News getNewsById(int id);
	
	/**
	 * 根据条件搜索
	 * @param dto
	 */
	public List<News> listNews(NewsDto dto);
	
	/**
	 * 根据条件统计数量
	 * @param dto
	 */
	public long getNewsCount(NewsDto dto);
	

}
