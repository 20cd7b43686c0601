/*
 * Enum that maps numeric turnover type codes 1 to 7 to Chinese descriptions, which callers read
 * through getType and getDesc.
 */
package com.ellelio.common.enums;

public enum ExchangeTurnover {


    GAME_TURNOVER(1,"游戏流水"),
    PAY_TURNOVER(2,"充值流水"),
    ACTIVITY_TURNOVER(3,"活动流水"),
    EXCHANGE_TURNOVER(4,"活动流水"),
	PAYBACK_TURNOVER(5,"充值追分"),
	ADMIN_ADD_TURNOVER(6,"后台加分"),
	ADMIN_SUB_TURNOVER(7,"后台减分");


    private int type;
    private String desc;

    public int getType() {
        return type;
    }

    /**
     * Each constant is a single shared instance, so this setter changes the value for every user
     * of the constant in the JVM.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    ExchangeTurnover(int type,String desc){
        this.type = type;
        this.desc = desc;
    }
}
