/*
 * Exercises the app module's building blocks without a real database: the @Performance aspect, the
 * banded performance logger, validator chains, one-based paging, state-synced and encrypted
 * entities, and mapper proxies wrapped by interceptors. Each test wires the parts by hand with
 * lists or lambdas that record what they receive, then compares the recorded sequence with the
 * expected one.
 */
package com.pellavio.app;

import static org.junit.Assert.*;

import com.pellavio.aop.IAspectInterceptor;
import com.pellavio.app.entity.BaseDirectory;
import com.pellavio.app.entity.CommonKeyValueEntity;
import com.pellavio.app.entity.CommonState;
import com.pellavio.app.mybatis.MapperFactoryBean;
import com.pellavio.app.paging.Page;
import com.pellavio.app.paging.PageUtil;
import com.pellavio.app.performance.LoggerLevel;
import com.pellavio.app.performance.Performance;
import com.pellavio.app.performance.Record;
import com.pellavio.app.performance.SimpleAnnoAspect;
import com.pellavio.app.performance.SimpleLoggerService;
import com.pellavio.app.validate.*;
import com.pellavio.exception.ServiceException;
import com.pellavio.util.security.SecurityUtil;
import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.util.*;
import javax.sql.DataSource;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.aspectj.lang.JoinPoint;
import org.junit.Test;
import org.springframework.aop.aspectj.annotation.AspectJProxyFactory;

public class AppTest {

	public interface Worker {
		String work(boolean fail) throws Exception;
	}

	public static class Job implements Worker {
		/**
		 * Calls to this annotated method through the proxy are what produce the Records checked
		 * below.
		 */
		@Performance
		public String work(boolean fail) throws Exception {
			if (fail)
				throw new Exception("boom");
			return "done";
		}
	}

	public interface CountMapper {
		@Select("select 1")
		int count();
	}

	@Test
	public void performanceAspectRecordsAnnotatedCalls() throws Exception {
		final List<Record> records = new ArrayList<Record>();
		SimpleAnnoAspect aspect = new SimpleAnnoAspect();
		aspect.setPerformanceLogger(records::add);
		AspectJProxyFactory factory = new AspectJProxyFactory(new Job());
		factory.addAspect(aspect);
		// The proxy is used through Worker, the interface that Job implements.
		Worker worker = factory.getProxy();
		assertEquals("done", worker.work(false));
		try {
			worker.work(true);
			fail();
		} catch (Exception e) {
			assertEquals("boom", e.getMessage());
		}
		// Records arrive in call order: the successful call first, then the failing one carrying
		// its exception.
		assertTrue(records.get(0).isSuccess() && records.get(0).getId().contains("work(boolean)"));
		assertEquals("boom", records.get(1).getEx().getMessage());
	}

	@Test
	public void simpleLoggerServiceBands() throws Exception {
		final List<String> logged = new ArrayList<String>();
		SimpleLoggerService service = new SimpleLoggerService();
		try {
			service.init();
			fail();
		} catch (ServiceException e) {
			// 0 counts as unset
		}
		// With the normal line at 1 and the warn line at 2, the slow record, after sleeping 5 ms,
		// is past both and goes to the abnormal logger, the failed one goes to the error logger,
		// and the fast one reaches neither captured logger.
		service.setNormalRedLine(1);
		service.setWarnRedLine(2);
		service.setErrorLogger(r -> logged.add("error"));
		service.setAbnormalLogger(r -> logged.add("abnormal"));
		service.init();
		Record fast = new Record("fast");
		fast.successEnd();
		Record slow = new Record("slow");
		Thread.sleep(5);
		slow.successEnd();
		Record failed = new Record("failed");
		failed.errorEnd(null);
		service.log(fast);
		service.log(slow);
		service.log(failed);
		assertEquals(Arrays.asList("abnormal", "error"), logged);
		// both bounds are inclusive, a null field is no limit
		LoggerLevel level = new LoggerLevel();
		level.setCostTimeMin(501);
		level.setCostTimeMax(2000);
		assertTrue(level.match(501, false) && level.match(2000, true));
		assertFalse(level.match(500, true) || level.match(2001, true));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void validatorChainAccumulatesErrors() {
		// a returns a new growable list, while none returns null, meaning no errors.
		IValidator<String> a = s -> new ArrayList<String>(Arrays.asList("a:" + s));
		IValidator<String> none = s -> null;
		IValidator<String> b = s -> Arrays.asList("b");
		// When every node passes, the chain returns null rather than an empty list.
		assertNull(new ValidatorChain<String>(new ValidatorChainNode<String>(none)).validate("x"));
		// Node a is built not to stop, so the chain goes on past it and joins its errors with b's
		// in node order.
		assertEquals(Arrays.asList("a:x", "b"), new ValidatorChain<String>(new ValidatorChainNode<String>(a, false),
				new ValidatorChainNode<String>(none), new ValidatorChainNode<String>(b)).validate("x"));
		// a node that stops on error ends the chain
		assertEquals(Arrays.asList("a:x"), new ValidatorChain<String>(new ValidatorChainNode<String>(a),
				new ValidatorChainNode<String>(b)).validate("x"));
		try {
			new ValidatorChain<String>();
			fail();
		} catch (ServiceException e) {
			// at least one node
		}
	}

	@Test
	public void pagingIsOneBased() {
		// getPageStart(3, 10) is (3 - 1) * 10 = 20, the zero-based offset of page 3.
		assertEquals(20, PageUtil.getPageStart(3, 10));
		assertEquals(0, PageUtil.getPageStart(1, 10));
		// 25 rows at 10 per page round up to 3 pages, so page 2 has both a page before it and a
		// page after it.
		Page<String> page = new Page<String>(null, 25, 2, 10);
		assertTrue(page.isHasPre() && page.isHasNext());
		assertEquals(3, page.getMaxPageNo());
		assertEquals(2, new Page<String>(null, 20, 1, 10).getMaxPageNo());
		// 20 rows fill exactly 2 pages, so page 2 is the last.
		assertFalse(new Page<String>(null, 20, 2, 10).isHasNext());
	}

	@Test
	public void entitiesKeepStateAndDecryptValues() {
		BaseDirectory dir = new BaseDirectory() {
			private static final long serialVersionUID = 1L;
		};
		// Setting the raw state maps it to its enum and setting the enum maps back, while an
		// unknown code such as 9 gives a null enum.
		dir.setState(1);
		assertEquals(CommonState.NORMAL, dir.getStateEnum());
		dir.setStateEnum(CommonState.DELETED);
		assertEquals(Integer.valueOf(-1), dir.getState());
		dir.setState(9);
		assertNull(dir.getStateEnum());
		// the DES key is propKey's first 8 chars, left-padded with 'b'
		CommonKeyValueEntity entity = new CommonKeyValueEntity(1, "abc");
		// "abc" has three chars, so five 'b's pad it to the 8-char key.
		entity.setPropValue(SecurityUtil.desEncrypt("v", "bbbbbabc"));
		// Flag 1 makes getPropValue decrypt, and a value that is not ciphertext, such as "plain",
		// comes back unchanged.
		entity.setFlag(1);
		assertEquals("v", entity.getPropValue());
		entity.setPropValue("plain");
		assertEquals("plain", entity.getPropValue());
		CommonKeyValueEntity longKey = new CommonKeyValueEntity(1, "abcdefghij");
		longKey.setPropValue(SecurityUtil.desEncrypt("w", "abcdefgh"));
		longKey.setFlag(1);
		assertEquals("w", longKey.getPropValue());
	}

	@Test
	public void mapperCallsRunThroughInterceptors() throws Exception {
		final List<String> log = new ArrayList<String>();
		// Every DataSource call throws, so count() fails when MyBatis asks for a connection, and
		// the interceptors see an exception.
		DataSource dataSource = (DataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { DataSource.class }, (p, m, a) -> {
					throw new SQLException("no database");
				});
		Configuration configuration = new Configuration(
				new Environment("test", new JdbcTransactionFactory(), dataSource));
		MapperFactoryBean<CountMapper> bean = new MapperFactoryBean<CountMapper>();
		bean.setMapperInterface(CountMapper.class);
		bean.setSqlSessionFactory(new SqlSessionFactoryBuilder().build(configuration));
		bean.setInterceptors(Collections.<IAspectInterceptor>singletonList(new IAspectInterceptor() {
			public void before(JoinPoint jp) {
				log.add(jp.getSignature().getName());
			}

			public void afterReturning(JoinPoint jp) {
				log.add("returned");
			}

			public void afterThrowing(JoinPoint jp, Exception e) {
				log.add("threw");
			}
		}));
		bean.afterPropertiesSet();
		try {
			bean.getObject().count();
			fail();
		} catch (RuntimeException e) {
			// before logged the method name and then afterThrowing ran, while afterReturning never
			// did.
			assertEquals(Arrays.asList("count", "threw"), log);
		}
	}
}
