/*
 * Carries one expense-rate record and its approval details: two BigDecimal rates, a status, an
 * operator and a reviewer with their timestamps, and a review opinion. It extends BaseForm and
 * overrides the begin- and end-time accessors so that those values live in this class's own
 * fields. The other members are plain stored values with no checks or derived fields.
 */
package com.ellelio.admin.web.sys.form;

import com.ellelio.admin.web.base.form.BaseForm;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class ExpensesForm extends BaseForm
{
	/**
	 * Integer rather than int, so null can mark a record without an id yet, while the primitive
	 * status below always reads 0 until set.
	 */
	private Integer id;
	private BigDecimal first_rate;
	private BigDecimal surplus_rate;
	private int status;
	private String begin_time;
	private String end_time;
	private Integer exa_status;
	private String ope_admin_name;
	private String exa_admin_name;
	private Timestamp ope_time;
	private Timestamp exa_time;
	private String exa_opinion;

	/**
	 * Only passes on to BaseForm's no-argument constructor; every field here starts as null, or 0
	 * for status.
	 */
	public ExpensesForm()
	{
		super();
	}

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public BigDecimal getFirst_rate() {
		return first_rate;
	}

	public void setFirst_rate(BigDecimal first_rate) {
		this.first_rate = first_rate;
	}

	public BigDecimal getSurplus_rate() {
		return surplus_rate;
	}

	public void setSurplus_rate(BigDecimal surplus_rate) {
		this.surplus_rate = surplus_rate;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	/**
	 * This override and the three that follow keep begin_time and end_time in this class's own
	 * fields. A call made through a BaseForm reference reaches these methods, so BaseForm's own
	 * storage for these values, if it has any, is never filled.
	 */
	@Override
	public String getBegin_time()
	{
		return begin_time;
	}

	@Override
	public void setBegin_time(String begin_time)
	{
		this.begin_time = begin_time;
	}

	@Override
	public String getEnd_time()
	{
		return end_time;
	}

	@Override
	public void setEnd_time(String end_time)
	{
		this.end_time = end_time;
	}

	public Integer getExa_status()
	{
		return exa_status;
	}

	public void setExa_status(Integer exa_status)
	{
		this.exa_status = exa_status;
	}

	public String getOpe_admin_name()
	{
		return ope_admin_name;
	}

	public void setOpe_admin_name(String ope_admin_name)
	{
		this.ope_admin_name = ope_admin_name;
	}

	public String getExa_admin_name()
	{
		return exa_admin_name;
	}

	public void setExa_admin_name(String exa_admin_name)
	{
		this.exa_admin_name = exa_admin_name;
	}

	public Timestamp getOpe_time()
	{
		return ope_time;
	}

	public void setOpe_time(Timestamp ope_time)
	{
		this.ope_time = ope_time;
	}

	public Timestamp getExa_time()
	{
		return exa_time;
	}

	public void setExa_time(Timestamp exa_time)
	{
		this.exa_time = exa_time;
	}

	public String getExa_opinion()
	{
		return exa_opinion;
	}

	public void setExa_opinion(String exa_opinion)
	{
		this.exa_opinion = exa_opinion;
	}
}
