/*
 * Builds a one-sheet .xls workbook in memory with POI and streams it as a download.
 * exportExcelData lays out the rows from top to bottom, and writeRow fills each row cell by cell,
 * applying number typing where asked. The whole sheet is built before any header is set on the
 * response.
 */
package com.ellelio.admin.support.util;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;

/**
 * Excel导出工具类. Cell types: 0 = number, 1 = text (a value that is not a number is written as
 * text).
 */
public class ExportExcelUtil {

	/**
	 * Sends an .xls download named after the title: the title row (when withTitle), the column
	 * names, the data rows and, when totalData is given, a total row typed by totalTypeArr.
	 */
	public static void exportExcelData(String excelTitle, String[] cellNameArr, int[] cellTypeArr, List<String[]> dataList,
			String[] totalData, int[] totalTypeArr, boolean withTitle, HttpServletResponse response) throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		int rowNum = 0;
		if (withTitle) {
			// rowNum++ puts the title on row 0 and the header on row 1; without a title the header
			// is row 0.
			sheet.createRow(rowNum++).createCell(0).setCellValue(excelTitle);
			if (cellNameArr.length > 1) {
				// The merge spreads the title across every column; a single column needs no merge.
				sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, cellNameArr.length - 1));
			}
		}
		// Null types make every header cell text.
		writeRow(sheet.createRow(rowNum++), cellNameArr, null);
		for (String[] data : dataList) {
			writeRow(sheet.createRow(rowNum++), data, cellTypeArr);
		}
		if (totalData != null) {
			// rowNum is not incremented here because nothing follows the total row.
			writeRow(sheet.createRow(rowNum), totalData, totalTypeArr);
		}
		response.setContentType("application/vnd.ms-excel");
		response.setHeader("Content-Disposition",
				"attachment; filename=" + URLEncoder.encode(excelTitle + ".xls", "UTF-8").replace("+", "%20"));
		try (OutputStream out = response.getOutputStream()) {
			workbook.write(out);
		}
		workbook.close();
	}

	private static void writeRow(HSSFRow row, String[] values, int[] types) {
		for (int i = 0; i < values.length; i++) {
			String value = values[i] == null ? "" : values[i];
			// A column beyond the types array, or with any type other than 0, is written as text.
			if (types != null && i < types.length && types[i] == 0) {
				try {
					// Example: "12.50" becomes the number 12.5, while the "" that stands for a
					// null value fails to parse and is written as text.
					row.createCell(i).setCellValue(Double.parseDouble(value));
					continue;
				} catch (NumberFormatException e) {
					// 非数字按文本输出
				}
			}
			row.createCell(i).setCellValue(value);
		}
	}

}
