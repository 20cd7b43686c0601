/*
 * fastjson pre-filter that decides, for each property name, whether it is written. Callers fill
 * the live sets that the getters return.
 */
package com.meltara.proxyfees.common.message;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.util.HashSet;
import java.util.Set;

/**
 * fastjson属性过滤器：excludes中的属性不输出；includes不为空时只输出其中的属性
 */
public class FastjsonFilter implements PropertyPreFilter {

	private final Set<String> excludes = new HashSet<String>();
	private final Set<String> includes = new HashSet<String>();

	public boolean apply(JSONSerializer serializer, Object source, String name) {
		// Exclusion wins, so a name that is in both sets is dropped.
		if (excludes.contains(name)) {
			return false;
		}
		// An empty includes set accepts every remaining name.
		return includes.isEmpty() || includes.contains(name);
	}

	public Set<String> getExcludes() {
		return excludes;
	}

	public Set<String> getIncludes() {
		return includes;
	}
}
