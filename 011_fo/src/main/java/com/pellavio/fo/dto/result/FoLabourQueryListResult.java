/*
 * Wraps the list returned by getLabourOrderList; its items use the same type as that call's
 * request, and unlike its sibling results it does not extend BaseResult.
 */
package com.pellavio.fo.dto.result;

import com.pellavio.fo.dto.request.FoLabourQueryDto;

import java.util.List;

public class FoLabourQueryListResult {

    private List<FoLabourQueryDto> dtoList;

    public List<FoLabourQueryDto> getDtoList() {
        return dtoList;
    }

    public void setDtoList(List<FoLabourQueryDto> dtoList) {
        this.dtoList = dtoList;
    }
}
