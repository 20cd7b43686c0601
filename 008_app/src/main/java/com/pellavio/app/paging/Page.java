/*
 * Holds one page of query results with its total row count, its 1-based page index and its page
 * size, and derives navigation flags and a page count from these.
 */
package com.pellavio.app.paging;

import java.util.List;

public class Page<T> {
	
    public static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * 每页的记录数
     */
    private int pageSize;

    /**
     * 页内记录
     */
    private List<T> items;

    /**
     * 总记录数
     */
    private int totalCount;

    /**
     * 当前页数
     */
    private int index;

    /**
     * 构造函数
     * 
     * @param items 数据列表
     * @param totalCount 总条数
     * @param index 当前页
     * @param pageSize 每页的记录数
     */
    public Page(List<T> items, int totalCount, int index, int pageSize) 
	{

        this.items = items;
        this.index = index;
        this.totalCount = totalCount;
        this.pageSize = pageSize;
    }

    /**
     * 是否存在上一页
     * 
     * @return boolean
     */
    public boolean isHasPre() 
	{
        // With a 1-based index, only page 1 reports no previous page.
        return index != 1;
    }

    /**
     * 是否存在下一页
     * 
     * @return boolean
     */
    public boolean isHasNext() 
	{
        // With pageSize 10 and totalCount 25, page 2 gives 20 < 25, so true, and page 3 gives 30,
        // so false.
        return index * pageSize < totalCount;
    }

    /**
     * 总页数
     * 
     * @return 总页数
     */
    public int getMaxPageNo() 
	{
        // The page count rounds up: 25 rows at 10 per page is 2 with remainder 5, so 3 pages. A
        // pageSize of 0 throws ArithmeticException.
        if (totalCount % pageSize == 0) 
		{
            return totalCount / pageSize;
        }
		
        return totalCount / pageSize + 1;
    }

    public List<T> getItems() 
	{
        return items;
    }

    public int getIndex() 
	{
        return index;
    }

    public int getTotalCount() 
	{
        return totalCount;
    }

    public int getPageSize() 
	{
        return pageSize;
    }
}
