/*
 * Records one pull of game data from a third-party platform: an Integer id that is null until
 * assigned, a plat_id that defaults to 0, and the pull time kept as text.
 */
package com.ellelio.admin.entity.third_plat;

public class ThirdPlatGamePullLog {

	private Integer id;
	private int plat_id;
	private String pull_time;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public int getPlat_id() {
		return plat_id;
	}

	public void setPlat_id(int plat_id) {
		this.plat_id = plat_id;
	}

	public String getPull_time() {
		return pull_time;
	}

	public void setPull_time(String pull_time) {
		this.pull_time = pull_time;
	}
}
