/*
 * Adds a single statistics date, held as text with no format check, to the fields of BaseForm for
 * a currency statistics query.
 */
package com.ellelio.admin.entity.total;

import com.ellelio.admin.web.base.form.BaseForm;

public class CurrencyStatistics extends BaseForm {

	private static final long serialVersionUID = 1L;

	private String statistics_date;

	public String getStatistics_date() {
		return statistics_date;
	}

	public void setStatistics_date(String statistics_date) {
		this.statistics_date = statistics_date;
	}
}
