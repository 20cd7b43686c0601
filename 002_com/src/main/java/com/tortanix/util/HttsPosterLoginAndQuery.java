/*
 * Runs one query by hand. main logs in, puts the returned tokenid on a sample TerBean from
 * getTerBean, asks for the "SpecialList_c" meal and times the call. It then prints the response as
 * an indented tree through testJson. QueryReport is a variant of the query that logs in again and
 * repeats the call once when the response code is "100007". testJson walks parsed JSON recursively
 * and passes a growing indent string down through its calls.
 */
package com.tortanix.util;

import com.tortanix.facade.Apply_source;
import com.tortanix.facade.Biz_industry;
import com.tortanix.facade.Biz_positon;
import com.tortanix.facade.Biz_type;
import com.tortanix.facade.Educationallevel;
import com.tortanix.facade.House_type;
import com.tortanix.facade.Marriage;
import com.tortanix.facade.MerchantServer;
import com.br.landerix.TerBean;

import java.util.Date;
import java.util.Iterator;

import net.sf.json.JSONArray;
import net.sf.json.JSONException;
import net.sf.json.JSONObject;

public class HttsPosterLoginAndQuery {
	private static final String MerchantBean = null;

	public static void main(String[] args) throws Exception {
		MerchantServer ms = new MerchantServer();
		String login_result = ms.login(
				"USERNAME_PLACEHOLDER","PASSWORD_PLACEHOLDER");
		JSONObject  json = JSONObject.fromObject(login_result);
		System.out.println(login_result);
		String tokenid = json.getString("tokenid");
		TerBean terBean = getTerBean();
		terBean.setMeal("SpecialList_c");
		terBean.setTokenid(tokenid);
		long begin = new Date().getTime();
		String portrait_result = ms.getApiData(terBean);
		long end = new Date().getTime();
		System.out.println("time:" + (end - begin) +" ms");
		System.out.println("result:"+portrait_result);
		
		System.out.println("------------------------------------------");
		testJson(portrait_result, 0, 0, "");
		System.out.println("------------------------------------------");
	}

	/**
	 * Several fields are set twice (home_addr, app_visit_num, edu_att_num, bank_running_att_num),
	 * and the later call wins, so edu_att_num is sent as 2, not 10.
	 */
	private static TerBean getTerBean() {
		TerBean terBean = new TerBean();
		terBean.setApiType("ter");
		terBean.setId("000000199001010000");
		terBean.setCell("13800000000");
		terBean.setName("王小明");
		terBean.setAf_swift_number("e5eeb22e17e51a9b_825afd541c07c75a_15594b6265a");
		terBean.setEvent("antifraud_lend");
		terBean.setGid("");
		terBean.setMail("user@mail.example");
		terBean.setApp_visit_num(121);
		terBean.setHome_addr("北京市石景山区");
		terBean.setTel_biz("0000-0000000");
		terBean.setTel_home("0000-00000000");
		terBean.setHome_addr("示例省示例市示例区示例路1号示例小区1栋101房");
		terBean.setBiz_addr("示例省示例市示例区示例商业中心1座101号铺");
		terBean.setPer_addr("");
		terBean.setApply_addr("");
		terBean.setOth_addr("");
		terBean.setImei("1231241241521541111");
		terBean.setImsi("1234tysd");
		terBean.setMobile_type("iPhone6");
		terBean.setSex("男");
		terBean.setEducationallevel(Educationallevel.college_diploma);
		terBean.setIncome(1111110.0);
		terBean.setBiz_positon(Biz_positon.Middle_managers);
		terBean.setBiz_type(Biz_type.Government_affiliated_institutions);
		terBean.setBiz_workfor("示例科技有限公司");
		terBean.setHouse_type(House_type.With_the_housing_loan);
		terBean.setPostalcode("100000");
		terBean.setApply_source(Apply_source.Counter_application);
		terBean.setApply_product("信用卡");
		terBean.setApply_money("10000");
		terBean.setApply_time("2014年11月3日 16:47:11");
		terBean.setLoan_reason("花钱");
		terBean.setBank_id("6200000000000000000");
		terBean.setRefund_periods(12);
		terBean.setLinkman_cell("13800000009");
		terBean.setLinkman_name("张三");
		terBean.setLinkman_rela("配偶");
		terBean.setApp_visit_num(30);
		terBean.setEdu_att_num(10);
		terBean.setBank_running_att_num(98);
		terBean.setMarriage(Marriage.Married);
		terBean.setBiz_industry(Biz_industry.Energy_and_communication_service);
		terBean.setBank_running_att_num(12);
		terBean.setEdu_att_num(2);
		return terBean;
	}

	/**
	 * Uses a fresh MerchantServer and whatever tokenid the caller already set on ter, and it
	 * retries at most once.
	 */
	private static String QueryReport(TerBean ter) throws Exception {
		String portrait_result;
		MerchantServer ms = new MerchantServer();
		portrait_result = ms.getApiData(ter);
		JSONObject json = JSONObject.fromObject(portrait_result);
		String code = json.getString("code");
		//如果tokenid失效，就会返回100007，此时登录获取新的tokenid再次查询 
		if (code.equals("100007")) {
			String tokenid = ter.getTokenid();
			// The user name is taken as the token text before its last underscore and is passed as
			// both login arguments; a token with no "_" makes lastIndexOf return -1, and substring
			// then throws StringIndexOutOfBoundsException.
			int lastIndex = tokenid.lastIndexOf("_");
			String userName = tokenid.substring(0, lastIndex);
			String login_result = ms.login(userName,userName);
			System.out.println(login_result);
			json = JSONObject.fromObject(login_result);
			tokenid = json.getString("tokenid");
			ter.setTokenid(tokenid);
			portrait_result = ms.getApiData(ter);
		}
		return portrait_result;
	}
	//解析并缩进打印json
	
	public static void testJson(String json, int  array_param,int obj_param, String str_null){

		// array_param and obj_param only mark whether this call is nested, and each nonzero flag
		// adds six spaces to str_null. Top-level keys therefore print flush, keys of a nested
		// object get six spaces, and keys one level deeper get twelve.
		try {
			JSONObject jsonObject = JSONObject.fromObject(json);
			Iterator it = jsonObject.keys();
			String str_1 = "";
			String str_objec_rep = "";
			if (array_param == 0) {
				str_1 += "";
			} else {
				str_1 += "      ";
			}
			;
			if (obj_param == 0) {
				str_1 += "" ;
			} else {
				str_1 += "      ";
			}
			;
			str_null += str_1;
			while(it.hasNext()){

				Object key = it.next();

				// Array elements are turned back into strings and parsed as objects one at a time
				// with the array flag set. An element that is not an object raises JSONException
				// inside that call, and the catch prints it before returning.
				if(jsonObject.get(key) instanceof JSONArray){
					JSONArray jsonArray = jsonObject.getJSONArray(key.toString());

					System.out.println(key + ":");
					for (int i = 0; i < jsonArray.size(); i++) {
						String str_array = jsonArray.getString(i);
						testJson(str_array,1,0,str_null);
					}
				}else{

					String json_obj = jsonObject.get(key).toString();
					// A nested object prints its key alone at the current indent and then recurses
					// with the object flag set; any other value prints as key:value on one line.
					if(jsonObject.get(key) instanceof JSONObject){
						System.out.println(str_null+key + ":");
						testJson(json_obj,0,1,str_null);
					}else{
						System.out.println(str_null+key + ":" + jsonObject.get(key));
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
