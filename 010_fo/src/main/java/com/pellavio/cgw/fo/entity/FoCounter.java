package com.pellavio.cgw.fo.entity;

import com.pellavio.app.entity.BaseDirectory;

/**
 * 柜台对象
 * 
 */
public class FoCounter extends BaseDirectory {

	private static final long serialVersionUID = 1L;

	/**
	 * 配置柜台Id
	 */
	private Long counterId;
	/**
	 * 柜台服务地址
	 */
	private String serviceUrl;
	/**
	 * 说明
	 */
	private Boolean description;

	/**
	 * get set
	 * @return 
	 * 		counterId Long
	 */
	public Long getCounterId() {
		// Long here but Integer in FoChannel and TransferOption, so convert before comparing.
		return counterId;
	}
	/**
	 * @param counterId 要设置的 counterId
	 */
	public void setCounterId(Long counterId) {
		this.counterId = counterId;
	}
	/**
	 * get set
	 * @return 
	 * 		serviceUrl String
	 */
	public String getServiceUrl() {
		return serviceUrl;
	}
	/**
	 * @param serviceUrl 要设置的 serviceUrl
	 */
	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}
	/**
	 * get set
	 * @return 
	 * 		description Boolean
	 */
	public Boolean getDescription() {
		// Holds a Boolean, not text, and is null until set.
		return description;
	}
	/**
	 * @param description 要设置的 description
	 */
	public void setDescription(Boolean description) {
		this.description = description;
	}
	
}
