/*
 * Returns a non-negative int taken from the string hash of a random UUID.
 */
package com.ellelio.common.util;

import java.util.UUID;

public class UUIDUtil {

	/**
	 * 获取HashCode
	 */
	public static int getUUIDHashCOde(){
		int hashCodeV = UUID.randomUUID().toString().hashCode();
		if(hashCodeV < 0) {
			// A negative hash is dropped and the method recurses with a fresh UUID until the hash
			// is zero or positive.
			hashCodeV = getUUIDHashCOde();
		}
		return hashCodeV;
	}

}
