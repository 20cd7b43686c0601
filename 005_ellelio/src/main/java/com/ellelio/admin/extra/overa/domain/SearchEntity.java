/*
 * Carries paging and sorting input for list pages and derives the SQL offset and the page count.
 * Callers set pageSize first, then call setAllCounts with the row total, which also fixes
 * pageCount. The row-offset getters read the clamped page number, so an unset page behaves as page
 * 1.
 */
package com.ellelio.admin.extra.overa.domain;

import com.ellelio.admin.support.util.PagePrompts;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.ModelAndView;

/**
 * 页面分页查询传递实体
 *
 */
public class SearchEntity {
	Logger logger = LoggerFactory.getLogger(SearchEntity.class);

	private static final long serialVersionUID = -4358274657262911453L;

	/**
	 * Defaults to 20 rows per page. It must be positive before setAllCounts divides by it.
	 */
	private int pageSize = 20;

	private int search_flag;

	private int pageNo;

	private int allCounts;

	private int pageCount;

	private String sort_num;

	private String sort_value;

	/**
	 * @return the search_flag
	 */
	public int getSearch_flag() {
		return search_flag;
	}

	/**
	 * @param search_flag
	 *            the search_flag to set
	 */
	public void setSearch_flag(int search_flag) {
		// Negative flags are stored as 0.
		this.search_flag = search_flag < 0 ? 0 : search_flag;
	}

	/**
	 * @return the pageNo
	 */
	public int getPageNo() {
		// An unset (0) or non-positive page reads as page 1, so offsets never go negative.
		return pageNo <= 0 ? 1 : pageNo;
	}

	/**
	 * @param pageNo
	 *            the pageNo to set
	 */
	public void setPageNo(int pageNo) {
		pageNo = pageNo < 0 ? 0 : pageNo;
		this.pageNo = pageNo <= 0 ? 1 : pageNo;
	}

	/**
	 * @return the sort_num
	 */
	public String getSort_num() {
		return sort_num;
	}

	/**
	 * @param sort_num
	 *            the sort_num to set
	 */
	public void setSort_num(String sort_num) {
		this.sort_num = sort_num;
	}

	/**
	 * @return the sort_value
	 */
	public String getSort_value() {
		return sort_value;
	}

	/**
	 * @param sort_value
	 *            the sort_value to set
	 */
	public void setSort_value(String sort_value) {
		this.sort_value = sort_value;
	}

	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * @param pageSize
	 *            the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * SQL分页开始位置
	 *
	 * @return the rnumStart
	 */
	public int getRnumStart() {
		// Zero-based row offset: page 3 with 20 per page gives (3-1)*20 = 40.
		return (getPageNo() - 1) * pageSize;
	}

	/**
	 * @return the rnumEnd，截止条数，等于rnumStart+pageSize则为查询数，
	 */
	public int getRnumEnd() {
		return getPageNo() * pageSize;
	}

	/**
	 * 总记录数
	 *
	 * @return the allCounts
	 */
	public int getAllCounts() {
		return allCounts;
	}

	/**
	 * 同时计算分页大小
	 *
	 * @param allCounts
	 *            the allCounts to set
	 */
	public void setAllCounts(int allCounts) {
		this.allCounts = allCounts;
		// Rounds up. 45 rows at 20 per page gives 45/20 = 2, plus 1 for the remainder, so 3 pages.
		// 40 rows gives exactly 2, and 0 rows gives 0.
		pageCount = allCounts % pageSize == 0 ? allCounts / pageSize : allCounts / pageSize + 1;
	}

	public void setAllCounts(int allCounts, ModelAndView model) {
		// Only logs the prompt an earlier step left on the model. The prompt itself stays in
		// place.
		if (StringUtils.isNotBlank((String) model.getModel().get("promptsContent"))) {
			logger.debug("上一步提示消息【{}】", model.getModel().get("promptsContent"));
		}
		// An empty result puts a "block" prompt of 无记录! on the model, so the caller doesn't add
		// one.
		if (allCounts == 0) {
			PagePrompts.outPagePrompts(model,"block", "无记录!");
		}
		this.allCounts = allCounts;
		pageCount = allCounts % pageSize == 0 ? allCounts / pageSize : allCounts / pageSize + 1;
	}

	/**
	 * Same as the two-argument form, but logs through the caller's logger.
	 */
	public void setAllCounts(int allCounts, ModelAndView model, Logger log) {
		if (StringUtils.isNotBlank((String) model.getModel().get("promptsContent"))) {
			log.debug("上一步提示消息【{}】", model.getModel().get("promptsContent"));
		}
		if (allCounts == 0) {
			PagePrompts.outPagePrompts(model,"block", "无记录!");
		}
		this.allCounts = allCounts;
		pageCount = allCounts % pageSize == 0 ? allCounts / pageSize : allCounts / pageSize + 1;
	}

	/**
	 * @return the pageCount
	 */
	public int getPageCount() {
		return pageCount;
	}

	/**
	 * @param pageCount
	 *            the pageCount to set
	 */
	public void setPageCount(int pageCount) {
		// Overrides the derived count until the next setAllCounts call recomputes it.
		this.pageCount = pageCount;
	}

}
