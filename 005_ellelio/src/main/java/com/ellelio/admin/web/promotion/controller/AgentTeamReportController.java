/*
 * Builds the agent team report page. It first loads the team list. If any teams exist, it settles
 * which team to report on, fetches that team's per-user rows and appends one totals row marked
 * with user_id 0. If no team exists, it adds a placeholder team with id 0 so the team selector
 * still has an entry, and the report list stays empty. The incoming condition object goes back
 * into the model so the page keeps the chosen team.
 */
package com.ellelio.admin.web.promotion.controller;

import com.ellelio.admin.service.sys.PromotionAgentListService;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.promotion.entity.AgentTeam;
import com.ellelio.admin.web.promotion.entity.AgentTeamReport;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 代理团队报表统计控制器
 */
@Controller
@RequestMapping(value = "/sys/permission")
public class AgentTeamReportController {

    @Resource
    private PromotionAgentListService promotionAgentListService;
    /** 代理团队报表统计 */
    @RequestMapping(value = "queryAgentTeamReport.do")
    public ModelAndView queryAgentTeamReport(HttpServletRequest request, AgentTeamReport agentTeamReport) {
        ModelAndView modelAndView = new ModelAndView();
        PagePrompts.outPagePrompts(modelAndView, request);
        // Starts empty so the view still gets a list when there is no team; the query below
        // replaces it when teams exist.
        List<AgentTeamReport> agentTeamReportList = new ArrayList<AgentTeamReport>();
        List<AgentTeam> agentTeamList = promotionAgentListService.queryTeamConfig(new AgentTeam());
        if (!agentTeamList.isEmpty() && agentTeamList.size() > 0) {
            // 初始选择第一条团队,或返回用户页面保留选择的条件
            if (agentTeamReport.getTeam_id() == 0) {
                // A team_id of 0 means no team was chosen yet, so the first configured team is
                // used. For example, with teams 7 and 9, a request with team_id 0 reports on team
                // 7, while a request returning with team_id 9 keeps 9.
                agentTeamReport.setTeam_id(agentTeamList.get(0).getId());
            }
            agentTeamReportList = promotionAgentListService.queryAgentTeamReport(agentTeamReport);
            if (!agentTeamReportList.isEmpty() && agentTeamReportList.size() > 0) {
                // The totals row is added only when the team has at least one row, and it is
                // appended last, after every per-user row.
                AgentTeamReport agentTeamReportSum = new AgentTeamReport();
                agentTeamReportSum.setUser_id(0);//设置汇总列
                // Counts accumulate in int and amounts, commission and coin in long, matching the
                // setters they are passed to.
                int register_num = 0;
                int first_pay_cnt = 0;
                int pay_cnt = 0;
                long pay_amount = 0l;
                long exchange_amount = 0l;
                long commission = 0l;
                long user_coin = 0l;
                // For example, rows with register_num 3 and 5 and pay_amount 100 and 250 give a
                // totals row of 8 and 350.
                for (AgentTeamReport dto : agentTeamReportList) {
                    register_num += dto.getRegister_num();
                    first_pay_cnt += dto.getFirst_pay_cnt();
                    pay_cnt += dto.getPay_cnt();
                    pay_amount += dto.getPay_amount();
                    exchange_amount += dto.getExchange_amount();
                    commission += dto.getCommission();
                    user_coin += dto.getUser_coin();
                }
                agentTeamReportSum.setRegister_num(register_num);
                agentTeamReportSum.setFirst_pay_cnt(first_pay_cnt);
                agentTeamReportSum.setPay_cnt(pay_cnt);
                agentTeamReportSum.setPay_amount(pay_amount);
                agentTeamReportSum.setExchange_amount(exchange_amount);
                agentTeamReportSum.setCommission(commission);
                agentTeamReportSum.setUser_coin(user_coin);
                agentTeamReportList.add(agentTeamReportSum);
            }
        } else {//当前无团队
            // The placeholder team has id 0, which the report query never receives because this
            // branch skips it.
            AgentTeam agentTeam = new AgentTeam();
            agentTeam.setId(0);
            agentTeam.setTeam_name("当前无团队");
            agentTeamList.add(agentTeam);
        }
        modelAndView.addObject("agentTeamReport", agentTeamReport);
        modelAndView.addObject("agentTeamReportList", agentTeamReportList);
        modelAndView.addObject("agentTeamList", agentTeamList);
        return modelAndView;

    }

}
