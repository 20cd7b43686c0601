/*
 * Exercises the payment client against two local gateways from StandInGateway, one used for
 * ordinary calls and one for TLS. Most tests first call config(), which builds
 * MerchantConfiguration_data and so sets the static merchant state that TopPayLink reads. The
 * TopPayLinkForNoConfig calls instead pass the URL, stores, password and port each time. Order
 * numbers come from next(), so transactions stay distinct in the gateway's records across tests
 * and runs. The tests cover single and batch transactions with their queries, signature checks,
 * the heartbeat, failover across the server list, an unanswered remit, and HTTPS certificate,
 * host-name and timeout rules.
 */
package com.meltara.proxyfees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.meltara.proxyfees.client.wart.ssl.HttpsSendDataUtils;
import com.meltara.proxyfees.client.wart.trans.TopPayLink;
import com.meltara.proxyfees.client.wart.trans.TopPayLinkForNoConfig;
import com.meltara.proxyfees.client.wart.trans.msg.*;
import com.meltara.proxyfees.common.static_data.MerchantConfiguration_data;
import com.meltara.proxyfees.gateway.StandInGateway;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class TopPayLinkTest {

    /**
     * NO is the merchant id on every request; PWD opens both the merchant and the gateway key
     * stores.
     */
    static final String NO = "123456789012345", PWD = StandInGateway.PASSWORD;
    static StandInGateway gw, https;
    static String keystore, ca, cer;
    static int order;

    @BeforeClass
    public static void start() throws Exception {
        // gw serves the ordinary calls and https the TLS ones; both stay up for the whole class
        // until stop().
        gw = new StandInGateway(0, false);
        https = new StandInGateway(0, true);
        keystore = StandInGateway.testFile("merchant.p12");
        ca = StandInGateway.testFile("jssecacerts");
        cer = StandInGateway.testFile("gateway.cer");
    }

    @AfterClass
    public static void stop() {
        gw.stop();
        https.stop();
    }

    /**
     * The constructor stores into static fields that TopPayLink reads, so the latest call decides
     * the server list and settings; the eighth and ninth arguments, 30 here, are the read and
     * connect timeouts.
     */
    static void config(String... urls) {
        new MerchantConfiguration_data(keystore, ca, PWD, NO, urls, cer, false, 30, 30, ca);
    }

    /**
     * Fills the fields every transaction needs with one fixed card number and returns the same
     * object, typed as given, so calls chain.
     */
    static <T extends TransReqMsg> T trans(T req, String merOrderNum, String amt) {
        req.setMerchantID(NO);
        req.setMerOrderNum(merOrderNum);
        req.setTranAmt(amt);
        req.setPan("6226222001056337");
        return req;
    }

    /**
     * nanoTime plus a counter keeps order numbers distinct within and across runs, so no test
     * finds another test's order.
     */
    static String next() {
        return "T" + System.nanoTime() + (order++);
    }

    @Test
    public void remitIsRecordedAndFoundByItsQuery() throws Exception {
        config(gw.getUrl());
        String no = next();
        // BF0000 is the success code the gateway returns, and the query then finds the order with
        // its amount.
        assertEquals("BF0000", TopPayLink.remitTrans(trans(new RemitTransReqMsg(), no, "100.00")).getRespCode());
        QueryOneTransReqMsg query = new QueryOneTransReqMsg();
        query.setMerchantID(NO);
        query.setMerOrderNum(no);
        QueryOneTransRspMsg found = TopPayLink.queryOneTrans(query);
        assertEquals(no + " 100.00 BF0000", found.getMerOrderNum() + " " + found.getTranAmt() + " " + found.getRespCode());
        query.setMerOrderNum("unknown"); // a reply code other than BF0000 reaches the caller unverified
        // An order the gateway never recorded comes back as BF0019.
        assertEquals("BF0019", TopPayLink.queryOneTrans(query).getRespCode());
    }

    @Test
    public void otherSingleTransactionsAndTheirQueries() throws Exception {
        config(gw.getUrl());
        String[] no = {next(), next(), next(), next()};
        assertEquals("BF0000", TopPayLink.collPayTrans(trans(new CollPayTransReqMsg(), no[0], "1.00")).getRespCode());
        assertEquals("BF0000", TopPayLink.payOtherTrans(trans(new PayOtherTransReqMsg(), no[1], "2.00")).getRespCode());
        assertEquals("BF0000", TopPayLink.asynchPayOtherTrans(trans(new AsynchPayOtherTransReqMsg(), no[2], "3.00")).getRespCode());
        RemitPinTransReqMsg pin = trans(new RemitPinTransReqMsg(), no[3], "4.00");
        // The PIN is encrypted with the same card number that trans() put in pan.
        pin.setPin(TopPayLink.EncryptedPin("123456", "6226222001056337"));
        assertEquals("BF0000", TopPayLink.remitPinTrans(pin).getRespCode());
        CollPayTransPaidReqMsg paid = new CollPayTransPaidReqMsg();
        paid.setMerchantID(NO);
        paid.setMerOrderNum(no[0]);
        assertEquals("1.00", TopPayLink.queryOneTransPaid(paid).getTranAmt());
        // One request object serves both paid queries; only its order number changes.
        paid.setMerOrderNum(no[1]);
        assertEquals("2.00", TopPayLink.collPayTransPaid(paid).getTranAmt());
        QueryUpayTransReqMsg upay = new QueryUpayTransReqMsg();
        upay.setMerchantID(NO);
        upay.setMerOrderNum(no[3]);
        assertEquals("4.00", TopPayLink.queryUpayTrans(upay).getTranAmt());
    }

    @Test
    public void batchCollectionItsQueryAndTheDayFile() throws Exception {
        config(gw.getUrl());
        String a = next(), b = next();
        BatchCollPayTransReqMsg batch = new BatchCollPayTransReqMsg();
        batch.setMerchantID(NO);
        batch.setBatchNo("B" + a);
        // Detail lines are order, card and amount, separated by a newline.
        batch.setBatchDetail(a + ",6226222001056337,10.00\n" + b + ",6222020000000000,25.50");
        assertEquals("BF0000", TopPayLink.batchCollPayTrans(batch).getRespCode());
        QueryBatchTransReqMsg query = new QueryBatchTransReqMsg();
        query.setMerchantID(NO);
        query.setBatchNo("B" + a);
        QueryBatchTransRspMsg total = TopPayLink.queryBatchTrans(query);
        // 2 lines, and 10.00 + 25.50 = 35.50.
        assertEquals("B" + a + " 2 35.50", total.getBatchNo() + " " + total.getTotalNum() + " " + total.getTotalAmt());
        GetFileReqMsg file = new GetFileReqMsg();
        file.setMerchantID(NO);
        // Today's settle date, so the day file holds the lines just sent; getFile is called on an
        // instance, unlike the static calls.
        file.setSettleDate(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        assertTrue(new TopPayLink().getFile(file).getFileContent().contains(b + ",6222020000000000,25.50\n"));
    }

    @Test
    public void noConfigCallsAndTamperedSignature() throws Exception {
        String no = next();
        RemitTransReqMsg remit = trans(new RemitTransReqMsg(), no, "5.00");
        String url = gw.getUrl();
        // These calls take the URL, key store, trust store, password and HTTPS port directly
        // instead of reading config().
        assertEquals("BF0000", TopPayLinkForNoConfig.remitTrans(remit, url, keystore, ca, PWD, 8443).getRespCode());
        QueryOneTransReqMsg query = new QueryOneTransReqMsg();
        query.setMerchantID(NO);
        query.setMerOrderNum(no);
        assertEquals("5.00", TopPayLinkForNoConfig.queryOneTrans(query, url, keystore, ca, PWD, 8443).getTranAmt());
        // signed with a key that is not the merchant's: refused and not recorded
        remit.setMerOrderNum(no + "X");
        // gateway.p12 holds the gateway's key, not the merchant's, so the signature does not
        // match: BF0004, and the later query gives BF0019.
        String other = StandInGateway.testFile("gateway.p12");
        assertEquals("BF0004", TopPayLinkForNoConfig.remitTrans(remit, url, other, ca, PWD, 8443).getRespCode());
        query.setMerOrderNum(no + "X");
        assertEquals("BF0019", TopPayLinkForNoConfig.queryOneTrans(query, url, keystore, ca, PWD, 8443).getRespCode());
    }

    /**
     * The timeout fails the test if run() never leaves its loop.
     */
    @Test(timeout = 30000)
    public void heartbeatStopsWhenTheServerHasNoHeartbeatForTheMerchant() throws Exception {
        config(gw.getUrl());
        CheckServerTransReqMsg check = new CheckServerTransReqMsg();
        check.setMerchantID(NO);
        check.setBusinessType("1011");
        assertEquals("BF0000", TopPayLinkForNoConfig.checkServerTrans(check, gw.getUrl(), keystore, ca, PWD, 8443).getRespCode());
        // With heartbeat off the gateway answers BF0032; gw is shared, so finally switches it back
        // for later tests.
        gw.heartbeat = false;
        try {
            new TopPayLink().run(); // BF0032 ends the loop
        } finally {
            gw.heartbeat = true;
        }
    }

    @Test
    public void serverListRules() throws Exception {
        // A port opened and closed at once is free, so connections to it are refused.
        ServerSocket socket = new ServerSocket(0);
        String dead = "http://127.0.0.1:" + socket.getLocalPort();
        socket.close();
        config(dead, gw.getUrl());
        assertEquals(dead, MerchantConfiguration_data.getLiveServerUrl()); // all start as "1"
        // a failing server is marked "0" and the next one in order is used
        assertEquals("BF0000", TopPayLink.remitTrans(trans(new RemitTransReqMsg(), next(), "1.00")).getRespCode());
        // The server map is keyed by URL, and each entry holds a status string.
        assertEquals("0", MerchantConfiguration_data.getServerURLZHashMap().get(dead).getStatus());
        assertEquals(gw.getUrl(), MerchantConfiguration_data.getLiveServerUrl());
        // none usable and no background check: null, and all are reset to "1"
        MerchantConfiguration_data.getServerURLZHashMap().get(gw.getUrl()).setStatus("0");
        assertNull(MerchantConfiguration_data.getLiveServerUrl());
        // So this second call returns dead again, first in list order.
        assertEquals(dead, MerchantConfiguration_data.getLiveServerUrl());
        config(dead);
        // With only the refusing server listed, the remit returns BF0056 rather than throwing.
        assertEquals("BF0056", TopPayLink.remitTrans(trans(new RemitTransReqMsg(), next(), "1.00")).getRespCode());
        // only the ten-argument constructor sets the timeouts; the map is never cleared
        new MerchantConfiguration_data(keystore, ca, PWD, NO, new String[] {gw.getUrl()}, cer, false, 7, 8, ca);
        // The seven-argument form sets httpsPort to 9443; the six-argument form at the end puts it
        // back to 8443.
        new MerchantConfiguration_data(keystore, ca, PWD, NO, new String[] {gw.getUrl()}, cer, 9443);
        assertEquals("7 8 9443", MerchantConfiguration_data.readTimeout + " " + MerchantConfiguration_data.connectTimeout
                + " " + MerchantConfiguration_data.httpsPort);
        new MerchantConfiguration_data(keystore, ca, PWD, NO, new String[] {gw.getUrl()}, cer);
        assertEquals(8443, MerchantConfiguration_data.httpsPort);
        // dead stays in the map, although the last three configs list only gw.
        assertTrue(MerchantConfiguration_data.getServerURLZHashMap().containsKey(dead));
    }

    @Test
    public void remitIsNotSentAgainWhenAServerTookItWithoutAnswer() throws Exception {
        // this server reads each request and closes without a reply: the remit may have been done
        final ServerSocket taker = new ServerSocket(0);
        // Reads up to 65536 bytes once per connection and closes without a reply; closing taker
        // makes accept throw, which ends the loop.
        Thread t = new Thread() {
            public void run() {
                try {
                    while (true) {
                        Socket c = taker.accept();
                        c.getInputStream().read(new byte[65536]);
                        c.close();
                    }
                } catch (Exception e) {
                }
            }
        };
        // As a daemon thread it cannot keep the JVM alive after the tests.
        t.setDaemon(true);
        t.start();
        config("http://127.0.0.1:" + taker.getLocalPort(), gw.getUrl());
        String no = next();
        try {
            TopPayLink.remitTrans(trans(new RemitTransReqMsg(), no, "1.00"));
            fail();
        } catch (Exception e) {
            // The message says the result is unknown and that the status must be queried before
            // anything else is done.
            assertEquals("交易结果未知，请查询交易状态后再处理", e.getMessage());
        } finally {
            taker.close();
        }
        // not sent on to the next server under a new serial number
        QueryOneTransReqMsg query = new QueryOneTransReqMsg();
        query.setMerchantID(NO);
        query.setMerOrderNum(no);
        // BF0019 from gw shows the remit never reached the second server.
        assertEquals("BF0019", TopPayLink.queryOneTrans(query).getRespCode());
    }

    @Test
    public void httpsWithClientCertificateAndTimeouts() throws Exception {
        config(gw.getUrl());
        CheckServerTransReqMsg check = new CheckServerTransReqMsg();
        check.setMerchantID(NO);
        check.setBusinessType("1011");
        assertEquals("BF0000", TopPayLink.checkServerTrans(check, https.getUrl()).getRespCode());
        // the socket factory of the first call is kept: other certificate arguments have no effect;
        // a status other than 200 throws
        try {
            HttpsSendDataUtils.sendHttps(https.getUrl() + "/cmbpf.c", "", "missing.p12", "x", "missing", 5, 5);
            fail();
        } catch (Exception e) {
            // The message reads server-side exception.
            assertEquals("服务端发生异常", e.getMessage());
        }
        // timeouts are seconds: 1 gives up after about 1000 ms
        ServerSocket silent = new ServerSocket(0);
        long t = System.currentTimeMillis();
        try {
            // The silent socket accepts TCP connections through its backlog but never answers the
            // TLS handshake, so the 1-second read timeout ends the call.
            HttpsSendDataUtils.sendHttps("https://127.0.0.1:" + silent.getLocalPort(), "", keystore, PWD, ca, 1, 1);
            fail();
        } catch (SocketTimeoutException e) {
            t = System.currentTimeMillis() - t;
            // The window of 900 to 10000 ms allows for timer and scheduling slack around the 1000
            // ms.
            assertTrue(t >= 900 && t < 10000);
        } finally {
            silent.close();
        }
    }

    @Test
    public void httpsRefusesAServerWhoseCertificateNamesAnotherHost() throws Exception {
        // the gateway's certificate names localhost and 127.0.0.1; this server answers on 127.0.0.2
        java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(StandInGateway.testFile("gateway.p12"))) {
            keys.load(in, PWD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PWD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Null trust managers and random source select the defaults; the key managers make the
        // server present the gateway certificate.
        ssl.init(kmf.getKeyManagers(), null, null);
        try (ServerSocket other = ssl.getServerSocketFactory().createServerSocket(0, 1, InetAddress.getByName("127.0.0.2"))) {
            // Accepts one connection and reads a byte, so the server side takes part in the
            // handshake.
            new Thread(() -> {
                try (Socket c = other.accept()) {
                    c.getInputStream().read();
                } catch (IOException ignored) {
                }
            }).start();
            HttpsSendDataUtils.sendHttps("https://127.0.0.2:" + other.getLocalPort(), "", keystore, PWD, ca, 5, 5);
            fail();
        } catch (IOException e) {
            // The failure message must mention the host name, which shows the refusal came from
            // the name check.
            assertTrue(e.getMessage(), e.getMessage().contains("hostname"));
        }
    }
}
