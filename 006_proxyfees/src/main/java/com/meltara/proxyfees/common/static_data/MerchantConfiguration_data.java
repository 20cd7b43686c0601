package com.meltara.proxyfees.common.static_data;

import com.meltara.proxyfees.client.wart.trans.TopPayLink;
import com.meltara.proxyfees.client.wart.trans.vo.ServerURLZVO;

import java.util.HashMap;

/**
 * 商户配置数据.
 *
 */
public class MerchantConfiguration_data {
	/**
	 * 银行给客户颁发的证书库路径
	 */
	public static String keystoreURL;
	/**
	 * 存放银行证书的路径
	 */
	public static String ssLJksURL;
	/**
	 * 证书密码
	 */
	public static String keystorePWD;
	/**
	 * 客户号
	 */
	public static String cstmNo;
	/**
	 * 生产服务端地址
	 */
	public static String[] serverURLZ;
	/**
	 * acqPin参数证书路径
	 */
	public static String acqPinCertURL;
	/**
	 * 超时时间，单位秒
	 */
	public static int readTimeout = 45;
	/**
	 * Only the ten-argument constructor sets both timeouts. The other constructors leave these
	 * defaults of 45, or whatever an earlier construction set.
	 */
	public static int connectTimeout = 45;
	public static String cert_jssecacerts;

	public static HashMap<String, ServerURLZVO> getServerURLZHashMap() {
		return serverURLZHashMap;
	}

	// 服务器地址状态集合
	public static HashMap<String, ServerURLZVO> serverURLZHashMap = new HashMap<String, ServerURLZVO>();

	private static void setServerURLZHashMap(HashMap<String, ServerURLZVO> serverURLZHashMap) {
		MerchantConfiguration_data.serverURLZHashMap = serverURLZHashMap;
	}

	public static int httpsPort;// ssl协议端口号
	/**
	 * 是否对服务器进行存活性测试
	 */
	private static Boolean checkServer = false;

	/**
	 * 这是超时，证书路径，且跳过服务器测试构造函数
	 *
	 * @param keystoreURL
	 *            银行给客户颁发的证书库路径
	 * @param ssLJksURL
	 *            存放银行证书的路径
	 * @param keystorePWD
	 *            证书密码
	 * @param cstmNo
	 *            客户号
	 * @param serverURL
	 *            服务地址
	 * @param acqPinCertURL
	 *            网银支付，接入方提供证书加密acqPin
	 * @param checkServer
	 *            Boolean 测试服务是否正常 TRUE ：测试服务是否正常 FALSE ：跳过服务测试,直到交易发送时告诉错误为止
	 * @param readTimeout
	 *            读取超时
	 * @param connectTimeout
	 *            连接超时
	 * @param cert_jssecacerts
	 *            CA证书路径
	 */
	public MerchantConfiguration_data(String keystoreURL, String ssLJksURL, String keystorePWD, String cstmNo,
			String[] serverURL, String acqPinCertURL, Boolean checkServer, int readTimeout, int connectTimeout,
			String cert_jssecacerts) {
		// Every field is static, so each new instance overwrites the configuration for the whole
		// process. The URL map is never cleared, so entries from earlier constructions stay in it.
		MerchantConfiguration_data.keystoreURL = keystoreURL;
		MerchantConfiguration_data.keystorePWD = keystorePWD;
		MerchantConfiguration_data.cstmNo = cstmNo;
		MerchantConfiguration_data.serverURLZ = serverURL;
		MerchantConfiguration_data.ssLJksURL = ssLJksURL;
		MerchantConfiguration_data.acqPinCertURL = acqPinCertURL;
		MerchantConfiguration_data.serverURLZ = serverURL;
		MerchantConfiguration_data.connectTimeout = connectTimeout;
		MerchantConfiguration_data.readTimeout = readTimeout;
		MerchantConfiguration_data.cert_jssecacerts = cert_jssecacerts;
		MerchantConfiguration_data.httpsPort = 8443;
		// serverURL must not be null. Entries are keyed by URL, so a duplicate URL leaves one
		// entry. All entries start with status "1", the value getLiveServerUrl treats as usable.
		for (int i = 0; i < serverURL.length; i++) {
			// 设置为服务器设置为正常
			ServerURLZVO serverURLZVO = new ServerURLZVO();
			serverURLZVO.setStatus("1");// 设置为正常状态
			serverURLZVO.setUrl(serverURL[i]);
			serverURLZHashMap.put(serverURL[i], serverURLZVO);
		}
		// checkServer must not be null, because unboxing a null Boolean throws. No constructor
		// ever sets the static flag back to false, so once true it stays true. The check task runs
		// on its own thread.
		if (checkServer) {
			MerchantConfiguration_data.checkServer = checkServer;
			// 启动服务器测试任务
			Runnable runnable = new TopPayLink();
			Thread thread = new Thread(runnable);
			thread.start();
		}
	}

	/**
	 * 这是超时，证书路径需要填写测试周期构造函数，
	 *
	 * @param keystoreURL
	 *            银行给客户颁发的证书库路径
	 * @param ssLJksURL
	 *            存放银行证书的路径
	 * @param keystorePWD
	 *            证书密码
	 * @param cstmNo
	 *            客户号
	 * @param serverURL
	 *            服务地址
	 * @param acqPinCertURL
	 *            网银支付，接入方提供证书加密acqPin
	 * @param checkServer
	 *            Boolean 测试服务是否正常 TRUE ：测试服务是否正常 FALSE ：跳过服务测试,直到交易发送时告诉错误为止
	 */
	public MerchantConfiguration_data(String keystoreURL, String ssLJksURL, String keystorePWD, String cstmNo,
			String[] serverURL, String acqPinCertURL, Boolean checkServer) {
		// This works like the ten-argument constructor, but it leaves the timeouts untouched and
		// fixes the port at 8443.
		MerchantConfiguration_data.keystoreURL = keystoreURL;// 私钥证书路径
		MerchantConfiguration_data.keystorePWD = keystorePWD;// 私钥证书密码
		MerchantConfiguration_data.cstmNo = cstmNo;// 普通号
		MerchantConfiguration_data.serverURLZ = serverURL;// 远程地址
		MerchantConfiguration_data.ssLJksURL = ssLJksURL;// 证书路径
		MerchantConfiguration_data.acqPinCertURL = acqPinCertURL;// 网银支付，接入方提供证书加密acqPin
		MerchantConfiguration_data.serverURLZ = serverURL;// 远程地址
		MerchantConfiguration_data.httpsPort = 8443;
		// 设置所有的服务器为可用
		for (int i = 0; i < serverURL.length; i++) {
			// 设置为服务器设置为正常
			ServerURLZVO serverURLZVO = new ServerURLZVO();
			serverURLZVO.setStatus("1");// 设置为正常状态
			serverURLZVO.setUrl(serverURL[i]);
			serverURLZHashMap.put(serverURL[i], serverURLZVO);
		}
		// 开启服务器测试任务
		if (checkServer) {
			MerchantConfiguration_data.checkServer = checkServer;
			Runnable runnable = new TopPayLink();
			Thread thread = new Thread(runnable);
			thread.start();
		}
	}

	/**
	 *
	 * 指定端口号的构造函数
	 * @param keystoreURL
	 *            银行给客户颁发的证书库路径
	 * @param ssLJksURL
	 *            存放银行证书的路径
	 * @param keystorePWD
	 *            证书密码
	 * @param cstmNo
	 *            客户号
	 * @param serverURL
	 * @param acqPinCertURL
	 *            网银支付，接入方提供证书加密acqPin
	 * @param checkServer true:开启服务器检测，false:FALSE ：跳过服务测试,直到交易发送时告诉错误为止
	 * @param httpsPort
	 *            端口号
	 */
	public MerchantConfiguration_data(String keystoreURL, String ssLJksURL, String keystorePWD, String cstmNo,
			String[] serverURL, String acqPinCertURL, Boolean checkServer, int httpsPort) {
		// This works like the other checking constructor, but httpsPort comes from the caller
		// instead of 8443.
		MerchantConfiguration_data.keystoreURL = keystoreURL;
		MerchantConfiguration_data.keystorePWD = keystorePWD;
		MerchantConfiguration_data.cstmNo = cstmNo;
		MerchantConfiguration_data.serverURLZ = serverURL;
		MerchantConfiguration_data.ssLJksURL = ssLJksURL;
		MerchantConfiguration_data.acqPinCertURL = acqPinCertURL;
		MerchantConfiguration_data.serverURLZ = serverURL;
		// 设置所有的服务器为可用
		for (int i = 0; i < serverURL.length; i++) {
			// 设置为服务器设置为正常
			ServerURLZVO serverURLZVO = new ServerURLZVO();
			serverURLZVO.setStatus("1");// 设置为正常状态
			serverURLZVO.setUrl(serverURL[i]);
			serverURLZHashMap.put(serverURL[i], serverURLZVO);
		}
		if (checkServer) {
			MerchantConfiguration_data.checkServer = checkServer;
			// 启动服务器测试任务
			Runnable runnable = new TopPayLink();
			Thread thread = new Thread(runnable);
			thread.start();
		}
		MerchantConfiguration_data.httpsPort = httpsPort;

	}

	/**
	 * 默认构造函数
	 *
	 * @param keystoreURL
	 *            银行给客户颁发的证书库路径
	 * @param ssLJksURL
	 *            存放银行证书的路径
	 * @param keystorePWD
	 *            证书密码
	 * @param cstmNo
	 *            客户号
	 * @param serverURL
	 *            服务地址
	 * @param acqPinCertURL
	 *            网银支付，接入方提供证书加密acqPin
	 */
	public MerchantConfiguration_data(String keystoreURL, String ssLJksURL, String keystorePWD, String cstmNo,
			String[] serverURL, String acqPinCertURL) {
		// This never starts the check task and leaves the static checkServer flag as it was.
		MerchantConfiguration_data.keystoreURL = keystoreURL;// 私钥证书路径
		MerchantConfiguration_data.keystorePWD = keystorePWD;// 私钥证书密码
		MerchantConfiguration_data.cstmNo = cstmNo;// 普通号
		MerchantConfiguration_data.serverURLZ = serverURL;// 远程地址
		MerchantConfiguration_data.ssLJksURL = ssLJksURL;// 证书路径
		MerchantConfiguration_data.acqPinCertURL = acqPinCertURL;// 网银支付，接入方提供证书加密acqPin
		MerchantConfiguration_data.serverURLZ = serverURL;// 远程地址
		MerchantConfiguration_data.httpsPort = 8443;
		// 设置所有的服务器为可用
		for (int i = 0; i < serverURL.length; i++) {
			// 设置为服务器设置为正常
			ServerURLZVO serverURLZVO = new ServerURLZVO();
			serverURLZVO.setStatus("1");// 设置为正常状态
			serverURLZVO.setUrl(serverURL[i]);
			serverURLZHashMap.put(serverURL[i], serverURLZVO);
		}

	}


	/**
	 * 已知端口号
	 *
	 * @param keystoreURL
	 *            银行给客户颁发的证书库路径
	 * @param ssLJksURL
	 *            存放银行证书的路径
	 * @param keystorePWD
	 *            证书密码
	 * @param cstmNo
	 *            客户号
	 * @param serverURL
	 *            服务地址
	 * @param acqPinCertURL
	 *            网银支付，接入方提供证书加密使用
	 * @param httpsPort
	 *            端口号
	 */
	public MerchantConfiguration_data(String keystoreURL, String ssLJksURL, String keystorePWD, String cstmNo,
			String[] serverURL, String acqPinCertURL, int httpsPort) {
		// This works like the constructor above, with httpsPort taken from the caller, and it
		// starts no check task.
		MerchantConfiguration_data.keystoreURL = keystoreURL;// 私钥证书路径
		MerchantConfiguration_data.keystorePWD = keystorePWD;// 私钥证书密码
		MerchantConfiguration_data.cstmNo = cstmNo;// 普通号
		MerchantConfiguration_data.serverURLZ = serverURL;// 远程地址
		MerchantConfiguration_data.ssLJksURL = ssLJksURL;// 证书路径
		MerchantConfiguration_data.acqPinCertURL = acqPinCertURL;// 网银支付，接入方提供证书加密acqPin
		MerchantConfiguration_data.serverURLZ = serverURL;// 远程地址
		// 设置所有的服务器为可用
		for (int i = 0; i < serverURL.length; i++) {
			// 设置为服务器设置为正常
			ServerURLZVO serverURLZVO = new ServerURLZVO();
			serverURLZVO.setStatus("1");// 设置为正常状态
			serverURLZVO.setUrl(serverURL[i]);
			serverURLZHashMap.put(serverURL[i], serverURLZVO);
		}
		MerchantConfiguration_data.httpsPort = httpsPort;
	}

	/**
	 * @return 活动的服务器地址
	 */
	public static String getLiveServerUrl() {

		// Returns the first URL in serverURLZ order whose status is "1". Example: with URLs {a,
		// b}, where a has status "0" and b has "1", the result is b. Every array element needs a
		// map entry, or getStatus is called on null.
		String useUrl = null;
		for (int i = 0; i < serverURLZ.length; i++) {
			String url = serverURLZ[i];
			ServerURLZVO serverURLZVO = getServerURLZHashMap().get(url);
			String orgStatus = serverURLZVO.getStatus();
			if (orgStatus.equals("1")) {
				useUrl = url;
				break;
			}
		}
		// Without the background check, all statuses are reset to "1" when none is usable, so a
		// later call finds the first URL again. This call still returns null.
		if (!checkServer) {
			// 什么都没有找到，表示所有服务器都未检测，不启用定时检测，直接所有服务均设置为活动状态
			if (useUrl == null) {
				for (int i = 0; i < serverURLZ.length; i++) {
					String url = serverURLZ[i];
					ServerURLZVO serverURLZVO = getServerURLZHashMap().get(url);
					serverURLZVO.setStatus("1");
					getServerURLZHashMap().put(url, serverURLZVO);
				}
			}
		}

		return useUrl;
	}
}
