/*
 * Writes field-level change logs around DAO add, update and edit calls. doLogFieldBefore must run
 * before the DAO call and doLogFieldAfter after it, on the same thread. The before step stores the
 * last logged value for each configured field in a ThreadLocal map keyed by field id. The after
 * step removes that map, reads the new values from the same arguments and inserts one ServiceLog
 * row per field found. Both steps identify the record through recordKey.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.IServiceLogReadDao;
import com.ellelio.admin.dao.main.readwrite.IServiceLogWriteDao;
import com.ellelio.admin.entity.sys.ServiceLog;
import com.ellelio.admin.entity.sys.ServiceLogEntity;
import com.ellelio.admin.entity.sys.ServiceLogField;

import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 数据变更日志：DAO 的 add/update/edit 调用时，记下请求所配置字段（ServiceLogField.service_field，
 * 即 DAO 参数对象的属性）的修改前后值。记录由参数对象的 id（或第一个以 _id 结尾的属性）识别；
 * 修改前的值是该记录该字段上一条日志的修改后值。
 */
@Service
public class ServiceLogService {

	/**
	 * Holds one map per thread, so a second before call on the same thread replaces the first
	 * one's map.
	 */
	private static final ThreadLocal<Map<Long, String>> beforeValues = new ThreadLocal<Map<Long, String>>();

	@Autowired
	private IServiceLogReadDao serviceLogReadDao;
	@Autowired
	private IServiceLogWriteDao serviceLogWriteDao;

	/**
	 * 修改前：取各字段的上一条日志值
	 */
	public void doLogFieldBefore(JoinPoint joinPoint, ServiceLogEntity<ServiceLogField> logEntity) {
		Map<Long, String> values = new HashMap<Long, String>();
		for (Object arg : joinPoint.getArgs()) {
			String[] key = recordKey(arg);
			for (ServiceLogField field : logEntity.getResultList()) {
				if (key != null && new BeanWrapperImpl(arg).isReadableProperty(field.getService_field())) {
					List<ServiceLog> logs = serviceLogReadDao.queryLogField(field.getId(), key[0], key[1]);
					if (logs != null && !logs.isEmpty()) {
						// The last element of the result is taken as the latest value, which
						// relies on queryLogField returning rows oldest first.
						values.put(field.getId(), logs.get(logs.size() - 1).getAfter_modify_value());
					}
				}
			}
		}
		beforeValues.set(values);
	}

	/**
	 * 修改后：每个出现在参数对象上的字段写一条日志，add 开头的方法为新增，其余为修改
	 */
	public void doLogFieldAfter(JoinPoint joinPoint, ServiceLogEntity<ServiceLogField> logEntity) {
		Map<Long, String> values = beforeValues.get();
		// The map is removed right away so its values cannot carry over into a later call on the
		// same pooled thread.
		beforeValues.remove();
		// Only the intercepted method name decides the type, so addUser logs as an add while
		// editUser and updateUser log as updates.
		int operateType = joinPoint.getSignature().getName().startsWith("add") ? ServiceLog.OPERATE_ADD : ServiceLog.OPERATE_UPDATE;
		for (Object arg : joinPoint.getArgs()) {
			String[] key = recordKey(arg);
			if (key == null) {
				continue;
			}
			BeanWrapper bean = new BeanWrapperImpl(arg);
			for (ServiceLogField field : logEntity.getResultList()) {
				if (!bean.isReadableProperty(field.getService_field())) {
					continue;
				}
				Object value = bean.getPropertyValue(field.getService_field());
				ServiceLog log = new ServiceLog();
				log.setOperate_man(logEntity.getOperate_man());
				log.setOperate_ip(logEntity.getOperate_ip());
				log.setOperate_type(operateType);
				log.setService_field_id(field.getId());
				log.setField_name(field.getService_field_name());
				log.setField_key_name(key[0]);
				log.setField_key_value(key[1]);
				// The before value is null when no map was stored or the field has no earlier log,
				// for example on the first change to a record.
				log.setBefore_modify_value(values == null ? null : values.get(field.getId()));
				log.setAfter_modify_value(value == null ? null : value.toString());
				serviceLogWriteDao.addLogField(log);
			}
		}
	}

	/**
	 * 参数对象的识别属性（名、值）：id，否则第一个以 _id 结尾的属性；没有、不是 bean 或是日志本身
	 * （写日志也是 add 调用，不能再记日志）时为 null
	 */
	static String[] recordKey(Object arg) {
		// ServiceLog is excluded because addLogField is itself an add call, and logging it would
		// recurse. Numbers, strings, iterables and maps carry no record key.
		if (arg == null || arg instanceof ServiceLog || arg instanceof Number || arg instanceof CharSequence || arg instanceof Iterable || arg instanceof Map) {
			return null;
		}
		BeanWrapper bean = new BeanWrapperImpl(arg);
		String name = null;
		// An id property wins. Otherwise the first readable property whose name ends in _id, such
		// as user_id, is used, in the order BeanWrapper lists the descriptors.
		if (bean.isReadableProperty("id")) {
			name = "id";
		} else {
			for (PropertyDescriptor pd : bean.getPropertyDescriptors()) {
				if (pd.getName().endsWith("_id") && pd.getReadMethod() != null) {
					name = pd.getName();
					break;
				}
			}
		}
		if (name == null) {
			return null;
		}
		Object value = bean.getPropertyValue(name);
		// A null id still produces a key array whose value is null, not a null key, so the
		// argument is still logged.
		return new String[] {name, value == null ? null : value.toString()};
	}
}
