/*
 * Describes one card type as a Serializable bean with a getter and setter per field, plus two
 * state constants; no method reads or changes more than its own field. Limits and counters such as
 * account_used_limit, machine_serial_used_limit, total_count and used_count are only stored here.
 * Any check against them happens in the code that uses this object.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 点卡账号类型表
 */
public class PayCardAccountTypeEntity implements Serializable{

    private static final long serialVersionUID = 1L;
    
    /**
     * These int constants are not referenced inside the class, and card_type_state is an Integer
     * that accepts any value. Check for null before comparing with getCard_type_state() ==
     * CARD_TYPE_STATE_NORMAL, because unboxing null throws NullPointerException.
     */
    public final static int CARD_TYPE_STATE_NORMAL = 1;
    
    public final static int CARD_TYPE_STATE_DISABLE = -1;

	/**
	 * Record key of the type. PayCardAccountListEntity carries card_type_no and card_type_name,
	 * not this type_id.
	 */
	private Long type_id;
	/**
	 * 卡类型编号
	 */
	private String card_type_no;
	/**
	 * 卡类型名称
	 */
	private String card_type_name;
	/**
	 * 卡类型面值
	 */
	private Integer card_type_value;
	/**
	 * 卡类型默认的额度
	 */
	private Long card_type_init_coin;
	/**
	 * 第一次激活时间
	 */
	private Timestamp validity_begin_time;
	/**
	 * 最后一次激活时间
	 */
	private Timestamp validity_end_time;
	/**
	 * 绑定数量的限制（0：无限制）
	 */
	private Integer account_used_limit;
	/**
	 * 机械码绑定数量的限制
	 */
	private Integer machine_serial_used_limit;
	/**
	 * 卡类型状态
	 */
	private Integer card_type_state;
	/**
	 * 创建时间
	 */
	private Timestamp create_time;
	/**
	 * 最后更新时间
	 */
	private Timestamp update_time;
	/**
	 * 卡密总数
	 */
	private Integer total_count;
	/**
	 * 卡密已使用的
	 */
	private Integer used_count;
	/**
	 * Remark
	 */
	private String remark;
	
	public Long getType_id() {
		return type_id;
	}

	public void setType_id(Long type_id) {
		this.type_id = type_id;
	}

	/**
 	 * 卡类型编号
	 */
	public String getCard_type_no(){return card_type_no;}
	public void setCard_type_no(String card_type_no){this.card_type_no = card_type_no;}

	/**
 	 * 卡类型名称
	 */
	public String getCard_type_name(){return card_type_name;}
	public void setCard_type_name(String card_type_name){this.card_type_name = card_type_name;}

	/**
 	 * 卡类型面值
	 */
	public Integer getCard_type_value(){return card_type_value;}
	public void setCard_type_value(Integer card_type_value){this.card_type_value = card_type_value;}

	/**
 	 * 卡类型默认的额度
	 */
	public Long getCard_type_init_coin(){return card_type_init_coin;}
	/**
	 * A Long, the same type as card_init_coin in PayCardAccountListEntity, so the value moves
	 * between them without conversion.
	 */
	public void setCard_type_init_coin(Long card_type_init_coin){this.card_type_init_coin = card_type_init_coin;}

	/**
 	 * 第一次激活时间
	 */
	public Timestamp getValidity_begin_time(){return validity_begin_time;}
	public void setValidity_begin_time(Timestamp validity_begin_time){this.validity_begin_time = validity_begin_time;}

	/**
 	 * 最后一次激活时间
	 */
	public Timestamp getValidity_end_time(){return validity_end_time;}
	public void setValidity_end_time(Timestamp validity_end_time){this.validity_end_time = validity_end_time;}

	/**
 	 * 绑定数量的限制（0：无限制）
	 */
	public Integer getAccount_used_limit(){return account_used_limit;}
	/**
	 * Zero means unlimited, so a check like bound >= limit must handle 0 on its own. Otherwise,
	 * with limit 0, even the first binding fails, because 0 >= 0.
	 */
	public void setAccount_used_limit(Integer account_used_limit){this.account_used_limit = account_used_limit;}

	/**
 	 * 机械码绑定数量的限制
	 */
	public Integer getMachine_serial_used_limit(){return machine_serial_used_limit;}
	/**
	 * Its note gives no rule for zero, unlike account_used_limit, so do not assume 0 means
	 * unlimited here.
	 */
	public void setMachine_serial_used_limit(Integer machine_serial_used_limit){this.machine_serial_used_limit = machine_serial_used_limit;}

	/**
 	 * 卡类型状态
	 */
	public Integer getCard_type_state(){return card_type_state;}
	public void setCard_type_state(Integer card_type_state){this.card_type_state = card_type_state;}

	/**
 	 * 创建时间
	 */
	public Timestamp getCreate_time(){return create_time;}
	public void setCreate_time(Timestamp create_time){this.create_time = create_time;}

	/**
 	 * 最后更新时间
	 */
	public Timestamp getUpdate_time(){return update_time;}
	public void setUpdate_time(Timestamp update_time){this.update_time = update_time;}

	/**
 	 * 卡密总数
	 */
	public Integer getTotal_count(){return total_count;}
	/**
	 * total_count and used_count are set independently. Nothing keeps used_count at or below
	 * total_count or updates either one when a card is used.
	 */
	public void setTotal_count(Integer total_count){this.total_count = total_count;}

	/**
 	 * 卡密已使用的
	 */
	public Integer getUsed_count(){return used_count;}
	public void setUsed_count(Integer used_count){this.used_count = used_count;}

	/**
 	 * Remark
	 */
	public String getRemark(){return remark;}
	public void setRemark(String remark){this.remark = remark;}


}
