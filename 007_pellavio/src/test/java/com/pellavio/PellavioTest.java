/*
 * JUnit checks for the pellavio utilities: hashing and DES ciphers, JSON and bean conversion,
 * criteria matching, the circular list, statement binding and the interceptor proxy. The nested
 * Bean supplies fixed values (age 30, a null name, tags with a null element) that several
 * reflection-based helpers read. The last two tests record calls into lists to check their order.
 */
package com.pellavio;

import static org.junit.Assert.*;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pellavio.aop.IAspectInterceptor;
import com.pellavio.aop.InterceptorProxyUtil;
import com.pellavio.collection.CircularLinkedList;
import com.pellavio.exception.ServiceException;
import com.pellavio.jdbc.statement.StatementInput;
import com.pellavio.jdbc.statement.StatementOutput;
import com.pellavio.jdbc.statement.StatementParam;
import com.pellavio.jdbc.statement.StatementUtil;
import com.pellavio.util.criteria.Comparison;
import com.pellavio.util.criteria.SimpleCriteria;
import com.pellavio.util.io.ResourceUtil;
import com.pellavio.util.javabean.EncodeType;
import com.pellavio.util.javabean.JavaBeanUtil;
import com.pellavio.util.json.JsonCodingUtil;
import com.pellavio.util.reflect.ReflectUtil;
import com.pellavio.util.security.SecurityUtil;
import java.lang.reflect.Proxy;
import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.*;
import org.aspectj.lang.JoinPoint;
import org.junit.Test;

public class PellavioTest {

	@Test
	public void securityUtilHashesAndEncrypts() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", SecurityUtil.md5("abc"));
		assertNull(SecurityUtil.md5(null));
		String des = SecurityUtil.desEncrypt("secret", "bbbbbabc");
		// 16 hex characters means the 6-character text fills one 8-byte DES block.
		assertTrue(des.matches("[0-9a-f]{16}"));
		assertEquals("secret", SecurityUtil.desDecrypt(des, "bbbbbabc"));
		// 24 characters, the byte length of a three-key triple-DES key.
		String key = "123456789012345678901234";
		String tdes = SecurityUtil.threeDesEncrypt(key, "hello 3des");
		// Ten characters need two 8-byte blocks, hence 32 hex characters.
		assertTrue(tdes.matches("[0-9a-f]{32}"));
		assertEquals("hello 3des", SecurityUtil.threeDesDecrypt(key, tdes));
	}

	public static class Bean {
		public int getAge() { return 30; }
		public String getName() { return null; }
		public List<Integer> getTags() { return Arrays.asList(1, null, 7); }
	}

	@Test
	public void jsonCodingUtilEncodesAndDecodes() {
		Map<?, ?> map = JsonCodingUtil.decode(JsonCodingUtil.encode(new Bean()), Map.class);
		// Copying into a TreeMap sorts the keys, so the text does not depend on map order; the
		// null name and the null element both survive.
		assertEquals("{age=30, name=null, tags=[1, null, 7]}", new TreeMap<Object, Object>(map).toString());
		// objects with no properties encode as {}
		assertEquals("{}", JsonCodingUtil.encode(new Object()));
		// Untyped decoding gives an Integer for 2, while the TypeReference below asks for Long.
		assertEquals(Integer.valueOf(2), JsonCodingUtil.decode("{\"a\":2}", Map.class).get("a"));
		List<Long> list = JsonCodingUtil.decode("[1,2]", new TypeReference<List<Long>>() {});
		assertEquals(Long.valueOf(2), list.get(1));
		try {
			JsonCodingUtil.decode("{bad", Map.class);
			fail();
		} catch (ServiceException e) {
			// Parse failures arrive as ServiceException, with the underlying exception as the
			// cause.
			assertNotNull(e.getCause());
		}
	}

	@Test
	public void javaBeanUtilReadsAndConverts() {
		Map<String, Object> session = Collections.<String, Object>singletonMap("user", new Bean());
		// The dotted path takes the map entry "user", then its age property.
		assertEquals(30, JavaBeanUtil.getJavaBeanElProperty(session, "user.age").getValue());
		assertEquals(Boolean.TRUE, JavaBeanUtil.parse(1, Boolean.class));
		assertEquals(Long.valueOf(12), JavaBeanUtil.parse("12", Long.class));
		// null yields null instead of an error.
		assertNull(JavaBeanUtil.parse(null, Long.class));
		try {
			JavaBeanUtil.parse(2, Boolean.class);
			fail();
		} catch (ServiceException e) {
			// only 0 and 1 turn into booleans
		}
		ArrayList<String> list = new ArrayList<String>(Arrays.asList("a"));
		// Checks equality with the original, not identity.
		assertEquals(list, JavaBeanUtil.deepClone(list, ArrayList.class));
		// Both encodings must round-trip through hex text back to an equal list.
		for (EncodeType type : new EncodeType[] { EncodeType.JSON, EncodeType.SERIALIZABLE }) {
			String hex = JavaBeanUtil.objectToHexString(list, type);
			assertEquals(list, JavaBeanUtil.hexStringToObject(hex, type, ArrayList.class));
		}
		// The classpath: prefix searches the class path, where this test's own class file is
		// found.
		assertTrue(ResourceUtil.getResource("classpath:com/pellavio/PellavioTest.class").exists());
		// ServiceException adds exactly two fields to those RuntimeException has.
		assertEquals(2, ReflectUtil.findAllField(ServiceException.class).size() - ReflectUtil.findAllField(RuntimeException.class).size());
	}

	@Test
	public void simpleCriteriaMatchesBeans() {
		Bean bean = new Bean();
		// The bound is the text "30", compared with the int age 30.
		SimpleCriteria age = new SimpleCriteria("age", Comparison.GREATER_THAN_EQUAL, "30");
		assertTrue(age.match(bean));
		// and needs both sides true: age is at least 30 but not below 30, so the result is false.
		assertFalse(age.and(new SimpleCriteria("age", Comparison.LESS_THAN, "30")).match(bean));
		// or needs only one side: age != 30 fails, but tags contains 7.
		assertTrue(new SimpleCriteria("age", Comparison.NOT_EQUAL, "30")
				.or(new SimpleCriteria("tags", Comparison.CONTAIN, "7")).match(bean));
		// IN splits on commas without trimming; a null property is compared as "null"
		assertFalse(new SimpleCriteria("age", Comparison.IN, "1, 30").match(bean));
		assertTrue(new SimpleCriteria("age", Comparison.IN, "1,30").match(bean));
		assertTrue(new SimpleCriteria("name", Comparison.IN, "a,null").match(bean));
		// a null property never contains anything
		assertFalse(new SimpleCriteria("name", Comparison.CONTAIN, "null").match(bean));
	}

	@Test
	public void circularLinkedListKeepsItsRing() {
		CircularLinkedList<String> list = new CircularLinkedList<String>();
		assertTrue(list.isEmpty());
		list.add("a");
		// A lone node links to itself.
		assertSame(list.getHeadNode(), list.getHeadNode().next());
		list.add("b");
		list.add("c");
		// After the adds, the last node's next must be the head, which keeps the ring closed.
		assertSame(list.getHeadNode(), list.getLastNode().next());
		list.remove(0);
		assertEquals("b", list.get(0));
		// Removing index 0 moves the head to b and relinks the last node to it.
		assertEquals("b", list.getLastNode().next().getData());
		// Index 1 is now c, so removing it leaves only b.
		list.remove(1);
		assertEquals(1, list.size());
		try {
			list.get(1);
			fail();
		} catch (IndexOutOfBoundsException e) {
			// indexes do not wrap
		}
	}

	@Test
	public void statementUtilSetsParamsInOrder() {
		final List<String> calls = new ArrayList<String>();
		// Records each setter call as name, index and value; every call it sees must carry two
		// arguments.
		PreparedStatement stmt = (PreparedStatement) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { PreparedStatement.class }, (p, m, a) -> {
					calls.add(m.getName() + a[0] + "=" + a[1]);
					return null;
				});
		List<StatementParam> params = new ArrayList<StatementParam>();
		// BIGINT with the text "12" binds via setLong, and VARCHAR via setString, in list order.
		params.add(new StatementInput(1, Types.BIGINT, "12"));
		params.add(new StatementInput(2, Types.VARCHAR, "x"));
		StatementUtil.setStatementParams(stmt, params);
		assertEquals(Arrays.asList("setLong1=12", "setString2=x"), calls);
		// an output parameter needs a CallableStatement; the failure stops the loop
		params.add(0, new StatementOutput(3, Types.INTEGER, "out"));
		calls.clear();
		try {
			StatementUtil.setStatementParams(stmt, params);
			fail();
		} catch (ServiceException e) {
			assertTrue(calls.isEmpty());
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void interceptorProxyRunsInterceptors() {
		final List<String> log = new ArrayList<String>();
		IAspectInterceptor interceptor = new IAspectInterceptor() {
			public void before(JoinPoint jp) {
				// Method name plus first argument, e.g. "before addx" for add("x").
				log.add("before " + jp.getSignature().getName() + jp.getArgs()[0]);
			}

			public void afterReturning(JoinPoint jp) {
				log.add("after");
			}

			public void afterThrowing(JoinPoint jp, Exception e) {
				log.add(e.getClass().getSimpleName());
			}
		};
		// Proxied as List, the only interface the proxy implements.
		List<String> list = (List<String>) InterceptorProxyUtil.proxyObject(new ArrayList<String>(), List.class,
				Collections.singletonList(interceptor));
		list.add("x");
		try {
			list.get(5);
			fail();
		} catch (IndexOutOfBoundsException e) {
			// the target's exception reaches the caller unchanged
		}
		// get(5) on a one-element list throws, so the exception class is logged in place of after.
		assertEquals(Arrays.asList("before addx", "after", "before get5", "IndexOutOfBoundsException"), log);
	}
}
