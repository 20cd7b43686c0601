/*
 * Writes report data into Excel workbooks with Apache POI and reads workbooks back. The public
 * exportExcel methods create an HSSF or XSSF workbook from the MsOfficeVersion, fill one sheet per
 * Report through the private exportExcel, then write the whole workbook to the caller's stream.
 * The setCellValue overloads turn booleans, numbers and dates into cell content. The readExcelFile
 * methods open a workbook from a file or stream and return null when it cannot be read, and
 * getCellValue turns a single cell back into text.
 */
package com.pellavio.util.msoffice;

import com.pellavio.exception.ServiceException;
import com.pellavio.util.javabean.JavaBeanUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFRichTextString;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * 生成Excel报表的工具类
 *
 *
 */
public class ExcelUtil {

    private static final Log logger = LogFactory.getLog(ExcelUtil.class);

    /**
     * 导出Excel报表（单数据源对应单Sheet）
     *
     * @param version 2003或2007
     * @param report
     * @param os      输出流
     */
    public static void exportExcel(MsOfficeVersion version, Report report, OutputStream os) {
        Workbook workbook = null;
        // Any value other than the two constants, including null, is rejected before anything is
        // written.
        if (version == MsOfficeVersion.MsOffice2003) {
            workbook = new HSSFWorkbook();
        } else if (version == MsOfficeVersion.MsOffice2007) {
            workbook = new XSSFWorkbook();
        } else {
            throw new ServiceException("未知的MsOffice版本");
        }
        // The sheet is built fully in memory first, so nothing reaches os if filling the sheet
        // throws.
        exportExcel(workbook, report.getTitle(), report.getColumns(), report.getDatas(), report.getStatistics(), report.getDatePattern(), report.getHeaderStyle(),
                report.getStatisticsNameStyle(),
                report.getStatisticsDataStyle());
        try {
            workbook.write(os);
        } catch (IOException e) {
            throw new ServiceException("输出到输出流错误", e);
        }
    }

    /**
     * 以多数据为多源数据，创建对应多张Sheet
     *
     * @param version
     * @param reports
     * @param os
     */
    public static void exportExcel(MsOfficeVersion version, List<Report> reports, OutputStream os) {
        Workbook workbook = null;
        if (version == MsOfficeVersion.MsOffice2003) {
            workbook = new HSSFWorkbook();
        } else if (version == MsOfficeVersion.MsOffice2007) {
            workbook = new XSSFWorkbook();
        } else {
            throw new ServiceException("未知的MsOffice版本");
        }
        // Each report adds its own sheet to the same workbook, in list order, and its title
        // becomes the sheet name.
        for (Report report : reports) {
            exportExcel(workbook, report.getTitle(), report.getColumns(), report.getDatas(), report.getStatistics(), report.getDatePattern(), report.getHeaderStyle(),
                    report.getStatisticsNameStyle(), report.getStatisticsDataStyle());
        }
        try {
            workbook.write(os);
        } catch (IOException e) {
            throw new ServiceException("输出到输出流错误", e);
        }
    }

    /**
     * 生成表格
     *
     * @param workbook           工作簿
     * @param title              标题
     * @param columns            列定义
     * @param datas              数据
     * @param statistics         统计项
     * @param datePattern        日期格式化规则
     * @param headerStyle        列名样式
     * @param statisticsNameStyle 统计名样式
     * @param statisticsDataStyle 统计值样式
     */
    private static void exportExcel(Workbook workbook, String title, List<Report.ReportColumn> columns, List<?> datas, Map<String, ?> statistics, String datePattern,
                                    CellStyle headerStyle, CellStyle statisticsNameStyle, CellStyle statisticsDataStyle) {
        // This fallback applies to Date values in both data rows and statistics.
        if (datePattern == null) {
            datePattern = "yyyy-MM-dd HH:mm:ss";
        }
        Sheet sheet = workbook.createSheet(title);
        // rowIndex is the next free row; each createRow uses it and then advances it, so the
        // header is row 0 and data starts at row 1.
        int rowIndex = 0;
        // 生成表头
        Row row = sheet.createRow(rowIndex++);
        for (int i = 0; i < columns.size(); i++) {
            Cell cell = row.createCell(i);
            if (headerStyle != null) {
                cell.setCellStyle(headerStyle);
            }
            // 设置Excel列表头
            setCellValue(cell, columns.get(i).getHeader());
        }
        // 生成内容
        for (Object data : datas) {
            row = sheet.createRow(rowIndex++);
            for (int i = 0; i < columns.size(); i++) {
                Cell cell = row.createCell(i);
                Report.ReportColumn reportColumn = columns.get(i);
                // The column's property expression is read from the row object, and the value's
                // type decides the cell type; the column style is set after the value, and header
                // cells never receive it.
                setCellValue(cell, JavaBeanUtil.getJavaBeanElProperty(data, reportColumn.getDataProperty()).getValue(), datePattern);
                if (reportColumn.getColumnStyle() != null) {
                    cell.setCellStyle(reportColumn.getColumnStyle());
                }
            }
        }
        // 设置宽度
        for (int i = 0; i < columns.size(); i++) {
            Integer width = columns.get(i).getColumnWidth();
            if (width != null) {
                sheet.setColumnWidth(i, width);
            }
        }
        // 统计项
        if (statistics == null || statistics.size() == 0) {
            // Without statistics the sheet ends right after the last data row.
            return;
        }
        // 统计项与内容间隔空一行
        rowIndex++;
        // Each statistic takes one row, with its name in column A and its value in column B,
        // formatted like data values.
        for (String name : statistics.keySet()) {
            row = sheet.createRow(rowIndex++);
            Cell cell = row.createCell(0);
            setCellValue(cell, name);
            if (statisticsNameStyle != null) {
                cell.setCellStyle(statisticsNameStyle);
            }
            cell = row.createCell(1);
            setCellValue(cell, statistics.get(name), datePattern);
            if (statisticsDataStyle != null) {
                cell.setCellStyle(statisticsDataStyle);
            }
        }
    }

    /**
     * 设置单元格值，String
     *
     * @param cell
     * @param value
     */
    private static void setCellValue(Cell cell, String value) {
        // The rich text class must match the workbook type, so HSSF cells get HSSFRichTextString
        // and every other cell gets XSSFRichTextString.
        if (cell instanceof HSSFCell) {
            cell.setCellValue(new HSSFRichTextString(value));
        } else {
            cell.setCellValue(new XSSFRichTextString(value));
        }
    }

    /**
     * 设置单元格值，各种类型
     *
     * @param cell
     * @param value
     */
    private static void setCellValue(Cell cell, Object value, String datePattern) {
        if (value == null) {
            // A null value goes to the String overload as a null string.
            setCellValue(cell, null);
            return;
        }
        Class<?> clazz = value.getClass();
        if (Boolean.class.isAssignableFrom(clazz)) {
            boolean thisValue = (Boolean) value;
            // Booleans are written as text, not as Excel boolean cells.
            String text = thisValue ? "是" : "否";
            setCellValue(cell, text);
        } else if (Byte.class.isAssignableFrom(clazz) || Short.class.isAssignableFrom(clazz)
                || Integer.class.isAssignableFrom(clazz) || Long.class.isAssignableFrom(clazz)
                || Double.class.isAssignableFrom(clazz) || Float.class.isAssignableFrom(clazz)
                || BigDecimal.class.isAssignableFrom(clazz)) {
            // Every listed numeric type is converted through its decimal text to a double; for
            // example, BigDecimal 12.50 becomes 12.5 in a numeric cell.
            double thisValue = Double.valueOf(String.valueOf(value));
            cell.setCellValue(thisValue);
        } else if (Date.class.isAssignableFrom(clazz)) {
            // Dates become text in the given pattern, so the cell holds a string, not an Excel
            // date.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
            String date = simpleDateFormat.format((Date) value);
            setCellValue(cell, date);
        } else {
            // Any other type falls back to its toString text.
            setCellValue(cell, value.toString());
        }
    }

    /**
     * @param fileName 文件名
     * @return
     */
    public static Workbook readExcelFile(String fileName) {
        // Delegates to the File overload, which checks existence and extension.
        File file = new File(fileName);
        return readExcelFile(file);
    }

    /**
     * @param file 要读取的文件
     * @return
     */
    public static Workbook readExcelFile(File file) {
        Workbook wb = null;
        if (file == null || !file.exists()) {
            return null;
        }
        // Accepts only names ending in .xls or .xlsx, with the extension matched
        // case-insensitively (for example Data.XLSX); other files return null.
        if (file.getName() == null || !file.getName().matches("^.+\\.(?i)((xls)|(xlsx))$")) {
            return null;
        }
        boolean isExcel2003 = true;// 默认按2003格式读取
        // Only the extension chooses the format: .xlsx opens as XSSF and .xls as HSSF, without
        // looking at the file content.
        if (file.getName().matches("^.+\\.(?i)(xlsx)$")) {
            // 如果用户没有指定上传的文件的扩展名是2003还是2007 ，直接根据文件名判断
            isExcel2003 = false;
        }
        try {

            InputStream ins = new FileInputStream(file);
            wb = (isExcel2003 ? new HSSFWorkbook(ins) : new XSSFWorkbook(ins));
        } catch (Exception e) {
            // A file that cannot be opened or parsed is logged and yields null, so callers must
            // check the result.
            logger.error(e);
        }
        return wb;
    }


    /**
     * @param ins     文件流
     * @param version 文件版本 （忽略文件名）
     * @return
     */
    public static Workbook readExcelFile(InputStream ins, MsOfficeVersion version) {
        Workbook wb = null;
        try {
            // Only MsOffice2003 reads as HSSF; MsOffice2007 and null both read as XSSF.
            wb = (version == MsOfficeVersion.MsOffice2003 ? new HSSFWorkbook(ins)
                    : new XSSFWorkbook(ins));
        } catch (Exception e) {
            logger.error(e);
        }
        return wb;
    }

    /**
     *  获得一个Cell的值
     * @param cell
     * @return
     */
    public static String getCellValue(Cell cell) {
        // Returns an empty string for a null cell and for blank, error or unrecognised cell types.
        String value = "";
        if (cell == null) {
            return value;
        }
        switch (cell.getCellType()) {
            case Cell.CELL_TYPE_NUMERIC: // 数字
                // Date-formatted numbers become Date.toString text; other numbers use double text,
                // so 5 becomes 5.0.
                if(HSSFDateUtil.isCellDateFormatted(cell)){
                    value = HSSFDateUtil.getJavaDate(cell.getNumericCellValue())+"";
                }else {
                    value = String.valueOf(cell.getNumericCellValue());
                }
                break;
            case Cell.CELL_TYPE_STRING: // 字符串
                value = cell.getStringCellValue() + "";
                break;
            case Cell.CELL_TYPE_BOOLEAN: // Boolean
                value = cell.getBooleanCellValue() + "";
                break;
            case Cell.CELL_TYPE_FORMULA: // 公式
                // Returns the formula text itself, such as SUM(A1:A3), not its computed result.
                value = cell.getCellFormula() + "";
                break;
            case Cell.CELL_TYPE_BLANK: // 空值
                value = "";
                break;
            case Cell.CELL_TYPE_ERROR: // 故障
                value = "";
                break;
            default:
                value = "";
                break;
        }
        return value;
    }

}
