package com.pellavio.app.entity;

import java.io.Serializable;

/**
 * <pre>
 * --------------------------------------
 * 实体ID抽象
 * 
 * --------------------------------------
 * </pre>
 */
public interface IIdGetter<PK extends Serializable> extends Serializable
{

    /**
     * 获取实体ID
     * @return 实体ID
     */
	PK getId();

}
