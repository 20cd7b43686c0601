package com.pellavio.cgw.fo.ws;

import javax.jws.WebService;

/**
 * State operations return String rather than boolean, including isTransferable and
 * setTransferable.
 */
@WebService
public interface ITransferStateService {

    /**
     * 获取当前是否允许通道代付
     */
    String isTransferable();

    /**
     * 设置当前通道代付是否允许
     *
     * @param runFlag
     */
    String setTransferable(boolean runFlag);

    /**
     * 重新加载通道配置
     */
    String reloadChannel();

    /**
     * 统计代付成本
     *
     * @param statDate
     * @return statTransferCost
     */
    String statTransferCost(String statDate);
}
