/*
 * Shows one paged list of brush-number rows from SysBrushNumberService, filtered by the fields of
 * the bound BrushNumberDto. When no date is given it defaults to the server's current day as
 * yyyy-MM-dd, so the page opens on today's data.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.BrushNumberDto;
import com.ellelio.admin.service.sys.SysBrushNumberService;
import com.ellelio.admin.support.util.PagePrompts;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/sys/brushNumber")
public class SysBrushNumberController {

    @Resource
    private SysBrushNumberService service;

    @RequestMapping("/queryBrushNumber.do")
    public ModelAndView queryBrushNumber(HttpServletRequest request, BrushNumberDto brushNumberDto) {
        ModelAndView model = new ModelAndView();
        // Page numbers below 1 become 1; pageSize is passed through as sent.
        int pageNo = Math.max(brushNumberDto.getPageNo(), 1);
        int pageSize = brushNumberDto.getPageSize();
        // isBlank treats null, "" and whitespace-only alike, so each of them gets today's date.
        if (StringUtils.isBlank(brushNumberDto.getDate()))
            brushNumberDto.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        BasePageEntity<BrushNumberDto> pageInfo = service.getBrushNumberList(pageNo, pageSize, brushNumberDto);
        model.addObject("brushNumberDto", brushNumberDto);
        model.addObject("pageInfo", pageInfo);
        PagePrompts.outPagePrompts(model, request);
        return model;
    }
}
