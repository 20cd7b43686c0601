/*
 * Read mapper that returns, for one id, rows as column-name-to-value maps rather than typed
 * entities.
 */
package com.ellelio.admin.dao.main.readwrite;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface IObUserReadDao {

    public List<Map<String,Object>> getChildById(@Param("id") Integer id);
}
