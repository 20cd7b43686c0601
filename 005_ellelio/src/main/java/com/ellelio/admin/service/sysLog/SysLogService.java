/*
 * Serves paged reads of game, club, fortune-change and currency-circulation logs, plus an Excel
 * export of game records. Game-record queries first read the move config for game_gambling_log to
 * get the base table name. Each paged read then fetches a total count and one page of rows from
 * the read DAO and wraps both in a BasePageEntity. The export counts matching rows, builds an HSSF
 * workbook in memory, numbers the file from a per-user daily counter kept in Redis, and writes the
 * workbook to the HTTP response.
 */
package com.ellelio.admin.service.sysLog;

import com.ellelio.admin.dao.log.readwrite.NewGameGamblingLogReadDAO;
import com.ellelio.admin.dao.log.readwrite.SysLogReadDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.FortuneChangeLog;
import com.ellelio.admin.entity.sys.GameCommonLog;
import com.ellelio.admin.entity.sys.GameCommonLogExcelModel;
import com.ellelio.admin.entity.sys.GameCommonLogMoveConfig;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.support.util.JedisUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.util.WebUtils;

@Service
public class SysLogService {
	final Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	private SysLogReadDao sysLogReadDao;
	@Autowired
	private JedisUtils jedisUtils;
	@Autowired
	private NewGameGamblingLogReadDAO gameGamblingLogReadDAO;

	public BasePageEntity<GameCommonLog> queryGameRecord(int pageNo, int pageSize, GameCommonLog gameCommonLog) {

		// The move config is read on each call, so the queried table follows whatever base table
		// the config names at that moment.
		GameCommonLogMoveConfig gameCommonLogMoveConfig = gameGamblingLogReadDAO
				.getGameCommonLogMoveConfigList("game_gambling_log");
		String targettable = gameCommonLogMoveConfig.getBasetable();
		// The second bound is an end offset, not a size: page 3 with size 20 passes 40 and 60.
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize * pageNo;
		int allCounts = sysLogReadDao.getNewGameCommonLogListCount(gameCommonLog, targettable);
		List<GameCommonLog> resultList = sysLogReadDao.ListAllNewGameCommonLog(pageBegin, pageEnd, gameCommonLog,
				targettable);
		BasePageEntity<GameCommonLog> pageInfo = new BasePageEntity<GameCommonLog>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 查询公会游戏记录
	 */
	public BasePageEntity<GameCommonLog> queryGameRecordClub(int pageNo, int pageSize, GameCommonLog gameCommonLog) {

		// Same bounds as queryGameRecord: page 1 with size 10 passes 0 and 10.
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize * pageNo;
		int allCounts = sysLogReadDao.getClubUserGameLogListCount(gameCommonLog);
		List<GameCommonLog> resultList = sysLogReadDao.getClubUserGameLogList(pageBegin, pageEnd, gameCommonLog);
		BasePageEntity<GameCommonLog> pageInfo = new BasePageEntity<GameCommonLog>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);

		return pageInfo;
	}

    public BasePageEntity<GameCommonLog> queryGameRecordAll(int pageNo, int pageSize, GameCommonLog gameCommonLog) {

        GameCommonLogMoveConfig gameCommonLogMoveConfig = gameGamblingLogReadDAO
                .getGameCommonLogMoveConfigList("game_gambling_log");
        String targettable = gameCommonLogMoveConfig.getBasetable();
        int pageBegin = (pageNo - 1) * pageSize;
        // Unlike queryGameRecord, the second value is the page size itself: page 3 with size 20
        // passes 40 and 20.
        int pageEnd = pageSize;
        int allCounts = sysLogReadDao.getNewGameCommonLogListCountAll(gameCommonLog, targettable);
        List<GameCommonLog> resultList = sysLogReadDao.ListAllNewGameCommonLogAll(pageBegin, pageEnd, gameCommonLog,
                targettable);
        BasePageEntity<GameCommonLog> pageInfo = new BasePageEntity<GameCommonLog>();
        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
        return pageInfo;
    }

    public BasePageEntity<FortuneChangeLog> queryFortuneChangeLog(
            int pageNo,
            int pageSize,
            FortuneChangeLog fortuneChangeLog){
        int pageBegin = (pageNo - 1) * pageSize;
        // Offset and size are computed as in queryGameRecordAll.
        int pageEnd = pageSize;
        int allCounts = sysLogReadDao.getFortuneChangeLogListCount(fortuneChangeLog);
        List<FortuneChangeLog> resultList = sysLogReadDao.ListAllFortuneChangeLog(pageBegin, pageEnd, fortuneChangeLog);
        BasePageEntity<FortuneChangeLog> pageInfo = new BasePageEntity<FortuneChangeLog>();
        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
        return pageInfo;
    }

    /**
     * 货币流通日志
     */
    public BasePageEntity<GameCommonLog> currencyCirculationLog(int pageNo, int pageSize, GameCommonLog gameCommonLog) {
        
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;
        // newpageBegin is the offset just past the requested page and is passed first: page 3 with
        // size 20 passes 60, 40 and 20.
        int newpageBegin = pageBegin + pageEnd;
        int allCounts = sysLogReadDao.getCurrencyCirculationLogListCount(gameCommonLog);
        List<GameCommonLog> resultList = sysLogReadDao.ListCurrencyCirculationLog(newpageBegin, pageBegin,pageEnd, gameCommonLog);
        BasePageEntity<GameCommonLog> pageInfo = new BasePageEntity<GameCommonLog>();
        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
        return pageInfo;
    }

    /**
     * Lists every matching row from the given table, with no count limit and no paging.
     */
    public List<GameCommonLogExcelModel> queryGameRecordExcel(GameCommonLog gameCommonLog, String targettable) {
        return sysLogReadDao.listAllNewGameCommonLogAllExcel(gameCommonLog,targettable);
    }

    /**
     * Returns 2 without reading rows when more than 30000 match, 0 when none match, and 1 once
     * rows are loaded. An exception after that point is passed on to the caller.
     */
    public int exportExcel(HttpServletResponse response, HttpServletRequest request, GameCommonLog gameCommonLog) throws Exception {
        GameCommonLogMoveConfig gameCommonLogMoveConfig = gameGamblingLogReadDAO
                .getGameCommonLogMoveConfigList("game_gambling_log");
        String targettable = gameCommonLogMoveConfig.getBasetable();
        // The session user is used only when rows exist, to build the Redis key for the file's
        // serial number.
        User user = (User) WebUtils.getSessionAttribute(request, "loginUser");
        int rtcode = 0;
        //1.创建excle
        int  allCounts = sysLogReadDao.getNewGameCommonLogListCount(gameCommonLog, targettable);
        // The limit is checked on the count alone, before any workbook memory is allocated.
        if (allCounts>30000)return 2;
        try {
            HSSFWorkbook workBook = new HSSFWorkbook();
            
            //2.创建sheet
            HSSFSheet sheet = workBook.createSheet("Worksheet");
            // The fourteen tab-separated labels become columns 0 to 13. They must stay in the same
            // order as the cells filled below.
            String[] headNameList= "用户ID\t玩家昵称\t游戏ID\t游戏名\t游戏房间\t房间名称\t钱包变化前金币\t钱包变化金币\t钱包变化后金币\t银行变化前金币\t银行变化金币\t银行变化后金币\t抽水\t时间".split("\t");
            //3.i创建表头到sheet
            HSSFRow headRow = sheet.createRow(0);
            for(int i=0;i<headNameList.length;i++){
                HSSFCell headCell = headRow.createCell(i);
                headCell.setCellValue(headNameList[i]);
            }
            
            //4.创建数据行
            HSSFRow dataRow = sheet.createRow(sheet.getLastRowNum()+1);
            //数据库读取数据
            if(allCounts>0) {
                rtcode=1;
                // The whole result list is loaded into memory before any cell is written.
                List<GameCommonLogExcelModel>dataLists =   sysLogReadDao.listAllNewGameCommonLogAllExcel(gameCommonLog,targettable);
                // One default cell style is created and shared by column 0 of every data row.
                HSSFCellStyle cellStyle = workBook.createCellStyle();
                
              //5.填充数据
                for(int i =0;i<dataLists.size();i++){
                 
                    // Data rows start at index 1 so that row 0 keeps the header.
                    dataRow = sheet.createRow(i+1);
                    HSSFCell cell = dataRow.createCell(0);
                    workBook.createDataFormat();
                    cell.setCellStyle(cellStyle);
                    cell.setCellValue(dataLists.get(i).getUser_id().intValue());
                    cell = dataRow.createCell(1);
                    cell.setCellValue(dataLists.get(i).getNick_name());
                    cell = dataRow.createCell(2);
                    cell.setCellValue(dataLists.get(i).getGame_id().intValue());
                    cell = dataRow.createCell(3);
                    cell.setCellValue(dataLists.get(i).getGame_name());
                    cell = dataRow.createCell(4);
                    cell.setCellValue(dataLists.get(i).getServer_id().intValue());
                    cell = dataRow.createCell(5);
                    cell.setCellValue(dataLists.get(i).getServer_name());
                    cell = dataRow.createCell(6);
                    cell.setCellValue(dataLists.get(i).getGame_coin()/100);
                    cell = dataRow.createCell(7);
                    // Wallet and bank values arrive as strings and are parsed as long, so dividing
                    // by 100 truncates: "12345" becomes 123. A non-numeric string throws
                    // NumberFormatException, which reaches the caller.
                    cell.setCellValue(Long.parseLong(dataLists.get(i).getWallet_change())/100);
                    cell = dataRow.createCell(8);
                    cell.setCellValue(Long.parseLong(dataLists.get(i).getWallet_after_change())/100);
                    cell = dataRow.createCell(9);
                    cell.setCellValue(dataLists.get(i).getOriginal_number()/100);
                    cell = dataRow.createCell(10);
                    cell.setCellValue(dataLists.get(i).getOp_number()/100);
                    cell = dataRow.createCell(11);
                    cell.setCellValue(Long.parseLong(dataLists.get(i).getBank_after_change())/100);
                    cell = dataRow.createCell(12);
                    cell.setCellValue(dataLists.get(i).getTax_num()/100);
                    cell = dataRow.createCell(13);
                    cell.setCellValue(dataLists.get(i).getGame_end());
                  
                }
                    Date date = new Date();
                    SimpleDateFormat sd= new SimpleDateFormat("yyyyMMdd");
                    // The key combines the login name with the yyyyMMdd date, so each user's
                    // numbering restarts every day.
                    String key =user.getLogin_name() + sd.format(date);
                    String redis= jedisUtils.get(key);
                    // On a user's first export of the day, the key is seeded and the local value
                    // is set to the date plus 000, so the increment below yields serial 001.
                    if(redis == null) {
                        jedisUtils.set(key, sd.format(date) + "001", 90000);
                        redis = sd.format(date)+"000";
                    }
                    
                    // 取最后三位作为当天的导出序号
                    int start = redis.length()-3;
                    int end= redis.length();
                    String serialNo = redis.substring(start, end);
                    int value = Integer.parseInt(serialNo);
                    ++value;
                    // The incremented number is zero-padded to three digits after the date: ending
                    // 007 gives 008, and ending 099 gives 100. Past 999 four digits are appended,
                    // and the next read takes only the last three.
                    if(value < 10) {
                            serialNo = sd.format(date) + "00" + value;
                    }else if(value < 100) {
                        serialNo=sd.format(date) + "0" + value;
                    }else {
                        serialNo = sd.format(date)+""+ value;
                    }
                    // The counter is written back on every export, with the same expiry argument
                    // of 90000 passed to the Redis helper.
                    jedisUtils.set(key, serialNo,90000);
                    StringBuffer fileName = new StringBuffer();
                    fileName.append(serialNo);
                    //6.生成文件
                ServletOutputStream out=null;
                    
                    out = response.getOutputStream();
                    // The content type and attachment header are set before the workbook bytes are
                    // written. The download is named by the serial number plus .xls.
                    response.setContentType("application/vnd.ms-excel");
                    response.setHeader("Content-Disposition", "attachment; filename="+fileName+".xls");
                    workBook.write(response.getOutputStream());
                    out.flush();
                    out.close();
            }
         
        } catch (Exception e) {
         // Exceptions are printed and passed on to the caller.
         e.printStackTrace();
         throw e;
        }
        return rtcode;
    }
}
