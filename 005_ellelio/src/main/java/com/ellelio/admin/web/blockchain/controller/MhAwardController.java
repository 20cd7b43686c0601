/*
 * Back-office handling of MH gifts. The index action lists records a page at a time, along with
 * the MH configuration list for the gift form. The add action checks the MH id, the count and the
 * receiving address, confirms the chosen MH exists with enough stock, records the award for the
 * user and then lowers the stock. Every outcome redirects to the index with a prompt.
 */
package com.ellelio.admin.web.blockchain.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.service.blockchain.BlockchainService;
import com.ellelio.admin.service.blockchain.MhAwardService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.blockchain.entity.MhConfigEntity;
import com.ellelio.admin.web.blockchain.entity.MhEntity;
import com.ellelio.admin.web.blockchain.entity.UserDataEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/blockchain/mh")
public class MhAwardController {

    @Autowired
    private MhAwardService mhAwardService;

    @Autowired
    private BlockchainService blockchainService;

    private static final String MH_VIEW = "redirect:/blockchain/mh/index.do";
    /**
     * log 日志
     */
    Logger logger = LoggerFactory.getLogger(WhiteListController.class);
    @RequestMapping("/index.do")
    public ModelAndView getMhList(HttpServletRequest request,
                                                MhEntity mhEntity) {
        ModelAndView model = new ModelAndView();

        int pageNo = Math.max(mhEntity.getPageNo(), 1);
        mhEntity.setPageSize(20);

        if (StringUtils.isBlank(mhEntity.getEnd_time())) {
            Date currentTime = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = formatter.format(currentTime);
            mhEntity.setEnd_time(dateString);
        }

        // The page size passed on is always 20, set just above.
        BasePageEntity<MhEntity> pageInfo = mhAwardService.queryMhList(pageNo, mhEntity.getPageSize(), mhEntity);

        // The configuration list lets the page offer the MH types that can be chosen for a gift.
        List<MhConfigEntity> list = mhAwardService.getMhConfigList();

        model.addObject("mhConfigList", list);

        model.addObject("mhEntity", mhEntity);
        model.addObject("pageInfo", pageInfo);

        PagePrompts.outPagePrompts(model, request);

        return model;
    }

    /**
     * Parameters come in as strings with defaults. A missing mh_id or add_count becomes "0" and is
     * rejected by the first checks, and a missing address becomes "" and fails the user lookup.
     */
    @RequestMapping("/addAction.do")
    public ModelAndView add(HttpServletRequest request,
                            @RequestParam(value = "add_address", defaultValue = "") String add_address,
                            @RequestParam(value = "add_count", defaultValue = "0") String add_count,
                            @RequestParam(value = "mh_id", defaultValue = "0") String mh_id) {
        ModelAndView model = new ModelAndView(MH_VIEW);

        // All parsing happens inside this try, so a non-numeric mh_id or add_count ends in the
        // catch with the generic failure prompt.
        try{
            if(Integer.parseInt(mh_id) <= 0){
                PagePrompts.inPagePromptsError(request, "无可用盲盒!");
                return model;
            }

            // The accepted count is 1 to 100 inclusive.
            if(Integer.parseInt(add_count) <= 0){
                PagePrompts.inPagePromptsError(request, "请输入正确的数量!");
                return model;
            }
            
            if(Integer.parseInt(add_count) > 100){
                PagePrompts.inPagePromptsError(request, "赠送数量不能超过100!");
                return model;
            }

            //判断用户是否存在
            UserDataEntity userDataEntity = blockchainService.selectUserByDappAddress(add_address);

            if(userDataEntity == null || userDataEntity.getUser_id() == null){
                PagePrompts.inPagePromptsError(request, "该用户不存在");
                return model;
            }

            // 判断盲盒是否足够
            MhConfigEntity mhConfigEntity = mhAwardService.getMhByMhID(Integer.parseInt(mh_id));

            if(mhConfigEntity == null){
                PagePrompts.inPagePromptsError(request, "盲盒不存在");
                return model;
            }

            // Stock must stay above zero after the gift. With stock 10, a count of 10 leaves 0 and
            // is rejected, while a count of 9 leaves 1 and passes.
            if(mhConfigEntity.getStock() - Integer.parseInt(add_count) <= 0){
                PagePrompts.inPagePromptsError(request, "盲盒数量不足");
                return model;
            }

            // The award is written first and the stock is lowered after it, using the same count
            // and MH id.
            mhAwardService.insertAwardMh(userDataEntity.getUser_id(), Integer.parseInt(add_count), Integer.parseInt(mh_id));

            mhAwardService.updateMhCount(Integer.parseInt(add_count), Integer.parseInt(mh_id));

        }catch (Exception e){
            logger.error("赠送盲盒Action异常：{}", e.getMessage());
            e.printStackTrace();

            PagePrompts.inPagePromptsError(request, "赠送盲盒失败");
            return model;
        }

        PagePrompts.inPagePromptsSuccess(request, "赠送盲盒成功");
        return model;
    }
}
