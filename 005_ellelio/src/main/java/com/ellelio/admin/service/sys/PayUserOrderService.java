/*
 * Reads recharge orders for the admin pages: a paged order list, a paged list of today's paying
 * users, and an Excel export of that same today list. The two paged queries follow the
 * count-then-page pattern against PayUserOrderReadDAO. The export reuses the count query to size a
 * single fetch of every matching row. It then builds an XLS workbook in memory with Apache POI and
 * streams it to the HTTP response as a download.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.PayUserOrderReadDAO;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.CurrentDayPayUserOrder;
import com.ellelio.admin.entity.sys.PayUserOrder;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayUserOrderService {

	@Autowired
	private PayUserOrderReadDAO payUserOrderReadDAO;

	/**
	 * 充值订单分页查询
	 */
	public BasePageEntity<PayUserOrder> queryPayUserOrder(int pageNo, int pageSize, PayUserOrder payUserOrder) {
		int pageBegin = (pageNo - 1) * pageSize;
		int allCounts = payUserOrderReadDAO.getPayUserOrderListCount(payUserOrder);
		List<PayUserOrder> resultList = payUserOrderReadDAO.ListAllPayUserOrder(pageBegin, pageSize, payUserOrder);
		BasePageEntity<PayUserOrder> pageInfo = new BasePageEntity<PayUserOrder>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 当日充值用户分页查询
	 */
	public BasePageEntity<CurrentDayPayUserOrder> queryCurrentDayPayUserOrder(int pageNo, int pageSize, CurrentDayPayUserOrder currentDayPayUserOrder) {
		int pageBegin = (pageNo - 1) * pageSize;
		int allCounts = payUserOrderReadDAO.getCurrentDayPayUserOrderListCount(currentDayPayUserOrder);
		List<CurrentDayPayUserOrder> resultList = payUserOrderReadDAO.ListAllCurrentDayPayUserOrder(pageBegin, pageSize, currentDayPayUserOrder);
		BasePageEntity<CurrentDayPayUserOrder> pageInfo = new BasePageEntity<CurrentDayPayUserOrder>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 导出当日充值用户为 excel。没有数据时返回 0 且不写响应，写出文件后返回 1。
	 */
	public int CurrentDayRechargeExportExcel(HttpServletResponse response, HttpServletRequest request,
			CurrentDayPayUserOrder currentDayPayUserOrder) throws Exception {
		// The count decides whether anything is exported and how many rows the single list call
		// fetches. With zero rows nothing is written to the response and 0 is returned.
		int allCounts = payUserOrderReadDAO.getCurrentDayPayUserOrderListCount(currentDayPayUserOrder);
		if (allCounts <= 0) {
			return 0;
		}
		// Offset 0 with limit allCounts fetches every matching row in one call, so 250 matching
		// users produce a single query for up to 250 rows.
		List<CurrentDayPayUserOrder> dataLists = payUserOrderReadDAO.ListAllCurrentDayPayUserOrder(0, allCounts, currentDayPayUserOrder);
		HSSFWorkbook workBook = new HSSFWorkbook();
		HSSFSheet sheet = workBook.createSheet("Worksheet");
		// There are eleven tab-separated column titles, and their order must match the values
		// array built for each row below.
		String[] headNameList = "用户ID\t玩家昵称\t渠道\t渠道名称\t充值金额\t充值次数\t输赢\t今日输赢\t兑换金额\t今日兑换\t注册时间".split("\t");
		HSSFRow row = sheet.createRow(0);
		for (int i = 0; i < headNameList.length; i++) {
			row.createCell(i).setCellValue(headNameList[i]);
		}
		for (int i = 0; i < dataLists.size(); i++) {
			CurrentDayPayUserOrder d = dataLists.get(i);
			Object[] values = {d.getOrder_user_id(), d.getAccount_nickname(), d.getOrder_channel(), d.getChannel_name(),
					d.getOrder_actual_amount_sum(), d.getOrder_actual_amount_count(), d.getWin_lose_money(),
					d.getToday_win_lose_money(), d.getExchange_coin_sum(), d.getToday_exchange_money(), d.getRegister_date()};
			// Row 0 holds the header, so list index i is written to sheet row i + 1.
			row = sheet.createRow(i + 1);
			for (int j = 0; j < values.length; j++) {
				// Every cell is written as text, and null fields become empty strings so toString
				// is never called on null.
				row.createCell(j).setCellValue(values[j] == null ? "" : values[j].toString());
			}
		}
		response.setContentType("application/vnd.ms-excel");
		// The download name is the server's current time as yyyyMMddHHmmss plus .xls, so two
		// exports in the same second get the same name.
		response.setHeader("Content-Disposition", "attachment;filename="
				+ new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".xls");
		OutputStream out = response.getOutputStream();
		workBook.write(out);
		out.flush();
		return 1;
	}
}
