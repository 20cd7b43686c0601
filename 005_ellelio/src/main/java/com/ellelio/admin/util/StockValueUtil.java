package com.ellelio.admin.util;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class StockValueUtil {

	private StockValueUtil(){
		
	}
	
	/**
	 * 上证指数
	 * @throws IOException
	 */
	public static String getStcokValueOf000001() throws IOException {
		// Each getter differs only in the ID query value; all share connectWeb's parsing.
		String url = "http://hq2fls.eastmoney.com/EM_Quote2010PictureApplication" +
				"/Info.aspx?Type=I&ID=0000011";
		return connectWeb(url);
	}
	/**
	 * 深圳成指
	 * @throws IOException
	 */
	public static String getStcokValueOf399001() throws IOException {
		String url = "http://hq2fls.eastmoney.com/EM_Quote2010PictureApplication" +
				"/Info.aspx?Type=I&ID=3990012";
		return connectWeb(url);
	}
	/**
	 * 创业板
	 * @throws IOException
	 */
	public static String getStcokValueOf399006() throws IOException {
		String url = "http://hq2fls.eastmoney.com/EM_Quote2010PictureApplication" +
				"/Info.aspx?Type=I&ID=3990062";
		return connectWeb(url);
	}
	
	/**
	 * 中小板
	 * @throws IOException
	 */
	public static String getStcokValueOf399005() throws IOException {
		String url = "http://hq2fls.eastmoney.com/EM_Quote2010PictureApplication" +
				"/Info.aspx?Type=I&ID=3990052";
		return connectWeb(url);
	}
	
	/**
	 * 沪深300
	 * @throws IOException
	 */
	public static String getStcokValueOf000300() throws IOException {
		String url = "http://hq2fls.eastmoney.com/EM_Quote2010PictureApplication" +
				"/Info.aspx?Type=I&ID=0003001";
		return connectWeb(url);
	}
	
	/**
	 * 中证500
	 * @throws IOException
	 */
	public static String getStcokValueOf399905() throws IOException {
		String url = "http://hq2fls.eastmoney.com/EM_Quote2010PictureApplication" +
				"/Info.aspx?Type=I&ID=3999052";
		return connectWeb(url);
	} 
	
	/**
	 * Fetches the page, strips spaces and the &quot; entity, splits the body on commas and returns
	 * the sixth field (index 5). Network or HTTP failures propagate as IOException.
	 */
	private static String connectWeb(String url) throws IOException {
		// 用 Jsoup 来发送请求，取返回内容中第 6 个字段
        Document doc = Jsoup.connect(url).get();
        Elements el = doc.getElementsByTag("body");
		String s = el.html();
		s = s.replace(" ", "").replace("&quot;", "");
		String[] fields = s.split(",");
		// Any reply with fewer than six fields, including an empty body, yields the string "0"
		// rather than an exception.
		if(null == fields || fields.length ==0 || fields.length<6){
			return "0";
		}
		return fields[5];
	}
}
