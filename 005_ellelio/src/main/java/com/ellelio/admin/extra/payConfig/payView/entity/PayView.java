/*
 * Holds one pay view record as plain fields with getters and setters, and can build an edited copy
 * of a record in one step. The copying constructor first takes every field from an existing
 * instance when one is given. It then overwrites every field except id, create_time and
 * update_time with the supplied values, so those three carry over only through the copy. With a
 * null source they stay at 0 and null. toString renders the fields in Commons Lang short-prefix
 * style for logging.
 */
package com.ellelio.admin.extra.payConfig.payView.entity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class PayView {
  
  /**
   * Record key; it is set only by setId or by copying from a source instance in the copying
   * constructor, never by setVal.
   */
  private int  id              ;
  private String  name            ;
  private int  which_one       ;
  private String  which_one_name  ;
  private String  amounts         ;//固定档位
  /**
   * Boxed Long, so min_amount and max_amount can be null, whereas the int fields default to 0 when
   * unset.
   */
  private Long min_amount      ;
  private Long max_amount        ;
  private int recom_flag       ;
  private int rebate_rate      ;
  private int open_min_limit   ;
  private int status           ;
  private int pay_type_id             ;
  private String  pay_type_name           ;
  /**
   * Both timestamps are kept as strings exactly as given; nothing here parses, formats or fills
   * them.
   */
  private String  create_time             ;
  private String  update_time             ;
  private int sort_num           ;
  private int platform_id        ;
  private int submit_way;
  private int bol_fixed;
  private int open_count;
	
	
	
	/**
	 * Leaves every int field at 0 and every reference field null.
	 */
	public PayView(){}
	/**
	 * Builds an edited record. When v is non-null, all twenty of its fields are copied first, then
	 * setVal overwrites the seventeen editable ones. For example, editing a record with id 7 gives
	 * a new object with id 7 and v's timestamps, but with the name and other values passed here.
	 */
	public PayView(PayView v ,
			String name					,
			int which_one				,
			String  which_one_name	,
			String amounts				,
			Long min_amount				,
			Long max_amount				,
			int recom_flag				,
			int rebate_rate				,
			int open_min_limit			,
			int status					,
			int pay_type_id					,
			String  pay_type_name			,
			int sort_num				,
			int platform_id				,
			int bol_fixed,
			int submit_way,
			int open_count
			){
		// A null v gives a brand-new record: id stays 0 and both timestamps stay null.
		if(v != null) {
			this.setValCopy(v);
		}
		// Must run after setValCopy so the supplied values replace the copied ones rather than the
		// other way round.
		this.setVal(name, which_one, which_one_name, amounts, min_amount, max_amount,
				recom_flag, rebate_rate, open_min_limit, status, pay_type_id, pay_type_name, sort_num,
				platform_id, bol_fixed, submit_way, open_count);
	}
	/**
	 * Stores each argument as given, with no range, null or min/max consistency checks.
	 */
	private  void setVal (
			String name					,
			int which_one				,
			String  which_one_name	,
			String amounts				,
			Long min_amount				,
			Long max_amount				,
			int recom_flag				,
			int rebate_rate				,
			int open_min_limit			,
			int status					,
			int pay_type_id					,
			String  pay_type_name			,
			int sort_num				,
			int platform_id				,
			int bol_fixed,
			int submit_way,
			int open_count
			){
		
		this.name=name;
		this.which_one=which_one;
		this.which_one_name=which_one_name;
		this.amounts=amounts;
		this.min_amount=min_amount;
		this.max_amount=max_amount;
		this.recom_flag=recom_flag;
		this.rebate_rate=rebate_rate;
		this.open_min_limit=open_min_limit;
		this.status=status;
		this.pay_type_id=pay_type_id;
		this.pay_type_name=pay_type_name;
		this.sort_num=sort_num;
		this.platform_id=platform_id;
		this.bol_fixed=bol_fixed;
		this.submit_way=submit_way;
		this.open_count=open_count;
	}
	/**
	 * Copies all twenty fields from v; reference fields end up pointing at the same objects that v
	 * holds.
	 */
	private void  setValCopy(PayView v){
		this.id=v.getId();
		this.name=v.getName();
		this.which_one=v.getWhich_one();
		this.which_one_name=v.getWhich_one_name();
		this.amounts=v.getAmounts();
		this.min_amount=v.getMin_amount();
		this.max_amount=v.getMax_amount();
		this.recom_flag=v.getRecom_flag();
		this.rebate_rate=v.getRebate_rate();
		this.open_min_limit=v.getOpen_min_limit();
		this.status=v.getStatus();
		this.pay_type_id=v.getPay_type_id();
		this.pay_type_name=v.getPay_type_name();
		this.create_time=v.getCreate_time();
		this.update_time=v.getUpdate_time();
		this.sort_num=v.getSort_num();
		this.platform_id=v.getPlatform_id();
		// bol_fixed and submit_way are read straight from v's private fields, which Java allows
		// between instances of the same class.
		this.bol_fixed = v.bol_fixed;
		this.submit_way = v.submit_way;
		
		this.open_count=v.getOpen_count();
	}

	/**
	 * Accessor names keep the underscores of the fields, so bean-style property lookup sees names
	 * such as which_one and min_amount.
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getWhich_one() {
		return which_one;
	}
	public void setWhich_one(int which_one) {
		this.which_one = which_one;
	}
	public String getWhich_one_name() {
		return which_one_name;
	}
	public void setWhich_one_name(String which_one_name) {
		this.which_one_name = which_one_name;
	}
	public String getAmounts() {
		return amounts;
	}
	public void setAmounts(String amounts) {
		this.amounts = amounts;
	}
	/**
	 * Returns the boxed value as stored, which can be null; unboxing a null into a long throws
	 * NullPointerException.
	 */
	public Long getMin_amount() {
		return min_amount;
	}
	public void setMin_amount(Long min_amount) {
		this.min_amount = min_amount;
	}
	public Long getMax_amount() {
		return max_amount;
	}
	public void setMax_amount(Long max_amount) {
		this.max_amount = max_amount;
	}
	public int getRecom_flag() {
		return recom_flag;
	}
	public void setRecom_flag(int recom_flag) {
		this.recom_flag = recom_flag;
	}
	public int getRebate_rate() {
		return rebate_rate;
	}
	public void setRebate_rate(int rebate_rate) {
		this.rebate_rate = rebate_rate;
	}
	public int getOpen_min_limit() {
		return open_min_limit;
	}
	public void setOpen_min_limit(int open_min_limit) {
		this.open_min_limit = open_min_limit;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
	public int getPay_type_id() {
		return pay_type_id;
	}
	public void setPay_type_id(int pay_type_id) {
		this.pay_type_id = pay_type_id;
	}
	public String  getPay_type_name() {
		return pay_type_name;
	}
	public void setPay_type_name(String  pay_type_name) {
		this.pay_type_name = pay_type_name;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
	public int getSort_num() {
		return sort_num;
	}
	public void setSort_num(int sort_num) {
		this.sort_num = sort_num;
	}
	
	public int getPlatform_id() {
		return platform_id;
	}
	public void setPlatform_id(int platform_id) {
		this.platform_id = platform_id;
	}
	
	
	public int getSubmit_way() {
		return submit_way;
	}
	public void setSubmit_way(int submit_way) {
		this.submit_way = submit_way;
	}
	public int getBol_fixed() {
		return bol_fixed;
	}
	public void setBol_fixed(int bol_fixed) {
		this.bol_fixed = bol_fixed;
	}
	public int getOpen_count() {
		return open_count;
	}
	public void setOpen_count(int open_count) {
		this.open_count = open_count;
	}
	/**
	 * Produces text of the form PayView[id=7,name=...,...], listing the appended fields in the
	 * order shown.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
			.append("id"					,id              )
			.append("name"					,name            )
			.append("which_one"			,which_one       )
			.append("which_one_name"		,which_one_name  )
			.append("amounts"				,amounts         )
			.append("min_amount"			,min_amount      )
			.append("max_amount"			,max_amount        )
			.append("recom_flag"			,recom_flag       )
			.append("rebate_rate"			,rebate_rate      )
			.append("open_min_limit"		,open_min_limit   )
			.append("status"				,status           )
			.append("pay_type_id"					,pay_type_id           )
			.append("pay_type_name"			,pay_type_name             )
			.append("create_time"			,create_time             )
			.append("update_time"			,update_time             )
			.append("sort_num"				,sort_num           )
			.append("platform_id"			,platform_id        )
			.append("open_count"			,open_count)
			.toString();
	}
	
	

   
	
	
}
