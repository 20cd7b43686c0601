/*
 * Composite key for key-value entities. Two keys are equal when both the related id and the
 * property key match, nulls included, and hashCode hashes the same pair so that equal keys collide
 * as hash maps require.
 */
package com.pellavio.app.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * <pre>
 * --------------------------------------
 * KeyValue实体主键：关联ID与属性key
 * --------------------------------------
 * </pre>
 */
public class CommonPropKey implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** 关联ID */
    private Integer relatedId;

    /** 属性key */
    private String propKey;

    public CommonPropKey(Integer relatedId, String propKey) 
	{
        this.relatedId = relatedId;
        this.propKey = propKey;
    }

    public String getPropKey() 
	{
        return propKey;
    }

    @Override
    public boolean equals(Object o) 
	{
        if (this == o)
        {
            return true;
        }
        // getClass rather than instanceof means an instance of a subclass never equals a plain
        // CommonPropKey.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        CommonPropKey that = (CommonPropKey) o;
        return Objects.equals(relatedId, that.relatedId) && Objects.equals(propKey, that.propKey);
    }

    @Override
    public int hashCode() 
	{
        return Objects.hash(relatedId, propKey);
    }
}
