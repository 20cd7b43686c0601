/*
 * Holds a JSON string beside an arbitrary object; nothing here converts between them, so setting
 * one never updates the other.
 */
package com.ellelio.admin.web.sys.model;

public class TemplateJsonModel {

    private String  jsonValue;

    private Object  beanObject;



	public String getJsonValue() {
		return jsonValue;
	}

	public void setJsonValue(String jsonValue) {
		this.jsonValue = jsonValue;
	}

	public Object getBeanObject() {
		return beanObject;
	}

	public void setBeanObject(Object beanObject) {
		this.beanObject = beanObject;
	}

 
	
	 

   
}
