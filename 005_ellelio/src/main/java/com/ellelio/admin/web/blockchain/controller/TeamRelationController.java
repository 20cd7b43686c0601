/*
 * Shows the team relation tree. The index action asks the service for the children of id 0,
 * converts the result to JSON with fastjson and puts it on the model as data, together with any
 * pending page prompt.
 */
package com.ellelio.admin.web.blockchain.controller;

import com.alibaba.fastjson.JSON;
import com.ellelio.admin.service.blockchain.TeamRelationService;
import com.ellelio.admin.support.util.PagePrompts;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/blockchain/teamrelation")
public class TeamRelationController {
    /**
     * log 日志
     */
    Logger logger = LoggerFactory.getLogger(TeamRelationController.class);

    @Autowired
    private TeamRelationService teamRelationService;

    private static final String TEAM_RELATION_VIEW = "redirect:/blockchain/teamrelation/index.do";

    @RequestMapping("/index.do")
    public ModelAndView queryRelationList(HttpServletRequest request) {
        ModelAndView model = new ModelAndView();

        // Id 0 is passed as the starting node whose children make up the top level of the tree.
        model.addObject("data", JSON.toJSON(teamRelationService.getChildById(0)));

        PagePrompts.outPagePrompts(model, request);

        return model;
    }
}
