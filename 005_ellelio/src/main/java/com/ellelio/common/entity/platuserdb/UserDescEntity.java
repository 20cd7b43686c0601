/*
 * Holds one user's descriptive profile as a serializable value object: identity number, real name,
 * gender, birthday, address, job, the time a mobile was bound, and three alipay_ fields. The only
 * state is the private fields. Each getter returns its field and each setter overwrites it, with
 * no validation or copying. The eight-argument constructor fills the core profile, while
 * alipay_no, alipay_name and check_binding_alipay are set only through their setters.
 */
package com.ellelio.common.entity.platuserdb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 用户描述信息
 * user_id: 用户ID
 * binding_mobile_time: 用户绑定手机的时间
 * user_gender: 用户的性别
 * user_identity: 用户身份证号
 * user_address: 地址
 * user_job: 用户的职业
 */
public class UserDescEntity implements Serializable {

    /**
     * Pins the serialized form of this class; changing it makes previously serialized instances
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1584358250289064016L;

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Timestamp getBinding_mobile_time() {
        return binding_mobile_time;
    }

    public void setBinding_mobile_time(Timestamp binding_mobile_time) {
        this.binding_mobile_time = binding_mobile_time;
    }

    /**
     * Returns the gender as a nullable Integer, so unboxing it into an int throws
     * NullPointerException when it was never set.
     */
    public Integer getUser_gender() {
        return user_gender;
    }

    public void setUser_gender(Integer user_gender) {
        this.user_gender = user_gender;
    }

    public String getUser_identity() {
        return user_identity;
    }

    public void setUser_identity(String user_identity) {
        this.user_identity = user_identity;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public Timestamp getUser_birthday() {
        return user_birthday;
    }

    public void setUser_birthday(Timestamp user_birthday) {
        this.user_birthday = user_birthday;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getUser_job() {
        return user_job;
    }

    public void setUser_job(String user_job) {
        this.user_job = user_job;
    }

    /**
     * These fields are declared after their accessors, which changes nothing, because default
     * serialization matches fields by name, not position.
     */
    private Integer user_id;
    private Timestamp binding_mobile_time;
    private Integer user_gender;
    private String user_identity;
    private String real_name;
    private Timestamp user_birthday;
    private String user_address;
    private String user_job;

    /**
     * The constructor does not cover these three fields, so they stay null until their setters are
     * called.
     */
    private String alipay_no;
    private String alipay_name;
    private Integer check_binding_alipay;

    /**
     * This is the only constructor the class declares, so there is no no-argument constructor and
     * every instance must be built with all eight values, any of which may be null.
     */
    public UserDescEntity(Integer user_id, Timestamp binding_mobile_time, Integer user_gender, String user_identity, String real_name,
            Timestamp user_birthday, String user_address, String user_job) {
        super();
        this.user_id = user_id;
        this.binding_mobile_time = binding_mobile_time;
        this.user_gender = user_gender;
        this.user_identity = user_identity;
        this.real_name = real_name;
        this.user_birthday = user_birthday;
        this.user_address = user_address;
        this.user_job = user_job;
    }

    public String getAlipay_no() {
        return alipay_no;
    }

    public void setAlipay_no(String alipay_no) {
        this.alipay_no = alipay_no;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public Integer getCheck_binding_alipay() {
        return check_binding_alipay;
    }

    public void setCheck_binding_alipay(Integer check_binding_alipay) {
        this.check_binding_alipay = check_binding_alipay;
    }

}
