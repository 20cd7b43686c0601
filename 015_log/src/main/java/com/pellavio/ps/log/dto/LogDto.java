package com.pellavio.ps.log.dto;

import com.pellavio.app.dao.TableInfo;

import java.io.Serializable;
import java.util.Map;

/**
 * 日志：数据表约束与字段值（字段名 -> 值）
 */
public class LogDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private TableInfo tableInfo;

    private Map<String, Object> contents;

    public TableInfo getTableInfo() {
        return tableInfo;
    }

    public void setTableInfo(TableInfo tableInfo) {
        this.tableInfo = tableInfo;
    }

    public Map<String, Object> getContents() {
        return contents;
    }

    public void setContents(Map<String, Object> contents) {
        this.contents = contents;
    }
}
