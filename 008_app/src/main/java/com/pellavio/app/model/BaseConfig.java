package com.pellavio.app.model;

/**
 * 基础配置类
 * 
 */
public abstract class BaseConfig
{

    /**
     *  自定义初始化方法
     */
    public void init()
	{
		
    }
    
    /**
     * 自定义销毁方法
     */
    public void destroy() 
	{
		
    }
      
}
