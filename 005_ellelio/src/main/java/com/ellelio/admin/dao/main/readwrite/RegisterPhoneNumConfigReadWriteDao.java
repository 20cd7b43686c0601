/*
 * Mapper for register phone-number limit configuration: counted and paged listing over one
 * RegisterPhoneNumConfig filter, add and update, a full unfiltered listing, and lookups of plat
 * and channel string lists by config type and plat id.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.RegisterPhoneNumConfig;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RegisterPhoneNumConfigReadWriteDao {

    int queryRegisterPhoneLimitConfigCount(@Param("model") RegisterPhoneNumConfig model);

    List<RegisterPhoneNumConfig> queryRegisterPhoneLimitConfigList(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") RegisterPhoneNumConfig model);

    int updateRegisterPhoneLimitConfig(@Param("model") RegisterPhoneNumConfig model);

    int addRegisterPhoneLimitConfig(@Param("model") RegisterPhoneNumConfig model);

    /**
     * Single-row result: MyBatis returns null when nothing matches and throws if more than one row
     * matches.
     */
    RegisterPhoneNumConfig queryplatIdWithSelf(@Param("model") RegisterPhoneNumConfig model);
    
    List<RegisterPhoneNumConfig> queryRegisterPhoneLimitConfig();
    
    List<String> queryPlatByConfigTypeAndPlatId(@Param("config_type") Integer config_type,@Param("plat_id") Integer plat_id);
    
    List<String> queryChannelByConfigTypeAndPlatId(@Param("config_type") Integer config_type,@Param("plat_id") Integer plat_id);
}
