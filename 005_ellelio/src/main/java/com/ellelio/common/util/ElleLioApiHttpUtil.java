/*
 * Sends a parameter string to a URL as an HTTP GET through HttpProtocolHandler and returns the
 * response body as a string. post wraps buildRequest with an empty header map and turns any
 * exception into an error-message string instead of throwing. Callers therefore get the response
 * text, null when execute returns no response, or that error text. A timeout of zero leaves the
 * request's own default in place. main calls post once against a local endpoint with zero
 * timeouts.
 */
package com.ellelio.common.util;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElleLioApiHttpUtil {

    public static final Logger logger = LoggerFactory.getLogger(ElleLioApiHttpUtil.class);
    
    /**
     * Charset set on every request built by buildRequest.
     */
    public static String CHAR_SET = "UTF-8";
    
    public static void main(String[] args) {
        String queryString = "channel_id=1&machine_serial=2&user_id=2&mobile=10000000000&sign=123";
        String url = "http://localhost:8084/ellelioLoginApi/api/lobby/mobile/toMobileBindingVertifyCode.do";
        post(queryString, url, 0, 0);
    }
    

    /**
     * 模拟提交HTTP
     * @param queryString 表单参数
     * @param Url 链接地址
     * @param connectionTimeout 指定的超时时间
     * @param soTimeout socket的超时时间(设置读取数据超时时间)
     * @return
     */
    public final static String post(String queryString, String Url, int connectionTimeout, int soTimeout) {
        String sHtmlTextToken = null;
        try {
            // 设置请求头参数
            Map<String, String> head = new HashMap<String, String>();
            // No extra headers are sent; the map is passed empty.
            sHtmlTextToken = buildRequest(Url, head, queryString, connectionTimeout, soTimeout);
        } catch (Exception e) {
            e.printStackTrace();
            // The error is returned as ordinary text, so a caller can only tell failure from a
            // real response by this message prefix.
            sHtmlTextToken = "接口调用异常,错误信息:" + e.getMessage();
            logger.error("接口调用异常,错误信息:{}", e.getMessage());
        }
        return sHtmlTextToken;
    }
    
    
    /**
     * 建立请求，以HTTP的GET请求方式构造并获取处理结果
     * @param URL 链接地址
     * @param head 头部
     * @param queryString 请求参数
     * @param connectionTimeout 指定的超时时间
     * @param soTimeout socket的超时时间(设置读取数据超时时间)
     * @return 处理结果
     * @throws Exception
     */
    public static String buildRequest(String URL, Map<String, String> head, 
        String queryString, int connectionTimeout, int soTimeout) throws Exception {
        
        HttpProtocolHandler httpProtocolHandler = HttpProtocolHandler.getInstance();
        HttpRequest request = new HttpRequest(HttpResultType.BYTES);
        
        request.setCharset(CHAR_SET);
        request.setMethod("GET");
        request.setQueryString(queryString);
        
        request.setUrl(URL);
        // 设置请求超时时间, 为0时不设置
        if (connectionTimeout != 0) {
            request.setConnectionTimeout(connectionTimeout);
        }
        // 设置读取数据超时时间, 为0时不设置
        if (soTimeout != 0) {
            request.setTimeout(soTimeout);
        }
        String strResult = null;
        // The other string arguments of execute are passed as empty strings.
        HttpResponse response = httpProtocolHandler.execute(request, "", "", head, "");
        if (response == null) {
            // A missing response yields null, unlike an exception, which post turns into an error
            // message.
            strResult = null;
        } else {
            strResult = response.getStringResult();
        }
        return strResult;
    }
}
