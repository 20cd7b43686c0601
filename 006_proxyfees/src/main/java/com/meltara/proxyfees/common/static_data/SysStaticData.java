/*
 * Static lookup tables, filled once when the class is first initialized: a merchant map, an
 * adaptor map from operation flag to adaptor instance, and an address string read from a
 * properties file. The maps are public, mutable static fields. The private getAdaptor does not
 * reuse the map entries; it builds a new adaptor on each call.
 */
package com.meltara.proxyfees.common.static_data;

import com.meltara.proxyfees.adaptor.AsynchronousPayOtherTransAdaptor;
import com.meltara.proxyfees.adaptor.BatchCollPayTransAdaptor;
import com.meltara.proxyfees.adaptor.CheckServerTransAdapter;
import com.meltara.proxyfees.adaptor.CollPayTransAdaptor;
import com.meltara.proxyfees.adaptor.GetFIleAdaptor;
import com.meltara.proxyfees.adaptor.PayOtherTransAdaptor;
import com.meltara.proxyfees.adaptor.QueryBatchTransAdaptor;
import com.meltara.proxyfees.adaptor.QueryOneTransAdaptor;
import com.meltara.proxyfees.adaptor.QueryTransAdaptor;
import com.meltara.proxyfees.adaptor.QueryUpayTransAdaptor;
import com.meltara.proxyfees.adaptor.RemitPinTransAdaptor;
import com.meltara.proxyfees.adaptor.RemitTransAdaptor;
import com.meltara.proxyfees.common.core.IAdaptor;
import com.meltara.proxyfees.common.vo.MerchantVO;
import com.common.utils.PropertiesUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 常量类.
 *
 */
public class SysStaticData {

	/**
	 * All state is static, so instances carry nothing of their own.
	 */
	public SysStaticData() {
	}

	/**
	 * 商户列表数据
	 */
	public static Map<String, MerchantVO> merchantList = new HashMap<String, MerchantVO>();

	/**
	 * 适配器列表数据
	 */
	public static Map<String, IAdaptor> adaptorList = new HashMap<String, IAdaptor>();

	/**
	 * Holds "" only until the static block below replaces it with the BMI_URL entry of
	 * thisbmiurl.properties.
	 */
	public static String thisBmiAddr = "";

	// 静态块
	static {
		// 加载商户配置信息表-测试
		MerchantVO merchantVO = new MerchantVO();
		merchantVO.setMerchantNo("YOUR_MERCHANT_NO");
		// Only one merchant is registered, and lookups must use the key UpayMerchantVO.
		merchantList.put("UpayMerchantVO", merchantVO);
		//加载适配器
		adaptorList.put("CollPayTrans",new CollPayTransAdaptor());
		// Keys here are operation flags, and each maps to one adaptor instance created here and
		// shared by every reader of the map.
		adaptorList.put("RemitTrans",new RemitTransAdaptor());
		adaptorList.put("QueryOneTrans",new QueryOneTransAdaptor());
		adaptorList.put("QueryTrans",new QueryTransAdaptor());
		adaptorList.put("GetFile",new GetFIleAdaptor());
		adaptorList.put("RemitPinTrans",new RemitPinTransAdaptor());
		adaptorList.put("PayOtherTrans",new PayOtherTransAdaptor());
		adaptorList.put("BatchCollPayTrans",new BatchCollPayTransAdaptor());
		adaptorList.put("AsynchronousPayOtherTrans",new AsynchronousPayOtherTransAdaptor());
		adaptorList.put("QueryUpayTrans",new QueryUpayTransAdaptor());
		adaptorList.put("QueryBatchTrans",new QueryBatchTransAdaptor());
		adaptorList.put("CheckServerTrans",new CheckServerTransAdapter());
		thisBmiAddr = PropertiesUtil.readValue("thisbmiurl.properties", "BMI_URL");
	}
	
	/**
	 * Compares with opFlag.equals, so a null flag throws NullPointerException, and an unknown flag
	 * falls through to null.
	 */
	private static IAdaptor getAdaptor(String opFlag) {
		
		if(opFlag.equals("CollPayTrans")){
			return new CollPayTransAdaptor();
		} else if(opFlag.equals("RemitTrans")){
			return new RemitTransAdaptor();
		} else if(opFlag.equals("QueryOneTrans")){
			return new QueryOneTransAdaptor();
		} else if(opFlag.equals("QueryTrans")) {
			return  null;
		} else if(opFlag.equals("GetFile")){
			return new GetFIleAdaptor();
		} else if(opFlag.equals("RemitPinTrans")) {
			return new RemitPinTransAdaptor();
		} else if(opFlag.equals("PayOtherTrans")) {
			return new PayOtherTransAdaptor();
		} else if(opFlag.equals("BatchCollPayTrans")) {
			return new BatchCollPayTransAdaptor();
		} else if(opFlag.equals("AsynchronousPayOtherTrans")) {
			return new AsynchronousPayOtherTransAdaptor();
		} else if(opFlag.equals("QueryUpayTrans")) {
			return new QueryUpayTransAdaptor();
		} else if(opFlag.equals("QueryBatchTrans")) {
			return new QueryBatchTransAdaptor();
		} else if(opFlag.equals("CheckServerTrans")) {
			return new CheckServerTransAdapter();
		}
		// Reached only when no branch above matched; for example, getAdaptor("Other") returns
		// null.
		return null;
	}
}
