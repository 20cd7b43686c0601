// Stand-in for the bank's payout/collection gateway server that the 006_proxyfees SDK
// (TopPayLink, TopPayLinkForNoConfig) posts to; the real server can't be had here.
// It answers POST /cmbpf.c?do=execBusi and /cmbcpf.c?do=execBusi over HTTP, or HTTPS with client
// certificates: Base64 of a ReqMessage XML (Head: opFlag, merchantNo, lsh, signData; Body: the
// business fields). It checks the signature (SHA1withRSA over lsh + the first 50 characters of the
// Body XML, spaces and line feeds removed) with the merchant's certificate, records each
// transaction in memory and answers with a RspMessage (Head: returnCode, returnInfo, lsh,
// signData; Body: respCode, respDesc and the fields of the reply) signed with the gateway key over
// lsh + the first 50 characters of the Body XML. Keys (test data, password "changeit") are in
// /proxyfees/ on the classpath: gateway.p12 holds the gateway key and the merchants' certificates
// under their merchant numbers; merchant.p12, jssecacerts and gateway.cer are the SDK's side.
package com.meltara.proxyfees.gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class StandInGateway {

    public static final String PASSWORD = "changeit";

    private static final Map<String, String> DESC = new HashMap<String, String>();

    static {
        DESC.put("BF0000", "流程执行成功");
        DESC.put("BF0001", "请求数据格式不正确");
        DESC.put("BF0002", "商户号不存在");
        DESC.put("BF0003", "操作标识不存在");
        DESC.put("BF0004", "验签不成功");
        DESC.put("BF0010", "订单号merOrderNum不合法");
        DESC.put("BF0012", "交易金额tranAmt不能空");
        DESC.put("BF0019", "没有查询到该订单号数据");
        DESC.put("BF0030", "清算日期settleDate不能空");
        DESC.put("BF0032", "没有找到业务类型为如下业务代码的业务:");
        DESC.put("BF0033", "卡号对应的密码不能空");
        DESC.put("BF0042", "批量代扣格式错误");
        DESC.put("GT36", "商户订单号重复");
    }

    private final KeyStore keyStore;
    private final HttpServer server;
    /** merOrderNum -> {merchantNo, opFlag, batchNo, pan, tranAmt, settleDate}, in arrival order */
    private final Map<String, String[]> trans = new LinkedHashMap<String, String[]>();
    /** false: CheckServerTrans answers BF0032 (heartbeat not opened for the merchant) */
    public volatile boolean heartbeat = true;

    /** Starts the stand-in on localhost; port 0 picks a free port. */
    public StandInGateway(int port, boolean https) throws Exception {
        keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = StandInGateway.class.getResourceAsStream("/proxyfees/gateway.p12")) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", port);
        if (https) {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, PASSWORD.toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            HttpsServer httpsServer = HttpsServer.create(address, 0);
            httpsServer.setHttpsConfigurator(new HttpsConfigurator(ssl) {
                public void configure(HttpsParameters params) {
                    SSLParameters sslParameters = getSSLContext().getDefaultSSLParameters();
                    sslParameters.setNeedClientAuth(true);
                    params.setSSLParameters(sslParameters);
                }
            });
            server = httpsServer;
        } else {
            server = HttpServer.create(address, 0);
        }
        server.createContext("/cmbpf.c", this::handle);
        server.createContext("/cmbcpf.c", this::handle);
        server.start();
    }

    /** Base URL to configure in the SDK, e.g. http://127.0.0.1:8090 */
    public String getUrl() {
        return (server instanceof HttpsServer ? "https" : "http") + "://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Copies a test key file from /proxyfees/ on the classpath to a temporary file; returns its path. */
    public static String testFile(String name) throws Exception {
        File file = File.createTempFile("proxyfees-", "-" + name);
        file.deleteOnExit();
        try (InputStream in = StandInGateway.class.getResourceAsStream("/proxyfees/" + name)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file.getAbsolutePath();
    }

    /** args: [port (default 8090)] [https]; prints the files and settings the SDK needs. */
    public static void main(String[] args) throws Exception {
        StandInGateway gateway = new StandInGateway(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                args.length > 1 && "https".equals(args[1]));
        System.out.println("stand-in gateway at " + gateway.getUrl() + ", merchant 123456789012345, password "
                + PASSWORD + ", keystore " + testFile("merchant.p12") + ", CA " + testFile("jssecacerts")
                + ", acqPin certificate " + testFile("gateway.cer"));
    }

    private void handle(HttpExchange exchange) {
        try {
            if (!"do=execBusi".equals(exchange.getRequestURI().getQuery())) {
                exchange.sendResponseHeaders(404, 9);
                exchange.getResponseBody().write("not found".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            String request = new String(Base64.getMimeDecoder().decode(body.toByteArray()), StandardCharsets.UTF_8);
            byte[] reply = Base64.getEncoder().encode(answer(request).getBytes(StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    synchronized String answer(String request) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(request))).getDocumentElement();
        Element head = child(root, "Head");
        Element body = child(root, "Body");
        String lsh = text(head, "lsh");
        String merchantNo = text(head, "merchantNo");
        List<String[]> fields = new ArrayList<String[]>();
        String code;
        Certificate cert = merchantNo == null ? null : keyStore.getCertificate(merchantNo);
        if (body == null || lsh == null) {
            code = "BF0001";
        } else if (cert == null) {
            code = "BF0002";
        } else if (!verify(request, lsh, text(head, "signData"), cert)) {
            code = "BF0004";
        } else {
            code = business(text(head, "opFlag"), merchantNo, body, fields);
        }
        StringBuilder xml = new StringBuilder("<Body>\n  <respCode>").append(code).append("</respCode>\n  <respDesc>")
                .append(DESC.get(code)).append("</respDesc>\n");
        for (String[] field : fields) {
            xml.append("  <").append(field[0]).append('>').append(escape(field[1])).append("</").append(field[0]).append(">\n");
        }
        String bodyXml = xml.append("</Body>").toString();
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign((PrivateKey) keyStore.getKey("gateway", PASSWORD.toCharArray()));
        signature.update((lsh + first50(bodyXml + "\r\n")).getBytes(StandardCharsets.UTF_8));
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\r\n<RspMessage>\r\n<Head>\n  <returnCode>" + code
                + "</returnCode>\n  <returnInfo>" + DESC.get(code) + "</returnInfo>\n  <lsh>" + escape(lsh)
                + "</lsh>\n  <signData>" + Base64.getEncoder().encodeToString(signature.sign())
                + "</signData>\n</Head>\r\n" + bodyXml + "\r\n</RspMessage>\r\n";
    }

    /** The client signs lsh + the first 50 characters of its Body XML, then removes line feeds and spaces. */
    private static boolean verify(String request, String lsh, String signData, Certificate cert) throws Exception {
        int start = request.indexOf("<Body");
        int end = request.startsWith("<Body/>", start) ? start + 7 : request.indexOf("</Body>", start) + 7;
        String signed = (lsh + first50(request.substring(start, end) + "\r\n"))
                .replaceAll("\n\r", "").replaceAll("\n", "").replaceAll(" ", "");
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initVerify(cert);
        signature.update(signed.getBytes(StandardCharsets.UTF_8));
        try {
            return signData != null && signature.verify(Base64.getMimeDecoder().decode(signData));
        } catch (Exception e) {
            return false;
        }
    }

    private String business(String opFlag, String merchantNo, Element body, List<String[]> fields) {
        String merOrderNum = text(body, "merOrderNum");
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        if ("RemitTrans".equals(opFlag) || "CollPayTrans".equals(opFlag) || "RemitPinTrans".equals(opFlag)
                || "PayOtherTrans".equals(opFlag) || "AsynchronousPayOtherTrans".equals(opFlag)) {
            if ("RemitPinTrans".equals(opFlag) && text(body, "pin") == null) {
                return "BF0033";
            }
            String code = check(merOrderNum, text(body, "tranAmt"));
            if (code == null) {
                trans.put(merOrderNum, new String[] {merchantNo, opFlag, null, text(body, "pan"), text(body, "tranAmt"), today});
            }
            return code == null ? "BF0000" : code;
        }
        if ("QueryOneTrans".equals(opFlag) || "QueryOneTransPaid".equals(opFlag) || "CollPayTransPaid".equals(opFlag)
                || "QueryUpayTrans".equals(opFlag)) {
            String[] t = merOrderNum == null ? null : trans.get(merOrderNum);
            if (t == null || !t[0].equals(merchantNo)) {
                return "BF0019";
            }
            fields.add(new String[] {"merOrderNum", merOrderNum});
            fields.add(new String[] {"tranAmt", t[4]});
            return "BF0000";
        }
        if ("BatchCollPayTrans".equals(opFlag)) {
            String batchNo = text(body, "batchNo");
            String detail = text(body, "batchDetail");
            if (batchNo == null || detail == null) {
                return "BF0042";
            }
            Map<String, String[]> lines = new LinkedHashMap<String, String[]>();
            for (String line : detail.trim().split("\n")) {
                String[] parts = line.trim().split(",");
                if (parts.length != 3) {
                    return "BF0042";
                }
                String code = lines.containsKey(parts[0]) ? "GT36" : check(parts[0], parts[2]);
                if (code != null) {
                    return code;
                }
                lines.put(parts[0], new String[] {merchantNo, opFlag, batchNo, parts[1], parts[2], today});
            }
            trans.putAll(lines);
            return "BF0000";
        }
        if ("QueryBatchTrans".equals(opFlag)) {
            String batchNo = text(body, "batchNo");
            int num = 0;
            BigDecimal amt = BigDecimal.ZERO;
            for (String[] t : trans.values()) {
                if (t[0].equals(merchantNo) && batchNo != null && batchNo.equals(t[2])) {
                    num++;
                    amt = amt.add(new BigDecimal(t[4]));
                }
            }
            if (num == 0) {
                return "BF0019";
            }
            fields.add(new String[] {"batchNo", batchNo});
            fields.add(new String[] {"totalNum", String.valueOf(num)});
            fields.add(new String[] {"totalAmt", amt.toPlainString()});
            return "BF0000";
        }
        if ("GetFile".equals(opFlag)) {
            String settleDate = text(body, "settleDate");
            if (settleDate == null) {
                return "BF0030";
            }
            StringBuilder file = new StringBuilder();
            for (Map.Entry<String, String[]> e : trans.entrySet()) {
                String[] t = e.getValue();
                if (t[0].equals(merchantNo) && settleDate.equals(t[5])) {
                    file.append(e.getKey()).append(',').append(t[3]).append(',').append(t[4]).append('\n');
                }
            }
            fields.add(new String[] {"fileContent", file.toString()});
            return "BF0000";
        }
        if ("CheckServerTrans".equals(opFlag)) {
            return heartbeat && "1011".equals(text(body, "businessType")) ? "BF0000" : "BF0032";
        }
        return "BF0003";
    }

    /** null when the order number is new and the amount a number, else the response code. */
    private String check(String merOrderNum, String tranAmt) {
        if (merOrderNum == null || merOrderNum.isEmpty()) {
            return "BF0010";
        }
        if (tranAmt == null || !tranAmt.matches("\\d+(\\.\\d{1,2})?")) {
            return "BF0012";
        }
        return trans.containsKey(merOrderNum) ? "GT36" : null;
    }

    private static String first50(String s) {
        return s.length() > 50 ? s.substring(0, 50) : s;
    }

    private static Element child(Element parent, String name) {
        if (parent == null) {
            return null;
        }
        NodeList list = parent.getElementsByTagName(name);
        return list.getLength() == 0 ? null : (Element) list.item(0);
    }

    private static String text(Element parent, String name) {
        Element e = child(parent, name);
        return e == null ? null : e.getTextContent();
    }

    /** XStream's escaping of element text */
    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("'", "&apos;").replace("\r", "&#xd;");
    }
}
