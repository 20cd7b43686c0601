/*
 * Serves JSON data sources for front-end pop-up pickers. Each handler loads a list from a service
 * or helper, wraps it in a PopJsonModel, and returns a PopOutModel holding that wrapper's json
 * list, which @ResponseBody hands to the configured message converter. Menu data depends on
 * selectType and func_id; WeChat fan data needs a login step whose cookies feed the fan query;
 * operator, plugin and department data come back as full lists with no parameters. The controller
 * holds no state of its own beyond its injected services.
 */
package com.ellelio.admin.web.pop.controller;

import com.ellelio.admin.entity.safe.OperatorInfo;
import com.ellelio.admin.entity.sys.AdminFunction;
import com.ellelio.admin.entity.sys.AdminPlugin;
import com.ellelio.admin.entity.sys.Department;
import com.ellelio.admin.service.pop.PopService;
import com.ellelio.admin.service.sys.AdminFunctionService;
import com.ellelio.admin.service.sys.AdminPluginService;
import com.ellelio.admin.service.sys.DepartmentService;
import com.ellelio.admin.support.model.weixin.WeiXinFans;
import com.ellelio.admin.support.util.weixin.WeixinMsgUtil;
import com.ellelio.admin.web.pop.model.PopJsonModel;
import com.ellelio.admin.web.pop.model.PopOutModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>PopManagerController class</p>
 */
@Controller
@RequestMapping("/pop/")
public class PopManagerController {

    @Autowired
    private PopService popService;
    @Autowired
    private AdminFunctionService adminFunctionService;
    @Autowired
    private DepartmentService departmentService;
    @Resource
	private  AdminPluginService pluginService;
    
    /**
     * <tt>弹出层：popFunction.do</tt>
     * <p><tt>说明：弹出层公共控制器，返回菜单数据</tt>
     * <p><tt>使用方法：</tt>
     * <p>1.生成弹出层js
     * <p>2.加载弹出层js 样例：&lt;script charset="utf-8" type="text/javascript" src="/pop/popFunction.do"&gt;&lt;/script&gt;;
     * <p>3.在页面textarea或text输入框内增加属性 name="popFunction" 就会自动在录入光标处弹出菜单数据;
     * <p>4.在页面select内增加属性 name="popFunction" 就会自动加俩data_id和data_name选项;
     * <p>
     * <p>函数别名：$ = popFunction;
     * <p>可扩充，<code>selectType</code>，以后有其他数据放在这里处理。
     *
     * @param selectType
     * @param func_id
     * @return
     */
    @ResponseBody
    @RequestMapping("popFunction.do")
    public PopOutModel popFunction(@RequestParam(value = "selectType", defaultValue = "0") int selectType, @RequestParam(value = "func_id", defaultValue = "0") int func_id) {
        PopOutModel outModel = new PopOutModel();
        // Starts as an empty list so the wrapper below always receives a list even when no lookup
        // runs.
        List<AdminFunction> adminFunctionList = new ArrayList<AdminFunction>();
        // Only 1 and 2 go to the relative lookup; any other value, including the default 0, falls
        // through to all menus.
        if (selectType == 1 || selectType == 2) { //1上级菜单 2下级菜单
            // With selectType 2 and func_id 0 the list stays empty, so the caller gets no menus
            // rather than the full menu list.
            if (func_id != 0) {
                adminFunctionList = adminFunctionService.getPopAdminFunction(func_id, selectType);
            }
        } else {
            adminFunctionList = adminFunctionService.getAllMenu();
        }

        // The same wrap-and-copy step ends every handler here, so all of them return the same
        // response shape.
        PopJsonModel<AdminFunction> popJsonModel = new PopJsonModel<AdminFunction>(adminFunctionList);
        outModel.setJsonModel(popJsonModel.getJsonModelList());

        return outModel;
    }

    /**
     * <tt>弹出层：popWeixin.do</tt>
     * <p><tt>可以参考popFunction.do，本例取得微信粉丝，实际使用时需去除</tt>
     *
     * @return
     */
    @ResponseBody
    @RequestMapping("popWeixin.do")
    public PopOutModel popWeixin() {
        PopOutModel outModel = new PopOutModel();
        PopJsonModel<WeiXinFans> popJsonModel=null;
        try {
            // The returned cookie map is the session that getFans needs; the two calls must run in
            // this order.
            Map<String, String> cookie = WeixinMsgUtil.authLogin("user@mail.example", "PASSWORD_PLACEHOLDER");
            List<WeiXinFans> weiXinFansList = WeixinMsgUtil.getFans(cookie);
            popJsonModel = new PopJsonModel<WeiXinFans>(weiXinFansList);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // On failure setJsonModel is skipped and the outModel goes out as freshly constructed
        // instead of the request failing.
        if (popJsonModel != null) {
            outModel.setJsonModel(popJsonModel.getJsonModelList());
        }

        return outModel;
    }

    /**
     * <tt>弹出层：popOperatorInfo.do</tt>
     * <p><tt>本例所有后台用户，可以用在 操作员选择工具上，或者其他类似数据，依此类推！！！</tt>
     */
    @ResponseBody
    @RequestMapping("popOperatorInfo.do")
    public PopOutModel popOperatorInfo() {
        PopOutModel outModel = new PopOutModel();
        // Every operator returned by the service is included; there is no paging or filtering
        // here.
        List<OperatorInfo> OperatorInfoList = popService.listAllLoginUser();
        PopJsonModel<OperatorInfo> popJsonModel = new PopJsonModel<OperatorInfo>(OperatorInfoList);
        outModel.setJsonModel(popJsonModel.getJsonModelList());
        return outModel;
    }

    /**
     * <tt>弹出层：插件信息</tt>
     * <p><tt>插件</tt>
     * 
     * @param request
     * @return
     */
    @ResponseBody
    @RequestMapping("popDirPlugin.do")
    public PopOutModel popDirPlugin(HttpServletRequest request) {
        PopOutModel outModel = new PopOutModel();
        // The service decides which plugins qualify; the request parameter is not read.
        List<AdminPlugin> pluginsList=pluginService.listAdminPluginPop();
        PopJsonModel<AdminPlugin> popJsonModel = new PopJsonModel<AdminPlugin>(pluginsList);
        outModel.setJsonModel(popJsonModel.getJsonModelList());
        return outModel;
    }
    
    
    /**
     * <tt>弹出层：popDepartment.do</tt>
     * <p><tt>获取部门信息</tt>
     *
     * @return
     */
    @ResponseBody
    @RequestMapping("popDepartment.do")
    public PopOutModel popDepartment() {
        PopOutModel outModel = new PopOutModel();
        // Every department returned by the service is included, unfiltered.
        List<Department> departmentList = departmentService.listAllDepartment();
        PopJsonModel<Department> popJsonModel = new PopJsonModel<Department>(departmentList);
        outModel.setJsonModel(popJsonModel.getJsonModelList());
        return outModel;
    }
    
}
