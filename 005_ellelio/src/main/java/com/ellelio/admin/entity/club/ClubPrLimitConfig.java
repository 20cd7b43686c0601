/*
 * Holds a club's PR settings: an upper limit on PR rates, the largest rate a downline may be
 * given, the number of digits used for tip rates, and a switch for the sub-club feature. Apart
 * from club_name every field is an Integer, so each reads null until set. No accessor checks that
 * child_rate stays within parent_rate.
 */
package com.ellelio.admin.entity.club;

import com.ellelio.admin.web.base.form.BaseForm;

public class ClubPrLimitConfig extends BaseForm {

    /**
     * The record's own identifier, distinct from club_id; it is null until assigned.
     */
    private Integer id;
    private Integer club_id;
    private String club_name;
    //pr配置上限
    private Integer parent_rate;
    //下级pr最大配置比例
    private Integer child_rate;
    //打赏比例位数
    private Integer position_num;
    //是否开启子圈功能
    private Integer open_switch;

    public Integer getClub_id() {
        return club_id;
    }

    public void setClub_id(Integer club_id) {
        this.club_id = club_id;
    }

    public Integer getParent_rate() {
        return parent_rate;
    }

    public void setParent_rate(Integer parent_rate) {
        this.parent_rate = parent_rate;
    }

    public Integer getChild_rate() {
        return child_rate;
    }

    public void setChild_rate(Integer child_rate) {
        this.child_rate = child_rate;
    }

    public Integer getPosition_num() {
        return position_num;
    }

    public void setPosition_num(Integer position_num) {
        this.position_num = position_num;
    }

    public String getClub_name() {
        return club_name;
    }

    public void setClub_name(String club_name) {
        this.club_name = club_name;
    }

    public Integer getId() { return id; }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOpen_switch() {
        return open_switch;
    }

    public void setOpen_switch(Integer open_switch) {
        this.open_switch = open_switch;
    }
}
