package com.pellavio.app.dao;

/**
 * 查询单个entity.
 * 
 * @param <T> entity类名
 */
public interface IQueryEntityDao<T, PK> 
{
    /**
     * Looks up one entity by its primary key, whose type is given by PK.
     */
    T get(PK id);
}
