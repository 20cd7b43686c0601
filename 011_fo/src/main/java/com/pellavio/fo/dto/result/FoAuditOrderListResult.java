/*
 * Adds a list of audit orders to BaseResult's code and message; the list stays null until it is
 * set, so callers must check it.
 */
package com.pellavio.fo.dto.result;

import com.pellavio.app.model.BaseResult;
import com.pellavio.fo.dto.request.FoAuditOrderDto;

import java.util.List;

/**
 * 审核订单列表
 */
public class FoAuditOrderListResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    private List<FoAuditOrderDto> dtoList;

    public List<FoAuditOrderDto> getDtoList() {
        return dtoList;
    }

    public void setDtoList(List<FoAuditOrderDto> dtoList) {
        this.dtoList = dtoList;
    }
}
