/*
 * Field-only annotation kept at runtime, so reflection can find the id field and read isIdentity,
 * which defaults to true.
 */
package com.ellelio.admin.support.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
/**
 * 用于sql转换，生产动态sql，字段级别注解,用来描述实体中id字段
 */
public @interface AnnoId {
	/**
	 * 这个id是否是自增主键
	 */
	boolean isIdentity() default true;	

}
