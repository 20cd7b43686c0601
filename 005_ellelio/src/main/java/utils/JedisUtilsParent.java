/*
 * Wraps a Jedis pool with Spring lifecycle hooks: afterPropertiesSet builds the pool from the
 * injected host, port and password, and destroy closes it. Every data method borrows a connection
 * in try-with-resources, so the connection goes back to the pool even when a command throws.
 * getResource and returnResource let callers run several commands on one connection, but then the
 * caller must give it back.
 */
package utils;

import java.util.Map;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.Protocol;

/**
 * Redis access over one Jedis pool. Subclasses set host, port and pass in createJedisPool() and
 * then call super.createJedisPool(); the pool is built once the subclass's settings are injected.
 * In set, setMap and setMapField the last argument is a TTL in seconds, 0 meaning no expiry.
 * The pool is closed with the context.
 */
public class JedisUtilsParent implements InitializingBean, DisposableBean {

	protected String host;

	protected Integer port;

	protected String pass;

	protected JedisPool jedisPool;

	@Override
	public void afterPropertiesSet() {
		createJedisPool();
	}

	@Override
	public void destroy() {
		if (jedisPool != null) {
			jedisPool.close();
		}
	}

	protected void createJedisPool() {
		// An empty password means the server has none.
		String password = (pass == null || pass.isEmpty()) ? null : pass;
		// A null port falls back to the Redis default port, and the library's default timeout is
		// always used. host is passed as it is.
		jedisPool = new JedisPool(new JedisPoolConfig(), host, port == null ? Protocol.DEFAULT_PORT : port,
				Protocol.DEFAULT_TIMEOUT, password);
	}

	public Jedis getResource() {
		// createJedisPool must have run first, because jedisPool is null until then.
		return jedisPool.getResource();
	}

	/**
	 * Gives the connection back to the pool; null is allowed (nothing to give back).
	 */
	public void returnResource(Jedis jedis) {
		if (jedis != null) {
			jedis.close();
		}
	}

	public void set(String key, String value, int seconds) {
		try (Jedis jedis = getResource()) {
			if (seconds > 0) {
				// SETEX stores the value and the TTL in one command. With seconds of 0 or less, a
				// plain SET stores the key without expiry and also drops any TTL the key had.
				jedis.setex(key, seconds, value);
			} else {
				jedis.set(key, value);
			}
		}
	}

	public String get(String key) {
		try (Jedis jedis = getResource()) {
			return jedis.get(key);
		}
	}

	public void del(String key) {
		try (Jedis jedis = getResource()) {
			jedis.del(key);
		}
	}

	public boolean exists(String key) {
		try (Jedis jedis = getResource()) {
			return jedis.exists(key);
		}
	}

	public void setMap(String key, Map<String, String> map, int seconds) {
		// Returns before contacting Redis, so no key is created and no TTL is touched.
		if (map == null || map.isEmpty()) {
			return;
		}
		try (Jedis jedis = getResource()) {
			jedis.hmset(key, map);
			if (seconds > 0) {
				// The TTL is set by a second command after HMSET. It covers the whole hash and is
				// renewed on every write, but the two steps are not one atomic operation.
				jedis.expire(key, seconds);
			}
		}
	}

	public Map<String, String> getMap(String key) {
		try (Jedis jedis = getResource()) {
			// A missing key gives an empty map from HGETALL, not null.
			return jedis.hgetAll(key);
		}
	}

	public void setMapField(String key, String field, String value, int seconds) {
		try (Jedis jedis = getResource()) {
			jedis.hset(key, field, value);
			// The same rule as setMap applies: writing one field restarts the expiry of the whole
			// hash.
			if (seconds > 0) {
				jedis.expire(key, seconds);
			}
		}
	}

	public String getMapField(String key, String field) {
		try (Jedis jedis = getResource()) {
			return jedis.hget(key, field);
		}
	}

	public void mapRemove(String key, String field) {
		try (Jedis jedis = getResource()) {
			jedis.hdel(key, field);
		}
	}

}
