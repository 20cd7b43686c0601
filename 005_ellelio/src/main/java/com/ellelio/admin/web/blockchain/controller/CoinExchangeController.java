/*
 * Back-office handling of coin exchange orders. The index action lists orders a page at a time,
 * defaulting the end date to today. The audit action loads one order, writes an operation log,
 * asks the remote transfer service configured by coin.trans.url to send the order's amount to the
 * order's dapp address, stores the returned hash in the log and marks the order's status. Every
 * outcome redirects to the index with a prompt.
 */
package com.ellelio.admin.web.blockchain.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.blockchain.CoinExchangeService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.util.HttpUtil;
import com.ellelio.admin.web.blockchain.entity.CoinExchangeEntity;
import com.ellelio.admin.web.blockchain.entity.ExchangeOperateLog;
import com.ellelio.common.util.EncryptUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/blockchain/coinexchange")
public class CoinExchangeController{
    Logger logger = LoggerFactory.getLogger(CoinExchangeController.class);

    /**
     * Base URL of the remote transfer endpoint, from the coin.trans.url property.
     */
    @Value("${coin.trans.url}")
    protected String host;

    /**
     * Shared key appended to the signed content. It is never sent as a separate parameter.
     */
    @Value("${coin.trans.key}")
    protected String signKey;

    @Autowired
    private CoinExchangeService coinExchangeService;

    private static final String COIN_EXCHANGE_VIEW = "redirect:/blockchain/coinexchange/index.do";

    @RequestMapping("/index.do")
    public ModelAndView queryCoinExchangeList(HttpServletRequest request,
                                            CoinExchangeEntity exchangeEntity) {
        ModelAndView model = new ModelAndView();

        int pageNo = Math.max(exchangeEntity.getPageNo(), 1);
        // The page size is forced to 20, whatever the request asked for.
        exchangeEntity.setPageSize(20);

        // When no end date is given, today's date in yyyy-MM-dd becomes the upper bound and is
        // echoed back to the form.
        if (StringUtils.isBlank(exchangeEntity.getEnd_time())) {
            Date currentTime = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = formatter.format(currentTime);
            exchangeEntity.setEnd_time(dateString);
        }

        BasePageEntity<CoinExchangeEntity> pageInfo = coinExchangeService.queryCoinExchangeData(pageNo, exchangeEntity);

        model.addObject("exchangeEntity", exchangeEntity);
        model.addObject("pageInfo", pageInfo);

        PagePrompts.outPagePrompts(model, request);

        return model;
    }

    @RequestMapping("/auditPassed.do")
    public ModelAndView delete(HttpServletRequest request,
                               @RequestParam(value = "record_id", defaultValue = "") String record_id
    ) {
        ModelAndView model = new ModelAndView(COIN_EXCHANGE_VIEW);

        //获取登录用户
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

        // This parse sits outside the try block. A missing record_id (empty by default) or a
        // non-numeric one throws NumberFormatException out of the method instead of setting a
        // prompt.
        CoinExchangeEntity coinExchangeEntity = coinExchangeService.getCoinExchangeEntityById(Integer.parseInt(record_id));

        if(coinExchangeEntity == null || coinExchangeEntity.getUser_id() == null) {
            PagePrompts.inPagePromptsError(request, "订单用户不存在!");
            return model;
        }

        try{
            //待审核记录变为处理中状态插入操作记录
            ExchangeOperateLog log = coinExchangeService.insertOperateLog(user, coinExchangeEntity, request);

            //远程MH请求
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("address", coinExchangeEntity.getDapp_address());
            param.put("amount", coinExchangeEntity.getTo_amount());

            //签名
            String content = "address=" + coinExchangeEntity.getDapp_address() + "&amount=" + coinExchangeEntity.getTo_amount();
            String signContent = EncryptUtil.encodeToMD5(content + "&key=" + signKey);
            param.put("sign", signContent);

            String data = HttpUtil.sendGet(host, null, param);
            JSONObject object = JSONObject.fromObject(data);

            // Only a numeric code of 0 counts as success. A non-numeric code throws from parseInt
            // and ends in the catch below with the same failure prompt.
            if (object == null || StringUtils.isEmpty(object.getString("code")) || Integer.parseInt(object.getString("code")) != 0) {
                PagePrompts.inPagePromptsError(request, "订单审核失败!");
                return model;
            }

            // The returned hash identifies the remote transfer and is kept on the operation log.
            String hash = object.getString("hash");

            log.setHash(hash);
            coinExchangeService.updateOperateLog(log);

            //变更数据记录
            coinExchangeService.updateCoinExchangeStatus(coinExchangeEntity.getId());

        }catch (Exception e){
            logger.error("兑换订单审核通过Action异常：{}", e.getMessage());
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "订单审核失败!");
            return model;
        }

        PagePrompts.inPagePromptsSuccess(request, "订单审核成功!");
        return model;
    }
}
