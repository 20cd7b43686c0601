/*
 * Calls a remote HTTPS service in two ways: logging in with a user name and password, and
 * submitting one MerchantBean as JSON, returning the service's reply as a string. Both calls first
 * set up the HTTPS connection from the keystore and truststore properties read through
 * PropertiesUtil. They then post a form-encoded body with HttpsPoster and return its raw reply
 * without parsing it. getUserPortrait turns the bean into JSON with getJson and signs it with
 * getCheckData, a nested MD5 over the JSON, apiCode and tokenid.
 */
package com.tortanix.facade;

import com.tortanix.util.HttpsPoster;
import com.tortanix.util.JarUtil;
import com.tortanix.util.MD5Utils;
import com.tortanix.util.PropertiesUtil;

import java.net.URLEncoder;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class MerchantServer {

     JarUtil ju=new JarUtil(JarUtil.class);

	/**
	 * Sends userName and password URL-encoded in UTF-8 and apiCode as read. No exception is
	 * caught, so configuration, encoding or posting failures reach the caller.
	 */
	public String login(String userName,String pwd) throws Exception {

		// Connection setup runs on every call before the post, in both methods, using the
		// keytool.pwd, keyStorePath and trustStorePath properties.
		HttpsPoster.initHttpsURLConnection(
		PropertiesUtil.getStringValue("keytool.pwd"),
		PropertiesUtil.getStringValue("keyStorePath"),
		PropertiesUtil.getStringValue("trustStorePath")
			);
		String login_res_str = HttpsPoster.post(PropertiesUtil.getStringValue("httpsLoginUrl"),
				"userName="+URLEncoder.encode(userName, "utf-8")+"&password="+URLEncoder.encode(pwd, "utf-8")+"&apiCode="+ PropertiesUtil.getStringValue("apiCode"));
		return login_res_str;
	}//Login method end
	/**
	 * 用于获取数据接口的方法
	 *
	 * @param merchatBean 放数据
	 * @return getUserPortrait return
	 * @throws Exception
	 */
	public String getUserPortrait(MerchantBean merchatBean) throws Exception {
		// apiCode is read once and used both in the hash and in the form, so the two always match
		// within one request.
		String apiCode = PropertiesUtil.getStringValue("apiCode");
		String jsonData=getJson(merchatBean);
		// tokenid is not URL-encoded below, so its characters must already be valid in a form
		// body; a null token becomes the text null in both the hash and the form.
		String tokenid=merchatBean.getTokenid();
		// checkCode is computed over this exact jsonData string, so the bean must not change
		// before the body is built below.
		String checkCode=getCheckData(jsonData, apiCode, tokenid);

		HttpsPoster.initHttpsURLConnection(
		PropertiesUtil.getStringValue("keytool.pwd"),
		PropertiesUtil.getStringValue("keyStorePath"),
		PropertiesUtil.getStringValue("trustStorePath"));

		// The body calls getJson a second time rather than using jsonData; the service can match
		// checkCode only if this second serialization equals the first. checkCode is also sent
		// without URL encoding.
		String res_str = HttpsPoster.post(PropertiesUtil.getStringValue("httpsDataUrl"), "tokenid="
				+ tokenid + "&apiCode=" + apiCode + "&jsonData="
				+ URLEncoder.encode(getJson(merchatBean), "utf-8") + "&checkCode=" + checkCode);
		return res_str;
	}//getUserPortrait method end


    /*
     *
     * Generate JsonData data information in JSON format
     */
    private String getJson(MerchantBean merchatBean) {
		String result = "";
		JSONObject json = new JSONObject();
		JSONObject Extjson = new JSONObject();
		JSONArray mails = new JSONArray();
		JSONArray cells = new JSONArray();
		// mail and cell go out as one-element arrays; the other string fields go out as plain
		// values, each skipped when null.
		if(merchatBean.getMail()!=""&&merchatBean.getMail()!=null){
			mails.add(merchatBean.getMail());
			json.put("mail", mails);
		}
		if(merchatBean.getCell()!=""&&merchatBean.getCell()!=null){
			cells.add(merchatBean.getCell());
			json.put("cell", cells);
		}
		if(merchatBean.getId()!=""&&merchatBean.getId()!=null){
			json.put("id", merchatBean.getId());
		}
		if(merchatBean.getName()!=""&&merchatBean.getName()!=null){
			json.put("name", merchatBean.getName());
		}
		if(merchatBean.getGid()!=""&&merchatBean.getGid()!=null){
			json.put("gid", merchatBean.getGid());
		}
		if(merchatBean.getTel_biz()!=""&&merchatBean.getTel_biz()!=null){
			json.put("tel_biz", merchatBean.getTel_biz());
		}
		if(merchatBean.getTel_home()!=""&&merchatBean.getTel_home()!=null){
			json.put("tel_home", merchatBean.getTel_home());
		}
		if(merchatBean.getHome_addr()!=""&&merchatBean.getHome_addr()!=null){
			json.put("home_addr", merchatBean.getHome_addr());
		}
		if(merchatBean.getBiz_addr()!=""&&merchatBean.getBiz_addr()!=null){
			json.put("biz_addr", merchatBean.getBiz_addr());
		}
		if(merchatBean.getPer_addr()!=""&&merchatBean.getPer_addr()!=null){
			json.put("per_addr", merchatBean.getPer_addr());
		}
		if(merchatBean.getApply_addr()!=""&&merchatBean.getApply_addr()!=null){
			json.put("apply_addr", merchatBean.getApply_addr());
		}
		if(merchatBean.getOth_addr()!=""&&merchatBean.getOth_addr()!=null){
			json.put("oth_addr", merchatBean.getOth_addr());
		}
		if(merchatBean.getImei()!=""&&merchatBean.getImei()!=null){
			json.put("imei", merchatBean.getImei());
		}
		if(merchatBean.getImsi()!=""&&merchatBean.getImsi()!=null){
			json.put("imsi", merchatBean.getImsi());
		}
		if(merchatBean.getMobile_type()!=""&&merchatBean.getMobile_type()!=null){
			json.put("mobile_type", merchatBean.getMobile_type());
		}
		if(merchatBean.getSex()!=""&&merchatBean.getSex()!=null){
			json.put("sex", merchatBean.getSex());
		}
		// Numbers use 0 as "absent" and are sent as strings, so age 30 becomes "30"; a real value
		// of 0 can never be sent.
		if(merchatBean.getAge()!=0){
			json.put("age", merchatBean.getAge()+"");
		}
		// Enum values are handed to json-lib as objects; null means the key is left out.
		if(merchatBean.getEducationallevel()!=null){
			json.put("educationallevel", merchatBean.getEducationallevel());
		}
		// Double concatenation always yields a decimal form, so an income of 4500 is sent as
		// "4500.0".
		if(merchatBean.getIncome()!=0){
			json.put("income", merchatBean.getIncome()+"");
		}
		if(merchatBean.getBiz_positon()!=null){
			json.put("biz_positon", merchatBean.getBiz_positon());
		}
		if(merchatBean.getBiz_workfor()!=""&&merchatBean.getBiz_workfor()!=null){
			json.put("biz_workfor", merchatBean.getBiz_workfor());
		}
		if(merchatBean.getBiz_type()!=null){
			json.put("biz_type", merchatBean.getBiz_type());
		}
		if(merchatBean.getHouse_type()!=null){
			json.put("house_type", merchatBean.getHouse_type());
		}
		if(merchatBean.getPostalcode()!=""&&merchatBean.getPostalcode()!=null){
			json.put("postalcode", merchatBean.getPostalcode());
		}
		if(merchatBean.getApply_source()!=null){
			json.put("apply_source", merchatBean.getApply_source());
		}
		if(merchatBean.getApply_product()!=""&&merchatBean.getApply_product()!=null){
			json.put("apply_product", merchatBean.getApply_product());
		}
		if(merchatBean.getApply_money()!=""&&merchatBean.getApply_money()!=null){
			json.put("apply_money", merchatBean.getApply_money());
		}
		if(merchatBean.getApply_time()!=""&&merchatBean.getApply_time()!=null){
			json.put("apply_time", merchatBean.getApply_time());
		}
		if(merchatBean.getLoan_reason()!=""&&merchatBean.getLoan_reason()!=null){
			json.put("loan_reason", merchatBean.getLoan_reason());
		}
		if(merchatBean.getBank_id()!=""&&merchatBean.getBank_id()!=null){
			json.put("bank_id", merchatBean.getBank_id());
		}
		if(merchatBean.getRefund_periods()!=0){
			json.put("refund_periods", merchatBean.getRefund_periods()+"");
		}
		if(merchatBean.getLinkman_name()!=""&&merchatBean.getLinkman_name()!=null){
			json.put("linkman_name", merchatBean.getLinkman_name());
		}
		if(merchatBean.getLinkman_cell()!=""&&merchatBean.getLinkman_cell()!=null){
			json.put("linkman_cell", merchatBean.getLinkman_cell());
		}
		if(merchatBean.getLinkman_rela()!=""&&merchatBean.getLinkman_rela()!=null){
			json.put("linkman_rela", merchatBean.getLinkman_rela());
		}
		if(merchatBean.getApp_visit_num()!=0){
			json.put("app_visit_num", merchatBean.getApp_visit_num()+"");
		}
		if(merchatBean.getEdu_att_num()!=0){
			json.put("edu_att_num", merchatBean.getEdu_att_num()+"");
		}
		if(merchatBean.getBank_running_att_num()!=0){
			json.put("bank_running_att_num", merchatBean.getBank_running_att_num()+"");
		}
		if(merchatBean.getMarriage()!=null){
			json.put("marriage", merchatBean.getMarriage());
		}
        // meal, and every field from af_swift_number on, are tested only against null, so an empty
        // string is still written.
        if(merchatBean.getMeal()!=null){
            json.put("meal", merchatBean.getMeal());
        }
		if(merchatBean.getBiz_industry()!=null){
			json.put("biz_industry", merchatBean.getBiz_industry());
		}

        // ExtData entries go into a nested object, not the top level, so an ExtData key named id
        // does not replace the top-level id.
        if (merchatBean.getExtData() != null){
            Extjson.putAll(merchatBean.getExtData());
        }
        if (merchatBean.getAf_swift_number() != null) {
			json.put("af_swift_number", merchatBean.getAf_swift_number());
		}
		if (merchatBean.getDevice_id() != null) {
			json.put("device_id", merchatBean.getDevice_id());
		}
		if (merchatBean.getDevice_type() != null) {
			json.put("device_type", merchatBean.getDevice_type());
		}
		if (merchatBean.getDevice_type2() != null) {
			json.put("device_type2", merchatBean.getDevice_type2());
		}
		if (merchatBean.getDevice_id2() != null) {
			json.put("device_id2", merchatBean.getDevice_id2());
		}
		if (merchatBean.getDevice_id3() != null) {
			json.put("device_id3", merchatBean.getDevice_id3());
		}
		if (merchatBean.getDevice_type3() != null) {
			json.put("device_type3", merchatBean.getDevice_type3());
		}
		if (merchatBean.getIP() != null) {
			json.put("IP", merchatBean.getIP());
		}
		if (merchatBean.getLongitude() != null) {
			json.put("longitude", merchatBean.getLongitude());
		}
		if (merchatBean.getLatitude() != null) {
			json.put("latitude", merchatBean.getLatitude());
		}
		if (merchatBean.getMAC() != null) {
			json.put("MAC", merchatBean.getMAC());
		}
		if (merchatBean.getUser_id() != null) {
			json.put("user_id", merchatBean.getUser_id());
		}
		if (merchatBean.getUser_name() != null) {
			json.put("user_name", merchatBean.getUser_name());
		}
		if (merchatBean.getUser_nickname() != null) {
			json.put("user_nickname", merchatBean.getUser_nickname());
		}
		if (merchatBean.getEvent() != null) {
			json.put("event", merchatBean.getEvent());
		}

        // Always present: ExtData even when it is empty ({}), and isUpdate fixed at "1" on every
        // request.
        json.put("ExtData", Extjson);
        json.put("isUpdate", "1");

        result = json.toString();
        return result;
    }

    /**
     *
     * Generate checkCode for validation sequence
     */
    private String getCheckData(String jsonData, String apiCode, String tokenId) {
        // Two MD5 rounds. The first covers apiCode followed by tokenId, and the second covers
        // jsonData followed by that first digest: apiCode "A" and token "T" give genMd5(jsonData +
        // genMd5("AT")). Any change to jsonData, including key order, changes the result.
        return MD5Utils.genMd5(jsonData + MD5Utils.genMd5(apiCode + tokenId));

    }
}
