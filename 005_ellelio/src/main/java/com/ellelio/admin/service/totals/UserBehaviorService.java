/*
 * Serves paged user-behaviour rows, plus a behaviour summary for a time range, from the injected
 * DAO.
 */
package com.ellelio.admin.service.totals;

import com.ellelio.admin.dao.log.readwrite.UserBehaviorReadDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.total.UserBehaviorDto;
import com.ellelio.admin.entity.total.UserBehaviorStat;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserBehaviorService {

    @Autowired
    private UserBehaviorReadDao dao;

    public BasePageEntity<UserBehaviorDto> getUserBehavior(UserBehaviorDto dto) {
        // A page size of 0 defaults to 20, and page number 0 is treated as page 1. For example,
        // page 3 with size 0 gives offset 40 and limit 20, while pages 0 and 1 both start at 0.
        int pageBegin = dto.getPageNo()==0?0:(dto.getPageNo()-1)*(dto.getPageSize()==0?20:dto.getPageSize());
        int pageEnd =dto.getPageSize()==0?20:dto.getPageSize();
        // The total comes from a separate count query, so paging uses the full match count rather
        // than the size of one page.
        int allCounts = dao.getUserBehaviorCount(dto);
        List<UserBehaviorDto> resultList = dao.getUserBehavior(pageBegin, pageEnd, dto);
        BasePageEntity<UserBehaviorDto> pageInfo = new BasePageEntity<>();
        int currentPage = dto.getPageNo()==0?1:dto.getPageNo();
        int pageSize =dto.getPageSize()==0?20:dto.getPageSize();
        pageInfo.setPageEnity(currentPage, pageSize, allCounts, resultList);
        return pageInfo;
    }

    public List<UserBehaviorStat> getUserBehaviorStat(String begin_time, String end_time){
        return dao.getUserBehaviorStat(begin_time, end_time);
    }
}
