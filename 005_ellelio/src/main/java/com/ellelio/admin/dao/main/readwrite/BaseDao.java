/*
 * Generic single-method update contract that typed mapper interfaces can extend.
 */
package com.ellelio.admin.dao.main.readwrite;

/**
 * Parent of the mapper interfaces that update one row from an entity of type T.
 */
public interface BaseDao<T> {

    int update(T entity);
}
