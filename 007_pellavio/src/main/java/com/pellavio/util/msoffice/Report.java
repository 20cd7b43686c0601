/*
 * Describes one sheet for ExcelUtil to export: a title, ordered column definitions, the data
 * objects, an optional block of named statistics and the cell styles to use. ExcelUtil reads every
 * property through the getters, and the fields are plain holders with no checks; null styles and a
 * null date pattern are accepted, while columns and datas are iterated directly.
 */
package com.pellavio.util.msoffice;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.CellStyle;

/**
 * 数据报表
 *
 *
 */
public class Report implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title; // 报表标题
    private List<ReportColumn> columns;
    /**
     * Each element becomes one data row, and its cell values are looked up per column through that
     * column's data property.
     */
    private List<?> datas;
    /**
     * Written below the data after one blank row, one row per entry in the map's key iteration
     * order, with the name in the first column and the value in the second.
     */
    private Map<String, ?> statistics; // 统计项
    /**
     * SimpleDateFormat pattern for Date values; null means yyyy-MM-dd HH:mm:ss.
     */
    private String datePattern;

    /**
     * Applied to header cells only; data cells take each column's own style.
     */
    private CellStyle headerStyle;
    private CellStyle statisticsNameStyle;
    private CellStyle statisticsDataStyle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<?> getDatas() {
        return datas;
    }

    public void setDatas(List<?> datas) {
        this.datas = datas;
    }

    public Map<String, ?> getStatistics() {
        return statistics;
    }

    public void setStatistics(Map<String, ?> statistics) {
        this.statistics = statistics;
    }

    public String getDatePattern() {
        return datePattern;
    }

    public void setDatePattern(String datePattern) {
        this.datePattern = datePattern;
    }

    public CellStyle getHeaderStyle() {
        return headerStyle;
    }

    public void setHeaderStyle(CellStyle headerStyle) {
        this.headerStyle = headerStyle;
    }

    public CellStyle getStatisticsNameStyle() {
        return statisticsNameStyle;
    }

    public void setStatisticsNameStyle(CellStyle statisticsNameStyle) {
        this.statisticsNameStyle = statisticsNameStyle;
    }

    public CellStyle getStatisticsDataStyle() {
        return statisticsDataStyle;
    }

    public void setStatisticsDataStyle(CellStyle statisticsDataStyle) {
        this.statisticsDataStyle = statisticsDataStyle;
    }

    public List<ReportColumn> getColumns() {
        return columns;
    }

    public void setColumns(List<ReportColumn> columns) {
        this.columns = columns;
    }

    /**
     * 数据报表列
     */
    public static class ReportColumn implements Serializable {
        private static final long serialVersionUID = 1L;
        private String header;
        /**
         * Property expression resolved on each row object through
         * JavaBeanUtil.getJavaBeanElProperty; the resulting value's type decides the cell type.
         */
        private String dataProperty; // 数据EL属性
        /**
         * Passed unchanged to Sheet.setColumnWidth, which counts in 1/256 of a character width, so
         * 20 characters is 5120; null keeps the default width.
         */
        private Integer columnWidth; // 列宽度
        private CellStyle columnStyle;

        public ReportColumn() {
        }

        public ReportColumn(String header, String dataProperty) {
            this.header = header;
            this.dataProperty = dataProperty;
        }

        public ReportColumn(String header, String dataProperty, Integer columnWidth, CellStyle columnStyle) {
            this.header = header;
            this.dataProperty = dataProperty;
            this.columnWidth = columnWidth;
            this.columnStyle = columnStyle;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getDataProperty() {
            return dataProperty;
        }

        public void setDataProperty(String dataProperty) {
            this.dataProperty = dataProperty;
        }

        public Integer getColumnWidth() {
            return columnWidth;
        }

        public void setColumnWidth(Integer columnWidth) {
            this.columnWidth = columnWidth;
        }

        public CellStyle getColumnStyle() {
            return columnStyle;
        }

        public void setColumnStyle(CellStyle columnStyle) {
            this.columnStyle = columnStyle;
        }

    }
}
