package com.pellavio.app.paging;

public class PageUtil 
{

	/**
	 * 获取分页开始行
	 * 
	 * @param pageNumber 当前页码
	 * @param pageSize 分页大小
	 * @return 开始行
	 */
    public static int getPageStart(int pageNumber, int pageSize) 
	{
        // pageNumber is 1-based. Page 3 with size 10 starts at row 20, and page 1 starts at row 0.
        return (pageNumber - 1) * pageSize;
    }
}
