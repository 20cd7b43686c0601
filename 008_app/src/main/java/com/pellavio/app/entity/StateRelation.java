/*
 * Entity base that adds a state field of any type to BaseEntity's id. No enum mapping is kept
 * here.
 */
package com.pellavio.app.entity;

import java.io.Serializable;

/**
 * <pre>
 * --------------------------------------
 * 定义实体关系
 * 
 * --------------------------------------
 * </pre>
 */
public class StateRelation<PK extends Serializable, ST> extends BaseEntity<PK>
{

	private static final long serialVersionUID = 1L;

	/** 状态 */
    private ST state;

    public ST getState() 
	{
        return state;
    }

    public void setState(ST state) 
	{
        this.state = state;
    }
}
