/*
 * Sends signed payment and query requests to a remote server and returns the parsed,
 * signature-checked reply. Every public operation runs the same pipeline. It builds a header with
 * an op flag, a fresh serial number and the merchant number. It signs the serial number plus the
 * first 50 characters of the body XML and wraps header and body into XML, then Base64. It sends
 * this through send(), then decodes, parses and verifies the reply. The signing keystore
 * (keystoreURL) and the SSL keystore (ssLJksURL) share one password, and the HTTPS path changes
 * process-wide SSL system properties and the global commons-httpclient protocol registry on every
 * call.
 */
package com.meltara.proxyfees.client.wart.trans;

import com.meltara.proxyfees.client.wart.trans.msg.AsynchPayOtherTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.AsynchPayOtherTransRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.BatchCollPayTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.BatchCollPayTransRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.CheckServerTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.CheckServerTransRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.CollPayTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.CollPayTransRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.GetFileReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.GetFileRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.PayOtherTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.PayOtherTransRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.QueryBatchTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.QueryBatchTransRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.QueryOneTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.QueryOneTransRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.QueryUpayTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.QueryUpayTransRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.RemitPinTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.RemitPinTransRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.RemitTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.RemitTransRspMsg;
import com.meltara.proxyfees.common.enumz.AdaptorRspCodeEmunz;
import com.meltara.proxyfees.common.message.MessageUtil;
import com.meltara.proxyfees.common.message.ReqMessageHead;
import com.meltara.proxyfees.common.message.RspMessage;
import com.meltara.proxyfees.common.message.RspMessageHead;
import com.meltara.proxyfees.common.util.CertUtil;
import com.meltara.proxyfees.common.util.EncryptedPinAndPanUtil;
import com.common.log.CmbLog;
import com.common.utils.SubmitToken;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLKeyException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import org.apache.commons.httpclient.protocol.SSLProtocolSocketFactory;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

/**
 * 给代付提供的重载 调用包
 */
public class TopPayLinkForNoConfig {

    /**
     * 单笔代付
     * 将请求参数封装到 商户流水号中的报文中，并做验签之类的处理 ，最后返回请求放回参数
     */
    public static RemitTransRspMsg remitTrans(RemitTransReqMsg reqBean, String serverHost, final String keystoreURL,
                                              final String ssLJksURL, final String keystorePWD, int httpsPort) throws Exception {

        // Signs the request with the key from keystoreURL and posts it to serverHost over HTTP or
        // HTTPS, chosen by prefix. It returns the parsed reply body; the reply's signature is
        // verified only when the header reports success. With no host it returns at once with code
        // BF0056 and makes no network call.
        CmbLog.info("进入RemitTrans方法");

        //初始化返回数据
        RemitTransRspMsg rspMessageType = new RemitTransRspMsg();
        //初始化请求数据
        ReqMessageHead reqMessageHead = new ReqMessageHead();

        // The op flag is the only value in the header that tells the server which operation to
        // run. Across the public methods of this class it and the response class are what mainly
        // change.
        reqMessageHead.setOpFlag("RemitTrans");
        // A new serial number is drawn per call. It must be in the header before the signing step,
        // because createSignData_BASE64 is handed getLsh() and puts it in front of the signed
        // text.
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        // The merchant number is copied from the request bean, so a bean without a merchant ID
        // sends an empty or null merchant number.
        reqMessageHead.setMerchantNo(reqBean.getMerchantID());

        //生成签名串
        // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), reqBean, keystoreURL, keystorePWD));

        //将消息体转成xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, reqBean);
        // The full request XML, including the signature header, goes to the info log before
        // encoding.
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);
        // The whole XML envelope is encoded as UTF-8 bytes and then Base64. Only ASCII travels on
        // the wire, and the reply is expected in the same form.
        String sendInfoBase64 = new BASE64Encoder().encode(sendInfo.getBytes("utf-8"));

        String getInfo = "";
        // A null or empty host skips the network entirely and jumps to the BF0056 branch. The
        // returned object is then the fresh, otherwise empty response created above.
        if (serverHost != null && serverHost.length() > 0) {
            try {
                // send() sends to httpsPostOther when the host starts with "https" and to httpPost
                // otherwise.
                getInfo = send(sendInfoBase64, serverHost, ssLJksURL, keystorePWD, httpsPort);
            } catch (Exception e) {
                // Transport failures are not rethrown from here. The stack trace is printed and
                // getInfo is set to null before the decoding step.
                e.printStackTrace();
                getInfo = null;
            }

            BASE64Decoder base64Decoder = new BASE64Decoder();
            // This reverses the sender's encoding: Base64 text back to bytes, then the bytes read
            // as UTF-8 XML.
            byte[] bt = base64Decoder.decodeBuffer(getInfo);
            String rspMessageXml = new String(bt, "utf-8");
            CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + rspMessageXml);

            // The body class passed here must match the cast two lines below, or the cast fails
            // with ClassCastException.
            RspMessage rspMessage = MessageUtil.parseRspMessageObj(rspMessageXml, null, RemitTransRspMsg.class);
            RspMessageHead rspMessageHead = rspMessage.getRspMessageHead();
            rspMessageType = (RemitTransRspMsg) rspMessage.getRspMessageBody();
            // The parsed body is serialized again to XML so that the client can rebuild the exact
            // text whose first 50 characters the server signed.
            String bodyXml = MessageUtil.createBodyMessageXml(null, rspMessageType);

            // On any code other than BF0000, the header's code and message are copied into the
            // body. A caller that looks only at the returned body still sees why the call failed.
            if (!rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                rspMessageType.setRespCode(rspMessageHead.getReturnCode());
                rspMessageType.setRespDesc(rspMessageHead.getReturnInfo());
            }
            // On success the signed text is rebuilt as the reply serial number plus at most 50
            // body characters. For example, serial "S1" and a 120-character body give "S1"
            // followed by the first 50 characters, 52 characters in total.
            if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                //生成签名串
                // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
                String signOrgString = rspMessageHead.getLsh() + getNeedSginStr(bodyXml);
                // The header carries the signature as Base64, and it is decoded to raw bytes for
                // verification.
                byte[] signBT = base64Decoder.decodeBuffer(rspMessageHead.getSignData());
                // Verification uses the same keystore file and password as request signing, so
                // that keystore must hold the material that checks the server's signature.
                boolean flag = CertUtil.verify(signOrgString.getBytes("utf-8"), signBT, keystoreURL, keystorePWD);
                if (!flag) {
                    CmbLog.error("error--->>客户端验签失败");
                    // A failed check throws instead of returning. A success reply whose signature
                    // does not match never reaches the caller as a normal result.
                    throw new Exception("客户端验签失败");
                }
            } else {
                // A non-success reply is only logged here, not thrown. The caller gets the body
                // with the code and description copied in above.
                CmbLog.error("执行失败");
                CmbLog.error(rspMessageHead.getReturnCode());
                CmbLog.error(rspMessageHead.getReturnInfo());
            }

        } else {
            // BF0056 is set together with its text from codeExplain, so the no-host result looks
            // the same as a server-side failure to the caller.
            rspMessageType.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            rspMessageType.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
        }


        // The result is the fresh object when there is no host, or the parsed body when a reply
        // arrived.
        return rspMessageType;
    }

    /**
     * 批量代付
     * 将请求参数封装到 商户流水号中的报文中，并做验签之类的处理 ，最后返回请求放回参数
     */
    public static BatchCollPayTransRspMsg batchCollPayTrans(BatchCollPayTransReqMsg reqBean, String serverHost, final String keystoreURL,
                                                            final String ssLJksURL, final String keystorePWD, int httpsPort) throws Exception {

        // This is the same sign, send, decode, parse and verify pipeline as remitTrans, differing
        // only in the op flag and in the reply being read as BatchCollPayTransRspMsg.
        CmbLog.info("进入BatchCollPayTransRspMsg方法");

        //初始化返回数据
        BatchCollPayTransRspMsg rspMessageType = new BatchCollPayTransRspMsg();
        //初始化请求数据
        ReqMessageHead reqMessageHead = new ReqMessageHead();

        // The server chooses the batch operation from this flag.
        reqMessageHead.setOpFlag("BatchCollPayTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(reqBean.getMerchantID());

        //生成签名串
        // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), reqBean, keystoreURL, keystorePWD));

        //将消息体转成xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, reqBean);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);
        // "UTF-8" and "utf-8" name the same charset, since Java charset names are
        // case-insensitive, so the bytes match the other methods.
        String sendInfoBase64 = new BASE64Encoder().encode(sendInfo.getBytes("UTF-8"));

        String getInfo = "";
        if (serverHost != null && serverHost.length() > 0) {
            try {
                // A failed send leaves getInfo null; see the notes on the same step in remitTrans.
                getInfo = send(sendInfoBase64, serverHost, ssLJksURL, keystorePWD, httpsPort);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
            }

            BASE64Decoder base64Decoder = new BASE64Decoder();
            byte[] bt = base64Decoder.decodeBuffer(getInfo);
            String rspMessageXml = new String(bt, "utf-8");
            CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + rspMessageXml);

            // The reply is parsed as the batch response type, which the cast on the next line
            // depends on.
            RspMessage rspMessage = MessageUtil.parseRspMessageObj(rspMessageXml, null, BatchCollPayTransRspMsg.class);
            RspMessageHead rspMessageHead = rspMessage.getRspMessageHead();
            rspMessageType = (BatchCollPayTransRspMsg) rspMessage.getRspMessageBody();
            String bodyXml = MessageUtil.createBodyMessageXml(null, rspMessageType);

            if (!rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                rspMessageType.setRespCode(rspMessageHead.getReturnCode());
                rspMessageType.setRespDesc(rspMessageHead.getReturnInfo());
            }
            if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                //生成签名串
                // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
                String signOrgString = rspMessageHead.getLsh() + getNeedSginStr(bodyXml);
                byte[] signBT = base64Decoder.decodeBuffer(rspMessageHead.getSignData());
                boolean flag = CertUtil.verify(signOrgString.getBytes("utf-8"), signBT, keystoreURL, keystorePWD);
                if (!flag) {
                    CmbLog.error("error--->>客户端验签失败");
                    throw new Exception("客户端验签失败");
                }
            } else {
                CmbLog.error("执行失败");
                CmbLog.error(rspMessageHead.getReturnCode());
                CmbLog.error(rspMessageHead.getReturnInfo());
            }

        } else {
            // No host means BF0056 and a response with no batch data.
            rspMessageType.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            rspMessageType.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
        }


        return rspMessageType;
    }


    /**
     * 代收代付
     * 将请求参数封装到 商户流水号中的报文中，并做验签之类的处理 ，最后返回请求放回参数
     */
    public static CollPayTransRspMsg collPayTrans(CollPayTransReqMsg reqBean, String serverHost, final String keystoreURL,
                                                  final String ssLJksURL, final String keystorePWD, int httpsPort) throws Exception {

        // This runs the shared pipeline under the op flag "CollPayTrans" and returns a
        // CollPayTransRspMsg.
        CmbLog.info("进入CollPayTrans方法");

        //初始化返回数据
        CollPayTransRspMsg rspMessageType = new CollPayTransRspMsg();
        //初始化请求数据
        ReqMessageHead reqMessageHead = new ReqMessageHead();

        // The flag string is sent as is in the header and decides the server operation.
        reqMessageHead.setOpFlag("CollPayTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(reqBean.getMerchantID());

        //生成签名串
        // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), reqBean, keystoreURL, keystorePWD));

        //将消息体转成xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, reqBean);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);
        String sendInfoBase64 = new BASE64Encoder().encode(sendInfo.getBytes("utf-8"));

        String getInfo = "";
        if (serverHost != null && serverHost.length() > 0) {
            try {
                // The transport choice depends only on the host prefix, not on the operation.
                getInfo = send(sendInfoBase64, serverHost, ssLJksURL, keystorePWD, httpsPort);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
            }

            BASE64Decoder base64Decoder = new BASE64Decoder();
            byte[] bt = base64Decoder.decodeBuffer(getInfo);
            String rspMessageXml = new String(bt, "utf-8");
            CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + rspMessageXml);

            // Parsing uses CollPayTransRspMsg, which matches the cast that follows.
            RspMessage rspMessage = MessageUtil.parseRspMessageObj(rspMessageXml, null, CollPayTransRspMsg.class);
            RspMessageHead rspMessageHead = rspMessage.getRspMessageHead();
            rspMessageType = (CollPayTransRspMsg) rspMessage.getRspMessageBody();
            String bodyXml = MessageUtil.createBodyMessageXml(null, rspMessageType);

            // This is the failure path: the server's code and text end up in the body's own
            // fields.
            if (!rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                rspMessageType.setRespCode(rspMessageHead.getReturnCode());
                rspMessageType.setRespDesc(rspMessageHead.getReturnInfo());
            }
            if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                //生成签名串
                // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
                String signOrgString = rspMessageHead.getLsh() + getNeedSginStr(bodyXml);
                byte[] signBT = base64Decoder.decodeBuffer(rspMessageHead.getSignData());
                // A false result throws; any exception from CertUtil itself also propagates, since
                // this method declares throws Exception.
                boolean flag = CertUtil.verify(signOrgString.getBytes("utf-8"), signBT, keystoreURL, keystorePWD);
                if (!flag) {
                    CmbLog.error("error--->>客户端验签失败");
                    throw new Exception("客户端验签失败");
                }
            } else {
                CmbLog.error("执行失败");
                CmbLog.error(rspMessageHead.getReturnCode());
                CmbLog.error(rspMessageHead.getReturnInfo());
            }

        } else {
            rspMessageType.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            rspMessageType.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
        }

        return rspMessageType;
    }

    /**
     * 带PIN的代付
     * 将请求参数封装到 商户流水号中的报文中，并做验签之类的处理 ，最后返回请求放回参数
     */
    public static RemitPinTransRspMsg remitPinTrans(RemitPinTransReqMsg reqBean, String serverHost, final String keystoreURL,
                                                    final String ssLJksURL, final String keystorePWD, int httpsPort) throws Exception {

        // This runs the shared pipeline under the op flag "RemitPinTrans". The request bean is
        // signed and sent exactly as the caller filled it.
        CmbLog.info("进入RemitPinTrans方法");

        //初始化返回数据
        RemitPinTransRspMsg rspMessageType = new RemitPinTransRspMsg();
        //初始化请求数据
        ReqMessageHead reqMessageHead = new ReqMessageHead();

        // The flag string differs from the plain remit operation only by "Pin"; the server tells
        // the two apart by it.
        reqMessageHead.setOpFlag("RemitPinTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(reqBean.getMerchantID());

        //生成签名串
        // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), reqBean, keystoreURL, keystorePWD));

        //将消息体转成xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, reqBean);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);
        // As in every method here, the envelope is Base64-encoded after UTF-8 encoding.
        String sendInfoBase64 = new BASE64Encoder().encode(sendInfo.getBytes("utf-8"));

        String getInfo = "";
        if (serverHost != null && serverHost.length() > 0) {
            try {
                getInfo = send(sendInfoBase64, serverHost, ssLJksURL, keystorePWD, httpsPort);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
            }

            BASE64Decoder base64Decoder = new BASE64Decoder();
            byte[] bt = base64Decoder.decodeBuffer(getInfo);
            String rspMessageXml = new String(bt, "utf-8");
            CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + rspMessageXml);

            // The reply is read as RemitPinTransRspMsg.
            RspMessage rspMessage = MessageUtil.parseRspMessageObj(rspMessageXml, null, RemitPinTransRspMsg.class);
            RspMessageHead rspMessageHead = rspMessage.getRspMessageHead();
            rspMessageType = (RemitPinTransRspMsg) rspMessage.getRspMessageBody();
            String bodyXml = MessageUtil.createBodyMessageXml(null, rspMessageType);

            if (!rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                rspMessageType.setRespCode(rspMessageHead.getReturnCode());
                rspMessageType.setRespDesc(rspMessageHead.getReturnInfo());
            }
            if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                //生成签名串
                // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
                String signOrgString = rspMessageHead.getLsh() + getNeedSginStr(bodyXml);
                byte[] signBT = base64Decoder.decodeBuffer(rspMessageHead.getSignData());
                boolean flag = CertUtil.verify(signOrgString.getBytes("utf-8"), signBT, keystoreURL, keystorePWD);
                if (!flag) {
                    CmbLog.error("error--->>客户端验签失败");
                    throw new Exception("客户端验签失败");
                }
            } else {
                CmbLog.error("执行失败");
                CmbLog.error(rspMessageHead.getReturnCode());
                CmbLog.error(rspMessageHead.getReturnInfo());
            }

        } else {
            // This is the no-host path, the same BF0056 result as the other operations.
            rspMessageType.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            rspMessageType.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
        }

        return rspMessageType;
    }

    /**
     * 代付
     * 将请求参数封装到 商户流水号中的报文中，并做验签之类的处理 ，最后返回请求放回参数
     */
    public static PayOtherTransRspMsg payOtherTrans(PayOtherTransReqMsg reqBean, String serverHost, final String keystoreURL,
                                                    final String ssLJksURL, final String keystorePWD, int httpsPort) throws Exception {

        // This runs the shared pipeline under the op flag "PayOtherTrans" and returns a
        // PayOtherTransRspMsg.
        CmbLog.info("进入PayOtherTrans方法");

        //初始化返回数据
        PayOtherTransRspMsg rspMessageType = new PayOtherTransRspMsg();
        //初始化请求数据
        ReqMessageHead reqMessageHead = new ReqMessageHead();

        // The server selects the operation from this string.
        reqMessageHead.setOpFlag("PayOtherTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(reqBean.getMerchantID());

        //生成签名串
        // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), reqBean, keystoreURL, keystorePWD));

        //将消息体转成xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, reqBean);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);
        String sendInfoBase64 = new BASE64Encoder().encode(sendInfo.getBytes("utf-8"));

        String getInfo = "";
        if (serverHost != null && serverHost.length() > 0) {
            try {
                // An exception from send() is caught here, so the method continues with a null
                // reply string.
                getInfo = send(sendInfoBase64, serverHost, ssLJksURL, keystorePWD, httpsPort);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
            }

            BASE64Decoder base64Decoder = new BASE64Decoder();
            byte[] bt = base64Decoder.decodeBuffer(getInfo);
            String rspMessageXml = new String(bt, "utf-8");
            CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + rspMessageXml);

            // The reply is parsed as PayOtherTransRspMsg.
            RspMessage rspMessage = MessageUtil.parseRspMessageObj(rspMessageXml, null, PayOtherTransRspMsg.class);
            RspMessageHead rspMessageHead = rspMessage.getRspMessageHead();
            rspMessageType = (PayOtherTransRspMsg) rspMessage.getRspMessageBody();
            String bodyXml = MessageUtil.createBodyMessageXml(null, rspMessageType);

            if (!rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                rspMessageType.setRespCode(rspMessageHead.getReturnCode());
                rspMessageType.setRespDesc(rspMessageHead.getReturnInfo());
            }
            if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                //生成签名串
                // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
                String signOrgString = rspMessageHead.getLsh() + getNeedSginStr(bodyXml);
                byte[] signBT = base64Decoder.decodeBuffer(rspMessageHead.getSignData());
                boolean flag = CertUtil.verify(signOrgString.getBytes("utf-8"), signBT, keystoreURL, keystorePWD);
                if (!flag) {
                    CmbLog.error("error--->>客户端验签失败");
                    throw new Exception("客户端验签失败");
                }
            } else {
                CmbLog.error("执行失败");
                CmbLog.error(rspMessageHead.getReturnCode());
                CmbLog.error(rspMessageHead.getReturnInfo());
            }

        } else {
            rspMessageType.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            rspMessageType.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
        }

        return rspMessageType;
    }

    /**
     * 异步代付
     * 将请求参数封装到 商户流水号中的报文中，并做验签之类的处理 ，最后返回请求放回参数
     */
    public static AsynchPayOtherTransRspMsg asynchPayOtherTrans(AsynchPayOtherTransReqMsg reqBean, String serverHost, final String keystoreURL,
                                                                final String ssLJksURL, final String keystorePWD, int httpsPort) throws Exception {

        // This runs the shared pipeline for the asynchronous variant and returns an
        // AsynchPayOtherTransRspMsg.
        CmbLog.info("进入AsynchronousPayOtherTrans方法");

        //初始化返回数据
        AsynchPayOtherTransRspMsg rspMessageType = new AsynchPayOtherTransRspMsg();
        //初始化请求数据
        ReqMessageHead reqMessageHead = new ReqMessageHead();

        // The flag sent here is "AsynchronousPayOtherTrans", spelled out in full, not the
        // shortened form in the method name. The server matches on this exact string.
        reqMessageHead.setOpFlag("AsynchronousPayOtherTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(reqBean.getMerchantID());

        //生成签名串
        // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), reqBean, keystoreURL, keystorePWD));

        //将消息体转成xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, reqBean);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);
        String sendInfoBase64 = new BASE64Encoder().encode(sendInfo.getBytes("utf-8"));

        String getInfo = "";
        if (serverHost != null && serverHost.length() > 0) {
            try {
                // The same host-prefix rule picks HTTP or HTTPS.
                getInfo = send(sendInfoBase64, serverHost, ssLJksURL, keystorePWD, httpsPort);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
            }

            BASE64Decoder base64Decoder = new BASE64Decoder();
            byte[] bt = base64Decoder.decodeBuffer(getInfo);
            String rspMessageXml = new String(bt, "utf-8");
            CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + rspMessageXml);

            // The reply is read as AsynchPayOtherTransRspMsg.
            RspMessage rspMessage = MessageUtil.parseRspMessageObj(rspMessageXml, null, AsynchPayOtherTransRspMsg.class);
            RspMessageHead rspMessageHead = rspMessage.getRspMessageHead();
            rspMessageType = (AsynchPayOtherTransRspMsg) rspMessage.getRspMessageBody();
            String bodyXml = MessageUtil.createBodyMessageXml(null, rspMessageType);

            if (!rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                rspMessageType.setRespCode(rspMessageHead.getReturnCode());
                rspMessageType.setRespDesc(rspMessageHead.getReturnInfo());
            }
            if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                //生成签名串
                // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
                String signOrgString = rspMessageHead.getLsh() + getNeedSginStr(bodyXml);
                byte[] signBT = base64Decoder.decodeBuffer(rspMessageHead.getSignData());
                boolean flag = CertUtil.verify(signOrgString.getBytes("utf-8"), signBT, keystoreURL, keystorePWD);
                if (!flag) {
                    CmbLog.error("error--->>客户端验签失败");
                    throw new Exception("客户端验签失败");
                }
            } else {
                CmbLog.error("执行失败");
                CmbLog.error(rspMessageHead.getReturnCode());
                CmbLog.error(rspMessageHead.getReturnInfo());
            }

        } else {
            // No host gives BF0056 without contacting any server.
            rspMessageType.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            rspMessageType.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
        }

        return rspMessageType;
    }

    /**
     * 查询单笔交易的处理结果
     * 将请求参数封装到 商户流水号中的报文中，并做验签之类的处理 ，最后返回请求放回参数
     */
    public static QueryOneTransRspMsg queryOneTrans(QueryOneTransReqMsg reqBean, String serverHost, final String keystoreURL,
                                                    final String ssLJksURL, final String keystorePWD, int httpsPort) throws Exception {

        // This runs the shared pipeline under "QueryOneTrans" and returns the server's reply for a
        // single transaction query.
        CmbLog.info("进入QueryOneTrans方法");

        //初始化返回数据
        QueryOneTransRspMsg rspMessageType = new QueryOneTransRspMsg();
        //初始化请求数据
        ReqMessageHead reqMessageHead = new ReqMessageHead();

        // The flag selects the single-transaction query on the server.
        reqMessageHead.setOpFlag("QueryOneTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(reqBean.getMerchantID());

        //生成签名串
        // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), reqBean, keystoreURL, keystorePWD));

        //将消息体转成xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, reqBean);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);
        String sendInfoBase64 = new BASE64Encoder().encode(sendInfo.getBytes("utf-8"));

        String getInfo = "";
        if (serverHost != null && serverHost.length() > 0) {
            try {
                getInfo = send(sendInfoBase64, serverHost, ssLJksURL, keystorePWD, httpsPort);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
            }

            BASE64Decoder base64Decoder = new BASE64Decoder();
            byte[] bt = base64Decoder.decodeBuffer(getInfo);
            String rspMessageXml = new String(bt, "utf-8");
            CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + rspMessageXml);

            // The reply is parsed as QueryOneTransRspMsg.
            RspMessage rspMessage = MessageUtil.parseRspMessageObj(rspMessageXml, null, QueryOneTransRspMsg.class);
            RspMessageHead rspMessageHead = rspMessage.getRspMessageHead();
            rspMessageType = (QueryOneTransRspMsg) rspMessage.getRspMessageBody();
            String bodyXml = MessageUtil.createBodyMessageXml(null, rspMessageType);

            if (!rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                rspMessageType.setRespCode(rspMessageHead.getReturnCode());
                rspMessageType.setRespDesc(rspMessageHead.getReturnInfo());
            }
            // Even for a query, a successful reply must pass signature verification or the method
            // throws.
            if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                //生成签名串
                // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
                String signOrgString = rspMessageHead.getLsh() + getNeedSginStr(bodyXml);
                byte[] signBT = base64Decoder.decodeBuffer(rspMessageHead.getSignData());
                boolean flag = CertUtil.verify(signOrgString.getBytes("utf-8"), signBT, keystoreURL, keystorePWD);
                if (!flag) {
                    CmbLog.error("error--->>客户端验签失败");
                    throw new Exception("客户端验签失败");
                }
            } else {
                CmbLog.error("执行失败");
                CmbLog.error(rspMessageHead.getReturnCode());
                CmbLog.error(rspMessageHead.getReturnInfo());
            }

        } else {
            rspMessageType.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            rspMessageType.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
        }

        return rspMessageType;
    }

    /**
     * 查询Upay交易的处理结果
     * 将请求参数封装到 商户流水号中的报文中，并做验签之类的处理 ，最后返回请求放回参数
     */
    public static QueryUpayTransRspMsg queryUpayTrans(QueryUpayTransReqMsg reqBean, String serverHost, final String keystoreURL,
                                                      final String ssLJksURL, final String keystorePWD, int httpsPort) throws Exception {

        // This runs the shared pipeline under "QueryUpayTrans" and returns a QueryUpayTransRspMsg.
        CmbLog.info("进入QueryUpayTrans方法");

        //初始化返回数据
        QueryUpayTransRspMsg rspMessageType = new QueryUpayTransRspMsg();
        //初始化请求数据
        ReqMessageHead reqMessageHead = new ReqMessageHead();

        // The flag string is sent unchanged.
        reqMessageHead.setOpFlag("QueryUpayTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(reqBean.getMerchantID());

        //生成签名串
        // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), reqBean, keystoreURL, keystorePWD));

        //将消息体转成xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, reqBean);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);
        String sendInfoBase64 = new BASE64Encoder().encode(sendInfo.getBytes("utf-8"));

        String getInfo = "";
        if (serverHost != null && serverHost.length() > 0) {
            try {
                getInfo = send(sendInfoBase64, serverHost, ssLJksURL, keystorePWD, httpsPort);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
            }

            BASE64Decoder base64Decoder = new BASE64Decoder();
            byte[] bt = base64Decoder.decodeBuffer(getInfo);
            String rspMessageXml = new String(bt, "utf-8");
            CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + rspMessageXml);

            // The reply is read as QueryUpayTransRspMsg.
            RspMessage rspMessage = MessageUtil.parseRspMessageObj(rspMessageXml, null, QueryUpayTransRspMsg.class);
            RspMessageHead rspMessageHead = rspMessage.getRspMessageHead();
            rspMessageType = (QueryUpayTransRspMsg) rspMessage.getRspMessageBody();
            String bodyXml = MessageUtil.createBodyMessageXml(null, rspMessageType);

            if (!rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                rspMessageType.setRespCode(rspMessageHead.getReturnCode());
                rspMessageType.setRespDesc(rspMessageHead.getReturnInfo());
            }
            if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                //生成签名串
                // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
                String signOrgString = rspMessageHead.getLsh() + getNeedSginStr(bodyXml);
                byte[] signBT = base64Decoder.decodeBuffer(rspMessageHead.getSignData());
                boolean flag = CertUtil.verify(signOrgString.getBytes("utf-8"), signBT, keystoreURL, keystorePWD);
                if (!flag) {
                    CmbLog.error("error--->>客户端验签失败");
                    throw new Exception("客户端验签失败");
                }
            } else {
                CmbLog.error("执行失败");
                CmbLog.error(rspMessageHead.getReturnCode());
                CmbLog.error(rspMessageHead.getReturnInfo());
            }

        } else {
            // No host gives a BF0056 result.
            rspMessageType.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            rspMessageType.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
        }

        return rspMessageType;
    }

    /**
     * 下载文件
     * 将请求参数封装到 商户流水号中的报文中，并做验签之类的处理 ，最后返回请求放回参数
     */
    public GetFileRspMsg getFile(GetFileReqMsg reqBean, String serverHost, final String keystoreURL,
                                 final String ssLJksURL, final String keystorePWD, int httpsPort) throws Exception {

        // This is the same pipeline under "GetFile", but unlike the other operations it is an
        // instance method. Callers need an object of this class, though the class holds no fields,
        // so any instance behaves the same.
        CmbLog.info("进入GetFile方法");

        //初始化请求数据
        ReqMessageHead reqMessageHead = new ReqMessageHead();

        // The response object is created after the header here, which changes nothing, because the
        // header and response are independent until the reply is parsed.
        GetFileRspMsg rspMessageType = new GetFileRspMsg();
        reqMessageHead.setOpFlag("GetFile");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(reqBean.getMerchantID());

        //生成签名串
        // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), reqBean, keystoreURL, keystorePWD));

        //将消息体转成xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, reqBean);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);
        String sendInfoBase64 = new BASE64Encoder().encode(sendInfo.getBytes("utf-8"));

        String getInfo = "";
        if (serverHost != null && serverHost.length() > 0) {
            try {
                getInfo = send(sendInfoBase64, serverHost, ssLJksURL, keystorePWD, httpsPort);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
            }

            BASE64Decoder base64Decoder = new BASE64Decoder();
            byte[] bt = base64Decoder.decodeBuffer(getInfo);
            String rspMessageXml = new String(bt, "utf-8");
            CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + rspMessageXml);

            // The reply is parsed as GetFileRspMsg.
            RspMessage rspMessage = MessageUtil.parseRspMessageObj(rspMessageXml, null, GetFileRspMsg.class);
            RspMessageHead rspMessageHead = rspMessage.getRspMessageHead();
            rspMessageType = (GetFileRspMsg) rspMessage.getRspMessageBody();
            String bodyXml = MessageUtil.createBodyMessageXml(null, rspMessageType);

            if (!rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                rspMessageType.setRespCode(rspMessageHead.getReturnCode());
                rspMessageType.setRespDesc(rspMessageHead.getReturnInfo());
            }
            if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                //生成签名串
                // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
                String signOrgString = rspMessageHead.getLsh() + getNeedSginStr(bodyXml);
                // The reply signature is read from the header as Base64 before verification.
                byte[] signBT = base64Decoder.decodeBuffer(rspMessageHead.getSignData());
                boolean flag = CertUtil.verify(signOrgString.getBytes("utf-8"), signBT, keystoreURL, keystorePWD);
                if (!flag) {
                    CmbLog.error("error--->>客户端验签失败");
                    throw new Exception("客户端验签失败");
                }
            } else {
                CmbLog.error("执行失败");
                CmbLog.error(rspMessageHead.getReturnCode());
                CmbLog.error(rspMessageHead.getReturnInfo());
            }

        } else {
            rspMessageType.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            rspMessageType.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
        }

        return rspMessageType;
    }

    /**
     * 查询批量交易的处理结果
     * 将请求参数封装到 商户流水号中的报文中，并做验签之类的处理 ，最后返回请求放回参数
     */
    public static QueryBatchTransRspMsg queryBatchTrans(QueryBatchTransReqMsg reqBean, String serverHost, final String keystoreURL,
                                                        final String ssLJksURL, final String keystorePWD, int httpsPort) throws Exception {

        // This runs the shared pipeline under "QueryBatchTrans" and returns a
        // QueryBatchTransRspMsg.
        CmbLog.info("进入QueryBatchTrans方法");
        QueryBatchTransRspMsg rspMessageType = new QueryBatchTransRspMsg();
        ReqMessageHead reqMessageHead = new ReqMessageHead();

        // The flag selects the batch query on the server.
        reqMessageHead.setOpFlag("QueryBatchTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(reqBean.getMerchantID());
        //生成签名串
        // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), reqBean, keystoreURL, keystorePWD));

        //将消息体转成xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, reqBean);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);
        String sendInfoBase64 = new BASE64Encoder().encode(sendInfo.getBytes("utf-8"));

        String getInfo = "";
        if (serverHost != null && serverHost.length() > 0) {
            try {
                getInfo = send(sendInfoBase64, serverHost, ssLJksURL, keystorePWD, httpsPort);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
            }

            BASE64Decoder base64Decoder = new BASE64Decoder();
            byte[] bt = base64Decoder.decodeBuffer(getInfo);
            String rspMessageXml = new String(bt, "utf-8");
            CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + rspMessageXml);
            // The reply is parsed as QueryBatchTransRspMsg.
            RspMessage rspMessage = MessageUtil.parseRspMessageObj(rspMessageXml, null, QueryBatchTransRspMsg.class);
            RspMessageHead rspMessageHead = rspMessage.getRspMessageHead();
            rspMessageType = (QueryBatchTransRspMsg) rspMessage.getRspMessageBody();
            String bodyXml = MessageUtil.createBodyMessageXml(null, rspMessageType);

            if (!rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                rspMessageType.setRespCode(rspMessageHead.getReturnCode());
                rspMessageType.setRespDesc(rspMessageHead.getReturnInfo());
            }
            if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
                //生成签名串
                // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
                String signOrgString = rspMessageHead.getLsh() + getNeedSginStr(bodyXml);
                byte[] signBT = base64Decoder.decodeBuffer(rspMessageHead.getSignData());
                boolean flag = CertUtil.verify(signOrgString.getBytes("utf-8"), signBT, keystoreURL, keystorePWD);
                if (!flag) {
                    CmbLog.error("error--->>客户端验签失败");
                    throw new Exception("客户端验签失败");
                }
            } else {
                CmbLog.error("执行失败");
                CmbLog.error(rspMessageHead.getReturnCode());
                CmbLog.error(rspMessageHead.getReturnInfo());
            }

        } else {
            // No host gives BF0056.
            rspMessageType.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            rspMessageType.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
        }

        return rspMessageType;
    }

    /**
     * 该接口用于监测服务器联通性。
     * <p>
     * 将请求参数封装到 商户流水号中的报文中，并做验签之类的处理 ，最后返回请求放回参数
     */
    public static CheckServerTransRspMsg checkServerTrans(CheckServerTransReqMsg reqBean, String serverHost, final String keystoreURL,
                                                          final String ssLJksURL, final String keystorePWD, int httpsPort) throws Exception {

        // This is the same sign, send and verify steps under "CheckServerTrans", but without the
        // host guard or the catch around send(). Transport and HTTP errors reach the caller as
        // exceptions, which suits a connectivity check.
        CmbLog.info("进入 CheckServerTrans 方法");
        ReqMessageHead reqMessageHead = new ReqMessageHead();

        // The flag selects the server's connectivity check.
        reqMessageHead.setOpFlag("CheckServerTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(reqBean.getMerchantID());

        //生成签名串
        // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), reqBean, keystoreURL, keystorePWD));

        //将消息体转成xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, reqBean);
        // Unlike the other operations, the request XML is not logged before sending.
        String sendInfoBase64 = new BASE64Encoder().encode(sendInfo.getBytes("utf-8"));

        String getInfo = "";

        // This call is not wrapped in a catch. A null serverHost reaches send(), where indexOf
        // throws NullPointerException after the log line.
        getInfo = send(sendInfoBase64, serverHost, ssLJksURL, keystorePWD, httpsPort);


        BASE64Decoder base64Decoder = new BASE64Decoder();
        byte[] bt = base64Decoder.decodeBuffer(getInfo);
        String rspMessageXml = new String(bt, "utf-8");

        RspMessage rspMessage = MessageUtil.parseRspMessageObj(rspMessageXml, null, CheckServerTransRspMsg.class);
        RspMessageHead rspMessageHead = rspMessage.getRspMessageHead();
        // The response object comes only from the parsed reply, since there is no default object
        // for a no-host case here.
        CheckServerTransRspMsg rspMessageType = (CheckServerTransRspMsg) rspMessage.getRspMessageBody();
        String bodyXml = MessageUtil.createBodyMessageXml(null, rspMessageType);

        // As elsewhere, a non-success code is copied into the body's response fields.
        if (!rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            rspMessageType.setRespCode(rspMessageHead.getReturnCode());
            rspMessageType.setRespDesc(rspMessageHead.getReturnInfo());
        }
        // A successful connectivity reply is still signature-checked and throws on mismatch.
        if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            //生成签名串
            // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
            String signOrgString = rspMessageHead.getLsh() + getNeedSginStr(bodyXml);
            byte[] signBT = base64Decoder.decodeBuffer(rspMessageHead.getSignData());
            boolean flag = CertUtil.verify(signOrgString.getBytes("utf-8"), signBT, keystoreURL, keystorePWD);
            if (!flag) {
                CmbLog.error("error--->>客户端验签失败");
                throw new Exception("客户端验签失败");
            }
        } else {
            CmbLog.error("执行失败");
            CmbLog.error(rspMessageHead.getReturnCode());
            CmbLog.error(rspMessageHead.getReturnInfo());
        }

        // The result is always the parsed body, because this method has no no-host fallback.
        return rspMessageType;
    }


    /**
     * 对请求参数签名
     */
    private static String createSignData_BASE64(String merchantSerialNo, Object reqBean, String keystoreURL, String keystorePWD) throws InvalidKeyException, UnrecoverableKeyException, NoSuchAlgorithmException, SignatureException, KeyStoreException, CertificateException, UnsupportedEncodingException, IOException {
        //生成签名串
        // --验签串组装规则：商户流水号+报文体xml，长度不足50位，则直接取整个字段值使用，若超过50位，则只取前50位。
        String bodyXml = MessageUtil.createBodyMessageXml(null, reqBean);
        // The body XML is cut to at most 50 characters before the serial number is put in front.
        // For example, serial "S1" and a 30-character body give a 32-character text before
        // stripping.
        String signDataStr = getNeedSginStr(bodyXml);
        // --注意对签名数据的UTF-8编码，否则验签失败
        String orgStr = merchantSerialNo + signDataStr;
        // Line breaks and spaces are stripped after the truncation, so the signed text can be
        // shorter than serial plus 50. The patterns hold no regex metacharacters, so replaceAll
        // matches them literally.
        orgStr = orgStr.replaceAll("\n\r", "");
        // Only "\n" is removed here, so a "\r\n" pair keeps its "\r". For example, "a\r\nb c"
        // becomes "a\rbc" after the three replacements.
        orgStr = orgStr.replaceAll("\n", "");
        // Spaces are removed, including any that appear inside element text among the 50 kept
        // characters.
        orgStr = orgStr.replaceAll(" ", "");
        // The stripped text is signed as UTF-8 bytes with the key from keystoreURL and
        // keystorePWD. Using any other encoding would change the signed bytes.
        byte[] signByte = CertUtil.sign((orgStr).getBytes("UTF-8"), keystoreURL, keystorePWD);
        // The signature bytes go to Base64 so they fit in the XML header's SignData field.
        return new BASE64Encoder().encode(signByte);
    }

    /**
     * 获取需要签名的数据
     */
    private static String getNeedSginStr(String signDataStr) {
        // The length is counted in Java chars, not bytes. Fifty Chinese characters are 50 here but
        // 150 bytes once the caller encodes them as UTF-8. A null argument throws
        // NullPointerException.
        int signDataLength = signDataStr.length();
        // Only lengths above 50 are cut. Exactly 50 characters falls to the else branch and is
        // returned whole, so a 51-character body loses one character and a 50-character body none.
        if (signDataLength > 50) {
            return signDataStr.substring(0, 50);
        } else {
            CmbLog.info("签名body数据不足50个字符，直接返回字符串本身");
            return signDataStr;
        }
    }

    /**
     * 对卡号密码加密
     */
    public static String EncryptedPin(String passwod, String cardNo) throws Exception {

        // A new util is created for every call, and the result is whatever encryptedPin returns
        // for the password and card number, passed in that order.
        EncryptedPinAndPanUtil pinUtil = new EncryptedPinAndPanUtil();

        return pinUtil.encryptedPin(passwod, cardNo);

    }

    /**
     * 发送数据
     *
     * @param sendData: 需要发送的数据
     * @param serverHost:服务器地址,
     * @param httpsPort          : https服务端口
     */
    private static String send(String sendData, String serverHost, final String ssLJksURL, final String keystorePWD, int httpsPort) throws Exception {

        // The logged URL is the host with the fixed request path appended, the same path both
        // transports post to.
        CmbLog.info("发送请求到：" + serverHost + "/cmbcpf.c?do=execBusi");
        String returnMessage = "";
        boolean flag = (serverHost.indexOf("https") == 0);

        if (flag) {
            // HTTPS uses the commons-httpclient path and the given port. The SSL keystore comes
            // from ssLJksURL and opens with the same password as the signing keystore.
            returnMessage = httpsPostOther(sendData, serverHost, ssLJksURL, keystorePWD, httpsPort);
        } else {
            // Plain HTTP ignores the keystore arguments and the port parameter; any port must be
            // inside serverHost.
            returnMessage = httpPost(sendData, serverHost);
        }
        return returnMessage;
    }

    /**
     * 发送http请求
     */
    private static String httpPost(String xmlMsg, String serverHost) throws Exception {
        // The fixed path is appended directly to serverHost, so the host string is expected to
        // hold the scheme and authority.
        URL url = new URL(serverHost + "/cmbcpf.c?do=execBusi");

        StringBuilder builder = new StringBuilder();
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestMethod("POST");
        // Both timeouts are 180 * 1000 = 180000 ms, that is three minutes for connecting and three
        // for each read.
        connection.setConnectTimeout(180 * 1000);
        connection.setReadTimeout(180 * 1000);
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        // The length is taken from the UTF-8 bytes, matching the writer below. For the Base64
        // payload, which is pure ASCII, it equals the string length.
        connection.setRequestProperty("Content-Length", String.valueOf(xmlMsg.getBytes("utf-8").length));
        try {
            // A connect failure is only logged. getOutputStream below connects implicitly again,
            // and its exception, if any, propagates.
            connection.connect();
        } catch (Exception e) {
            e.printStackTrace();
            CmbLog.error(e.getMessage());

        }
        // "UTF8" is Java's alias for UTF-8, so the body bytes match the Content-Length set above.
        BufferedWriter out = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF8"));
        out.write(xmlMsg);
        out.flush();
        // Closing the writer finishes the request body before the response code is read.
        out.close();

        // Only 200 counts as success; any other status, including other 2xx codes, takes the error
        // branch and throws.
        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
            String lines = null;

            while ((lines = reader.readLine()) != null) {
                // Lines are joined back with "\r\n", which also ends the last line. The Base64
                // decoder in the callers reads across these line breaks.
                builder.append(lines + "\r\n");
            }

            reader.close();
            // Here the connection is disconnected only on the success path.
            connection.disconnect();

            return builder.toString();
        } else {

            CmbLog.error("post ResponseCode=" + connection.getResponseCode());
            CmbLog.error("post ResponseMessage=" + connection.getResponseMessage());

            // The error body is read in the platform default charset, with lines joined without
            // separators.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
            String lines = null;
            while ((lines = reader.readLine()) != null) {
                builder.append(lines);
            }
            reader.close();

            // The SSLKeyException class name must appear after the first character of the error
            // body. A match there raises SSLKeyException with the message "NossLWay" instead of
            // the generic exception.
            if (builder.toString().indexOf("javax.net.ssl.SSLKeyException") > 0) {
                throw new SSLKeyException("NossLWay");
            }

            // Every other non-200 reply ends here, and the error body is not included in the
            // message.
            throw new Exception("服务端执行发生异常");
        }
    }

    /**
     * This posts over HttpsURLConnection with the JVM's default SSL setup, which is configured
     * through system properties just before opening the connection.
     */
    private static String httpsPost(String xmlMsg, String serverHost, final String ssLJksURL, final String keystorePWD) throws Exception {
        URL url = new URL(serverHost + "/cmbcpf.c?do=execBusi");
        // These three properties are process-wide. Every later SSL use in the same JVM sees this
        // keystore path, password and type until something changes them.
        System.setProperty("javax.net.ssl.keyStore", ssLJksURL);
        System.setProperty("javax.net.ssl.keyStorePassword", keystorePWD);
        System.setProperty("javax.net.ssl.keyStoreType", "jks");

        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

        // The content type here carries no charset, unlike httpPost, though the body is written as
        // UTF-8 bytes.
        connection.setRequestProperty("Content-Type", "text/xml");
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestMethod("POST");
        // Caches are turned off so the POST always goes to the server.
        connection.setUseCaches(false);
        connection.setConnectTimeout(180 * 1000);
        connection.setReadTimeout(180 * 1000);

        StringBuilder sendData = new StringBuilder();
        sendData.append(xmlMsg);
        OutputStream output = null;
        StringBuilder builder = new StringBuilder();
        try
        {
            output = connection.getOutputStream();
            output.write(sendData.toString().getBytes("utf-8"));
            output.flush();

            // On a non-200 status only the code and message are logged, and the method returns the
            // empty builder, that is "".
            if (connection.getResponseCode() == HttpsURLConnection.HTTP_OK)
            {
                // The reply is read in the platform default charset and rejoined with "\r\n" line
                // endings.
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String lines = null;

                while ((lines = reader.readLine()) != null)
                {
                    builder.append(lines + "\r\n");
                }

                reader.close();
            }
            else
            {
                CmbLog.error("post ResponseCode=" + connection.getResponseCode());
                CmbLog.error("post ResponseCode=" + connection.getResponseMessage());
            }
        }
        catch (Exception exp) {
            exp.printStackTrace();
            // Exceptions are printed and then rethrown, so callers see transport errors from this
            // method.
            throw exp;
        }
        finally
        {
            // The finally block closes the output stream if it was opened and always disconnects,
            // whether the request succeeded or failed.
            try
            {
                if (null != output)
                {
                    output.close();
                }
                connection.disconnect();
            }
            catch (Exception exp)
            {
                throw exp;
            }
        }

        // The result is the reply text on 200, or "" after a non-200 status.
        return builder.toString();
    }

    /**
     * 使用commons-httpclient发送https请求
     */
    private static String httpsPostOther(String xmlMsg, String serverHost, final String ssLJksURL, final String keystorePWD, int httpsPort) throws Exception {

        // The same process-wide SSL properties are set on every call, pointing the JVM at the
        // ssLJksURL keystore as a JKS file.
        System.setProperty("javax.net.ssl.keyStore", ssLJksURL);
        System.setProperty("javax.net.ssl.keyStorePassword", keystorePWD);
        System.setProperty("javax.net.ssl.keyStoreType", "jks");
        // This replaces the global "https" entry in commons-httpclient's static protocol registry.
        // The most recent call's httpsPort becomes the default port for every later https URL in
        // the process that has no explicit port.
        Protocol.registerProtocol("https", new Protocol("https", (ProtocolSocketFactory) new SSLProtocolSocketFactory(), httpsPort));

        HttpClient httpclient = new HttpClient();
        // Preemptive authentication is turned on for this client; no credentials are set in this
        // method.
        httpclient.getParams().setAuthenticationPreemptive(true);

        String returnMessage = "";

        try {
            // The request goes to the host plus the same fixed path used by httpPost.
            PostMethod postMethod = new PostMethod(serverHost+"/cmbcpf.c?do=execBusi");
            // The Base64 text is the whole request body, sent as a string.
            postMethod.setRequestBody(xmlMsg);

            int statusCode = httpclient.executeMethod(postMethod);
            // Only status 200 yields a body. Any other status is logged and leaves returnMessage
            // as "".
            if (statusCode == HttpsURLConnection.HTTP_OK) {

                // The reply body is read as a string, which the caller decodes from Base64.
                returnMessage = postMethod.getResponseBodyAsString();

            } else {
                CmbLog.error("post ResponseCode=" + postMethod.getStatusCode());
                CmbLog.error("post ResponseCode=" + postMethod.getStatusText());

            }


        } catch (Exception e) {
            // Exceptions are printed and logged but not rethrown, so a failed HTTPS request also
            // ends with "".
            e.printStackTrace();
            CmbLog.error("Https请求错误，详细：" + e.getMessage());
        }

        // This returns "" after any non-200 status or exception. The public operations then pass
        // the empty string to the Base64 decoder and XML parser instead of receiving a transport
        // exception.
        return returnMessage;
    }



}
