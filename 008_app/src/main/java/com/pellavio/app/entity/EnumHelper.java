/*
 * Looks up an enum constant by comparing each constant's getId() result, called by reflection,
 * with a given id.
 */
package com.pellavio.app.entity;

import com.pellavio.exception.ServiceException;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * <pre>
 * --------------------------------------
 * 枚举项获取助手
 * 
 * --------------------------------------
 * </pre>
 */
public class EnumHelper 
{
    public static <PK extends Serializable, E extends Enum<E>> E get(PK id, Class<E> clazz) 
	{
        try 
		{
            Method methodValues = clazz.getMethod("values");
            Method methodGetId = clazz.getMethod("getId");
            for (Enum<?> e : (Enum<?>[]) methodValues.invoke(null)) 
			{
                @SuppressWarnings("unchecked")
                E stat = (E) e;
                @SuppressWarnings("unchecked")
                PK currId = (PK) methodGetId.invoke(stat);
                // Boxed equals is used: an int getId yields an Integer, so the Integer 1 matches
                // NORMAL but the Long 1L matches nothing.
                if (currId.equals(id)) 
				{
                    return stat;
                }
            }
            // The result is null when no constant matches, and that includes a null id.
            return null;
        } 
		catch (Exception e) 
		{
            // Any reflection failure, such as an enum without a public getId, is rethrown as
            // ServiceException.
            throw new ServiceException("获取枚举值错误", e);
        }
    }
}
