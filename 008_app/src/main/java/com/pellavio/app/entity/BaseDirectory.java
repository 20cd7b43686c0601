/*
 * Abstract base for dictionary-table entities with Integer ids that keeps the numeric state and
 * its CommonState enum in step. Each state setter first stores its own value through the parent,
 * then writes the other form only when that form is null or disagrees.
 */
package com.pellavio.app.entity;

/**
 * <pre>
 * --------------------------------------
 * 字典表基类
 * --------------------------------------
 * </pre>
 */
public abstract class BaseDirectory extends StatefulBaseEntity<Integer, CommonState> 
{
	private static final long serialVersionUID = 1L;

	/**
     * 为表的id字段设置值
     */
    @Override
    public void setId(Integer id) 
	{
        super.setId(id);
    }

    /**
     * 获取表的id字段值
     */
    @Override
    public Integer getId() 
	{
        return super.getId();
    }

    /**
     * 为表状态state字段设置值时，同时为其枚举类型属性【stateEnum】设置值
     */
    @Override
    public void setState(Integer state) 
	{
        super.setState(state);
        if (state == null) 
		{
            super.setStateEnum(null);
        } 
		else if (this.getStateEnum() == null || this.getStateEnum().getId() != state) 
		{
            // EnumHelper returns null for an unmatched number, so state 7 leaves state 7 with a
            // null stateEnum.
            super.setStateEnum(EnumHelper.get(state, CommonState.class));
        }
    }

    /**
     * 为枚举类型属性【stateEnum】设置值时，同时为其表状态state字段设置值
     */
    @Override
    public void setStateEnum(CommonState stateEnum) 
	{
        super.setStateEnum(stateEnum);
        if (stateEnum == null) 
		{
            super.setState(null);
        } 
		else if (this.getState() == null || stateEnum.getId() != this.getState()) 
		{
            super.setState(stateEnum.getId());
        }
    }
}
