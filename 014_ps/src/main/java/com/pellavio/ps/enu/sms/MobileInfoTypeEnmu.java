/*
 * Maps three SMS send types to the fixed int codes 1, 2 and 3.
 */
package com.pellavio.ps.enu.sms;

public enum MobileInfoTypeEnmu {
	REGIST(1),
	REGISTSUCC(2),
	CUSTOM(3);
	
	private int value;
	private MobileInfoTypeEnmu(int mobileInfoType){
		this.value = mobileInfoType;
	}
	public int getValue(){
		return this.value;
	}
	/**
	 * Throws NullPointerException when passed null.
	 */
	public static int getValue(MobileInfoTypeEnmu mobileInfoType){
		return mobileInfoType.getValue();
	}
}
