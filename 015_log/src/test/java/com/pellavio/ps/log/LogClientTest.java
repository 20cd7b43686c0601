/*
 * Publishes a recording ILogService over CXF and sends entity objects through LogClient, which
 * turns them into LogDto instances. The first test checks the round trip and how the log overloads
 * treat failures. The second checks LogConvertor alone: only @Column fields are read, a blank
 * column name falls back to the field name, and a class without @Entity or @Storage gets its
 * simple name and database storage.
 */
package com.pellavio.ps.log;

import static org.junit.Assert.*;

import com.pellavio.app.dao.Storage;
import com.pellavio.app.dao.StorageType;
import com.pellavio.ps.log.client.LogClient;
import com.pellavio.ps.log.client.LogConvertor;
import com.pellavio.ps.log.dto.LogDto;
import com.pellavio.ps.log.ws.ILogService;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import javax.persistence.Column;
import javax.persistence.Entity;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.junit.Test;

public class LogClientTest {
	static {
		// CXF 2.7's Spring class helper calls an AopUtils method that Spring 4 no longer has
		System.setProperty("org.apache.cxf.useSpringClassHelpers", "false");
	}

	@Entity(name = "log_login")
	@Storage(type = StorageType.LOGFILE)
	public static class LoginLog {
		@Column(name = "user_name")
		private String user = "li";
		@Column
		private Integer times = 3;
		private String note = "skipped";

		public String getUser() { return user; }
		public Integer getTimes() { return times; }
		public String getNote() { return note; }
	}

	public static class Plain {
		@Column
		private String text = "t";

		public String getText() { return text; }
	}

	/**
	 * Keeps every received DTO in arrival order so both the sync and async calls can be counted;
	 * the list is a plain ArrayList.
	 */
	public static class LogService implements ILogService {
		final List<LogDto> logs = new ArrayList<LogDto>();

		public void log(LogDto log) {
			logs.add(log);
		}

		public void asynLog(LogDto log) {
			logs.add(log);
		}
	}

	@Test
	public void logClientSendsConvertedLogs() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		String url = "http://localhost:" + socket.getLocalPort() + "/log";
		socket.close();
		LogService service = new LogService();
		JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
		factory.setServiceClass(ILogService.class);
		factory.setAddress(url);
		factory.setServiceBean(service);
		Server server = factory.create();
		try {
			LogClient client = new LogClient();
			client.setSendUrl(url);
			client.log(new LoginLog());
			client.asynLog(new LoginLog(), false);
			assertEquals(2, service.logs.size());
			LogDto dto = service.logs.get(0);
			assertEquals("log_login", dto.getTableInfo().getName());
			assertEquals(StorageType.LOGFILE, dto.getTableInfo().getStorageType());
			assertEquals("li", dto.getContents().get("user_name"));
			assertEquals(3, dto.getContents().get("times"));
			// single-argument forms swallow failures, the others rethrow them
			client.log(null);
			try {
				client.log(null, false);
				fail();
			} catch (RuntimeException e) {
				// expected
			}
		} finally {
			server.destroy();
		}
	}

	@Test
	public void convertorReadsColumnsOnly() {
		LogDto dto = LogConvertor.parse(new LoginLog());
		// Only the two @Column fields become contents. The definitions check below cuts each
		// ColumnInfo's toString down to its name, so it depends on that format and on the order of
		// the definitions.
		assertEquals(2, dto.getContents().size());
		// a blank column name falls back to the field name
		assertEquals("[times, user_name]", dto.getTableInfo().getDefinitions().toString()
				.replaceAll("ColumnInfo \\[name=(\\w+)[^\\]]*\\]", "$1"));
		// A second parse of the same class returns the very same TableInfo object, so table info
		// is built once per class and then shared.
		assertSame(dto.getTableInfo(), LogConvertor.parse(new LoginLog()).getTableInfo());
		// without @Entity and @Storage: the simple name and database storage
		LogDto plain = LogConvertor.parse(new Plain());
		assertEquals("Plain", plain.getTableInfo().getName());
		assertEquals(StorageType.DATABASE, plain.getTableInfo().getStorageType());
	}
}
