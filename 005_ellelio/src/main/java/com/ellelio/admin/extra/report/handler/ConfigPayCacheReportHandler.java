/*
 * Clears pay-related Redis cache keys after changes under report ids 9001, 9002, 9003 and 9005.
 * Before the change, doBeforeParamHandle records the operation type and the edited row's id. For
 * 9005 it also loads the channel-method row, so the post step has its pay_channel_id and
 * pay_method_id. After the change, doReportPostHandle reads that map back and deletes the matching
 * PayCache key through ConfigPayCacheRedis. The before map is the only state passed between the
 * two steps.
 */
package com.ellelio.admin.extra.report.handler;

import com.ellelio.admin.extra.payConfig.payChannel.PayChannelService;
import com.ellelio.admin.extra.report.AReportHandler;
import com.ellelio.admin.extra.report.service.ReprotHandleService;
import com.ellelio.admin.redis.ConfigPayCacheRedis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@Lazy(false)
public class ConfigPayCacheReportHandler extends AReportHandler {
    Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private PayChannelService payChannelService;
    @Autowired
    private ConfigPayCacheRedis configPayCacheRedis;

    /**
     * Report ids this handler accepts; supports boxes report_id to Long, so contains matches by
     * value.
     */
    private static List<Long> HANDLE_REPORT_ID_LIST = new ArrayList<>();

    static {
        HANDLE_REPORT_ID_LIST.add(9001L);
        HANDLE_REPORT_ID_LIST.add(9003L);
        HANDLE_REPORT_ID_LIST.add(9002L);
        HANDLE_REPORT_ID_LIST.add(9005L);
    }

    @Override
    protected boolean supports(long report_id) {
        return HANDLE_REPORT_ID_LIST.contains(report_id);
    }

    @Override
    protected void doReportPostHandle(long report_id, List<Map<String, Object>> reprotResultMap) {

    }

    @Override
    protected Map<String, Object> doBeforeParamHandle(long report_id, int report_opt_type, String[] operator_column, String[] id) {
        Map<String, Object> returnMap = new HashMap<>();

        returnMap.put("report_opt_type", report_opt_type);

        if (report_opt_type == ReprotHandleService.REPORT_ADD) {// 添加的话直接抛出去
            return returnMap;
        }

        returnMap.put("opt_data_id", id[0]);
        if (report_id == 9001L) {// 支付类型 的修改
        } else if (report_id == 9003L) {// 支付方式 的修改
        } else if (report_id == 9002L) {// 支付渠道 的修改
        } else if (report_id == 9005L) {// 支付渠道与方式关联
            List<Map<String, Object>> payChannelMethodList = payChannelService.getPayChannelMethodById(Integer.parseInt(id[0]));
            // Only the first row is kept. With no rows, payChannelMethod stays absent, and the
            // post step then deletes nothing for 9005.
            if (payChannelMethodList.size() > 0) {
                returnMap.put("payChannelMethod", payChannelMethodList.get(0));
            }
        }

        return returnMap;
    }

    @Override
    protected void doReportPostHandle(long report_id, Map<String, Object> beforeParam) {
        // Without report_opt_type the map did not come from doBeforeParamHandle, so nothing is
        // cleared.
        if (beforeParam == null || !beforeParam.containsKey("report_opt_type")) {
            return;
        }
        String key = "";
        try {
            int report_opt_type = Integer.parseInt(String.valueOf(beforeParam.get("report_opt_type")));
            // An add carries no opt_data_id. Only 9001 clears its sorted list key; adds under the
            // other ids leave the cache unchanged.
            if (report_opt_type == ReprotHandleService.REPORT_ADD) {// 添加的话直接抛出去
                if (report_id == 9001L) {// 支付类型 的添加
                    key = "PayCache:PayTypeListSorted";
                    configPayCacheRedis.delByKey(key, logger);
                }
                return;
            }

            // opt_data_id was stored as the String id[0] and is parsed back here. A non-numeric id
            // throws, is caught below and skips the delete.
            int opt_data_id = Integer.parseInt(String.valueOf(beforeParam.get("opt_data_id")));

            if (report_id == 9001L) {// 支付类型 的修改
                key = "PayCache:PayTypeListSorted";
                configPayCacheRedis.delByKey(key, logger);
            } else if (report_id == 9003L) {// 支付方式 的修改

                // Per-row key: for example, editing row 7 under 9003 deletes PayCache:PayMethod:7.
                key = "PayCache:PayMethod:" + opt_data_id;
                configPayCacheRedis.delByKey(key, logger);

            } else if (report_id == 9002L) {// 支付渠道 的修改

                key = "PayCache:PayChannel:" + opt_data_id;
                configPayCacheRedis.delByKey(key, logger);

            } else if (report_id == 9005L) {           //     支付渠道与方式关联
                if (beforeParam.containsKey("payChannelMethod")) {
                    Map<String, Object> payChannelMethod = (Map<String, Object>) beforeParam.get("payChannelMethod");

                    // String.valueOf accepts whatever numeric type the column comes back as. For
                    // example, pay_channel_id 3 and pay_method_id 2 give
                    // PayCache:PayChannelMethod:3:2.
                    int payChannelId = Integer.parseInt(String.valueOf(payChannelMethod.get("pay_channel_id")));
                    int payMethodId = Integer.parseInt(String.valueOf(payChannelMethod.get("pay_method_id")));
                    // PayCache:PayChannelMethod:1:1
                    key = "PayCache:PayChannelMethod:" + payChannelId + ":" + payMethodId;
                    configPayCacheRedis.delByKey(key, logger);

                }

            } else {
                logger.error("delPayCache report_id 未匹配 {}", report_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("delPayCache err :{} ", e.getMessage());
            logger.error("doReportPostHandle err", e);
        }

    }


}
