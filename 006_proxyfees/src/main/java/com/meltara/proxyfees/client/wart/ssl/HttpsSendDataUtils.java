/*
 * Sends a UTF-8 text/xml POST over HTTPS with a client certificate and returns the response body
 * as text. The first call builds one static socket factory from a PKCS12 key store, its password
 * and a trust file. Every later call reuses that factory, so the certificate arguments on later
 * calls have no effect. sendHttps sets the hostname verifier, factory and timeouts, writes the
 * body, then reads either the normal stream or the error stream, depending on the status.
 */
package com.meltara.proxyfees.client.wart.ssl;

import com.meltara.proxyfees.client.wart.ssl.config.CmbKeyManager;
import com.meltara.proxyfees.client.wart.ssl.config.CmbKeyStoreUtil;
import com.meltara.proxyfees.client.wart.ssl.config.CmbSSLContext;
import com.meltara.proxyfees.client.wart.ssl.config.CmbTrustManager;
import com.meltara.proxyfees.client.wart.ssl.verifier.CmbHostnameVerifier;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * @ClassName HttpsSendDataUtils
 * @Description: Https 请求
 */
public class HttpsSendDataUtils {
    /**
     * Shared by all calls and all threads; null until getSSLSocketFactory first runs.
     */
    private static SSLSocketFactory socketFactory;

    private static SSLSocketFactory getSSLSocketFactory(String cert_p12, String cert_pwd,
            String cert_jscert) {
        // Built only while the cache is empty; once set, the arguments are never read again.
        if (socketFactory == null) {
            CmbKeyManager keyManager = new CmbKeyManager(CmbKeyStoreUtil.KeyStoreType.PKCS12, cert_p12,
                    cert_pwd.toCharArray());
            CmbTrustManager trustManager = new CmbTrustManager(cert_jscert, null);
            CmbSSLContext context = new CmbSSLContext("TLS", keyManager, trustManager);
            socketFactory = context.getSSLContext().getSocketFactory();
        }
        return socketFactory;
    }

    /**
     * @Title: sendHttps
     * @Description: 发送https Post请求
     * @param url
     * @param postData
     * @param cert_p12
     * @param cert_pwd
     * @param cert_jscert
     * @param readTimeout
     *            秒
     * @param connectTimeout
     *            秒
     * @return
     */
    public static String sendHttps(String url, String postData, String cert_p12, String cert_pwd,
            String cert_jscert, int readTimeout, int connectTimeout) throws Exception {
        URL myURL = new URL(url);
        HostnameVerifier hv = new CmbHostnameVerifier();
        HttpsURLConnection httpsConn = (HttpsURLConnection) myURL.openConnection();
        httpsConn.setHostnameVerifier(hv);
        // The factory must be set before connect so that the handshake presents the client
        // certificate.
        httpsConn.setSSLSocketFactory(getSSLSocketFactory(cert_p12, cert_pwd, cert_jscert));
        httpsConn.setDoOutput(true);
        httpsConn.setDoInput(true);
        httpsConn.setRequestMethod("POST");

        // Timeouts arrive in seconds and are multiplied to milliseconds, so 30 becomes 30000. Zero
        // or a negative value falls back to 1000 * 60 * 3 = 180000 ms.
        if (connectTimeout > 0) {
            httpsConn.setConnectTimeout(1000 * connectTimeout);
        } else {
            httpsConn.setConnectTimeout(1000 * 60 * 3);
        }
        
        if (readTimeout > 0) {
            httpsConn.setReadTimeout(1000 * readTimeout);
        } else {
            httpsConn.setReadTimeout(1000 * 60 * 3);
        }

        httpsConn.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        // The length is the count of UTF-8 bytes, not of characters, so it matches what is written
        // below; a single CJK character counts as 3.
        httpsConn.setRequestProperty("Content-Length",
                String.valueOf(postData.getBytes("utf-8").length));

        httpsConn.connect();
        OutputStream outputStream = null;
        try {
            outputStream = httpsConn.getOutputStream();
            outputStream.write(postData.toString().getBytes("utf-8"));
            outputStream.flush();
        } finally {
            if (outputStream != null)
                outputStream.close();
        }

        StringBuilder sb = new StringBuilder();

        /* obtain response from server */
        if (httpsConn.getResponseCode() == 200) {
            // 正常响应
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    httpsConn.getInputStream(), "utf-8"));

            try {
                String line = null;
                // Each line gets "\r\n" added, so the result ends with "\r\n" even when the
                // server's last line had no terminator.
                while ((line = in.readLine()) != null) {
                    sb.append(line + "\r\n");
                }

            } catch (Exception e) {
                throw e;
            } finally {
                if (null != in) {
                    in.close();
                    in = null;
                }
            }

            // The connection is disconnected only on this success path.
            httpsConn.disconnect();
            return sb.toString();
        } else {
            // 错误键值处理
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    httpsConn.getErrorStream()));
            // The error stream is decoded with the platform default charset. The collected text is
            // not returned or placed in the exception.
            String line = null;
            try {
                while ((line = in.readLine()) != null) {
                    sb.append(line + "\r\n");
                }

            } catch (Exception e) {
                throw e;
            } finally {
                if (null != in) {
                    in.close();
                    in = null;
                }
            }
            // Any status other than 200 ends here, including other 2xx codes.
            throw new Exception("服务端发生异常");
        }

    }


}
