/*
 * Holds the filters for a phone-recall user search: user and gifted-user ids, mobile number, total
 * top-up, channel, a last-login time range, order status and a redirect flag. Because it extends
 * BaseForm, the same object also carries paging, a begin/end time range and a sort field. Values
 * go in and out only through plain getters and setters, with no checks or conversion.
 */
package com.ellelio.admin.web.active.phonerecall.form;

import com.ellelio.admin.web.base.form.BaseForm;

/**
 * The property names come from the accessors, so they keep their underscores: setUser_id makes a
 * property named user_id.
 */
public class PhonerecallUserForm extends BaseForm {

    private static final long serialVersionUID = -5772530588521325619L;
    /**
     * These fields use boxed types, so they stay null when nothing sets them. BaseForm's int
     * fields, by contrast, fall back to 0.
     */
    private Integer user_id;// 用户ID
    private Integer give_user_id;// 赠送用户ID
    private String account_mobile;// 手机号
    private Integer total_pay;// 总充值
    private String channel_id;// 渠道id
    private String channel_name;//渠道
    private String last_login_time_begin;// 最后登录开始时间
    private String last_login_time_end;// 最后登录结束时间
    private Integer order_status;// 订单状态
    private Integer is_redirect;// 是否续登次留

    public Integer getUser_id() {
		return user_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public Integer getGive_user_id() {
		return give_user_id;
	}

	public void setGive_user_id(Integer give_user_id) {
		this.give_user_id = give_user_id;
	}

	public String getAccount_mobile() {
		return account_mobile;
	}

	public void setAccount_mobile(String account_mobile) {
		this.account_mobile = account_mobile;
	}

	public Integer getTotal_pay() {
		return total_pay;
	}

	public void setTotal_pay(Integer total_pay) {
		this.total_pay = total_pay;
	}

	public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getLast_login_time_begin() {
        return last_login_time_begin;
    }

    public void setLast_login_time_begin(String last_login_time_begin) {
        this.last_login_time_begin = last_login_time_begin;
    }

    public String getLast_login_time_end() {
        return last_login_time_end;
    }

    public void setLast_login_time_end(String last_login_time_end) {
        this.last_login_time_end = last_login_time_end;
    }

    public Integer getOrder_status() {
        return order_status;
    }

    public void setOrder_status(Integer order_status) {
        this.order_status = order_status;
    }

    public Integer getIs_redirect() {
        return is_redirect;
    }

    public void setIs_redirect(Integer is_redirect) {
        this.is_redirect = is_redirect;
    }

}
