/*
 * Interface that exposes two string settings, a WebSocket URL and a port.
 */
package com.ellelio.common.redis;

public interface WebSocketConfigRedis {

	public String getWsConfigUrl();
	
	public String getWsConfigPort();
}
