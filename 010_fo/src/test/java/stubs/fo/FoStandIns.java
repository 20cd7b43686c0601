/*
 * Stand-ins for the remote web services that the payout gateway (010_fo) and 009/015's clients
 * call; no such servers can be had here. Each is a CXF endpoint built from the real interface,
 * recording what it receives and answering the plain way its callers need:
 *   /cmService          - the CM clearing service (com.pellavio.cm.ws.ICmWsService)
 *   /foTransferService  - the FO order service (011 IFoTransferService: updateOrder, refundRecord)
 *   /routingService     - the routing service (com.pellavio.cgw.routing.IRoutingService)
 *   /bank1/channelService - a bank channel (009 ITransferChannelService), at FoChannel.wsUrl + "/channelService"
 *   /logService         - the log service (015 ILogService)
 *   /cgwFoService, /transferStateService - the payout gateway's own services (009 ICgwFoService, ITransferStateService)
 *   /files/NAME         - a bank's file download (plain HTTP GET of files.get(NAME))
 * All run in one Jetty at BASE, through CXF's servlet transport.
 */
package stubs.fo;

import com.pellavio.cgw.entity.ext.RouteStrategyGroup.RouteStrategyKey;
import com.pellavio.cgw.fo.dto.BatchTransferDetail;
import com.pellavio.cgw.fo.dto.CgwFoResult;
import com.pellavio.cgw.fo.ws.ICgwFoService;
import com.pellavio.cgw.fo.ws.ITransferChannelService;
import com.pellavio.cgw.fo.ws.ITransferStateService;
import com.pellavio.cgw.routing.IRoutingService;
import com.pellavio.cm.dto.CmResponse;
import com.pellavio.cm.ws.ICmWsService;
import com.pellavio.fo.dto.result.FoRefundResult;
import com.pellavio.fo.dto.result.FoTransferResult;
import com.pellavio.fo.ws.IFoTransferService;
import com.pellavio.ps.log.ws.ILogService;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.*;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.transport.servlet.CXFNonSpringServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * One InvocationHandler backs every published service. Each interface gets a dynamic proxy that
 * routes to invoke, which records the call and answers from the public fields below. Tests change
 * those fields between calls, and CXF runs invoke on Jetty's threads, which is why the shared
 * fields are volatile or synchronized.
 */
public class FoStandIns implements InvocationHandler {
	/**
	 * Must match the port Jetty binds below.
	 */
	public static final String BASE = "http://localhost:9010";

	static {
		// CXF 2.7's Spring class helper calls an AopUtils method that Spring 4 no longer has
		System.setProperty("org.apache.cxf.useSpringClassHelpers", "false");
	}

	/** every call received, as "service.method" followed by its arguments */
	public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<Object[]>());
	/** code answered by CM's cmServiceRequest, FO's updateOrder and FO's refundRecord */
	public volatile int cmCode = 1, foCode = 1, foRefundCode = 1;
	/**
	 * cmBalanceOk is what changeAccountBalance returns. channelRunning is read and written by both
	 * the channel service and the transfer-state service, so each one sees the other's changes.
	 */
	public volatile boolean cmBalanceOk = true, channelRunning = true;
	/**
	 * What the channel's getBalance returns.
	 */
	public volatile BigDecimal channelBalance = new BigDecimal("1000.00");
	/**
	 * Route answers keyed by routing's first argument; a missing key answers null. It is a plain
	 * HashMap, so fill it before the calls that read it.
	 */
	public final Map<RouteStrategyKey, Integer> routes = new HashMap<RouteStrategyKey, Integer>();
	/** files served at BASE + "/files/NAME" */
	public final Map<String, byte[]> files = new HashMap<String, byte[]>();
	/**
	 * Maps each proxy to its interface's simple name, which starts every recorded call name.
	 */
	private final Map<Object, String> names = new HashMap<Object, String>();
	private final Bus bus = BusFactory.newInstance().createBus();
	/**
	 * Bound to localhost only.
	 */
	private final Server jetty = new Server(new InetSocketAddress("localhost", 9010));
	/**
	 * The ids that ICgwFoService.transfer hands out, counting up from 1000.
	 */
	private int nextTransferId = 1000;

	public FoStandIns start() throws Exception {
		CXFNonSpringServlet cxf = new CXFNonSpringServlet();
		cxf.setBus(bus);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(cxf), "/*");
		context.addServlet(new ServletHolder(new HttpServlet() {
			@Override
			protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
				// getPathInfo is the part after /files, so substring(1) drops the leading slash:
				// /files/detail.txt looks up detail.txt.
				byte[] body = files.get(req.getPathInfo().substring(1));
				if (body == null)
					resp.sendError(404);
				else
					resp.getOutputStream().write(body);
			}
		}), "/files/*");
		jetty.setHandler(context);
		jetty.start();
		publish(ICmWsService.class, "/cmService");
		publish(IFoTransferService.class, "/foTransferService");
		publish(IRoutingService.class, "/routingService");
		publish(ITransferChannelService.class, "/bank1/channelService");
		publish(ILogService.class, "/logService");
		publish(ICgwFoService.class, "/cgwFoService");
		publish(ITransferStateService.class, "/transferStateService");
		return this;
	}

	/**
	 * Stops Jetty before shutting down the bus that owns the endpoints.
	 */
	public void stop() throws Exception {
		jetty.stop();
		bus.shutdown(true);
	}

	/** calls of one "service.method", each as its argument list */
	public List<Object[]> calls(String name) {
		List<Object[]> ret = new ArrayList<Object[]>();
		// Iterating a synchronizedList needs its lock held; each copy drops the leading name and
		// keeps only the arguments.
		synchronized (calls) {
			for (Object[] c : calls)
				if (c[0].equals(name))
					ret.add(Arrays.copyOfRange(c, 1, c.length));
		}
		return ret;
	}

	private void publish(Class<?> iface, String path) {
		// The proxy implements only iface and passes every call to this handler.
		Object bean = Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] { iface }, this);
		names.put(bean, iface.getSimpleName());
		JaxWsServerFactoryBean f = new JaxWsServerFactoryBean();
		f.setServiceClass(iface);
		f.setServiceBean(bean);
		f.setBus(bus);
		// A relative address under the CXF servlet, so the endpoint is served at BASE plus path.
		f.setAddress(path);
		f.create();
	}

	@Override
	public Object invoke(Object proxy, Method m, Object[] args) {
		// equals and hashCode answer by identity, so the proxies work as keys in names; any other
		// Object method, such as toString, answers a fixed string.
		if (m.getDeclaringClass() == Object.class)
			return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : "stand-in";
		// For example ICmWsService.cmServiceRequest, the same form the switch and calls(name) use.
		String name = names.get(proxy) + "." + m.getName();
		List<Object> call = new ArrayList<Object>();
		call.add(name);
		// args is null for a method with no parameters.
		if (args != null)
			call.addAll(Arrays.asList(args));
		// Recorded before answering, so even a call that then throws appears in the list.
		calls.add(call.toArray());
		switch (name) {
		case "ICmWsService.changeAccountBalance": return cmBalanceOk;
		case "ICmWsService.cmServiceRequest": return result(new CmResponse(), cmCode);
		case "IFoTransferService.updateOrder": return result(new FoTransferResult(), foCode);
		case "IFoTransferService.refundRecord": return result(new FoRefundResult(), foRefundCode);
		// args[0] is the RouteStrategyKey passed to routing.
		case "IRoutingService.routing": return routes.get(args[0]);
		case "ITransferChannelService.isRuning": return channelRunning;
		case "ITransferChannelService.setRunable": channelRunning = (Boolean) args[0]; return "running=" + channelRunning;
		case "ITransferChannelService.getBalance": return channelBalance;
		case "ITransferChannelService.queryBatchDetail":
			BatchTransferDetail d = new BatchTransferDetail();
			d.setRequestBankSn((String) args[0]);
			// Every queried batch comes back as a single detail in state 82 that echoes the
			// requested bank serial number.
			d.setTransferState(82);
			return Collections.singletonList(d);
		// Log calls are recorded and answered with null.
		case "ILogService.log": case "ILogService.asynLog": return null;
		case "ICgwFoService.transfer": return new CgwFoResult(1, "accepted", nextTransferId++);
		// Echoes the given id back as the result's id.
		case "ICgwFoService.refund": case "ICgwFoService.resend": return new CgwFoResult(1, "done", (Integer) args[0]);
		case "ITransferStateService.isTransferable": return String.valueOf(channelRunning);
		case "ITransferStateService.setTransferable": channelRunning = (Boolean) args[0]; return "transferable=" + channelRunning;
		case "ITransferStateService.reloadChannel": return "reloaded";
		case "ITransferStateService.statTransferCost": return "stat " + args[0];
		// Any other method throws, so an unexpected call shows up as an error.
		default: throw new UnsupportedOperationException(name);
		}
	}

	/**
	 * Sets the code, with the message ok for 1 and refused for any other code.
	 */
	private static <T extends com.pellavio.app.model.BaseResult> T result(T r, int code) {
		r.setCode(code);
		r.setMessage(code == 1 ? "ok" : "refused");
		return r;
	}
}
