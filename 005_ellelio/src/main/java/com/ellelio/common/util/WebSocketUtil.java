package com.ellelio.common.util;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import com.alibaba.fastjson.JSON;
import com.ellelio.common.redis.WebSocketConfigRedis;

/**
 * Sends JSON text messages to the game server's WebSocket, whose address and port are kept in
 * Redis (redis:websocket:url, redis:websocket:port). Each send opens a connection, sends one
 * message and closes; the result tells whether the message went out.
 */
@Component
public class WebSocketUtil {

	private static final Logger logger = LoggerFactory.getLogger(WebSocketUtil.class);

	// 通知玩家有新消息
	public static final String TYPE_USER_MESSAGE = "user_message";

	// 通知玩家刷新金币/钻石
	public static final String TYPE_USER_COIN = "user_coin";

	private static final int TIMEOUT_SECONDS = 5;

	@Autowired
	private WebSocketConfigRedis webSocketConfigRedis;

	public boolean sendMessage(String message) {
		String url = webSocketConfigRedis.getWsConfigUrl();
		String port = webSocketConfigRedis.getWsConfigPort();
		// An empty address stops before any connection is tried, and the message is only logged.
		if (url.isEmpty()) {
			logger.error("[WEBSOCKET]未配置地址，消息未发送：{}", message);
			return false;
		}
		if (!url.startsWith("ws://") && !url.startsWith("wss://")) {
			url = "ws://" + url;
		}
		WebSocketClient client = null;
		try {
			// The callbacks stay empty except onError, because only the result of the blocking
			// connect and the send matters here.
			client = new WebSocketClient(new URI(port.isEmpty() ? url : url + ":" + port)) {
				@Override
				public void onOpen(ServerHandshake handshake) {
				}

				@Override
				public void onMessage(String text) {
				}

				@Override
				public void onClose(int code, String reason, boolean remote) {
				}

				@Override
				public void onError(Exception ex) {
					logger.error("[WEBSOCKET]连接错误", ex);
				}
			};
			// connectBlocking waits up to TIMEOUT_SECONDS. A timeout or a failed handshake returns
			// false, and the finally block still closes the client.
			if (!client.connectBlocking(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
				return false;
			}
			client.send(message);
			// true means the frame was handed to the client before close. No reply from the server
			// is awaited or read.
			return true;
		} catch (Exception e) {
			logger.error("[WEBSOCKET]发送失败：{}", message, e);
			return false;
		} finally {
			if (client != null) {
				client.close();
			}
		}
	}

	/**
	 * Tells the player that a message is waiting: {"type":"user_message","user_id":...}.
	 */
	public boolean sendMessageToUser(int userId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("type", TYPE_USER_MESSAGE);
		map.put("user_id", userId);
		return sendMessage(JSON.toJSONString(map));
	}

	/**
	 * Tells the player to reload a balance: {"type":"user_coin","user_id":...,"currency":...,
	 * "club_id":...}; currency 0 is diamonds, 1 coins.
	 */
	public boolean pushMessageToUser(int userId, int currency, Integer clubId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("type", TYPE_USER_COIN);
		map.put("user_id", userId);
		map.put("currency", currency);
		map.put("club_id", clubId);
		return sendMessage(JSON.toJSONString(map));
	}

}
