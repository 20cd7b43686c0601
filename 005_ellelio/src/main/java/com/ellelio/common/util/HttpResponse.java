/*
 * Pairs the raw response body with the charset it should be decoded in. The text is built again on
 * every call, and a null body gives null rather than an empty string.
 */
package com.ellelio.common.util;

import java.io.UnsupportedEncodingException;

/**
 * The answer of an HttpProtocolHandler call: the body as bytes, read as text in the request's
 * charset.
 */
public class HttpResponse {

	private byte[] byteResult;

	private String charset;

	public HttpResponse(byte[] byteResult, String charset) {
		this.byteResult = byteResult;
		this.charset = charset;
	}

	public String getStringResult() throws UnsupportedEncodingException {
		return byteResult == null ? null : new String(byteResult, charset);
	}

}
