/*
 * Static helpers: Base64 and number parsing with defaults, one-line dumps of request headers and
 * parameters for logging, request ids, and regex checks on strings. getSessionId joins APPID,
 * built once at class load from the MAC addresses, the working directory and the current
 * minute-second, with a timestamp and a counter that wraps. The counter changes only inside the
 * synchronized getSessionId.
 */
package cn.net.galvora.commons;

import com.sun.org.apache.xerces.internal.impl.dv.util.Base64;

import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

public class JimUitl {
	/**
	 * Request counter: starts at 10000 (0x2710), counts up to 0xFFFE, then restarts at 10000, so
	 * its hex form is always four characters.
	 */
	private static int seq = 10000;
	public static SimpleDateFormat MiddleDtFormat = new SimpleDateFormat("yyMMddHHmmss");
	public static SimpleDateFormat ShortDtSimpleFormat = new SimpleDateFormat("mmss");
	/**
	 * Concatenates hex of the MAC string's hash, hex of the working directory's hash, and the mmss
	 * digits read as a decimal number then shown in hex, e.g. minute 12 second 34 gives 1234,
	 * shown as 4d2.
	 */
	private static String APPID = ""+Integer.toHexString(getMac().hashCode())+Integer.toHexString(System.getProperty("user.dir").hashCode())+Long.toHexString(Long.parseLong(ShortDtSimpleFormat.format(new Date())));
	public static boolean hasValue(String instr){
		if(instr == null || instr.length()==0){
			return false;
		}else{
			return true;
		}
	}
	public static String encodeMsgBase64(String inString){
       // getBytes and new String both use the platform default charset, so a round trip matches
       // only under the same charset.
       return Base64.encode(inString.getBytes());
	}
    public static String decodeMsgBase64(String insString){
      byte[] decodeDt = Base64.decode(insString);
	  return new String(decodeDt);
    }
    /**
     * Any failure, including a null str, returns the int default widened to long.
     */
    public static long parseLong(String str,int defaultInt){
    	long ret = defaultInt;
    	try {
			ret = Long.parseLong(str);
		} catch (Exception e) {
		}
    	return ret;
    }
    public static int parseInt(String str,int defaultInt){
    	int ret = defaultInt;
    	try {
    		ret = Integer.parseInt(str);
		} catch (Exception e) {
		}
    	return ret;
    }
	public static String printRequestHeads( HttpServletRequest request ) {
		StringBuffer sBuffer = new StringBuffer( );
		Enumeration<String> enums = request.getHeaderNames();
		while (enums.hasMoreElements()) {
			String string = enums.nextElement();
			// Carriage returns and line feeds are escaped so each dump stays on one log line; each
			// entry is written as "name=value," with a trailing comma.
			sBuffer.append(escapeLineBreaks(string)).append("=").append(escapeLineBreaks(request.getHeader(string))).append(",");
		}
		return sBuffer.toString();
	}
	public static String printRequestParameters( HttpServletRequest request ) {
		StringBuffer sBuffer = new StringBuffer( );
		Enumeration<String> enums = request.getParameterNames();
		while (enums.hasMoreElements()) {
			String string = enums.nextElement();
			sBuffer.append(escapeLineBreaks(string)).append("=").append(escapeLineBreaks(request.getParameter(string))).append(",");
		}
		return sBuffer.toString();
	}
	private static String escapeLineBreaks(String s) {
		if (s == null) {
			return null;
		}
		return s.replace("\r", "\\r").replace("\n", "\\n");
	}

	public static String getMac() {
		StringBuilder builder = new StringBuilder();
		try {
			Enumeration<NetworkInterface> el = NetworkInterface.getNetworkInterfaces();
			while (el.hasMoreElements()) {
				byte[] mac = el.nextElement().getHardwareAddress();
				// Skips interfaces with no hardware address and those whose first byte is zero.
				if (mac == null || mac.length == 0 || mac[0] == 0)
					continue;
				for (byte b : mac) {
					String hex = Integer.toHexString(b & 0xFF);
					if (hex.length() == 1) {
						hex = '0' + hex;
					}
					builder.append(hex);
					builder.append("-");
				}
				// Replaces the trailing '-' with ';', so each address reads like
				// "0a-1b-2c-3d-4e-5f;".
				builder.deleteCharAt(builder.length() - 1);
				builder.append(";");
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return builder.toString();
	}
	public static synchronized String getSessionId(){
		if(seq >= 0xFFFE){
			seq = 10000;
		}else{
			++seq;
		}
		// The id is APPID, then twelve digits yyMMddHHmmss, then the four-hex-digit counter.
		String str = MiddleDtFormat.format(new Date())+Integer.toHexString(seq);
		str = APPID + str;
		return str;
	}
	/**去除标点、符号、空白、控制字符、数字及英文字母*/
	public static String getChinese(String inStr) {
		String  ret="";
		// Drops punctuation, control, symbol, separator, number and mark characters plus ASCII
		// letters, so "ab,中文1" becomes "中文".
		ret = inStr.replaceAll("[\\pP\\pC\\pS\\pZ\\pN\\pM]|[a-zA-Z]+","");
		return ret;
	}
	public static String toUnicode(String str) {
	    char[] arChar=str.toCharArray();
	    int iValue=0;
	    String uStr="";

	    for(int i=0;i<arChar.length;i++)
	    {
	        iValue=(int)str.charAt(i);
	        if(iValue<=256)
	        {
	            uStr+="\\"+Integer.toHexString(iValue);
	        }
	        else
	        {
	            uStr+="\\u"+Integer.toHexString(iValue);
	        }
	    }
	    return uStr;
	}
	public static String unicodeToGB(String s) {
	    StringBuffer sb = new StringBuffer();
	    StringTokenizer st = new StringTokenizer(s, "\\u");
	    while(st.hasMoreTokens()) {
	     sb.append((char)Integer.parseInt(st.nextToken(), 16));
	    }
	    return sb.toString();
	}
	
	/**
	 * 检查传入的参数是否为数字类型，并且判断位数是否为相应的位数<br>
	 * 说明：inStr必须是数字，不能是0-9以外的字符串，否则找不匹配
	 * @param inStr         输入参数
	 * @param len           验证的位数
	 * @return 如果是数字返回true，否则返回false
	 */
	public static boolean isNumberStrLen(String inStr,String len){
		if(inStr==null){
			return false;
		}
		boolean ret = false;
		// len is spliced into the regex, so "11" means exactly eleven digits; ^ and $ make find
		// cover the whole string.
		Pattern idNumPattern = Pattern.compile("^\\d{"+len+"}$");
		Matcher idNumMatcher = idNumPattern.matcher(inStr);
		ret = idNumMatcher.find();
		return ret;
	}
	public static boolean isNumberStrLen(String inStr,String min,String max){
		if(inStr==null){
			return false;
		}
		boolean ret = false;
		// min and max form a range, e.g. "6","8" accepts six to eight digits.
		Pattern idNumPattern = Pattern.compile("^\\d{"+min+","+max+"}$");
		Matcher idNumMatcher = idNumPattern.matcher(inStr);
		ret = idNumMatcher.find();
		return ret;
	}
	/**
	 * 检查是否是数字或字符的[0-9a-zA-Z_]组合
	 */
	public static boolean isStrLen(String inStr,String len){
		if(inStr==null){
			return false;
		}
		boolean ret = false;
		// \w matches [a-zA-Z0-9_] under default flags.
		Pattern idNumPattern = Pattern.compile("^\\w{"+len+"}$");
		Matcher idNumMatcher = idNumPattern.matcher(inStr);
		ret = idNumMatcher.find();
		return ret;
	}
	/**
	 * 检查是否是数字或字符的[a-zA-Z0-9_]组合
	 */
	public static boolean isStrLen(String inStr,String min,String max){
		if(inStr==null){
			return false;
		}
		boolean ret = false;
		Pattern idNumPattern = Pattern.compile("^\\w{"+min+","+max+"}$");
		Matcher idNumMatcher = idNumPattern.matcher(inStr);
		ret = idNumMatcher.find();
		return ret;
	}
	
	/**
	 * 身份证验证
	 */
	public static boolean idSfzID(String instr){
		boolean ret = false;
		// matches() requires the whole of instr to fit the pattern. A null instr throws.
		Pattern pattern = Pattern.compile("\\d{15}|\\d{17}[0-9Xx]");
		Matcher matcher = pattern.matcher(instr);
		ret = matcher.matches();
		return ret;
	}
	public static String Trim(String instr){
		String dest = "";
		if(instr!=null){
			// replaceAll removes whitespace anywhere in the string, not just at the ends: " a b\n"
			// becomes "ab". Null input gives "".
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(instr);
			dest = m.replaceAll("");
		}
		return dest;
	}
	public static void main(String[] args) {
		// A null input short-circuits, so this prints false.
		System.out.println(isNumberStrLen(null, "11"));
	}
}
