/*
 * Generic entity base that holds only an id whose type PK is chosen by each subclass and must be
 * Serializable.
 */
package com.pellavio.app.entity;

import java.io.Serializable;

/**
 * <pre>
 * --------------------------------------
 * 实体基类
 * 
 * --------------------------------------
 * </pre>
 */
public class BaseEntity<PK extends Serializable> implements IIdGetter<PK>
{
	private static final long serialVersionUID = 1L;

	/** 实体ID */
    private PK id;

    public PK getId() 
	{
        return id;
    }

    public void setId(PK id) 
	{
        this.id = id;
    }
}
