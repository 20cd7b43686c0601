/*
 * Prints a list of ten redemption codes, or any exception's stack trace.
 */
package com.ellelio.admin.util;

public class Test {

	public static void main(String[] args){
		try {
			System.out.println(RedemptionCodeUtil.getRedemptionCodeList(10));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
