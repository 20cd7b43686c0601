/*
 * Tries out the 004 helpers first: error-code text, properties reads, an RSA encrypt, sign and
 * verify round trip, and the pager. It then starts two local gateways on free ports, one plain
 * HTTP and one HTTPS, and registers the merchant configuration. Remit, query and batch calls go
 * through TopPayLink, which works from that registered configuration, while TopPayLinkForNoConfig
 * gets the URL, key files and password with each call. The final remit uses a key file that is not
 * the merchant's.
 */
package examples;

import com.client.utils.AGSAdaptorRspCode;
import com.common.utils.Pagination;
import com.common.utils.PropertiesUtil;
import com.common.utils.RSAEntityVO;
import com.common.utils.RSAUtils;
import com.meltara.proxyfees.client.wart.trans.TopPayLink;
import com.meltara.proxyfees.client.wart.trans.TopPayLinkForNoConfig;
import com.meltara.proxyfees.client.wart.trans.msg.BatchCollPayTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.BaseRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.CheckServerTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.QueryBatchTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.QueryBatchTransRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.QueryOneTransReqMsg;
import com.meltara.proxyfees.client.wart.trans.msg.QueryOneTransRspMsg;
import com.meltara.proxyfees.client.wart.trans.msg.RemitTransReqMsg;
import com.meltara.proxyfees.common.static_data.MerchantConfiguration_data;
import com.meltara.proxyfees.common.util.MerchantUtil;
import com.meltara.proxyfees.gateway.StandInGateway;

import java.util.Arrays;
import java.util.Base64;

/**
 * 004_com and 006_proxyfees: error-code text, properties, RSA and the pager of 004; then the
 * payout SDK against the stand-in gateway (stubs): a remit, its query, a batch collection and its
 * query over HTTP, a heartbeat check over HTTPS with client certificates, one query through
 * TopPayLinkForNoConfig and a remit signed with a key that is not the merchant's.
 */
public class ProxyFeesExample {

	public static void main(String[] args) throws Exception {
		System.out.println("AGS0004: " + AGSAdaptorRspCode.codeExplain("AGS0004"));
		String cstmNo = PropertiesUtil.readValue("proxyfees.properties", "cstmNo");
		// Reads the same proxyfees.properties file a second way, through getProperties, for the
		// keystore password.
		String pwd = PropertiesUtil.getProperties("proxyfees.properties").getProperty("keystorePWD");
		System.out.println("merchant from proxyfees.properties: " + cstmNo);
		RSAEntityVO keys = RSAUtils.GenerateKeyPair();
		String secret = RSAUtils.encrypt("payout 100.00", keys.getPublicKey(), true);
		// The MIME decoder accepts the line breaks that the encrypted text may contain, which the
		// basic decoder would reject.
		String clear = RSAUtils.decrypt(Base64.getMimeDecoder().decode(secret), keys.getPrivateKey(), true);
		System.out.println("RSA decrypt: " + RSAUtils.base64DecodeMsg(clear));
		byte[] sign = RSAUtils.sign("payout".getBytes("UTF-8"), keys.getPrivateKey());
		// The same signature is checked against altered bytes, so the second result is expected to
		// be false.
		System.out.println("RSA verify: " + RSAUtils.verify("payout".getBytes("UTF-8"), keys.getPublicKey(), sign)
				+ ", tampered: " + RSAUtils.verify("payoff".getBytes("UTF-8"), keys.getPublicKey(), sign));
		// The setters return the object, which allows the chain. 35 rows at 10 a page fill four
		// pages, 10, 10, 10 and 5, and page 2 is shown.
		Pagination<String> page = new Pagination<String>().setPageSize(10).setTotal(35).setPage(2)
				.setRows(Arrays.asList("a", "b"));
		System.out.println("pager: " + page.getPageTool());

		// Port 0 lets each gateway take a free port; getUrl then gives the address actually bound.
		StandInGateway gateway = new StandInGateway(0, false);
		StandInGateway httpsGateway = new StandInGateway(0, true);
		String keystore = StandInGateway.testFile("merchant.p12");
		String ca = StandInGateway.testFile("jssecacerts");
		// The object is not kept. The TopPayLink calls below take no configuration, so what this
		// constructor registers is what they work with.
		new MerchantConfiguration_data(keystore, ca, pwd, cstmNo, new String[] {gateway.getUrl()},
				StandInGateway.testFile("gateway.cer"), false, 30, 30, ca);

		RemitTransReqMsg remit = new RemitTransReqMsg();
		remit.setMerchantID(cstmNo);
		// Builds the merchant order number from the merchant id; the query and the batch number
		// reuse it.
		String order = MerchantUtil.getMerOrderNumByMerchantId(cstmNo);
		remit.setMerOrderNum(order);
		remit.setTranAmt("100.00");
		remit.setPan("6226222001056337");
		print("remit " + order, TopPayLink.remitTrans(remit));

		QueryOneTransReqMsg query = new QueryOneTransReqMsg();
		query.setMerchantID(cstmNo);
		query.setMerOrderNum(order);
		QueryOneTransRspMsg found = TopPayLink.queryOneTrans(query);
		print("query " + found.getMerOrderNum() + " amount " + found.getTranAmt(), found);

		BatchCollPayTransReqMsg batch = new BatchCollPayTransReqMsg();
		batch.setMerchantID(cstmNo);
		batch.setBatchNo("B" + order);
		// One line per item, as id, card number and amount, separated by \n. Here that is two
		// items, 10.00 + 25.50 = 35.50, which the batch query's totals should show.
		batch.setBatchDetail("C1" + order + ",6226222001056337,10.00\nC2" + order
				+ ",6222020000000000,25.50");
		print("batch collection", TopPayLink.batchCollPayTrans(batch));
		QueryBatchTransReqMsg batchQuery = new QueryBatchTransReqMsg();
		batchQuery.setMerchantID(cstmNo);
		batchQuery.setBatchNo("B" + order);
		QueryBatchTransRspMsg total = TopPayLink.queryBatchTrans(batchQuery);
		print("batch query " + total.getTotalNum() + " items, " + total.getTotalAmt(), total);

		CheckServerTransReqMsg check = new CheckServerTransReqMsg();
		check.setMerchantID(cstmNo);
		check.setBusinessType("1011");
		check.setMsgExt("heartbeat");
		// Unlike the calls before it, this one is given the HTTPS gateway's URL explicitly.
		print("heartbeat over HTTPS", TopPayLink.checkServerTrans(check, httpsGateway.getUrl()));

		QueryOneTransRspMsg again = TopPayLinkForNoConfig.queryOneTrans(query, gateway.getUrl(), keystore, ca, pwd, 8443);
		print("TopPayLinkForNoConfig query " + again.getMerOrderNum(), again);
		// The X suffix gives the last remit a new order number, so it does not repeat the first
		// remit's order.
		remit.setMerOrderNum(order + "X");
		print("remit signed with another key", TopPayLinkForNoConfig.remitTrans(remit, gateway.getUrl(),
				StandInGateway.testFile("gateway.p12"), ca, pwd, 8443));
		gateway.stop();
		httpsGateway.stop();
	}

	/**
	 * Prints the caller's label followed by the response code and description that every
	 * BaseRspMsg carries.
	 */
	private static void print(String what, BaseRspMsg rsp) {
		System.out.println(what + ": " + rsp.getRespCode() + " " + rsp.getRespDesc());
	}
}
