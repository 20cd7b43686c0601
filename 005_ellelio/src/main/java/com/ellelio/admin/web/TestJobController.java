/*
 * Exposes manual triggers under /job/start/{jobName} that each run one push method of the Redis
 * update service, then redirect to one of two empty result pages.
 */
package com.ellelio.admin.web;

import com.ellelio.admin.service.sys.RedisUpdateService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/job")
public class TestJobController {
	
	@Autowired
	RedisUpdateService redisUpdateService;
	
	public static String QUERY_VIEW = "redirect:/job/start/result/test.do";
	public static String QUERY_VIEW_ERROR = "redirect:/job/start/result/error.do";
	
	/**
	 * Recognised names are charge, code, gameNum and userTask, matched case-sensitively; the push
	 * runs synchronously before the redirect is returned.
	 */
	@RequestMapping("/start/{jobName}")
	public ModelAndView queryPlayer(HttpServletRequest request,@PathVariable String jobName) {

		ModelAndView outmodel = new ModelAndView(QUERY_VIEW);
		if("charge".equals(jobName)) {
			 redisUpdateService.tricksRecreationPayRecordPush();
			 return outmodel;
		}else if("code".equals(jobName)) {
			 redisUpdateService.tricksBetPush();
			 return outmodel;
		}else if("gameNum".equals(jobName)) {
			 redisUpdateService.tricksGameNumPush();
			 return outmodel;
		}else if("userTask".equals(jobName)) {
			redisUpdateService.userPoxyPush();
			return outmodel;
		}else {
			// Any other name runs nothing and redirects to the error result page.
			return new ModelAndView(QUERY_VIEW_ERROR);
		}
	}
	
	
	/**
	 * Both result handlers return a view with no name, leaving the view to Spring's default
	 * resolution for the request path.
	 */
	@RequestMapping("/start/result/test")
	public ModelAndView resultTest(HttpServletRequest request) {

		ModelAndView outmodel = new ModelAndView();
		return outmodel;
	}
	@RequestMapping("/start/result/error")
	public ModelAndView resultError(HttpServletRequest request) {

		ModelAndView outmodel = new ModelAndView();
		return outmodel;
	}
}
