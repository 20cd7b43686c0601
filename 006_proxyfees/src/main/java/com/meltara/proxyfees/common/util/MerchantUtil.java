/*
 * Builds a merchant order number from a 15-character merchant id and DateUtil's current time
 * string, returning null and logging for an empty or wrong-length id.
 */
package com.meltara.proxyfees.common.util;

import com.common.log.CmbLog;
import com.common.utils.DateUtil;
import com.common.utils.ValidationUtil;

/**
 * 商户辅助工具
 */
public class MerchantUtil {

    public static String getMerOrderNumByMerchantId(String merchantId) {

        //校验商户号
        if (!"".equals(ValidationUtil.removeNullString(merchantId))) {
            // Length is checked after trimming, so surrounding spaces are allowed.
            if (15 != merchantId.trim().length()) {
                CmbLog.error("商户号[" + merchantId + "]不合法!");
                return null;
            }
        } else {
            CmbLog.error("商户号不能为空!");
            return null;
        }

        //构建订单号：商户号下标3-6 + 商户号下标11起 + 当前时间，去掉末位
        String merOrderNum = merchantId.trim().substring(3, 7) + merchantId.trim().substring(11);
        merOrderNum += DateUtil.formateDate();
        // Drops only the last character of the time string.
        merOrderNum = merOrderNum.substring(0, merOrderNum.length() - 1);

        return merOrderNum;
        
    }

}
