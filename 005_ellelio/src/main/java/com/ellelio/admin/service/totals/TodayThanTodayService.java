/*
 * Builds two plain-text daily comparison reports. Each line shows today's value, the change from
 * the earlier record and an up or down arrow. Both report methods read summary rows through
 * queryYesterdayDigital, taking index 0 as today and index 1 as the day before.
 * queryComparisonGame also pairs per-game rows from getTodayGame and listYesterdayGame by
 * position. Decimal fields go through their text form into BigDecimal before subtraction, while
 * integer fields are subtracted directly.
 */
package com.ellelio.admin.service.totals;

import com.ellelio.admin.dao.sub.read.DailySystemReadDao;
import com.ellelio.admin.entity.total.GameRecord;
import com.ellelio.admin.entity.total.GameRecordTax;
import com.ellelio.admin.service.sys.RedisUpdateService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TodayThanTodayService {

	@Autowired
	private DailySystemReadDao dailySystemReadDao;

	/**
	 * 查询最新以及前一天
	 */
	public List<GameRecordTax> queryYesterdayDigital() {
		// Both comparison methods read element 0 of this list as today and element 1 as yesterday,
		// so the list must come newest first.
		return dailySystemReadDao.listYesterdayDigital();
	}

	public List<GameRecord> getTodayGame() {
		return dailySystemReadDao.getTodayGame();
	}

	public List<GameRecord> listYesterdayGame() {
		return dailySystemReadDao.listYesterdayGame();
	}

	public String queryComparisonTotal() {

        // Returns a header of project, current date and title. With at least two summary rows, one
        // line per metric follows; with zero or one row, the header is followed only by a no-data
        // line.
        GameRecordTax todayRecord = null;
        GameRecordTax yesterdayRecord = null;
        List<GameRecordTax> listYesterdayRecord = queryYesterdayDigital();
        StringBuffer result = new StringBuffer();


        // Two rows are needed because a single row has nothing to compare against, so it goes to
        // the no-data branch.
        if (listYesterdayRecord.size() > 1) {
            todayRecord = listYesterdayRecord.get(0);
            yesterdayRecord = listYesterdayRecord.get(1);
            result.append("项目：威尼斯\n");
            result.append(RedisUpdateService.getNowDate() + "\n");
            result.append("今日与昨日对比" + "\n");
            
            // Each line reads "label: today  delta arrow". For example, 120 registrations today
            // and 100 yesterday print "120  20↑". A null Integer here throws NullPointerException
            // on unboxing.
            Integer register_num = todayRecord.getRegister_num() - yesterdayRecord.getRegister_num();
            result.append("注册人数：" + todayRecord.getRegister_num() + "  " + register_num + symbol(register_num) + "\n");
            
            Integer register_official_num = todayRecord.getRegister_official_num() - yesterdayRecord.getRegister_official_num();
            result.append("注册绑定人数： " + todayRecord.getRegister_official_num() + "  " + register_official_num + symbol(register_official_num) + "\n");
            
            result.append("绑定总数： " + todayRecord.getRegister_official_num() + "  " + register_official_num + symbol(register_official_num) + "\n");
            
            // Logins are the iOS plus Android sum on each day: 30+50 today against 20+40 yesterday
            // prints 80 with delta 20.
            Integer loginTotal = todayRecord.getLogin_ios_num() + todayRecord.getLoginr_android_num() - (yesterdayRecord.getLogin_ios_num() + yesterdayRecord.getLoginr_android_num());
            result.append("今日登陆(登录总人次)： " + (todayRecord.getLogin_ios_num() + todayRecord.getLoginr_android_num()) + "  " + loginTotal + symbol(loginTotal) + "\n");
            
            Integer login_num = todayRecord.getLogin_num() - yesterdayRecord.getLogin_num();
            result.append("活跃人数（登录去重）： " + todayRecord.getLogin_num() + "  " + login_num + symbol(login_num) + "\n");
            
            Integer login_ios_num = todayRecord.getLogin_ios_num() - yesterdayRecord.getLogin_ios_num() ;
            result.append("IOS登录总数：" + todayRecord.getLogin_ios_num() + "  " + login_ios_num + symbol(login_ios_num) + "\n");
            
            Integer loginr_android_num = todayRecord.getLoginr_android_num() - yesterdayRecord.getLoginr_android_num();
            result.append("Android登录总数：" + todayRecord.getLoginr_android_num() + "  "+ loginr_android_num +symbol(loginr_android_num) + "\n");
            
            Integer newip_num = todayRecord.getNewip_num() - yesterdayRecord.getNewip_num();
            result.append("今日新进入IP：" + todayRecord.getNewip_num() + "  " + newip_num +symbol(newip_num)+ "\n");
            
            // Joining the getter value with "" gives its text form. A null value becomes the text
            // "null", which the BigDecimal constructor rejects with NumberFormatException.
            BigDecimal pay_all_amount = StringBigDecimalOf((todayRecord.getPay_all_amount() + "")).subtract(StringBigDecimalOf((yesterdayRecord.getPay_all_amount() + "")));
            result.append("充值总数：" + StringBigDecimalOf((todayRecord.getPay_all_amount() + "")) + "  "+ pay_all_amount + symbols(pay_all_amount) + "\n");
            
            BigDecimal pay_new_amount = StringBigDecimalOf((todayRecord.getPay_new_amount() + "")).subtract(StringBigDecimalOf((yesterdayRecord.getPay_new_amount() + "")));
            result.append("新用户充值：" + StringBigDecimalOf((todayRecord.getPay_new_amount() + "")) + "  "+ pay_new_amount + symbols(pay_new_amount) + "\n");
            
            
            BigDecimal pay_old_amount = StringBigDecimalOf((todayRecord.getPay_old_amount() + "")).subtract(StringBigDecimalOf((yesterdayRecord.getPay_old_amount() + "")));
            result.append("老用户充值：" + StringBigDecimalOf((todayRecord.getPay_old_amount() + "")) + "  "+ pay_old_amount + symbols(pay_old_amount) + "\n");
            
            // Online top-up is total minus agent top-up, and the delta is today's net minus
            // yesterday's net. With 500-100 today and 300-50 yesterday, the result is 400-250 =
            // 150.
            BigDecimal pay_all_amount1 = StringBigDecimalOf((todayRecord.getPay_all_amount() + ""))
                    .subtract(StringBigDecimalOf((todayRecord.getPay_daili_amount() + "")))
            		.subtract(StringBigDecimalOf((yesterdayRecord.getPay_all_amount() + ""))
            				.subtract(StringBigDecimalOf((yesterdayRecord.getPay_daili_amount() + ""))));
            // Today's net value is computed again here so that it can be printed beside the delta.
            result.append("在线充值：" + StringBigDecimalOf((todayRecord.getPay_all_amount() + "")).subtract(StringBigDecimalOf((todayRecord.getPay_daili_amount() + ""))) + "  "+ pay_all_amount1 + symbols(pay_all_amount1)+ "\n");
            
            
            BigDecimal pay_daili_amount = StringBigDecimalOf((todayRecord.getPay_daili_amount() + "")).subtract(StringBigDecimalOf((yesterdayRecord.getPay_daili_amount() + "")));
            result.append("代理充值：" + StringBigDecimalOf((todayRecord.getPay_daili_amount() + "")) + "  "+ pay_daili_amount + symbols(pay_daili_amount) + "\n");
            
            
            Integer pay_people_num = todayRecord.getPay_people_num() - yesterdayRecord.getPay_people_num() ;
            result.append("充值人数：" + todayRecord.getPay_people_num() + "  " + pay_people_num+symbol(pay_people_num)+"\n");
            
            Integer pay_success_num = todayRecord.getPay_success_num() - yesterdayRecord.getPay_success_num();
            result.append("充值笔数：" + todayRecord.getPay_success_num() + "  "+pay_success_num + symbol(pay_success_num)+"\n");
            
            result.append("在线充值笔数：" + todayRecord.getPay_success_num() + "  "+pay_success_num + symbol(pay_success_num)+"\n");
            
            // ARPPU, pay rate and the retention rates are already strings, so they go to
            // StringBigDecimalOf without concatenation. Any non-numeric text throws
            // NumberFormatException.
            BigDecimal arppu = StringBigDecimalOf(todayRecord.getArppu()).subtract(StringBigDecimalOf(yesterdayRecord.getArppu()));
            result.append("平均每付费用户收入ARPPU（充值总数/付费人数）：" + todayRecord.getArppu() + "  "+arppu + symbols(arppu)+ "\n");
            
            BigDecimal pay_rate =  StringBigDecimalOf(todayRecord.getPay_rate()).subtract(StringBigDecimalOf(yesterdayRecord.getPay_rate()));
            result.append("付费率：" +  StringBigDecimalOf(todayRecord.getPay_rate()) + "  "+pay_rate + symbols(pay_rate)+ "\n");
            
            BigDecimal coin_total =  StringBigDecimalOf((todayRecord.getCoin_total() + "")).subtract(StringBigDecimalOf((yesterdayRecord.getCoin_total() + "")));
            result.append("兑换：" +  StringBigDecimalOf((todayRecord.getCoin_total() + "")) + "  " + coin_total + symbols(coin_total)+ "\n");
            
            // Exchange users are old plus new users from each row, and the delta compares the two
            // sums.
            Integer user_num =  todayRecord.getOlduser_num()+todayRecord.getNewuser_num()
        			-(yesterdayRecord.getOlduser_num()+yesterdayRecord.getNewuser_num());
            result.append("兑换人数：" + (todayRecord.getOlduser_num()+todayRecord.getNewuser_num()) + "  " + user_num + symbol(user_num)+"\n");
            
            // Revenue is total top-up minus exchanged coins, and the delta is the difference of
            // the two nets. With 1000-400 today and 800-300 yesterday, the result is 600-500 =
            // 100.
            BigDecimal revenue = StringBigDecimalOf((todayRecord.getPay_all_amount() + ""))
            		.subtract(StringBigDecimalOf((todayRecord.getCoin_total() + "")))
            		.subtract(StringBigDecimalOf((yesterdayRecord.getPay_all_amount() + ""))
            				.subtract(StringBigDecimalOf((yesterdayRecord.getCoin_total() + ""))));
            result.append("营收：" + StringBigDecimalOf((todayRecord.getPay_all_amount() + ""))
            		.subtract(StringBigDecimalOf((todayRecord.getCoin_total() + ""))) + "  " + revenue + symbols(revenue)+ "\n");
            
            
            // The retention value is printed as its raw string, and only the delta goes through
            // BigDecimal.
            BigDecimal oneday_rate =  StringBigDecimalOf((todayRecord.getOneday_rate())).subtract(StringBigDecimalOf((yesterdayRecord.getOneday_rate())));
            result.append("昨日留存:" + (todayRecord.getOneday_rate()) + "  " + oneday_rate + symbols(oneday_rate)+ "\n");
            
            BigDecimal thirdday_rate =  StringBigDecimalOf((todayRecord.getThirdday_rate())).subtract(StringBigDecimalOf((yesterdayRecord.getThirdday_rate())));
            result.append("三日留存:" + (todayRecord.getThirdday_rate()) + "  " + thirdday_rate + symbols(thirdday_rate)+ "\n");
            
            BigDecimal sevenday_rate =  StringBigDecimalOf((todayRecord.getSevenday_rate())).subtract(StringBigDecimalOf((yesterdayRecord.getSevenday_rate())));
            result.append("七日留存:" + (todayRecord.getSevenday_rate()) + "  "+ sevenday_rate + symbols(sevenday_rate)+ "\n");
        } else {
            // The fallback still gives the same three header lines, so the output always starts
            // the same way.
            result.append("项目：威尼斯\n");
            result.append(RedisUpdateService.getNowDate() + "\n");
            result.append("今日与昨日对比" + "\n");
            result.append("暂无详细数据" + "\n");
        } 
		return result.toString();
	}

	/**游戏统计数据
	 */
	public String queryComparisonGame() {

        // Writes three lines per game: tax, play count and average duration. When two summary rows
        // exist, it then adds robot tax and the newest row's statistics time. With no games today,
        // it returns only a no-data line.
        GameRecordTax todayRecord = null;
        GameRecordTax yesterdayRecord = null;
        List<GameRecordTax> listYesterdayRecord = queryYesterdayDigital();
        StringBuffer result = new StringBuffer();
        List<GameRecord> listTodayGame = getTodayGame();
        List<GameRecord> listYesterdayGame = listYesterdayGame();
        
        if(listTodayGame.size()>0) {
        	// Game rows are paired by index, so yesterday's list must be at least as long as
        	// today's and in the same game order. A shorter list throws IndexOutOfBoundsException.
        	for (int i = 0; i < listTodayGame.size(); i++) {
        		
        		BigDecimal	total_tax_num = StringBigDecimalOf((listTodayGame.get(i).getTotal_tax_num()+"")).subtract(StringBigDecimalOf((listYesterdayGame.get(i).getTotal_tax_num()+"")));
				result.append(listTodayGame.get(i).getGame_name()+"税收："+StringBigDecimalOf((listTodayGame.get(i).getTotal_tax_num()+""))+"  " + total_tax_num + symbols(total_tax_num)+"\n");									
				
				Integer total_game_times = listTodayGame.get(i).getTotal_game_times()-listYesterdayGame.get(i).getTotal_game_times();
				result.append(listTodayGame.get(i).getGame_name()+"游戏次数："+listTodayGame.get(i).getTotal_game_times()+"  "+total_game_times+symbol(total_game_times)+"\n");
				
				// The duration delta is an integer. A drop from 300 to 250 prints "250  -50↓".
				Integer avg_play_duration = listTodayGame.get(i).getAvg_play_duration() -listYesterdayGame.get(i).getAvg_play_duration();
				result.append(listTodayGame.get(i).getGame_name()+"平均游戏时长："+listTodayGame.get(i).getAvg_play_duration()+"  "+avg_play_duration+symbol(avg_play_duration)+"\n");
			}
        	// Robot tax and the timestamp come from the summary rows, not the game rows. They are
        	// left out when fewer than two rows exist, even though game lines were written.
        	if (listYesterdayRecord.size() > 1) {
        		todayRecord = listYesterdayRecord.get(0);
                yesterdayRecord = listYesterdayRecord.get(1);
        		BigDecimal	rbot_tax = StringBigDecimalOf((todayRecord.getRbot_tax()+"")).subtract(StringBigDecimalOf((yesterdayRecord.getRbot_tax()+"")));
        		result.append("机器人税收:" +StringBigDecimalOf((todayRecord.getRbot_tax()+""))+ " " +rbot_tax+symbols(rbot_tax)+"\n");								
        		SimpleDateFormat sd =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// This line has no trailing newline, and it is appended last, so it ends the
				// report.
				result.append("统计时间:" +sd.format(listYesterdayRecord.get(0).getStatistics_time()));
			}
        	
        }else {
        	result.append("暂无游戏数据"+"\n");
        }
		return result.toString();
	}
	/**
	 * A zero difference gets the up arrow, the same as a rise.
	 */
	private String symbol(int difference) {
        if (difference >= 0) {
            return "↑" ;
        } else {
            return "↓";
        }
    }
	private static String symbols(BigDecimal bignum1)
    {
        // compareTo returns -1 only for values below zero, so zero and positive deltas show the up
        // arrow, matching symbol.
        if (bignum1.compareTo(BigDecimal.ZERO) == -1)//大于是1，小于是-1，等于是0  
            return "↓";
        else
            return "↑";
    }
	/**
	 * The string constructor keeps the scale written in the text, so "5.50" minus "5.5" gives
	 * 0.00.
	 */
	private BigDecimal StringBigDecimalOf(String str) {
		return new BigDecimal(str);
	}
	/**
	 * Prints 15, 5, 50 and 2, then the up arrow for 5.
	 */
	public static void main(String[] arg){
        BigDecimal bignum1 =  new BigDecimal("10");
        BigDecimal bignum2 =  new BigDecimal("5");
        BigDecimal bignum3 =  null;
        //10的字符串和 5的字符串的各种运算
        bignum3 = bignum1.add(bignum2);
        System.out.println("和 是："+bignum3);
        bignum3 = bignum1.subtract(bignum2);
        System.out.println("差  是："+bignum3);
        bignum3 = bignum1.multiply(bignum2);
        System.out.println("积  是："+bignum3);
        // divide with no rounding mode works here because 10/5 is exact; a quotient that does not
        // terminate would throw ArithmeticException.
        bignum3 = bignum1.divide(bignum2);
        System.out.println("商  是："+bignum3);
        System.out.println(symbols(bignum2));
    }
}
