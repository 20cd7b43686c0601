/*
 * Groups member transfers under one batch number; addDto lazily creates the ArrayList, so
 * getOrderList is null until a transfer is added or a list is set.
 */
package com.pellavio.fo.dto.request;

import java.util.ArrayList;
import java.util.List;

public class FoTransferMemberListDto {

	private List<FoTransferMemberDto> orderList;//打款数据
	private long transfer_batch;//转账批次号
	
	public List<FoTransferMemberDto> getOrderList() {
		return orderList;
	}
	/**
	 * The given list is kept, not copied, so later addDto calls append to it.
	 */
	public void setOrderList(List<FoTransferMemberDto> orderList) {
		this.orderList = orderList;
	}
	
	public long getTransfer_batch() {
		return transfer_batch;
	}
	public void setTransfer_batch(long transfer_batch) {
		this.transfer_batch = transfer_batch;
	}
	public void addDto(FoTransferMemberDto dto) {
		if (orderList == null) {
			orderList = new ArrayList<FoTransferMemberDto>();
		}
		orderList.add(dto);
	}
	
}
