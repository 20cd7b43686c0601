/*
 * Describes one prize-exchange order. It records who placed it (user, site, login name, nickname),
 * which prize was chosen and its value, the lottery count spent, and the state, time, IP, channel
 * and machine serial. It also keeps an express flag, a tracking number and a remark. The order
 * state is an Integer field, while five int constants give its codes, and the static
 * getOrderStateMsg turns a code into display text. Setters store values unchecked, so nothing here
 * stops a state outside 0 to 4.
 */
package com.ellelio.common.entity.store;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 实体类 - 奖品兑换订单表
 *
 */
public class StorePrizeExchangeOrderEntity implements Serializable {
    
    /**
     * This explicit value ties the serialized form to one number. Changing it makes orders
     * serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 123268990054428608L;

    /**
     * Codes 0 to 4 are contiguous; getOrderStateMsg maps each one to its label and any other value
     * to its decimal string.
     */
    public static final int EXCHANGE_ORDER_STATE_INIT = 0;           // 待处理
    public static final int EXCHANGE_ORDER_STATE_HANDING = 1;        // 正在处理中
    public static final int EXCHANGE_ORDER_STATE_WAIT = 2;           // 待收货
    public static final int EXCHANGE_ORDER_STATE_FINISH = 3;         // 已完成
    public static final int EXCHANGE_ORDER_STATE_CANCEL = 4;         // 已取消
    
    private Long id;                        // 订单ID
    private Integer user_id;                // 用户ID
    private Integer site_id;                // 站点ID
    private String user_name;               // 用户登录名
    private String nick_name;               // 用户昵称
    
    private String prize_name;              // 奖品名称
    private Long prize_config_id;           // 奖品id
    private Long prize_value;               // 奖品面值（兑换金币或奖品金额）
    
    private Integer expend_lottery_num;     // 消费摇奖次数
    /**
     * Boxed, while the constants and getOrderStateMsg use int. Passing a null value there throws
     * NullPointerException on unboxing, and comparing it with == against a constant unboxes the
     * same way.
     */
    private Integer exchange_order_state;   // 兑换订单状态
    private Timestamp exchange_time;        // 兑换时间
    private String exchange_ip;             // 兑换IP
    private String channel_id;              // 渠道号
	private String machine_serial;          // 机器序列号
    
	/**
	 * No check limits it to those two values; any Integer, or null, is stored.
	 */
	private Integer is_express;             // 是否需要快递， 0不需要，1需要
	private String  express_number;         // 快递单号
    
    private String remark;                  // 备注
    
    /**
     * The explicit no-argument constructor leaves every field null, so tools that create the bean
     * reflectively and then call setters can build it.
     */
    public StorePrizeExchangeOrderEntity() {
    	
	}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }
    
    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public Long getPrize_config_id() {
        return prize_config_id;
    }

    public void setPrize_config_id(Long prize_config_id) {
        this.prize_config_id = prize_config_id;
    }

    public Integer getExpend_lottery_num() {
        return expend_lottery_num;
    }

    public void setExpend_lottery_num(Integer expend_lottery_num) {
        this.expend_lottery_num = expend_lottery_num;
    }

    public Integer getExchange_order_state() {
        return exchange_order_state;
    }

    public void setExchange_order_state(Integer exchange_order_state) {
        this.exchange_order_state = exchange_order_state;
    }

    public Timestamp getExchange_time() {
        return exchange_time;
    }

    public void setExchange_time(Timestamp exchange_time) {
        this.exchange_time = exchange_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSite_id() {
        return site_id;
    }

    public void setSite_id(Integer site_id) {
        this.site_id = site_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

   
	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	
	public Integer getIs_express() {
		return is_express;
	}

	public void setIs_express(Integer is_express) {
		this.is_express = is_express;
	}
	
	/**
	 * 快递单号
	 * @return
	 */
	public String getExpress_number() {
		return express_number;
	}
	
	public void setExpress_number(String express_number) {
		this.express_number = express_number;
	}
	

	public String getMachine_serial() {
		return machine_serial;
	}

	public void setMachine_serial(String machine_serial) {
		this.machine_serial = machine_serial;
	}

	/***
	 * 订单状态文字
	 * @param state
	 * @return
	 */
	public static String getOrderStateMsg(int state) {
		// Static and stateless, so it can label any code without an order instance; each branch
		// compares against one constant in turn.
		if (state == EXCHANGE_ORDER_STATE_INIT) {
			return "待处理";
		} else if (state == EXCHANGE_ORDER_STATE_HANDING) {
			return "正在处理中";
		} else if (state == EXCHANGE_ORDER_STATE_WAIT) {
			return "待收货";
		} else if (state == EXCHANGE_ORDER_STATE_FINISH) {
			return "已完成";
		} else if (state == EXCHANGE_ORDER_STATE_CANCEL) {
			return "已取消";
		} else {
			// Unknown codes fall through to their decimal string, so state 7 yields "7" and -1
			// yields "-1"; the method never returns null.
			return String.valueOf(state);
		}
	}

	public Long getPrize_value() {
		return prize_value;
	}

	public void setPrize_value(Long prize_value) {
		this.prize_value = prize_value;
	}

	public String getExchange_ip() {
		return exchange_ip;
	}

	public void setExchange_ip(String exchange_ip) {
		this.exchange_ip = exchange_ip;
	}
    
}
