/*
 * Publishes one in-process service bean on three CXF endpoints and drives each endpoint through
 * its client class, checking that arguments reach the server and results come back intact. Only
 * the payout endpoint requires a WS-Security UsernameToken, so the test also shows clients with a
 * wrong or absent password being refused. The endpoints share one free local port and are
 * destroyed in finally.
 */
package com.pellavio.cgw.fo;

import static org.junit.Assert.*;

import com.pellavio.cgw.fo.client.CgwFoClient;
import com.pellavio.cgw.fo.client.TransferChannelClient;
import com.pellavio.cgw.fo.client.TransferStateClient;
import com.pellavio.cgw.fo.dto.BatchTransferDetail;
import com.pellavio.cgw.fo.dto.CgwFoRequest;
import com.pellavio.cgw.fo.dto.CgwFoResult;
import com.pellavio.cgw.fo.ws.ICgwFoService;
import com.pellavio.cgw.fo.ws.ITransferChannelService;
import com.pellavio.cgw.fo.ws.ITransferStateService;
import com.pellavio.remote.webservice.auth.ServerAuthCallback;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.*;
import javax.xml.ws.soap.SOAPFaultException;
import org.apache.cxf.binding.soap.saaj.SAAJInInterceptor;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.ws.security.wss4j.WSS4JInInterceptor;
import org.apache.ws.security.handler.WSHandlerConstants;
import org.junit.Test;

public class FoClientTest {
	static {
		// CXF 2.7's Spring class helper calls an AopUtils method that Spring 4 no longer has
		System.setProperty("org.apache.cxf.useSpringClassHelpers", "false");
	}

	/**
	 * One class implements all three service interfaces, and each endpoint exposes only the
	 * interface given as its service class. Replies echo their inputs so that each assertion can
	 * tell the argument arrived.
	 */
	public static class FoService implements ICgwFoService, ITransferStateService, ITransferChannelService {
		public CgwFoResult transfer(CgwFoRequest info) {
			// Returns code 1, a message built from the name and amount, and transfer id 7, all of
			// which are asserted on the client.
			return new CgwFoResult(1, info.getAccName() + " " + info.getAmount(), 7);
		}

		public CgwFoResult refund(Integer transferId) {
			return new CgwFoResult(1, "refund", transferId);
		}

		public CgwFoResult resend(Integer transferId) {
			return new CgwFoResult(2, "resend", transferId);
		}

		public String isTransferable() {
			return "true";
		}

		public String setTransferable(boolean runFlag) {
			return "set " + runFlag;
		}

		public String reloadChannel() {
			return "reloaded";
		}

		public String statTransferCost(String statDate) {
			return "stat " + statDate;
		}

		public boolean isRuning() {
			return true;
		}

		public String setRunable(boolean flag) {
			return "run " + flag;
		}

		public BigDecimal getBalance() {
			return new BigDecimal("12.34");
		}

		public List<BatchTransferDetail> queryBatchDetail(String reqSn) {
			BatchTransferDetail detail = new BatchTransferDetail();
			detail.setRequestBankSn(reqSn);
			detail.setTransferState(82);
			return Collections.singletonList(detail);
		}
	}

	/**
	 * When secured, the SAAJ interceptor comes first to build the SAAJ message that the WSS4J
	 * interceptor then checks for a plain-text UsernameToken, with ServerAuthCallback supplying
	 * the accepted user and password.
	 */
	private static Server publish(String url, Class<?> type, boolean secured) {
		JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
		factory.setServiceClass(type);
		factory.setAddress(url);
		factory.setServiceBean(new FoService());
		if (secured) {
			Map<String, Object> props = new HashMap<String, Object>();
			props.put(WSHandlerConstants.ACTION, "UsernameToken");
			props.put(WSHandlerConstants.PASSWORD_TYPE, "PasswordText");
			props.put(WSHandlerConstants.PW_CALLBACK_REF, new ServerAuthCallback("fo", "secret"));
			factory.getInInterceptors().add(new SAAJInInterceptor());
			factory.getInInterceptors().add(new WSS4JInInterceptor(props));
		}
		return factory.create();
	}

	@Test
	public void clientsCallTheFoServices() throws Exception {
		// Port 0 lets the OS pick a free port, which is released again so the servers can bind it.
		ServerSocket socket = new ServerSocket(0);
		String base = "http://localhost:" + socket.getLocalPort();
		socket.close();
		List<Server> servers = Arrays.asList(publish(base + "/fo", ICgwFoService.class, true),
				publish(base + "/state", ITransferStateService.class, false),
				publish(base + "/channelService", ITransferChannelService.class, false));
		try {
			CgwFoRequest request = new CgwFoRequest();
			request.setAccName("Li");
			request.setAmount(new BigDecimal("5.00"));
			CgwFoClient fo = new CgwFoClient(base + "/fo", "fo", "secret");
			CgwFoResult result = fo.transfer(request);
			assertEquals(1, result.getCode());
			// BigDecimal 5.00 keeps its scale through the round trip, so the message reads Li
			// 5.00.
			assertEquals("Li 5.00", result.getMessage());
			assertEquals(Integer.valueOf(7), result.getTransferId());
			assertEquals(Integer.valueOf(3), fo.refund(3).getTransferId());
			assertEquals(2, fo.resend(4).getCode());
			// One client sends a wrong password and the other is built with only the address, and
			// both are expected to get a SOAP fault.
			for (CgwFoClient denied : new CgwFoClient[] { new CgwFoClient(base + "/fo", "fo", "wrong"),
					new CgwFoClient(base + "/fo") }) {
				try {
					denied.refund(1);
					fail();
				} catch (SOAPFaultException e) {
					// the server checks the UsernameToken
				}
			}

			TransferStateClient state = new TransferStateClient(base + "/state");
			assertEquals("true", state.isTransferable());
			assertEquals("set false", state.setTransferable(false));
			assertEquals("reloaded", state.reloadChannel());
			assertEquals("stat 20200101", state.statTransferCost("20200101"));

			TransferChannelClient channel = new TransferChannelClient(base + "/channelService");
			assertTrue(channel.isRuning());
			assertEquals("run true", channel.setRunable(true));
			assertEquals(new BigDecimal("12.34"), channel.getBalance());
			// The list of batch details crosses the wire with its state code intact.
			assertEquals(82, channel.queryBatchDetail("sn1").get(0).getTransferState());
		} finally {
			// Destroying each server stops its endpoint and frees the port.
			for (Server server : servers)
				server.destroy();
		}
	}
}
