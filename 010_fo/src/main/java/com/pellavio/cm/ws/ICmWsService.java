package com.pellavio.cm.ws;

import com.pellavio.cm.dto.CmRequest;
import com.pellavio.cm.dto.CmResponse;

import javax.jws.WebService;

/**
 * 清算系统(CM)服务接口
 */
@WebService
public interface ICmWsService {

	/**
	 * 更新帐户余额，成功返回true
	 */
	Boolean changeAccountBalance(String bankAccount, double balance);

	/**
	 * 清算请求，code为1表示成功
	 */
	CmResponse cmServiceRequest(CmRequest request);
}
