/*
 * Bean for one node_ip entry with its id, status and operater name; id and status are boxed
 * Integers that stay null until set, and the IP is kept as unchecked text.
 */
package com.ellelio.admin.entity.sys.customer;

public class NodeIp {

	private Integer id;
	private String node_ip;
	private Integer status;
	private String operater;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNode_ip() {
		return node_ip;
	}

	public void setNode_ip(String node_ip) {
		this.node_ip = node_ip;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getOperater() {
		return operater;
	}

	public void setOperater(String operater) {
		this.operater = operater;
	}
}
