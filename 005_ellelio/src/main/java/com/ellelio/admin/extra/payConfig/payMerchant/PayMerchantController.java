/*
 * Serves the admin pages that list, edit and create payment merchant records, each record tied to
 * a team value (which_one) and a payment channel. Every handler reads the logged-in User from the
 * session. When its lianyun_operate_flag is 1, the handler overrides the team from the request
 * with the user's team_tag, so that user only reaches their own team's data. The list page renders
 * a view directly. Edit and add answer with a redirect to the index page and pass their result
 * messages through PagePrompts. Both write paths first check the submitted channel and team
 * against maps from the channel and team services. Name fields for the new or edited record are
 * copied from those same maps.
 */
package com.ellelio.admin.extra.payConfig.payMerchant;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.extra.overa.domain.MYModeAndView;
import com.ellelio.admin.extra.payConfig.payChannel.PayChannelService;
import com.ellelio.admin.extra.payConfig.payMerchant.entity.PayMerchant;
import com.ellelio.admin.extra.payConfig.payMerchant.entity.PayMerchantSearch;
import com.ellelio.admin.extra.payConfig.whichOne.WhichOneService;
import com.ellelio.admin.service.sys.OperateLogService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.support.util.RequestUtil;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/payConfig/payMerchant/")
public class PayMerchantController {

    Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Redirect target shared by the update and add handlers, so a write always ends on the list
     * page rather than rendering its own view.
     */
    private static final String URL = "redirect:/payConfig/payMerchant/index.do";

    @Autowired
    private PayMerchantService payMerchantService;

    @Autowired
    private PayChannelService payChannelService;

    @Autowired
    private WhichOneService whichOneService;

    @Autowired
    private OperateLogService operateLogService;

    /**
     * Builds the paged merchant list with a fixed page size of 50 and fills the channel and team
     * lookups the page shows.
     */
    @RequestMapping("index")
    public ModelAndView index(HttpServletRequest request, @ModelAttribute("search") PayMerchantSearch search) {
        MYModeAndView mv = new MYModeAndView(request, search);
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

        search.setPageSize(50);
        // The team used for every query here is always the user's team_tag, whatever the flag. The
        // flag only decides whether the search form's team filter is pinned to it as well.
        int which_one = user.getTeam_tag();
        if (user.getLianyun_operate_flag() == 1) {
            which_one = user.getTeam_tag();
            search.setS_which_one(which_one);
        }
        try {
            mv.addObject("payChannels", payChannelService.getPayChannelList(which_one));
            mv.addObject("whichOnes", whichOneService.getWhichOneList(which_one));

            // Takes the total count before the page query. setAllCounts receives the view and
            // logger so it can record paging data on mv.
            int allCounts = payMerchantService.getPayMerchantCount(search, which_one);
            search.setAllCounts(allCounts, mv, logger);
            // With no rows the second query is skipped, so the view carries no payMerchants entry
            // and the template must allow it to be absent.
            if (allCounts == 0) return mv;

            mv.addObject("search", search);

            List<PayMerchant> payMerchants = payMerchantService.getPayMerchantList(search, which_one);

            mv.addObject("payMerchants", payMerchants);

        } catch (Exception e) {
            e.printStackTrace();
            logger.error("PayMerchantController index", e);
            PagePrompts.outPagePrompts(mv, "error", "程序异常");
        }
        return mv;
    }

    /**
     * Edits one merchant found by ed_id and its current team ed_which_one, which may differ from
     * the target team which_one. Unsent numeric parameters default to 0 and strings to empty, so a
     * missing ed_id looks up id 0.
     */
    @RequestMapping("updatePayMerchant")
    public ModelAndView updatePayMerchant(HttpServletRequest request, RedirectAttributes redirectAttributes,
                                 @RequestParam(value="ed_id",defaultValue="0")		                   int id,
                                 @RequestParam(value="ed_which_one",defaultValue="0")		           int ed_which_one,
                                 @RequestParam(value="which_one",defaultValue="0")		               int which_one,
                                 @RequestParam(value="pay_channel_id",defaultValue="0")		                 int pay_channel_id,
                                 @RequestParam(value="merchant_desc",defaultValue="")		    String merchant_desc,
                                 @RequestParam(value="merchant_code",defaultValue="")		    String merchant_code,
                                 @RequestParam(value="account",defaultValue="")		                 String account,
                                 @RequestParam(value="sign_key",defaultValue="")		               String sign_key,
                                 @RequestParam(value="api_url",defaultValue="")		                 String api_url,
                                 @RequestParam(value="notify_url",defaultValue="")		             String notify_url,
                                 @RequestParam(value="white_ips",defaultValue="")		             String white_ips,
                                 @RequestParam(value="status",defaultValue="0")		                       int status,
                                 @RequestParam(value="extend",defaultValue="")		                 String extend,
                                 @RequestParam(value="remark",defaultValue="")		                   String remark,
                                 @ModelAttribute("search") PayMerchantSearch search) {

        MYModeAndView mv = new MYModeAndView(URL, redirectAttributes, search);
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        // For flagged users both the lookup team and the target team are forced to team_tag, so
        // such a user can neither read another team's record nor move a record to another team.
        if (user.getLianyun_operate_flag() == 1) {
            which_one = user.getTeam_tag();
            ed_which_one = user.getTeam_tag();
            search.setS_which_one(which_one);
        }
        try {
            // The old record is needed both to build the new one and to decide whether a
            // restricted user changed a locked field. It is looked up under ed_which_one, so an id
            // in the wrong team gives null and the redirect.
            PayMerchant beforePayMerchant = payMerchantService.getPayMerchantByID(id, ed_which_one);
            if (beforePayMerchant == null) {
                PagePrompts.inPagePromptsBlock(request, "获取信息失败");
                return mv;
            }
            Map<Long, String> payChannelList = payChannelService.getPayChannelListByWhichOne(which_one);
            // The map keys are Long, so the int is cast first. A boxed Integer never equals a
            // Long, and without the cast every channel would be rejected.
            if (!payChannelList.containsKey((long) pay_channel_id)) {
                PagePrompts.inPagePromptsError(request, "支付渠道不合法");
                return mv;
            }

            Map<Long, String> whichOneList = whichOneService.getWhichOneList(which_one);
            // The team is checked against a list fetched for that same team value. Only values
            // that list contains pass, for example which_one 3 passes only if the returned map has
            // key 3.
            if (!whichOneList.containsKey((long) which_one)) {
                PagePrompts.inPagePromptsError(request, "团队ID不合法");
                return mv;
            }
            // The new record starts from the old one, and the submitted fields and the resolved
            // channel and team names are applied on top.
            PayMerchant afterPayMerchant = new PayMerchant(beforePayMerchant, which_one, pay_channel_id, merchant_desc, merchant_code, account, sign_key, api_url, notify_url, white_ips, status, extend, remark);
            afterPayMerchant.setPay_channel_name(payChannelList.get((long) pay_channel_id));
            afterPayMerchant.setWhich_one_name(whichOneList.get((long) which_one));

            // Users with team_tag 0 or higher may only submit edits where team, merchant code,
            // sign key, channel, notify URL, extend and status match the old record. Description,
            // account, API URL, white IPs and remark are not compared, so those are the fields
            // they can change.
            if (user.getTeam_tag() >= 0) {
                if (beforePayMerchant.getWhich_one() != afterPayMerchant.getWhich_one() ||
                        !beforePayMerchant.getMerchant_code().equals(afterPayMerchant.getMerchant_code()) ||
                        !beforePayMerchant.getSign_key().equals(afterPayMerchant.getSign_key()) ||
                        beforePayMerchant.getPay_channel_id() != afterPayMerchant.getPay_channel_id() ||
                        !beforePayMerchant.getNotify_url().equals(afterPayMerchant.getNotify_url()) ||
                        !beforePayMerchant.getExtend().equals(afterPayMerchant.getExtend()) ||
                        beforePayMerchant.getStatus() != afterPayMerchant.getStatus()) {
                    PagePrompts.inPagePromptsError(request, "只可更改商户描述，接口地址，回调IP白名单");
                    return mv;
                }
            }

            // The service receives both states and the acting user, so it can update by id and
            // also see what changed.
            payMerchantService.updatePayMerchantByID(user, beforePayMerchant, afterPayMerchant);

            // The audit entry stores the record as it was before the edit. It is written only
            // after the update returns, so a failed update leaves no log line.
            operateLogService.writeOperateLog(user.getReal_name(), "/payConfig/payMerchant/updatePayMerchant", beforePayMerchant.toString(), RequestUtil.getIp(request));
            PagePrompts.inPagePromptsSuccess(request, "操作成功");
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(" updatePayMerchant err ", e);
            PagePrompts.inPagePromptsError(request, "程序异常");
        }
        return mv;
    }

    /**
     * Creates a merchant after the same channel and team checks as the edit path, but only for
     * users whose team_tag is negative.
     */
    @RequestMapping("addPayMerchant")
    public ModelAndView addPayMerchant(HttpServletRequest request, RedirectAttributes redirectAttributes,
                              @RequestParam(value="which_one",defaultValue="0")		                   int which_one,
                              @RequestParam(value="pay_channel_id",defaultValue="0")		                 int pay_channel_id,
                              @RequestParam(value="merchant_desc",defaultValue="")		    String merchant_desc,
                              @RequestParam(value="merchant_code",defaultValue="")		    String merchant_code,
                              @RequestParam(value="account",defaultValue="")		                 String account,
                              @RequestParam(value="sign_key",defaultValue="")		               String sign_key,
                              @RequestParam(value="api_url",defaultValue="")		                 String api_url,
                              @RequestParam(value="notify_url",defaultValue="")		             String notify_url,
                              @RequestParam(value="white_ips",defaultValue="")		             String white_ips,
                              @RequestParam(value="status",defaultValue="0")		                       int status,
                              @RequestParam(value="extend",defaultValue="")		                 String extend,
                              @RequestParam(value="remark",defaultValue="")		                   String remark,
                              @ModelAttribute("search") PayMerchantSearch search) {

        MYModeAndView mv = new MYModeAndView(URL, redirectAttributes, search);
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");

        // Flagged users are pinned to their own team before the permission test. This has no
        // effect on the outcome, because such a user with a non-negative team_tag is refused right
        // after.
        if (user.getLianyun_operate_flag() == 1) {
            which_one = user.getTeam_tag();
            search.setS_which_one(which_one);
        }

        // This check sits outside the try, so a refused user gets the no-permission prompt without
        // any service call.
        if (user.getTeam_tag() >= 0) {
            PagePrompts.inPagePromptsError(request, "无新增权限");
            return mv;
        }

        try {
            Map<Long, String> payChannelList = payChannelService.getPayChannelListByWhichOne(which_one);
            if (!payChannelList.containsKey((long) pay_channel_id)) {
                PagePrompts.inPagePromptsError(request, "支付渠道不合法");
                return mv;
            }

            Map<Long, String> whichOneList = whichOneService.getWhichOneList(which_one);
            if (!whichOneList.containsKey((long) which_one)) {
                PagePrompts.inPagePromptsError(request, "团队ID不合法");
                return mv;
            }

            // A null base record means every stored field comes from the request parameters.
            // Channel and team names are filled from the validated maps, as on the edit path.
            PayMerchant afterPayMerchant = new PayMerchant(null, which_one, pay_channel_id, merchant_desc, merchant_code, account, sign_key, api_url, notify_url, white_ips, status, extend, remark);
            afterPayMerchant.setPay_channel_name(payChannelList.get((long) pay_channel_id));
            afterPayMerchant.setWhich_one_name(whichOneList.get((long) which_one));

            // Unlike the edit path, no operate log entry is written here, and only the success or
            // error prompt records the outcome.
            payMerchantService.addPayMerchant(user, afterPayMerchant);
            PagePrompts.inPagePromptsSuccess(request, "操作成功");
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(" addPayMerchant err ", e);
            PagePrompts.inPagePromptsError(request, "程序异常");
        }
        return mv;
    }

}
