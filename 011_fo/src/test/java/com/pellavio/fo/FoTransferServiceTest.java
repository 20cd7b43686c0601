/*
 * Publishes IFoTransferService over SOAP with Apache CXF on a free local port and backs it with a
 * dynamic proxy that sends every call to answer. A CXF client proxy then calls it, which checks
 * that request DTOs and result objects survive the round trip. A second test checks that fee type
 * values index the STATE_MSGS labels and that FoAuditOrderListDto has no list until the first add.
 * The server is destroyed in finally so the port is freed even when an assertion fails.
 */
package com.pellavio.fo;

import static org.junit.Assert.*;

import com.pellavio.fo.dto.request.*;
import com.pellavio.fo.dto.result.*;
import com.pellavio.fo.ws.IFoTransferService;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.Collections;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.junit.Test;

public class FoTransferServiceTest {
	static {
		// CXF 2.7's Spring class helper calls an AopUtils method that Spring 4 no longer has
		System.setProperty("org.apache.cxf.useSpringClassHelpers", "false");
	}

	/**
	 * Stub behaviour keyed on the method name and its single argument: updateOrder returns code 1
	 * only for state 21 and echoes the order id in the message, getLabourOrderList returns the
	 * query itself as the only element, and every other method gets a one-element audit list.
	 */
	private static Object answer(String method, Object arg) {
		if (method.equals("updateOrder")) {
			FoUpdateOrderDto dto = (FoUpdateOrderDto) arg;
			FoTransferResult result = new FoTransferResult();
			result.setCode(dto.getState() == 21 ? 1 : 0);
			result.setMessage("order " + dto.getOrder_id());
			return result;
		}
		if (method.equals("getLabourOrderList")) {
			FoLabourQueryListResult result = new FoLabourQueryListResult();
			result.setDtoList(Collections.singletonList((FoLabourQueryDto) arg));
			return result;
		}
		FoAuditOrderListResult result = new FoAuditOrderListResult();
		result.setDtoList(Collections.singletonList(new FoAuditOrderDto()));
		return result;
	}

	@Test
	public void foServiceCarriesDtosAndResults() throws Exception {
		// Port 0 makes the OS pick a free port, and the socket is closed at once so CXF can bind
		// the same port.
		ServerSocket socket = new ServerSocket(0);
		String url = "http://localhost:" + socket.getLocalPort() + "/fo";
		socket.close();
		JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
		factory.setServiceClass(IFoTransferService.class);
		factory.setAddress(url);
		// Only the first argument reaches answer, so each service method called here must take
		// exactly one parameter.
		factory.setServiceBean(Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IFoTransferService.class }, (p, m, a) -> answer(m.getName(), a[0])));
		Server server = factory.create();
		try {
			JaxWsProxyFactoryBean client = new JaxWsProxyFactoryBean();
			client.setAddress(url);
			IFoTransferService fo = client.create(IFoTransferService.class);
			// The values 15 and 21 arrive as order id and state, so answer takes the code 1 branch
			// and the message reads "order 15".
			FoTransferResult done = fo.updateOrder(new FoUpdateOrderDto(15, 21));
			assertEquals(1, done.getCode());
			assertEquals("order 15", done.getMessage());
			FoUpdateOrderDto failed = new FoUpdateOrderDto(15, 21);
			// Any state other than 21 gives code 0.
			failed.setState(22);
			assertEquals(0, fo.updateOrder(failed).getCode());
			FoLabourQueryDto query = new FoLabourQueryDto();
			query.setMember_id(9);
			assertEquals(9, fo.getLabourOrderList(query).getDtoList().get(0).getMember_id());
			assertEquals(1, fo.getAuditList(new FoOrderQueryDto()).getDtoList().size());
		} finally {
			server.destroy();
		}
	}

	@Test
	public void feeTypesIndexTheLabels() {
		// Both FEE_TYPE_HOLIDAY and the default fee_type of a new FoCashOrderDto are used directly
		// as indexes into STATE_MSGS, so the label array and the fee type values must stay in
		// step.
		assertEquals("节假日", FoOrderQueryDto.STATE_MSGS[FoCashOrderDto.FEE_TYPE_HOLIDAY]);
		assertEquals("工作日白天", FoOrderQueryDto.STATE_MSGS[new FoCashOrderDto().getFee_type()]);
		FoAuditOrderListDto list = new FoAuditOrderListDto();
		assertNull(list.getOrderList());
		// A null DTO still counts as an entry, and this first add creates the list that was null
		// before.
		list.addDto(null);
		assertEquals(1, list.getOrderList().size());
	}
}
