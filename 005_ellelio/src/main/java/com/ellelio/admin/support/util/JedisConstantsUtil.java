package com.ellelio.admin.support.util;

/**
 * 前端缓存key工具类
 *
 */
public final class JedisConstantsUtil {

    /**
     * 清除缓存IP检测开关键值
     */
    public static final String ADMIN_SYSTEM_REFRESH_CACHE_IP_CHECK_SWITCH = "admin:system:refresh:cache:ip:check:switch";

    /**
     * 每个企业银行交易分页用户请求过
     */
    public static final String API_MA_COMPANY_PERIOD_REQUEST = "api:ma:company:%s:period:request";
}
