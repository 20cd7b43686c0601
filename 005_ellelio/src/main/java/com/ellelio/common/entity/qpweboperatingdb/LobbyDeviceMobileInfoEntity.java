/*
 * Pairs a machine serial with a mobile number as two mutable strings; both start null and come
 * back exactly as set, with no format check.
 */
package com.ellelio.common.entity.qpweboperatingdb;

public class LobbyDeviceMobileInfoEntity {
	private String machine_serial;
	private String  mobile;
	public String getMachine_serial() {
		return machine_serial;
	}
	public void setMachine_serial(String machine_serial) {
		this.machine_serial = machine_serial;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
}
