/*
 * Extends the id base with a raw Integer state and its enum counterpart of type ST.
 */
package com.pellavio.app.entity;

import java.io.Serializable;

/**
 * <pre>
 * --------------------------------------
 * 带状态的实体基类
 * 表状态state字段与其枚举类型属性【stateEnum】，由子类保持同步
 * --------------------------------------
 * </pre>
 */
public abstract class StatefulBaseEntity<PK extends Serializable, ST> extends BaseEntity<PK>
{
	private static final long serialVersionUID = 1L;

	/** 表状态state字段 */
    private Integer state;

    /** 状态枚举 */
    private ST stateEnum;

    public Integer getState() 
	{
        return state;
    }

    /**
     * Both setters here store only their own field, so calling one leaves the other as it was.
     */
    public void setState(Integer state) 
	{
        this.state = state;
    }

    public ST getStateEnum() 
	{
        return stateEnum;
    }

    public void setStateEnum(ST stateEnum) 
	{
        this.stateEnum = stateEnum;
    }
}
