/*
 * Holds one account-ban record: the banned user's id, the reasons for disabling and re-enabling,
 * the operator, the release time and the ban status. It also carries identifying details, namely
 * the machine serial, mobile number and registration IP. It extends BaseForm, so the same object
 * can be bound from a request and used as a query parameter.
 */
package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

//封号玩家
public class StopPlayers extends BaseForm{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Despite its name, this holds the user id, and its property name is key_id.
	 */
	private Integer key_id;                  //用户ID
	private String disable_remark;		   //封号原因
	private String operator;		         //操作人
	private String enable_remark;			//解封原因
	/**
	 * This is java.sql.Timestamp and stays null until set.
	 */
	private Timestamp release_time;					//解封时间
	/**
	 * This is boxed, so null differs from any status value. The status codes are not defined in
	 * this class.
	 */
	private Integer disable_status;	                 //封号状态
	/**
	 * The machine serial, mobile number and register_ip are plain strings, stored as given with no
	 * format checks.
	 */
	private String machine_serial;  //机器码
	private String mobile; //手机号
    private String register_ip; // ip

    public Integer getKey_id() {
		return key_id;
	}
	public void setKey_id(Integer key_id) {
		this.key_id = key_id;
	}
	public String getDisable_remark() {
		return disable_remark;
	}
	public void setDisable_remark(String disable_remark) {
		this.disable_remark = disable_remark;
	}
	
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	
	public String getEnable_remark() {
		return enable_remark;
	}
	public void setEnable_remark(String enable_remark) {
		this.enable_remark = enable_remark;
	}
	
	public Timestamp getRelease_time() {
		return release_time;
	}
	public void setRelease_time(Timestamp release_time) {
		this.release_time = release_time;
	}
	
	public Integer getDisable_status() {
		return disable_status;
	}
	public void setDisable_status(Integer disable_status) {
		this.disable_status = disable_status;
	}
    public String getMachine_serial() {
        return machine_serial;
    }

    public void setMachine_serial(String machine_serial) {
        this.machine_serial = machine_serial;
    }



    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRegister_ip() {
        return register_ip;
    }

    public void setRegister_ip(String register_ip) {
        this.register_ip = register_ip;
    }
}
