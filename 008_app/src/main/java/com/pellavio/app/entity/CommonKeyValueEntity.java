/*
 * Key/value record whose id is a CommonPropKey built from a related id and a property key. The two
 * state setters mirror the numeric state and its CommonState enum. When flag equals FLAG_SECURITY,
 * getPropValue decrypts the stored value on first read and keeps the plain text in place of the
 * stored value.
 */
package com.pellavio.app.entity;

import com.pellavio.util.security.SecurityUtil;

import org.apache.commons.lang.StringUtils;

/**
 * <pre>
 * --------------------------------------
 * KeyValue实体类
 * --------------------------------------
 * </pre>
 */
public class CommonKeyValueEntity extends StatefulBaseEntity<CommonPropKey, CommonState> 
{
    static final long serialVersionUID = 1L;

    /** ----------------    数据表字段    ---------------------- */
    /** 普通 */
    static final int FLAG_NORMAL = 0;

    /** 安全 */
    static final int FLAG_SECURITY = 1;
    
	/**
	 * 属性：属性value
	 */
    private String propValue;

	/**
	 * 属性：属性tag
	 */
    private int flag;

    /** ----------------    内存变量    ---------------------- */
    /** 解密标识 */
    private boolean decodeFlag;

    public CommonKeyValueEntity() 
	{
    }

    /**
     * 构造函数
     * @param relatedId
     * @param propKey
     */
    public CommonKeyValueEntity(Integer relatedId, String propKey) 
	{
        // The composite key is built here, and getPropValue depends on it for secure values.
        this.setId(new CommonPropKey(relatedId, propKey));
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
		else if(getStateEnum() == null || getStateEnum().getId() != state)
		{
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
		else if (getState() == null || stateEnum.getId() != getState()) 
		{
            super.setState(stateEnum.getId());
        }
    }

    public String getPropValue() 
	{
        // decodeFlag is an in-memory marker, not a column, and it stops a value that is already
        // plain from being decrypted a second time.
        if (!decodeFlag && FLAG_SECURITY == flag) 
		{
            // The key is the property key cut to 8 characters and left-padded with 'b'. For
            // example, "db" becomes "bbbbbbdb" and "database.password" becomes "database". A null
            // id here throws NullPointerException.
            this.propValue = SecurityUtil.desDecrypt(this.propValue,
					StringUtils.leftPad(StringUtils.left(this.getId().getPropKey(), 8), 8, 'b'));
            decodeFlag = true;
        }
        return propValue;
    }
    /**
     * decodeFlag is not reset, so after the first read any value set here is returned as given,
     * even when flag is FLAG_SECURITY.
     */
    public void setPropValue(String propValue) 
	{
        this.propValue = propValue;
    }
    public int getFlag() 
	{
        return flag;
    }
    public void setFlag(int flag) 
	{
        this.flag = flag;
    }
}
