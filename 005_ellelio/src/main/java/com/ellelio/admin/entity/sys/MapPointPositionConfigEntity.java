package com.ellelio.admin.entity.sys;

public class MapPointPositionConfigEntity {

	private String type;
	private String x;
	private String y;
	private String province;
	private String city;
	private String pointcount;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getX() {
		return x;
	}

	public void setX(String x) {
		this.x = x;
	}

	public String getY() {
		return y;
	}

	public void setY(String y) {
		this.y = y;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPointcount() {
		return pointcount;
	}

	public void setPointcount(String pointcount) {
		this.pointcount = pointcount;
	}
}
