package com.pellavio.news.service.invoker;

import com.pellavio.news.dto.FAQDto;
import com.pellavio.news.entity.FAQ;
import com.pellavio.news.entity.FAQColumns;

import java.util.List;

/**
 * listFAQ and getFAQCount take the same FAQDto, so one filter gives both a page and its total.
 */
public interface IFAQInvokerService {
	
	
	/**
	 * 根据 id 获得 FAQ
	 * @param id
	 */
	public FAQ getFAQById(int id);
	
	/**
	 * 根据条件搜索
	 * @param faq
	 */
	public List<FAQ> listFAQ(FAQDto faq);
	
	/**
	 * 根据条件统计数量
	 * @param faq
	 */
	public long getFAQCount(FAQDto faq);
	
	
	/**
	 * 查询栏目
	 * @param faq_id
	 */
	public List<FAQColumns> listFAQColumns(int faq_id);
	
	

}
