/*
 * Holds the figures shown for a member's upline in a club: identity, avatar, role, rebate and tip
 * totals, and downline counts. Unlike ClubMarqueInfo and ClubMemberInfo it does not extend
 * BaseForm, and it has no PR fields, claimed-rebate fields or win/lose fields. Each accessor
 * returns or assigns one field unchanged.
 */
package com.ellelio.admin.entity.club;

import java.math.BigDecimal;

//亲友圈成员上级信息
public class ClubMemberParentInfo
{
    private Integer club_id;//亲友圈ID
    private String club_name;//亲友圈名称
    private Integer user_id;//成员ID
    private String account_nickname;//账号昵称
    private Integer role_id;
    private String head_img_url;//头像地址
    /**
     * Both rebate fields are BigDecimal and null until set. The cumulative one is named all_rebate
     * here, whereas ClubMemberInfo and ClubNextPartnerInfo call it all_get_rebate, so copying
     * values between these types by property name leaves it unset.
     */
    private BigDecimal yesterday_rebate;//昨日返利
    private BigDecimal all_rebate;//累计返利
    private BigDecimal yesterday_play_num;//昨日打赏额度
    private BigDecimal all_play_num;//累计打赏额度
    /**
     * Primitive longs, so an unset count reads as 0 and is never null.
     */
    private long next_partner_num;//下级圈友数量
    private long next_user_num;// 下级人数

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

    public BigDecimal getYesterday_rebate() {
        return yesterday_rebate;
    }

    public void setYesterday_rebate(BigDecimal yesterday_rebate) {
        this.yesterday_rebate = yesterday_rebate;
    }

    public BigDecimal getAll_rebate() {
        return all_rebate;
    }

    public void setAll_rebate(BigDecimal all_rebate) {
        this.all_rebate = all_rebate;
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
}
