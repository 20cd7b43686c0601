/*
 * Describes a single recharge order: its ids, the paying user and channels, device, payment
 * method, requested and credited amounts, creation and payment times, and state. It extends
 * BaseForm, and it also carries fields that narrow a search rather than describe an order, such as
 * cross_days, main_channel_id, role_id and search_flag. Most fields are boxed and stay null until
 * set.
 */
package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;

import java.math.BigDecimal;
import java.sql.Timestamp;

//充值记录表
public class RechargeRecord extends BaseForm{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The numeric order_id and the string order_no are two separate identifiers, and nothing here
	 * ties one to the other.
	 */
	private Integer order_id;			//订单ID					
    private Integer order_user_id;		//订单创建人ID
    /**
     * This is held apart from order_user_id, and both can be set independently.
     */
    private Integer user_id; // userId
    private String account_nickname;				//充值用户昵称
    private String channel_id;					//基础渠道ID
    private String channel_name;					//基础渠道名字
    private String sub_channel_id;					//子渠道ID
    private String sub_channel_name;					//子渠道名字
    private Integer device_type;				//0：安卓，1：IOS，2: PC
    private String order_channel;				//订单渠道
    /**
     * Unlike its snake_case neighbours, this property is camelCase (payType), and so are payName
     * and payWitch. Name-based mapping must use that exact spelling.
     */
    private Integer payType;					//支付渠道：0：支付宝；1：微信
    private String payName;
    private String order_no;					//订单流水号
    private Long order_amount;					//充值金额
    /**
     * This is stored separately from order_amount. Nothing here enforces any relation between the
     * two.
     */
    private Long order_actual_amount;			//实际到账金额
    private Timestamp create_time;			//创建时间
    private Timestamp pay_time;				//支付时间
    private Integer order_state;              // 0-订单生成，1-支付完成，2-支付失败
    /**
     * This is a BigDecimal so the rate stays exact. To apply it to a Long amount, use BigDecimal
     * arithmetic: with a rate of 0.025, BigDecimal.valueOf(10000).multiply(rate) gives 250.000.
     */
    private BigDecimal pay_way_sharerate;
    /**
     * The property name is payWitch, spelled exactly as the getter and setter give it.
     */
    private String payWitch;

    private Integer cross_days;               //刷单天数
    private  String main_channel_id;    //主渠道ID
    private Integer role_id;
    /**
     * This is a search filter, not order data. It is boxed, so null can stand for "not given".
     */
    private Integer search_flag;        // 支付种类查询标识

	public Integer getOrder_id() {
		return order_id;
	}

	public void setOrder_id(Integer order_id) {
		this.order_id = order_id;
	}

	public Integer getOrder_user_id() {
		return order_user_id;
	}

	public void setOrder_user_id(Integer order_user_id) {
		this.order_user_id = order_user_id;
	}

	public String getAccount_nickname() {
		return account_nickname;
	}

	public void setAccount_nickname(String account_nickname) {
		this.account_nickname = account_nickname;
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

	public Integer getDevice_type() {
		return device_type;
	}

	public void setDevice_type(Integer device_type) {
		this.device_type = device_type;
	}

	public String getOrder_channel() {
		return order_channel;
	}

	public void setOrder_channel(String order_channel) {
		this.order_channel = order_channel;
	}

	public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
    
	public Long getOrder_amount() {
		return order_amount;
	}

	public void setOrder_amount(Long order_amount) {
		this.order_amount = order_amount;
	}

	public Long getOrder_actual_amount() {
		return order_actual_amount;
	}

	public void setOrder_actual_amount(Long order_actual_amount) {
		this.order_actual_amount = order_actual_amount;
	}

	public Timestamp getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}

	public Timestamp getPay_time() {
		return pay_time;
	}

	public void setPay_time(Timestamp pay_time) {
		this.pay_time = pay_time;
	}

	public Integer getOrder_state() {
		return order_state;
	}

	public void setOrder_state(Integer order_state) {
		this.order_state = order_state;
	}
	
	
	public Integer getCross_days() {
		return cross_days;
	}

	public void setCross_days(Integer cross_days) {
		this.cross_days = cross_days;
	}

    public String getSub_channel_id() {
        return sub_channel_id;
    }

    public void setSub_channel_id(String sub_channel_id) {
        this.sub_channel_id = sub_channel_id;
    }

    public String getSub_channel_name() {
        return sub_channel_name;
    }

    public void setSub_channel_name(String sub_channel_name) {
        this.sub_channel_name = sub_channel_name;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getMain_channel_id() {
        return main_channel_id;
    }

    public void setMain_channel_id(String main_channel_id) {
        this.main_channel_id = main_channel_id;
    }

    public Integer getRole_id() {
        return role_id;
    }

    public void setRole_id(Integer role_id) {
        this.role_id = role_id;
    }

    public Integer getSearch_flag() {
        return search_flag;
    }

    public void setSearch_flag(Integer search_flag) {
        this.search_flag = search_flag;
    }

    public BigDecimal getPay_way_sharerate() {
        return pay_way_sharerate;
    }

    public void setPay_way_sharerate(BigDecimal pay_way_sharerate) {
        this.pay_way_sharerate = pay_way_sharerate;
    }

    public String getPayWitch() {
        return payWitch;
    }

    public void setPayWitch(String payWitch) {
        this.payWitch = payWitch;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }
}
