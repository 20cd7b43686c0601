/*
 * Holds only an empty main method, which does nothing when run.
 */
package com.ellelio.common.sms;

public class TestWanghh {

	public static void main(String[] args) throws Exception {
	}
	}
