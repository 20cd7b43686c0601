/*
 * Groups bank transfers under one batch number; addDto creates the ArrayList on first call, so
 * getOrderList returns null until a transfer is added or a list is set.
 */
package com.pellavio.fo.dto.request;

import java.util.ArrayList;
import java.util.List;

public class FoTransferBankListDto {

	private List<FoTransferBankDto> orderList;//打款数据
	private long transfer_batch;//转账批次号
	
	public List<FoTransferBankDto> getOrderList() {
		return orderList;
	}
	public void setOrderList(List<FoTransferBankDto> orderList) {
		this.orderList = orderList;
	}
	
	public long getTransfer_batch() {
		return transfer_batch;
	}
	public void setTransfer_batch(long transfer_batch) {
		this.transfer_batch = transfer_batch;
	}
	public void addDto(FoTransferBankDto dto) {
		if (orderList == null) {
			orderList = new ArrayList<FoTransferBankDto>();
		}
		orderList.add(dto);
	}
	
}
