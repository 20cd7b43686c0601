/*
 * Wraps a list of audit orders; addDto creates the ArrayList on first use, so getOrderList returns
 * null until something is added or a list is set.
 */
package com.pellavio.fo.dto.request;

import java.util.ArrayList;
import java.util.List;

public class FoAuditOrderListDto {

	private List<FoAuditOrderDto> orderList;//下发数据

	public List<FoAuditOrderDto> getOrderList() {
		return orderList;
	}

	public void setOrderList(List<FoAuditOrderDto> orderList) {
		this.orderList = orderList;
	}

	public void addDto(FoAuditOrderDto dto) {
		if (orderList == null) {
			orderList = new ArrayList<FoAuditOrderDto>();
		}
		orderList.add(dto);
	}
	
}
