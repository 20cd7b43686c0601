/*
 * Wraps results in a Spring ModelAndView with no view name: a BaseModel is stored under the key
 * "reslut", while a SimpleModel contributes every entry of its value map.
 */
package com.ellelio.admin.web.common.core;

import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.common.model.SimpleModel;

import org.springframework.web.servlet.ModelAndView;

/**
 * 常规的modelView
 * 
 */
public class BaseModelAndView extends ModelAndView {

	public BaseModelAndView() {
	}

	public BaseModelAndView(BaseModel baseModel) {
		this();
		this.addObject("reslut", baseModel);
	}
	
	public BaseModelAndView(SimpleModel simpleModel){
		this();
		this.addAllObjects(simpleModel.getValueMap());
	}


}
