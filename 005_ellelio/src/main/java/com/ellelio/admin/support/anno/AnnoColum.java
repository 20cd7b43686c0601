package com.ellelio.admin.support.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于sql转换，生产动态sql，注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface AnnoColum {
	/**
	 * 自定义字段名称,默认为空，表示字段名称和java类名称相同
	 */
	String name() default "";
	/**
	 * 是否允许空值,默认为true
	 */
	boolean canNull() default true;
	/**
	 * 是否需要转换(入库时为整数),默认为false
	 */
	boolean needConvert() default false;

}
