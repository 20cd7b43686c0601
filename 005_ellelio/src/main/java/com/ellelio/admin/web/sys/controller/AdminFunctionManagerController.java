/*
 * Spring MVC controller under /sys/function/ for maintaining admin menu entries and the roles
 * attached to them. Page handlers load an entry, the menu tree and menu classes from
 * AdminFunctionService into a view. Form actions build an AdminFunction from the submitted form,
 * hand it to the service, record a prompt with PagePrompts and redirect to adminFunctionManager.do
 * with a func_id. Ajax handlers return a BaseModel whose retCode is 1 for success or a free name,
 * and 0 for a taken name. Role assignment goes through RoleService; apart from the injected
 * services and the configured file path, the handlers share no state.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.safe.Role;
import com.ellelio.admin.entity.sys.AdminFunction;
import com.ellelio.admin.entity.sys.AdminFunctionClass;
import com.ellelio.admin.entity.sys.AdminFunctionUrl;
import com.ellelio.admin.service.safe.RoleService;
import com.ellelio.admin.service.sys.AdminFunctionService;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.sys.form.AdminFunctionInfoForm;
import com.ellelio.admin.web.sys.form.AdminFunctionQueryForm;
import com.ellelio.admin.web.sys.model.AdminFunctionModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 菜单管理controller
 */
@Controller
@RequestMapping({"/sys/function/"})
public class AdminFunctionManagerController {


    final Logger logger = LoggerFactory
            .getLogger(this.getClass());
    // Redirect target of every action handler; the func_id each one adds to the model is what
    // selects the entry shown after the redirect.
    public static String ADMINFUNCTION_REDIRECT_VIEW = "redirect:/sys/function/adminFunctionManager.do";

    @Autowired
    private AdminFunctionService adminFunctionService;

    @Resource
    private RoleService roleService;
    // Directory handed to createConfigFunc when a new menu entry is added.
    @Value("${system.filePath}")
    private String systemFilePath;

    // Target of the redirects. The action handlers record prompts with PagePrompts.inPagePrompts*,
    // and this page passes its model and request to PagePrompts.outPagePrompts.
    @RequestMapping({"adminFunctionManager.do"})
    public ModelAndView adminFunctionManager(HttpServletRequest request) {
        ModelAndView outModel = new ModelAndView();
        PagePrompts.outPagePrompts(outModel, request);
        // A missing or blank func_id becomes 0 before the lookup; non-numeric text makes
        // Integer.parseInt throw NumberFormatException, which is not caught here.
        int func_id = StringUtils.isBlank(request.getParameter("func_id")) ? 0 : Integer.parseInt(request.getParameter("func_id"));
        AdminFunction adminFunction = this.adminFunctionService.detailAdminFunction(func_id);
        List<String> menuTree = this.adminFunctionService.getAllMenuTree();

        outModel.addObject("adminFunction", adminFunction);
        outModel.addObject("menuTree", menuTree);


        return outModel;
    }

    // Add page: supplies the menu classes, the menu tree and the incoming func_id, or 0 when it is
    // blank, to the add form.
    @RequestMapping({"addAdminFunction.do"})
    public ModelAndView addBmRuleManager(HttpServletRequest request) {
        ModelAndView outModel = new ModelAndView();
        int func_id = StringUtils.isBlank(request.getParameter("func_id")) ? 0 : Integer.parseInt(request.getParameter("func_id"));
        List<AdminFunctionClass> menuClass = this.adminFunctionService.allListAdminFunctionClass();
        List<String> menuTree = this.adminFunctionService.getAllMenuTree();
        outModel.addObject("menuClass", menuClass);
        outModel.addObject("menuTree", menuTree);
        outModel.addObject("func_id", func_id);


        return outModel;
    }

    @RequestMapping({"addAdminFunctionAction.do"})
    public ModelAndView addAdminFunctionManager(HttpServletRequest request, AdminFunctionInfoForm form) {
        // The redirect is built first so that the catch block can return the same view after
        // recording the error prompt.
        ModelAndView outModel = new ModelAndView(ADMINFUNCTION_REDIRECT_VIEW);
        AdminFunction adminFunction = new AdminFunction();
        try {
            String func_name = DBUtil.getDBString(form.getFunc_name());
            int func_type = DBUtil.getParamInt(form.getFunc_type());
            int func_order_num = DBUtil.getParamInt(form.getFunc_order_num());
            // trim runs before getDBString, so a null URL throws inside the try and ends as an
            // error prompt rather than an insert.
            String func_url = DBUtil.getDBString(form.getFunc_url().trim());
            int func_view = DBUtil.getParamInt(form.getFunc_view());
            int func_sub_view = DBUtil.getParamInt(form.getFunc_sub_view());
            String logo_class_name = DBUtil.getDBString(form.getLogo_class_name());
            String logo_name = DBUtil.getDBString(form.getLogo_name());
            int parent_id = DBUtil.getParamInt(form.getParent_id());
            int func_class = DBUtil.getParamInt(form.getFunc_class());
            int relate_func_id = DBUtil.getParamInt(form.getRelate_func_id());

            adminFunction.setFunc_name(func_name);
            adminFunction.setFunc_type(func_type);
            adminFunction.setFunc_order_num(func_order_num);
            adminFunction.setFunc_url(func_url);
            adminFunction.setFunc_view(func_view);
            adminFunction.setFunc_sub_view(func_sub_view);
            adminFunction.setLogo_class_name(logo_class_name);
            adminFunction.setLogo_name(logo_name);
            adminFunction.setParent_id(parent_id);
            adminFunction.setFunc_class_id(func_class);
            adminFunction.setRelate_func_id(relate_func_id);

            // If this call or any form read throws, the catch block returns early, so no URL row,
            // role link or config file is created for a failed add.
            this.adminFunctionService.addAdminFunction(adminFunction);
        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "添加菜单异常：" + e.getMessage());
            return outModel;
        }
        // These steps run only after reading the form and adding the function succeeded. They use
        // the func_id and name the adminFunction object holds at that point.
        AdminFunctionUrl adminFunctionUrl = new AdminFunctionUrl();
        adminFunctionUrl.setFunc_id(adminFunction.getFunc_id());
        adminFunctionUrl.setFunc_name(adminFunction.getFunc_name());
        adminFunctionUrl.setFunc_url(adminFunction.getFunc_url());
        // The URL row is always stored with type 1 here.
        adminFunctionUrl.setFunc_url_type(1);
        this.adminFunctionService.addAdminFunctionUrl(adminFunctionUrl);
        //关联菜单关系表添加数据
        if (adminFunction.getRelate_func_id() != 0) {
            this.adminFunctionService.addRelateFunctionToRole(adminFunction.getRelate_func_id(), adminFunction.getFunc_id());
        }
        outModel.addObject("func_id", adminFunction.getFunc_id());
        // A code of 0 is logged as a failure and any other value as success. Either way the
        // redirect goes ahead, so a failure here appears only in the log and not in the page
        // prompt.
        int code = this.adminFunctionService.createConfigFunc(adminFunction.getFunc_id(), adminFunction.getFunc_name(), systemFilePath);
        if (code == 0) {
            logger.info("[添加国际化菜单配置文件时出错！请手动添加!...]");
        } else {
            logger.info("[添加国际化菜单配置文件成功!...]");
        }

        return outModel;
    }

    @RequestMapping({"editAdminFunction.do"})
    public ModelAndView editAdminFunction(HttpServletRequest request) {
        ModelAndView outModel = new ModelAndView();
        int func_id = StringUtils.isBlank(request.getParameter("func_id")) ? 0 : Integer.parseInt(request.getParameter("func_id"));
        List<AdminFunctionClass> menuClass = this.adminFunctionService.allListAdminFunctionClass();
        AdminFunction adminFunction = this.adminFunctionService.getAdminFunctionByFuncID(func_id);
        List<String> menuTree = this.adminFunctionService.getAllMenuTree();

        outModel.addObject("menuClass", menuClass);
        outModel.addObject("adminFunction", adminFunction);
        outModel.addObject("menuTree", menuTree);

        return outModel;
    }

    @RequestMapping({"editAdminFunctionAction.do"})
    public ModelAndView editAdminFunctionAction(HttpServletRequest request, AdminFunctionInfoForm form) {
        // Unlike the add action, this one leaves func_type unset and does not trim the URL. It
        // also sends old_parent_id together with the new parent_id to the service.
        ModelAndView outModel = new ModelAndView(ADMINFUNCTION_REDIRECT_VIEW);
        AdminFunction adminFunction = new AdminFunction();
        try {
            int func_id = DBUtil.getParamInt(form.getFunc_id());
            String func_name = DBUtil.getDBString(form.getFunc_name());
            int func_order_num = DBUtil.getParamInt(form.getFunc_order_num());
            String func_url = DBUtil.getDBString(form.getFunc_url());
            int func_view = DBUtil.getParamInt(form.getFunc_view());
            int func_sub_view = DBUtil.getParamInt(form.getFunc_sub_view());
            String logo_class_name = DBUtil.getDBString(form.getLogo_class_name());
            String logo_name = DBUtil.getDBString(form.getLogo_name());
            int parent_id = DBUtil.getParamInt(form.getParent_id());
            int old_parent_id = DBUtil.getParamInt(form.getOld_parent_id());
            int func_class = DBUtil.getParamInt(form.getFunc_class());
            int relate_func_id = DBUtil.getParamInt(form.getRelate_func_id());

            adminFunction.setFunc_id(func_id);
            adminFunction.setFunc_name(func_name);
            adminFunction.setFunc_order_num(func_order_num);
            adminFunction.setFunc_url(func_url);
            adminFunction.setFunc_view(func_view);
            adminFunction.setLogo_class_name(logo_class_name);
            adminFunction.setLogo_name(logo_name);
            adminFunction.setParent_id(parent_id);
            adminFunction.setOld_parent_id(old_parent_id);
            adminFunction.setFunc_class_id(func_class);
            adminFunction.setRelate_func_id(relate_func_id);
            adminFunction.setFunc_sub_view(func_sub_view);
            boolean checkResult = this.adminFunctionService.updateAdminFunction(adminFunction);


            // A false result from updateAdminFunction gives the prompt saying the entry's child
            // menus are already linked to other menus; true gives the success prompt.
            if (!checkResult) {
                PagePrompts.inPagePromptsError(request, "更改父级菜单失败，此菜单的子集菜单已关联到其他菜单");
            } else {
                PagePrompts.inPagePromptsSuccess(request, "更新菜单成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "更新菜单异常：" + e.getMessage());
        }
        // Runs after success, a false result or an exception, so the redirect always carries
        // whatever func_id had been set on the object.
        outModel.addObject("func_id", adminFunction.getFunc_id());
        return outModel;
    }

    @ResponseBody
    @RequestMapping({"ajaxMoveMenuAction.do"})
    public BaseModel ajaxMoveMenuAction(@RequestParam(value = "move_func_ids", defaultValue = "", required = true) String move_func_ids,
                                        @RequestParam(value = "move_order_nums", defaultValue = "", required = true) String move_order_nums) {
        BaseModel outModel = new BaseModel();
        List<AdminFunction> sortList = new ArrayList<>();

        // Ids and order numbers arrive hyphen-joined and are paired by index; for example "5-7-9"
        // with "1-2-3" yields (5,1), (7,2) and (9,3). An order string with fewer parts throws
        // ArrayIndexOutOfBoundsException, and an empty string splits to one empty part that
        // parseInt rejects.
        String[] func_ids = move_func_ids.split("-");
        String[] order_nums = move_order_nums.split("-");
        for (int i = 0; i < func_ids.length; i++) {
            AdminFunction adminFunction = new AdminFunction();
            adminFunction.setFunc_id(Integer.parseInt(func_ids[i]));
            adminFunction.setFunc_order_num(Integer.parseInt(order_nums[i]));
            sortList.add(adminFunction);
        }

        // The current menus are loaded once so that each requested order can be compared with the
        // stored one.
        List<AdminFunction> allMenu = adminFunctionService.getAllMenu();

        // sortAdminFunction is called only for ids found in allMenu whose order number differs.
        // Unchanged or unknown ids cause no write, and the scan costs one comparison per request
        // pair per menu.
        for (AdminFunction adminFunc1 : sortList) {
            for (AdminFunction adminFunc2 : allMenu) {
                if (adminFunc1.getFunc_id() == adminFunc2.getFunc_id() && adminFunc1.getFunc_order_num() != adminFunc2.getFunc_order_num()) {
                    adminFunctionService.sortAdminFunction(adminFunc1.getFunc_id(), adminFunc1.getFunc_order_num());
                }
            }
        }

        // Reaching this line always reports success; parse failures above throw before it.
        outModel.setRetCode(1);
        return outModel;
    }


    @RequestMapping({"deleteAdminFunctionAction.do"})
    public ModelAndView deleteAdminFunctionManager(HttpServletRequest request) {
        ModelAndView outModel = new ModelAndView(ADMINFUNCTION_REDIRECT_VIEW);
        // userIdArr is split on commas and each part is parsed to an int; the resulting list is
        // what deleteAdminFunction receives. A missing parameter makes split throw
        // NullPointerException.
        String userIdStr = request.getParameter("userIdArr");
        String parentId = request.getParameter("menu_parentId");


        String[] userIdArr = userIdStr.split(",");
        List<Integer> userIdList = new ArrayList<>();
        for (String userId : userIdArr) {
            userIdList.add(Integer.parseInt(userId));
        }

        this.adminFunctionService.deleteAdminFunction(userIdList);
        // menu_parentId is passed on as the raw string, so the redirect lands on that entry
        // without parsing the value.
        outModel.addObject("func_id", parentId);

        return outModel;
    }


    @ResponseBody
    @RequestMapping({"ajaxCheckAdminFuncName.do"})
    public BaseModel ajaxCheckAdminFuncName(HttpServletRequest request, String func_name) {
        // retCode starts at 1, meaning the name is free, and drops to 0 with a message only when
        // the service counts at least one match.
        BaseModel model = new BaseModel();
        int count = 0;
        model.setRetCode(1);
        count = adminFunctionService.getAdminFunctionByFunc_name(func_name);
        if (count > 0) {
            model.setRetCode(0);
            model.setRetMsg("菜单名称已存在!");
        }
        return model;
    }


    @ResponseBody
    @RequestMapping({"checkUpdateAdminFunc_name.do"})
    public BaseModel checkUpdateAdminFunc_name(HttpServletRequest request, AdminFunctionQueryForm adminFunctionForm) {
        BaseModel model = new BaseModel();
        int count = 0;
        model.setRetCode(1);
        // Unlike ajaxCheckAdminFuncName, this check passes the func_id of the form together with
        // the name.
        count = adminFunctionService.getAdminFunctionForUpdate(adminFunctionForm.getFunc_id(), adminFunctionForm.getFunc_name());
        if (count > 0) {
            model.setRetCode(0);
            model.setRetMsg("菜单名称已存在");
        }
        return model;
    }


    @ResponseBody
    @RequestMapping({"ajaxGetRelateFunction.do"})
    public AdminFunctionModel ajaxGetRelateFunction(@RequestParam(value = "func_id", defaultValue = "0") int func_id) {
        AdminFunctionModel model = new AdminFunctionModel();
        List<AdminFunction> adminFuncList = this.adminFunctionService.getAdminFunctionByRelateID(func_id);
        model.setAdminFunctionList(adminFuncList);
        return model;
    }


    @RequestMapping({"editRoleEmpower.do"})
    public ModelAndView editRoleEmpower(HttpServletRequest request) {
        ModelAndView model = new ModelAndView();
        // func_id stays a string here, null if absent, and is passed unchanged to both RoleService
        // queries and the view.
        String func_id = request.getParameter("func_id");

        // The two role lists for the same func_id are exposed separately as roleList and
        // roleList_no for the empower page.
        List<Role> roleList = this.roleService.listAdminRoleFuncByFuncId(func_id);
        List<Role> roleList_no = this.roleService.listAdminRoleByFuncId(func_id);
        model.addObject("roleList", roleList);
        model.addObject("roleList_no", roleList_no);
        model.addObject("func_id", func_id);

        return model;
    }

    @RequestMapping({"editRoleEmpowerAction.do"})
    public ModelAndView editRoleEmpowerAction(HttpServletRequest request) {
        ModelAndView model = new ModelAndView(ADMINFUNCTION_REDIRECT_VIEW);
        String func_id = request.getParameter("func_id");
        String roleIdArr = request.getParameter("roleIdArr");
        List<Integer> roleIds = new ArrayList<>();
        try {
            // Parsing roleIdArr, parsing func_id and the update all run inside the try, so a bad
            // id or a failing update gives the failure prompt. The success prompt is recorded only
            // after updateAdminRoleFunc returns.
            roleIds = DBUtil.getParamIntList(roleIdArr);
            this.roleService.updateAdminRoleFunc(Integer.parseInt(func_id), roleIds);
            PagePrompts.inPagePromptsSuccess(request, "操作成功");
        } catch (Exception e) {
            PagePrompts.inPagePromptsError(request, "操作失败");
            e.printStackTrace();
        }
        // Added in both branches as the raw request string, so the redirect returns to the same
        // entry after success or failure.
        model.addObject("func_id", func_id);

        return model;
    }
}
