/*
 * Holds a receiving company's ID and name as a Serializable bean. rec_company_id matches the
 * Integer field of the same name in PayCompanyTypeConfigEntity.
 */
package com.ellelio.common.entity.platpaycenterdb;

import java.io.Serializable;

/**
 * 资金回笼企业
 */
public class PayReceiptCompanyEntity implements Serializable{
    private static final long serialVersionUID = 1626932666970870549L;
	/**
	 * 收款公司
	 */
	private Integer rec_company_id;
	/**
	 * 收款公司名称
	 */
	private String rec_company_name;

	/**
 	 * 收款公司
	 */
	public Integer getRec_company_id(){return rec_company_id;}
	public void setRec_company_id(Integer rec_company_id){this.rec_company_id = rec_company_id;}

	/**
 	 * 收款公司名称
	 */
	public String getRec_company_name(){return rec_company_name;}
	public void setRec_company_name(String rec_company_name){this.rec_company_name = rec_company_name;}


}
