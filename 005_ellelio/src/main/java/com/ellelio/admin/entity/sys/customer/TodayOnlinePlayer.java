/*
 * Carries one day's online-player figures for a report: an average and a peak, each given as a
 * whole and split into an Android part and an iOS part. All six Integer fields start as null.
 * Nothing here checks that the platform parts add up to the whole, or that a peak is at least its
 * average.
 */
package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;

public class TodayOnlinePlayer extends BaseForm{

    /**
     * The serialization version stays 1L across edits; changing it makes data serialized under the
     * old value unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The averages are Integer, so a fractional average such as 12.5 must be rounded or truncated
     * before it is set.
     */
    private Integer avg_online_count;//平均在线人数
    private Integer avg_online_count_andriod;//android端在线人数
    private Integer avg_online_count_ios;//ios端在线人数
    private Integer top_online_count;//最高在线人数
    private Integer top_online_count_andriod;//最高android端在线人数
    private Integer top_online_count_ios;//最高ios端在线人数

    public Integer getAvg_online_count() {
        return avg_online_count;
    }

    public void setAvg_online_count(Integer avg_online_count) {
        this.avg_online_count = avg_online_count;
    }

    public Integer getAvg_online_count_andriod() {
        return avg_online_count_andriod;
    }

    public void setAvg_online_count_andriod(Integer avg_online_count_andriod) {
        this.avg_online_count_andriod = avg_online_count_andriod;
    }

    public Integer getAvg_online_count_ios() {
        return avg_online_count_ios;
    }

    public void setAvg_online_count_ios(Integer avg_online_count_ios) {
        this.avg_online_count_ios = avg_online_count_ios;
    }

    public Integer getTop_online_count() {
        return top_online_count;
    }

    public void setTop_online_count(Integer top_online_count) {
        this.top_online_count = top_online_count;
    }

    public Integer getTop_online_count_andriod() {
        return top_online_count_andriod;
    }

    public void setTop_online_count_andriod(Integer top_online_count_andriod) {
        this.top_online_count_andriod = top_online_count_andriod;
    }

    public Integer getTop_online_count_ios() {
        return top_online_count_ios;
    }

    public void setTop_online_count_ios(Integer top_online_count_ios) {
        this.top_online_count_ios = top_online_count_ios;
    }
}
