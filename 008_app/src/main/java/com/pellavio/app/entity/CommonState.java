/*
 * Common row states, each pairing the integer stored in the state column with a display name. The
 * ids run from -1 for deleted to 3 for failed audit, and EnumHelper.get maps an id back to its
 * constant.
 */
package com.pellavio.app.entity;

/**
 * <pre>
 * --------------------------------------
 * 表通用状态定义
 * 
 * --------------------------------------
 * </pre>
 */
public enum CommonState 
{
	/** 已删除 */
    DELETED(-1, "删除"),
    /** 初始状态 */
    INIT(0, "初始状态"),
    /** 正常*/
    NORMAL(1, "正常"),
	/* 暂停*/
    PAUSED(2, "暂停"),
	/* 审核不通过*/
	AUDITED_ILLEGAL(3, "审核不通过");

    private CommonState(int id, String name) 
	{
        this.id = id;
        this.name = name;
    }

    private int id;

    private String name;

    public int getId() 
	{
        return id;
    }

    public String getName() 
	{
        return name;
    }

}
