/*
 * Serves the admin list page, the ajax lookups and the add and update forms for payment
 * configuration entries (PayView). Every handler reads the logged-in User from the session
 * attribute loginUser. For users with lianyun_operate_flag 1, the ajax lookups, add and update
 * replace the requested team with the user's team_tag, and index always lists the user's team_tag.
 * Add and update check the form, multiply money values by 100 to store them in fen, and resolve
 * the type and team names through PayTypeService and WhichOneService. They then pass old and new
 * PayView objects to PayViewService and redirect back to the list with a prompt.
 */
package com.ellelio.admin.extra.payConfig.payView;

import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.extra.overa.domain.MYModeAndView;
import com.ellelio.admin.extra.payConfig.payChannel.PayChannelService;
import com.ellelio.admin.extra.payConfig.payMerchant.PayMerchantService;
import com.ellelio.admin.extra.payConfig.payMethod.PayMethodService;
import com.ellelio.admin.extra.payConfig.payMethodInstance.PayMethodInstanceService;
import com.ellelio.admin.extra.payConfig.payMethodInstance.entity.PayMethodInstanceNew;
import com.ellelio.admin.extra.payConfig.payType.PayTypeService;
import com.ellelio.admin.extra.payConfig.payView.entity.PayView;
import com.ellelio.admin.extra.payConfig.payView.entity.PayViewSearch;
import com.ellelio.admin.extra.payConfig.whichOne.WhichOneService;
import com.ellelio.admin.support.util.ConstUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.SimpleModel;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/payConfig/payView/")
public class PayViewController {
    Logger logger = LoggerFactory.getLogger(getClass()); // 日志
    /**
     * Add and update return this redirect on every path, including failed checks, so the list page
     * reloads afterwards.
     */
    private static final String URL = "redirect:/payConfig/payView/index.do";

    @Autowired
    private PayViewService payViewService; // 支付配置service
    @Autowired
    private WhichOneService whichOneService;
    @Autowired
    private PayTypeService payTypeService;
    @Autowired
    private PayMethodService payMethodService;
    @Autowired
    private PayChannelService payChannelService;
    @Autowired
    private PayMerchantService payMerchantService; // 厂商 业务类
    @Autowired
    private PayMethodInstanceService payMethodInstanceService;


    @RequestMapping("index")
    public ModelAndView index(HttpServletRequest request, @ModelAttribute("search") PayViewSearch search) {
        MYModeAndView model = new MYModeAndView(request, search);

        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        //页大小
        search.setPageSize(50);

        // The list is always filtered by the session user's team_tag. The other handlers force the
        // team only for users whose lianyun_operate_flag is 1.
        int which_one = user.getTeam_tag();

        try {
            // 获取支付类型
            model.addObject("payTypes", payTypeService.getPayTypeList());
            // 获取 搜索框 团队内容
            model.addObject("whichOnes", whichOneService.getWhichOneList(which_one));

            // 支付配置列表 数量
            int allCounts = payViewService.getPayViewCount(search, which_one);
            // The count is stored on search before the zero check, so it is set even when no list
            // is loaded.
            search.setAllCounts(allCounts, model, logger);

            // With no matching rows the list query is skipped, and the page still gets payTypes
            // and whichOnes.
            if (allCounts == 0) {
                return model;
            }

            model.addObject("search", search);
            // 支付配置列表
            List<PayView> payViews = payViewService.getPayViewList(search, which_one);
            model.addObject("payViews", payViews);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("PayViewController index", e);
            // Anything added to the model before the failure stays there, and the error is shown
            // as a page prompt.
            PagePrompts.outPagePrompts(model, "error", "程序异常");
        }
        return model;
    }

    /**
     * 根据团队 获取其对应的 支付类型和支付方式
     *
     * @param which_one 团队
     */
    @ResponseBody
    @RequestMapping("getTypeMethodByWhichOne")
    public SimpleModel getTypeMethodByWhichOne(HttpServletRequest request, @RequestParam(value = "which_one", defaultValue = "-1") int which_one) {

        SimpleModel model = new SimpleModel();
        // retCode 0 is the failure result. It becomes 1 only after every lookup below succeeds.
        model.setRetCode(0);

        // The -1 default means the which_one parameter was missing.
        if (which_one < 0) {
            model.setRetMsg("参数错误");
            return model;
        }

        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        if (user.getLianyun_operate_flag() == 1) { // 运营联运
            which_one = user.getTeam_tag();
        }

        try {
            Map<String, Object> resultMap = new HashMap<>();

            // 获取 当前团队 对应的 可用支付渠道 list
            Map<Long, Map<String, String>> payChannels = payChannelService.getPayChannelList(which_one);
            // The lookups run in a chain: team, then channels, then methods, then types. Each step
            // runs only if the one before found rows. A team without channels gets an empty value
            // map, and channels without methods give only an empty payMethods list.
            if (payChannels.size() > 0) {
                // 获取 可用支付渠道id 对应的可用支付方式列表
                List<Map<String, Object>> payMethods = payMethodService.getPayMethodList2(StringUtils.join(payChannels.keySet(), ","));
                resultMap.put("payMethods", payMethods);
                if (payMethods.size() > 0) {
                    // 拼装支付方式id列表
                    Set<String> payMethodIds = new LinkedHashSet<>();
                    for (Map<String, Object> map : payMethods) {
                        payMethodIds.add(String.valueOf(map.get("id")));
                    }
                    // 获取支付方式id列表对应的支付类型 列表
                    List<Map<String, Object>> payTypes = payTypeService.getPayTypeList2(StringUtils.join(payMethodIds, ","));
                    resultMap.put("payTypes", payTypes);
                }
            }

            model.setRetCode(1);
            model.setValueMap(resultMap);
            model.setRetMsg("SUCCESS");
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("getTypeMethodByWhichOne", e);
            model.setRetMsg("内部错误");
        }
        return model;
    }

    /**
     * 根据团队和支付方式 查询金额配置
     *
     * @param pay_method_id 支付方式
     * @param which_one     团队
     */
    @ResponseBody
    @RequestMapping("getAmountByWhichOneMethod")
    public SimpleModel getAmountByWhichOneMethod(HttpServletRequest request, @RequestParam(value = "pay_method_id", defaultValue = "-1") int pay_method_id,
                                                 @RequestParam(value = "which_one", defaultValue = "-1") int which_one) {

        SimpleModel model = new SimpleModel();
        model.setRetCode(0);

        // pay_method_id must be at least 1 and which_one at least 0. The -1 defaults fail these
        // checks when a parameter is missing.
        if (which_one < 0 || pay_method_id < 1) {
            model.setRetMsg("参数错误");
            return model;
        }

        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        // The override runs after the range check, so the request's which_one must still be valid
        // even when it is replaced.
        if (user.getLianyun_operate_flag() == 1) { // 运营联运
            which_one = user.getTeam_tag();
        }

        try {
            Map<String, Object> resultMap = new HashMap<>();

            List<Map<String, Object>> amountMap = payMethodInstanceService.getAmountByWhichOneMethod(pay_method_id, which_one);
            resultMap.put("amountMap", amountMap);

            model.setRetCode(1);
            model.setValueMap(resultMap);
            model.setRetMsg("SUCCESS");
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("getAmountByWhichOneMethod", e);
            model.setRetMsg("内部错误");
        }
        return model;
    }


    /**
     * 修改
     */
    @RequestMapping("updatePayView")
    public ModelAndView updatePayView(HttpServletRequest request, RedirectAttributes redirectAttributes,
                                      @RequestParam(value = "ed_id", defaultValue = "0") int id,
                                      @RequestParam(value = "ed_which_one", defaultValue = "0") int ed_which_one,
                                      @RequestParam(value = "which_one", defaultValue = "1") int which_one,
                                      @RequestParam(value = "pay_sort_num", defaultValue = "0") int pay_sort_num,
                                      @RequestParam(value = "pay_type_id", defaultValue = "0") int pay_type_id,
                                      @RequestParam(value = "pay_method_id", defaultValue = "0") int pay_method_id,
                                      @RequestParam(value = "name", defaultValue = "") String name,
                                      @RequestParam(value = "amounts", defaultValue = "") String amounts,
                                      @RequestParam(value = "min_amount", defaultValue = "0") Long min_amount,
                                      @RequestParam(value = "max_amount", defaultValue = "0") Long max_amount,
                                      @RequestParam(value = "status", defaultValue = "0") int status,
                                      @RequestParam(value = "recom_flag", defaultValue = "0") int recom_flag,
                                      @RequestParam(value = "rebate_rate", defaultValue = "0") int rebate_rate,
                                      @RequestParam(value = "open_min_limit", defaultValue = "0") int open_min_limit,
                                      @RequestParam(value = "platform_id", defaultValue = "0") int platform_id,
                                      @RequestParam(value = "bol_fixed", defaultValue = "0") int bol_fixed,
                                      @RequestParam(value = "submit_way",defaultValue = "0") int submit_way,
                                      @ModelAttribute("search") PayViewSearch search) {

        // Every outcome redirects to the list with the search kept. Messages are left on the
        // request through PagePrompts.
        MYModeAndView model=new MYModeAndView(URL,redirectAttributes,search);
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        if (user.getLianyun_operate_flag() == 1) { // 运营联运,只能操作自己团队下的支付配置列表
            // Both the team used to find the old row and the new team are forced to team_tag. The
            // search filter follows, so the redirected list shows that team.
            ed_which_one = which_one = user.getTeam_tag();
            search.setS_which_one(which_one);
        }

        //数据判断
        if (StringUtils.isBlank(name) || StringUtils.isBlank(amounts) || min_amount.intValue() < 10 || rebate_rate < 0 || rebate_rate > 100 || open_min_limit < 0) {
            PagePrompts.inPagePromptsBlock(request,"参数错误");
            return model;
        }

        // The recommended amounts are split on ConstUtil.SPLIT_DH, and more than 8 pieces are
        // refused.
        String []amount_arr = amounts.split(ConstUtil.SPLIT_DH);
        if(amount_arr.length>8){
            PagePrompts.inPagePromptsBlock(request,"推荐金额数量超过8个");
            return model;
        }
        try {

            // 检查老数据
            PayView beforePayView = payViewService.getPayViewById(id,ed_which_one);
            if(beforePayView==null){
                PagePrompts.inPagePromptsBlock(request,"获取配置信息失败");
                return model;
            }

            // 检测充值通道是否有 可使用充值实例
            if (status > 0) {
                List<PayMethodInstanceNew> methodInstanceNew = payMethodInstanceService.getPayMethodInstanceNewList(id);
                if (methodInstanceNew == null || methodInstanceNew.size()==0) {
                	PagePrompts.inPagePromptsBlock(request,"无可用充值实例，请配置！");
                    return model;
                }
            }

            // 推荐金额 转为单位：分
            String [] amount_arr100 = new String [amount_arr.length];
            // Each amount must be at least 1 and lie between min_amount and max_amount, and is
            // then multiplied by 100. For example, min 10, max 500 and amounts "50,100" become
            // "5000,10000". A piece that is not a number makes parseLong throw, and the catch
            // below reports it.
            for(int i = 0;i<amount_arr.length;i++){
                Long money = Long.parseLong(amount_arr[i]);
                if(money<1 || money <min_amount.intValue() || money >max_amount.intValue()){
                	PagePrompts.inPagePromptsBlock(request,"推荐金额 超出大小金额范围");
                    return model;
                }
                amount_arr100[i] = String.valueOf(money*100);
            }
            // 金额 单位：分
            min_amount = min_amount*100;
            max_amount = max_amount*100;
            amounts = StringUtils.join(amount_arr100,",").replaceAll(" ","");

            // "最小支付总额"改为分单位
            open_min_limit = open_min_limit*100;

            //获取支付类型名称
            Map<Long, String> payTypes = payTypeService.getPayTypeList();
            // A type id missing from config_pay_type gives a null name here. Only the team id is
            // checked below.
            String pay_type_name = payTypes.get((long)pay_type_id);

            // 获取团队名称
            Map<Long, String> whichOneList = whichOneService.getWhichOneList(which_one);
            // The target team must be a key in the map that WhichOneService returns for it;
            // otherwise the update is refused with an error prompt.
            if (!whichOneList.containsKey((long)which_one)) {
            	PagePrompts.inPagePromptsError(request,"团队ID不合法");
                return model;
            }
            String which_one_name = whichOneList.get((long) which_one);

            // 当前配置
            PayView afterPayView = new PayView(beforePayView,name, which_one, which_one_name, amounts, min_amount, max_amount, recom_flag, rebate_rate,
                    open_min_limit, status,pay_type_id,pay_type_name,pay_sort_num, platform_id,bol_fixed,submit_way, beforePayView.getOpen_count());
            payViewService.updatePayView(user, beforePayView, afterPayView);
            // This runs only after the entry itself has been saved, and only when the saved status
            // is 0 or lower.
            if(afterPayView.getStatus()<=0){ //关闭状态时，查找子节点关闭状态
            	payMethodInstanceService.updateMethodInstanceByPayViewId(afterPayView.getId());
            }
            PagePrompts.inPagePromptsSuccess(request,"操作成功");
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(" updatePayView err ", e);
            // Failures in the lookups or saves above end here, and the redirect still happens.
            PagePrompts.inPagePromptsError(request,"程序异常");
        }
        return model;
    }


    /**
     * 添加
     */
    @RequestMapping("addPayView")
    public ModelAndView addPayView(HttpServletRequest request, RedirectAttributes redirectAttributes,
                                   @RequestParam(value = "which_one", defaultValue = "0") int which_one,
                                   @RequestParam(value = "pay_sort_num", defaultValue = "0") int pay_sort_num,
                                   @RequestParam(value = "pay_type_id", defaultValue = "0") int pay_type_id,
                                   @RequestParam(value = "pay_method_id", defaultValue = "0") int pay_method_id,
                                   @RequestParam(value = "name", defaultValue = "") String name,
                                   @RequestParam(value = "amounts", defaultValue = "") String amounts,
                                   @RequestParam(value = "status", defaultValue = "0") int status,
                                   @RequestParam(value = "min_amount", defaultValue = "0") Long min_amount,
                                   @RequestParam(value = "max_amount", defaultValue = "0") Long max_amount,
                                   @RequestParam(value = "recom_flag", defaultValue = "0") int recom_flag,
                                   @RequestParam(value = "rebate_rate", defaultValue = "0") int rebate_rate,
                                   @RequestParam(value = "open_min_limit", defaultValue = "0") int open_min_limit,
                                   @RequestParam(value = "platform_id", defaultValue = "0") int platform_id,
                                   @RequestParam(value = "bol_fixed", defaultValue = "0") int bol_fixed,
                                   @RequestParam(value = "submit_way",defaultValue = "0") int submit_way,
                                   @ModelAttribute("search") PayViewSearch search) {

        MYModeAndView model=new MYModeAndView(URL,redirectAttributes,search);
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        // 添加时 状态必须为关闭
        if (status != 0) {
        	PagePrompts.inPagePromptsBlock(request,"无可用充值实例，请关闭！");
            return model;
        }
        // Unlike update, the status check runs before the team override, so a bad status is
        // refused for every user.
        if (user.getLianyun_operate_flag() == 1) { // 运营联运,只能操作自己团队下的支付配置列表
            which_one = user.getTeam_tag();
            search.setS_which_one(which_one);
        }

        //数据判断
        if (StringUtils.isBlank(name) || StringUtils.isBlank(amounts) || min_amount.intValue() < 10 || rebate_rate < 0 || rebate_rate > 100 || open_min_limit < 0) {
            PagePrompts.inPagePromptsBlock(request,"参数错误");
            return model;
        }

        String [] amount_arr = amounts.split(ConstUtil.SPLIT_DH);
        if(amount_arr.length>8){
        	PagePrompts.inPagePromptsBlock(request,"推荐金额数量超过8个");
            return model;
        }

        try {

            // 推荐金额 转为单位：分
            String [] amount_arr100 = new String [amount_arr.length];
            // Each recommended amount is range-checked and multiplied by 100 exactly as in update;
            // for example "20" becomes "2000".
            for(int i = 0;i<amount_arr.length;i++){
                Long money = Long.parseLong(amount_arr[i]);
                if(money<1 || money <min_amount.intValue() || money >max_amount.intValue()){
                	PagePrompts.inPagePromptsBlock(request,"推荐金额 超出大小金额范围");
                    return model;
                }
                amount_arr100[i] = String.valueOf(money*100);
            }
            // 金额 单位：分
            min_amount = new Long(String.valueOf(min_amount.intValue()*100));
            max_amount = new Long(String.valueOf(max_amount.intValue()*100));
            amounts = StringUtils.join(amount_arr100,",").replaceAll(" ","");

            // "最小支付总额"改为分单位
            open_min_limit = open_min_limit*100;

            //获取支付类型Id 和 名称
            Map<Long, String> payTypes = payTypeService.getPayTypeList();
            String pay_type_name = payTypes.get((long)pay_type_id);

            // 获取团队名称
            Map<Long, String> whichOneList = whichOneService.getWhichOneList(which_one);
            // The team must appear in the map that WhichOneService returns for it; otherwise
            // nothing is added.
            if (!whichOneList.containsKey((long)which_one)) {
            	PagePrompts.inPagePromptsError(request,"团队ID不合法");
                return model;
            }
            String which_one_name = whichOneList.get((long) which_one);

            // 当前配置
            PayView afterPayView = new PayView(null,name, which_one, which_one_name, amounts, min_amount, max_amount, recom_flag, rebate_rate,
                    open_min_limit, status,pay_type_id,pay_type_name,pay_sort_num, platform_id,bol_fixed,submit_way, 0);
            payViewService.addPayView(user, afterPayView);
            PagePrompts.inPagePromptsSuccess(request,"操作成功");
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(" addPayView err ", e);

            PagePrompts.inPagePromptsError(request,"程序异常");
        }
        return model;
    }
}
