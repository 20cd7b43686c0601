/*
 * Holds one member's account record as a mutable bean: identity and contact fields, verification
 * and status codes, login-failure data and several times. Each value is stored exactly as given,
 * with no parsing or checks. Values go in through the empty constructor plus setters, or through
 * the all-field constructor, and come out through the getters unchanged. The begin_time and
 * end_time accessors override ones declared above this class, so code holding a BaseForm reference
 * reads these two bounds from this class's own fields.
 */
package com.ellelio.admin.web.deal.form;

import com.ellelio.admin.web.base.form.BaseForm;

public class MemberForm extends BaseForm{

	/**
	 * Fixed serialization identifier. Java serialization compares it when reading an instance
	 * back, so keeping it unchanged keeps earlier serialized forms readable.
	 */
	private static final long serialVersionUID = 2383001778364784413L;

	/**
	 * Numeric and state fields use wrapper types, so an absent value stays null. Unboxing one of
	 * them into an int or long throws NullPointerException when it is null.
	 */
	private Long id;
	private String user_no;
	private Integer version;
	private String real_name;
	private String mobile;
	private String account;
	private String email;
	private String identify_no;
	/**
	 * mobile_state, email_state and identify_no_state are raw integer codes with no range check.
	 * Any Integer, including null, is stored.
	 */
	private Integer mobile_state;
	private Integer email_state;
	private Integer identify_no_state;
	private String pay_password;
	private String password;
	private String register_ip;
	/**
	 * All time fields are plain strings stored as given, so no format is enforced. Any comparison
	 * on them is textual unless a caller parses them first.
	 */
	private String register_time;
	private Integer user_status;
	/**
	 * error_num and error_time are stored independently, so setting one never updates the other.
	 */
	private Integer error_num;
	private String error_time;
	private String last_login_time;
	private String begin_time;
	private String end_time;
	
    /**
     * Leaves every field null, so a caller that builds the form empty must fill it through the
     * setters.
     */
    public MemberForm() {
    }

    /**
     * Assigns all 21 fields in a fixed order. Most neighbouring parameters share a type; for
     * example real_name, mobile, account and email are all String. Swapping two arguments
     * therefore still compiles and silently stores values in the wrong fields, so callers must
     * follow this exact order.
     */
    public MemberForm(
    	Long id,
    	String user_no,
    	Integer version,
    	String real_name,
    	String mobile,
    	String account,
    	String email,
    	String identify_no,
    	Integer mobile_state,
    	Integer email_state,
    	Integer identify_no_state,
    	String pay_password,
    	String password,
    	String register_ip,
    	String register_time,
    	Integer user_status,
    	Integer error_num,
    	String error_time,
    	String last_login_time,
    	String begin_time,
    	String end_time
    ) {
        this.id = id;
        this.user_no = user_no;
        this.version = version;
        this.real_name = real_name;
        this.mobile = mobile;
        this.account = account;
        this.email = email;
        this.identify_no = identify_no;
        this.mobile_state = mobile_state;
        this.email_state = email_state;
        this.identify_no_state = identify_no_state;
        this.pay_password = pay_password;
        this.password = password;
        this.register_ip = register_ip;
        this.register_time = register_time;
        this.user_status = user_status;
        this.error_num = error_num;
        this.error_time = error_time;
        this.last_login_time = last_login_time;
        this.begin_time = begin_time;
        this.end_time = end_time;
    }

    public Long getId(){
        return this.id;
    }
    
    public void setId(Long id){
        this.id = id;
    }
	
    public String getUser_no(){
        return this.user_no;
    }
    
    public void setUser_no(String user_no){
        this.user_no = user_no;
    }
	
    public Integer getVersion(){
        return this.version;
    }
    
    public void setVersion(Integer version){
        this.version = version;
    }
	
    public String getReal_name(){
        return this.real_name;
    }
    
    public void setReal_name(String real_name){
        this.real_name = real_name;
    }
	
    public String getMobile(){
        return this.mobile;
    }
    
    public void setMobile(String mobile){
        this.mobile = mobile;
    }
	
    public String getAccount(){
        return this.account;
    }
    
    public void setAccount(String account){
        this.account = account;
    }
	
    public String getEmail(){
        return this.email;
    }
    
    public void setEmail(String email){
        this.email = email;
    }
	
    public String getIdentify_no(){
        return this.identify_no;
    }
    
    public void setIdentify_no(String identify_no){
        this.identify_no = identify_no;
    }
	
    public Integer getMobile_state(){
        return this.mobile_state;
    }
    
    public void setMobile_state(Integer mobile_state){
        this.mobile_state = mobile_state;
    }
	
    public Integer getEmail_state(){
        return this.email_state;
    }
    
    public void setEmail_state(Integer email_state){
        this.email_state = email_state;
    }
	
    public Integer getIdentify_no_state(){
        return this.identify_no_state;
    }
    
    public void setIdentify_no_state(Integer identify_no_state){
        this.identify_no_state = identify_no_state;
    }
	
    public String getPay_password(){
        return this.pay_password;
    }
    
    public void setPay_password(String pay_password){
        this.pay_password = pay_password;
    }
	
    public String getPassword(){
        return this.password;
    }
    
    public void setPassword(String password){
        this.password = password;
    }
	
    public String getRegister_ip(){
        return this.register_ip;
    }
    
    public void setRegister_ip(String register_ip){
        this.register_ip = register_ip;
    }
	
    public String getRegister_time(){
        return this.register_time;
    }
    
    public void setRegister_time(String register_time){
        this.register_time = register_time;
    }
	
    public Integer getUser_status(){
        return this.user_status;
    }
    
    public void setUser_status(Integer user_status){
        this.user_status = user_status;
    }
	
    public Integer getError_num(){
        return this.error_num;
    }
    
    public void setError_num(Integer error_num){
        this.error_num = error_num;
    }
	
    public String getError_time(){
        return this.error_time;
    }
    
    public void setError_time(String error_time){
        this.error_time = error_time;
    }
	
    public String getLast_login_time(){
        return this.last_login_time;
    }
    
    public void setLast_login_time(String last_login_time){
        this.last_login_time = last_login_time;
    }

	/**
	 * Overrides the base accessor, so a read through a BaseForm reference returns this class's
	 * begin_time field.
	 */
	@Override
	public String getBegin_time() {
		return begin_time;
	}

	@Override
	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
		
	}

	/**
	 * Works the same way as getBegin_time: the end bound comes from this class's end_time field.
	 * Nothing checks that it falls after begin_time.
	 */
	@Override
	public String getEnd_time() {
		return end_time;
	}
	
	@Override
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
		
	}
	
	

}
