/*
 * Pairs one bean with its JSON text, so a page can use the object's fields and its encoded form
 * side by side.
 */
package com.ellelio.admin.web.pop.model;

public class JsonModel {
	private Object beanObject;
	private String jsonValue;

	public Object getBeanObject() {
		return beanObject;
	}

	public void setBeanObject(Object obj) {
		this.beanObject = obj;
	}

	public String getJsonValue() {
		return jsonValue;
	}

	public void setJsonValue(String jsonValue) {
		this.jsonValue = jsonValue;
	}
}
