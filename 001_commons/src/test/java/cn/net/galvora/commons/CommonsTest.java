/*
 * Tests the commons helpers against a configuration file written under target/jim. The static
 * block points CodecConst.sysPath there, so it is set before JimConfigure or JimAES2 first read
 * it. The reload checks drive JimConfigure through the file's modification time, which is set to
 * fixed values 10 seconds apart.
 */
package cn.net.galvora.commons;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class CommonsTest {
	static final File CONF = new File("target/jim/conf/conf.properties");
	static final String KEY = "aes.key=0123456789abcdef\n";

	static {
		CodecConst.sysPath = "target/jim/";
		CONF.getParentFile().mkdirs();
		write(KEY + "name=a\nport=81\n", 1000000000000L);
	}

	static void write(String text, long time) {
		try {
			// The file is written as ISO-8859-1, the encoding that Properties.load(InputStream)
			// reads.
			Files.write(CONF.toPath(), text.getBytes("ISO-8859-1"));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		// Setting the time explicitly keeps the reload checks independent of the file system's
		// clock resolution.
		CONF.setLastModified(time);
	}

	@Test
	public void utilities() {
		assertEquals("中文 ok", JimUitl.decodeMsgBase64(JimUitl.encodeMsgBase64("中文 ok")));
		assertEquals(7, JimUitl.parseInt("x", 7));
		assertTrue(JimUitl.isNumberStrLen("13800000000", "11"));
		String enc = JimAES2.getInstance().encodeDataAes("1234567890");
		// Ten bytes pad to one 16-byte AES block, so the result is exactly 32 upper-case hex
		// digits.
		assertTrue(enc, enc.matches("[0-9A-F]{32}"));
		assertEquals("1234567890", JimAES2.getInstance().decodeDataAes(enc));
	}

	@Test
	public void sessionIdRules() throws Exception {
		String id = JimUitl.getSessionId();
		// The 12 characters before the final four are a yyMMddHHmmss stamp, expected to be within
		// a minute of now.
		long stamp = new SimpleDateFormat("yyMMddHHmmss").parse(id.substring(id.length() - 16, id.length() - 4)).getTime();
		assertTrue(Math.abs(System.currentTimeMillis() - stamp) < 60000);
		boolean wrapped = false;
		// The counter range 10000..0xFFFE holds 55535 values, so 60000 calls must pass its end and
		// restart at 10000.
		for (int i = 0; i < 60000; i++) {
			id = JimUitl.getSessionId();
			int seq = Integer.parseInt(id.substring(id.length() - 4), 16);
			assertTrue(seq >= 10000 && seq <= 0xFFFE);
			wrapped |= seq == 10000;
		}
		assertTrue(wrapped);
	}

	@Test
	public void configureReadsAndReloads() {
		JimConfigure c = JimConfigure.getInstance();
		assertEquals("a", c.getConfigItem("name"));
		assertEquals(81, c.getConfigItem("port", 0));
		assertEquals("d", c.getConfigItem("none", "d"));
		// cleared before a reload: removed keys disappear
		write(KEY + "name2=b\n", 1000000010000L);
		assertEquals("", c.getConfigItem("name"));
		assertEquals("b", c.getConfigItem("name2"));
		// a missing file gives the default; restored with a time not newer, it is not reloaded
		CONF.delete();
		assertEquals("d", c.getConfigItem("name2", "d"));
		write(KEY + "name=c\n", 1000000010000L);
		assertEquals("b", c.getConfigItem("name2"));
		write(KEY + "name=c\n", 1000000020000L);
		assertEquals("c", c.getConfigItem("name"));
	}

	@Test
	public void servletLogsOneLineThenRunsHandler() throws Exception {
		final List<String> lines = new ArrayList<String>();
		// Collects the rendered messages of JimServlet's logger, so the test can count the lines
		// and inspect their text.
		Logger.getLogger(JimServlet.class).addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent e) {
				lines.add(e.getRenderedMessage());
			}
			public void close() {
			}
			public boolean requiresLayout() {
				return false;
			}
		});
		// Overriding doGet shows that service still reaches the handler after logging.
		JimServlet servlet = new JimServlet() {
			protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws java.io.IOException {
				resp.getWriter().write("ok");
			}
		};
		MockHttpServletRequest req = new MockHttpServletRequest("GET", "/x");
		req.addHeader("X-A", "a\r\nb");
		req.addParameter("p", "1\n2");
		MockHttpServletResponse resp = new MockHttpServletResponse();
		servlet.service(req, resp);
		assertEquals("ok", resp.getContentAsString());
		assertEquals(1, lines.size());
		String line = lines.get(0);
		// The header's CR LF and the parameter's LF appear as literal backslash sequences. Each
		// name=value pair ends with a comma, and the line starts with the servlet's sid.
		assertTrue(line, line.startsWith(servlet.getSid() + ";reqHead=") && line.contains("X-A=a\\r\\nb,") && line.endsWith("p=1\\n2,"));
		assertFalse(line.contains("\n") || line.contains("\r"));
	}
}
