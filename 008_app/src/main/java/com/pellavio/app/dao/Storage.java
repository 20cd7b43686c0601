/*
 * Runtime-retained annotation for entity types that names their storage backend, so it can be read
 * by reflection; the type defaults to DATABASE when omitted.
 */
package com.pellavio.app.dao;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Entity与数据库表的映射关系的注解类
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Storage 
{
    StorageType type() default StorageType.DATABASE;
}
