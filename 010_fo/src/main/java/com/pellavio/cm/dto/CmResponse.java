/*
 * The result of a clearing request; code and message come from BaseResult.
 */
package com.pellavio.cm.dto;

import com.pellavio.app.model.BaseResult;

/**
 * 清算请求的结果，code为1表示成功
 */
public class CmResponse extends BaseResult {

	private static final long serialVersionUID = 1L;

}
