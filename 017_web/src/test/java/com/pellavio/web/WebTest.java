/*
 * Drives the web helpers with Spring's servlet mocks, with no container: SimpleCaptchaServlet's
 * init and GET handling, String2DateConverter's pattern order, ShowPageModel's reserved title key,
 * FormRequest's client info and RequestScopeParamsInterceptor's cleanup hook. Each test builds its
 * own objects, so the tests share no state and may run in any order.
 */
package com.pellavio.web;

import static org.junit.Assert.*;

import cn.apiclub.captcha.Captcha;
import com.pellavio.exception.ServiceException;
import com.pellavio.web.captcha.SimpleCaptchaServlet;
import com.pellavio.web.request.FormRequest;
import com.pellavio.web.show.ShowPageModel;
import com.pellavio.web.show.SimpleModelAndView;
import com.pellavio.web.springmvc.converter.String2DateConverter;
import com.pellavio.web.springmvc.interceptor.RequestScopeParamsInterceptor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;

public class WebTest {

	/**
	 * Sends one GET through the servlet on the given session and adds the captcha parameter only
	 * when a name is passed, so null exercises the default name.
	 */
	private MockHttpServletResponse get(SimpleCaptchaServlet servlet, MockHttpSession session, String name)
			throws Exception {
		MockHttpServletRequest req = new MockHttpServletRequest("GET", "/app/captcha");
		req.setSession(session);
		if (name != null)
			req.setParameter("captcha", name);
		MockHttpServletResponse resp = new MockHttpServletResponse();
		servlet.service(req, resp);
		return resp;
	}

	@Test
	public void captchaServletRendersPngAndStoresCaptcha() throws Exception {
		SimpleCaptchaServlet servlet = new SimpleCaptchaServlet();
		MockServletConfig config = new MockServletConfig();
		// The text setting takes a type:length form, so "number:4" must give the four-digit answer
		// checked below.
		config.addInitParameter("text", "number:4");
		config.addInitParameter("noise", "straight");
		servlet.init(config);
		MockHttpSession session = new MockHttpSession();
		MockHttpServletResponse resp = get(servlet, session, null);
		assertEquals("image/png", resp.getContentType());
		byte[] png = resp.getContentAsByteArray();
		// The first two bytes match the start of the PNG signature, which shows an image was
		// written and not an error body.
		assertEquals((byte) 0x89, png[0]);
		assertEquals('P', png[1]);
		// With no captcha parameter the captcha is stored under "simpleCaptcha".
		String answer = ((Captcha) session.getAttribute("simpleCaptcha")).getAnswer();
		assertTrue(answer.matches("[0-9]{4}"));
		// blank name falls back to the default, a given name keeps its own captcha
		get(servlet, session, " ");
		get(servlet, session, "loginCaptcha");
		assertTrue(session.getAttribute("loginCaptcha") instanceof Captcha);
		// a name holding something else is left untouched and gets a 400 with no image
		session.setAttribute("user", "x");
		resp = get(servlet, session, "user");
		assertEquals(400, resp.getStatus());
		assertEquals(0, resp.getContentAsByteArray().length);
		assertEquals("x", session.getAttribute("user"));
	}

	@Test
	public void captchaServletRejectsBadSettingsAtInit() throws Exception {
		// Each case sets a single init parameter (a zero length, a value with a leading space, and
		// this textColor value), and each one must make init throw.
		for (String[] p : new String[][] { { "text", "word:0" }, { "text", " word:4" }, { "textColor", "#000000" } }) {
			MockServletConfig config = new MockServletConfig();
			config.addInitParameter(p[0], p[1]);
			try {
				new SimpleCaptchaServlet().init(config);
				fail(p[1]);
			} catch (RuntimeException e) {
				// expected
			}
		}
	}

	@Test
	public void string2DateConverterTriesConfiguredPatternsFirst() throws Exception {
		String2DateConverter converter = new String2DateConverter();
		converter.setDatePatterns(new ArrayList<String>(Arrays.asList("ddMMyyyy")));
		converter.afterPropertiesSet();
		// "01022020" read by the configured pattern is 1 Feb 2020, not the built-in yyyyMMdd
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		assertEquals("2020-02-01 00:00:00", f.format(converter.convert("01022020")));
		// Text the configured pattern cannot read falls through to the built-in patterns, here a
		// full date-time form.
		assertEquals("2020-03-04 05:06:07", f.format(converter.convert("2020-03-04 05:06:07")));
		// One configured pattern plus the built-ins makes seven, so afterPropertiesSet appends six
		// patterns to the given list.
		assertEquals(7, converter.getDatePatterns().size());
		// Null and unparseable text both surface as ServiceException, not as a parse or null
		// pointer exception.
		for (String bad : new String[] { null, "x" }) {
			try {
				converter.convert(bad);
				fail();
			} catch (ServiceException e) {
				// expected
			}
		}
	}

	@Test
	public void pageModelKeepsTitle() {
		ShowPageModel model = new ShowPageModel("news/list", "News");
		model.addObject("list", "a");
		// A null key and the reserved "pageTitle" key are both refused, so addObject cannot
		// overwrite the title passed to the constructor.
		for (String bad : new String[] { null, "pageTitle" }) {
			try {
				model.addObject(bad, "b");
				fail();
			} catch (ServiceException e) {
				// expected
			}
		}
		// The view name and the title reach the Spring model along with the ordinary objects.
		SimpleModelAndView mv = new SimpleModelAndView(model);
		assertEquals("news/list", mv.getViewName());
		assertEquals("News", mv.getModel().get("pageTitle"));
		assertEquals("a", mv.getModel().get("list"));
	}

	@Test
	public void formRequestCapturesClientInfo() {
		MockHttpServletRequest req = new MockHttpServletRequest();
		req.setRemoteAddr("10.0.0.7");
		req.addHeader("Referer", "http://localhost/form");
		req.addHeader("User-Agent", "junit");
		// The client info is taken from the request when the FormRequest is built, and it holds
		// the same three values that RequestUtil reads.
		FormRequest<String> form = new FormRequest<String>("f", req);
		assertEquals("10.0.0.7", form.getClientInfo().getIp());
		assertEquals("http://localhost/form", form.getClientInfo().getReferrer());
		assertEquals("junit", form.getClientInfo().getAgent());
	}

	@Test
	public void interceptorCleansAfterCompletion() throws Exception {
		final int[] cleaned = { 0 };
		RequestScopeParamsInterceptor interceptor = new RequestScopeParamsInterceptor();
		interceptor.setCleaner(() -> cleaned[0]++);
		// Every argument is null and an exception is passed, yet the cleaner still runs exactly
		// once.
		interceptor.afterCompletion(null, null, null, new Exception());
		assertEquals(1, cleaned[0]);
	}
}
