/*
 * Carries one member's view of a club for display: identity and avatar, PR code and rate, role,
 * money figures for rebates, tips and game results, and counts of downline members. Every accessor
 * is a plain read or write of one field, with no validation, rounding or defaults. The amounts
 * arrive already computed elsewhere, and nothing in the class links one figure to another, so for
 * example all_get_rebate is not kept in step with the daily rebate values.
 */
package com.ellelio.admin.entity.club;

import com.ellelio.admin.web.base.form.BaseForm;

import java.math.BigDecimal;

//亲友圈成员信息
public class ClubMemberInfo extends BaseForm {
    private Integer club_id;//亲友圈ID
    private String club_name;//亲友圈名称
    private Integer user_id;//成员ID
    private Integer pr_code;//pr码
    /**
     * An Integer with no scale applied here; any conversion into a fraction, and any null check,
     * is left to the code that reads it.
     */
    private Integer pr_rate;//打赏比例（整数）
    private String account_nickname;//账号昵称
    private Integer role_id;
    private Integer role_status;//佣金权限（是否带下属）
    private String head_img_url;//头像地址
    /**
     * Money figures are BigDecimal and start as null, not zero, so summing them without a null
     * check throws NullPointerException; compare them with compareTo, since equals also compares
     * scale and treats 1.0 and 1.00 as unequal.
     */
    private BigDecimal yesterday_rebate;//昨日返利
    private BigDecimal all_get_rebate;//累计返利
    private BigDecimal yesterday_get_rebate;//昨日领取
    private BigDecimal today_get_rebate;//今日领取
    /**
     * Both downline counts are primitive longs, so an unset count reads as 0 and can never be
     * null, unlike the Long win/lose fields below.
     */
    private long next_partner_num;//下级圈友数量
    private long next_user_num;// 下级人数
    /**
     * Long rather than the BigDecimal used by the same-named fields of ClubNextUserInfo; a null
     * here throws NullPointerException when unboxed, for example in arithmetic with a long.
     */
    private Long yesterday_winlose; //昨日游戏赢分(成员亲友圈总利润)
    private Long today_winlose; //今日游戏输赢(成员亲友圈总利润)
    /**
     * Tip amounts are BigDecimal like the rebate fields, and they are null until set.
     */
    private BigDecimal yesterday_play_num;//昨日打赏额度
    private BigDecimal all_play_num;//累计打赏额度

    public Integer getClub_id() {
        return club_id;
    }

    public void setClub_id(Integer club_id) {
        this.club_id = club_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public BigDecimal getYesterday_rebate() {
        return yesterday_rebate;
    }

    public void setYesterday_rebate(BigDecimal yesterday_rebate) {
        this.yesterday_rebate = yesterday_rebate;
    }

    public BigDecimal getAll_get_rebate() {
        return all_get_rebate;
    }

    public void setAll_get_rebate(BigDecimal all_get_rebate) {
        this.all_get_rebate = all_get_rebate;
    }

    public BigDecimal getYesterday_get_rebate() {
        return yesterday_get_rebate;
    }

    public void setYesterday_get_rebate(BigDecimal yesterday_get_rebate) {
        this.yesterday_get_rebate = yesterday_get_rebate;
    }

    public BigDecimal getToday_get_rebate() {
        return today_get_rebate;
    }

    public void setToday_get_rebate(BigDecimal today_get_rebate) {
        this.today_get_rebate = today_get_rebate;
    }

    public Long getYesterday_winlose() {
        return yesterday_winlose;
    }

    public void setYesterday_winlose(Long yesterday_winlose) {
        this.yesterday_winlose = yesterday_winlose;
    }

    public String getAccount_nickname() {
        return account_nickname;
    }

    public void setAccount_nickname(String account_nickname) {
        this.account_nickname = account_nickname;
    }

    public Integer getRole_id() {
        return role_id;
    }

    public void setRole_id(Integer role_id) {
        this.role_id = role_id;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public Integer getRole_status() {
        return role_status;
    }

    public void setRole_status(Integer role_status) {
        this.role_status = role_status;
    }

    public Long getToday_winlose() {
        return today_winlose;
    }

    public void setToday_winlose(Long today_winlose) {
        this.today_winlose = today_winlose;
    }

    public long getNext_partner_num() {
        return next_partner_num;
    }

    public void setNext_partner_num(long next_partner_num) {
        this.next_partner_num = next_partner_num;
    }

    public long getNext_user_num() {
        return next_user_num;
    }

    public void setNext_user_num(long next_user_num) {
        this.next_user_num = next_user_num;
    }

    public String getClub_name() {
        return club_name;
    }

    public void setClub_name(String club_name) {
        this.club_name = club_name;
    }

    public Integer getPr_code() {
        return pr_code;
    }

    public void setPr_code(Integer pr_code) {
        this.pr_code = pr_code;
    }

    public BigDecimal getYesterday_play_num() {
        return yesterday_play_num;
    }

    public void setYesterday_play_num(BigDecimal yesterday_play_num) {
        this.yesterday_play_num = yesterday_play_num;
    }

    public BigDecimal getAll_play_num() {
        return all_play_num;
    }

    public void setAll_play_num(BigDecimal all_play_num) {
        this.all_play_num = all_play_num;
    }

    public Integer getPr_rate() {
        return pr_rate;
    }

    public void setPr_rate(Integer pr_rate) {
        this.pr_rate = pr_rate;
    }
}
