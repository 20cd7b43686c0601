/*
 * Serves the admin pages that list, add, edit and delete banner records. An upload is saved under
 * uploadfile/banner in the web app's real root, and its path relative to that root is stored as
 * the banner url. Delete joins the stored url back onto the root and removes the file only when
 * isInside places it within that folder. Each action method redirects to the list page after
 * storing a success or error text with PagePrompts, and querySysBanner hands that text to the view
 * with outPagePrompts.
 */
package com.ellelio.admin.web.sys.controller;

import com.pellavio.util.string.StringUtil;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.SysBanner;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.sys.SysBannerService;
import com.ellelio.admin.support.util.PagePrompts;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

/**
 * SysBanner 实体控制器
 */
@Controller
@RequestMapping("/sys/sysBanner")
public class SysBannerController {
    final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * The action methods write this same redirect inline rather than using the constant, so
     * editing it here does not change where they send the browser.
     */
    public static final String QUERY_VIEW = "redirect:/sys/sysBanner/querySysBanner.do";

    @Resource
    private SysBannerService sysBannerService;

    /**
     * 查询sysBanner，列表
     */
    @RequestMapping("/querySysBanner.do")
    public ModelAndView querySysBanner(HttpServletRequest request, SysBanner sysBanner) {
        ModelAndView model = new ModelAndView();
        // Page numbers below 1 (0, or negative from the form) become 1; pageSize goes to the
        // service unchanged.
        int pageNo = Math.max(sysBanner.getPageNo(), 1);
        int pageSize = sysBanner.getPageSize();

        BasePageEntity<SysBanner> pageInfo = sysBannerService.querySysBanner(pageNo, pageSize, sysBanner);
        model.addObject("sysBanner", sysBanner);
        model.addObject("pageInfo", pageInfo);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }

    /**
     * 添加sysBannerJsp
     */
    @RequestMapping("/addSysBanner.do")
    public ModelAndView addSysBanner(HttpServletRequest request) {
        // Returns an empty model, so the add form gets no data and Spring picks the view from the
        // request path.
        ModelAndView model = new ModelAndView();
        return model;
    }

    /**
     * 添加sysBanner
     */
    @RequestMapping(value = {"/addSysBannerAction.do"})
    public ModelAndView addSysBannerAction(@RequestParam(value = "url", required = false) MultipartFile file, HttpServletRequest request) {
        // The form fields arrive as plain request parameters; sort must parse as an int further
        // down, or the resulting exception is caught and reported as a failed add.
        ModelAndView outmodel = new ModelAndView("redirect:/sys/sysBanner/querySysBanner.do");
        String herf_url = StringUtil.formatString(request.getParameter("herf_url"));
        String sort = StringUtil.formatString(request.getParameter("sort"));
        String title = StringUtil.formatString(request.getParameter("title"));
        try {
            // The web app's root folder on disk; the saved file lands two folders below it.
            String path = request.getSession().getServletContext().getRealPath("");
            // 上传的路径
            String savePath = path + File.separator + "uploadfile" + File.separator
                    + "banner" + File.separator;
            String fileName = StringUtil.formatString(file.getOriginalFilename());
            String message = "";
            String extName = ""; // 扩展名格式：
            String newName = "";
            boolean flag = true;
            // extName keeps the dot, so "Photo.PNG" gives ".PNG", which passes the lowercase list
            // check below; a name with no dot leaves extName empty and fails that check.
            if (fileName.lastIndexOf(".") >= 0) {
                extName = fileName.substring(fileName.lastIndexOf("."));
            }
            List<String> fileTypes = new ArrayList<String>();
            fileTypes.add(".jpg");
            fileTypes.add(".jpeg");
            fileTypes.add(".gif");
            fileTypes.add(".bmp");
            fileTypes.add(".png");
            fileTypes.add(".js");

            if (!fileTypes.contains(extName.toLowerCase())) {
                message = "只允许上传jpg,jpeg,gif,png格式的图片,js文件";
                flag = false;
            }
            long size = file.getSize();
            // 5 * 1024 * 1024 = 5242880 bytes; when both the type and size checks fail, this size
            // message replaces the type message.
            if (size > 5 * 1024 * 1024) {
                message = "文件" + fileName + "大超过了5M，上传失败！";
                flag = false;
            }
            if (flag) {
                if (!extName.equals(".js")) {
                    Date dates = new Date();
                    // The pattern is 10 characters, and substring(2) keeps the last 8 (two-digit
                    // year, month, day, second); then the byte size and extension follow, so a
                    // 20480-byte ".png" ends in "20480.png".
                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddss");
                    String date = format.format(dates);
                    newName = date.substring(2) + size + extName;
                    File targetFile = new File(savePath, newName);
                    if (!targetFile.exists()) {
                        targetFile.mkdirs();
                    }
                    // 把上传的文件添加到指定的目标文件夹
                    file.transferTo(targetFile);
                    SysBanner sysBanner = new SysBanner();
                    // Stored with forward slashes relative to the root; delSysBanner depends on
                    // this form to find the file again.
                    sysBanner.setUrl("uploadfile/banner/" + newName);
                    sysBanner.setHerf_url(herf_url);
                    sysBanner.setSort(Integer.parseInt(sort));
                    sysBanner.setTitle(title);
                    sysBannerService.addSysBanner(sysBanner);
                    PagePrompts.inPagePromptsSuccess(request, "新增成功！");
                }
            } else {
                PagePrompts.inPagePromptsError(request, message);
            }

        } catch (Exception e) {
            // This also catches a missing file part, which arrives as null because url is not
            // required; in every case the browser is still redirected to the list.
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "新增失败！");
        }
        return outmodel;
    }

    /**
     * 修改sysBanner，实体数据
     */
    @RequestMapping("/updateSysBanner.do")
    public ModelAndView updateSysBanner(HttpServletRequest request, SysBanner sysBanner) {
        ModelAndView model = new ModelAndView();
        Integer id = sysBanner.getId();
        // The form only supplies the id; the edit page is filled from the stored record.
        SysBanner manager = sysBannerService.selectById(id);
        model.addObject("sysBanner", manager);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }


    /**
     * 修改sysBanner
     */
    @RequestMapping(value = {"/updateSysBannerAction.do"})
    public ModelAndView updateSysBannerAction(HttpServletRequest request) throws Exception {

        // Unlike add, url here is a plain text parameter, not an upload, so editing a banner never
        // replaces its file.
        ModelAndView outmodel = new ModelAndView("redirect:/sys/sysBanner/querySysBanner.do");
        String id = StringUtil.formatString(request.getParameter("id"));
        String url = StringUtil.formatString(request.getParameter("url"));
        String herf_url = StringUtil.formatString(request.getParameter("herf_url"));
        String sort = StringUtil.formatString(request.getParameter("sort"));
        String title = StringUtil.formatString(request.getParameter("title"));
        try {
            User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
            SysBanner sysBanner = new SysBanner();
            // id and sort must both parse as ints; otherwise the exception is caught below and
            // shown as "修改失败！".
            sysBanner.setId(Integer.parseInt(id));
            sysBanner.setUrl(url);
            sysBanner.setHerf_url(herf_url);
            sysBanner.setSort(Integer.parseInt(sort));
            sysBanner.setTitle(title);
            sysBannerService.updateSysBanner(sysBanner);
            PagePrompts.inPagePromptsSuccess(request, "修改成功！");
        } catch (Exception e) {
            e.printStackTrace();
            PagePrompts.inPagePromptsError(request, "修改失败！");
        }
        return outmodel;
    }

    /**
     * 删除sysBanner
     */
    @RequestMapping(value = {"/delSysBanner.do"})
    public ModelAndView delSysBanner(HttpServletRequest request, SysBanner sysBanner) throws Exception {
        ModelAndView outModel = new ModelAndView("redirect:/sys/sysBanner/querySysBanner.do");
        // Reloaded so that the stored url, not anything from the request, decides which file is
        // removed.
        sysBanner = sysBannerService.selectById(sysBanner.getId());
        String rootPath = request.getSession().getServletContext().getRealPath("");
        File file = new File(rootPath + File.separator + sysBanner.getUrl());
        File bannerDir = new File(rootPath + File.separator + "uploadfile" + File.separator + "banner");
        // A url whose canonical path leaves uploadfile/banner (for example through ".." segments)
        // keeps its file on disk.
        if (file.isFile() && file.exists() && isInside(bannerDir, file)) {
            file.delete();
        }
        // The record is deleted whether or not a file was removed.
        sysBannerService.delSysBanner(sysBanner.getId());
        return outModel;
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing; the trailing separator
     * keeps a sibling folder such as "banner2" from matching "banner", and the folder itself never
     * counts as inside.
     */
    private static boolean isInside(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }

}
