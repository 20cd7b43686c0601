/*
 * Defines a fixed set of response codes as enum constants and builds a lookup table from each
 * code's name to a Chinese description when the class initializes. Callers turn a code string into
 * its description through codeExplain. codeExplain reads that shared table and returns a fixed
 * fallback message when no entry exists. The table is filled only in the static initializer, so it
 * is complete before any static method of the enum can run.
 */
package com.client.utils;

import java.util.HashMap;

/**
 * 支付平台服务接入平台错误码枚举类
 * 
 */ 
public enum AGSAdaptorRspCode {
	/**
	 * Declaration order sets what ordinal() and values() return, and it is not numeric. For
	 * example, AGS0099 through AGS0106 come before AGS0085, and GT36 comes last, so code must not
	 * rely on ordinal() to recover the number in a name.
	 */
	AGS0000
	,AGS0001
	,AGS0002
	,AGS0003
	,AGS0004
	,AGS0005
	,AGS0006
	,AGS0007
	,AGS0008
	,AGS0009
	,AGS0010
	,AGS0011
	,AGS0012
	,AGS0013
	,AGS0014
	,AGS0015
	,AGS0016
	,AGS0017
	,AGS0018
	,AGS0019
	,AGS0020
	,AGS0021
	,AGS0022
	,AGS0023
	,AGS0024
	,AGS0025
	,AGS0026
	,AGS0027
	,AGS0028
	,AGS0029
	,AGS0030
	,AGS0031
	,AGS0032
	,AGS0033
	,AGS0034
	,AGS0035
	,AGS0036
	,AGS0037
	,AGS0038
	,AGS0039
	,AGS0040
	,AGS0041
	,AGS0042
	,AGS0043
	,AGS0044
	,AGS0045
	,AGS0046
	,AGS0047
	,AGS0048
	,AGS0049
	,AGS0050
	,AGS0051
	,AGS0052
	,AGS0053
	,AGS0054
	,AGS0055
	,AGS0056
	,AGS0057
	,AGS0058
	,AGS0059
	,AGS0060
	,AGS0061
	,AGS0062
	,AGS0063
	,AGS0064
	,AGS0065
	,AGS0066
	,AGS0067
	,AGS0068
	,AGS0069
	,AGS0070
	,AGS0071
	,AGS0072
	,AGS0073
	,AGS0074
	,AGS0075
	,AGS0076
	,AGS0077
	,AGS0078
	,AGS0079
	,AGS0080
	,AGS0081
	,AGS0082
	,AGS0083
	,AGS0084
	,AGS0099
	,AGS0100
	,AGS0101
	,AGS0102
	,AGS0103
	,AGS0105
	,AGS0106
	,AGS0085
	,AGS0086
	,AGS0087
	,AGS0088
	,AGS0089
	,AGS0202
	,AGS0203
	,AGS0204
	,GT36
	;
	
	/**
	 * Keys are the exact constant names produced by name(), so lookups are case-sensitive and
	 * literal. For example, "ags0001" or "AGS1" finds no entry. The field is public and not final,
	 * so any caller can add to, change or replace the table that codeExplain reads.
	 */
	public static HashMap<String, String> codeAndDesc;
	
	static{
		// The map must exist before the put calls below. Running them first would throw a
		// NullPointerException during class initialization, and the enum would become unusable.
		codeAndDesc = new HashMap<String, String>();
		//AGS0000~0007
		codeAndDesc.put(AGS0000.name(), "流程执行成功");
		codeAndDesc.put(AGS0001.name(), "请求数据格式不正确");
		codeAndDesc.put(AGS0002.name(), "商户号不存在");
		codeAndDesc.put(AGS0003.name(), "操作标识不存在");
		codeAndDesc.put(AGS0004.name(), "验签不成功");
		codeAndDesc.put(AGS0005.name(), "验签出现异常失败");
		codeAndDesc.put(AGS0006.name(), "商户号码不合法");
		codeAndDesc.put(AGS0007.name(), "执行消息失败");
		//AGS0008~0015
		codeAndDesc.put(AGS0008.name(), "持卡人身份信息不能空");
		codeAndDesc.put(AGS0009.name(), "卡号Pan不合法");
		codeAndDesc.put(AGS0010.name(), "订单号merOrderNum不合法");
		codeAndDesc.put(AGS0011.name(), "交易时间tranDateTime不合法");
		codeAndDesc.put(AGS0012.name(), "交易金额tranAmt不能空");
		codeAndDesc.put(AGS0013.name(), "币种CurType不合法");
		codeAndDesc.put(AGS0014.name(), "证件类别cardKind不合法");
		codeAndDesc.put(AGS0015.name(), "持卡人证件编号cardId不合法");
		//AGS0016~0023
		codeAndDesc.put(AGS0016.name(), "持卡人户名cardName不合法");
		codeAndDesc.put(AGS0017.name(), "服务器商户代扣明细写入失败，请重试");
		codeAndDesc.put(AGS0018.name(), "业务类型不合法");
		codeAndDesc.put(AGS0019.name(), "没有查询到该订单号数据");
		codeAndDesc.put(AGS0020.name(), "服务器银联代扣明细写入失败，请重试");
		codeAndDesc.put(AGS0021.name(), "服务器等待银联返回");
		codeAndDesc.put(AGS0022.name(), "服务器代扣明细写入本地失败，请重试");
		codeAndDesc.put(AGS0023.name(), "服务器更新银联返回信息失败");
		//AGS0024~0031
		codeAndDesc.put(AGS0024.name(), "原订单号orgOrderNum不能空");
		codeAndDesc.put(AGS0025.name(), "原交易时间orgTranDateTime不能空");
		codeAndDesc.put(AGS0026.name(), "交易金额tranAmt不合法");
		// Descriptions that end in a colon, such as this one, are stored and returned exactly as
		// written. Nothing in this class appends a value after the colon.
		codeAndDesc.put(AGS0027.name(), "交易金额tranAmt不能低于minimum:");
		codeAndDesc.put(AGS0028.name(), "交易金额tranAmt不能超过 maximum:");
		codeAndDesc.put(AGS0029.name(), "文件类型fileType不能空");
		codeAndDesc.put(AGS0030.name(), "清算日期settleDate不能空");
		codeAndDesc.put(AGS0031.name(), "银联接口处理信息异常，请重试(HttpClientNOSSL)");
		//AGS0032~0039
		codeAndDesc.put(AGS0032.name(), "没有找到业务类型为如下业务代码的业务:");
		codeAndDesc.put(AGS0033.name(), "卡号对应的密码不能空");
		codeAndDesc.put(AGS0034.name(), "原交易金额orgTranAmt不能空");
		codeAndDesc.put(AGS0035.name(), "在商户白名单中没有找到该卡号，拒绝交易:");
		codeAndDesc.put(AGS0036.name(), "在商户黑单中找到该卡号，拒绝交易:");
		codeAndDesc.put(AGS0037.name(), "在支付系统全局黑名单中找到该卡号，拒绝交易:");
		codeAndDesc.put(AGS0038.name(), "该商户针对该卡号没有该业务执行权限:");
		codeAndDesc.put(AGS0039.name(), "批量支付只执行扣费功能，不执行其他业务");
		//AGS0040~0045
		codeAndDesc.put(AGS0040.name(), "该商户只能退当天交易");
		codeAndDesc.put(AGS0041.name(), "保证金额度已经到达上限");
		codeAndDesc.put(AGS0042.name(), "批量代扣格式错误");
		codeAndDesc.put(AGS0043.name(), "招行执行商户退货请求");
		codeAndDesc.put(AGS0044.name(), "商户退货功能未启用");
		codeAndDesc.put(AGS0045.name(), "异步退货请求信息登记失败");
		//AGS0046~0052
		codeAndDesc.put(AGS0046.name(), "原订单号不存在：");
		codeAndDesc.put(AGS0047.name(), "该商户没有该订单：");
		codeAndDesc.put(AGS0048.name(), "商户上送的原交易金额与实际金额不符");
		codeAndDesc.put(AGS0049.name(), "无此银联订单号：");
		codeAndDesc.put(AGS0050.name(), "批量查询开始时间不能空");
		codeAndDesc.put(AGS0051.name(), "批量查询结束时间不能空");
		codeAndDesc.put(AGS0052.name(), "批量查询总数据量超过指定的返回最大数据量,请分页查询");
		//AGS0053~0057
		codeAndDesc.put(AGS0053.name(), "服务端数据库异常");
		codeAndDesc.put(AGS0054.name(), "部分BDI地址请求异常");
		codeAndDesc.put(AGS0055.name(), "银联接口访问异常");
		codeAndDesc.put(AGS0056.name(), "无可用服务器地址");
		codeAndDesc.put(AGS0057.name(), "该BMI下没有配置有该业务:");
		//0058~0064
		codeAndDesc.put(AGS0058.name(), "批量代扣一次性最多接受交易笔数：");
		codeAndDesc.put(AGS0059.name(), "生成CSV代付文件出错");
		codeAndDesc.put(AGS0060.name(), "数据不合法");
		codeAndDesc.put(AGS0061.name(), "获取银联对账文件失败");
		codeAndDesc.put(AGS0062.name(), "该BDI下没有配置有该业务");
		codeAndDesc.put(AGS0063.name(), "交易金额tranAmt不能低于minimumTranAmt：");
		codeAndDesc.put(AGS0064.name(), "交易金额tranAmt不能高于maxTranAmt：");
		//AGS0065~0070
		codeAndDesc.put(AGS0065.name(), "交易频次超限");
		codeAndDesc.put(AGS0066.name(), "业务类型错误");
		codeAndDesc.put(AGS0067.name(), "等待支付宝返回处理结果");
		codeAndDesc.put(AGS0068.name(), "支付宝交易关闭");
		codeAndDesc.put(AGS0069.name(), "支付宝批量退款请求失败");
		codeAndDesc.put(AGS0070.name(), "支付宝批量退款处理失败");
		//AGS0071~0077
		codeAndDesc.put(AGS0071.name(), "支付方式Paymethod填写错误");
		codeAndDesc.put(AGS0072.name(), "默认支付银行defaultbank不能为空");
		codeAndDesc.put(AGS0073.name(), "HYL签名失败");
		codeAndDesc.put(AGS0074.name(), "HYL验签失败");
		codeAndDesc.put(AGS0075.name(), "交易异常，请查询后处理");
		codeAndDesc.put(AGS0076.name(), "交易失败，无可用通道");
		codeAndDesc.put(AGS0077.name(), "银联电子验签失败");
		//AGS0078~0084
		codeAndDesc.put(AGS0078.name(), "手机号不合法");
		codeAndDesc.put(AGS0079.name(), "无对应卡Bin");
		codeAndDesc.put(AGS0080.name(), "银联电子签名失败");
		codeAndDesc.put(AGS0081.name(), "商户未开启本行代扣业务,无法执行本行卡交易");
		codeAndDesc.put(AGS0082.name(), "代付账单审核失败");
		codeAndDesc.put(AGS0083.name(), "银行已退单");
		codeAndDesc.put(AGS0084.name(), "重汇已退单");
		//AGS0099~0106
		codeAndDesc.put(AGS0099.name(), "系统超时");
		codeAndDesc.put(AGS0100.name(), "全渠道签名失败");
		codeAndDesc.put(AGS0101.name(), "全渠道验签失败");
		codeAndDesc.put(AGS0102.name(), "未找到对应的商户手续费配置");
		codeAndDesc.put(AGS0103.name(), "未找到对应的银联手续费配置");
		codeAndDesc.put(AGS0105.name(), "计算校验值失败");
		codeAndDesc.put(AGS0106.name(), "对返回结果进行校验失败");
		// GT36 is the only key that does not follow the AGS pattern. AGS0085 through AGS0089 and
		// AGS0202 through AGS0204 get no entry in this block, so codeExplain returns the fallback
		// text for them.
		codeAndDesc.put(GT36.name(), "商户订单号重复"); 
	}
	
	/**
	 * 返回错误编码对应的错误说明
	 * 如果查找不到，返回 “没有找到错误码”
	 * @param code 错误码
	 * @return 说明
	 */
	public static String codeExplain(String code)
	{
		// A null from get covers an unknown name and also a null argument, because
		// HashMap.get(null) returns null when no null key is stored. For example,
		// codeExplain("AGS0004") returns the signature-verification failure text, while
		// codeExplain("GT37") or codeExplain(null) returns "没有找到错误码". The method looks the key up
		// twice, so a key whose stored value is null would also yield the fallback.
		return codeAndDesc.get(code) != null ? codeAndDesc.get(code) : "没有找到错误码";
	}
}
