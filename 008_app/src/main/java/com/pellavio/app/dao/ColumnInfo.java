/*
 * Holds one table column's constraints (name, Java type name and length), read from a JPA @Column
 * annotation and the type of the property it marks. A no-arg constructor and setters allow filling
 * it by other means.
 */
package com.pellavio.app.dao;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * 数据表字段约束
 *
 */
public class ColumnInfo implements Serializable 
{
    private static final long serialVersionUID = 1L;

    /** 字段名 */
	private String name;

    /** 字段java类型 */
	private String type;

    /** 字段长度 */
	private int length;

	public ColumnInfo() 
	{
	}

	/**
	 * 取@Column的字段名与长度，及属性的java类型
	 */
	public ColumnInfo(Column column, Class<?> clazz) 
	{
		this.name = column.name();
		// getName gives the binary class name, so a String property is stored as java.lang.String.
		this.type = clazz.getName();
		this.length = column.length();
	}

    public String getName() 
	{
        return name;
    }

    public void setName(String name) 
	{
        this.name = name;
    }

    public String getType() 
	{
        return type;
    }

    public void setType(String type) 
	{
        this.type = type;
    }

    public int getLength() 
	{
        return length;
    }

    public void setLength(int length) 
	{
        this.length = length;
    }

	@Override
    public String toString() 
	{
        return new StringBuilder("ColumnInfo")
				.append(" [name=").append(name)
				.append(", type=").append(type)
				.append(", length=").append(length)
				.append("]")
				.toString();
    }
}
