/*
 * Takes an image uploaded from a rich-text editor and checks its extension and size. It stores the
 * image under the web application's /uploadfile/newsimage folder with a name built from a
 * timestamp. It then writes an HTML reply with the image URL and a script that calls the editor's
 * callback. A failed check writes only the escaped message and saves nothing.
 */
package com.ellelio.admin.web.sys.controller;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("/")
public class FileUploadController2 {
	
	private static Log log = LogFactory.getLog(FileUploadController2.class); 
	
	private static final String PATH_LINUX = "/";

	private static final String PATH_WINDOW = "\\";

	private static final String DEFAULT_SUB_FOLDER_FORMAT_AUTO = "yyyyMMdd";
	
	/**
	 * 新闻图片上传
	 */
	@RequestMapping("ajaxUpload.do")
	public void ajaxBonusReview(@RequestParam(value = "upload", required = false) MultipartFile file, 
			HttpServletRequest request,HttpServletResponse response) 
	{
		log.info("****新闻图片上传 【开始】******");
		// getRealPath turns the web path into a folder on the server's disk.
		String path = request.getSession().getServletContext().getRealPath("/uploadfile/newsimage");
		StringBuffer buffer = new StringBuffer(path);
		String contextPath = request.getContextPath();
		// A root context gets "/" and a non-root context the platform's file separator.
		if (!StringUtils.isBlank(contextPath)) {
			buffer.append(File.separator);
		} else {
			buffer.append(PATH_LINUX);
		}
		String savePath = buffer.toString();
		log.info("****新闻图片上传 savePath="+savePath+"******");
		String fileName = file.getOriginalFilename();
		String message = "";

		String extName = "";
		String newName = "";
		boolean flag = true;
		// The extension keeps its dot and is taken from the last dot, so "a.b.PNG" gives ".PNG",
		// which matches after lowercasing; a name with no dot keeps "" and fails the type check.
		if (fileName.lastIndexOf(".") >= 0) {
			extName = fileName.substring(fileName.lastIndexOf("."));
		}
		// 文件格式限制
		List<String> fileTypes = new ArrayList<String>();
		fileTypes.add(".jpg");
		fileTypes.add(".jpeg");
		fileTypes.add(".gif");
		fileTypes.add(".bmp");
		fileTypes.add(".png");

		// 文件格式判断
		if (!fileTypes.contains(extName.toLowerCase())) {
			message = "只允许上传jpg,jpeg,gif,png格式的图片";
			flag = false;
		}

		// 文件大小限制，这里限制上传文件大小5M
		long size = file.getSize();

		// The limit is 5 * 1024 * 1024 = 5,242,880 bytes, and a file of exactly that size passes;
		// when both checks fail, the size message replaces the type message.
		if (size > 5 * 1024 * 1024) {
			message = "文件" + fileName + "大超过了5M，上传失败！";
			flag = false;
		}

		// 校验未通过时不保存文件
		if (!flag) {
			try {
				response.setContentType("text/html;charset=UTF-8");
				response.getWriter().println(StringEscapeUtils.escapeHtml(message));
			} catch (IOException e) {
				e.printStackTrace();
			}
			return;
		}
		String date="";
		Date dates = new Date();
		SimpleDateFormat format=new SimpleDateFormat("yyyyMMddHHmmss");
		date=format.format(dates);
		
	    // The name is fourteen digits, from year down to second, followed by the original
	    // extension such as ".png".
	    newName = date + extName;
	    
		File targetFile = new File(savePath, newName);
		if (!targetFile.exists()) {
			targetFile.mkdirs();
		}

		// 保存
		try {
			// A failed transfer is only printed, and the reply below is still written with the
			// URL.
			file.transferTo(targetFile);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			String fullContentType = "text/html;charset=UTF-8";
			response.setContentType(fullContentType);
			
			PrintWriter out = response.getWriter();
			
			// The URL uses the http scheme and the host and port from this request, followed by
			// the context path.
			String port = ":" + request.getServerPort();
			String baseUrl = "http://"+ request.getServerName();
			
			String readFile = baseUrl + port + contextPath + "/uploadfile/newsimage/" + newName;
			
			String callback = request.getParameter("CKEditorFuncNum"); 
			// 回调编号只能是数字，防止脚本注入
			if (callback != null && !callback.matches("\\d+")) {
				callback = "";
			}
			
			// The bare URL comes before the script block in the same reply.
			out.println(readFile);

			out.println("<script type=\"text/javascript\">");
			out.println("$('#cke_info_104').val('"+readFile+"')");
			out.println("window.parent.CKEDITOR.tools.callFunction("+callback+",'"+readFile+"','')"); 
			out.println("</script>");
			
			log.info("****新闻图片上传 readFile="+readFile+"******");
			log.info("****新闻图片上传【 完成】******");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
