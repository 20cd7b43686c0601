/*
 * Turns an object into a LogDto that holds a table description and a map from column name to
 * value, read from its bean properties whose fields carry @Column. The table description is built
 * once per concrete class and cached, while values are read again on every call.
 */
package com.pellavio.ps.log.client;

import com.pellavio.app.dao.ColumnInfo;
import com.pellavio.app.dao.Storage;
import com.pellavio.app.dao.StorageType;
import com.pellavio.app.dao.TableInfo;
import com.pellavio.ps.log.dto.LogDto;
import com.pellavio.util.javabean.JavaBeanProperty;
import com.pellavio.util.javabean.JavaBeanUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.Column;
import javax.persistence.Entity;

import org.apache.commons.lang.StringUtils;

public class LogConvertor {
    /**
     * Keyed by concrete class, filled lazily by parse and never cleared.
     */
    private final static Map<Class<?>, TableInfo> tableInfos = new ConcurrentHashMap<>();

    public static LogDto parse(Object log) {
        LogDto logDto = new LogDto();
        String logName = log.getClass().getSimpleName();
        TableInfo tableInfo = tableInfos.get(log.getClass());
        List<JavaBeanProperty> props = JavaBeanUtil.getJavaBeanProperties(log);
        if (tableInfo == null) {
            tableInfo = new TableInfo();
            Entity logEntity = log.getClass().getAnnotation(Entity.class);
            if (logEntity != null)
                logName = logEntity.name();

            tableInfo.setName(logName);
            Storage logStorage = log.getClass().getAnnotation(Storage.class);
            if (logStorage != null)
                tableInfo.setStorageType(logStorage.type());
            else
                tableInfo.setStorageType(StorageType.DATABASE);
            tableInfo.setDefinitions(new ArrayList<>());
            for (JavaBeanProperty prop : props) {
                Field field = JavaBeanUtil.getField(log.getClass(), prop.getName());
                Column column = field.getAnnotation(Column.class);
                // Properties whose backing field lacks @Column are left out of both the
                // definitions and the contents.
                if (column == null)
                    continue;
                ColumnInfo columnInfo = new ColumnInfo(column, prop.getClazz());
                // A blank column name falls back to the field name, the same rule used for the
                // contents keys below, so definitions and values line up.
                if (StringUtils.isBlank(column.name()))
                    columnInfo.setName(field.getName());
                tableInfo.getDefinitions().add(columnInfo);
            }
            tableInfos.put(log.getClass(), tableInfo);
        }
        logDto.setTableInfo(tableInfo);
        logDto.setContents(new HashMap<>());
        for (JavaBeanProperty prop : props) {
            Field field = JavaBeanUtil.getField(log.getClass(), prop.getName());
            Column column = field.getAnnotation(Column.class);
            if (column == null)
                continue;
            String columnName = field.getName();
            if (!StringUtils.isBlank(column.name()))
                columnName = column.name();
            // Values are always read from the current object, never taken from the cache.
            logDto.getContents().put(columnName, prop.getValue());
        }
        return logDto;
    }
}
