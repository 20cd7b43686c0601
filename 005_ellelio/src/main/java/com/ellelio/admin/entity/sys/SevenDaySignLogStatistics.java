/*
 * Four running totals, a coin amount and a head count for all time and for today, each starting at
 * zero so an unfilled result reads 0 rather than null. Amounts are Long and counts are Integer.
 * The setters accept null, which would replace the zero default.
 */
package com.ellelio.admin.entity.sys;

/**
 *
 * 七日登陆领取金币统计
 */
public class SevenDaySignLogStatistics {
	/**
	* 领取金币总额（注意金币）
	*/
	private Long coin_total_amount_sum=0L;

	/**
	 * 领取金币总人数
	 */
	private Integer coin_total_number_sum=0;

	/**
	 * 今日领取金币总额（注意金币）
	 */
	private Long coin_total_amount_today=0L;

	/**
	 * 今日领取金币总人数
	 */
	private Integer coin_total_number_today=0;

	/**
	 * Returns the wrapper as stored; it is null only if it was explicitly set to null.
	 */
	public Long getCoin_total_amount_sum() {
		return coin_total_amount_sum;
	}

	public void setCoin_total_amount_sum(Long coin_total_amount_sum) {
		this.coin_total_amount_sum = coin_total_amount_sum;
	}

	public Integer getCoin_total_number_sum() {
		return coin_total_number_sum;
	}

	public void setCoin_total_number_sum(Integer coin_total_number_sum) {
		this.coin_total_number_sum = coin_total_number_sum;
	}

	public Long getCoin_total_amount_today() {
		return coin_total_amount_today;
	}

	public void setCoin_total_amount_today(Long coin_total_amount_today) {
		this.coin_total_amount_today = coin_total_amount_today;
	}

	public Integer getCoin_total_number_today() {
		return coin_total_number_today;
	}

	public void setCoin_total_number_today(Integer coin_total_number_today) {
		this.coin_total_number_today = coin_total_number_today;
	}
}
