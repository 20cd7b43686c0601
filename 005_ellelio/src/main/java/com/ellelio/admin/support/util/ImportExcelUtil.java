/*
 * Turns an uploaded spreadsheet into a POI Sheet. getUploadFile saves the upload under the web
 * app's /uploadfile/xls/ folder, and getSheet opens that file with WorkbookFactory and picks one
 * sheet. getCellValue then reads a cell as text for callers walking the rows.
 */
package com.ellelio.admin.support.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.web.multipart.commons.CommonsMultipartFile;

public class ImportExcelUtil {
	// 上传文件到本地，并获取文件路径
	@SuppressWarnings("resource")
	public static File getUploadFile(ServletContext servletContext,
			CommonsMultipartFile files, HttpServletRequest request)
			throws Exception {
		String uploadFilePath = "/uploadfile/xls/";
		// 判断是否有上传文件
		if (files.isEmpty()) {
			// An empty upload stops here with an exception, before any folder or file is touched.
			throw new Exception("导入失败，导入文件为空");
		}
		// 在tomcat下指定目录创建目录
		String path = servletContext.getRealPath(uploadFilePath) + "/";// tomcat移除后这些文件也就没了，如果你比较担心就指向webapp外面的某个路径
		File filePath = new File(path);
		if (!filePath.isDirectory()) {
			filePath.mkdirs();
		}
		// 得到上传的excel文件名字，但是这里采用新起的文件名上传，无论对错
		File file = new File(path + "/uploadfile.xls");
		if (file.isFile() && file.exists()) {
			file.delete();
		}
		// 将excel写入文件
		try {
			files.getFileItem().write(file);
			// 返回新创建的文件
			return file;
		} catch (Exception e) {
			// Any write failure is replaced by this message, and the original exception is not
			// attached.
			throw new Exception("将导入的文件写入新建的文件中错误");
		}
	}

	// 获取excel单元格中的值
	public static String getCellValue(Cell cell) {
		String cellvalue = "";
		if (cell != null) {
			// 判断当前Cell的Type
			switch (cell.getCellType()) {
			// 如果当前Cell的Type为NUMERIC
			case HSSFCell.CELL_TYPE_NUMERIC: {
				// 判断当前的cell是否为Date
				if (HSSFDateUtil.isCellDateFormatted(cell)) {
					// 如果是Date类型则，按日期格式输出该cell的值
					cellvalue = new DataFormatter().formatRawCellContents(
							cell.getNumericCellValue(), 0,
							"yyyy-mm-dd HH:mm:ss");
				} else {
					// 否则,如果是纯数字的话,则取整后转为字符串
					Long num = new Long((long) cell.getNumericCellValue());
					cellvalue = String.valueOf(num);
				}
				break;
			}
			// 如果当前Cell的Type为STRIN
			case HSSFCell.CELL_TYPE_STRING:
				// 取出当前的Cell字符串
				cellvalue = cell.getStringCellValue().replaceAll("'", "''");
				break;

			// 默认的Cell值
			default: {
				// Boolean, formula, blank and error cells all come back as a single space. A null
				// cell gives an empty string instead.
				cellvalue = " ";
			}
			}
		} else {
			cellvalue = "";
		}
		return cellvalue;

	}

	// 获取导入的excel表中的数据
	public static Sheet getSheet(HttpServletRequest request,
			CommonsMultipartFile files, ServletContext servletContext,
			int pageNum) throws Exception, FileNotFoundException, IOException {
		// 取得上传文件
		File file = getUploadFile(servletContext, files, request);
		// pageNum is a zero-based sheet index, and WorkbookFactory accepts both .xls and .xlsx
		// content.
		BufferedInputStream in = new BufferedInputStream(new FileInputStream(
				file));
		// Workbook对象表示整个Excel文件（.xls 或 .xlsx）
		Workbook workbook = WorkbookFactory.create(in);
		// Sheet对象表示Excel文件中的一张表格（sheet
		return workbook.getSheetAt(pageNum);
	}
}
