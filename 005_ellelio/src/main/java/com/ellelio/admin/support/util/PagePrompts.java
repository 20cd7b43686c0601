/*
 * Carries a one-shot page message, a type and its text, between requests through the session
 * attribute "pagePrompts". The inPagePrompts methods store a new prompt and replace any earlier
 * one. outPagePrompts(model, request) copies it into the model as promptsType and promptsContent
 * and then removes it, so it shows once. The aletrPrompts methods expose only the text as msg and
 * leave the stored prompt in place.
 */
package com.ellelio.admin.support.util;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.WebUtils;

public class PagePrompts implements Serializable{

	private static final long serialVersionUID = -774916245808327382L;
	//提示类型
	private String promptsType;
	//提示内容
	private String promptsContent;
	
	
	public String getPromptsType() {
		return promptsType;
	}
	public void setPromptsType(String promptsType) {
		this.promptsType = promptsType;
	}
	public String getPromptsContent() {
		return promptsContent;
	}
	public void setPromptsContent(String promptsContent) {
		this.promptsContent = promptsContent;
	}
	public PagePrompts() {
		
	}
	public PagePrompts(String promptsType, String promptsContent) {
		this.promptsType = promptsType;
		this.promptsContent = promptsContent;
	}
	
	/**
	 * 从session中获得页面提示信息加载到model中
	 * @param model    Spring MVC向前端输出数据的容器
	 * @param request
	 */
	public static void outPagePrompts(ModelAndView model,HttpServletRequest request){
		// getSession creates a session if none exists, so this also works on a first request.
		HttpSession session = request.getSession();
		PagePrompts pagePrompts = (PagePrompts) session.getAttribute("pagePrompts");
		if(pagePrompts != null){
			model.addObject("promptsType",pagePrompts.getPromptsType());
			model.addObject("promptsContent",pagePrompts.getPromptsContent());
			// The prompt is removed after copying, so a later page does not show it again.
			session.removeAttribute("pagePrompts");
		}
	}
	
	/**
	 * 输出页面提示信息
	 * @param model    Spring MVC向前端输出数据的容器
	 * @param promptsType  提示类型
	 * @param promptsContent  提示内容
	 */
	public static void outPagePrompts(ModelAndView model,String promptsType,String promptsContent){
		// Writes straight to the model, bypassing the session, for a prompt on the page being
		// rendered now.
		model.addObject("promptsType",promptsType);
		model.addObject("promptsContent",promptsContent);
	}
	
	/**
	 * 输出成功提示信息
	 * @param request
	 * @param promptsContent
	 */
	public static void inPagePromptsSuccess(HttpServletRequest request,String promptsContent){
		// The type string is success, error, info or block, one per method here, and views receive
		// it as promptsType.
		PagePrompts pagePrompts=new PagePrompts("success",promptsContent);
		pagePromptsToSession(pagePrompts,request);
	}
	public static void inPagePromptsError(HttpServletRequest request,String promptsContent){
		PagePrompts pagePrompts=new PagePrompts("error",promptsContent);
		pagePromptsToSession(pagePrompts,request);
	}
	public static void inPagePromptsInfo(HttpServletRequest request,String promptsContent){
		PagePrompts pagePrompts=new PagePrompts("info",promptsContent);
		pagePromptsToSession(pagePrompts,request);
	}
	public static void inPagePromptsBlock(HttpServletRequest request,String promptsContent){
		PagePrompts pagePrompts=new PagePrompts("block",promptsContent);
		pagePromptsToSession(pagePrompts,request);
	}
	
	private static void pagePromptsToSession(PagePrompts pagePrompts,HttpServletRequest request){
		HttpSession session = request.getSession();
		// Only one prompt is kept per session, so a second call before it is shown overwrites the
		// first.
		session.removeAttribute("pagePrompts");
		session.setAttribute("pagePrompts", pagePrompts);
	}
	
	/**
	 * 跳到下一个页面时，提示
	 * @param request
	 */
	public static void aletrPrompts(HttpServletRequest request){
		// WebUtils.getSessionAttribute returns null without creating a session, but getSession on
		// the next line does create one.
		PagePrompts pagePrompts = (PagePrompts) WebUtils.getSessionAttribute(request, "pagePrompts");	
		HttpSession session = request.getSession();
		if(pagePrompts!=null){
			// The prompt itself is not removed, so the same text can be copied again until
			// outPagePrompts clears it.
			session.setAttribute("msg",pagePrompts.getPromptsContent());
		}else{
			session.removeAttribute("msg");
		}
	}
	
	public static void aletrPrompts(ModelAndView model,HttpServletRequest request){
		PagePrompts pagePrompts = (PagePrompts) WebUtils.getSessionAttribute(request, "pagePrompts");	
		if(pagePrompts!=null){
			// Unlike the request-only overload, nothing is cleared when no prompt exists.
			model.addObject("msg",pagePrompts.getPromptsContent());
		}
	}
	
	
}
