/*
 * Turns a TerBean into the JSON object posted to the URL held in the httpsDataUrl property.
 * getJson copies each bean field that holds a value into one top-level object under its own key.
 * It wraps mail and cell in one-element arrays and nests the bean's extra map under ExtData. The
 * returned string is what BrApi signs and sends.
 */
package com.tortanix.facade;

import com.tortanix.util.PropertiesUtil;
import com.br.landerix.MerchantBean;
import com.br.landerix.TerBean;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

class TerApi extends BrApi {

	@Override
	String getJson(MerchantBean merchatBean) {
		// Throws ClassCastException when the bean is not a TerBean, for example one routed here
		// under the wrong apiType.
		TerBean bean= (TerBean)merchatBean;
		String result="";
		JSONObject json = new JSONObject();
		// Collects the bean's extra map; it is attached at the end whether or not anything was
		// copied into it.
		JSONObject Extjson = new JSONObject();
		JSONArray mails = new JSONArray();
		JSONArray cells= new JSONArray();
		// Strings are tested for empty before null, and "".equals(null) is false, so a null value
		// still reaches the null check and is skipped. A mail of "x" is sent as "mail":["x"].
		if (!"".equals(bean.getMail()) && bean.getMail() != null) {
			mails.add(bean.getMail());
			json.put("mail", mails);
		}
		// cell is handled like mail: a non-empty value becomes a single-element array under
		// "cell".
		if (!"".equals(bean.getCell()) && bean.getCell() != null) {
			cells.add(bean.getCell());
			json.put("cell", cells);
		}
		if (!"".equals(bean.getId()) && bean.getId() != null) {
			json.put("id", bean.getId());
		}
		if (!"".equals(bean.getName()) && bean.getName() != null) {
			json.put("name", bean.getName());
		}
		if (!"".equals(bean.getGid()) && bean.getGid() != null) {
			json.put("gid", bean.getGid());
		}
		if (!"".equals(bean.getTel_biz()) && bean.getTel_biz() != null) {
			json.put("tel_biz", bean.getTel_biz());
		}
		if (!"".equals(bean.getTel_home()) && bean.getTel_home() != null) {
			json.put("tel_home", bean.getTel_home());
		}
		if (!"".equals(bean.getHome_addr()) && bean.getHome_addr() != null) {
			json.put("home_addr", bean.getHome_addr());
		}
		if (!"".equals(bean.getBiz_addr()) && bean.getBiz_addr() != null) {
			json.put("biz_addr", bean.getBiz_addr());
		}
		if (!"".equals(bean.getPer_addr()) && bean.getPer_addr() != null) {
			json.put("per_addr", bean.getPer_addr());
		}
		if (!"".equals(bean.getApply_addr()) && bean.getApply_addr() != null) {
			json.put("apply_addr", bean.getApply_addr());
		}
		if (!"".equals(bean.getOth_addr()) && bean.getOth_addr() != null) {
			json.put("oth_addr", bean.getOth_addr());
		}
		if (!"".equals(bean.getImei()) && bean.getImei() != null) {
			json.put("imei", bean.getImei());
		}
		if (!"".equals(bean.getImsi()) && bean.getImsi() != null) {
			json.put("imsi", bean.getImsi());
		}
		if (!"".equals(bean.getMobile_type()) && bean.getMobile_type() != null) {
			json.put("mobile_type", bean.getMobile_type());
		}
		if (!"".equals(bean.getSex()) && bean.getSex() != null) {
			json.put("sex", bean.getSex());
		}
		// Numeric fields treat zero as not set. An age of zero is omitted, and any other value,
		// negative included, is sent as its string form rather than as a JSON number.
		if (bean.getAge() != 0) {
			json.put("age", bean.getAge() + "");
		}
		// Fields checked this way are only tested for null, so an empty value is still sent.
		if (bean.getEducationallevel() != null) {
			json.put("educationallevel", bean.getEducationallevel());
		}
		// Income is compared with 0.0, so only an exactly zero value is left out.
		if (bean.getIncome() != 0.0) {
			json.put("income", bean.getIncome() + "");
		}

		if (bean.getBiz_positon() != null) {
			json.put("biz_positon", bean.getBiz_positon());
		}
		if (!"".equals(bean.getBiz_workfor()) && bean.getBiz_workfor() != null) {
			json.put("biz_workfor", bean.getBiz_workfor());
		}
		if (bean.getBiz_type() != null) {
			json.put("biz_type", bean.getBiz_type());
		}
		if (bean.getHouse_type() != null) {
			json.put("house_type", bean.getHouse_type());
		}
		if (!"".equals(bean.getPostalcode()) && bean.getPostalcode() != null) {
			json.put("postalcode", bean.getPostalcode());
		}
		if (bean.getApply_source() != null) {
			json.put("apply_source", bean.getApply_source());
		}
		if (!"".equals(bean.getApply_product()) && bean.getApply_product() != null) {
			json.put("apply_product", bean.getApply_product());
		}
		if (!"".equals(bean.getApply_money()) && bean.getApply_money() != null) {
			json.put("apply_money", bean.getApply_money());
		}
		if (!"".equals(bean.getApply_time()) && bean.getApply_time() != null) {
			json.put("apply_time", bean.getApply_time());
		}
		if (!"".equals(bean.getLoan_reason()) && bean.getLoan_reason() != null) {
			json.put("loan_reason", bean.getLoan_reason());
		}
		if (!"".equals(bean.getBank_id()) && bean.getBank_id() != null) {
			json.put("bank_id", bean.getBank_id());
		}
		// refund_periods and the three counters below follow the same rule: zero means absent, and
		// every other value is sent as a string.
		if (bean.getRefund_periods() != 0) {
			json.put("refund_periods", bean.getRefund_periods() + "");
		}

		if (!"".equals(bean.getLinkman_name()) && bean.getLinkman_name() != null) {
			json.put("linkman_name", bean.getLinkman_name());
		}

		if (!"".equals(bean.getLinkman_cell()) && bean.getLinkman_cell() != null) {
			json.put("linkman_cell", bean.getLinkman_cell());
		}

		if (!"".equals(bean.getLinkman_rela()) && bean.getLinkman_rela() != null) {
			json.put("linkman_rela", bean.getLinkman_rela());
		}

		if (bean.getApp_visit_num() != 0) {
			json.put("app_visit_num", bean.getApp_visit_num() + "");
		}

		if (bean.getEdu_att_num() != 0) {
			json.put("edu_att_num", bean.getEdu_att_num() + "");
		}

		if (bean.getBank_running_att_num() != 0) {
			json.put("bank_running_att_num", bean.getBank_running_att_num() + "");
		}
		// marriage, meal, biz_industry and the device, location and user fields that follow are
		// only null-checked.
		if (bean.getMarriage() != null) {
			json.put("marriage", bean.getMarriage());
		}
		if (bean.getMeal() != null) {
			json.put("meal", bean.getMeal());
		}

		if (bean.getBiz_industry() != null) {
			json.put("biz_industry", bean.getBiz_industry());
		}
		if (bean.getExtData() != null) {
			// putAll copies the entries of the extra map into Extjson, so those keys end up nested
			// under ExtData rather than mixed with the top-level fields.
			Extjson.putAll(bean.getExtData());
		}
		if (bean.getAf_swift_number() != null) {
			json.put("af_swift_number", bean.getAf_swift_number());
		}
		if (bean.getDevice_id() != null) {
			json.put("device_id", bean.getDevice_id());
		}
		if (bean.getDevice_type() != null) {
			json.put("device_type", bean.getDevice_type());
		}

		if (bean.getDevice_type2() != null) {
			json.put("device_type2", bean.getDevice_type2());
		}
		if (bean.getDevice_id2() != null) {
			json.put("device_id2", bean.getDevice_id2());
		}
		if (bean.getDevice_id3() != null) {
			json.put("device_id3", bean.getDevice_id3());
		}
		if (bean.getDevice_type3() != null) {
			json.put("device_type3", bean.getDevice_type3());
		}

		// Keys such as IP and MAC keep their upper-case spelling in the JSON.
		if (bean.getIP() != null) {
			json.put("IP", bean.getIP());
		}
		if (bean.getLongitude() != null) {
			json.put("longitude", bean.getLongitude());
		}
		if (bean.getLatitude() != null) {
			json.put("latitude", bean.getLatitude());
		}
		if (bean.getMAC() != null) {
			json.put("MAC", bean.getMAC());
		}
		if (bean.getUser_id() != null) {
			json.put("user_id", bean.getUser_id());
		}
		if (bean.getUser_name() != null) {
			json.put("user_name", bean.getUser_name());
		}
		if (bean.getUser_nickname() != null) {
			json.put("user_nickname", bean.getUser_nickname());
		}
		if (bean.getEvent() != null) {
			json.put("event", bean.getEvent());
		}
		if (bean.getApply_type() != null) {
			json.put("apply_type", bean.getApply_type());
		}

		if (bean.getSub_org_name() != null) {
			json.put("sub_org_name", bean.getSub_org_name());
		}

		// ExtData is always present; when the bean has no extra map, it is sent as an empty object
		// {}.
		json.put("ExtData", Extjson);
		result=json.toString();
		return result;
	}

	@Override
	String getUrl() {
		return PropertiesUtil.getStringValue("httpsDataUrl");
	}

}
