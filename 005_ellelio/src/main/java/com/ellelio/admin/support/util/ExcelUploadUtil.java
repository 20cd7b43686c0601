/*
 * Checks for files and deletes them, either under a given directory or, when dir is the literal
 * "none", at paths resolved against the web application's root through the servlet context.
 */
package com.ellelio.admin.support.util;

import java.io.File;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Excel工具类
 */
public class ExcelUploadUtil {
	
	static final Logger logger = LoggerFactory.getLogger(ExcelUploadUtil.class);
	
	/**
	 * The result is the string "true" or "false", not a boolean.
	 */
	public static String findFile(HttpServletRequest request,String dir, String file) throws Exception {
		String bol="false";
		if(!dir.equals("none")){
			if(!new File(dir).isFile()){
				if(new File(new File(dir), file).exists()){
					bol=("true");
				}
			}
		}else{
			file = request.getServletContext().getRealPath(file);
			if(new File(file).exists()){
				bol =("true");
			}
		}
		return bol;
	}

	/*
	 * dir,文件存放目录 file,需要删除的文件名称(逗号分隔)
	 */
	public static boolean deleteFile(HttpServletRequest request,
			String dir, String file) throws Exception {
		// file is a comma-separated list, and the names are not trimmed, so "a.xls, b.xls" looks
		// up " b.xls".
		String[] arrFile = file.split(",");
		String strFile = "";
		boolean bol=false;
		if(!dir.equals("none")){
			if(!new File(dir).isFile()){
				for(int i=0;i<arrFile.length;i++){
					if(new File(new File(dir), arrFile[i]).exists()){
						// bol keeps only the last attempted deletion. For "a.xls,b.xls" where only
						// a.xls exists and is deleted, the result is true. If no file exists, it
						// stays false.
						bol=new File(new File(dir), arrFile[i]).delete();
					}	
				}
			}
		}else{
			for(int j=0;j<arrFile.length;j++){
				strFile=request.getServletContext().getRealPath(arrFile[j]);
				if(new File(strFile).exists()){
					bol= new File(strFile).delete();
				}
			}
		}
		return bol;
	}

}
