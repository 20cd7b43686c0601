/*
 * Keeps the in-memory routing tables for outward transfers. reload reads every channel into a
 * channel-id map, and initChannelWs then builds one web service client per counter and maps each
 * channel id to its counter's client, so reload must run first for any clients to exist.
 * selectChannel asks the routing service for a channel id by bank and type and looks it up in the
 * loaded map. The channel and per-channel client maps are rebuilt as new maps and swapped into
 * volatile fields, so readers see either the old or the new map whole.
 */
package com.pellavio.cgw.fo.bank.service.impl;

import com.pellavio.cgw.entity.ext.RouteStrategyGroup;
import com.pellavio.cgw.fo.bank.dao.ITransferCommonDao;
import com.pellavio.cgw.fo.bank.service.ITransferRouteService;
import com.pellavio.cgw.fo.client.TransferChannelClient;
import com.pellavio.cgw.fo.config.TransferConfig;
import com.pellavio.cgw.fo.entity.FoChannel;
import com.pellavio.cgw.fo.entity.FoTransfer;
import com.pellavio.cgw.fo.ws.ITransferChannelService;
import com.pellavio.cgw.routing.IRoutingService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TransferRouteService implements ITransferRouteService {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private ITransferCommonDao transferCommonDao;
    @Autowired
    private IRoutingService routingService;
    @Autowired
    private TransferConfig transferConfig;

    /**
     * Becomes true once initChannelWs has finished a pass; nothing here sets it back to false.
     */
    private boolean isInitWs = false;
    private volatile Map<Integer, ITransferChannelService> channelStateClientMap = new HashMap<Integer, ITransferChannelService>();
    private volatile Map<Integer, FoChannel> transferChannelMap = new HashMap<Integer, FoChannel>();
    /**
     * Clients keyed by counter id; this map is filled in place and never cleared, so a counter
     * keeps its first client across later passes even if its wsUrl changes.
     */
    private volatile Map<Integer, ITransferChannelService> counterClientMap = new HashMap<Integer, ITransferChannelService>();

    /**
     * Loads the channel map that initChannelWs depends on.
     */
    public void init() {
        reload();
    }

    /**
     * 参数加载
     */
    @Override
    public void reload() {
        Map<Integer, FoChannel> tmpTransferChannelMap = new HashMap<Integer, FoChannel>();
        for (FoChannel tc : transferCommonDao.listAllFoChannel()) {
            try {
                // A later channel with the same id replaces the earlier one.
                tmpTransferChannelMap.put(tc.getChannelId(), tc);
            } catch (Exception e) {
                logger.warn("初始化通道接口[{}]失败！{}", tc.getChannelId(), e.getMessage());
            }
        }
        // Publishing the finished map in one assignment keeps findChannel from seeing a
        // half-filled map; clients are not rebuilt here, so new channels have none until
        // initChannelWs runs again.
        this.transferChannelMap = tmpTransferChannelMap;
    }

    @Override
    public FoChannel findChannel(Integer channelId) {
        return this.transferChannelMap.get(channelId);
    }

    @Override
    public ITransferChannelService getTransferChannelService(Integer channelId) {
        // Returns null for any channel id the last initChannelWs pass did not map.
        return this.channelStateClientMap.get(channelId);
    }

    @Override
    public FoChannel selectChannel(Integer bankId, Integer type, FoTransfer tm) {
        // Routing gets only the bank and type key plus two nulls, and tm is not used; a null or
        // unknown id yields null, matching the interface's not-found contract.
        Integer channelId = routingService.routing(new RouteStrategyGroup.RouteStrategyKey(bankId, type), null, null);
        return this.findChannel(channelId);
    }

    @Override
    public String setAllChannelFlag(boolean falg) {
        StringBuilder ret = new StringBuilder();
        // Iterates per counter rather than per channel, so a counter shared by several channels is
        // switched once.
        for (Map.Entry<Integer, ITransferChannelService> entry : this.counterClientMap.entrySet()) {
            ret.append(String.format("柜台[ID=%d]的状态设置结果为：", entry.getKey()));
            try {
                // Each counter's reply or error message is appended on its own line, so one
                // failing counter does not stop the others.
                ret.append(entry.getValue().setRunable(falg));
            } catch (Exception e) {
                logger.warn(String.format("设置柜台[%d]运行状态失败", entry.getKey()), e);
                ret.append(e.getMessage());
            }
            ret.append("\n");
        }
        // Empty output means the counter map is empty, as before initChannelWs has ever run.
        if (ret.length() == 0) {
            ret.append("[严重警告]暂无配置的柜台。");
        }
        return ret.toString();
    }

    /**
     * 初始化通道接口
     */
    @Override
    public void initChannelWs() {
        Map<Integer, ITransferChannelService> tmpTransferChannelClientMap = new HashMap<Integer, ITransferChannelService>();
        for (FoChannel tc : this.transferChannelMap.values()) {
            try {
                ITransferChannelService transferChannelService = null;
                // 保证一个柜台只初始化一个接口
                if (counterClientMap.containsKey(tc.getCounterId())) {
                    transferChannelService = counterClientMap.get(tc.getCounterId());
                } else {
                    // The client address is the channel's wsUrl with the /channelService suffix.
                    transferChannelService = new TransferChannelClient(tc.getWsUrl() + "/channelService");
                    counterClientMap.put(tc.getCounterId(), transferChannelService);
                }
                // Channels sharing a counter all map to the same client object.
                tmpTransferChannelClientMap.put(tc.getChannelId(), transferChannelService);
                logger.info("初始化通道接口成功：" + tc.getChannelId() + "，" + tc.getWsUrl() + "/channelService");
            } catch (Exception e) {
                // A failed client leaves its channel out of the new map, so
                // getTransferChannelService returns null for it.
                logger.error("初始化通道接口失败：" + tc.getChannelId() + "，" + tc.getWsUrl() + "/channelService");
            }
        }
        // Swapping in the new map drops channels removed by the last reload, while
        // counterClientMap keeps their clients.
        this.channelStateClientMap = tmpTransferChannelClientMap;
        this.isInitWs = true;
    }

    @Override
    public boolean isInitWs() {
        return isInitWs;
    }
}
