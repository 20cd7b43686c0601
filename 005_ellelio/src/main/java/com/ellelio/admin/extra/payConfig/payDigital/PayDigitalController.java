/*
 * Admin pages that list digital payment address records and save new or edited ones. index reads
 * the session "loginUser" to pick a team, asks PayDigitalService for a count and then for one page
 * of rows, and prefixes each stored image path with the configured oss.key. addPayDigitalAccount
 * checks team ownership and required fields, uploads an optional image through OSSUtil, and hands
 * an insert or update to the service. After a successful save it deletes that team's cache entry,
 * and it always redirects back to the list.
 */
package com.ellelio.admin.extra.payConfig.payDigital;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.extra.overa.domain.MYModeAndView;
import com.ellelio.admin.extra.payConfig.payDigital.entity.PayDigital;
import com.ellelio.admin.extra.payConfig.payDigital.entity.PayDigitalSearch;
import com.ellelio.admin.extra.payConfig.whichOne.WhichOneService;
import com.ellelio.admin.support.util.JedisUtils;
import com.ellelio.admin.support.util.OSSUtil;
import com.ellelio.admin.support.util.PagePrompts;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/payConfig/payDigital/")
public class PayDigitalController {

    Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Every return from addPayDigitalAccount uses this redirect to the list page, whether it
     * succeeded or failed; the outcome is carried only by the page prompt.
     */
    private static final String URL = "redirect:/payConfig/payDigital/index.do";

    /**
     * Prefix for the relative image paths stored in pay_address_url; index prepends it, and saving
     * stores the path without it.
     */
    @Value("${oss.key}")
    private String ossKey;

    @Autowired
    private WhichOneService whichOneService;

    @Autowired
    private PayDigitalService payDigitalService;

    @Autowired
    private OSSUtil ossUtil;

    @Autowired
    private JedisUtils jedisUtils;

    @RequestMapping("index")
    public ModelAndView index(HttpServletRequest request, @ModelAttribute("search") PayDigitalSearch search) {
        // Page size is fixed at 50 whatever the request asked for.
        MYModeAndView model = new MYModeAndView(request, search);
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

        // 获取参数
        search.setPageSize(50);
        // which_one is the user's team tag either way. Lianyun users also get an explicit
        // s_which_one filter, so the service matches exactly their team. For other users the
        // service chooses the filter by sign: a negative tag lists every team above it, 0 lists
        // teams 0 and 1, and a positive tag lists only itself.
        int which_one = user.getTeam_tag();
        if(user.getLianyun_operate_flag() == 1){
            which_one = user.getTeam_tag();
            search.setS_which_one(String.valueOf(which_one));
        }
        try {
            // Loaded before the count so the team list is in the model even when there are no rows
            // or the count fails.
            model.addObject("whichOnes", whichOneService.getWhichOneList(which_one));
            // 总条数
            int allCounts = payDigitalService.getPayDigitalAccountCount(search, which_one);
            search.setAllCounts(allCounts, model, logger);
            // With no rows the list query is skipped and the page shows an empty table.
            if (allCounts == 0)
                return model;
            model.addObject("search", search);
            List<PayDigital> payDigitals = payDigitalService.getPayDigitalAccountList(search, which_one);

            // 加上ossUrl
            for (PayDigital payDigital: payDigitals) {
                // Blank paths are left blank so the page never gets a bare prefix. A stored
                // "qr/a.png" becomes ossKey + "qr/a.png".
                if (!StringUtils.isBlank(payDigital.getPay_address_url()))
                    payDigital.setPay_address_url(ossKey + payDigital.getPay_address_url());
            }
            model.addObject("payDigital", payDigitals);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("PayMerchantController index", e);
            PagePrompts.outPagePrompts(model,"error", "程序异常");
        }

        return model;
    }

    /**
     * A null account_id means insert and a non-null one means update, because the service chooses
     * its SQL by id. The file part is required but may be empty.
     */
    @RequestMapping("addPayDigitalAccount")
    public ModelAndView addPayDigitalAccount(HttpServletRequest request, RedirectAttributes redirectAttributes,
                                               @RequestParam("account_id") Integer account_id,
                                               @RequestParam("pay_name") String pay_name,
                                               @RequestParam("which_one") Integer which_one,
                                               @RequestParam("pay_address") String pay_address,
                                               @RequestParam("pay_address_type") String pay_address_type,
                                               @RequestParam("status") Integer status,
                                               @RequestParam("pay_rate") String pay_rate,
                                                @RequestParam("file") MultipartFile file,
                                               @ModelAttribute("search") PayDigitalSearch search) {

        MYModeAndView model = new MYModeAndView(URL, redirectAttributes, search);
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        // 运营联运只能操作自己团队的账号
        if (user.getLianyun_operate_flag() == 1) {
            // For lianyun users the submitted which_one is replaced by their own team. When
            // editing, the record's team must match. A missing record gives null, which fails
            // equals, so the edit is rejected.
            which_one = user.getTeam_tag();
            if (account_id != null && !which_one.equals(payDigitalService.getWhichOneById(account_id))) {
                PagePrompts.inPagePromptsError(request, "获取信息失败");
                return model;
            }
        }

        if (StringUtils.isBlank(pay_name)) {
            PagePrompts.inPagePromptsError(request, "数字支付别名参数为空");
            return model;
        }
        if (StringUtils.isBlank(pay_address)) {
            PagePrompts.inPagePromptsError(request, "pay_account参数为空");
            return model;
        }
        if (StringUtils.isBlank(pay_address_type)) {
            PagePrompts.inPagePromptsError(request, "pay_account_info参数为空");
            return model;
        }

        // 查询是否存在
        if (account_id == null && payDigitalService.checkDigitalAccount(pay_address)){
            PagePrompts.inPagePromptsError(request, "改收款地址已存在");
            return model;
        }
        // 获取图片
        String originalFileName = file.getOriginalFilename();
        String imageName = "";
        // With an empty upload imageName stays "" and no upload happens.
        if (file.getSize() != 0) {
            // The suffix runs from the last dot to the end, lowercased, so "QR.PNG" gives ".png".
            // A name without a dot gives "", which fails the format check.
            String fileSuffix = (originalFileName.lastIndexOf(".") < 0 ? "" : originalFileName.substring(originalFileName.lastIndexOf("."), originalFileName.length())).toLowerCase(Locale.ENGLISH);// 后缀名
            if (!fileSuffix.endsWith(".png") && !fileSuffix.endsWith(".gif") && !fileSuffix.endsWith(".jpg")
                    && !fileSuffix.endsWith(".gif") && !fileSuffix.endsWith(".jpeg") && !fileSuffix.endsWith(".bmp")
                    ) {
                PagePrompts.inPagePromptsError(request, "活动图片非图片格式，添加失败");
                return model;
            }
            // 图片名字
            SimpleDateFormat smf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            // The new name is the base name, "_", a 17-digit millisecond timestamp and the suffix,
            // so repeated uploads of "qr.png" get different names.
            String fileName = originalFileName.split(fileSuffix)[0] + "_" + smf.format(new Date()) + fileSuffix;
            try {
                // The returned name is saved as pay_address_url, and index later prefixes it with
                // ossKey.
                imageName = ossUtil.uploadImageToOSS(fileName, file.getInputStream());
            } catch (IOException e) {
                PagePrompts.inPagePromptsError(request, "上传文件到云服务器失败");
                return model;
            }
        }

        try{
            PayDigital payDigital = new PayDigital();
            payDigital.setName(pay_name);
            payDigital.setId(account_id);
            // The form rate is multiplied by 100 and rounded before storing: "0.5" becomes 50 and
            // "1.234" becomes 123. Non-numeric input throws and is reported as a program error
            // below.
            Double rate = Double.parseDouble(pay_rate) * 100;
            payDigital.setPay_rate((int) Math.round(rate));
            payDigital.setPay_address(pay_address);
            payDigital.setPay_address_type(pay_address_type);
            payDigital.setWhich_one(which_one);
            payDigital.setPay_address_url(imageName);
            // 更新且未上传新图片时沿用原有图片
            if (account_id != null){
                if(StringUtils.isBlank(imageName)){
                    payDigital.setPay_address_url(payDigitalService.getPayAddressUrlById(account_id));
                }
            }
            payDigital.setStatus(status);
            int count = payDigitalService.addOrUpdatePayDigitalRecord(payDigital);
            // The service returns 0 both when no row changed and when the statement threw.
            if (count > 0) {
                // 清除缓存
                jedisUtils.del("PayCache:digital" + which_one);
                PagePrompts.inPagePromptsSuccess(request, "操作成功");
            }
            else
                PagePrompts.inPagePromptsError(request, "操作失败");
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(" addPayDigitalAccount err ", e);
            PagePrompts.inPagePromptsError(request, "程序异常");
        }
        return model;
    }


}
