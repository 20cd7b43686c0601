/*
 * Holds one value-change request and its review. The request side records who the change is for,
 * its type, description and BigDecimal amount, and who applied and when. The review side records
 * the state, opinion, remark, time and reviewer. Instances are built empty or through a
 * 14-argument constructor, then read and updated through plain accessors that store values
 * unchanged. The begin_time and end_time accessors override base ones, so range bounds read
 * through a BaseForm reference come from this class.
 */
package com.ellelio.admin.web.deal.form;

import com.ellelio.admin.web.base.form.BaseForm;

import java.math.BigDecimal;

public class UserChangeValueForm extends BaseForm{

	private static final long serialVersionUID = 2044747705896306607L;
	
	/*
	 * 主键 ID
	 */
	private Long id;
	
	
	/**
	 * 真实名名称
	 */
	private String real_name;
	
	
	/*
	 * 帐号
	 */
	private String account;
	
	/*
	 * 用户 ID
	 */
	private Long user_id;
	
	
	/*
	 * 变更类型描述
	 */
	private String change_desc;
	
	
	/*
	 * 变更类型
	 * 
	 */
	private Integer change_type;
	
	
	/*
	 * 变更数值 
	 */
	private BigDecimal change_value;
	
	
	/*
	 * 变更申请用户 ID
	 */
	private Long apply_id;
	
	
	/*
	 * 变更申请用户名称
	 */
	private String apply_name;
	
	
	/*
	 * 创建时间
	 */
	private String create_time;
	
	
	/*
	 * 审核状态
	 * 
	 */
	private Integer aduit_state;
	
	
	
	/*
	 * 审核意见
	 * 
	 */
	private String aduit_description;
	
	
	/*
	 * 审核备注
	 */
	private String aduit_remark;
	
	
	/*
	 * 审核时间
	 */
	private String aduit_time;
	
	
	/*
	 * 审核人 ID
	 */
	private Long aduit_id;
	
	/*
	 * 审核人名称
	 */
	private String aduit_man;
	
	/**
	 * begin_time and end_time have no constructor parameter, so they stay null until setBegin_time
	 * or setEnd_time is called.
	 */
	private String begin_time;
	private String end_time;
	/**
	 * Leaves all 18 instance fields null, so a caller that builds the form empty must populate it
	 * through the setters.
	 */
	public UserChangeValueForm() {
	}

    /**
     * Takes 14 values in a fixed order. real_name, account, begin_time and end_time are not among
     * them and stay null until their setters run. Several neighbours share a type: apply_id and
     * aduit_id are both Long, and aduit_description and aduit_remark are both String. A swapped
     * argument therefore compiles and stores into the wrong field.
     */
    public UserChangeValueForm(
    	Long id,
    	Long user_id,
    	String change_desc,
    	Integer change_type,
    	BigDecimal change_value,
    	Long apply_id,
    	String apply_name,
    	String create_time,
    	Integer aduit_state,
    	String aduit_description,
    	String aduit_remark,
    	String aduit_time,
    	Long aduit_id,
    	String aduit_man
    ) {
        this.id = id;
        this.user_id = user_id;
        this.change_desc = change_desc;
        this.change_type = change_type;
        this.change_value = change_value;
        this.apply_id = apply_id;
        this.apply_name = apply_name;
        this.create_time = create_time;
        this.aduit_state = aduit_state;
        this.aduit_description = aduit_description;
        this.aduit_remark = aduit_remark;
        this.aduit_time = aduit_time;
        this.aduit_id = aduit_id;
        this.aduit_man = aduit_man;
    }

    public Long getId(){
        return this.id;
    }
    
    public void setId(Long id){
        this.id = id;
    }
    
    /**
     * real_name and account can only be filled through these setters, since neither constructor
     * assigns them.
     */
    public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public Long getUser_id(){
        return this.user_id;
    }
    
    public void setUser_id(Long user_id){
        this.user_id = user_id;
    }
	
    public String getChange_desc(){
        return this.change_desc;
    }
    
    public void setChange_desc(String change_desc){
        this.change_desc = change_desc;
    }
	
    public Integer getChange_type(){
        return this.change_type;
    }
    
    public void setChange_type(Integer change_type){
        this.change_type = change_type;
    }
	
    /**
     * change_value is stored as given, with its sign and scale. Nothing here checks it against
     * change_type.
     */
    public BigDecimal getChange_value(){
        return this.change_value;
    }
    
    public void setChange_value(BigDecimal change_value){
        this.change_value = change_value;
    }
	
    public Long getApply_id(){
        return this.apply_id;
    }
    
    public void setApply_id(Long apply_id){
        this.apply_id = apply_id;
    }
	
    public String getApply_name(){
        return this.apply_name;
    }
    
    public void setApply_name(String apply_name){
        this.apply_name = apply_name;
    }
	
    public String getCreate_time(){
        return this.create_time;
    }
    
    public void setCreate_time(String create_time){
        this.create_time = create_time;
    }
	
    /**
     * aduit_state is a raw Integer code with no range check. Setting it never fills aduit_time,
     * aduit_id or aduit_man, so each review field must be set on its own.
     */
    public Integer getAduit_state(){
        return this.aduit_state;
    }
    
    public void setAduit_state(Integer aduit_state){
        this.aduit_state = aduit_state;
    }
	
    public String getAduit_description(){
        return this.aduit_description;
    }
    
    public void setAduit_description(String aduit_description){
        this.aduit_description = aduit_description;
    }
	
    public String getAduit_remark(){
        return this.aduit_remark;
    }
    
    public void setAduit_remark(String aduit_remark){
        this.aduit_remark = aduit_remark;
    }
	
    public String getAduit_time(){
        return this.aduit_time;
    }
    
    public void setAduit_time(String aduit_time){
        this.aduit_time = aduit_time;
    }
	
    public Long getAduit_id(){
        return this.aduit_id;
    }
    
    public void setAduit_id(Long aduit_id){
        this.aduit_id = aduit_id;
    }
	
    public String getAduit_man(){
        return this.aduit_man;
    }
    
    public void setAduit_man(String aduit_man){
        this.aduit_man = aduit_man;
    }



	/**
	 * Returns this class's own begin_time, so a caller holding a BaseForm sees the bound set here.
	 * Nothing checks that it comes before end_time.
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
	 * Returns this class's end_time field, which is null until setEnd_time runs, because the
	 * constructor leaves it out.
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
