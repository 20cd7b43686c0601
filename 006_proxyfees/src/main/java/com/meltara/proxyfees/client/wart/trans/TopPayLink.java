/*
 * Signs, sends and checks each request to a remote payment service. A public method builds a
 * ReqMessageHead with an operation flag, a fresh UUID serial number, the merchant number and a
 * signature. It wraps head and body as Base64 XML, posts it through send to the live server
 * address, then parses the reply and verifies its signature. Server addresses and their "0"/"1"
 * status sit in shared MerchantConfiguration_data state, which both send failures here and the
 * heartbeat in run update. Payment calls resend elsewhere only when the connection was never made;
 * query calls resend after any failure.
 */
package com.meltara.proxyfees.client.wart.trans;

import com.meltara.proxyfees.client.wart.ssl.HttpsSendDataUtils;
import com.meltara.proxyfees.client.wart.trans.msg.AsynchPayOtherTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.AsynchPayOtherTransRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.BatchCollPayTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.BatchCollPayTransRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.CheckServerTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.CheckServerTransRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.CollPayTransPaidReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.CollPayTransPaidRspMsg;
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
import com.meltara.proxyfees.client.wart.trans.vo.ServerURLZVO;
import com.meltara.proxyfees.common.enumz.AdaptorRspCodeEmunz;
import com.meltara.proxyfees.common.message.MessageUtil;
import com.meltara.proxyfees.common.message.ReqMessageHead;
import com.meltara.proxyfees.common.message.RspMessage;
import com.meltara.proxyfees.common.message.RspMessageHead;
import com.meltara.proxyfees.common.static_data.MerchantConfiguration_data;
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
import java.net.ConnectException;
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

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

/**
 * 支付接口
 */
public class TopPayLink implements Runnable {

    
    /**
     * 实时付款
     * @param remitTrRm 实时付款-接口入参实体类
     * @return remitTrRp 实时付款-接口出参实体类
     * @throws Exception
     */
    public static RemitTransRspMsg remitTrans(RemitTransReqMsg remitTrRm) throws Exception {
        // Sends one real-time payment. The caller gets one of three results: the server's parsed
        // body, a body carrying BF0056 when no address is live, or an exception when the outcome
        // cannot be known. The exception case covers a send that failed after the connection was
        // made and a reply whose signature fails. Exceptions raised while building or signing the
        // request propagate unchanged.
        CmbLog.info("进入RemitTrans方法");
        // Returned as-is only on the no-address branch; once a reply arrives, this variable is
        // replaced by the parsed body.
        RemitTransRspMsg remitTransRspMsg = new RemitTransRspMsg();
        //组装交易头信息
        ReqMessageHead reqMessageHead = new ReqMessageHead();
        reqMessageHead.setOpFlag("RemitTrans");
        // A new UUID is drawn on every attempt, so each recursive resend after a connect failure
        // carries a different serial number and therefore a different signature.
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(MerchantConfiguration_data.cstmNo);
        // The signature must be set before the request XML is built, because createReqMessageXml
        // serializes the head together with its sign data. It covers the serial number plus the
        // first 50 characters of this body's XML.
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), remitTrRm));

        //创建要发送的xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, remitTrRm);
        // Logs the plain request XML, before Base64 encoding, including whatever the request body
        // holds.
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);

        //base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        // Encodes the XML's UTF-8 bytes. BASE64Encoder breaks its output into lines of 76
        // characters, so the posted text is multi-line ASCII.
        String sendInfoBase64 = encoder.encode(sendInfo.getBytes("utf-8"));
        //发送到服务器的数据
        String getInfo = "";
        
        // Read again on every attempt from the shared configuration. A null or empty result means
        // no address is usable and leads to the BF0056 body below.
        String serverUrl = MerchantConfiguration_data.getLiveServerUrl();
        if (serverUrl != null && serverUrl.length() > 0) {
            // Separates a request that never left, because the connection was refused or failed,
            // from one that may already have reached the server. Only the first kind is resent.
            boolean unsent = false;
            try {
                // send throws on connection, HTTP or SSL failures. It can also return an empty
                // string, for example when an HTTP 200 reply has no lines.
                getInfo = send(sendInfoBase64,serverUrl);
            } catch (Exception e) {
                e.printStackTrace();
                // Nulling the result sends every caught exception into the failure branch below,
                // whatever its type.
                getInfo = null;
                // 连接未建立时请求未发出，才可更换地址重发
                unsent = e instanceof ConnectException;
            }
            // Both a caught exception and an empty reply land here. For an empty reply no
            // exception was caught, so unsent stays false and the payment is reported as unknown
            // rather than resent.
            if (null == getInfo || getInfo.length() < 1) {
                CmbLog.warn("接口地址：" + serverUrl + " 出现异常，将更改此地址状态为不可用" + (unsent ? "...并重新更换地址请求" : "...交易结果未知，不再重新请求"));
                // The entry is fetched by the exact URL string used for this attempt and marked
                // "0" before any resend. The next getLiveServerUrl call therefore sees the new
                // status.
                ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(serverUrl);
                serverURLZVO.setStatus("0");
                MerchantConfiguration_data.serverURLZHashMap.put(serverUrl,serverURLZVO);
                if (unsent) {
                    // Recursive resend with the same request body. Recursion ends only when a send
                    // returns data, when getLiveServerUrl yields null or empty, or when a failure
                    // other than ConnectException throws. Example: with two addresses where the
                    // first refuses connections, the first call marks it "0" and the nested call
                    // sends to whatever getLiveServerUrl returns next.
                    return remitTrans(remitTrRm);
                }
                // Thrown when the request may have reached the server, such as after a timeout, a
                // non-200 reply or an empty 200 body. The caller has to query the transaction's
                // status instead of repeating the payment.
                throw new Exception("交易结果未知，请查询交易状态后再处理");
            }
        }else {
            // The code is set to BF0056 and its text comes from codeExplain. No exception is
            // thrown on this branch, so callers must inspect respCode.
            remitTransRspMsg.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            remitTransRspMsg.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
            return remitTransRspMsg;
        }

        //base64解码返回
        BASE64Decoder decoder = new BASE64Decoder();
        // Turns the Base64 reply back into UTF-8 XML. The reply text still contains the \r\n that
        // the HTTP reader puts after each line when it hands it to the decoder.
        byte[] decodeBuffer = decoder.decodeBuffer(getInfo);
        String getInfoNoBase64 = new String(decodeBuffer, "utf-8");

        CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + getInfoNoBase64);

        //验证交易结构，验证交易结构成功后，验证签名
        RspMessage rspMsg = MessageUtil.parseRspMessageObj(getInfoNoBase64, null, RemitTransRspMsg.class);
        // parseRspMessageObj is given the body class, which is what allows the cast to
        // RemitTransRspMsg on the next line.
        RspMessageHead rspMessageHead = rspMsg.getRspMessageHead();
        remitTransRspMsg = (RemitTransRspMsg) rspMsg.getRspMessageBody();

        //验签
        String xmlBody = MessageUtil.createBodyMessageXml(null, remitTransRspMsg);
        // Before this check, the body is serialized again rather than taken from the raw reply.
        // Verification therefore depends on createBodyMessageXml producing the same first 50
        // characters the server signed. On any code other than BF0000, the head's code and message
        // overwrite the body's respCode and respDesc.
        if (!(rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name()))) {
            remitTransRspMsg.setRespCode(rspMessageHead.getReturnCode());
            remitTransRspMsg.setRespDesc(rspMessageHead.getReturnInfo());
        }
        // Only a BF0000 reply is signature-checked. A reply with any other code is logged and
        // returned without verification.
        if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            // 验签字符串=流水号+body数据的前50个字符
            String data = rspMessageHead.getLsh() + getNeedSginStr(xmlBody);
            // 需要验证的签名信息
            byte[] neaSign = decoder.decodeBuffer(rspMessageHead.getSignData());
            //执行验签
            boolean signResult = CertUtil.verify(data.getBytes("utf-8"), neaSign, MerchantConfiguration_data.keystoreURL,MerchantConfiguration_data.keystorePWD);
            // Verification uses the keystore path and password that signing uses. It checks the
            // UTF-8 bytes of serial number plus body prefix against the Base64-decoded sign data
            // from the head.
            if (!signResult) {
                CmbLog.error("error--->>客户端验签失败");
                // Throwing here means callers never receive a BF0000 body whose signature failed.
                throw new Exception("客户端验签失败");
            }
        } else {
            // 返回结果不为0 则为异常
            CmbLog.error("执行失败");
            // Logs the head's return code and message as they were copied into the body above.
            CmbLog.error(rspMessageHead.getReturnCode());
            CmbLog.error(rspMessageHead.getReturnInfo());
        }
        // On a non-BF0000 reply, this body carries the server's failure code rather than BF0000.
        return remitTransRspMsg;
    }
    


    /**
     * 批量代发
     * @param bulpRm 批量代发-接口入参实体类
     * @return bulpRp 批量代发-接口出参实体类
     * @throws Exception
     */
    public static BatchCollPayTransRspMsg batchCollPayTrans(BatchCollPayTransReqMsg bulpRm) throws Exception {
        // Runs the same sequence as remitTrans for a BatchCollPayTransReqMsg under the
        // BatchCollPayTrans flag. That includes resending only after a ConnectException and
        // throwing the unknown-outcome exception otherwise.
        CmbLog.info("进入BatchCollPayTransRspMsg方法");
        BatchCollPayTransRspMsg bulpRp = new BatchCollPayTransRspMsg();
        //组装交易头信息
        ReqMessageHead reqMessageHead = new ReqMessageHead();
        reqMessageHead.setOpFlag("BatchCollPayTrans");
        // The serial number is both part of the head and the prefix of the signed text, so it must
        // be set before createSignData_BASE64 is called on the next lines.
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(MerchantConfiguration_data.cstmNo);
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), bulpRm));

        //创建要发送的xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, bulpRm);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);

        //base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        // The charset name "UTF-8" here and "utf-8" in the other methods name the same charset, so
        // the encoded bytes are identical.
        String sendInfoBase64 = encoder.encode(sendInfo.getBytes("UTF-8"));
        //发送到服务器的数据
        String getInfo = "";
        
        String serverUrl = MerchantConfiguration_data.getLiveServerUrl();
        if (serverUrl != null && serverUrl.length() > 0) {
            // Reset on every call, including recursive resends, so one attempt's failure type
            // never leaks into the next.
            boolean unsent = false;
            try {
                getInfo = send(sendInfoBase64,serverUrl);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
                // 连接未建立时请求未发出，才可更换地址重发
                unsent = e instanceof ConnectException;
            }
            if (null == getInfo || getInfo.length() < 1) {
                // The warning text tells whether this attempt will be resent or reported as
                // unknown; it is built from the same unsent flag as the branch below.
                CmbLog.warn("接口地址：" + serverUrl + " 出现异常，将更改此地址状态为不可用" + (unsent ? "...并重新更换地址请求" : "...交易结果未知，不再重新请求"));
                ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(serverUrl);
                serverURLZVO.setStatus("0");
                MerchantConfiguration_data.serverURLZHashMap.put(serverUrl,serverURLZVO);
                if (unsent) {
                    // A resend builds a new head, serial number and signature from the same
                    // bulpRm, so the resent message differs from the failed one in those head
                    // fields.
                    return batchCollPayTrans(bulpRm);
                }
                // Also reached when send returned an empty string without throwing, since unsent
                // is still false then.
                throw new Exception("交易结果未知，请查询交易状态后再处理");
            }
        }else {
            bulpRp.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            bulpRp.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
            // No exception on this path; a caller that only catches exceptions would treat this
            // BF0056 body as a normal reply unless it reads respCode.
            return bulpRp;
        }

        //base64解码返回
        BASE64Decoder decoder = new BASE64Decoder();
        byte[] decodeBuffer = decoder.decodeBuffer(getInfo);
        String getInfoNoBase64 = new String(decodeBuffer, "utf-8");

        CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + getInfoNoBase64);

        //验证交易结构，验证交易结构成功后，验证签名
        RspMessage rspMsg = MessageUtil.parseRspMessageObj(getInfoNoBase64, null, BatchCollPayTransRspMsg.class);
        RspMessageHead rspMessageHead = rspMsg.getRspMessageHead();
        // bulpRp now refers to the parsed body; the instance created at the top of the method is
        // discarded on this path.
        bulpRp = (BatchCollPayTransRspMsg) rspMsg.getRspMessageBody();

        //验签
        String xmlBody = MessageUtil.createBodyMessageXml(null, bulpRp);
        if (!(rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name()))) {
            bulpRp.setRespCode(rspMessageHead.getReturnCode());
            bulpRp.setRespDesc(rspMessageHead.getReturnInfo());
        }
        // A reply whose head code is BF0000 keeps the body's own respCode and respDesc as the
        // server sent them.
        if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            // 验签字符串=流水号+body数据的前50个字符
            String data = rspMessageHead.getLsh() + getNeedSginStr(xmlBody);
            // 需要验证的签名信息
            byte[] neaSign = decoder.decodeBuffer(rspMessageHead.getSignData());
            //执行验签
            boolean signResult = CertUtil.verify(data.getBytes("utf-8"), neaSign, MerchantConfiguration_data.keystoreURL,MerchantConfiguration_data.keystorePWD);
            // A failed check throws instead of returning the body.
            if (!signResult) {
                CmbLog.error("error--->>客户端验签失败");
                throw new Exception("客户端验签失败");
            }
        } else {
            // 返回结果不为0 则为异常
            CmbLog.error("执行失败");
            CmbLog.error(rspMessageHead.getReturnCode());
            CmbLog.error(rspMessageHead.getReturnInfo());
        }
        return bulpRp;
    }

    /**
     * 代收付交易
     * @param cpTrRm 代收付交易-接口入参实体类
     * @return cpTrRp 代收付交易-接口出参实体类
     * @throws Exception
     */
    public static CollPayTransRspMsg collPayTrans(CollPayTransReqMsg cpTrRm) throws Exception {
        // Runs the same sequence as remitTrans for a CollPayTransReqMsg under the CollPayTrans
        // flag, with the same connect-only resend and unknown-outcome rules.
        CmbLog.info("进入CollPayTrans方法");
        CollPayTransRspMsg cpTrRp = new CollPayTransRspMsg();
        //组装交易头信息
        ReqMessageHead reqMessageHead = new ReqMessageHead();
        reqMessageHead.setOpFlag("CollPayTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(MerchantConfiguration_data.cstmNo);
        // Signing reads the body before the request XML is built, so any change to cpTrRm after
        // this line would not be covered by the signature.
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), cpTrRm));
        //创建要发送的xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, cpTrRm);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);

        //base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        String sendInfoBase64 = encoder.encode(sendInfo.getBytes("utf-8"));
        //发送到服务器的数据
        String getInfo = "";
        
        String serverUrl = MerchantConfiguration_data.getLiveServerUrl();
        // A URL consisting only of characters, even whitespace, passes this check; only null and
        // "" lead to the BF0056 body.
        if (serverUrl != null && serverUrl.length() > 0) {
            boolean unsent = false;
            try {
                getInfo = send(sendInfoBase64,serverUrl);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
                // 连接未建立时请求未发出，才可更换地址重发
                unsent = e instanceof ConnectException;
            }
            // Both a thrown send and an empty reply mark the address "0"; which of the two
            // happened decides only whether the call is resent or thrown.
            if (null == getInfo || getInfo.length() < 1) {
                CmbLog.warn("接口地址：" + serverUrl + " 出现异常，将更改此地址状态为不可用" + (unsent ? "...并重新更换地址请求" : "...交易结果未知，不再重新请求"));
                ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(serverUrl);
                serverURLZVO.setStatus("0");
                MerchantConfiguration_data.serverURLZHashMap.put(serverUrl,serverURLZVO);
                if (unsent) {
                    // The nested call returns its own result directly, so the body from a
                    // successful resend, or its exception, reaches the caller unchanged.
                    return collPayTrans(cpTrRm);
                }
                // The address is already marked "0" when this is thrown, so later calls skip over
                // it until run restores it to "1".
                throw new Exception("交易结果未知，请查询交易状态后再处理");
            }
        }else {
            cpTrRp.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            cpTrRp.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
            return cpTrRp;
        }

        //base64解码返回
        BASE64Decoder decoder = new BASE64Decoder();
        byte[] decodeBuffer = decoder.decodeBuffer(getInfo);
        String getInfoNoBase64 = new String(decodeBuffer, "utf-8");

        CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + getInfoNoBase64);

        //验证交易结构，验证交易结构成功后，验证签名
        RspMessage rspMsg = MessageUtil.parseRspMessageObj(getInfoNoBase64, null, CollPayTransRspMsg.class);
        RspMessageHead rspMessageHead = rspMsg.getRspMessageHead();
        // The cast relies on parseRspMessageObj building the body from the CollPayTransRspMsg
        // class passed to it above.
        cpTrRp = (CollPayTransRspMsg) rspMsg.getRspMessageBody();

        //验签
        String xmlBody = MessageUtil.createBodyMessageXml(null, cpTrRp);
        // Copying the head's failure code into the body lets the caller read every outcome from
        // the body alone, without seeing the head.
        if (!(rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name()))) {
            cpTrRp.setRespCode(rspMessageHead.getReturnCode());
            cpTrRp.setRespDesc(rspMessageHead.getReturnInfo());
        }
        // The verified text is the serial number from the reply head, not the serial number sent
        // in the request.
        if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            // 验签字符串=流水号+body数据的前50个字符
            String data = rspMessageHead.getLsh() + getNeedSginStr(xmlBody);
            // 需要验证的签名信息
            byte[] neaSign = decoder.decodeBuffer(rspMessageHead.getSignData());
            //执行验签
            boolean signResult = CertUtil.verify(data.getBytes("utf-8"), neaSign, MerchantConfiguration_data.keystoreURL,MerchantConfiguration_data.keystorePWD);
            if (!signResult) {
                CmbLog.error("error--->>客户端验签失败");
                throw new Exception("客户端验签失败");
            }
        } else {
            // 返回结果不为0 则为异常
            CmbLog.error("执行失败");
            CmbLog.error(rspMessageHead.getReturnCode());
            CmbLog.error(rspMessageHead.getReturnInfo());
        }
        // On the BF0000 path, this is the parsed body exactly as verified.
        return cpTrRp;
    }

    /**
     *  定向支付
     * @param rpTrRm 定向支付-接口入参实体类
     * @return rpTrRp 定向支付-接口出参实体类
     * @throws Exception
     */
    public static RemitPinTransRspMsg remitPinTrans(RemitPinTransReqMsg rpTrRm) throws Exception {
        // Runs the same sequence as remitTrans for a RemitPinTransReqMsg under the RemitPinTrans
        // flag. A body that carries a PIN must already hold the encrypted form, for example from
        // EncryptedPin, because the body is serialized as given.
        CmbLog.info("进入RemitPinTrans方法");
        RemitPinTransRspMsg rpTrRp = new RemitPinTransRspMsg();
        //组装交易头信息
        ReqMessageHead reqMessageHead = new ReqMessageHead();
        reqMessageHead.setOpFlag("RemitPinTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(MerchantConfiguration_data.cstmNo);
        // The first 50 characters of the serialized body are what the signature covers; fields
        // that fall beyond that prefix are not part of the signed text.
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), rpTrRm));

        //创建要发送的xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, rpTrRm);
        // The request XML is logged in full, before Base64 encoding.
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);

        //base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        String sendInfoBase64 = encoder.encode(sendInfo.getBytes("utf-8"));
        //发送到服务器的数据
        String getInfo = "";       
        
        String serverUrl = MerchantConfiguration_data.getLiveServerUrl();
        // An empty configuration returns BF0056 at once, without any network call.
        if (serverUrl != null && serverUrl.length() > 0) {
            boolean unsent = false;
            try {
                getInfo = send(sendInfoBase64,serverUrl);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
                // 连接未建立时请求未发出，才可更换地址重发
                unsent = e instanceof ConnectException;
            }
            // Marking "0" happens whatever the failure was, so one timeout is enough to take an
            // address out of use until the heartbeat restores it.
            if (null == getInfo || getInfo.length() < 1) {
                CmbLog.warn("接口地址：" + serverUrl + " 出现异常，将更改此地址状态为不可用" + (unsent ? "...并重新更换地址请求" : "...交易结果未知，不再重新请求"));
                ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(serverUrl);
                serverURLZVO.setStatus("0");
                MerchantConfiguration_data.serverURLZHashMap.put(serverUrl,serverURLZVO);
                if (unsent) {
                    // The resend sends the same rpTrRm object, so any encrypted value inside it is
                    // reused unchanged.
                    return remitPinTrans(rpTrRm);
                }
                // After this exception, the caller must check the transaction's status rather than
                // retry blindly. The failure may have come after the request was written.
                throw new Exception("交易结果未知，请查询交易状态后再处理");
            }
        }else {
            rpTrRp.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            rpTrRp.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
            return rpTrRp;
        }

        //base64解码返回
        BASE64Decoder decoder = new BASE64Decoder();
        byte[] decodeBuffer = decoder.decodeBuffer(getInfo);
        String getInfoNoBase64 = new String(decodeBuffer, "utf-8");

        CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + getInfoNoBase64);

        //验证交易结构，验证交易结构成功后，验证签名
        RspMessage rspMsg = MessageUtil.parseRspMessageObj(getInfoNoBase64, null, RemitPinTransRspMsg.class);
        RspMessageHead rspMessageHead = rspMsg.getRspMessageHead();
        // From here on, rpTrRp is the server's body, not the BF0056 placeholder created above.
        rpTrRp = (RemitPinTransRspMsg) rspMsg.getRspMessageBody();

        //验签
        String xmlBody = MessageUtil.createBodyMessageXml(null, rpTrRp);
        if (!(rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name()))) {
            rpTrRp.setRespCode(rspMessageHead.getReturnCode());
            rpTrRp.setRespDesc(rspMessageHead.getReturnInfo());
        }
        // Only BF0000 counts as success for verification; every other code skips the signature
        // check.
        if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            // 验签字符串=流水号+body数据的前50个字符
            String data = rspMessageHead.getLsh() + getNeedSginStr(xmlBody);
            // 需要验证的签名信息
            byte[] neaSign = decoder.decodeBuffer(rspMessageHead.getSignData());
            //执行验签
            boolean signResult = CertUtil.verify(data.getBytes("utf-8"), neaSign, MerchantConfiguration_data.keystoreURL,MerchantConfiguration_data.keystorePWD);
            // Verification failure is an exception even though the server reported BF0000.
            if (!signResult) {
                CmbLog.error("error--->>客户端验签失败");
                throw new Exception("客户端验签失败");
            }
        } else {
            // 返回结果不为0 则为异常
            CmbLog.error("执行失败");
            CmbLog.error(rspMessageHead.getReturnCode());
            CmbLog.error(rspMessageHead.getReturnInfo());
        }
        // Non-BF0000 replies return with the head's code and message copied in.
        return rpTrRp;
    }
    
    /**
     * 大额转账
     * @param payOtherReqMsg 大额转账-接口入参实体类
     * @return ptor 大额转账-接口出参实体类
     * @throws Exception
     */
    public static PayOtherTransRspMsg payOtherTrans(PayOtherTransReqMsg payOtherReqMsg) throws Exception {
        // Runs the same sequence as remitTrans for a PayOtherTransReqMsg under the PayOtherTrans
        // flag, keeping the connect-only resend rule for money-moving calls.
        CmbLog.info("进入PayOtherTrans方法");
        PayOtherTransRspMsg ptor = new PayOtherTransRspMsg();
        //组装交易头信息
        ReqMessageHead reqMessageHead = new ReqMessageHead();
        reqMessageHead.setOpFlag("PayOtherTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(MerchantConfiguration_data.cstmNo);
        // The head must carry the serial number before this call, because createSignData_BASE64
        // prefixes it to the body text it signs.
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), payOtherReqMsg));

        //创建要发送的xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, payOtherReqMsg);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);

        //base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        // The Base64 text is what send posts and what httpPost counts for Content-Length.
        String sendInfoBase64 = encoder.encode(sendInfo.getBytes("utf-8"));
        //发送到服务器的数据
        String getInfo = "";
        
        String serverUrl = MerchantConfiguration_data.getLiveServerUrl();
        if (serverUrl != null && serverUrl.length() > 0) {
            // Only a ConnectException thrown by send sets this to true. Timeouts raise
            // SocketTimeoutException, which is not a ConnectException, so they leave it false.
            boolean unsent = false;
            try {
                getInfo = send(sendInfoBase64,serverUrl);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
                // 连接未建立时请求未发出，才可更换地址重发
                unsent = e instanceof ConnectException;
            }
            // The failure branch runs for null or a zero-length reply; a reply of a single line
            // break has length 2 and goes on to decoding.
            if (null == getInfo || getInfo.length() < 1) {
                CmbLog.warn("接口地址：" + serverUrl + " 出现异常，将更改此地址状态为不可用" + (unsent ? "...并重新更换地址请求" : "...交易结果未知，不再重新请求"));
                ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(serverUrl);
                serverURLZVO.setStatus("0");
                MerchantConfiguration_data.serverURLZHashMap.put(serverUrl,serverURLZVO);
                if (unsent) {
                    // Each nested call reads getLiveServerUrl afresh, so the order in which
                    // addresses are tried follows that method's choice after each "0" mark.
                    return payOtherTrans(payOtherReqMsg);
                }
                // The address stays marked "0" and nothing is resent, since the request may
                // already be on the server.
                throw new Exception("交易结果未知，请查询交易状态后再处理");
            }
        }else {
            ptor.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            ptor.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
            return ptor;
        }

        //base64解码返回
        BASE64Decoder decoder = new BASE64Decoder();
        byte[] decodeBuffer = decoder.decodeBuffer(getInfo);
        String getInfoNoBase64 = new String(decodeBuffer, "utf-8");

        CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + getInfoNoBase64);

        //验证交易结构，验证交易结构成功后，验证签名
        RspMessage rspMsg = MessageUtil.parseRspMessageObj(getInfoNoBase64, null, PayOtherTransRspMsg.class);
        RspMessageHead rspMessageHead = rspMsg.getRspMessageHead();
        // Replaces the placeholder created at the top of the method with the parsed reply body.
        ptor = (PayOtherTransRspMsg) rspMsg.getRspMessageBody();

        //验签
        String xmlBody = MessageUtil.createBodyMessageXml(null, ptor);
        // A failure code from the head replaces whatever respCode the body carried.
        if (!(rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name()))) {
            ptor.setRespCode(rspMessageHead.getReturnCode());
            ptor.setRespDesc(rspMessageHead.getReturnInfo());
        }
        // On BF0000 the body's own fields are left as received, and only the signature decides
        // whether it is returned.
        if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            // 验签字符串=流水号+body数据的前50个字符
            String data = rspMessageHead.getLsh() + getNeedSginStr(xmlBody);
            // 需要验证的签名信息
            byte[] neaSign = decoder.decodeBuffer(rspMessageHead.getSignData());
            //执行验签
            boolean signResult = CertUtil.verify(data.getBytes("utf-8"), neaSign, MerchantConfiguration_data.keystoreURL,MerchantConfiguration_data.keystorePWD);
            if (!signResult) {
                CmbLog.error("error--->>客户端验签失败");
                throw new Exception("客户端验签失败");
            }
        } else {
            // 返回结果不为0 则为异常
            CmbLog.error("执行失败");
            CmbLog.error(rspMessageHead.getReturnCode());
            CmbLog.error(rspMessageHead.getReturnInfo());
        }
        // Returned after verification on BF0000, or after logging on any other code.
        return ptor;
    }
    
    /**
     * 支付异步大额转账
     * @param appoReqMsg 支付异步大额转账-接口入参实体类
     * @return appoRspMsg 支付异步大额转账-接口出参实体类
     * @throws Exception
     */
    public static AsynchPayOtherTransRspMsg asynchPayOtherTrans(AsynchPayOtherTransReqMsg appoReqMsg) throws Exception {
        // Runs the same sequence as remitTrans for an AsynchPayOtherTransReqMsg, keeping the
        // connect-only resend and unknown-outcome rules.
        CmbLog.info("进入AsynchronousPayOtherTrans方法");
        AsynchPayOtherTransRspMsg appoRspMsg = new AsynchPayOtherTransRspMsg();
        //组装交易头信息
        ReqMessageHead reqMessageHead = new ReqMessageHead();
        // The head carries the spelled-out flag AsynchronousPayOtherTrans, not the shorter Asynch
        // form used by the message class names.
        reqMessageHead.setOpFlag("AsynchronousPayOtherTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(MerchantConfiguration_data.cstmNo);
        // Signs the serial number plus the first 50 characters of this body's XML.
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), appoReqMsg));

        //创建要发送的xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, appoReqMsg);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);

        //base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        String sendInfoBase64 = encoder.encode(sendInfo.getBytes("utf-8"));
        //发送到服务器的数据
        String getInfo = "";
        // The address is chosen only after the message is fully built and encoded, so a resend
        // rebuilds everything before choosing again.
        String serverUrl = MerchantConfiguration_data.getLiveServerUrl();
        if (serverUrl != null && serverUrl.length() > 0) {
            boolean unsent = false;
            try {
                // The same Base64 text is posted over HTTP or HTTPS depending on the address
                // prefix, as decided in send.
                getInfo = send(sendInfoBase64,serverUrl);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
                // 连接未建立时请求未发出，才可更换地址重发
                unsent = e instanceof ConnectException;
            }
            if (null == getInfo || getInfo.length() < 1) {
                CmbLog.warn("接口地址：" + serverUrl + " 出现异常，将更改此地址状态为不可用" + (unsent ? "...并重新更换地址请求" : "...交易结果未知，不再重新请求"));
                ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(serverUrl);
                serverURLZVO.setStatus("0");
                MerchantConfiguration_data.serverURLZHashMap.put(serverUrl,serverURLZVO);
                if (unsent) {
                    // A resend gets a new serial number, so the server receives two messages with
                    // different serial numbers for one caller request only if the first never
                    // connected.
                    return asynchPayOtherTrans(appoReqMsg);
                }
                // Thrown for any non-connect failure, so the caller has to query before any retry.
                throw new Exception("交易结果未知，请查询交易状态后再处理");
            }
        }else {
            appoRspMsg.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            appoRspMsg.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
            return appoRspMsg;
        }

        //base64解码返回
        BASE64Decoder decoder = new BASE64Decoder();
        byte[] decodeBuffer = decoder.decodeBuffer(getInfo);
        String getInfoNoBase64 = new String(decodeBuffer, "utf-8");

        CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + getInfoNoBase64);

        //验证交易结构，验证交易结构成功后，验证签名
        RspMessage rspMsg = MessageUtil.parseRspMessageObj(getInfoNoBase64, null, AsynchPayOtherTransRspMsg.class);
        RspMessageHead rspMessageHead = rspMsg.getRspMessageHead();
        // The cast needs the AsynchPayOtherTransRspMsg class given to parseRspMessageObj above.
        appoRspMsg = (AsynchPayOtherTransRspMsg) rspMsg.getRspMessageBody();

        //验签
        String xmlBody = MessageUtil.createBodyMessageXml(null, appoRspMsg);
        if (!(rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name()))) {
            appoRspMsg.setRespCode(rspMessageHead.getReturnCode());
            appoRspMsg.setRespDesc(rspMessageHead.getReturnInfo());
        }
        // Verification runs on the re-serialized body, after the failure copy above, which cannot
        // run on this branch.
        if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            // 验签字符串=流水号+body数据的前50个字符
            String data = rspMessageHead.getLsh() + getNeedSginStr(xmlBody);
            // 需要验证的签名信息
            byte[] neaSign = decoder.decodeBuffer(rspMessageHead.getSignData());
            //执行验签
            boolean signResult = CertUtil.verify(data.getBytes("utf-8"), neaSign, MerchantConfiguration_data.keystoreURL,MerchantConfiguration_data.keystorePWD);
            if (!signResult) {
                CmbLog.error("error--->>客户端验签失败");
                throw new Exception("客户端验签失败");
            }
        } else {
            // 返回结果不为0 则为异常
            CmbLog.error("执行失败");
            CmbLog.error(rspMessageHead.getReturnCode());
            CmbLog.error(rspMessageHead.getReturnInfo());

        }
        // Returns the parsed body for every reply that did not throw.
        return appoRspMsg;
    }

    /**
     * 支付业务类查询单个交易
     * @param cpTrRm 支付业务类查询单个交易-接口入参实体类
     * @return cpTrRp 支付业务类查询单个交易-接口出参实体类
     * @throws Exception
     */
    public static QueryOneTransRspMsg queryOneTrans(QueryOneTransReqMsg cpTrRm) throws Exception {
        // This query follows a different rule from the payment methods: it has no unsent flag. Any
        // failure, including one after the request was written, marks the address "0" and resends.
        CmbLog.info("进入QueryOneTrans方法");
        QueryOneTransRspMsg cpTrRp = new QueryOneTransRspMsg();
        //组装交易头信息
        ReqMessageHead reqMessageHead = new ReqMessageHead();
        reqMessageHead.setOpFlag("QueryOneTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(MerchantConfiguration_data.cstmNo);
        // Every query attempt is signed like a payment, with a new serial number each time.
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), cpTrRm));

        //创建要发送的xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, cpTrRm);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);

        //base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        String sendInfoBase64 = encoder.encode(sendInfo.getBytes("utf-8"));
        //发送到服务器的数据
        String getInfo = "";
        // A null or empty address ends the call with BF0056, which is also how a chain of resends
        // ends once no live address remains.
        String serverUrl = MerchantConfiguration_data.getLiveServerUrl();
        if (serverUrl != null && serverUrl.length() > 0) {
            try {
                getInfo = send(sendInfoBase64,serverUrl);
            } catch (Exception e) {
                // Every exception type is treated alike here; only the address marking and the
                // resend follow.
                e.printStackTrace();
                getInfo = null;
            }
            if (null == getInfo || getInfo.length() < 1) {
                // Unlike the payment methods, the log always announces a resend, because this
                // branch never throws.
                CmbLog.warn("接口地址：" + serverUrl + " 出现异常，将更改此地址状态为不可用...并重新更换地址请求");
                ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(serverUrl);
                serverURLZVO.setStatus("0");
                MerchantConfiguration_data.serverURLZHashMap.put(serverUrl,serverURLZVO);
                // Recursion stops only when a reply is non-empty or when getLiveServerUrl returns
                // null or empty.
                return queryOneTrans(cpTrRm);
            }
        }else {
            // Reached directly, or at the bottom of a resend chain after every tried address was
            // marked "0".
            cpTrRp.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            cpTrRp.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
            return cpTrRp;
        }


        //base64解码返回
        BASE64Decoder decoder = new BASE64Decoder();
        byte[] decodeBuffer = decoder.decodeBuffer(getInfo);
        String getInfoNoBase64 = new String(decodeBuffer, "utf-8");

        CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + getInfoNoBase64);

        //验证交易结构，验证交易结构成功后，验证签名
        RspMessage rspMsg = MessageUtil.parseRspMessageObj(getInfoNoBase64, null, QueryOneTransRspMsg.class);
        RspMessageHead rspMessageHead = rspMsg.getRspMessageHead();
        // cpTrRp now holds the server's query result instead of the placeholder.
        cpTrRp = (QueryOneTransRspMsg) rspMsg.getRspMessageBody();

        //验签
        String xmlBody = MessageUtil.createBodyMessageXml(null, cpTrRp);
        if (!(rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name()))) {
            cpTrRp.setRespCode(rspMessageHead.getReturnCode());
            cpTrRp.setRespDesc(rspMessageHead.getReturnInfo());
        }
        // A query reply is signature-checked the same way as a payment reply, and a mismatch
        // throws.
        if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            // 验签字符串=流水号+body数据的前50个字符
            String data = rspMessageHead.getLsh() + getNeedSginStr(xmlBody);
            // 需要验证的签名信息
            byte[] neaSign = decoder.decodeBuffer(rspMessageHead.getSignData());
            //执行验签
            boolean signResult = CertUtil.verify(data.getBytes("utf-8"), neaSign, MerchantConfiguration_data.keystoreURL,MerchantConfiguration_data.keystorePWD);
            if (!signResult) {
                CmbLog.error("error--->>客户端验签失败");
                throw new Exception("客户端验签失败");
            }
        } else {
            // 返回结果不为0 则为异常
            CmbLog.error("执行失败");
            CmbLog.error(rspMessageHead.getReturnCode());
            CmbLog.error(rspMessageHead.getReturnInfo());
        }
        // On a non-BF0000 code, the body carries the head's code and message.
        return cpTrRp;
    }

    /**
     * 查询单个代收付已圈存交易
     * @param cpPRm 查询单个代收付已圈存交易-接口入参实体类
     * @return cpPRp 查询单个代收付已圈存交易-接口出参实体类
     * @throws Exception
     */
    public static CollPayTransPaidRspMsg queryOneTransPaid(CollPayTransPaidReqMsg cpPRm) throws Exception {
        // Uses the same CollPayTransPaidReqMsg and CollPayTransPaidRspMsg types as
        // collPayTransPaid. Only the QueryOneTransPaid flag in the head tells the two operations
        // apart, so it must stay distinct.
        CmbLog.info("进入QueryOneTransPaid方法");
        CollPayTransPaidRspMsg cpPRp = new CollPayTransPaidRspMsg();
        //组装交易头信息
        ReqMessageHead reqMessageHead = new ReqMessageHead();
        reqMessageHead.setOpFlag("QueryOneTransPaid");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(MerchantConfiguration_data.cstmNo);
        // The body type is shared with collPayTransPaid, so the signed prefix can be identical for
        // both operations; the serial number still differs.
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), cpPRm));

        //创建要发送的xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, cpPRm);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);

        //base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        String sendInfoBase64 = encoder.encode(sendInfo.getBytes("utf-8"));
        //发送到服务器的数据
        String getInfo = "";
        String serverUrl = MerchantConfiguration_data.getLiveServerUrl();
        // No address means BF0056 with no network call.
        if (serverUrl != null && serverUrl.length() > 0) {
            try {
                getInfo = send(sendInfoBase64,serverUrl);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
            }
            // Any failure, thrown or empty, marks the address and resends, so this method never
            // throws an unknown-outcome exception.
            if (null == getInfo || getInfo.length() < 1) {
                CmbLog.warn("接口地址：" + serverUrl + " 出现异常，将更改此地址状态为不可用...并重新更换地址请求");
                ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(serverUrl);
                serverURLZVO.setStatus("0");
                MerchantConfiguration_data.serverURLZHashMap.put(serverUrl,serverURLZVO);
                // Resends the same cpPRm through this query method, not through collPayTransPaid.
                return queryOneTransPaid(cpPRm);
            }
        }else {
            cpPRp.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            cpPRp.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
            return cpPRp;
        }
        
        //base64解码返回
        BASE64Decoder decoder = new BASE64Decoder();
        byte[] decodeBuffer = decoder.decodeBuffer(getInfo);
        String getInfoNoBase64 = new String(decodeBuffer, "utf-8");

        CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + getInfoNoBase64);

        //验证交易结构，验证交易结构成功后，验证签名
        RspMessage rspMsg = MessageUtil.parseRspMessageObj(getInfoNoBase64, null, CollPayTransPaidRspMsg.class);
        RspMessageHead rspMessageHead = rspMsg.getRspMessageHead();
        // Parsed into CollPayTransPaidRspMsg, the same type that collPayTransPaid returns.
        cpPRp = (CollPayTransPaidRspMsg) rspMsg.getRspMessageBody();

        //验签
        String xmlBody = MessageUtil.createBodyMessageXml(null, cpPRp);
        if (!(rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name()))) {
            cpPRp.setRespCode(rspMessageHead.getReturnCode());
            cpPRp.setRespDesc(rspMessageHead.getReturnInfo());
        }
        // Verified only on BF0000; a mismatch throws.
        if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            // 验签字符串=流水号+body数据的前50个字符
            String data = rspMessageHead.getLsh() + getNeedSginStr(xmlBody);
            // 需要验证的签名信息
            byte[] neaSign = decoder.decodeBuffer(rspMessageHead.getSignData());
            //执行验签
            boolean signResult = CertUtil.verify(data.getBytes("utf-8"), neaSign, MerchantConfiguration_data.keystoreURL,MerchantConfiguration_data.keystorePWD);
            if (!signResult) {
                CmbLog.error("error--->>客户端验签失败");
                throw new Exception("客户端验签失败");
            }
        } else {
            // 返回结果不为0 则为异常
            CmbLog.error("执行失败");
            CmbLog.error(rspMessageHead.getReturnCode());
            CmbLog.error(rspMessageHead.getReturnInfo());
        }
        // Returns the parsed body, with the head's code copied in when it is not BF0000.
        return cpPRp;
    }

    /**
     * 代收付已圈存交易
     * @param cpTrPR 代收付已圈存交易-接口入参实体类
     * @return cpTrPRp 代收付已圈存交易-接口出参实体类
     * @throws Exception
     */
    public static CollPayTransPaidRspMsg collPayTransPaid(CollPayTransPaidReqMsg cpTrPR) throws Exception {
        // Follows the query pattern, not the payment one. Every failure, thrown or empty, marks
        // the address "0" and resends through this method, so no unknown-outcome exception is
        // thrown here.
        CmbLog.info("进入CollPayTransPaid方法");
        CollPayTransPaidRspMsg cpTrPRp = new CollPayTransPaidRspMsg();
        //组装交易头信息
        ReqMessageHead reqMessageHead = new ReqMessageHead();
        // Shares its request and response types with queryOneTransPaid, which differs only in this
        // flag.
        reqMessageHead.setOpFlag("CollPayTransPaid");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(MerchantConfiguration_data.cstmNo);
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), cpTrPR));

        //创建要发送的xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, cpTrPR);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);

        //base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        String sendInfoBase64 = encoder.encode(sendInfo.getBytes("utf-8"));
        //发送到服务器的数据
        String getInfo = "";
        String serverUrl = MerchantConfiguration_data.getLiveServerUrl();
        // A null or empty address ends the call with the BF0056 body.
        if (serverUrl != null && serverUrl.length() > 0) {
            try {
                getInfo = send(sendInfoBase64,serverUrl);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
            }
            if (null == getInfo || getInfo.length() < 1) {
                CmbLog.warn("接口地址：" + serverUrl + " 出现异常，将更改此地址状态为不可用...并重新更换地址请求");
                ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(serverUrl);
                serverURLZVO.setStatus("0");
                MerchantConfiguration_data.serverURLZHashMap.put(serverUrl,serverURLZVO);
                // The resend happens even when the request may already have reached the server,
                // because this method keeps no unsent flag.
                return collPayTransPaid(cpTrPR);
            }
        }else {
            cpTrPRp.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            cpTrPRp.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
            return cpTrPRp;
        }

        //base64解码返回
        BASE64Decoder decoder = new BASE64Decoder();
        byte[] decodeBuffer = decoder.decodeBuffer(getInfo);
        String getInfoNoBase64 = new String(decodeBuffer, "utf-8");

        CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + getInfoNoBase64);

        //验证交易结构，验证交易结构成功后，验证签名
        RspMessage rspMsg = MessageUtil.parseRspMessageObj(getInfoNoBase64, null, CollPayTransPaidRspMsg.class);
        RspMessageHead rspMessageHead = rspMsg.getRspMessageHead();
        // Replaces the placeholder with the server's CollPayTransPaidRspMsg body.
        cpTrPRp = (CollPayTransPaidRspMsg) rspMsg.getRspMessageBody();

        //验签
        String xmlBody = MessageUtil.createBodyMessageXml(null, cpTrPRp);
        if (!(rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name()))) {
            cpTrPRp.setRespCode(rspMessageHead.getReturnCode());
            cpTrPRp.setRespDesc(rspMessageHead.getReturnInfo());
        }
        if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            // 验签字符串=流水号+body数据的前50个字符
            String data = rspMessageHead.getLsh() + getNeedSginStr(xmlBody);
            // 需要验证的签名信息
            byte[] neaSign = decoder.decodeBuffer(rspMessageHead.getSignData());
            //执行验签
            boolean signResult = CertUtil.verify(data.getBytes("utf-8"), neaSign, MerchantConfiguration_data.keystoreURL,MerchantConfiguration_data.keystorePWD);
            // A BF0000 reply with a bad signature throws rather than returning.
            if (!signResult) {
                CmbLog.error("error--->>客户端验签失败");
                throw new Exception("客户端验签失败");
            }
        } else {
            // 返回结果不为0 则为异常
            CmbLog.error("执行失败");
            CmbLog.error(rspMessageHead.getReturnCode());
            CmbLog.error(rspMessageHead.getReturnInfo());
        }
        // On a non-BF0000 reply, respCode and respDesc hold the head's values.
        return cpTrPRp;
    }

    /**
     * 实时圈存查询
     * @param cpTrQrm 实时圈存查询-接口入参实体类
     * @return cpTrQrp 实时圈存查询-接口出参实体类
     * @throws Exception
     */
    public static QueryUpayTransRspMsg queryUpayTrans(QueryUpayTransReqMsg cpTrQrm) throws Exception {
        // Same query pattern as queryOneTrans, for a QueryUpayTransReqMsg under the QueryUpayTrans
        // flag: any failure resends on the next live address.
        CmbLog.info("进入QueryUpayTrans方法");
        QueryUpayTransRspMsg cpTrQrp = new QueryUpayTransRspMsg();
        //组装交易头信息
        ReqMessageHead reqMessageHead = new ReqMessageHead();
        reqMessageHead.setOpFlag("QueryUpayTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(MerchantConfiguration_data.cstmNo);
        // Signs the serial number plus the first 50 characters of the query body.
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), cpTrQrm));

        //创建要发送的xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, cpTrQrm);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);

        //base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        String sendInfoBase64 = encoder.encode(sendInfo.getBytes("utf-8"));
        //发送到服务器的数据
        String getInfo = "";
        String serverUrl = MerchantConfiguration_data.getLiveServerUrl();
        if (serverUrl != null && serverUrl.length() > 0) {
            try {
                getInfo = send(sendInfoBase64,serverUrl);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
            }
            // A thrown send and an empty reply are handled identically here.
            if (null == getInfo || getInfo.length() < 1) {
                CmbLog.warn("接口地址：" + serverUrl + " 出现异常，将更改此地址状态为不可用...并重新更换地址请求");
                ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(serverUrl);
                serverURLZVO.setStatus("0");
                MerchantConfiguration_data.serverURLZHashMap.put(serverUrl,serverURLZVO);
                // Each resend marks one more address "0" before recursing.
                return queryUpayTrans(cpTrQrm);
            }
        }else {
            cpTrQrp.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            cpTrQrp.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
            return cpTrQrp;
        }

        //base64解码返回
        BASE64Decoder decoder = new BASE64Decoder();
        byte[] decodeBuffer = decoder.decodeBuffer(getInfo);
        String getInfoNoBase64 = new String(decodeBuffer, "utf-8");

        CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + getInfoNoBase64);

        //验证交易结构，验证交易结构成功后，验证签名
        RspMessage rspMsg = MessageUtil.parseRspMessageObj(getInfoNoBase64, null, QueryUpayTransRspMsg.class);
        RspMessageHead rspMessageHead = rspMsg.getRspMessageHead();
        // The cast needs the QueryUpayTransRspMsg class given to parseRspMessageObj.
        cpTrQrp = (QueryUpayTransRspMsg) rspMsg.getRspMessageBody();

        //验签
        String xmlBody = MessageUtil.createBodyMessageXml(null, cpTrQrp);
        if (!(rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name()))) {
            cpTrQrp.setRespCode(rspMessageHead.getReturnCode());
            cpTrQrp.setRespDesc(rspMessageHead.getReturnInfo());
        }
        // Only BF0000 replies are verified.
        if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            // 验签字符串=流水号+body数据的前50个字符
            String data = rspMessageHead.getLsh() + getNeedSginStr(xmlBody);
            // 需要验证的签名信息
            byte[] neaSign = decoder.decodeBuffer(rspMessageHead.getSignData());
            //执行验签
            boolean signResult = CertUtil.verify(data.getBytes("utf-8"), neaSign, MerchantConfiguration_data.keystoreURL,MerchantConfiguration_data.keystorePWD);
            if (!signResult) {
                CmbLog.error("error--->>客户端验签失败");
                throw new Exception("客户端验签失败");
            }
        } else {
            // 返回结果不为0 则为异常
            CmbLog.error("执行失败");
            CmbLog.error(rspMessageHead.getReturnCode());
            CmbLog.error(rspMessageHead.getReturnInfo());
        }
        // Returns the parsed body, or the BF0056 placeholder if no address was ever live.
        return cpTrQrp;
    }

    /**
     * 下载结果文件接口
     * @param gfRm 下载结果文件接口-接口入参实体类
     * @return  GfRp-接口出参实体类
     * @throws Exception
     */
    public GetFileRspMsg getFile(GetFileReqMsg gfRm) throws Exception {
        // The only request method here that is an instance method, so callers need a TopPayLink
        // object. The resend in the failure branch calls it again on the same instance.
        CmbLog.info("进入GetFile方法");
        ReqMessageHead reqMessageHead = new ReqMessageHead();
        // Used only on the no-address branch; a reply replaces it.
        GetFileRspMsg gfRp = new GetFileRspMsg();
        //组装交易头信息
        reqMessageHead.setOpFlag("GetFile");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(MerchantConfiguration_data.cstmNo);
        // Signs the serial number plus the body prefix exactly as for the static methods.
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), gfRm));

        //创建要发送的xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, gfRm);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);

        //base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        String sendInfoBase64 = encoder.encode(sendInfo.getBytes("utf-8"));
        //发送到服务器的数据
        String getInfo = "";
        String serverUrl = MerchantConfiguration_data.getLiveServerUrl();
        if (serverUrl != null && serverUrl.length() > 0) {
            try {
                getInfo = send(sendInfoBase64,serverUrl);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
            }
            // Any failure marks the address "0" and resends, as in the other query methods.
            if (null == getInfo || getInfo.length() < 1) {
                CmbLog.warn("接口地址：" + serverUrl + " 出现异常，将更改此地址状态为不可用...并重新更换地址请求");
                ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(serverUrl);
                serverURLZVO.setStatus("0");
                MerchantConfiguration_data.serverURLZHashMap.put(serverUrl,serverURLZVO);
                // Resends through this instance with the same GetFileReqMsg.
                return getFile(gfRm);
            }
        }else {
            gfRp.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            gfRp.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
            return gfRp;
        }
        
        //base64解码返回
        BASE64Decoder decoder = new BASE64Decoder();
        byte[] decodeBuffer = decoder.decodeBuffer(getInfo);
        String getInfoNoBase64 = new String(decodeBuffer, "utf-8");

        CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + getInfoNoBase64);

        //验证交易结构，验证交易结构成功后，验证签名
        RspMessage rspMsg = MessageUtil.parseRspMessageObj(getInfoNoBase64, null, GetFileRspMsg.class);
        RspMessageHead rspMessageHead = rspMsg.getRspMessageHead();
        // gfRp now holds the parsed GetFileRspMsg.
        gfRp = (GetFileRspMsg) rspMsg.getRspMessageBody();

        //验签
        String xmlBody = MessageUtil.createBodyMessageXml(null, gfRp);
        if (!(rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name()))) {
            gfRp.setRespCode(rspMessageHead.getReturnCode());
            gfRp.setRespDesc(rspMessageHead.getReturnInfo());
        }
        // Verification runs only for BF0000; a mismatch throws.
        if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            // 验签字符串=流水号+body数据的前50个字符
            String data = rspMessageHead.getLsh() + getNeedSginStr(xmlBody);
            // 需要验证的签名信息
            byte[] neaSign = decoder.decodeBuffer(rspMessageHead.getSignData());
            //执行验签
            boolean signResult = CertUtil.verify(data.getBytes("utf-8"), neaSign, MerchantConfiguration_data.keystoreURL,MerchantConfiguration_data.keystorePWD);
            if (!signResult) {
                CmbLog.error("error--->>客户端验签失败");
                throw new Exception("客户端验签失败");
            }
        } else {
            // 返回结果不为0 则为异常
            CmbLog.error("执行失败");
            CmbLog.error(rspMessageHead.getReturnCode());
            CmbLog.error(rspMessageHead.getReturnInfo());
        }
        // Returns the file reply body after verification, or with the head's failure code copied
        // in.
        return gfRp;
    }

    /**
     * 支付业务类查询批量交易
     * @param querTransRm 支付业务类查询批量交易-接口入参实体类
     * @return querTransRp 支付业务类查询批量交易-接口出参实体类
     * @throws Exception
     */
    public static QueryBatchTransRspMsg queryBatchTrans(QueryBatchTransReqMsg querTransRm)throws Exception {
        // Same query pattern for a QueryBatchTransReqMsg under the QueryBatchTrans flag: every
        // failure resends on the next live address.
        CmbLog.info("进入QueryBatchTrans方法");
        QueryBatchTransRspMsg querTransRp = new QueryBatchTransRspMsg();
        //组装交易头信息
        ReqMessageHead reqMessageHead = new ReqMessageHead();
        reqMessageHead.setOpFlag("QueryBatchTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(MerchantConfiguration_data.cstmNo);
        // The signature covers the serial number plus the first 50 characters of this body's XML.
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), querTransRm));
        //创建要发送的xml
        String sendInfo = MessageUtil.createReqMessageXml(null, reqMessageHead, querTransRm);
        CmbLog.info("sendInfo>>>>>>>>>>>>>>>>>>>>:" + sendInfo);

        //base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        String sendInfoBase64 = encoder.encode(sendInfo.getBytes("utf-8"));
        //发送到服务器的数据
        String getInfo = "";
        String serverUrl = MerchantConfiguration_data.getLiveServerUrl();
        if (serverUrl != null && serverUrl.length() > 0) {
            try {
                getInfo = send(sendInfoBase64,serverUrl);
            } catch (Exception e) {
                e.printStackTrace();
                getInfo = null;
            }
            // Empty or failed replies both mark the address and trigger a resend.
            if (null == getInfo || getInfo.length() < 1) {
                CmbLog.warn("接口地址：" + serverUrl + " 出现异常，将更改此地址状态为不可用...并重新更换地址请求");
                ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(serverUrl);
                serverURLZVO.setStatus("0");
                MerchantConfiguration_data.serverURLZHashMap.put(serverUrl,serverURLZVO);
                // Recursion ends on a non-empty reply or when getLiveServerUrl returns null or
                // empty.
                return queryBatchTrans(querTransRm);
            }
        }else {
            querTransRp.setRespCode(AdaptorRspCodeEmunz.BF0056.name());
            querTransRp.setRespDesc(AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.BF0056.name()));
            CmbLog.warn("已无可用服务器地址.....");
            return querTransRp;
        }

        //base64解码返回
        BASE64Decoder decoder = new BASE64Decoder();
        byte[] decodeBuffer = decoder.decodeBuffer(getInfo);
        String getInfoNoBase64 = new String(decodeBuffer, "utf-8");

        CmbLog.info("getInfo>>>>>>>>>>>>>>>>>>>>:" + getInfoNoBase64);

        //验证交易结构，验证交易结构成功后，验证签名
        RspMessage rspMsg = MessageUtil.parseRspMessageObj(getInfoNoBase64, null, QueryBatchTransRspMsg.class);
        RspMessageHead rspMessageHead = rspMsg.getRspMessageHead();
        // From here the method works on the server's parsed body.
        querTransRp = (QueryBatchTransRspMsg) rspMsg.getRspMessageBody();

        //验签
        String xmlBody = MessageUtil.createBodyMessageXml(null, querTransRp);
        if (!(rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name()))) {
            querTransRp.setRespCode(rspMessageHead.getReturnCode());
            querTransRp.setRespDesc(rspMessageHead.getReturnInfo());
        }
        // Verified only for BF0000 replies.
        if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            // 验签字符串=流水号+body数据的前50个字符
            String data = rspMessageHead.getLsh() + getNeedSginStr(xmlBody);
            // 需要验证的签名信息
            byte[] neaSign = decoder.decodeBuffer(rspMessageHead.getSignData());
            //执行验签
            boolean signResult = CertUtil.verify(data.getBytes("utf-8"), neaSign, MerchantConfiguration_data.keystoreURL,MerchantConfiguration_data.keystorePWD);
            if (!signResult) {
                CmbLog.error("error--->>客户端验签失败");
                throw new Exception("客户端验签失败");
            }
        } else {
            // 返回结果不为0 则为异常
            CmbLog.error("执行失败");
            CmbLog.error(rspMessageHead.getReturnCode());
            CmbLog.error(rspMessageHead.getReturnInfo());
        }
        // Returned with the head's failure code copied in when the reply was not BF0000.
        return querTransRp;
    }

    /**
     * 代收付检查服务器
     * @param checkServerTransReqMsg 代收付检查服务器-接口入参实体类
     * @param serverUrl 服务器地址
     * @return checkServerTransRspMsg 代收付检查服务器-接口出参实体类
     * @throws Exception
     */
    public static CheckServerTransRspMsg checkServerTrans(CheckServerTransReqMsg checkServerTransReqMsg,String serverUrl) throws Exception {
        // Probes the address passed in rather than the live one; run calls it once per configured
        // URL. There is no try block around send, so connection, HTTP and SSL failures propagate
        // to the caller.
        CmbLog.info("进入 CheckServerTrans 方法");

        //组装交易头信息
        ReqMessageHead reqMessageHead = new ReqMessageHead();
        reqMessageHead.setOpFlag("CheckServerTrans");
        reqMessageHead.setLsh(SubmitToken.getUUID().toString());
        reqMessageHead.setMerchantNo(MerchantConfiguration_data.cstmNo);
        // Heartbeat requests are signed like any other, with a new serial number on every probe.
        reqMessageHead.setSignData(createSignData_BASE64(reqMessageHead.getLsh(), checkServerTransReqMsg));
        String sendInfo = MessageUtil.createReqMessageXml(null,reqMessageHead, checkServerTransReqMsg);
        BASE64Encoder encoder = new BASE64Encoder();
        // Encodes the same way as the other requests, so the server receives the same framing.
        String sendInfoBase64 = encoder.encode(sendInfo.getBytes("utf-8"));
        String getInfo = "";
        // Goes straight to the given address; no live-address lookup and no BF0056 branch exist
        // here.
        getInfo = send(sendInfoBase64,serverUrl);
        // On an empty reply, the given address is marked "0"; this method always targets
        // serverUrl, so no other address is tried.
        if (null == getInfo || getInfo.length() < 1) {
            CmbLog.warn("接口地址：" + serverUrl + " 出现异常，将更改此地址状态为不可用...");
            ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(serverUrl);
            serverURLZVO.setStatus("0");
            MerchantConfiguration_data.serverURLZHashMap.put(serverUrl,serverURLZVO);
        }

        BASE64Decoder decoder = new BASE64Decoder();
        byte[] decodeBuffer = decoder.decodeBuffer(getInfo);
        String getInfoNoBase64 = new String(decodeBuffer, "utf-8");

        RspMessage rspMsg = MessageUtil.parseRspMessageObj(getInfoNoBase64, null, CheckServerTransRspMsg.class);
        RspMessageHead rspMessageHead = rspMsg.getRspMessageHead();
        // The cast needs the CheckServerTransRspMsg class given to parseRspMessageObj.
        CheckServerTransRspMsg cstcSTRp = (CheckServerTransRspMsg) rspMsg.getRspMessageBody();

        //验签
        String xmlBody = MessageUtil.createBodyMessageXml(null, cstcSTRp);

        // A non-BF0000 code is copied into the body, which is what run reads through getRespCode.
        if (!(rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name()))) {
            cstcSTRp.setRespCode(rspMessageHead.getReturnCode());
            cstcSTRp.setRespDesc(rspMessageHead.getReturnInfo());
        }
        // A BF0000 reply is verified like any other; a mismatch throws, and run then marks the
        // address "0".
        if (rspMessageHead.getReturnCode().equals(AdaptorRspCodeEmunz.BF0000.name())) {
            // 验签字符串=流水号+body数据的前50个字符
            String data = rspMessageHead.getLsh() + getNeedSginStr(xmlBody);
            // 需要验证的签名信息
            byte[] neaSign = decoder.decodeBuffer(rspMessageHead.getSignData());
            //执行验签
            boolean signResult = CertUtil.verify(data.getBytes("utf-8"), neaSign, MerchantConfiguration_data.keystoreURL,MerchantConfiguration_data.keystorePWD);
            if (!signResult) {
                CmbLog.error("error--->>客户端验签失败");
                throw new Exception("客户端验签失败");
            }
        } else {
            // 返回结果不为0 则为异常
            CmbLog.error("执行失败");
            CmbLog.error(rspMessageHead.getReturnCode());
            CmbLog.error(rspMessageHead.getReturnInfo());
        }
        // run compares this body's respCode with BF0000 and BF0032 to decide the address status.
        return cstcSTRp;
    }


    /**
     * 获取签名
     * @param initString 初始化——流水号
     * @param reqbody 请求体body
     * @return base64Signed 打包到请求报文头中的签名字符串
     * @throws InvalidKeyException
     * @throws UnrecoverableKeyException
     * @throws NoSuchAlgorithmException
     * @throws SignatureException
     * @throws KeyStoreException
     * @throws CertificateException
     * @throws UnsupportedEncodingException
     * @throws IOException
     */
    public static String createSignData_BASE64(String initString,Object reqbody) throws InvalidKeyException,
            UnrecoverableKeyException, NoSuchAlgorithmException,
            SignatureException, KeyStoreException,
            CertificateException, UnsupportedEncodingException, IOException {

        // Serializes the body alone, without the head, using the same serializer the reply checks
        // use.
        String sXml = MessageUtil.createBodyMessageXml(null, reqbody);

        // Cuts to at most 50 characters before the serial number is prepended.
        String needSignStr = getNeedSginStr(sXml);
        // 签名字符串=流水号+body数据的前50个字符
        String signOrgString = initString + needSignStr;
        // Removes each "\n\r" pair first, then every remaining "\n", then every space; a lone
        // carriage return or a tab stays. Stripping runs after the 50-character cut, so the signed
        // text can be shorter. Example: a 36-character UUID plus a 50-character prefix holding two
        // spaces and one newline signs 83 characters.
        signOrgString = signOrgString.replaceAll("\n\r", "").replaceAll("\n","").replaceAll(" ","");
        // Signs the UTF-8 bytes with the key from the configured keystore path and password, the
        // same pair every verification in this class uses.
        byte[] signOrg = CertUtil.sign(signOrgString.getBytes("UTF-8"), MerchantConfiguration_data.keystoreURL, MerchantConfiguration_data.keystorePWD);
        BASE64Encoder encoder = new BASE64Encoder();
        // The returned Base64 text goes into the head's sign data; replies carry their signature
        // in the same Base64 form.
        return encoder.encode(signOrg);
    }

    /**
     * 截取前50位字符作为待签名字符串
     * @param dataStr 原始数据
     * @return str 签名数据
     */
    private static String getNeedSginStr(String dataStr) {
        // A null dataStr throws NullPointerException here. Example: a 120-character XML string
        // yields its characters 0 to 49. A string of exactly 50 characters fails the greater-than
        // test and is returned whole after the info log.
        int strLength = dataStr.length();
        if (strLength > 50) {
            return dataStr.substring(0, 50);
        } else {
            CmbLog.info("签名body数据不足50个字符，直接返回字符串本身");
            return dataStr;
        }
    }

    /**
     * 密码加密函数方法
     * @param pin 密码
     * @param pan 卡号
     * @return 密文
     * @throws Exception
     */
    public static String EncryptedPin(String pin,String pan) throws Exception {
        // Creates a new EncryptedPinAndPanUtil on every call and returns its encryptedPin result
        // for the given PIN and card number.
        EncryptedPinAndPanUtil epapu = new EncryptedPinAndPanUtil();
        return epapu.encryptedPin(pin, pan);
    }

    /**
     * 发送到服务器，并接受服务器返回
     * @param sendData 发送的数据
     * @param serverURL 服务器地址
     * @return 服务器返回
     * @throws Exception
     */
    private static String send(String sendData, String serverURL) throws Exception {
        // Both transports append the same fixed path to serverURL, so the logged target is the
        // address actually posted to.
        CmbLog.info("发送请求到：" + serverURL + "/cmbpf.c?do=execBusi");
        String getData = "";
        boolean httpsz = serverURL.indexOf("https") == 0;
        if (httpsz) {
            // 如果是https请求
            getData = httpsPostOther(sendData , serverURL);
        } else {
            getData = httpPost(sendData , serverURL);
        }
        // Returns whatever the transport returned, including an empty string, which callers treat
        // as a failed send.
        return getData;
    }

    //http当前地址形式的请求
    private static String httpPost(String postData,String urlz) throws Exception {

        URL url = new URL(urlz + "/cmbpf.c?do=execBusi");
        StringBuilder sb = new StringBuilder();

        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setRequestMethod("POST");
        // Both limits are 180000 ms. A timeout surfaces as SocketTimeoutException, which is not a
        // ConnectException, so payment callers report an unknown outcome rather than resend.
        conn.setConnectTimeout(180000);// 连接超时时间
        conn.setReadTimeout(180000);// 读取结果超时时间
        conn.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        // Counted in UTF-8 bytes to match the writer below. Base64 text is ASCII, so the count
        // equals the character count, line breaks included.
        conn.setRequestProperty("Content-Length", postData.getBytes("utf-8").length + "");
        // 获取连接，遇到连接出错的情况，需要管理地址，将此地址设定为无效地址
        try {
            // A failed connect marks the address "0" and is not rethrown here. getOutputStream
            // below connects implicitly, tries again and throws to the caller if the connection
            // still fails.
            conn.connect();
        }catch (Exception e){
            ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(urlz);
            serverURLZVO.setStatus("0");
            MerchantConfiguration_data.serverURLZHashMap.put(urlz,serverURLZVO);
        }
        // The writer's "UTF8" is the same charset as "utf-8". Closing it ends the request body
        // before the response code is read.
        BufferedWriter out = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF8"));
        // 发送请求参数
        out.write(postData);
        out.flush();
        out.close();
        // getResponseCode sends the request and waits for the reply; only 200 counts as success.
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
            String line = null;
            while ((line = in.readLine()) != null) {
                // Each line gets \r\n appended, so a one-line reply "abc" returns as "abc\r\n". An
                // empty 200 body returns "", which callers treat as a failed send.
                sb.append(line + "\r\n");
            }
            in.close();
            // The connection is released after the full reply has been read.
            conn.disconnect();

            return sb.toString();
        } else {
            CmbLog.error("post ResponseCode="+conn.getResponseCode());
            CmbLog.error("post ResponseMessage="+conn.getResponseMessage());
            // The error body is read with the platform default charset, unlike the UTF-8 success
            // path.
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
            String line = null;
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
            in.close();
            // indexOf greater than 0 means the marker must appear after the first character. Both
            // this SSLKeyException and the generic exception below are not ConnectException, so
            // payment callers report an unknown outcome.
            if (sb.toString().indexOf("javax.net.ssl.SSLKeyException") > 0) {
                throw new SSLKeyException("NossLWay");
            }
            throw new Exception("服务端执行发生异常");
        }
    }

    //https当前地址形式的请求
    private static String httpsPost(String data, String urlz) throws Exception {
        // 定义URL，发送到地址
        URL url = new URL(urlz + "/cmbpf.c?do=execBusi");

        // 定义证书资源配置
        System.setProperty("javax.net.ssl.keyStore", MerchantConfiguration_data.ssLJksURL);
        // These calls set process-wide system properties, not settings on this connection. The key
        // store path comes from ssLJksURL, while the password is the signing keystorePWD.
        System.setProperty("javax.net.ssl.keyStorePassword", MerchantConfiguration_data.keystorePWD);
        System.setProperty("javax.net.ssl.keyStoreType", "jks");

        // 得到POST连接
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        // 设定，当前连接可读可写
        connection.setRequestProperty("Content-Type", "text/xml");
        connection.setDoOutput(true);
        connection.setDoInput(true);
        // 设定，请求方法为POST
        connection.setRequestMethod("POST");
        connection.setUseCaches(false);
        // Both limits are 180000 ms, as in httpPost.
        connection.setConnectTimeout(180000);// 连接超时时间
        connection.setReadTimeout(180000);//读取结果超时时间

        StringBuilder content = new StringBuilder();

        // The body is written as UTF-8 bytes, unlike the writer-based httpPost, which also sets
        // Content-Length itself.
        content.append(data);
        OutputStream outputStream = null;
        StringBuilder sb = new StringBuilder();
        try {
            // 得到输出流。放到容器里边。
            outputStream = connection.getOutputStream();
            // 向服务端传递数据
            outputStream.write(content.toString().getBytes("utf-8"));
            // 刷新
            outputStream.flush();
            // On a non-200 code, only the code and message are logged and sb stays empty, so this
            // method returns "" rather than throwing.
            if (connection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                // Read with the platform default charset; lines are rejoined with \r\n as in
                // httpPost.
                BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line = null;
                while ((line = in.readLine()) != null) {
                    sb.append(line + "\r\n");
                }
                in.close();

            } else {
                CmbLog.error("post ResponseCode="+connection.getResponseCode());
                CmbLog.error("post ResponseCode="+connection.getResponseMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Logged and rethrown unchanged, so a ConnectException keeps its type for the callers'
            // unsent check.
            throw e;
        } finally {
            // The output stream and connection are released on every path. An exception while
            // closing replaces any exception from the try block.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                connection.disconnect();
            } catch (Exception e) {
                throw e;
            }
        }
        return sb.toString();
    }

    //https当前地址形式的请求
    private static String httpsPostOther(String postData, String urlz) throws Exception {
        // Delegates the HTTPS exchange to HttpsSendDataUtils with the signing keystore, the
        // cert_jssecacerts setting and the configured read and connect timeouts. Its limits
        // therefore come from configuration rather than httpPost's fixed 180000 ms.
        return HttpsSendDataUtils.sendHttps(urlz + "/cmbpf.c?do=execBusi",postData,MerchantConfiguration_data.keystoreURL,MerchantConfiguration_data.keystorePWD,MerchantConfiguration_data.cert_jssecacerts,MerchantConfiguration_data.readTimeout,MerchantConfiguration_data.connectTimeout);
    }

    /**
     * Static, so the run-once guard covers every TopPayLink instance; a later run call on any
     * instance returns at once.
     */
    public static boolean haveRun = false;
    @Override
    public void run() {
        // 保证当前程序只执行一次
        if (!haveRun) {
            // Set before the first probe. This class never resets it, so once the loop ends the
            // heartbeat does not start again through run.
            haveRun = true;
            //心跳检测，非第一次不会执行
            // 默认打开
            boolean runz = true;
            // Exits only when a probe returns BF0032. An interrupt during the sleep is logged, and
            // the loop carries on.
            while (runz) {
                // A fresh request object each cycle, shared by every address probed in that cycle;
                // checkServerTrans gives each probe its own serial number.
                CheckServerTransReqMsg checkServerTransReqMsg = new CheckServerTransReqMsg();
                checkServerTransReqMsg.setMerchantID(MerchantConfiguration_data.cstmNo);
                checkServerTransReqMsg.setBusinessType("1011");
                checkServerTransReqMsg.setMsgExt("客户端心跳检测");
                String url;
                // Walks the configured address array and uses each entry as the key into the
                // status map, probing addresses marked "0" as well as those marked "1".
                for (int i = 0; i < MerchantConfiguration_data.serverURLZ.length; i++) {
                    url = MerchantConfiguration_data.serverURLZ[i];
                    ServerURLZVO serverURLZVO = MerchantConfiguration_data.getServerURLZHashMap().get(url);
                    // The status before probing decides the transition below, because
                    // checkServerTrans may itself set the entry to "0" on an empty reply.
                    String orgStatus = serverURLZVO.getStatus();
                    try {
                        CheckServerTransRspMsg checkServerTransRspMsg = checkServerTrans(checkServerTransReqMsg, url);
                        String respCode = checkServerTransRspMsg.getRespCode();
                        // BF0032 ends the whole heartbeat: break leaves the address loop, runz
                        // stops the outer loop and the sleep is skipped.
                        if (respCode.equals(AdaptorRspCodeEmunz.BF0032.name())) {
                            CmbLog.info("服务端没有为此商户开通心跳检测功能");
                            runz = false;
                            break;
                        } else if (!respCode.equals(AdaptorRspCodeEmunz.BF0000.name()) && orgStatus.equals("1")) {
                            // Transition rules: a non-BF0000 code while "1" sets "0", and BF0000
                            // while "0" sets "1"; the other two cases only log.
                            serverURLZVO.setStatus("0");
                            MerchantConfiguration_data.serverURLZHashMap.put(url,serverURLZVO);
                            CmbLog.warn("接口地址：" + url + " 出现异常");
                        } else if (respCode.equals(AdaptorRspCodeEmunz.BF0000.name()) && orgStatus.equals("0")) {
                            // This is the only place shown here that sets an address back to "1".
                            // For example, an address marked "0" by a failed payment send becomes
                            // usable again once its probe returns BF0000.
                            serverURLZVO.setStatus("1");
                            MerchantConfiguration_data.serverURLZHashMap.put(url,serverURLZVO);
                            CmbLog.warn("接口地址：" + url + " 恢复正常");
                        } else if (!respCode.equals(AdaptorRspCodeEmunz.BF0000.name()) && !orgStatus.equals("1")) {
                            CmbLog.warn("接口地址：" + url + "  不正常");
                        } else if (respCode.equals(AdaptorRspCodeEmunz.BF0000.name()) && orgStatus.equals("1")) {
                            CmbLog.info("接口地址：" + url + "  正常");
                        }
                    }catch (Exception e){
                        // Any exception from the probe marks the address "0" and moves on to the
                        // next address. That includes a refused connection, a non-200 reply and a
                        // signature failure.
                        e.printStackTrace();
                        serverURLZVO.setStatus("0");
                        MerchantConfiguration_data.serverURLZHashMap.put(url,serverURLZVO);
                        CmbLog.warn("接口地址：" + url + " 出现异常");
                    }
                }
                try {
                    // Skipped when BF0032 stopped the loop, so run then returns without waiting.
                    if (runz) {
                        // 5分钟刷一次
                        Thread.sleep(300000);
                    }
                } catch (InterruptedException e) {
                    // The interrupt is logged, and the next cycle starts at once instead of after
                    // the full wait.
                    e.printStackTrace();
                }
            }
        }
    }
    
}
