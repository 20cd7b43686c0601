/*
 * Maps the payment adaptor's response codes to Chinese description text. The enum constants act
 * only as names: the static block keys a HashMap by each constant's name() string and stores its
 * description there. codeExplain then resolves a raw code string through that map. Callers can
 * pass either a string received from elsewhere or SOME_CONSTANT.name(), since both arrive as the
 * same key.
 */
package com.meltara.proxyfees.common.enumz;

import java.util.HashMap;

/**
 * The constants carry no fields or constructor, so each one's identity is just its name. The
 * description lives only in codeAndDesc, not on the constant. Declaration order sets ordinal(),
 * values() order and compareTo(), and that order is not numeric.
 */
public enum AdaptorRspCodeEmunz {
	/**
	 * Codes with the CH prefix cover authentication results and, from CH9901 on, debit transaction
	 * results. The CH0000 and BF0000 success codes are separate constants. A caller testing for
	 * success must name the one its path uses.
	 */
	CH0000, // 操作成功
	CH0001, // 脱机认证已提交，请于3个工作日后查询结果
	CH1111, // 未认证
	CH2222, // 认证已提交，正在处理中
	CH9999, // 认证失败,请稍后重试
	CH9900, // 认证失败,请联系发卡行

	// 扣款交易结果信息

	CH9901, // 无效的发卡行
	CH9902, // 无效交易
	CH9903, // 无效金额

	CH9904, // 无效卡号
	CH9905, // 客户取消交易
	CH9906, // 无效交易响应
	CH9907, // 此卡已过期
	CH9908, // 密码错误
	CH9909, // 余额不足
	CH9910, // 未开通此功能
	CH9911, // 交易异常,请联系发卡行

	CH9912, // 超出金额限制
	CH9913, // 此卡受限制,请联系发卡行
	CH9914, // 超出取款次数限制
	CH9915, // 超出最大输入密码次数,请联系发卡行
	CH9916, // 交易超时,请重试
	CH9917, // 交易重复,请稍后查询结果
	CH9918, // 密码格式错误
	CH9919, // 银行卡与姓名不符
	CH9920, // 银行卡与证件不符

	// 支付内部结果code

	BF0000, // 流程执行成功
	BF0001, // 请求数据格式不正确
	BF0002, // 商户号不存在
	BF0003, // 操作标识不存在
	BF0004, // 验签不成功
	BF0005, // 验签出现异常失败
	BF0006, // 商户号码不合法
	BF0007, // 执行消息失败
	BF0008, // 持卡人身份信息不能空
	BF0009, // 卡号Pan不合法
	BF0010, // 订单号merOrderNum不合法
	BF0011, // 交易时间tranDateTime不合法
	BF0012, // 交易金额tranAmt不能空
	BF0013, // 币种CurType不合法
	BF0014, // 证件类别cardKind不合法
	BF0015, // 持卡人证件编号cardId不合法
	BF0016, // 持卡人户名cardName不合法
	BF0017, // 服务器商户代扣明细写入失败，请重试
	BF0018, // 业务类型不合法
	BF0019, // 没有查询到该订单号数据
	BF0020, // 服务器银联代扣明细写入失败，请重试
	BF0021, // 服务器等待银联返回
	BF0022, // 服务器代扣明细写入本地失败，请重试
	BF0023, // 服务器更新银联返回信息失败
	BF0024, // 原订单号orgOrderNum不能空
	BF0025, // 原交易时间orgTranDateTime不能空
	BF0026, // 交易金额tranAmt不合法
	/**
	 * The description for this code ends with a colon, and others in the BF group do too.
	 * codeExplain returns such text unchanged, with nothing appended after it.
	 */
	BF0027, // 交易金额tranAmt不能低于minimum:
	BF0028, // 交易金额tranAmt不能超过 maximum:
	BF0029, // 文件类型fileType不能空
	BF0030, // 清算日期settleDate不能空
	BF0031, // 银联接口处理信息异常，请重试(HttpClientNOSSL)
	BF0032, // 没有找到业务类型为如下业务代码的业务:
	BF0033, // 卡号对应的密码不能空
	BF0034, // 原交易金额orgTranAmt不能空
	BF0035, // 在商户白名单中没有找到该卡号，拒绝交易:
	BF0036, // 在商户黑单中找到该卡号，拒绝交易:
	BF0037, // 在支付系统全局黑名单中找到该卡号，拒绝交易:
	BF0038, // 该商户针对该卡号没有该业务执行权限:
	BF0039, // 批量支付只执行扣费功能，不执行其他业务
	BF0040, // 该商户只能退当天交易
	BF0041, // 保证金额度已经到达上限
	BF0042, // 批量代扣格式错误
	BF0043, // 招行执行商户退货请求
	BF0044, // 商户退货功能未启用
	BF0045, // 异步退货请求信息登记失败
	BF0046, // 原订单号不存在：
	BF0047, // 该商户没有该订单：
	BF0048, // 商户上送的原交易金额与实际金额不符
	BF0049, // 无此银联订单号：
	BF0050, // 批量查询开始时间不能空
	BF0051, // 批量查询结束时间不能空
	BF0052, // 批量查询总数据量超过指定的返回最大数据量,请分页查询
	BF0053, // 服务端数据库异常
	BF0054, // 部分BDI地址请求异常
	BF0055, // 银联接口访问异常
	BF0056, // 无可用服务器地址
	BF0057, // 该BMI下没有配置有该业务:
	BF0058, // 批量代扣一次性最多接受交易笔数：
	BF0059, // 生成CSV代付文件出错
	BF0060, // 数据不合法
	BF0061, // 获取银联对账文件失败
	BF0062, // 该BDI下没有配置有该业务
	BF0063, // 交易金额tranAmt不能低于minimumTranAmt：
	BF0064, // 交易金额tranAmt不能高于maxTranAmt：
	BF0065, // 交易频次超限
	BF0066, // 业务类型错误
	BF0067, // 等待支付宝返回处理结果
	BF0068, // 支付宝交易关闭
	BF0069, // 支付宝批量退款请求失败
	BF0070, // 支付宝批量退款处理失败
	BF0071, // 支付方式Paymethod填写错误
	BF0072, // 默认支付银行defaultbank不能为空
	BF0073, // HYL签名失败
	BF0074, // HYL验签失败
	BF0075, // 交易异常，请查询后处理
	BF0076, // 交易失败，无可用通道
	BF0077, // 银联电子验签失败
	BF0078, // 手机号不合法
	BF0079, // 无对应卡Bin
	BF0080, // 银联电子签名失败
	BF0081, // 商户未开启本行代扣业务,无法执行本行卡交易
	BF0082, // 代付账单审核失败
	BF0083, // 银行已退单
	BF0084, // 重汇已退单
	/**
	 * BF0099 through BF0106 sit here, ahead of BF0085 to BF0089. So, for example, BF0100.ordinal()
	 * is smaller than BF0085.ordinal(), and values() lists them in that same declaration order.
	 */
	BF0099, // 系统超时

	BF0100, // 全渠道签名失败
	BF0101, // 全渠道验签失败

	BF0102, // 未找到对应的商户手续费配置
	BF0103, // 未找到对应的银联手续费配置

	BF0105, // 计算校验值失败
	BF0106, // 对返回结果进行校验失败

	/**
	 * This block is declared after BF0106. Code that depends on ordinals or values() order will
	 * meet these constants later than their numbers suggest.
	 */
	BF0085, // 开户行不合法
	BF0086, // 省份不合法
	BF0087, // 城市不合法
	BF0088, // 用途不合法
	BF0089, // 等待银行审核

	// 代付账号余额，代付备付金账户不合法

	BF0202, // 商户未绑定代付备付金帐号
	BF0203, // 商户未设置代付备付金类型
	BF0204, // 代付备付帐号余额不足
	/**
	 * GT36 has its own prefix and a two-digit suffix, unlike the CH and BF four-digit scheme. Any
	 * parsing that assumes two letters plus four digits would not fit it.
	 */
	GT36, // 商户订单号重复
	/**
	 * This lone semicolon closes the constant list. Java requires it here because field and method
	 * declarations follow.
	 */
	;

	/**
	 * The map is public, static and not final. Any code in the program can add, replace or remove
	 * entries, or swap in a new map, and codeExplain reflects whatever the map holds when it is
	 * called.
	 */
	public static HashMap<String, String> codeAndDesc;

	static {

		// Java initializes enum constants before running this static block. So every name() call
		// below acts on a constructed constant, and the map is filled once, when the class loads.
		codeAndDesc = new HashMap<String, String>();

		// Keys are name() strings, not the constants themselves. A lookup must therefore pass
		// exactly the declared spelling, such as "CH0000". Passing the enum value or a lowercase
		// form finds nothing.
		codeAndDesc.put(AdaptorRspCodeEmunz.CH0000.name(), "操作成功");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH0001.name(), "脱机认证已提交，请于3个工作日后查询结果");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH1111.name(), "未认证");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH2222.name(), "认证已提交，正在处理中");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9999.name(), "认证失败,请稍后重试");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9900.name(), "认证失败,请联系发卡行");

		// 扣款交易结果信息

		codeAndDesc.put(AdaptorRspCodeEmunz.CH9901.name(), "无效的发卡行");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9902.name(), "无效交易");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9903.name(), "无效金额");

		codeAndDesc.put(AdaptorRspCodeEmunz.CH9904.name(), "无效卡号");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9905.name(), "客户取消交易");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9906.name(), "无效交易响应");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9907.name(), "此卡已过期");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9908.name(), "密码错误");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9909.name(), "余额不足");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9910.name(), "未开通此功能");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9911.name(), "交易异常,请联系发卡行");

		codeAndDesc.put(AdaptorRspCodeEmunz.CH9912.name(), "超出金额限制");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9913.name(), "此卡受限制,请联系发卡行");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9914.name(), "超出取款次数限制");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9915.name(), "超出最大输入密码次数,请联系发卡行");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9916.name(), "交易超时,请重试");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9917.name(), "交易重复,请稍后查询结果");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9918.name(), "密码格式错误");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9919.name(), "银行卡与姓名不符");
		codeAndDesc.put(AdaptorRspCodeEmunz.CH9920.name(), "银行卡与证件不符");

		// 支付内部结果code

		codeAndDesc.put(AdaptorRspCodeEmunz.BF0000.name(), "流程执行成功");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0001.name(), "请求数据格式不正确");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0002.name(), "商户号不存在");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0003.name(), "操作标识不存在");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0004.name(), "验签不成功");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0005.name(), "验签出现异常失败");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0006.name(), "商户号码不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0007.name(), "执行消息失败");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0008.name(), "持卡人身份信息不能空");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0009.name(), "卡号Pan不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0010.name(), "订单号merOrderNum不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0011.name(), "交易时间tranDateTime不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0012.name(), "交易金额tranAmt不能空");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0013.name(), "币种CurType不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0014.name(), "证件类别cardKind不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0015.name(), "持卡人证件编号cardId不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0016.name(), "持卡人户名cardName不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0017.name(), "服务器商户代扣明细写入失败，请重试");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0018.name(), "业务类型不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0019.name(), "没有查询到该订单号数据");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0020.name(), "服务器银联代扣明细写入失败，请重试");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0021.name(), "服务器等待银联返回");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0022.name(), "服务器代扣明细写入本地失败，请重试");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0023.name(), "服务器更新银联返回信息失败");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0024.name(), "原订单号orgOrderNum不能空");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0025.name(), "原交易时间orgTranDateTime不能空");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0026.name(), "交易金额tranAmt不合法");
		// BF0027 and BF0063, and likewise BF0028 and BF0064, describe similar amount limits under
		// different codes. Each keeps its own entry, so changing one text leaves the other as it
		// is.
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0027.name(), "交易金额tranAmt不能低于minimum:");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0028.name(), "交易金额tranAmt不能超过 maximum:");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0029.name(), "文件类型fileType不能空");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0030.name(), "清算日期settleDate不能空");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0031.name(), "银联接口处理信息异常，请重试(HttpClientNOSSL)");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0032.name(), "没有找到业务类型为如下业务代码的业务:");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0033.name(), "卡号对应的密码不能空");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0034.name(), "原交易金额orgTranAmt不能空");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0035.name(), "在商户白名单中没有找到该卡号，拒绝交易:");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0036.name(), "在商户黑单中找到该卡号，拒绝交易:");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0037.name(), "在支付系统全局黑名单中找到该卡号，拒绝交易:");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0038.name(), "该商户针对该卡号没有该业务执行权限:");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0039.name(), "批量支付只执行扣费功能，不执行其他业务");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0040.name(), "该商户只能退当天交易");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0041.name(), "保证金额度已经到达上限");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0042.name(), "批量代扣格式错误");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0043.name(), "招行执行商户退货请求");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0044.name(), "商户退货功能未启用");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0045.name(), "异步退货请求信息登记失败");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0046.name(), "原订单号不存在：");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0047.name(), "该商户没有该订单：");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0048.name(), "商户上送的原交易金额与实际金额不符");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0049.name(), "无此银联订单号：");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0050.name(), "批量查询开始时间不能空");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0051.name(), "批量查询结束时间不能空");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0052.name(), "批量查询总数据量超过指定的返回最大数据量,请分页查询");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0053.name(), "服务端数据库异常");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0054.name(), "部分BDI地址请求异常");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0055.name(), "银联接口访问异常");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0056.name(), "无可用服务器地址");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0057.name(), "该BMI下没有配置有该业务:");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0058.name(), "批量代扣一次性最多接受交易笔数：");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0059.name(), "生成CSV代付文件出错");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0060.name(), "数据不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0061.name(), "获取银联对账文件失败");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0062.name(), "该BDI下没有配置有该业务");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0063.name(), "交易金额tranAmt不能低于minimumTranAmt：");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0064.name(), "交易金额tranAmt不能高于maxTranAmt：");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0065.name(), "交易频次超限");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0066.name(), "业务类型错误");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0067.name(), "等待支付宝返回处理结果");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0068.name(), "支付宝交易关闭");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0069.name(), "支付宝批量退款请求失败");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0070.name(), "支付宝批量退款处理失败");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0071.name(), "支付方式Paymethod填写错误");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0072.name(), "默认支付银行defaultbank不能为空");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0073.name(), "HYL签名失败");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0074.name(), "HYL验签失败");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0075.name(), "交易异常，请查询后处理");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0076.name(), "交易失败，无可用通道");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0077.name(), "银联电子验签失败");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0078.name(), "手机号不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0079.name(), "无对应卡Bin");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0080.name(), "银联电子签名失败");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0081.name(), "商户未开启本行代扣业务,无法执行本行卡交易");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0082.name(), "代付账单审核失败");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0083.name(), "银行已退单");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0084.name(), "重汇已退单");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0099.name(), "系统超时");

		codeAndDesc.put(AdaptorRspCodeEmunz.BF0100.name(), "全渠道签名失败");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0101.name(), "全渠道验签失败");

		codeAndDesc.put(AdaptorRspCodeEmunz.BF0102.name(), "未找到对应的商户手续费配置");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0103.name(), "未找到对应的银联手续费配置");

		codeAndDesc.put(AdaptorRspCodeEmunz.BF0105.name(), "计算校验值失败");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0106.name(), "对返回结果进行校验失败");
		// GT36 is put here, out of its declaration position. A HashMap keeps no insertion order,
		// so where a put sits in this block does not affect lookups.
		codeAndDesc.put(AdaptorRspCodeEmunz.GT36.name(), "商户订单号重复");

		// Put order in this block differs from declaration order, as for BF0085 to BF0089. Only
		// the key string matters for retrieval.
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0085.name(), "开户行不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0086.name(), "省份不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0087.name(), "城市不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0088.name(), "用途不合法");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0089.name(), "等待银行审核");

		// 代付账号余额，代付备付金账户不合法

		codeAndDesc.put(AdaptorRspCodeEmunz.BF0202.name(), "商户未绑定代付备付金帐号");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0203.name(), "商户未设置代付备付金类型");
		codeAndDesc.put(AdaptorRspCodeEmunz.BF0204.name(), "代付备付帐号余额不足");

	}

	/**
	 * The code must match a key exactly, including case. For example, "BF0004" returns the
	 * signature-verification-failure text, while "bf0004" or an unlisted code such as "XX0000"
	 * returns the fallback string. A null code returns the fallback as well, because HashMap
	 * accepts a null key and get(null) returns null.
	 */
	public static String codeExplain(String code) {

		// The map is read twice, once for the null test and once for the value. The ternary turns
		// any absent key into the fallback, so this method itself never returns null.
		return codeAndDesc.get(code) != null ? codeAndDesc.get(code) : "没有找到错误码";
	}
}
