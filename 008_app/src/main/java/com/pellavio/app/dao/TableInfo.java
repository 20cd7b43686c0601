/*
 * Serializable description of one data table: its name, its storage type and its list of column
 * definitions. The class has plain getters and setters and does no checks, so any field may be
 * null until it is set.
 */
package com.pellavio.app.dao;

import java.io.Serializable;
import java.util.List;

/**
 * 数据表约束
 *
 */
public class TableInfo implements Serializable 
{
    private static final long serialVersionUID = 1L;

    /** 数据表名 */
	private String name;

    /** 存储类型 */
	private StorageType storageType;

    public String getName() 
	{
        return name;
    }

    public void setName(String name) 
	{
        this.name = name;
    }

    public StorageType getStorageType() 
	{
        return storageType;
    }

    public void setStorageType(StorageType storageType) 
	{
        this.storageType = storageType;
    }

	/**
	 * 数据表字段列表
	 */
	private List<ColumnInfo> definitions;

	public List<ColumnInfo> getDefinitions() 
	{
		return definitions;
	}

	/**
	 * The field keeps the caller's list reference, so later changes to that list show through
	 * getDefinitions.
	 */
	public void setDefinitions(List<ColumnInfo> definitions) 
	{
		this.definitions = definitions;
	}

	@Override
    public String toString() 
	{
        // Null fields print as "null", and definitions is printed with the list's own toString.
        return new StringBuilder("TableInfo")
				.append(" [name=").append(name)
				.append(", storageType=").append(storageType)
				.append(", definitions=").append(definitions)
				.append("]")
				.toString();
    }
}
