/*
 * Serves the member list screen in two ways: a paged query built from a row count and one page of
 * rows from MemberListReadDao, and an export of a given list of members. The export streams rows
 * through a POI SXSSF workbook, looks up a region for each registration IP and writes straight to
 * the HTTP response.
 */
package com.ellelio.admin.service.customer;

import com.ellelio.admin.dao.sub.read.MemberListReadDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.customer.MemberList;
import com.ellelio.admin.util.IPUtil;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MemberListService {

	@Autowired
	private MemberListReadDao memberListReadDao;

	/**
	 * 会员列表分页
	 */
	public BasePageEntity<MemberList> queryMemberList(int pageNo, int pageSize, MemberList memberList) {
		int allCounts = memberListReadDao.getMemberListCount(memberList);
		// The offset is (pageNo - 1) * pageSize, so page 3 with 20 per page skips 40 rows and
		// returns rows 41 to 60; a pageNo below 1 makes the offset negative.
		List<MemberList> resultList = memberListReadDao.listAllMemberList((pageNo - 1) * pageSize, pageSize, memberList);
		BasePageEntity<MemberList> pageInfo = new BasePageEntity<MemberList>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 导出会员列表为 xlsx（地区按注册 IP 查询）：没有数据返回 0，超过 50 万行返回 2 且不导出，导出后返回 1
	 */
	public int exportExcel(HttpServletResponse response, HttpServletRequest request, List<MemberList> dataLists) throws Exception {
		if (dataLists == null || dataLists.isEmpty()) {
			return 0;
		}
		if (dataLists.size() > 500000) {
			return 2;
		}
		// The SXSSF window keeps only the last 1000 rows in memory and flushes earlier rows to
		// temporary files, so a 500000-row export does not hold every row on the heap.
		SXSSFWorkbook workBook = new SXSSFWorkbook(1000);
		Sheet sheet = workBook.createSheet("Worksheet");
		// There are thirteen header names, and their order must match the values array below, one
		// column each.
		String[] headNameList = "玩家ID\t注册时间\t注册IP\t注册渠道\t渠道标签\t手机号\t游戏币\t保险箱\t充值金额\t提现金额\t总输赢\t当日输赢\t地区".split("\t");
		Row row = sheet.createRow(0);
		for (int i = 0; i < headNameList.length; i++) {
			row.createCell(i).setCellValue(headNameList[i]);
		}
		for (int i = 0; i < dataLists.size(); i++) {
			MemberList m = dataLists.get(i);
			Object[] values = {m.getUser_id(), m.getRegister_time(), m.getRegister_ip(), m.getRegister_channel(),
					m.getChannel_name(), m.getAccount_mobile(), m.getGame_coin(), m.getBank_coin(), m.getPay_amount(),
					m.getExchange_amount(), m.getHostory_netscore(), m.getDay_netscore(), m.getRegister_ip() == null ? null : IPUtil.getCityInfo(m.getRegister_ip())};
			row = sheet.createRow(i + 1);
			for (int j = 0; j < values.length; j++) {
				// Every cell is written as text, and a null value becomes an empty cell.
				row.createCell(j).setCellValue(values[j] == null ? "" : values[j].toString());
			}
		}
		response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
		response.setHeader("Content-Disposition", "attachment;filename="
				+ new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".xlsx");
		OutputStream out = response.getOutputStream();
		workBook.write(out);
		out.flush();
		// dispose removes the temporary files that the streaming workbook wrote.
		workBook.dispose();
		return 1;
	}
}
