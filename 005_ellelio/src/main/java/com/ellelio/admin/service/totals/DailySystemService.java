/*
 * Serves the admin statistics screens as a thin layer over DailySystemReadDao: most methods pass a
 * filter object straight through, and the paged ones first turn a page number and size into a row
 * offset and row count. Two methods regroup per-game rows into per-day summaries with summed play
 * counts and tax, one also splitting by channel. Three export methods turn a prepared list into an
 * .xls workbook with Apache POI HSSF and stream it to the HTTP response as an attachment. The
 * export file name comes from a per-login, per-day sequence kept through JedisUtils, so every
 * export by the same login on the same day shares and advances one counter.
 */
package com.ellelio.admin.service.totals;

import com.ellelio.admin.dao.sub.read.DailySystemReadDao;
import com.ellelio.admin.entity.sys.GameGamblingLog;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.total.CurrencyStatistics;
import com.ellelio.admin.entity.total.GameRecord;
import com.ellelio.admin.entity.total.GameRecordTax;
import com.ellelio.admin.support.util.JedisUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.util.WebUtils;

@Service
public class DailySystemService {
	
	/**
	 * Every read in this service goes through this DAO; the service itself only adds paging
	 * arithmetic, regrouping and spreadsheet output.
	 */
	@Autowired
	private DailySystemReadDao dailySystemReadDao;
	
	/**
	 * Used only by the three export methods, to read and advance the file-name sequence for the
	 * current login and day.
	 */
	@Autowired
	private JedisUtils jedisUtils;

	public List<GameRecord> queryGameRecordTax(GameRecordTax gameRecordTax){
		return dailySystemReadDao.listGameRecordTax(gameRecordTax);
	}
	
	public List<GameRecordTax> querylisttDayTotal(GameRecordTax gameRecordTax){
		return dailySystemReadDao.listtDayTotal(gameRecordTax);
	}
	

	//今日概况

	public List<GameRecordTax> todayBriefing(GameRecordTax gameRecordTax){
		return dailySystemReadDao.todayBriefing(gameRecordTax);
	}
	//历史概况
	public List<GameRecordTax> historyBriefing(int pageNo, int pageSize,GameRecordTax gameRecordTax){
		// Converts a 1-based page number to a row offset, e.g. pageNo 3 with pageSize 20 gives 40;
		// pageNo 1 gives 0.
		int pageBegin = (pageNo - 1) * pageSize;
		// Despite the name this is a row count, not an end index: page 3 of size 20 passes (40,
		// 20), not (40, 60).
		int pageEnd = pageSize;
		return dailySystemReadDao.historyBriefing(pageBegin,pageEnd,gameRecordTax);
	}
	//历史概况
	public int historyBriefingCount(GameRecordTax gameRecordTax){
		return dailySystemReadDao.historyBriefingCount(gameRecordTax);
	}
	/**
	 * Same offset and count conversion as historyBriefing before delegating.
	 */
	public List<GameRecordTax> querylisttDayTotalLy(int pageNo, int pageSize,GameRecordTax gameRecordTax){
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		return dailySystemReadDao.listtDayTotalLy(pageBegin,pageEnd,gameRecordTax);
	}
	
	
	public int getGameSingleChannelCountLy(GameRecordTax gameRecordTax){
		return dailySystemReadDao.getGameSingleChannelCountLy(gameRecordTax);
	}
	public int getGameSingleChannelCountLyToday(GameRecordTax gameRecordTax){
		return dailySystemReadDao.getGameSingleChannelCountLyToday(gameRecordTax);
	}
	/**
	 * Same offset and count conversion; the matching total for paging comes from
	 * getGameRecordTaxAllCountLyMonth.
	 */
	public List<GameRecordTax> querylistTotalLyMonth(int pageNo, int pageSize,GameRecordTax gameRecordTax){
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		return dailySystemReadDao.listTotalLyMonth(pageBegin,pageEnd,gameRecordTax);
	}
	
	public List<GameRecordTax> querylistSingleChannelLy(int pageNo, int pageSize,GameRecordTax gameRecordTax){
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		return dailySystemReadDao.listSingleChannelLy(pageBegin,pageEnd,gameRecordTax);
	}
	public List<GameRecord> querylistGameSingleChannelLy(GameRecordTax gameRecordTax,String channelList){
		return dailySystemReadDao.listGameSingleChannelLy(gameRecordTax,channelList);
	}
	public List<GameRecordTax> querylistOneSingleChannelLy(int pageNo, int pageSize,GameRecordTax gameRecordTax){
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		return dailySystemReadDao.listOneSingleChannelLy(pageBegin,pageEnd,gameRecordTax);
	}
	public List<GameRecord> querylistOneGameSingleChannelLy(GameRecordTax gameRecordTax,String channelListHis){
		return dailySystemReadDao.listOneGameSingleChannelLy(gameRecordTax,channelListHis);
	}
	public int getGameRecordTaxAllCount(GameRecordTax gameRecordTax){
		return dailySystemReadDao.getGameRecordTaxAllCount(gameRecordTax);
	}
	public int getGameRecordTaxAllTotalCount(GameRecordTax gameRecordTax){
		return dailySystemReadDao.getGameRecordTaxAllTotalCount(gameRecordTax);
	}
	public int getGameRecordTaxAllCountLy(GameRecordTax gameRecordTax){
		return dailySystemReadDao.getGameRecordTaxAllCountLy(gameRecordTax);
	}
	/**
	 * Same offset and count conversion; pair with getGameRecordTaxAllCount for the page total.
	 */
	public List<GameRecordTax> queryGameRecordTaxAll(int pageNo, int pageSize,GameRecordTax gameRecordTax){
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		return dailySystemReadDao.listGameRecordTaxAll(pageBegin,pageEnd,gameRecordTax);
	}
	public List<GameRecordTax> queryGameRecordTaxAllTotal(int pageNo, int pageSize,GameRecordTax gameRecordTax){
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		return dailySystemReadDao.queryGameRecordTaxAllTotal(pageBegin,pageEnd,gameRecordTax);
	}
	public List<GameRecordTax> queryGameRecordTaxAllLy(int pageNo, int pageSize,GameRecordTax gameRecordTax){
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		return dailySystemReadDao.listGameRecordTaxAllLy(pageBegin,pageEnd,gameRecordTax);
	}
	/**
	 * Folds the flat per-game rows from listGameRecordTax2 into one GameRecordTax per run of
	 * consecutive rows that share a calendar day and channel_id, each carrying its game rows,
	 * summed play count and summed tax. Only adjacent rows merge, so the DAO must return rows
	 * ordered by day and channel, or one day and channel pair is split across several entries.
	 */
	public List<GameRecordTax> queryGameRecordTax2(GameRecordTax gameRecordTax){
		List<GameRecordTax> resultList = new ArrayList<>();
		GameRecordTax gameRecordTax2 = new GameRecordTax();
		List<GameRecord> resultList2 = dailySystemReadDao.listGameRecordTax2(gameRecordTax);
		String game_gather_time_default = "";
		String channel_default = "";
		int totalGameTimes = 0;
		Long   totalTaxNum = new Long(0);
		List<GameRecord> everyday_gameList= new ArrayList<>();
		if(resultList2 != null && resultList2.size() > 0){
			for(int i = 0; i< resultList2.size(); i++){
				// Formatting to yyyy-MM-dd drops the time of day, so rows gathered at 09:00 and at
				// 23:00 on the same date get the same key.
				SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
				String game_gather_time = dfs.format(resultList2.get(i).getGather_time());
				String channel_id = resultList2.get(i).getChannel_id();
				// A fresh GameRecord copy of the row's game fields goes into the group list,
				// rather than the DAO row itself.
				GameRecord gamedetail = new GameRecord();
				gamedetail.setGame_id(resultList2.get(i).getGame_id());
				gamedetail.setGame_name(resultList2.get(i).getGame_name());
				gamedetail.setGather_time(resultList2.get(i).getGather_time());
				gamedetail.setAvg_play_duration(resultList2.get(i).getAvg_play_duration());
				gamedetail.setTotal_game_times(resultList2.get(i).getTotal_game_times());
				gamedetail.setTotal_tax_count(resultList2.get(i).getTotal_tax_count());
				gamedetail.setTotal_tax_num(resultList2.get(i).getTotal_tax_num());
				gamedetail.setTotal_tax_people_count(resultList2.get(i).getTotal_tax_people_count());
				// The first row seeds the current day and channel, so it always lands in the first
				// group.
				if("".equals(game_gather_time_default)){
					 game_gather_time_default = game_gather_time;
					 channel_default = channel_id;
				}
				// While day and channel match, the row joins the open group; a null play count
				// adds nothing, so it counts as 0.
				if(game_gather_time_default.equals(game_gather_time)  && channel_default.equals(channel_id)){
					everyday_gameList.add(gamedetail);
					totalTaxNum =totalTaxNum +resultList2.get(i).getTotal_tax_num();
					if(resultList2.get(i).getTotal_game_times() != null){
						totalGameTimes +=resultList2.get(i).getTotal_game_times();
					}
				}else{
					// A key change closes the open group. Its time and channel are taken from row
					// i-1, the last row that belonged to it, before the sums restart from row i
					// alone.
					gameRecordTax2.setGameList(everyday_gameList);
					gameRecordTax2.setTotalRecord(totalGameTimes);
					gameRecordTax2.setTotalTax(totalTaxNum);
					gameRecordTax2.setGather_time(resultList2.get(i-1).getGather_time());
					gameRecordTax2.setChannel_id(resultList2.get(i-1).getChannel_id());
					resultList.add(gameRecordTax2);
					gameRecordTax2 = new GameRecordTax();
					game_gather_time_default = game_gather_time; channel_default = channel_id;
					totalTaxNum = new Long(0);
					totalTaxNum +=resultList2.get(i).getTotal_tax_num();
					totalGameTimes = resultList2.get(i).getTotal_game_times() == null ? 0 : resultList2.get(i).getTotal_game_times();
					everyday_gameList= new ArrayList<>();
					everyday_gameList.add(gamedetail);
				}
				// The last row always flushes the open group, whether it joined that group or just
				// started it. Example: rows (d1,c1), (d1,c1), (d1,c2) give one group of two rows
				// at i=2 in the else branch, then a group of one at this step, so two entries in
				// all.
				if(i == resultList2.size()-1){
					gameRecordTax2.setGameList(everyday_gameList);
					gameRecordTax2.setTotalRecord(totalGameTimes);
					gameRecordTax2.setTotalTax(totalTaxNum);
					// With a single row, i is 0, so both branches read the same row.
					if(resultList2.size() == 1){
						gameRecordTax2.setGather_time(resultList2.get(0).getGather_time());
						gameRecordTax2.setChannel_id(resultList2.get(0).getChannel_id());
					}else{
						gameRecordTax2.setGather_time(resultList2.get(i).getGather_time());
						gameRecordTax2.setChannel_id(resultList2.get(i).getChannel_id());
					}
					resultList.add(gameRecordTax2);
				}
			}

		}
		return resultList;
	}
	public GameRecordTax getChannelinfo(){
		return dailySystemReadDao.getChannelinfo();
	}
	/**
	 * Unlike the other paged methods, pageNo and pageSize reach the DAO unconverted, so any offset
	 * arithmetic happens there.
	 */
	public List<CurrencyStatistics> queryCurrencyStatisticsList(int pageNo, int pageSize,CurrencyStatistics currencyStatistics){
		return  dailySystemReadDao.getCurrencyStatisticsList(pageNo,pageSize,currencyStatistics);
	}
	public int queryCurrencyStatisticsCounts(CurrencyStatistics currencyStatistics) {
		return dailySystemReadDao.getCurrencyStatisticsCounts(currencyStatistics);
	}
	
	
	public int getGameRecordTaxAllCountLyMonth(GameRecordTax gameRecordTax){
		return dailySystemReadDao.getGameRecordTaxAllCountLyMonth(gameRecordTax);
	}
	
	public List<GameRecord> queryGameRecordTaxTeam(GameRecordTax gameRecordTax){
		return dailySystemReadDao.listGameRecordTaxTeam(gameRecordTax);
	}
	
	public List<GameRecordTax> querylisttDayTotalTeam(GameRecordTax gameRecordTax){
		return dailySystemReadDao.listtDayTotalTeam(gameRecordTax);
	}
	
public int getGameRecordTaxAllCountTeam(GameRecordTax gameRecordTax){
	return dailySystemReadDao.getGameRecordTaxAllCountTeam(gameRecordTax);
}
/**
 * Same offset and count conversion as the other paged queries.
 */
public List<GameRecordTax> queryGameRecordTaxAllTeam(int pageNo, int pageSize,GameRecordTax gameRecordTax){
	int pageBegin = (pageNo - 1) * pageSize;
	int pageEnd = pageSize;
	return dailySystemReadDao.listGameRecordTaxAllTeam(pageBegin,pageEnd,gameRecordTax);
}
/**
 * Same run-based folding as queryGameRecordTax2, but keyed on the calendar day alone. Rows from
 * different channels on one day merge, and the entries get no channel_id.
 */
public List<GameRecordTax> queryGameRecordTax2Team(GameRecordTax gameRecordTax){
	List<GameRecordTax> resultList = new ArrayList<>();
	GameRecordTax gameRecordTax2 = new GameRecordTax();
	List<GameRecord> resultList2 = dailySystemReadDao.listGameRecordTax2Team(gameRecordTax);
	String game_gather_time_default = "";
	int totalGameTimes = 0;
	Long   totalTaxNum = new Long(0);
	List<GameRecord> everyday_gameList= new ArrayList<>();
	if(resultList2 != null && resultList2.size() > 0){
		for(int i = 0; i< resultList2.size(); i++){
			SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
			String game_gather_time = dfs.format(resultList2.get(i).getGather_time());
			GameRecord gamedetail = new GameRecord();
			gamedetail.setGame_id(resultList2.get(i).getGame_id());
			gamedetail.setGame_name(resultList2.get(i).getGame_name());
			gamedetail.setGather_time(resultList2.get(i).getGather_time());
			gamedetail.setAvg_play_duration(resultList2.get(i).getAvg_play_duration());
			gamedetail.setTotal_game_times(resultList2.get(i).getTotal_game_times());
			gamedetail.setTotal_tax_count(resultList2.get(i).getTotal_tax_count());
			gamedetail.setTotal_tax_num(resultList2.get(i).getTotal_tax_num());
			gamedetail.setTotal_tax_people_count(resultList2.get(i).getTotal_tax_people_count());
			if("".equals(game_gather_time_default)){
				 game_gather_time_default = game_gather_time;
			}
			if(game_gather_time_default.equals(game_gather_time)){
				everyday_gameList.add(gamedetail);
				totalTaxNum =totalTaxNum +resultList2.get(i).getTotal_tax_num();
				if(resultList2.get(i).getTotal_game_times() != null){
					totalGameTimes +=resultList2.get(i).getTotal_game_times();
				}
			}else{
				gameRecordTax2.setGameList(everyday_gameList);
				gameRecordTax2.setTotalRecord(totalGameTimes);
				gameRecordTax2.setTotalTax(totalTaxNum);
				// The closed group is stamped with the time of row i-1, its last member.
				gameRecordTax2.setGather_time(resultList2.get(i-1).getGather_time());
				resultList.add(gameRecordTax2);
				gameRecordTax2 = new GameRecordTax();
				game_gather_time_default = game_gather_time;
				totalTaxNum = new Long(0);
				totalTaxNum +=resultList2.get(i).getTotal_tax_num();
				totalGameTimes = resultList2.get(i).getTotal_game_times() == null ? 0 : resultList2.get(i).getTotal_game_times();
				everyday_gameList= new ArrayList<>();
				everyday_gameList.add(gamedetail);
			}
			// As in queryGameRecordTax2, the final row always flushes the open group.
			if(i == resultList2.size()-1){
				gameRecordTax2.setGameList(everyday_gameList);
				gameRecordTax2.setTotalRecord(totalGameTimes);
				gameRecordTax2.setTotalTax(totalTaxNum);
				if(resultList2.size() == 1){
					gameRecordTax2.setGather_time(resultList2.get(0).getGather_time());
				}else{
					gameRecordTax2.setGather_time(resultList2.get(i).getGather_time());
				}
				resultList.add(gameRecordTax2);
			}
		}

	}
	return resultList;
}

public int getRetentionRateCount(GameRecordTax gameRecordTax){
	return dailySystemReadDao.getRetentionRateCount(gameRecordTax);
}
/**
 * Same offset and count conversion before delegating; getRetentionRateCount gives the matching
 * total.
 */
public List<GameRecordTax> querylistRetentionRate(int pageNo, int pageSize,GameRecordTax gameRecordTax){
	int pageBegin = (pageNo - 1) * pageSize;
	int pageEnd = pageSize;
	return dailySystemReadDao.querylistRetentionRate(pageBegin,pageEnd,gameRecordTax);
}

	//导出每日营收总dataLists
		public int exportExcel(HttpServletResponse response,HttpServletRequest request,List<GameRecordTax> dataLists){
			// Returns 2 when the list exceeds 30000 rows, 0 when it is empty or nothing was
			// prepared, and 1 once at least one data row has been written into the workbook.
			int rtcode = 0;
			User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
			// The size check runs before any workbook is built, so a list that is too large costs
			// no spreadsheet work and sends no response body.
			if(dataLists.size()>30000){
				rtcode = 2;
				return rtcode;
			}
			try {
				HSSFWorkbook workBook = new HSSFWorkbook();
				HSSFSheet sheet = workBook.createSheet("Worksheet");
				// The header is split on tabs into 16 titles whose order matches the cell indexes
				// 0 to 15 written for each data row.
				String headName = "统计时间\t渠道\t真实营收\t真实充值\t兑换\t总金币\t包网活动\t注册用户数\t登录用户数\t总税收\t游戏记录\t总下注次数\t"
						+ "总下注金额\t有效下注额\t总输赢\t最后更新时间";
				String[] headNameList = headName.split("\t");
				HSSFRow headRow = sheet.createRow(0);
				for (int i = 0; i < headNameList.length; i++) {
					headRow.createCell(i).setCellValue(headNameList[i]);
				}
				HSSFRow dataRow = sheet.createRow(sheet.getLastRowNum() + 1);
				// An empty list returns 0 here, before any header or body is written to the
				// response, so the caller gets no file.
				if (dataLists.size() <= 0) {
					return rtcode;
				}

				rtcode = 1;
				// One style and one data format are created before the loop and reused for every
				// row.
				HSSFCellStyle cellStyle = workBook.createCellStyle();
				HSSFDataFormat format= workBook.createDataFormat();
				for (int i = 0; i < dataLists.size(); i++) {
					dataRow = sheet.createRow(i + 1);
					GameRecordTax item = dataLists.get(i);
					HSSFCell cell =dataRow.createCell(0);
					// The "@" format is Excel's text format, so the gather time is kept as a
					// string instead of being parsed as a date or number.
					cellStyle.setDataFormat(format.getFormat("@"));
					cell.setCellStyle(cellStyle);
					cell.setCellValue(item.getGather_time().toString());
					cell =dataRow.createCell(1);
					cell.setCellValue(item.getChannel_name());
					cell =dataRow.createCell(2);
					// Amounts are stored in hundredths and scaled by 0.01, with nulls as 0.
					// Example: pay_daili 10000, coin_total 2000, operator 500, admin_operator 500
					// gives (10000-2000-500-500)*0.01 = 70.0.
					cell.setCellValue( ( (item.getPay_daili_amount() == null ? 0 : item.getPay_daili_amount())
							- (item.getCoin_total() == null ? 0 : item.getCoin_total())
							- (item.getOperator_amount() == null ? 0 : item.getOperator_amount())-(item.getAdmin_operator_amount() == null ? 0 : item.getAdmin_operator_amount()))*0.01);
					cell =dataRow.createCell(3);
					// Column 3 is the full payment amount less both operator amounts, e.g.
					// (8000-300-200)*0.01 = 75.0.
					cell.setCellValue( ((item.getPay_all_amount() == null ? 0 : item.getPay_all_amount()) -
							(item.getOperator_amount() == null ? 0 : item.getOperator_amount())-(item.getAdmin_operator_amount() == null ? 0: item.getAdmin_operator_amount() ))*0.01);
					cell =dataRow.createCell(4);
					cell.setCellValue((item.getCoin_total() == null ? 0 : item.getCoin_total())*0.01);
					cell =dataRow.createCell(5);
					cell.setCellValue( ( item.getUser_bank_coin() == null ? 0 : item.getUser_bank_coin())*0.01);
					cell =dataRow.createCell(6);
					// Column 6 is the sum of the two operator amounts, the same figures subtracted
					// in columns 2 and 3.
					cell.setCellValue(( (item.getOperator_amount() == null ? 0 : item.getOperator_amount()) + (item.getAdmin_operator_amount() == null ? 0 : item.getAdmin_operator_amount() ))*0.01);
					cell =dataRow.createCell(7);
					// Counts such as registrations and logins are written unscaled.
					cell.setCellValue(item.getRegister_num() == null ? 0 : item.getRegister_num());
					cell =dataRow.createCell(8);
					cell.setCellValue(item.getLogin_num() == null ? 0 : item.getLogin_num());
					cell =dataRow.createCell(9);
					// A null tax writes 0; otherwise the tax is scaled like the other amounts.
					cell.setCellValue(item.getTotalTax() == null ? 0 : item.getTotalTax()*0.01);
					cell =dataRow.createCell(10);
					cell.setCellValue(item.getTotalRecord() == null ? 0 : item.getTotalRecord());
					cell =dataRow.createCell(11);
					cell.setCellValue((item.getGame_times() == null ? 0 : item.getGame_times()));
					cell =dataRow.createCell(12);
					cell.setCellValue( ( item.getGame_bet() == null ?0 : item.getGame_bet() )*0.01);
					cell =dataRow.createCell(13);
					cell.setCellValue(( item.getGame_bet_real() == null ? 0 :item.getGame_bet_real() )*0.01);
					cell =dataRow.createCell(14);
					cell.setCellValue(( item.getGame_winlose() == null ? 0 : item.getGame_winlose() ) *0.01 );
					cell =dataRow.createCell(15);
					cellStyle.setDataFormat(format.getFormat("@"));
					// Column 15 receives the same gather time string as column 0.
					cell.setCellValue(item.getGather_time().toString());

				}
				Date date = new Date();
				SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd");
				// per-user daily counter that numbers the exported file names
				String key = user.getLogin_name() + sd.format(date);
				String redis = jedisUtils.get(key);
				// On the first export of the day for this login, 001 is stored and the previous
				// value is taken as 000, so the increment below also yields 001 and the stored
				// value stays consistent.
				if (null == redis) {
					jedisUtils.set(key, sd.format(date) + "001", 90000);
					redis = sd.format(date) + "000";
				}
				// The sequence is the last three characters of the stored value, the day prefix
				// taking the rest.
				int start = redis.length() - 3;
				int end = redis.length();
				String str = redis.substring(start, end);
				int value = Integer.parseInt(str);
				value++;
				// The sequence is padded to three digits after the day: 7 becomes 007, 42 becomes
				// 042, 123 stays 123.
				if (value < 10) {
					str = sd.format(date) + "00" + value;
				} else if (value < 100) {
					str = sd.format(date) + "0" + value;
				} else {
					str = sd.format(date) + value;
				}
				// The new value is stored so the next export by this login today gets the
				// following number.
				jedisUtils.set(key, str, 90000);
				StringBuffer fileName = new StringBuffer();
				fileName.append(str);

				 ServletOutputStream out = null;
				out = response.getOutputStream();
	            // Content type and Content-Disposition are set before the workbook bytes are
	            // written, because headers cannot change once the response body has been
	            // committed.
	            response.setContentType("application/vnd.ms-excel");   
	            // The browser is offered the day-plus-sequence string with an .xls extension as
	            // the download name.
	            response.setHeader("Content-Disposition", "attachment; filename=" + fileName + ".xls");
		        workBook.write(response.getOutputStream());   
	            out.flush();      
	            out.close();  
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return rtcode;
		}
		//导出历史汇总dataLists
				public int exportExcelAll(HttpServletResponse response,HttpServletRequest request,List<GameRecordTax> dataLists){
					// Same flow and return codes as exportExcel, but for historical totals: 12
					// columns with no gather time, tax or game-record count.
					int rtcode = 0;
					User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
					if(dataLists.size()>30000){
						rtcode = 2;
						return rtcode;
					}
					try {
						HSSFWorkbook workBook = new HSSFWorkbook();
						HSSFSheet sheet = workBook.createSheet("Worksheet");
						// Twelve titles matching cell indexes 0 to 11 below; the channel comes
						// first because there is no time column.
						String headName = "渠道\t真实营收\t真实充值\t兑换\t总金币\t包网活动\t注册用户数\t登录用户数\t总下注次数\t"
								+ "总下注金额\t有效下注额\t总输赢";
						String[] headNameList = headName.split("\t");
						HSSFRow headRow = sheet.createRow(0);
						for (int i = 0; i < headNameList.length; i++) {
							headRow.createCell(i).setCellValue(headNameList[i]);
						}
						HSSFRow dataRow = sheet.createRow(sheet.getLastRowNum() + 1);
						if (dataLists.size() <= 0) {
							return rtcode;
						}

						rtcode = 1;
						HSSFCellStyle cellStyle = workBook.createCellStyle();
						HSSFDataFormat format= workBook.createDataFormat();
						for (int i = 0; i < dataLists.size(); i++) {
							dataRow = sheet.createRow(i + 1);
							GameRecordTax item = dataLists.get(i);
							HSSFCell cell =dataRow.createCell(0);
							cellStyle.setDataFormat(format.getFormat("@"));
							cell.setCellStyle(cellStyle);
							cell =dataRow.createCell(0);
							cell.setCellValue(item.getChannel_name());
							cell =dataRow.createCell(1);
							// Same real-revenue formula as column 2 of exportExcel, shifted one
							// column left.
							cell.setCellValue( ( (item.getPay_daili_amount() == null ? 0 : item.getPay_daili_amount())
									- (item.getCoin_total() == null ? 0 : item.getCoin_total())
									- (item.getOperator_amount() == null ? 0 : item.getOperator_amount())-(item.getAdmin_operator_amount() == null ? 0 : item.getAdmin_operator_amount()))*0.01);
							cell =dataRow.createCell(2);
							cell.setCellValue( ((item.getPay_all_amount() == null ? 0 : item.getPay_all_amount()) -
									(item.getOperator_amount() == null ? 0 : item.getOperator_amount())-(item.getAdmin_operator_amount() == null ? 0: item.getAdmin_operator_amount() ))*0.01);
							cell =dataRow.createCell(3);
							cell.setCellValue((item.getCoin_total() == null ? 0 : item.getCoin_total())*0.01);
							cell =dataRow.createCell(4);
							cell.setCellValue( ( item.getUser_bank_coin() == null ? 0 : item.getUser_bank_coin())*0.01);
							cell =dataRow.createCell(5);
							cell.setCellValue(( (item.getOperator_amount() == null ? 0 : item.getOperator_amount()) + (item.getAdmin_operator_amount() == null ? 0 : item.getAdmin_operator_amount() ))*0.01);
							cell =dataRow.createCell(6);
							cell.setCellValue(item.getRegister_num() == null ? 0 : item.getRegister_num());
							cell =dataRow.createCell(7);
							cell.setCellValue(item.getLogin_num() == null ? 0 : item.getLogin_num());
							cell =dataRow.createCell(8);
							// Bet count is written unscaled; the three amounts that follow are
							// scaled by 0.01.
							cell.setCellValue(item.getGame_times() == null ? 0 : item.getGame_times());
							cell =dataRow.createCell(9);
							cell.setCellValue( ( item.getGame_bet() == null ?0 : item.getGame_bet() )*0.01);
							cell =dataRow.createCell(10);
							cell.setCellValue(( item.getGame_bet_real() == null ? 0 :item.getGame_bet_real() )*0.01);
							cell =dataRow.createCell(11);
							cell.setCellValue(( item.getGame_winlose() == null ? 0 : item.getGame_winlose() ) *0.01 );
							cell =dataRow.createCell(12);

						}
						Date date = new Date();
						SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd");
						// Shares the same key and sequence as the other exports, so daily and
						// historical exports by one login are numbered together.
						String key = user.getLogin_name() + sd.format(date);
						String redis = jedisUtils.get(key);
						if (null == redis) {
							jedisUtils.set(key, sd.format(date) + "001", 90000);
							redis = sd.format(date) + "000";
						}
						int start = redis.length() - 3;
						int end = redis.length();
						String str = redis.substring(start, end);
						int value = Integer.parseInt(str);
						value++;
						if (value < 10) {
							str = sd.format(date) + "00" + value;
						} else if (value < 100) {
							str = sd.format(date) + "0" + value;
						} else {
							str = sd.format(date) + value;
						}
						jedisUtils.set(key, str, 90000);
						StringBuffer fileName = new StringBuffer();
						fileName.append(str);
						ServletOutputStream out = null;
						out = response.getOutputStream();
			            response.setContentType("application/vnd.ms-excel");   
			            response.setHeader("Content-Disposition", "attachment; filename=" + fileName + ".xls");
				        workBook.write(response.getOutputStream());   
			            out.flush();      
			            out.close();  
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					return rtcode;
				}
				//导出玩家游戏记录详情 
				public int exportUserBetExcel(HttpServletResponse response,HttpServletRequest request,List<GameGamblingLog> userBetList,GameGamblingLog gameGamblingLog){
					// Exports one row per bet log: ten columns from player ID to game end time,
					// with the same 30000-row limit, return codes and file naming as the other
					// exports.
					int rtcode = 0;
					User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
					if(userBetList.size()>30000){
						rtcode = 2;
						return rtcode;
					}
					try {
						HSSFWorkbook workBook = new HSSFWorkbook();
						HSSFSheet sheet = workBook.createSheet("Worksheet");
						String headName = "玩家ID\t会员ID\t游戏编号\t游戏名称\t总下注金额\t有效下注金额\t税收\t输赢\t余额\t游戏时间";
						String[] headNameList = headName.split("\t");
						HSSFRow headRow = sheet.createRow(0);
						for (int i = 0; i < headNameList.length; i++) {
							headRow.createCell(i).setCellValue(headNameList[i]);
						}
						HSSFRow dataRow = sheet.createRow(sheet.getLastRowNum() + 1);
						HSSFCell cell =dataRow.createCell(0);
						HSSFCellStyle cellStyle = workBook.createCellStyle();
						HSSFDataFormat format= workBook.createDataFormat();
						cellStyle.setDataFormat(format.getFormat("@"));
						cell.setCellStyle(cellStyle);

						// The header and a first styled cell are built before this check, but an
						// empty list still returns 0 without writing to the response.
						if (userBetList.size() <= 0) {
							return rtcode;
						}

						rtcode = 1;
						for (int i = 0; i < userBetList.size(); i++) {
							dataRow = sheet.createRow(i + 1);
							GameGamblingLog item = userBetList.get(i);
							cell =dataRow.createCell(0);
							// Identifiers and names are written as-is; the amount columns after
							// them are scaled from hundredths.
							cell.setCellValue(item.getUser_id());
							cell =dataRow.createCell(1);
							cell.setCellValue( item.getOut_account());
							cell =dataRow.createCell(2);
							cell.setCellValue( item.getGame_num());
							cell =dataRow.createCell(3);
							cell.setCellValue( item.getGame_name());
							cell =dataRow.createCell(4);
							cell.setCellValue( item.getGame_bet()*0.01);
							cell =dataRow.createCell(5);
							cell.setCellValue((item.getGame_bet_real() ) *0.01);
							cell =dataRow.createCell(6);
							cell.setCellValue( item.getTax_num()*0.01);
							cell =dataRow.createCell(7);
							cell.setCellValue(item.getGame_winlose() *0.01);
							cell =dataRow.createCell(8);
							// Balance is the coin before the game plus its win or loss, e.g. 5000
							// + (-1200) = 3800, written as 38.0.
							cell.setCellValue( ( item.getGame_coin()+item.getGame_winlose() )*0.01);
							cell =dataRow.createCell(9);
							// The game end time is written as its toString() text, not as a date
							// cell.
							cell.setCellValue(item.getGame_end().toString());
						}
						Date date = new Date();
						SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd");
						// Same per-login daily sequence as the two revenue exports.
						String key = user.getLogin_name() + sd.format(date);
						String redis = jedisUtils.get(key);
						if (null == redis) {
							jedisUtils.set(key, sd.format(date) + "001", 90000);
							redis = sd.format(date) + "000";
						}
						int start = redis.length() - 3;
						int end = redis.length();
						String str = redis.substring(start, end);
						int value = Integer.parseInt(str);
						value++;
						if (value < 10) {
							str = sd.format(date) + "00" + value;
						} else if (value < 100) {
							str = sd.format(date) + "0" + value;
						} else {
							str = sd.format(date) + value;
						}
						jedisUtils.set(key, str, 90000);
						StringBuffer fileName = new StringBuffer();
						fileName.append(str);
						ServletOutputStream out = null;
						out = response.getOutputStream();
			            response.setContentType("application/vnd.ms-excel");   
			            response.setHeader("Content-Disposition", "attachment; filename=" + fileName + ".xls");
				        workBook.write(response.getOutputStream());   
			            out.flush();      
			            out.close();  
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					return rtcode;
				}

}
