/*
 * Declares MyBatis mapper operations for promotion data: a paged, filtered listing with a count
 * over the same PromotionInfoDto filter, lookups by user id or link id, updates to relation, info
 * and daily income rows, and an insert into a parent-update log. Each @Param name ("model",
 * "user_id", "link_id", "pageBegin", "pageEnd") is the name the mapped SQL reads, so renaming an
 * annotation breaks that binding.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.web.promotion.entity.PromotionIncomeEveryDayDto;
import com.ellelio.admin.web.promotion.entity.PromotionInfoDto;
import com.ellelio.admin.web.promotion.entity.PromotionLinkDto;
import com.ellelio.admin.web.promotion.entity.PromotionRelationDto;
import com.ellelio.admin.web.promotion.entity.PromotionUpdateParentLogDto;
import com.ellelio.admin.web.promotion.entity.PromotionUserInfoDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PromotionDao {

    List<PromotionInfoDto> getPromotionInfoList(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd,@Param("model") PromotionInfoDto model);

    int getPromotionInfoListCount(@Param("model") PromotionInfoDto model);

    List<PromotionLinkDto> getPromotionLinkByUserId(@Param("user_id") int user_id);

    /**
     * Returns a primitive int, so if the query yields no value MyBatis throws instead of returning
     * a default.
     */
    int getTeamTagByUserId(@Param("user_id") int user_id);

    PromotionUserInfoDto getPromotionUserInfoByLinkId(@Param("link_id") int link_id);

    PromotionRelationDto getPromotionRelationByUserId(@Param("user_id") int user_id);

    int updatePromotionRelation(@Param("model") PromotionRelationDto model);

    int updatePromotionInfo(@Param("model") PromotionInfoDto model);

    int updatePromotionIncomeEveryDay(@Param("model") PromotionIncomeEveryDayDto model);

    int insertUpdateLog(@Param("model") PromotionUpdateParentLogDto model);


}
