/*
 * Contract for DAOs that return every stored entity as a list.
 */
package com.pellavio.app.dao;

import java.util.List;

/**
 * 查询列表.
 */
public interface IQueryListDao<T> 
{
	List<T> list();
}
