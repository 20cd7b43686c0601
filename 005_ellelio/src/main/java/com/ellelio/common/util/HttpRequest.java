/*
 * Holds the settings of one outgoing HTTP call as a mutable bean: callers set the address and,
 * where needed, the method, query string, charset and timeouts, then hand it over to be sent. Only
 * the result type is fixed, at construction, and it has no setter.
 */
package com.ellelio.common.util;

/**
 * One HTTP call for HttpProtocolHandler: address, method, query string, charset, timeouts
 * (milliseconds) and the wanted result type.
 */
public class HttpRequest {

	private String url;

	/**
	 * Defaults to POST, so callers that want another method must set it.
	 */
	private String method = "POST";

	private String queryString;

	private String charset = "UTF-8";

	// 连接超时时间
	private int connectionTimeout = 8000;

	// 读取数据超时时间
	private int timeout = 30000;

	/**
	 * Final in practice: it is set once by the constructor and only read after that.
	 */
	private HttpResultType resultType;

	public HttpRequest(HttpResultType resultType) {
		this.resultType = resultType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getQueryString() {
		return queryString;
	}

	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	public void setConnectionTimeout(int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public HttpResultType getResultType() {
		return resultType;
	}

}
