/*
 * MyBatis mapper for ban amount statistics; one BanStatisticsDto is the filter, another the
 * result.
 */
package com.ellelio.admin.dao.sub.read;

import com.ellelio.admin.entity.sys.BanStatisticsDto;

public interface BanUserReadDao {

    /**
     * 查询金额统计
     * @param banUserDto
     * @return
     */
    BanStatisticsDto getBanStatistics(BanStatisticsDto banUserDto);
}
