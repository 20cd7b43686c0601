/*
 * Serves payment-monitoring reads and outbound data pushes over the core database, plus helpers
 * that sign and POST form data. Read methods map SQL result columns onto beans such as
 * PaySuccessLog through BeanPropertyRowMapper, and getPaySuccessLog turns per-merchant order
 * counts into percentage strings with getSuccessRate. creatSign and getSign produce an upper-case
 * MD5 string that can fill the sign field the pop* builders put next to the data, and sendPost3
 * posts such a map as a form. The table plat_user_db.hyyl_user_bet_send_log is the shared state of
 * the bet methods: querryUserBet returns only users absent from it, querryUserBetSended only users
 * whose status has risen past it, and batchInsert, batchUpdate and truncateUserBetLog change it.
 */
package com.ellelio.admin.extra.payConfig.paySuccess;

import com.ellelio.admin.entity.configplatdb.AllMonitorConfig;
import com.ellelio.admin.entity.pay.ProxyIncome;
import com.ellelio.admin.entity.pay.TricksRecreationPayRecord;
import com.ellelio.admin.entity.pay.UserBet;
import com.ellelio.admin.entity.pay.UserGameNum;
import com.ellelio.admin.entity.pay.UserProxyTask;
import com.ellelio.admin.extra.payConfig.paySuccess.entity.PaySuccessLog;
import com.ellelio.admin.util.MD5Util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.ResourceHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * Spring singleton bean whose only fields are the injected template and a logger, so each method
 * works from its arguments and the database alone.
 */
@Service
public class PaySuccessService {
    /**
     * Used by getSign; creatSign prints to standard output instead.
     */
    Logger logger = LoggerFactory.getLogger(PaySuccessService.class);

    /*核心数据库*/
    @Autowired
    private JdbcTemplate jdbcTemplateMainReadWrite;

    /*此类查询：核心数据库--查询配置信息，支付信息*/
    public List<PaySuccessLog> getPaySuccessLog(int whichOne) {
        // Each scalar subquery counts orders with plan_pay > 0 for the current view and merchant
        // pair, in the last 5, 15 and 30 minutes, today and yesterday; the success columns also
        // require status 1 or 2. Because every subquery groups by that pair, it yields no row
        // rather than 0 when no order matches, so the column comes back NULL. Today and yesterday
        // are matched by comparing create_time and now() as yyyymmdd strings.
        String sql = "select " +
                "(select count(1) from plat_pay_db.pay_order_record where " +
                "(status = 2 or status = 1) and plan_pay > 0 and " +
                "pay_view_id = a.id and pay_merchant_id = f.id and create_time " +
                "between date_add(now(), interval - 5 minute) and now() " +
                "group by pay_merchant_id, pay_view_id) paySuccess5, " +
                "(select count(1) from plat_pay_db.pay_order_record where plan_pay > 0 " +
                "and pay_view_id = a.id and pay_merchant_id = f.id and create_time " +
                "between date_add(now(), interval - 5 minute) and now() " +
                "group by pay_merchant_id,pay_view_id) payAll5, " +
                " " +
                "(select count(1) from plat_pay_db.pay_order_record where " +
                "(status = 2 or status = 1) and plan_pay > 0 and " +
                "pay_view_id = a.id and pay_merchant_id = f.id and create_time " +
                "between date_add(now(), interval - 15 minute) and now() " +
                "group by pay_merchant_id,pay_view_id) paySuccess15, " +
                "(select count(1) from plat_pay_db.pay_order_record where plan_pay > 0 " +
                "and pay_view_id = a.id and pay_merchant_id = f.id and create_time " +
                "between date_add(now(), interval - 15 minute) and now() " +
                "group by pay_merchant_id,pay_view_id) payAll15, " +
                " " +
                "(select count(1) from plat_pay_db.pay_order_record where " +
                "(status = 2 or status = 1) and plan_pay > 0 and " +
                "pay_view_id = a.id and pay_merchant_id = f.id and create_time " +
                "between date_add(now(), interval - 30 minute) and now() " +
                "group by pay_merchant_id,pay_view_id) paySuccess30, " +
                "(select count(1) from plat_pay_db.pay_order_record where plan_pay > 0 " +
                "and pay_view_id = a.id and pay_merchant_id = f.id and create_time " +
                "between date_add(now(), interval - 30 minute) and now() " +
                "group by pay_merchant_id,pay_view_id) payAll30, " +
                " " +
                "(select count(1) from plat_pay_db.pay_order_record where " +
                "(status = 2 or status = 1) and plan_pay > 0 and " +
                "pay_view_id = a.id and pay_merchant_id = f.id and " +
                "date_format(create_time,'%Y%m%d')=date_format(now(),'%Y%m%d') " +
                " group by pay_merchant_id,pay_view_id) paySuccessToday, " +
                "(select count(1) from plat_pay_db.pay_order_record where plan_pay > 0 " +
                "and pay_view_id = a.id and pay_merchant_id = f.id and " +
                "date_format(create_time,'%Y%m%d')=date_format(now(),'%Y%m%d') " +
                "group by pay_merchant_id,pay_view_id) payAllToday, " +
                " " +
                "(select count(1) from plat_pay_db.pay_order_record where " +
                "(status = 2 or status = 1) and plan_pay > 0 and " +
                "pay_view_id = a.id and pay_merchant_id = f.id and " +
                "date_format(create_time,'%Y%m%d')=date_format(date_sub(now(),interval 1 day)," +
                "'%Y%m%d') group by pay_merchant_id,pay_view_id) paySuccessYesterday, " +
                "(select count(1) from plat_pay_db.pay_order_record where plan_pay > 0 " +
                "and pay_view_id = a.id and pay_merchant_id = f.id and " +
                "date_format(create_time,'%Y%m%d')=date_format(date_sub(now(),interval 1 day)," +
                "'%Y%m%d') group by pay_merchant_id,pay_view_id) payAllYesterday, " +
                "  " +
                "a.id payViewId,a.name payViewName,a.which_one whichOne,a.status ,b.name payTypeName,f.merchant_desc merchantName,f.id merchantId," +
                "e.weight,g.remark teamName,f.pay_channel_id payChannelId, a.pay_type_id payTypeId,e.id payMethodId " +
                " from plat_pay_db.config_pay_view_new a " +
                "left join plat_pay_db.config_pay_type b on a.pay_type_id = b.id " +
                "left join plat_pay_db.config_pay_method_new e on e.pay_view_id = a.id " +
                "left join plat_pay_db.config_pay_merchant f on e.pay_merchant_id = f.id " +
                "left join config_plat_admin.promotion_which_one g on a.which_one = g.which_one ";

        // Every branch has exactly one placeholder, bound to whichOne below. A negative value
        // selects views whose which_one is greater, for example -1 gives which_one > -1; 0 selects
        // which_one 1 or 0; a positive value selects that exact which_one. All branches keep only
        // active views, methods and merchants and leave out pay types 10, 11, 12 and 17.
        if (whichOne < 0) {
            sql += " where a.which_one > ? and a.status = 1 and e.status = 1 and f.status = 1 and a.pay_type_id not in(10, 11,12,17) " +
                    "  order by a.pay_type_id";
        } else if (whichOne == 0) {
            sql += " where (a.which_one = 1 or a.which_one = ?) and a.status = 1  and e.status = 1 and f.status = 1 and a.pay_type_id not in(10, 11,12,17) " +
                    "  order by a.pay_type_id";
        } else {
            sql += " where a.which_one = ? and a.status = 1 and e.status = 1 and f.status = 1 and a.pay_type_id not in(10, 11,12,17) " +
                    "  order by a.pay_type_id";
        }
        // JdbcTemplate.query returns an empty list, not null, when nothing matches; aliases such
        // as paySuccess5 are matched to bean properties by name.
        List<PaySuccessLog> list = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<>(PaySuccessLog.class), whichOne);

        if (list != null && list.size() > 0) {
            for (PaySuccessLog paySuccessLog : list) {

                // A NULL success count becomes 0 but a NULL total gives "-": with 4 orders and no
                // successes the row has paySuccess5 NULL and payAll5 4, giving "0%(0/4)", while
                // with no orders at all both are NULL and the result is "-". The same rule repeats
                // for each window below.
                Integer paySuccess5 = paySuccessLog.getPaySuccess5() == null ? 0 : paySuccessLog.getPaySuccess5();
                Integer payAll5 = paySuccessLog.getPayAll5();
                String payRatio5 = (payAll5 == null || payAll5 == 0) ? "-" : getSuccessRate(paySuccess5, payAll5);
                paySuccessLog.setSuccess5(payRatio5);

                Integer paySuccess15 = paySuccessLog.getPaySuccess15() == null ? 0 : paySuccessLog.getPaySuccess15();
                Integer payAll15 = paySuccessLog.getPayAll15();
                String payRatio15 = (payAll15 == null || payAll15 == 0) ? "-" : getSuccessRate(paySuccess15, payAll15);
                paySuccessLog.setSuccess15(payRatio15);

                Integer paySuccess30 = paySuccessLog.getPaySuccess30() == null ? 0 : paySuccessLog.getPaySuccess30();
                Integer payAll30 = paySuccessLog.getPayAll30();
                String payRatio30 = (payAll30 == null || payAll30 == 0) ? "-" : getSuccessRate(paySuccess30, payAll30);
                paySuccessLog.setSuccess30(payRatio30);

                Integer paySuccessToday = paySuccessLog.getPaySuccessToday() == null ? 0 : paySuccessLog.getPaySuccessToday();
                Integer payAllToday = paySuccessLog.getPayAllToday();
                String payRatioToday = (payAllToday == null || payAllToday == 0) ? "-" : getSuccessRate(paySuccessToday, payAllToday);
                paySuccessLog.setSuccessToday(payRatioToday);

                Integer paySuccessYesterday = paySuccessLog.getPaySuccessYesterday() == null ? 0 : paySuccessLog.getPaySuccessYesterday();
                Integer payAllYesterday = paySuccessLog.getPayAllYesterday();
                String payRatioYesterday = (payAllYesterday == null || payAllYesterday == 0) ? "-" : getSuccessRate(paySuccessYesterday, payAllYesterday);
                paySuccessLog.setSuccessYesterday(payRatioYesterday);
            }
        }

        return list;
    }

    /**
     * 成功数与总数转成百分比
     */
    public String getSuccessRate(Integer pay, Integer payAll) {
        // Callers must pass a non-zero payAll and a non-null pay; unboxing a null pay throws
        // NullPointerException.
        double dividend = pay.doubleValue(); // 被除数
        double divisor = payAll.doubleValue(); // 除数
        // The pattern keeps two decimals and rounds half-even, so 2 of 3 gives 66.666… formatted
        // as "66.67", and 3 of 4 gives "75.00%(3/4)".
        DecimalFormat decimalFormat = new DecimalFormat(".00");

        String divideValue = decimalFormat.format(dividend / divisor * 100);
        // Zero successes format as ".00" because the pattern has no integer digit, so it is
        // replaced to give "0%(0/4)".
        if (divideValue.equals(".00")) {
            divideValue = "0";
        }
        String payRatio = divideValue + "%" + "(" + pay + "/" + payAll + ")";
        return payRatio;
    }

    /*此类查询：核心数据库--查询配置信息，支付信息*/
    public List<PaySuccessLog> getPaySuccessRate(AllMonitorConfig allMonitorConfig) {
        // Same per-pair counts as getPaySuccessLog, but over one window whose length in minutes
        // comes from the config, for example 20 gives the last 20 minutes. IFNULL turns the
        // missing-row case into 0, and no ratio string is built, so rows carry only raw counts.
        // The extra g.send_* columns carry each which_one's group settings, and no which_one
        // filter is applied.
        String sql = "select IFNULL((select count(1) from plat_pay_db.pay_order_record where " +
                "(status = 2 or status = 1) and plan_pay > 0 and " +
                "pay_view_id = a.id and pay_merchant_id = f.id and create_time " +
                "between date_add(now(), interval - ? minute) and now() " +
                "group by pay_merchant_id,pay_view_id), 0) paySuccess, " +
                " " +
                "IFNULL((select count(1) from plat_pay_db.pay_order_record where plan_pay > 0 " +
                "and pay_view_id = a.id and pay_merchant_id = f.id and create_time " +
                "between date_add(now(), interval - ? minute) and now() " +
                "group by pay_merchant_id,pay_view_id),0) payAll, " +
                " " +
                "a.which_one whichOne,g.send_regular_group,g.send_contro_groupl,g.send_pay_group, " +
                "a.status ,b.name payTypeName,a.name payMethodName, " +
                "f.merchant_desc merchantName,f.id merchantId, " +
                "c.weight,g.remark teamName,c.id payMethodId,f.pay_channel_id payChannelId, a.pay_type_id payTypeId " +
                "  from plat_pay_db.config_pay_view_new a " +
                " left join plat_pay_db.config_pay_type b on a.pay_type_id = b.id " +
                "left join plat_pay_db.config_pay_method_new c on a.id = c.pay_view_id " +
                "left join plat_pay_db.config_pay_merchant f on c.pay_merchant_id = f.id " +
                "left join config_plat_admin.promotion_which_one g on a.which_one = g.which_one " +
                "where a.status = 1  and c.status = 1 and f.status = 1 and a.pay_type_id not in(10, 11,12,17) " +
                " order by a.pay_type_id";

        // The same limit is bound to both placeholders, success window first, then total window.
        List<PaySuccessLog> list = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<>(PaySuccessLog.class)
                , allMonitorConfig.getChannel_payment_success_timer_limit(), allMonitorConfig.getChannel_payment_success_timer_limit());
        return list;
    }

    /*此类查询：核心数据库--提现总额*/
    public Integer queryExchangeSucc() {
        // Sums exchange_coin of orders with admin_check 6 updated since midnight, keeping only
        // channels whose promotion config has channel_lianyun_flag other than 1. A row with no
        // matching config has a NULL flag, and NULL != 1 is not true, so such rows drop out as
        // well.
        String sql = "select sum(IFNULL(a.exchange_coin,0)) from plat_pay_center_db.exchange_user_order a " +
                "left join config_plat_db.config_lobby_version_list clvl on a.channel = clvl.channel_id " +
                "left join config_plat_admin.promotion_which_one pwo on pwo.which_one = clvl.all_promotion_config where admin_check = 6 and a.update_time >= curdate() " +
                "and pwo.channel_lianyun_flag != 1 ";
        Integer exchangeSucc = jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class);
        // SUM over zero rows returns NULL, which is reported as 0.
        exchangeSucc = exchangeSucc == null ? 0 : exchangeSucc;
        return exchangeSucc;
    }

    /*此类查询：核心数据库--充值总额*/
    public Integer queryActualPaySucc() {
        // Same pattern for recharges: actual_pay of orders with status 1 or 2 whose
        // transaction_time is today, filtered by the order's own which_one config; an empty result
        // again becomes 0 below.
        String sql = "select sum(IFNULL(a.actual_pay,0)) from plat_pay_db.pay_order_record a " +
                "left join config_plat_admin.promotion_which_one pwo on pwo.which_one = a.which_one " +
                "where pwo.channel_lianyun_flag != 1 and a.transaction_time >= curdate() and (a.status = 1 or a.status = 2)";
        Integer actualPaySucc = jdbcTemplateMainReadWrite.queryForObject(sql, Integer.class);
        actualPaySucc = actualPaySucc == null ? 0 : actualPaySucc;
        return actualPaySucc;
    }

    /**
     * 平台七天和今天，充值统计
     */
    public List<PaySuccessLog> queryTotalRechargeStatistics() {
        // Builds one row per mm/dd label. Subquery aaa takes daily report totals from the last
        // seven days, labelled one day before gather_time, plus today's running totals labelled
        // today. Subquery bbb sums actual_pay for the hour ending at this time of day, today and
        // on each of the six prior days, 1440 being the minutes in a day: at 14:30 one branch
        // covers 13:30–14:30 today and the 1*1440 branch covers 13:30–14:30 yesterday. The join
        // adds that hour sum as hour_amount, 0 where missing, and rows come out sorted by label
        // descending.
        String sql = "SELECT sum(aaa.pay_all_amount)+ifnull(bbb.pay_all_amount,0) as pay_all_amount, sum(ifnull(aaa.hours,0))+ifnull(bbb.hours,0) hour_amount, aaa.gather_time from ( " +
                "SELECT sum(a.pay_all_amount) pay_all_amount, DATE_FORMAT(DATE_SUB(a.gather_time,INTERVAL 1 DAY),'%m/%d') gather_time,0 hours, a.channel_id " +
                "from plat_report.newreport_day_one_every_pay_info a  " +
                "LEFT JOIN config_plat_db.config_lobby_version_list b on a.channel_id = b.channel_id " +
                "LEFT JOIN config_plat_admin.promotion_which_one c on b.all_promotion_config = c.which_one " +
                "WHERE a.gather_time >= DATE_ADD(NOW(),INTERVAL -7 DAY) and c.channel_lianyun_flag != 1 " +
                "GROUP BY DATE_FORMAT(a.gather_time,'%m/%d') " +
                " UNION \n" +
                "SELECT sum(a.pay_all_amount) pay_all_amount, DATE_FORMAT(a.gather_time,'%m/%d') gather_time,0 hours, a.channel_id from plat_report.newreport_day_every_pay_info a   \n" +
                "LEFT JOIN config_plat_db.config_lobby_version_list b on a.channel_id = b.channel_id  \n" +
                "LEFT JOIN config_plat_admin.promotion_which_one c on b.all_promotion_config = c.which_one  \n" +
                "WHERE a.gather_time >= CURDATE() and c.channel_lianyun_flag != 1 " +
                "GROUP BY DATE_FORMAT(a.gather_time,'%m/%d')) aaa " +
                "LEFT JOIN ( " +
                "SELECT 0 pay_all_amount,DATE_FORMAT(a.notify_time,'%m/%d') gather_time,sum(ifnull(a.actual_pay,0)) hours, a.channel_id from plat_pay_db.pay_order_record a " +
                " LEFT JOIN config_plat_db.config_lobby_version_list b on a.channel_id = b.channel_id " +
                " LEFT JOIN config_plat_admin.promotion_which_one c on b.all_promotion_config = c.which_one " +
                " WHERE a.notify_time >= DATE_ADD(NOW(),INTERVAL -60 MINUTE) and a.notify_time <= NOW() and c.channel_lianyun_flag != 1 " +
                " UNION " +
                " SELECT 0 pay_all_amount,DATE_FORMAT(a.notify_time,'%m/%d') gather_time,sum(ifnull(a.actual_pay,0)) hours, a.channel_id from plat_pay_db.pay_order_record a " +
                " LEFT JOIN config_plat_db.config_lobby_version_list b on a.channel_id = b.channel_id " +
                " LEFT JOIN config_plat_admin.promotion_which_one c on b.all_promotion_config = c.which_one " +
                " WHERE a.notify_time >= DATE_ADD(NOW(),INTERVAL -(1*1440+60) MINUTE) and a.notify_time <= DATE_ADD(NOW(),INTERVAL -1*1440 MINUTE) and c.channel_lianyun_flag != 1 " +
                " UNION " +
                " SELECT 0 pay_all_amount,DATE_FORMAT(a.notify_time,'%m/%d') gather_time,sum(ifnull(a.actual_pay,0)) hours, a.channel_id from plat_pay_db.pay_order_record a " +
                " LEFT JOIN config_plat_db.config_lobby_version_list b on a.channel_id = b.channel_id " +
                " LEFT JOIN config_plat_admin.promotion_which_one c on b.all_promotion_config = c.which_one " +
                " WHERE a.notify_time >= DATE_ADD(NOW(),INTERVAL -(2*1440+60) MINUTE) and a.notify_time <= DATE_ADD(NOW(),INTERVAL -2*1440 MINUTE) and c.channel_lianyun_flag != 1 " +
                " UNION " +
                " SELECT 0 pay_all_amount,DATE_FORMAT(a.notify_time,'%m/%d') gather_time,sum(ifnull(a.actual_pay,0)) hours, a.channel_id from plat_pay_db.pay_order_record a " +
                " LEFT JOIN config_plat_db.config_lobby_version_list b on a.channel_id = b.channel_id " +
                " LEFT JOIN config_plat_admin.promotion_which_one c on b.all_promotion_config = c.which_one " +
                " WHERE a.notify_time >= DATE_ADD(NOW(),INTERVAL -(3*1440+60) MINUTE) and a.notify_time <= DATE_ADD(NOW(),INTERVAL - 3*1440 MINUTE) and c.channel_lianyun_flag != 1 " +
                " UNION " +
                " SELECT 0 pay_all_amount,DATE_FORMAT(a.notify_time,'%m/%d') gather_time,sum(ifnull(a.actual_pay,0)) hours, a.channel_id from plat_pay_db.pay_order_record a " +
                " LEFT JOIN config_plat_db.config_lobby_version_list b on a.channel_id = b.channel_id " +
                " LEFT JOIN config_plat_admin.promotion_which_one c on b.all_promotion_config = c.which_one " +
                " WHERE a.notify_time >= DATE_ADD(NOW(),INTERVAL -(4*1440+60) MINUTE) and a.notify_time <= DATE_ADD(NOW(),INTERVAL -4*1440 MINUTE) and c.channel_lianyun_flag != 1 " +
                " UNION " +
                " SELECT 0 pay_all_amount,DATE_FORMAT(a.notify_time,'%m/%d') gather_time,sum(ifnull(a.actual_pay,0)) hours, a.channel_id from plat_pay_db.pay_order_record a " +
                " LEFT JOIN config_plat_db.config_lobby_version_list b on a.channel_id = b.channel_id " +
                " LEFT JOIN config_plat_admin.promotion_which_one c on b.all_promotion_config = c.which_one " +
                " WHERE a.notify_time >= DATE_ADD(NOW(),INTERVAL -(5*1440+60) MINUTE) and a.notify_time <= DATE_ADD(NOW(),INTERVAL -5*1440 MINUTE) and c.channel_lianyun_flag != 1 " +
                " UNION " +
                " SELECT 0 pay_all_amount,DATE_FORMAT(a.notify_time,'%m/%d') gather_time,sum(ifnull(a.actual_pay,0)) hours, a.channel_id from plat_pay_db.pay_order_record a " +
                " LEFT JOIN config_plat_db.config_lobby_version_list b on a.channel_id = b.channel_id " +
                " LEFT JOIN config_plat_admin.promotion_which_one c on b.all_promotion_config = c.which_one " +
                " WHERE a.notify_time >= DATE_ADD(NOW(),INTERVAL -(6*1440+60) MINUTE) and a.notify_time <= DATE_ADD(NOW(),INTERVAL -6*1440 MINUTE) and c.channel_lianyun_flag != 1 " +
                " ) bbb on aaa.gather_time = bbb.gather_time " +
                " GROUP BY aaa.gather_time ORDER BY aaa.gather_time DESC " +
                " ";
        // pay_all_amount, hour_amount and gather_time reach the bean through
        // BeanPropertyRowMapper's underscore-to-camel-case name matching.
        List<PaySuccessLog> list = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<>(PaySuccessLog.class));
        return list;
    }

    /*此类查询：核心库--最近十分钟未发送的充值记录*/
    public List<TricksRecreationPayRecord> tricksRecreationPayRecord(int which_one) {
        // Selects paid orders (status 1 or 2) from the last 10 minutes for one which_one whose
        // send_status is still 0, reporting the external account as user_id.
        // batchUpdateOrderStatus sets send_status to 1 for given order numbers, which removes
        // those orders from later results; an order with no user_register row comes back with a
        // null user_id.
        String sql = "select ur.out_account user_id,por.order_no, por.actual_pay as amount, por.transaction_time as trade_time " +
                " from plat_pay_db.pay_order_record por  " +
                "  left join plat_user_db.user_register ur on ur.user_id = por.user_id " +
                " where por.status in (1,2)  and transaction_time >= date_add(now(),interval -10 minute ) " +
                "and  " + "which_one = ? and send_status = 0";
        List<TricksRecreationPayRecord> list = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<>(TricksRecreationPayRecord.class), which_one);
        return list;
    }

    /*核心库--充值数据解析并执行 签名加密*/
    public String creatSign(String userign, Map<String, Object> stringObjectMap, String chargeKey) {
        // Signature text is key=value pairs joined with "&" in the map's iteration order, then
        // "key=" plus chargeKey. Order therefore depends on the Map implementation passed in:
        // {amount=10, order_no=A1} in that order gives "amount=10&order_no=A1&key=" followed by
        // the key.
        StringBuffer sbkey = new StringBuffer();
        Set es = stringObjectMap.entrySet();
        Iterator it = es.iterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            // Null values are skipped, and so are values equal to the empty String; other objects
            // are appended through their toString.
            if (null != v && !"".equals(v)) {
                sbkey.append(k + "=" + v + "&");
            }
        }

        // 日志中不输出密钥
        int paramsLength = sbkey.length();
        sbkey = sbkey.append("key=" + chargeKey);

        System.out.println("字符串:" + sbkey.substring(0, paramsLength) + "key=***");
        // 此处得到使用MD5加密的sign,可以在方法内部进行二次加密等操作得到签名并返回
        String sign = null;

        // MD5Util.md5 is expected to return a hex string, which is upper-cased; if either
        // exception is thrown, the trace is printed and the method returns null.
        try {
            sign = MD5Util.md5(sbkey.toString(), "UTF-8");
            sign = sign.toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        System.out.println("MD5加密值:" + sign);
        return sign;
    }

    /*核心库--流水收集 流水回充 执行*/
    public static String sendPost3(String url, MultiValueMap<String, String> requestMap) {
        // Static and builds a new RestTemplate on every call, so no client state carries over
        // between posts.
        RestTemplate restTemplate = new RestTemplate();
        // In RestTemplate's default converter list the second entry is the String converter, so
        // this swaps it for one that writes and reads text as UTF-8.
        restTemplate.getMessageConverters().set(1, new StringHttpMessageConverter(StandardCharsets.UTF_8));

        // The form converter's parts are written with a UTF-8 String converter and a Resource
        // converter, so text fields in a MultiValueMap body are sent as UTF-8.
        FormHttpMessageConverter fc = new FormHttpMessageConverter();
        StringHttpMessageConverter stringConverter = new StringHttpMessageConverter(StandardCharsets.UTF_8);

        List<HttpMessageConverter<?>> partConverters = new ArrayList<>();
        partConverters.add(stringConverter);
        partConverters.add(new ResourceHttpMessageConverter());
        fc.setPartConverters(partConverters);

        // These are appended after the defaults, and RestTemplate uses the first converter that
        // accepts a type, so they are reached only when no earlier one does.
        restTemplate.getMessageConverters().addAll(Arrays.asList(new HttpMessageConverter<?>[]{fc, new
                MappingJackson2HttpMessageConverter()}));

        // A MultiValueMap body is sent as a form; with the default error handler a 4xx or 5xx
        // reply throws instead of returning, and an empty reply body comes back as null.
        ResponseEntity<String> responseEntity = restTemplate.postForEntity(url, requestMap, String.class);
        //处理返回值
        return responseEntity.getBody();
    }

    /*对第三方对接的标准数据封装请求头 流水查询*/
    public MultiValueMap<String, String> popCodeHeaders(String data, String sign) {
        // Despite the name these are form fields, not HTTP headers, for a sendPost3 body;
        // LinkedMultiValueMap keeps data before sign.
        MultiValueMap<String, String> requestMap = new LinkedMultiValueMap<>();
        requestMap.add("data", data);
        requestMap.add("sign", sign);
        return requestMap;
    }

    /**
     * Same form layout, with the payload under game_nums instead of data.
     */
    public MultiValueMap<String, String> popGameNumHeaders(String data, String sign) {
        MultiValueMap<String, String> requestMap = new LinkedMultiValueMap<>();
        requestMap.add("game_nums", data);
        requestMap.add("sign", sign);
        return requestMap;
    }

    /*对第三方对接的标准数据封装请求头 流水回充*/
    public MultiValueMap<String, String> popChargeHeaders(Map<String, Object> data, String sign) {
        // order_no, amount and trade_time must be present, since toString on a missing value
        // throws NullPointerException, while a missing user_id is sent as the text "null" through
        // String.valueOf.
        MultiValueMap<String, String> requestMap = new LinkedMultiValueMap<>();
        requestMap.add("user_id", String.valueOf(data.get("user_id")));
        requestMap.add("order_no", data.get("order_no").toString());
        requestMap.add("amount", data.get("amount").toString());
        requestMap.add("trade_time", data.get("trade_time").toString());
        requestMap.add("sign", sign);
        return requestMap;
    }

    //获取扣量进入的团队
    public String getExtendField(int whichOne) {
        // queryForObject expects exactly one row: an unknown which_one throws
        // EmptyResultDataAccessException and duplicate rows throw
        // IncorrectResultSizeDataAccessException.
        String sql = "select extend_field from config_plat_admin.promotion_which_one " +
                "  where which_one = ? ";
        return jdbcTemplateMainReadWrite.queryForObject(sql, String.class, whichOne);

    }


    public List<UserBet> querryUserBet(int hyylWhichOne) {
        // Each daily data row is joined to every threshold row of config_hyyl_send_num whose num
        // it reaches. Per external account, code_amount is the largest day bet and status the
        // largest matching threshold id: with thresholds id 1 at 100 and id 2 at 500 and a best
        // day of 600, the result is 600 and status 2. Users below every threshold have no joined
        // rows and are omitted, as are users already in the send log.
        String sql = " SELECT ur.out_account user_id,MAX(gudd.game_day_betcoin) code_amount,MAX(chsn.id) status,MAX(gudd.update_time) end_time " +
                " FROM qp_game_data_db.game_user_day_data gudd " +
                " INNER JOIN config_plat_db.config_hyyl_send_num chsn ON gudd.game_day_betcoin>= chsn.num  " +
                " INNER JOIN plat_user_db.user_register ur ON ur.user_id = gudd.user_id " +
                " WHERE  " +
                " ur.team_tag=?" +
                " AND ur.out_account IS NOT NULL" +
                " AND " +
                " NOT EXISTS (SELECT 1 FROM plat_user_db.hyyl_user_bet_send_log hubsl WHERE hubsl.user_id = ur.out_account) " +
                " GROUP BY ur.out_account ";

        List<UserBet> list = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<>(UserBet.class), hyylWhichOne);

        return list;
    }

    public List<UserBet> querryUserBetSended(int hyylWhichOne) {
        // Same aggregation without the out_account filter, kept only for users already in the send
        // log whose computed status exceeds the logged send_status, so each result marks a user
        // who has reached a higher threshold since the last logged send.
        String sql = " SELECT user_id,code_amount,status FROM( " +
                " SELECT ur.out_account user_id,MAX(gudd.game_day_betcoin) code_amount,MAX(chsn.id) status,MAX(gudd.update_time) end_time " +
                " FROM qp_game_data_db.game_user_day_data gudd " +
                " INNER JOIN config_plat_db.config_hyyl_send_num chsn ON gudd.game_day_betcoin>= chsn.num  " +
                " INNER JOIN plat_user_db.user_register ur ON ur.user_id = gudd.user_id " +
                " WHERE  " +
                " ur.team_tag=? " +
                " GROUP BY ur.out_account ) tmp " +
                " WHERE " +
                " EXISTS (SELECT 1 FROM plat_user_db.hyyl_user_bet_send_log hubsl WHERE hubsl.user_id = tmp.user_id AND tmp.status>hubsl.send_status) ";
        List<UserBet> list = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<>(UserBet.class), hyylWhichOne);

        return list;
    }

    public void batchInsert(List<UserBet> allUserBets) {
        // An empty list returns without a database call; a null list throws NullPointerException
        // here.
        if (allUserBets.size() <= 0) return;
        String sql = " INSERT INTO plat_user_db.hyyl_user_bet_send_log   " +
                "  (user_id, send_status)   " +
                "  VALUES (?, ?)";
        List<UserBet> allUserBet = allUserBets;
        // One batch row per list entry: the setter reads index i from the captured list, and
        // getBatchSize tells JdbcTemplate how many rows there are.
        jdbcTemplateMainReadWrite.batchUpdate(sql, new BatchPreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException {
                // The getters are unboxed into setLong and setInt, so an entry with a null user_id
                // or status throws NullPointerException.
                ps.setLong(1, allUserBet.get(i).getUser_id());
                ps.setInt(2, allUserBet.get(i).getStatus());
            }

            @Override
            public int getBatchSize() {
                return allUserBet.size();
            }
        });
    }


    public void batchUpdate(List<UserBet> sendUserBets) {
        if (sendUserBets.size() <= 0) return;
        // Rows are matched on user_id, so a user absent from the log updates nothing and raises no
        // error; update_time is set by the database clock.
        String sql = " UPDATE plat_user_db.hyyl_user_bet_send_log SET send_status=? ,update_time=NOW() WHERE user_id=? ";
        List<UserBet> allUserBet = sendUserBets;
        jdbcTemplateMainReadWrite.batchUpdate(sql, new BatchPreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException {
                // Parameter order follows the SQL: status first, user_id second.
                ps.setInt(1, allUserBet.get(i).getStatus());
                ps.setLong(2, allUserBet.get(i).getUser_id());
            }

            @Override
            public int getBatchSize() {
                return allUserBet.size();
            }
        });
    }

    public void truncateUserBetLog() {
        // Empties the send log, after which querryUserBet treats every qualifying user as new
        // again and querryUserBetSended returns nothing.
        String sql = " truncate table plat_user_db.hyyl_user_bet_send_log ";
        jdbcTemplateMainReadWrite.update(sql);
    }

    public String getSign(String data, String popKey) {
        // The key is appended directly, with no separator, so the signed text is the data followed
        // by popKey.
        String signString = data + popKey;
        // Only the data is logged, never the key, and it is logged at error level.
        logger.error("字符串:" + data);
        // 此处得到使用MD5加密的sign,可以在方法内部进行二次加密等操作得到签名并返回
        String sign = null;

        try {
            sign = MD5Util.md5(signString, "UTF-8");
            sign = sign.toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The sign is null here when hashing failed, and null is what the method returns.
        logger.error("MD5加密值:" + sign);
        return sign;
    }

    public void batchUpdateOrderStatus(List<String> orderNos) {
        // Nothing is sent to the database for an empty list; each order number becomes one UPDATE
        // in the batch.
        if (orderNos.size() > 0){
            String sql = " UPDATE plat_pay_db.pay_order_record SET send_status=1  WHERE order_no=? ";
            List<String> allOrders = orderNos;
            jdbcTemplateMainReadWrite.batchUpdate(sql, new BatchPreparedStatementSetter() {
                @Override
                public void setValues(PreparedStatement ps, int i) throws SQLException {
                    ps.setString(1,allOrders.get(i));
                }

                @Override
                public int getBatchSize() {
                    return allOrders.size();
                }
            });
        }
    }

    public List<ProxyIncome> getProxyIncome(int hyylWhichOne) {
        // Returns every pr_daytax row of players in the given team, with no date filter, reporting
        // the external account as user_id.
        String sql = " SELECT ur.out_account user_id , pd.dayIncome,pd.createTime FROM config_lianyun_admin.pr_daytax " +
                " pd INNER JOIN plat_user_db.user_register ur ON pd.playerId = ur.user_id AND ur.team_tag =? ";

        List<ProxyIncome> list = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<>(ProxyIncome.class), hyylWhichOne);
        return list;
    }

    public List<UserGameNum> querryUserGameNum(int hyylWhichOne) {
        // Per-game win, loss, tie and flee counts for today only, with game_date matched against
        // the current date as yyyy-mm-dd. The WHERE conditions on ur drop rows with no registered
        // user or no external account, even though the join is a LEFT JOIN.
        String sql = " SELECT ur.out_account user_id,gudd.game_id,cgl.game_name,gudd.game_date,gudd.day_win_count," +
                " gudd.day_lose_count, gudd.day_tied_count, gudd.day_flee_count,gudd.update_time " +
                "  FROM qp_game_data_db.game_user_day_data gudd  " +
                "  LEFT JOIN config_game_db.config_game_list cgl ON cgl.game_id = gudd.game_id  " +
                "  LEFT JOIN plat_user_db.user_register ur ON gudd.user_id = ur.user_id  " +
                "  WHERE ur.team_tag =? AND gudd.game_date =  DATE_FORMAT(NOW(),'%Y-%m-%d') AND ur.out_account IS NOT NULL ";
        List<UserGameNum> list = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<>(UserGameNum.class), hyylWhichOne);
        return list;
    }

    public List<UserProxyTask> userProxyTask(int hyylWhichOne) {
        // Takes each player's income row for yesterday and self-joins all of that player's rows to
        // sum total_income: rows of 10, 20 and 30, with 30 dated yesterday, give day_income 30 and
        // total_income 60.
        String sql = " SELECT ur.out_account user_id,pd.dayIncome day_income,sum(pda.dayIncome) total_income,pd.createTime end_time " +
                " FROM config_lianyun_admin.pr_daytax pd " +
                " INNER JOIN plat_user_db.user_register ur ON ur.user_id = pd.playerId " +
                " LEFT JOIN config_lianyun_admin.pr_daytax pda ON pd.playerId =pda.playerId " +
                " WHERE pd.createTime = DATE_SUB(curdate(),INTERVAL 1 DAY) AND ur.team_tag= ? " +
                " GROUP BY  ur.out_account,pd.dayIncome,pd.createTime  ";
        List<UserProxyTask> list = jdbcTemplateMainReadWrite.query(sql, new BeanPropertyRowMapper<>(UserProxyTask.class), hyylWhichOne);
        return list;
    }

    public MultiValueMap<String, String> popProxyTaskHeaders(String data, String mySign) {
        // Form fields for the income push: the payload under agent_incomes, followed by sign.
        MultiValueMap<String, String> requestMap = new LinkedMultiValueMap<>();
        requestMap.add("agent_incomes", data);
        requestMap.add("sign", mySign);
        return requestMap;
    }
}
