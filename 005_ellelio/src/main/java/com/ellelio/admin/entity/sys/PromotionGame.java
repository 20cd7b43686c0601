/*
 * Represents a promoted user's place in the promotion tree: the user id and creation time,
 * ancestor ids from level zero to level three, plus search flags, mobile, recharge amount, ban
 * status and a remark. It extends BaseForm and adds only plain accessors, so the ancestor ids are
 * not checked for consistency with one another.
 */
package com.ellelio.admin.entity.sys;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class PromotionGame extends BaseForm{ // 推广用户关系

    private static final long serialVersionUID = 1L;

    private Integer user_id; 	            // 用户id
    private Timestamp  create_time; 	    // 创建时间

    /**
     * Each ancestor level has its own boxed id that can be null, so a user with fewer ancestors
     * can leave some of these fields empty.
     */
    private Integer promotion_zero_id;      // 上级0的id
    private Integer promotion_first_id; 	   // 上级1的id
    private Integer promotion_second_id; 	        // 上级2的id
    private Integer promotion_third_id; 	         // 上级3的id
    
    /**
     * This which_one also lists 2 for line management, one more option than PromotionAgentList
     * describes for its field of the same name.
     */
    private Integer which_one;//0代理线的总余额，1代理线的总返佣；2代理线管理
    
    private Integer search_flag; 		// 搜索方式  0：代表查询全部数据（默认）  1：精准查询

    private String mobile;               // 手机号
    /**
     * pay_amount is an Integer here, so it tops out at 2147483647, while PrUserTeamInfo and
     * PrUserTeamReportDto keep their amounts as long values.
     */
    private Integer pay_amount;          //充值金额
    /**
     * Boxed, so null differs from 0; no setter limits it to 0 or 1.
     */
    private Integer disable_status;      //封禁状态 0-正常 1-封禁/禁止提现
    
    private String remark;//备注说明
    
    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Timestamp getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Timestamp create_time) {
        this.create_time = create_time;
    }

    public Integer getPromotion_zero_id() {
        return promotion_zero_id;
    }

    public void setPromotion_zero_id(Integer promotion_zero_id) {
        this.promotion_zero_id = promotion_zero_id;
    }

    public Integer getPromotion_first_id() {
        return promotion_first_id;
    }

    public void setPromotion_first_id(Integer promotion_first_id) {
        this.promotion_first_id = promotion_first_id;
    }

    public Integer getPromotion_second_id() {
        return promotion_second_id;
    }

    public void setPromotion_second_id(Integer promotion_second_id) {
        this.promotion_second_id = promotion_second_id;
    }

    public Integer getPromotion_third_id() {
        return promotion_third_id;
    }

    public void setPromotion_third_id(Integer promotion_third_id) {
        this.promotion_third_id = promotion_third_id;
    }

    public Integer getWhich_one() {
        return which_one;
    }

    public void setWhich_one(Integer which_one) {
        this.which_one = which_one;
    }

    public Integer getSearch_flag() {
        return search_flag;
    }

    public void setSearch_flag(Integer search_flag) {
        this.search_flag = search_flag;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(Integer pay_amount) {
        this.pay_amount = pay_amount;
    }

    public Integer getDisable_status() {
        return disable_status;
    }

    public void setDisable_status(Integer disable_status) {
        this.disable_status = disable_status;
    }

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
    
    
}
