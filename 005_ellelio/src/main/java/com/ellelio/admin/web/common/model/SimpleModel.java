/*
 * Carries named values in a lazily created map, which BaseModelAndView copies wholesale into its
 * model.
 */
package com.ellelio.admin.web.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 简单的BaseModel
 */
public class SimpleModel extends BaseModel {
	private Map<String, Object> valueMap;
	
	public SimpleModel(){
		
	}
	
	public SimpleModel(String name, Object value) {
		this();
		getValueMap().put(name, value);
	}
	
	public SimpleModel(Map<String, Object> valueMap){
		this();
		this.valueMap = valueMap;
	}
	
	public Map<String,Object> getValueMap(){
		// A null map, whether never set or passed in as null, is replaced by an empty HashMap, so
		// this getter never returns null.
		if (valueMap == null) {
			valueMap = new HashMap<String, Object>();
		}
		return valueMap;
	}
	
	public void setValueMap(Map<String,Object> valueMap){
		this.valueMap = valueMap;
	}
}
