/*
 * Builds one sample TerBean for the "LoanEquipment" meal and sends it through the shared
 * HttpsPosterClient. On this first call the client logs in, attaches the token and prints the
 * response. main ignores the string that is returned.
 */
package com.tortanix.util;

import com.tortanix.facade.Apply_source;
import com.tortanix.facade.Biz_industry;
import com.tortanix.facade.Biz_positon;
import com.tortanix.facade.Biz_type;
import com.tortanix.facade.Educationallevel;
import com.tortanix.facade.House_type;
import com.tortanix.facade.Marriage;
import com.br.landerix.TerBean;

public class TestClient {

	public static void main(String[] args) throws Exception {
		// getInstance returns the same eagerly built object every time, so any other caller in the
		// same JVM shares the login state it holds.
		HttpsPosterClient client = HttpsPosterClient.getInstance();
		TerBean terBean = new TerBean();
		terBean.setApiType("ter");
		terBean.setAf_swift_number("54ceb60ede93cdab_36b842af76a38dc1_152306d6425");
		terBean.setEvent("antifraud_lend");

		terBean.setApply_type("");
		terBean.setDevice_type("");
		terBean.setIP("");
		terBean.setLongitude("");
		terBean.setLatitude("");
		terBean.setMAC("");
		terBean.setUser_id("");
		terBean.setUser_name("");
		terBean.setUser_nickname("");
		terBean.setSub_org_name("");

		terBean.setDevice_id2("");
		terBean.setDevice_id3("");
		terBean.setDevice_type2("");
		terBean.setDevice_type3("");
		terBean.setMeal("LoanEquipment");//套餐选择

		// Id, cell and name are each set more than once in this method, and the last value set for
		// each is the one sent.
		terBean.setId("000000000000000");
		terBean.setCell("13800000001");
		terBean.setName("赵小红");
		terBean.setGid("");
		terBean.setMail("customer@mail.example");
		terBean.setId("000000000000000");
		terBean.setCell("13800000002");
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
		// app_visit_num, edu_att_num and bank_running_att_num are overwritten here and below, so
		// the bean ends with 30, 2 and 12 instead of 121, 10 and 98.
		terBean.setApp_visit_num(30);
		terBean.setEdu_att_num(10);
		terBean.setBank_running_att_num(98);
		terBean.setName("赵小红");
		terBean.setMarriage(Marriage.Married);
		terBean.setBiz_industry(Biz_industry.Energy_and_communication_service);
		terBean.setBank_running_att_num(12);
		terBean.setEdu_att_num(2);
		// Exceptions from the login, the JSON parsing or the API call propagate out of main, since
		// both getResult and main declare throws Exception.
		client.getResult(terBean);
	}
}
