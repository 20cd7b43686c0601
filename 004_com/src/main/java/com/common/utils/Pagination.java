/*
 * Holds one page of query results with the counts needed to page through them, and renders the
 * pager markup. Call setPageSize before setTotal, because setTotal works out sumPage from whatever
 * page size is set at that moment. getPageTool reads page, sumPage and total and asks
 * getPageNumList for the window of page numbers to show. It then emits HTML whose links call a
 * client-side loadGrid function with the target page.
 */
package com.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单分页
 */
public class Pagination<T> {
	//总记录数 
	private Integer total = 0;
	//数据
	private List<T> rows = new ArrayList<T>();
	//当前页
	private Integer page = 1;
	//每页显示条数
	private Integer pageSize = 15;
	//总页数
	private Integer sumPage = 1;

	/**
	 * Maximum number of page links shown at once; getPageNumList centres a window of this size on
	 * the current page.
	 */
	private int pageListSize = 9;
	/**
	 * Reused buffer that getPageNumList clears and refills on every call, so a list given to
	 * setPageNumList is replaced on the next read.
	 */
	private List<Integer> pageNumList = new ArrayList<Integer>();
	
	//分页标签
	private String pageTool;

	private boolean isQueryCache=false;
	public String getPageTool() {
		// Returns an empty string unless total is positive and ValidationUtil reports the rows as
		// non-empty.
		if (getTotal() > 0 && !ValidationUtil.isNullCollection(getRows())) {
			StringBuffer pageTools = new StringBuffer(new StringBuilder("<div style=\"margin: 10px 0px 0px 0px;\" class=\"pull-left\">当前")
					.append("<span style=\"color:green\">").append(getPage()).append("/").append(getSumPage()).append("</span>,总共")
					.append("<span style=\"color:green\">").append(getTotal()).append("</span>").append("条数据</div>").toString());
			pageTools.append(" <ul style=\"margin:10px 0px 0px 0px;\" class=\"pagination pull-right\">");
			// The previous link appears only from page 2 on; the next link below appears only
			// while page+1 does not exceed sumPage.
			if(1 <= getPage()-1)
				pageTools.append(new StringBuilder("<li><a href=\"javascript:loadGrid(").append(getPage()-1).append(");\">上一页</a></li>").toString());
			List<Integer> pageList = getPageNumList();
			for(int p: pageList){
				if(p==getPage()){
					pageTools.append(new StringBuilder("<li><a style=\"background-color: #3276b1;border-color: #2c699d;color: #fff;\" href=\"javascript:loadGrid(").append(p).append(");\">").append(p).append("</a></li>").toString());
				}else{
					pageTools.append(new StringBuilder("<li><a href=\"javascript:loadGrid(").append(p).append(");\">").append(p).append("</a></li>").toString());
				}
			}
			if(getSumPage()>=getPage()+1)
				pageTools.append(new StringBuilder("<li><a href=\"javascript:loadGrid(").append(getPage()+1).append(");\">下一页</a></li>").toString());
			pageTools.append(" </ul>");
			pageTool = pageTools.toString();
		}else{
			pageTool = "";
		}
		return pageTool;
	}
	/**
	 * 计算总页数
	 * @param recordCount 总记录数
	 * @param size 每页显示条数
	 * @return   总页数 
	 */
	public static int getPageCount(int recordCount, int size){
		// Ceiling division: 31 records at size 15 give 2 with remainder 1, so 3 pages. A size of
		// zero makes the division throw ArithmeticException.
		int pageCount = recordCount / size;
		if(recordCount % size > 0){
			pageCount = pageCount + 1;
		}
		return pageCount;
	}
	public void setPageNumList(List<Integer> pageNumList) {
		this.pageNumList = pageNumList;
	}
	public Integer getTotal() {
		return total;
	}
	public Pagination<T> setTotal(Integer total) {
		this.total = total;
		// A later setPageSize leaves sumPage out of date until setTotal runs again.
		this.setSumPage(getPageCount(total,getPageSize()));
		return this;
	}
	public List<T> getRows() {
		return rows;
	}
	public Pagination<T> setRows(List<T> rows) {
		this.rows = rows;
		return this;
	}
	
	public Integer getPage() {
		return page;
	}
	
	public boolean isQueryCache() {
		return isQueryCache;
	}
	public Pagination<T> setQueryCache(boolean isQueryCache) {
		this.isQueryCache = isQueryCache;
		return this;
	}
	public Pagination<T> setPage(Integer page) {
		this.page = page;
		return this;
	}
	public Integer getPageSize() {
		return pageSize;
	}
	public Pagination<T> setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
		return this;
	}
	public Integer getSumPage() {
		return sumPage;
	}
	public Pagination<T> setSumPage(Integer sumPage) {
		this.sumPage = sumPage;
		return this;
	}
	
	public List<Integer> getPageNumList() {
		pageNumList.removeAll(pageNumList);
		int totalPage = getSumPage();
		// With pageListSize 9, halfSize is 4. For 20 pages, page 2 gives 1..9 (pinned to the
		// start), page 18 gives 12..20 (pinned to the end, since 20-18 < 4), and page 10 gives
		// 6..14.
		if(totalPage > pageListSize){
			//半个分页的大小
			int halfSize = pageListSize/2;
			int first=1,end=1;
			if(getPage()-halfSize<1){
				first = 1;
				end = pageListSize;
			}else if(totalPage-getPage()<halfSize){
				first = totalPage-pageListSize+1;
				end = totalPage;
			}else{
				first=getPage()-halfSize;
				end=getPage()+halfSize;
			}
			for(int i=first;i<=end;i++){
				pageNumList.add(i);
			}
		}else{
			// When every page fits in the window, all numbers 1..sumPage are listed.
			for(int i=0;i<totalPage;i++){
				pageNumList.add(i+1);
			}
		}
		return pageNumList;
	}
}
