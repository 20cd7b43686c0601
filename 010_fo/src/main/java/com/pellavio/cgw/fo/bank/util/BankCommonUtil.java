/*
 * Static helpers for bank processing: fetching a remote file's text over HTTP GET, and checking
 * whether a company name is in a fixed set treated as the own company.
 */
package com.pellavio.cgw.fo.bank.util;

import com.pellavio.exception.ServiceException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public final class BankCommonUtil {

    /**
     * Returns the whole response body decoded with encodingType, using a 10 s connect timeout and
     * a 600 s read timeout. Any failure becomes a ServiceException without the cause attached.
     * Each call makes its own client, and the finally block shuts its connection manager down.
     */
    public static String downLoadFile(String fileDownUrl, String encodingType) {

        DefaultHttpClient httpclient = new DefaultHttpClient();

        // 连接超时设置10s
        httpclient.getParams().setParameter("http.connection.timeout", 10000);
        // 读相应超时设置600s
        httpclient.getParams().setParameter("http.socket.timeout", 600000);

        // 构建get请求
        HttpGet httpget = new HttpGet(fileDownUrl);

        try {
            //执行后，返回获得的内容
            HttpResponse response = httpclient.execute(httpget);
            return EntityUtils.toString(response.getEntity(), encodingType);

        } catch (Exception e) {
            throw new ServiceException("BankCommonUtil.downLoadFile()");
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
    }

    /**
     * A null or empty name counts as the own company. Matching is exact with no trimming. Two
     * entries differ only in full-width versus ASCII parentheses, so both spellings match.
     */
    public static boolean isSelfCompany(String cmpName) {
        if (cmpName == null || cmpName.equals("")) {
            return true;
        }
        if ("宝付网络科技（上海）有限公司".equals(cmpName)) {
            return true;
        }
        if ("宝付网络科技(上海)有限公司".equals(cmpName)) {
            return true;
        }
        if ("上海易真网络科技有限公司".equals(cmpName)) {
            return true;
        }
        if ("上海漫道投资有限公司".equals(cmpName)) {
            return true;
        }
        if ("上海漫道科技有限公司".equals(cmpName)) {
            return true;
        }
        return false;
    }

}
