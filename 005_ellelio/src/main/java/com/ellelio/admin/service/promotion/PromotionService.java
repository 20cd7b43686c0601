/*
 * Serves the promotion-channel admin screens: a paged promotion list and a link lookup that go
 * straight to PromotionDao, and updateParent, which moves a user under a new parent link.
 * updateParent checks the move, rewrites the relation, adjusts the parent counters and daily rows,
 * and writes a change log. It runs in one transaction that rolls back on any Exception, so its
 * thrown errors undo earlier writes, while its negative return codes come before any write.
 */
package com.ellelio.admin.service.promotion;

import com.ellelio.admin.dao.main.readwrite.PromotionDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.web.promotion.entity.PromotionIncomeEveryDayDto;
import com.ellelio.admin.web.promotion.entity.PromotionInfoDto;
import com.ellelio.admin.web.promotion.entity.PromotionLinkDto;
import com.ellelio.admin.web.promotion.entity.PromotionRelationDto;
import com.ellelio.admin.web.promotion.entity.PromotionUpdateParentLogDto;
import com.ellelio.admin.web.promotion.entity.PromotionUserInfoDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PromotionService {

	@Autowired
	private PromotionDao dao;

	public BasePageEntity<PromotionInfoDto> getPromotionInfoList(PromotionInfoDto dto) {

		// pageNo is 1-based, and 0 is treated as the first page; e.g. pageNo 3 with pageSize 10
		// gives offset 20 and limit 10, while pageSize 0 falls back to a limit of 20.
		int pageBegin = (dto.getPageNo() == 0) ? 0 : (dto.getPageNo() - 1) * dto.getPageSize();
		int pageEnd = (dto.getPageSize() == 0) ? 20 : dto.getPageSize();

		int allCounts = dao.getPromotionInfoListCount(dto);
		List<PromotionInfoDto> resultList = dao.getPromotionInfoList(pageBegin, pageEnd, dto);
		BasePageEntity<PromotionInfoDto> pageInfo = new BasePageEntity<>();
		pageInfo.setPageEnity(dto.getPageNo(), dto.getPageSize(), allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 设置推广渠道上级
	 * 
	 * @param user_id   用户ID
	 * @param teamTag   父团队标识
	 * @param link_id   上级推广渠道
	 * @param operator  操作人
	 * @return
	 * @throws Exception
	 */
	@Transactional(rollbackFor = Exception.class)
	public int updateParent(int user_id, int teamTag, int link_id, String operator) throws Exception {
		// 根据父团队ID,获取父团队标识
		int user_team_tag = dao.getTeamTagByUserId(user_id);
		// 查询上级推广信息
		PromotionUserInfoDto promotionUserInfoDto = dao.getPromotionUserInfoByLinkId(link_id);
		// The team checks run only when teamTag is positive; with teamTag 0 they are skipped, but
		// the link owner's team must still equal the user's team below.
		if (teamTag > 0 && user_team_tag == 0) {
			return -1; // 该团队ID不存在
		}
		if (teamTag > 0 && user_team_tag != teamTag) {
			return -2; // 该团队ID与团队标识不符
		}
		if (promotionUserInfoDto.getTeam_tag() == 0) {
			return -3; // 上级渠道ID不存在
		}
		if (promotionUserInfoDto.getTeam_tag() != user_team_tag) {
			return -4; // 不是同一个团队
		}

		// 查询当前的关系表的，上级推广链接ID
		PromotionRelationDto promotionRelationDto = dao.getPromotionRelationByUserId(user_id);
		// The relation is read before the update, so it still holds the old parent and old link,
		// which the counter step and the log need.
		if (promotionRelationDto == null) {
			return -5;
		}

		// 更新上级推广渠道链接
		int rt = dao.updatePromotionRelation(new PromotionRelationDto(user_id,
																	  link_id, 
																	  promotionUserInfoDto.getUser_id()));
		// Throwing rather than returning a code makes the transaction roll back; a row count of
		// zero means the user's relation row was not changed.
		if (rt <= 0) {
			throw new Exception();
		}

		// isToday=1时，add_date=update_date, 此时更改关系不需要维护上级推广人数
		// 如果查询到调整的推广链接的上级，并不是当前用户的上级，此时需要进行维护人数
		if (promotionRelationDto.getIsToday() == 0 && 
			promotionUserInfoDto.getUser_id() != promotionRelationDto.getPromotion_user_id()) {
			
			// 旧的上级推广人数-1
			PromotionInfoDto model = new PromotionInfoDto();
			// This step is reached only when the relation was not created today and the parent
			// user actually changes; e.g. moving to another link owned by the same parent leaves
			// both counters alone.
			model.setUser_id(promotionRelationDto.getPromotion_user_id());
			model.setPromotion_number(-1);
			rt = dao.updatePromotionInfo(model);
			if (rt <= 0) {
				throw new Exception();
			}
			// 新的上级推广人数+1
			PromotionInfoDto model2 = new PromotionInfoDto();
			model2.setUser_id(promotionUserInfoDto.getUser_id());
			model2.setPromotion_number(1);
			rt = dao.updatePromotionInfo(model2);
			if (rt <= 0) {
				throw new Exception();
			}

			// The daily rows are keyed by the relation's create_date; their update counts are not
			// checked, so a missing daily row rolls nothing back.
			PromotionIncomeEveryDayDto promotionIncomeEveryDayDto = new PromotionIncomeEveryDayDto();
			promotionIncomeEveryDayDto.setUser_id(promotionRelationDto.getPromotion_user_id());
			promotionIncomeEveryDayDto.setPt_date(promotionRelationDto.getCreate_date());
			promotionIncomeEveryDayDto.setPromotion_number(-1);
			dao.updatePromotionIncomeEveryDay(promotionIncomeEveryDayDto);
			
			PromotionIncomeEveryDayDto promotionIncomeEveryDayDto2 = new PromotionIncomeEveryDayDto();
			promotionIncomeEveryDayDto2.setUser_id(promotionUserInfoDto.getUser_id());
			promotionIncomeEveryDayDto2.setPt_date(promotionRelationDto.getCreate_date());
			promotionIncomeEveryDayDto2.setPromotion_number(1);
			dao.updatePromotionIncomeEveryDay(promotionIncomeEveryDayDto2);
		}

		// 创建日志模型
		PromotionUpdateParentLogDto model = new PromotionUpdateParentLogDto();
		model.setUser_id(user_id);
		// The before values come from the relation read earlier, and the after values from the new
		// link and its owner.
		model.setBefore_promotion_id(promotionRelationDto.getPromotion_user_id());
		model.setBefore_promotion_link_id(promotionRelationDto.getLink_id());
		model.setAfter_promotion_id(promotionUserInfoDto.getUser_id());
		model.setAfter_promotion_link_id(link_id);
		model.setOperator(operator);

		// 插入操作记录
		dao.insertUpdateLog(model);
		// 1 means success; -1 to -5 mean a check failed before anything was written.
		return 1;
	}

	// 根据用户ID,获取用户的渠道链接明细
	public List<PromotionLinkDto> getPromotionLinkByUserId(int user_id) {
		return dao.getPromotionLinkByUserId(user_id);
	}
}
