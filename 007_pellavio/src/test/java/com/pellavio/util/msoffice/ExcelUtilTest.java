/*
 * Exports small reports through ExcelUtil and reads the bytes back to check the sheet layout. A
 * shared fixture builds a report with two columns and three data rows whose cells hold a string, a
 * Boolean, a Date, and int, double and long numbers, so each cell type passes through the writer.
 * One test round-trips a single report through every MsOfficeVersion in memory. The other writes
 * two reports to a temp file and checks that they become sheets in list order.
 */
package com.pellavio.util.msoffice;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.*;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.junit.Test;

public class ExcelUtilTest {

	/**
	 * Keys must match the field names given to the ReportColumns below, since each column takes
	 * its cell from the row map by that key.
	 */
	private static Map<String, Object> row(Object name, Object amount) {
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("name", name);
		m.put("amount", amount);
		return m;
	}

	private static Report report(String title, Map<String, ?> statistics) {
		Report report = new Report();
		report.setTitle(title);
		// The extra arguments set column 1 to width 5120, which the first test reads back from the
		// sheet.
		report.setColumns(Arrays.asList(new Report.ReportColumn("Name", "name"),
				new Report.ReportColumn("Amount", "amount", 5120, null)));
		report.setDatas(Arrays.asList(row("a", 5), row(true, 1.5), row(new Date(0), 2L)));
		report.setStatistics(statistics);
		// The yyyy pattern renders the Date cell as its year alone, in the default time zone.
		report.setDatePattern("yyyy");
		return report;
	}

	@Test
	public void exportLayoutReadsBack() throws Exception {
		for (MsOfficeVersion version : MsOfficeVersion.values()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ExcelUtil.exportExcel(version, report("r", Collections.singletonMap("Total", 8.5)), out);
			Sheet sheet = ExcelUtil.readExcelFile(new ByteArrayInputStream(out.toByteArray()), version).getSheet("r");
			// headers in row 0, data in rows 1-3, row 4 blank, statistics from row 5
			assertEquals("Name", ExcelUtil.getCellValue(sheet.getRow(0).getCell(0)));
			assertEquals("a", ExcelUtil.getCellValue(sheet.getRow(1).getCell(0)));
			// The int 5 comes back as 5.0, showing that getCellValue renders the stored number as
			// a double.
			assertEquals("5.0", ExcelUtil.getCellValue(sheet.getRow(1).getCell(1)));
			assertEquals("是", ExcelUtil.getCellValue(sheet.getRow(2).getCell(0)));
			assertEquals(new java.text.SimpleDateFormat("yyyy").format(new Date(0)),
					ExcelUtil.getCellValue(sheet.getRow(3).getCell(0)));
			assertNull(sheet.getRow(4));
			assertEquals("Total", ExcelUtil.getCellValue(sheet.getRow(5).getCell(0)));
			assertEquals("8.5", ExcelUtil.getCellValue(sheet.getRow(5).getCell(1)));
			assertEquals(5120, sheet.getColumnWidth(1));
			assertEquals("", ExcelUtil.getCellValue(null));
		}
	}

	@Test
	public void reportsBecomeSheetsInOrder() throws Exception {
		File file = File.createTempFile("report", ".XLSX");
		try {
			java.io.FileOutputStream out = new java.io.FileOutputStream(file);
			ExcelUtil.exportExcel(MsOfficeVersion.MsOffice2007, Arrays.asList(report("one", null), report("two", null)), out);
			out.close();
			Workbook wb = ExcelUtil.readExcelFile(file.getPath());
			assertEquals("one", wb.getSheetName(0));
			assertEquals("two", wb.getSheetName(1));
			// without statistics the sheet ends at the last data row
			assertEquals(3, wb.getSheetAt(0).getLastRowNum());
		} finally {
			file.delete();
		}
		// only .xls/.xlsx names are read
		File txt = File.createTempFile("report", ".txt");
		assertNull(ExcelUtil.readExcelFile(txt));
		txt.delete();
	}
}
