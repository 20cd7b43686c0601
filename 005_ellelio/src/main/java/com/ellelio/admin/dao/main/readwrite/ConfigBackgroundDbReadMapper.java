/*
 * Reads the Caijinchi list as untyped fastjson JSONObject rows.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface ConfigBackgroundDbReadMapper {

    public List<JSONObject> getCaijinchiList();
}
