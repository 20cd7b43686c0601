/*
 * Read mapper for functions and their URLs, with a lookup by URL, the functions tied to a user, a
 * batch lookup by id list, and full listings.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.Function;
import com.ellelio.admin.entity.sys.FunctionUrl;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IFunctionReadDao {

    /**
     * Returns one Function, and if several rows share the URL MyBatis throws instead of choosing.
     */
    public Function findFuncByFuncUrl(@Param("func_url") String funcUrl);

    public List<Function> findLoginUserFunc(@Param("user_id") long userId);

    public List<Function> findFunctionById(List<Long> funcIdList);

    public List<Function> listAllFunction();

    public List<FunctionUrl> listFunctionUrl();
}
