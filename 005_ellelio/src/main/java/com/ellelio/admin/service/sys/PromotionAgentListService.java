/*
 * Admin-side service for promotion agents that pages through agent, game, statistics and team
 * lists, checks and writes agent records, and exports statistics as an Excel download. Every paged
 * query has the same shape: the page number and size become an offset and a limit, the read DAO
 * returns a total count and one slice under the same filter, and both are wrapped in a
 * BasePageEntity. Writes go through the write DAO. Creating an agent and resetting its code both
 * build a promotion code by hashing the user id. Team membership is checked against a user's team
 * status before a user is added, and team reports are collected one member at a time.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.PromotionAgentListReadDAO;
import com.ellelio.admin.dao.main.readwrite.PromotionAgentListWriteDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.PermissionSearch;
import com.ellelio.admin.entity.sys.PermissionStatis;
import com.ellelio.admin.entity.sys.PrUserTeamInfo;
import com.ellelio.admin.entity.sys.PrUserTeamReportDto;
import com.ellelio.admin.entity.sys.PromotionAgentList;
import com.ellelio.admin.entity.sys.PromotionGame;
import com.ellelio.admin.util.MD5Util;
import com.ellelio.admin.web.promotion.entity.AgentTeam;
import com.ellelio.admin.web.promotion.entity.AgentTeamReport;
import com.ellelio.common.entity.qpgamecoindb.CurrencyBankcoinLogEntity;

import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PromotionAgentListService {

    @Autowired
    private PromotionAgentListReadDAO promotionAgentListReadDAO;

    @Autowired
    private PromotionAgentListWriteDAO promotionAgentListWriteDAO;

    /**
     * Builds one page of agents: the count and the slice both get the same filter object and
     * team_tag, so the total matches the rows that can be paged. role_id is accepted but not
     * passed on.
     */
    public BasePageEntity<PromotionAgentList> queryPromotionAgentList(int pageNo, int pageSize,
            PromotionAgentList promotionAgentList, int role_id,int team_tag) {

        // Offset into the full result, for example pageNo 3 and pageSize 20 give offset 40 and
        // limit 20; pageNo is expected to start at 1, since 0 would give a negative offset.
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;
        int allCounts = promotionAgentListReadDAO.getPromotionAgent(promotionAgentList,team_tag);
        List<PromotionAgentList> resultList = promotionAgentListReadDAO.findPromotionAgentList(pageBegin, pageEnd,
                promotionAgentList,team_tag);

        BasePageEntity<PromotionAgentList> pageInfo = new BasePageEntity<PromotionAgentList>();
        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);

        return pageInfo;
    }

    /**
     * Reloads the stored agent record and writes a promotion code back. An existing non-blank code
     * is kept, so a reset never changes a code that is already set. Only a blank or null code is
     * regenerated, from the user id stored in the loaded record. The lookup is expected to find a
     * record.
     */
    public int resetPassword(PromotionAgentList promotionAgentList) throws NoSuchAlgorithmException {

        PromotionAgentList promotionAgent = promotionAgentListReadDAO.getPromotionCode(promotionAgentList);

        if (promotionAgent.getPromotion_code() != null && !promotionAgent.getPromotion_code().equals("")) {
            promotionAgentList.setPromotion_code(promotionAgent.getPromotion_code());
        } else {
            promotionAgentList.setPromotion_code(getMd5Password(promotionAgent.getUser_id()));
        }

        return promotionAgentListWriteDAO.resetPassword(promotionAgentList);
    }

    /**
     * Rejects a proportion that is null or outside 10..100 inclusive by returning 0 without
     * writing, which looks the same to callers as an update that matched no rows; for example 9
     * and 101 are rejected, while 10 and 100 are written.
     */
    public int updatePermissionTgList(PromotionAgentList promotionAgentList) throws NoSuchAlgorithmException {

        if (promotionAgentList.getProportions() == null || promotionAgentList.getProportions() < 10
                || promotionAgentList.getProportions() > 100 ) {
            return 0;
        }
        return promotionAgentListWriteDAO.updatePermissionTgList(promotionAgentList);
    }

    /**
     * Runs the update first and writes a coin log entry only when at least one row changed. The
     * returned value is always the update count, whatever the log insert does.
     */
    public int updatePermissionTgActive(PromotionAgentList promotionAgentList) throws NoSuchAlgorithmException {

        int rtcode = promotionAgentListWriteDAO.updatePermissionTgActive(promotionAgentList);

        if (rtcode > 0) {

            CurrencyBankcoinLogEntity currencyBankcoinLog = new CurrencyBankcoinLogEntity();
            // promotionid_active must be a numeric string, and a non-numeric value throws
            // NumberFormatException after the update has already run.
            currencyBankcoinLog.setUser_id(Integer.parseInt(promotionAgentList.getPromotionid_active()));
            String gameCoinActive = promotionAgentList.getGame_coin_active();
            // A null or empty coin amount is stored as a null op_number instead of failing in
            // Long.valueOf.
            currencyBankcoinLog.setOp_number(gameCoinActive == null || gameCoinActive.isEmpty() ? null
                    : Long.valueOf(gameCoinActive));
            currencyBankcoinLog.setOperator(promotionAgentList.getParent_node_id());
            currencyBankcoinLog.setRemark("管理后台增加推广代理金币");

            promotionAgentListWriteDAO.addPermissionTgActiveLog(currencyBankcoinLog);
        }

        return rtcode;
    }

    /**
     * Returns 0 without writing when user_id is null, null or empty, or when the proportion is
     * outside 10..100. Otherwise it sets a generated promotion code and self_flag 1 and returns
     * the insert count.
     */
    public int addPermissionTgList(PromotionAgentList promotionAgentList) throws NoSuchAlgorithmException {
        int rtcode = 0;

        if (promotionAgentList.getUser_id() != null) {
            if (promotionAgentList.getProportions() == null || promotionAgentList.getProportions() < 10
                    || promotionAgentList.getProportions() > 100 ) {
                return 0;
            }

            if (promotionAgentList.getUser_id() != null && !promotionAgentList.getUser_id().equals("")) {

                // The code comes from the same hash that resetPassword uses, so a later reset of a
                // blank code regenerates this same value for the same user id.
                promotionAgentList.setPromotion_code(getMd5Password(promotionAgentList.getUser_id()));

                try {
                    promotionAgentList.setSelf_flag(1);
                    rtcode = promotionAgentListWriteDAO.addPermissionTgList(promotionAgentList);
                } catch (Exception e) {

                }
            }

        }

        return rtcode;
    }

    /**
     * Deterministic: MD5 of the user id followed by a fixed suffix, so one user id always maps to
     * one code.
     */
    private String getMd5Password(String user_id) throws NoSuchAlgorithmException {
        return MD5Util.md5(user_id + "SALT_PLACEHOLDER");
    }

    /**
     * Same paging pattern as the agent list, filtered by the game filter and team_tag.
     */
    public BasePageEntity<PromotionGame> getPromotionGame(int pageNo, int pageSize, PromotionGame promotionGame ,int team_tag)
            throws NoSuchAlgorithmException {

        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;
        int allCounts = promotionAgentListReadDAO.getPromotionGameCount(promotionGame,team_tag);

        List<PromotionGame> resultList = promotionAgentListReadDAO.getPromotionGameList(pageBegin, pageEnd,
                promotionGame,team_tag);
        BasePageEntity<PromotionGame> pageInfo = new BasePageEntity<PromotionGame>();
        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);

        return pageInfo;
    }

    /**
     * report_type 0 selects one pair of count and data queries, and any other value selects the
     * other pair. The count and the slice always come from the same branch, so the page total fits
     * the rows returned.
     */
    public BasePageEntity<PermissionStatis> queryPermissionTgStatisData(int pageNo, int pageSize,
            PermissionStatis permissionStatis) {

        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;
        int allCounts = 0;

        List<PermissionStatis> resultList = null;

        if (permissionStatis.getReport_type() == 0) {
            allCounts = promotionAgentListReadDAO.getPromotionAgentStatisCount(permissionStatis);
            resultList = promotionAgentListReadDAO.findPromotionAgentStatisData(pageBegin, pageEnd, permissionStatis);
        } else {
            allCounts = promotionAgentListReadDAO.getPromotionAgentOtherStatisCount(permissionStatis);
            resultList = promotionAgentListReadDAO.findPromotionAgentOtherStatisData(pageBegin, pageEnd,
                    permissionStatis);
        }

        BasePageEntity<PermissionStatis> pageInfo = new BasePageEntity<PermissionStatis>();
        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);

        return pageInfo;
    }
    
    /**
     * Counts the rows for the chosen report type first and returns 0 without touching the response
     * when there are none. Otherwise it builds an .xls workbook with at most 1000 rows per sheet,
     * sends it as an attachment and returns 1. Exceptions while building or writing are printed
     * and still return 1.
     */
    public int permissionTgStatisDataExcel(HttpServletResponse response, HttpServletRequest request,
            PermissionStatis permissionStatis) throws Exception {
        
        
        int allCounts = 0;

        if (permissionStatis.getReport_type() == 0) {
            allCounts = promotionAgentListReadDAO.getPromotionAgentStatisCount(permissionStatis);
        } else {
            allCounts = promotionAgentListReadDAO.getPromotionAgentOtherStatisCount(permissionStatis);
        }

        if (allCounts == 0) {
            return 0;
        }
        
       int rtcode = 1;

        HSSFWorkbook workBook = new HSSFWorkbook();
        HSSFSheet sheet = null;
        ServletOutputStream out = null;
        String[] cellNameArr = null;

        if (permissionStatis.getReport_type() == 0) {
            // report_type 0 has four columns; any other type adds a fifth header for the
            // first-level agent id.
            cellNameArr = new String[] { "总代ID", "用户ID", "总充值", "总兑换"};
        } else {
            cellNameArr = new String[] { "总代ID", "用户ID", "总充值", "总兑换", "一级代理"};
        }

        HSSFCell cell = null;
       
        HSSFFont font = workBook.createFont();
        font.setFontName("宋体");
        font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
        
        HSSFCellStyle titleStyle = workBook.createCellStyle();
        titleStyle.setFont(font);
        
        
        HSSFCellStyle cellStyle2 = workBook.createCellStyle();
        HSSFDataFormat format2 = workBook.createDataFormat();
        // Two-decimal money format with thousands separators, used for the amount columns.
        cellStyle2.setDataFormat(format2.getFormat("#,##0.00_ "));
  

        try {
            // 每个工作表最多导出 1000 行
            int exportPageNum = (allCounts % 1000 > 0) ? (allCounts / 1000) + 1 : (allCounts / 1000);
            // Ceiling division gives the number of sheets, for example 2500 rows give 2 full pages
            // plus a remainder of 500, so 3 sheets, while exactly 2000 rows give 2.
            for (int m = 0; m < exportPageNum; m++) {
                List<PermissionStatis> dataLists = null;
                if (permissionStatis.getReport_type() == 0) {
                    // Page m is read at offset m*1000 with limit 1000, so sheet m+1 holds rows
                    // m*1000 to m*1000+999 of the query.
                    dataLists = promotionAgentListReadDAO.findPromotionAgentStatisData(m * 1000, 1000,
                            permissionStatis);
                } else {
                    dataLists = promotionAgentListReadDAO.findPromotionAgentOtherStatisData(m * 1000, 1000,
                            permissionStatis);
                }

                // The suffix counts from 1 so that every sheet name in the workbook is different.
                sheet = workBook.createSheet("游戏奖池日志" + (m + 1));
                sheet.setDefaultColumnWidth(20);
                HSSFRow headRow = sheet.createRow(0);

                for (int i = 0; i < cellNameArr.length; i++) {
                    cell = headRow.createCell(i);
                    cell.setCellType(HSSFCell.CELL_TYPE_STRING);
                    cell.setCellValue(new HSSFRichTextString(cellNameArr[i]));
                    cell.setCellStyle(titleStyle);
                }

                HSSFRow dataRow = null;
                if (dataLists.size() > 0) {
                    for (int i = 0; i < dataLists.size(); i++) {
                        // Data rows start at row 1 because row 0 holds the header.
                        dataRow = sheet.createRow(i + 1);
                        cell = dataRow.createCell(0);
                        cell.setCellValue(dataLists.get(i).getPromotion_zero_id());
                        cell = dataRow.createCell(1);
                        cell.setCellValue(dataLists.get(i).getUser_id());
                        cell = dataRow.createCell(2);
                        cell.setCellStyle(cellStyle2);
                        // Dividing by 100.0 turns a stored 12345 into 123.45, which the
                        // two-decimal style then shows as 123.45.
                        cell.setCellValue(dataLists.get(i).getOrder_actual_amount() / 100.0);
                        cell = dataRow.createCell(3);
                        cell.setCellStyle(cellStyle2);
                        cell.setCellValue(dataLists.get(i).getExchange_coin() / 100.0);
                        // The fifth cell is filled only when report_type is exactly 1.
                        if (permissionStatis.getReport_type() == 1) {
                            cell = dataRow.createCell(4);
                            cell.setCellValue(dataLists.get(i).getPromotion_first_id());
                        }
                    }
                }
            }
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");//设置日期格式
            String currentDate = df.format(new Date());

            StringBuffer fileName = new StringBuffer();
            // The file name is the report title chosen by type, then today's date as yyyyMMdd,
            // then .xls.
            fileName.append((permissionStatis.getReport_type() == 0) ? "直属总代玩家充值兑换数据" : "其它推广充值兑换数据");            
            fileName.append(currentDate);
            fileName.append(".xls");

            out = response.getOutputStream();
            // The UTF-8 bytes of the name are reread as ISO-8859-1, so the Chinese characters
            // travel through the header unchanged byte for byte.
            response.setHeader("content-disposition",
                    "attachment; filename=\"" + new String(fileName.toString().getBytes("utf-8"), "ISO8859_1") + "\"");
            workBook.write(response.getOutputStream());
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rtcode;

    }
    

    /**
     * A search_flag of 0 returns an empty page with a total of 0 and a null list, without
     * querying; any other value runs the usual count and slice.
     */
    public BasePageEntity<PrUserTeamInfo> queryPrUserTeamList(int pageNo, int pageSize,
            PermissionSearch permissionSearch) {

        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;

        BasePageEntity<PrUserTeamInfo> pageInfo = new BasePageEntity<PrUserTeamInfo>();

        if (permissionSearch.getSearch_flag() == 0) {
            pageInfo.setPageEnity(pageNo, pageSize, 0, null);
            return pageInfo;
        }

        int allCounts = promotionAgentListReadDAO.getPrUserTeamListCount(permissionSearch);
        List<PrUserTeamInfo> resultList = promotionAgentListReadDAO.getPrUserTeamList(pageBegin, pageEnd,
                permissionSearch);

        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
        return pageInfo;
    }

    /**
     * Passes the DAO result through unchanged, one string map per row, filtered by team_tag.
     */
    public List<Map<String, String>> getPromotionPlatSelect(int team_tag) {
        return promotionAgentListReadDAO.getPromotionPlatSelect(team_tag);
    }

	public PrUserTeamReportDto getUserTeamReport(PermissionSearch param) {
		return promotionAgentListReadDAO.getUserTeamReport(param);
	}

	/**
	 * Same empty-page rule on search_flag 0 as the team list, using the superior count and query.
	 */
	public BasePageEntity<PrUserTeamInfo> queryPrUserSuperiorList(int pageNo, int pageSize,
			PermissionSearch permissionSearch) {

		int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;

        BasePageEntity<PrUserTeamInfo> pageInfo = new BasePageEntity<PrUserTeamInfo>();

        if (permissionSearch.getSearch_flag() == 0) {
            pageInfo.setPageEnity(pageNo, pageSize, 0, null);
            return pageInfo;
        }

        int allCounts = promotionAgentListReadDAO.getPrUserSuperiorCount(permissionSearch);
        List<PrUserTeamInfo> resultList = promotionAgentListReadDAO.getPrUserSuperior(pageBegin, pageEnd,
                permissionSearch);

        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
        return pageInfo;
	}

	/**
	 * Same empty-page rule on search_flag 0, using the subordinate count and query.
	 */
	public BasePageEntity<PrUserTeamInfo> queryPrUserSubList(int pageNo, int pageSize, PermissionSearch permissionSearch) {
		int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;

        BasePageEntity<PrUserTeamInfo> pageInfo = new BasePageEntity<PrUserTeamInfo>();

        if (permissionSearch.getSearch_flag() == 0) {
            pageInfo.setPageEnity(pageNo, pageSize, 0, null);
            return pageInfo;
        }

        int allCounts = promotionAgentListReadDAO.getPrUserSubCount(permissionSearch);
        List<PrUserTeamInfo> resultList = promotionAgentListReadDAO.getPrUserSub(pageBegin, pageEnd,
                permissionSearch);

        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
        return pageInfo;
	}

    public List<AgentTeam> queryTeamConfig(AgentTeam agentTeam) {

	    return promotionAgentListReadDAO.getTeamList(agentTeam);
    }

	/**
	 * Maps a missing status, a null from the DAO, to -2, so callers always receive an int.
	 */
	public int getAgentTeamUserStatus(int user_id) {
    	return promotionAgentListReadDAO.getAgentTeamUserStatus(user_id) == null ? -2 : promotionAgentListReadDAO.getAgentTeamUserStatus(user_id);
	}

	/**
	 * True only when the insert reports at least one row.
	 */
	public boolean addAgentTeam(AgentTeam agentTeam) {
    	return promotionAgentListWriteDAO.addAgentTeam(agentTeam) > 0;
	}

	/**
	 * Any exception from the delete is printed and reported as false, the same result as deleting
	 * nothing.
	 */
	public boolean delAgentTeam(int team_id) {
		boolean flag = false;
		try {
			flag = promotionAgentListWriteDAO.delAgentTeam(team_id) > 0;
		}catch (Exception e){
			e.printStackTrace();
		}
		return flag;
	}

    /**
     * Add and delete can both run in one call. The add happens only when the user's status is
     * exactly 0, so a user with no status (-2) or another status is not added. The result is true
     * when either step changed rows, for example a refused add plus one deleted row gives 1, which
     * is true.
     */
    public boolean updateAgentTeamUser(AgentTeam agentTeam) {

	    int res = 0;

	    if (agentTeam.getAdd_user_id() != null && getAgentTeamUserStatus(agentTeam.getAdd_user_id()) == 0) {
            res = promotionAgentListWriteDAO.addAgentTeamUser(agentTeam);
        }

        if (agentTeam.getDel_user_id() != null) {
	        res += promotionAgentListWriteDAO.delAgentTeamUser(agentTeam.getDel_user_id());
        }

        return res > 0;
    }

	/**
	 * Runs one report query per team member and keeps only the non-null results, in member order.
	 * The caller's dto is reused and changed, so after return its user_id holds the last member's
	 * id.
	 */
	public List<AgentTeamReport> queryAgentTeamReport(AgentTeamReport dto) {
	    List<AgentTeamReport> res = new ArrayList<>();
	    List<Integer> list = promotionAgentListReadDAO.queryAgentTeamMemberByTeamId(dto.getTeam_id());

	    if (list != null && list.size() > 0) {
	        for (int user_id : list) {
	            dto.setUser_id(user_id);
                AgentTeamReport report = promotionAgentListReadDAO.queryAgentTeamReport(dto);
                if (report != null){
                    res.add(report);
                }
            }
        }

	    return res;
	}


}
