/*
 * Runs the framework helpers one after another in a single main: JSON, ciphers, an Excel round
 * trip, criteria, EL lookup and a one-shot Quartz job, then paging, validation and timing bands.
 * After that one Jetty on a free localhost port serves a CXF endpoint, an HttpInvoker exporter and
 * a plain form handler, and clients call each one. The CXF Bus is shared between the servlet and
 * the endpoint, so the endpoint's relative address is served under /ws. A finally block stops
 * Jetty and then shuts down the bus, even when a step throws.
 */
package examples;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pellavio.aop.IAspectInterceptor;
import com.pellavio.app.paging.Page;
import com.pellavio.app.paging.PageUtil;
import com.pellavio.app.performance.Record;
import com.pellavio.app.performance.SimpleLoggerService;
import com.pellavio.app.validate.IValidator;
import com.pellavio.app.validate.ValidatorChain;
import com.pellavio.app.validate.ValidatorChainNode;
import com.pellavio.remote.httpinvoker.HttpInvokerProxyFactoryBean;
import com.pellavio.remote.webservice.auth.ServerAuthCallback;
import com.pellavio.remote.webservice.client.support.CommonWsClientWrapper;
import com.pellavio.util.criteria.Comparison;
import com.pellavio.util.criteria.SimpleCriteria;
import com.pellavio.util.javabean.JavaBeanUtil;
import com.pellavio.util.json.JsonCodingUtil;
import com.pellavio.util.msoffice.ExcelUtil;
import com.pellavio.util.msoffice.MsOfficeVersion;
import com.pellavio.util.msoffice.Report;
import com.pellavio.util.quartz.QuartzHelper;
import com.pellavio.util.security.SecurityUtil;
import com.pellavio.web.request.FormRequest;
import com.pellavio.web.show.ShowPageModel;
import com.pellavio.web.show.SimpleModelAndView;
import com.pellavio.web.springmvc.converter.String2DateConverter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.jws.WebService;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.transport.servlet.CXFNonSpringServlet;
import org.apache.cxf.ws.security.wss4j.WSS4JInInterceptor;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.ws.security.handler.WSHandlerConstants;
import org.aspectj.lang.JoinPoint;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.remoting.httpinvoker.HttpInvokerServiceExporter;
import org.springframework.scheduling.quartz.SchedulerFactoryBean;
import org.springframework.util.StreamUtils;
import org.springframework.web.HttpRequestHandler;

/**
 * 007/008/016/017, the framework parts: 007's JSON, MD5/DES/3DES, Excel, criteria, EL property and
 * Quartz helpers; 008's paging, validator chain and logger bands; 016's CXF client with a
 * UsernameToken against an endpoint guarded by ServerAuthCallback, and an HttpInvoker proxy with
 * an interceptor; 017's date converter, page model and form request. The servers run in one Jetty
 * on a free port of localhost.
 */
@SuppressWarnings("deprecation")
public class FrameworkExample {

	/**
	 * The one interface used on both remoting paths, as the CXF service class and as the
	 * HttpInvoker service interface, so the same lambda shape serves both.
	 */
	@WebService
	public interface Greeting {
		String greet(String name);
	}

	/**
	 * A bean with a public no-argument constructor and getters and setters, which the JSON decode,
	 * the Excel columns, the criteria and the EL lookup all read through.
	 */
	public static class Player {
		private String name;
		private int age;
		private List<String> tags;

		public Player() {
		}

		Player(String name, int age, String... tags) {
			this.name = name;
			this.age = age;
			// Arrays.asList gives a fixed-size list, so the tags of a Player built here cannot be
			// added to or removed from.
			this.tags = Arrays.asList(tags);
		}

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public int getAge() { return age; }
		public void setAge(int age) { this.age = age; }
		public List<String> getTags() { return tags; }
		public void setTags(List<String> tags) { this.tags = tags; }
	}

	/** the Quartz job's target */
	public static class Job {
		/**
		 * Counted down once by run, which lets main wait for the scheduler thread instead of
		 * sleeping for a guessed time.
		 */
		final CountDownLatch done = new CountDownLatch(1);

		public void run(String text) {
			System.out.println("quartz job ran: " + text);
			done.countDown();
		}
	}

	public static void main(String[] args) throws Exception {
		Player ann = new Player("ann", 30, "vip", "new"), bob = new Player("bob", 17, "new");

		System.out.println("== 007_pellavio");
		// The encode and decode round trip only keeps a field if both a getter and a setter exist
		// for it, which is why Player has both for every field.
		String json = JsonCodingUtil.encode(ann);
		Player back = JsonCodingUtil.decode(json, Player.class);
		// The anonymous TypeReference subclass keeps the generic type List<Long> at runtime, so
		// Jackson builds Long elements and not Integer ones.
		List<Long> ids = JsonCodingUtil.decode("[3,5]", new TypeReference<List<Long>>() {});
		System.out.println("json: " + json + " -> " + back.getName() + " " + back.getAge() + " " + back.getTags() + "; ids " + ids);
		System.out.println("md5(\"abc\"): " + SecurityUtil.md5("abc"));
		// The key bbbbbabc is eight ASCII characters, the 64-bit size of a DES key.
		String des = SecurityUtil.desEncrypt("secret", "bbbbbabc");
		System.out.println("DES: " + des + " -> " + SecurityUtil.desDecrypt(des, "bbbbbabc"));
		// The first argument has 24 characters, the byte length of a three-key 3DES key, and
		// decrypt takes it in the same first position.
		String tdes = SecurityUtil.threeDesEncrypt("123456789012345678901234", "hello 3des");
		System.out.println("3DES: " + tdes + " -> " + SecurityUtil.threeDesDecrypt("123456789012345678901234", tdes));

		Report report = new Report();
		report.setTitle("players");
		// Each column pairs a header with a bean property name, so "name" and "age" must match the
		// Player getters.
		report.setColumns(Arrays.asList(new Report.ReportColumn("Name", "name"), new Report.ReportColumn("Age", "age")));
		report.setDatas(Arrays.asList(ann, bob));
		report.setStatistics(Collections.singletonMap("Total age", ann.getAge() + bob.getAge()));
		File xlsx = File.createTempFile("players", ".xlsx");
		try (FileOutputStream out = new FileOutputStream(xlsx)) {
			ExcelUtil.exportExcel(MsOfficeVersion.MsOffice2007, report, out);
		}
		// The sheet is looked up by the report title, so the title set above and this name have to
		// stay equal.
		Sheet sheet = ExcelUtil.readExcelFile(xlsx).getSheet("players");
		// getLastRowNum is the zero-based index of the last row, hence the <=; getRow gives null
		// for a row that was never created, and that row is skipped.
		for (int r = 0; r <= sheet.getLastRowNum(); r++)
			if (sheet.getRow(r) != null)
				System.out.println("excel row " + r + ": " + ExcelUtil.getCellValue(sheet.getRow(r).getCell(0)) + " | "
						+ ExcelUtil.getCellValue(sheet.getRow(r).getCell(1)));
		xlsx.delete();

		// The threshold is the string "18". ann (age 30, tagged vip) matches; bob fails on both
		// parts, since he is 17 and has only the tag new.
		SimpleCriteria adultVip = new SimpleCriteria("age", Comparison.GREATER_THAN_EQUAL, "18")
				.and(new SimpleCriteria("tags", Comparison.CONTAIN, "vip"));
		System.out.println("age >= 18 and tags contain vip: ann " + adultVip.match(ann) + ", bob " + adultVip.match(bob));
		// "user.name" first takes the map entry user, which is bob, and then his name property.
		System.out.println("EL \"user.name\" of a session map: "
				+ JavaBeanUtil.getJavaBeanElProperty(Collections.singletonMap("user", bob), "user.name").getValue());

		SchedulerFactoryBean scheduler = new SchedulerFactoryBean();
		// afterPropertiesSet builds the Quartz scheduler, and it has to run before start and
		// before a job is added to it.
		scheduler.afterPropertiesSet();
		scheduler.start();
		Job job = new Job();
		QuartzHelper.createSimpleJobRunOnce(scheduler, job, "run", new Object[] { "hello from a one-shot job" }, "hello", 100);
		// await gives false if the job has not counted down within 10 seconds, so the printed
		// value shows whether it ran.
		System.out.println("job done: " + job.done.await(10, TimeUnit.SECONDS));
		// destroy shuts the scheduler down; without it, its threads could keep the JVM running.
		scheduler.destroy();

		System.out.println("== 008_app");
		// With 25 rows at 10 a page, the pages hold 10, 10 and 5 rows, which is why page 3 is
		// given five items.
		Page<String> page = new Page<String>(Arrays.asList("k", "l", "m", "n", "o"), 25, 3, 10);
		System.out.println("25 rows, 10 a page, page 3 starts at row " + PageUtil.getPageStart(3, 10) + "; pages "
				+ page.getMaxPageNo() + ", previous " + page.isHasPre() + ", next " + page.isHasNext());
		// A validator returns null to pass and a list of messages to fail; the nameless
		// 16-year-old checked below fails both validators.
		IValidator<Player> named = p -> p.getName() == null || p.getName().isEmpty() ? new ArrayList<String>(Arrays.asList("name missing")) : null;
		IValidator<Player> adult = p -> p.getAge() < 18 ? Arrays.asList("under 18") : null;
		ValidatorChain<Player> chain = new ValidatorChain<Player>(new ValidatorChainNode<Player>(named, false),
				new ValidatorChainNode<Player>(adult));
		System.out.println("validate ann: " + chain.validate(ann) + "; validate a nameless 16-year-old: " + chain.validate(new Player("", 16)));
		SimpleLoggerService timings = new SimpleLoggerService();
		// With red lines at 50 and 300, the sleeps below of 0, 120 and 400 ms fall below the first
		// line, between the two, and above the second.
		timings.setNormalRedLine(50);
		timings.setWarnRedLine(300);
		timings.setErrorLogger(r -> System.out.println("error band: " + r.getId() + " " + r));
		timings.setAbnormalLogger(r -> System.out.println("abnormal band (> 300 ms): " + r.getId() + " " + r));
		// init is called only after both lines and both loggers are set.
		timings.init();
		org.apache.log4j.Logger bands = org.apache.log4j.Logger.getLogger("call");
		bands.addAppender(new org.apache.log4j.ConsoleAppender(new org.apache.log4j.PatternLayout("%p band: %c %m%n"), "System.out"));
		bands.setLevel(org.apache.log4j.Level.DEBUG);
		// The "call" logger gets its own console appender and DEBUG level; turning additivity off
		// keeps root appenders from printing the same lines again. Record ids start with "call.",
		// so log4j loggers named after them inherit these settings.
		bands.setAdditivity(false);
		for (int ms : new int[] { 0, 120, 400 }) {
			Record record = new Record("call." + ms + "ms");
			// The sleep sits between creating the Record and successEnd, so it becomes the
			// measured duration.
			Thread.sleep(ms);
			record.successEnd();
			timings.log(record);
		}
		Record failed = new Record("call.failed");
		// A record ended with errorEnd carries the exception instead of a success, which sends it
		// to the error logger set above.
		failed.errorEnd(new IllegalStateException("no answer"));
		timings.log(failed);

		// Port 0 lets the OS choose a free port; the real port is only known after start and is
		// read into base below.
		Server jetty = new Server(new InetSocketAddress("localhost", 0));
		Bus bus = BusFactory.newInstance().createBus();
		try {
			System.out.println("== 016_remote");
			CXFNonSpringServlet cxf = new CXFNonSpringServlet();
			cxf.setBus(bus);
			HttpInvokerServiceExporter exporter = new HttpInvokerServiceExporter();
			exporter.setService((Greeting) name -> "hello " + name + " over HttpInvoker");
			exporter.setServiceInterface(Greeting.class);
			// afterPropertiesSet must follow setService and setServiceInterface, since it builds
			// the exported proxy from both.
			exporter.afterPropertiesSet();
			ServletContextHandler context = new ServletContextHandler();
			context.addServlet(new ServletHolder(cxf), "/ws/*");
			context.addServlet(servlet(exporter), "/invoker");
			context.addServlet(servlet((req, resp) -> {
				// The form is just the name parameter; the client info comes from the request's
				// address and headers.
				FormRequest<String> form = new FormRequest<String>(req.getParameter("name"), req);
				resp.getWriter().print("form " + form.getForm() + " from ip " + form.getClientInfo().getIp() + ", referrer "
						+ form.getClientInfo().getReferrer() + ", agent " + form.getClientInfo().getAgent());
			}), "/form");
			jetty.setHandler(context);
			jetty.start();
			String base = "http://localhost:" + ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();

			JaxWsServerFactoryBean endpoint = new JaxWsServerFactoryBean();
			endpoint.setBus(bus);
			// The address is relative to the CXF servlet, so clients reach it at base +
			// /ws/greeting.
			endpoint.setAddress("/greeting");
			endpoint.setServiceClass(Greeting.class);
			endpoint.setServiceBean((Greeting) name -> "hello " + name + " over CXF");
			Map<String, Object> wss = new HashMap<String, Object>();
			// Incoming messages need a UsernameToken with a plain-text password, which the WSS4J
			// interceptor checks through ServerAuthCallback with the expected pair shop and
			// s3cret.
			wss.put(WSHandlerConstants.ACTION, WSHandlerConstants.USERNAME_TOKEN);
			wss.put(WSHandlerConstants.PASSWORD_TYPE, "PasswordText");
			wss.put(WSHandlerConstants.PW_CALLBACK_REF, new ServerAuthCallback("shop", "s3cret"));
			endpoint.getInInterceptors().add(new WSS4JInInterceptor(wss));
			endpoint.create();
			// s3cret matches the callback and gets a greeting; guess is expected to be refused,
			// and that refusal reaches the client as a RuntimeException that the catch prints.
			for (String password : new String[] { "s3cret", "guess" }) {
				Greeting ws = new CommonWsClientWrapper(base + "/ws/greeting", "shop", password).getJaxWsProxyFactoryBean()
						.create(Greeting.class);
				try {
					System.out.println("CXF as shop/" + password + ": " + ws.greet("ann"));
				} catch (RuntimeException e) {
					System.out.println("CXF as shop/" + password + " refused: " + e.getMessage());
				}
			}

			HttpInvokerProxyFactoryBean invoker = new HttpInvokerProxyFactoryBean();
			invoker.setServiceUrl(base + "/invoker");
			invoker.setServiceInterface(Greeting.class);
			// The three callbacks print around each proxied call, so greet prints a before line
			// and then either a returned or a threw line.
			invoker.setInterceptors(Collections.<IAspectInterceptor>singletonList(new IAspectInterceptor() {
				public void before(JoinPoint jp) {
					System.out.println("interceptor: before " + jp.getSignature().getName() + Arrays.toString(jp.getArgs()));
				}

				public void afterReturning(JoinPoint jp) {
					System.out.println("interceptor: " + jp.getSignature().getName() + " returned");
				}

				public void afterThrowing(JoinPoint jp, Exception e) {
					System.out.println("interceptor: " + jp.getSignature().getName() + " threw " + e);
				}
			}));
			// afterPropertiesSet builds the proxy, so getObject is only called after it.
			invoker.afterPropertiesSet();
			System.out.println("HttpInvoker: " + ((Greeting) invoker.getObject()).greet("bob"));

			System.out.println("== 017_web");
			String2DateConverter dates = new String2DateConverter();
			// A mutable list is passed, so the converter is free to change it; afterPropertiesSet
			// is then called so it uses the pattern set here.
			dates.setDatePatterns(new ArrayList<String>(Arrays.asList("dd/MM/yyyy")));
			dates.afterPropertiesSet();
			SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			for (String text : new String[] { "14/12/2026", "2026-12-14 18:30:00", "2026-13-45x" }) {
				try {
					// The last input fits no pattern, so it is expected to throw, and the catch
					// prints that refusal instead of stopping the run.
					System.out.println("date \"" + text + "\": " + iso.format(dates.convert(text)));
				} catch (RuntimeException e) {
					System.out.println("date \"" + text + "\" refused: " + e.getMessage());
				}
			}
			ShowPageModel model = new ShowPageModel("player/list", "Players");
			model.addObject("players", Arrays.asList(ann.getName(), bob.getName()));
			SimpleModelAndView mv = new SimpleModelAndView(model);
			// Copying the model into a TreeMap prints its keys in sorted order, so the output does
			// not depend on the model map's order.
			System.out.println("model and view: view " + mv.getViewName() + ", model " + new TreeMap<String, Object>(mv.getModel()));
			HttpURLConnection con = (HttpURLConnection) new URL(base + "/form?name=ann").openConnection();
			// Referer and User-Agent are set so that the form handler's client info has a referrer
			// and an agent to show; the IP will be the loopback address.
			con.setRequestProperty("Referer", base + "/signup");
			con.setRequestProperty("User-Agent", "FrameworkExample");
			try (InputStream in = con.getInputStream()) {
				System.out.println(StreamUtils.copyToString(in, StandardCharsets.UTF_8));
			}
		} finally {
			jetty.stop();
			bus.shutdown(true);
		}
	}

	/**
	 * Wraps a Spring HttpRequestHandler as a servlet so Jetty can hold it; overriding service
	 * sends every HTTP method to the handler, including the POST that HttpInvoker uses.
	 */
	private static ServletHolder servlet(HttpRequestHandler handler) {
		return new ServletHolder(new HttpServlet() {
			@Override
			protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
				handler.handleRequest(req, resp);
			}
		});
	}
}
