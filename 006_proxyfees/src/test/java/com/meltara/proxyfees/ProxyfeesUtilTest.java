/*
 * JUnit checks for code tables, merchant order numbers, PIN encryption and request messages in XML
 * and JSON. The PIN test decrypts the output of EncryptedPinAndPanUtil with a private key and
 * compares the recovered block. Between calls it switches the static
 * MerchantConfiguration_data.acqPinCertURL to show which certificate the encryption used. The
 * message test runs one head and one body through MessageUtil in both directions.
 */
package com.meltara.proxyfees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meltara.proxyfees.client.wart.trans.msg.QueryOneTransReqMsg;
import com.meltara.proxyfees.common.enumz.*;
import com.meltara.proxyfees.common.message.MessageUtil;
import com.meltara.proxyfees.common.message.ReqMessage;
import com.meltara.proxyfees.common.message.ReqMessageHead;
import com.meltara.proxyfees.common.static_data.MerchantConfiguration_data;
import com.meltara.proxyfees.common.util.EncryptedPinAndPanUtil;
import com.meltara.proxyfees.common.util.MerchantUtil;
import com.meltara.proxyfees.gateway.StandInGateway;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;

public class ProxyfeesUtilTest {

    @Test
    public void codeTables() {
        assertEquals("验签不成功", AdaptorRspCodeEmunz.codeExplain("BF0004"));
        assertEquals("操作成功", AdaptorRspCodeEmunz.codeExplain(AdaptorRspCodeEmunz.CH0000.name()));
        // Lookup is case-sensitive: the lower-case code falls back to the not-found text.
        assertEquals("没有找到错误码", AdaptorRspCodeEmunz.codeExplain("bf0004"));
        assertTrue(HeartCheckExceptionCodeEmunz.codeExplain("GT60"));
        assertFalse(HeartCheckExceptionCodeEmunz.codeExplain("BF0000"));
        // This number passes. The next cases show that both the 16-digit length and the prefix
        // matter, and that null gives false without throwing.
        assertTrue(CmbcPanBinEmunz.checkIsCmbcPan("6226222001056337"));
        assertFalse(CmbcPanBinEmunz.checkIsCmbcPan("622622200105633")); // listed prefix, 15 digits
        assertFalse(CmbcPanBinEmunz.checkIsCmbcPan("6222020000000000")); // prefix not listed
        assertFalse(CmbcPanBinEmunz.checkIsCmbcPan(null));
        assertEquals(8, new MerCertTypeEnumz().getList().size());
        assertEquals("其它证件", new MerCertTypeEnumz().getMapz().get(99).getName());
        // The expected text fixes the key iteration order as well as the seven codes.
        assertEquals("[156, 344, 901, 978, 840, 826, 392]", new MoneyEnumz().getMap().keySet().toString());
        assertEquals(31, new ProvinceEnumz().getList().size());
        assertEquals("新疆自治区", new ProvinceEnumz().getMaps().get(8800).getName());
    }

    @Test
    public void merchantOrderNumber() {
        String no = MerchantUtil.getMerOrderNumByMerchantId("123456789012345");
        // 24 digits in all: 45672345, then 16 digits that the test checks only by pattern.
        assertTrue(no, no.matches("45672345\\d{16}"));
        // padded ids are accepted and their trimmed text is used
        assertTrue(MerchantUtil.getMerOrderNumByMerchantId(" 123456789012345 ").startsWith("45672345"));
        // A 14-character id, blank text and null each yield null instead of throwing.
        assertNull(MerchantUtil.getMerOrderNumByMerchantId("12345678901234"));
        assertNull(MerchantUtil.getMerOrderNumByMerchantId(" "));
        assertNull(MerchantUtil.getMerOrderNumByMerchantId(null));
    }

    @Test
    public void encryptedPinWithTheGatewayCertificate() throws Exception {
        EncryptedPinAndPanUtil util = new EncryptedPinAndPanUtil();
        // A blank PIN or a null card number gives null.
        assertNull(util.encryptedPin(" ", "6226222001056337"));
        assertNull(util.encryptedPin("123456", null));
        KeyStore gateway = KeyStore.getInstance("PKCS12");
        KeyStore merchant = KeyStore.getInstance("PKCS12");
        char[] pwd = StandInGateway.PASSWORD.toCharArray();
        gateway.load(new FileInputStream(StandInGateway.testFile("gateway.p12")), pwd);
        merchant.load(new FileInputStream(StandInGateway.testFile("merchant.p12")), pwd);
        // The encrypting side reads the public certificate from this path; decrypting with the
        // gateway private key shows which certificate it used.
        MerchantConfiguration_data.acqPinCertURL = StandInGateway.testFile("gateway.cer");
        // PIN block 06123456FFFFFFFF xor 0000622200105633
        assertEquals("0612 5674 FFEF A9CC", pinBlock(util, (PrivateKey) gateway.getKey("gateway", pwd)));
        MerchantConfiguration_data.acqPinCertURL = "";
        // An empty path still leads to the gateway's public key, since the gateway private key
        // decrypts the result.
        assertEquals("0612 5674 FFEF A9CC", pinBlock(util, (PrivateKey) gateway.getKey("gateway", pwd)));
        // the file is read again on each call: a replaced certificate is used
        String file = StandInGateway.testFile("gateway.cer");
        // Writes the DER-encoded merchant certificate over gateway.cer; after that, only the
        // merchant key decrypts the result.
        FileOutputStream out = new FileOutputStream(file);
        out.write(merchant.getCertificate("merchant").getEncoded());
        out.close();
        MerchantConfiguration_data.acqPinCertURL = file;
        assertEquals("0612 5674 FFEF A9CC", pinBlock(util, (PrivateKey) merchant.getKey("merchant", pwd)));
    }

    static String pinBlock(EncryptedPinAndPanUtil util, PrivateKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The MIME decoder skips any line breaks the Base64 text contains.
        byte[] b = cipher.doFinal(Base64.getMimeDecoder().decode(util.encryptedPin("123456", "6226222001056337")));
        // %X treats a Byte as unsigned, so -1 prints as FF; the four groups show the 8-byte block
        // in hex.
        return String.format("%02X%02X %02X%02X %02X%02X %02X%02X", b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7]);
    }

    @Test
    public void messagesAsXmlAndJson() {
        ReqMessageHead head = new ReqMessageHead();
        head.setOpFlag("QueryOneTrans");
        head.setSignData("c2lnbg==");
        QueryOneTransReqMsg body = new QueryOneTransReqMsg();
        body.setMerchantID("123456789012345");
        // The body class is given to the parser because the envelope's body is typed Object; the
        // first argument is null here.
        String xml = MessageUtil.createReqMessageXml(null, head, body);
        ReqMessage message = MessageUtil.parseReqMessageObj(xml, null, QueryOneTransReqMsg.class);
        assertEquals("QueryOneTrans", message.getReqMessageHead().getOpFlag());
        assertEquals("123456789012345", ((QueryOneTransReqMsg) message.getReqMessageBody()).getMerchantID());
        // The third argument names the properties to leave out: signData is dropped while opFlag
        // stays.
        String json = MessageUtil.createReqMessageJsonStr(head, body, new String[] {"signData"}, null);
        assertTrue(json, json.contains("\"opFlag\":\"QueryOneTrans\"") && !json.contains("signData"));
        // Here the name list keeps only opFlag, so signData is absent even though it is set.
        assertEquals("{\"opFlag\":\"QueryOneTrans\"}", MessageUtil.createBodyMessageJsonStrFromObject(head, null, new String[] {"opFlag"}));
    }
}
