package com.pellavio.cgw.fo.bank.service;

import com.pellavio.cgw.fo.entity.FoChannel;
import com.pellavio.cgw.fo.entity.FoTransfer;
import com.pellavio.cgw.fo.ws.ITransferChannelService;

public interface ITransferRouteService {
    /**
     * 初始化通道接口
     */
    void initChannelWs();

    /**
     * 重新加载参数
     */
    void reload();

    /**
     * initChannelWs reads the channels loaded by reload, so reload must run first.
     */
    boolean isInitWs();

    FoChannel findChannel(Integer channelId);

    ITransferChannelService getTransferChannelService(Integer channelId);

    /**
     * 选择一个合适的通道柜台出款转帐
     * 
     * @param bankId
     * @param recvType
     * @param tm
     * @return 如果没有找到返回null
     */
    FoChannel selectChannel(Integer bankId, Integer recvType, FoTransfer tm);

    /**
     * 设置所有通道是否可用
     * 
     * @param falg
     * @return
     */
    public String setAllChannelFlag(boolean falg);
}
