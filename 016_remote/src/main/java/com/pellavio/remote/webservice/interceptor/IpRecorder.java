/*
 * Holds one client IP string per thread; only classes in this package can set it.
 */
package com.pellavio.remote.webservice.interceptor;

public class IpRecorder {
	private static ThreadLocal<String> ip = new ThreadLocal<String>();

	static void set(String ip) {
		IpRecorder.ip.set(ip);
	}

	public static String get() {
		return ip.get();
	}

	public static void remove() {
		ip.remove();
	}

}
