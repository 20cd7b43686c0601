/*
 * Back-office pages for blockchain user data. The index action lists users a page at a time,
 * defaulting the end date to today. The status action changes one user's status through the
 * service and answers with a BaseModel body whose retCode is 1 on success and 0 otherwise.
 */
package com.ellelio.admin.web.blockchain.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.blockchain.BlockchainService;
import com.ellelio.admin.service.blockchain.BlockchainSystemService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.blockchain.entity.UserDataEntity;
import com.ellelio.admin.web.common.model.BaseModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

@Controller
@RequestMapping("/blockchain/userdata")
public class UserDataController {

    @Autowired
    private BlockchainService blockchainService;

    @Autowired
    private BlockchainSystemService systemService;

    private static final String URL = "redirect:/blockchain/userdata/index.do";


    @RequestMapping("/index.do")
    public ModelAndView queryCoinData(HttpServletRequest request,
                                   UserDataEntity coinEntity) {
        ModelAndView model = new ModelAndView();

        int pageNo = Math.max(coinEntity.getPageNo(), 1);
        // The page size is forced to 20 and then passed to the service from the entity.
        coinEntity.setPageSize(20);

        // A blank end date is filled with today's date in yyyy-MM-dd so the query and the form
        // share an upper bound.
        if (StringUtils.isBlank(coinEntity.getEnd_time())) {
            Date currentTime = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = formatter.format(currentTime);
            coinEntity.setEnd_time(dateString);
        }

        BasePageEntity<UserDataEntity> pageInfo = blockchainService.queryCoinData(pageNo, coinEntity.getPageSize(), coinEntity);

        model.addObject("coinEntity", coinEntity);
        model.addObject("pageInfo", pageInfo);

        PagePrompts.outPagePrompts(model, request);

        return model;
    }


    @ResponseBody
    @RequestMapping("/userStatusOperate.do")
    public BaseModel userStatusOperate(HttpServletRequest request,
                                       @RequestParam(value = "operate_type", required = true, defaultValue = "0") String operate_type,
                                       @RequestParam(value = "user_id", required = true, defaultValue = "0") String user_id) {
        BaseModel model = new BaseModel();
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        // This parse is outside the try, so a non-numeric user_id throws out of the method. A
        // non-numeric operate_type is parsed inside the try and answers "系统错误".
        if(Integer.parseInt(user_id) <= 0){
            model.setRetCode(0);
            model.setRetMsg("用户不存在");
            return model;
        }

        try{
            Integer count = blockchainService.changeUserStatus(Integer.parseInt(user_id), Integer.parseInt(operate_type));
            // Success means the service reported at least one changed row.
            if(count > 0){
                model.setRetCode(1);
                model.setRetMsg("操作成功");
            }else{
                model.setRetCode(0);
                model.setRetMsg("操作失败");
            }

        }catch (Exception e){
            model.setRetCode(0);
            model.setRetMsg("系统错误");
            e.printStackTrace();
        }

        return model;
    }
}
