/*
 * Static helpers that bind statement parameters to JDBC statements and read stored-procedure out
 * values back. setStatementParams binds inputs by SQL type and registers any other parameter as an
 * out parameter, which needs a CallableStatement. After execution, getStatementResultOutMap
 * collects those same non-input parameters by name, so both calls expect the same list.
 */
package com.pellavio.jdbc.statement;

import com.pellavio.exception.ServiceException;
import com.pellavio.util.javabean.JavaBeanUtil;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * statement公共方法类
 * 
 */
public class StatementUtil {

	/**
	 * 构造函数
	 */
	private StatementUtil() {

	}

	/**
	 * 向PreparedStatement里面设置参数，输出参数注册到CallableStatement
	 */
	public static void setStatementParams(PreparedStatement stmt, List<StatementParam> params) {
		try {
			// Parameters are handled in list order; a failure stops the loop with earlier ones
			// already set on the statement.
			for (StatementParam param : params) {
				if (param instanceof StatementInput) {
					StatementInput input = (StatementInput) param;
					switch (param.getType()) {
					case Types.BIGINT:
						stmt.setLong(param.getIndex(), JavaBeanUtil.parse(input.getValue(), Long.class));
						break;
					case Types.VARCHAR:
						stmt.setString(param.getIndex(), JavaBeanUtil.parse(input.getValue(), String.class));
						break;
					case Types.INTEGER:
						stmt.setInt(param.getIndex(), JavaBeanUtil.parse(input.getValue(), Integer.class));
						break;
					case Types.DOUBLE:
						stmt.setDouble(param.getIndex(), JavaBeanUtil.parse(input.getValue(), Double.class));
						break;
					case Types.DECIMAL:
						stmt.setBigDecimal(param.getIndex(), JavaBeanUtil.parse(input.getValue(), BigDecimal.class));
						break;
					// Only BIGINT, VARCHAR, INTEGER, DOUBLE and DECIMAL are bound; this exception
					// is itself caught below and becomes the cause of the general one.
					default:
						throw new ServiceException("暂不支持数据类型" + param.getType());
					}
				} else {
					if (stmt instanceof CallableStatement) {
						((CallableStatement) stmt).registerOutParameter(param.getIndex(), param.getType());
					} else {
						throw new ServiceException("不是CallableStatement，不能注册输出参数");
					}
				}
			}
		} catch (Exception e) {
			throw new ServiceException("设置预编译输入参数值发生错误", e);
		}

	}

	/**
	 * 取得存储过程返回参数值
	 */
	public static Map<String, Object> getStatementResultOutMap(CallableStatement stmt, List<StatementParam> params) {
		Map<String, Object> outMap = new HashMap<String, Object>();
		try {
			for (StatementParam param : params) {
				if (param instanceof StatementInput) {
					continue;
				}
				// Every non-input parameter is cast to StatementOutput, and its value is keyed by
				// name, so a repeated name keeps the last value read.
				StatementOutput output = (StatementOutput) param;

				outMap.put(output.getName(), stmt.getObject(output.getIndex()));
			}
			return outMap;
		} catch (Exception e) {
			throw new ServiceException("取得存储过程返回值发生错误");
		}
	}

}
