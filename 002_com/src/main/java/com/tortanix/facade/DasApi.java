/*
 * Turns a DasBean into the flat JSON object posted to the URL held in the httpsDasDataUrl
 * property, sending only fields that carry a value.
 */
package com.tortanix.facade;

import com.tortanix.util.PropertiesUtil;
import com.br.landerix.DasBean;
import com.br.landerix.MerchantBean;

import net.sf.json.JSONObject;

class DasApi extends BrApi {

	@Override
	String getJson(MerchantBean merchatBean) {
		
		// The cast throws ClassCastException when the bean passed in is not a DasBean.
		DasBean dasBean=(DasBean)merchatBean;
		String result="";
		JSONObject json = new JSONObject();
		if (!"".equals(dasBean.getId()) && dasBean.getId() != null) {
			json.put("id", dasBean.getId());
		}
		if (!"".equals(dasBean.getName()) && dasBean.getName() != null) {
			json.put("name", dasBean.getName());
		}
		// meal, card, index and cell are only null-checked, so an empty value is still sent; a
		// bean with nothing set yields {}.
		if (dasBean.getMeal() != null) {
			json.put("meal", dasBean.getMeal());
		}
		if (dasBean.getCard() != null) {
			json.put("card", dasBean.getCard());
		}
		if (dasBean.getIndex() != null) {
			json.put("index", dasBean.getIndex());
		}
		if (dasBean.getCell() != null) {
			json.put("cell", dasBean.getCell());
		}
		result=json.toString();
		return result;
	}

	@Override
	String getUrl() {
		
		return PropertiesUtil.getStringValue("httpsDasDataUrl");
	}

}
