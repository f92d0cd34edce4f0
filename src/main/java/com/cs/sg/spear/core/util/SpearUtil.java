package com.cs.sg.spear.core.util;

import com.cs.sg.spear.core.config.ConfigParam;
import com.cs.sg.spear.core.dao.impl.ResultRow;
import com.cs.sg.spear.core.exception.InitializationException;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static helpers for parameters, reflection, tokens and rows.
 */
public class SpearUtil {

	private SpearUtil() {
		super();
	}

	/**
	 * The parameter as int if it exists, else the default.
	 */
	public static int performTernary(ConfigParam param, String key, int defaultValue) {
		return param.isParameterExist(key) ? Integer.parseInt(param.getParameterValue(key)) : defaultValue;
	}

	/**
	 * The parameter if it exists, else the default.
	 */
	public static String performTernary(ConfigParam param, String key, String defaultValue) {
		return param.isParameterExist(key) ? param.getParameterValue(key) : defaultValue;
	}

	/**
	 * The parameter as boolean ("true" in any case) if it exists, else the default.
	 */
	public static boolean performTernary(ConfigParam param, String key, boolean defaultValue) {
		return param.isParameterExist(key) ? Boolean.valueOf(param.getParameterValue(key)).booleanValue() : defaultValue;
	}

	/**
	 * The parameter as long if it exists, else the default.
	 */
	public static long performTernaryForLong(ConfigParam param, String key, long defaultValue) {
		return param.isParameterExist(key) ? Long.parseLong(param.getParameterValue(key)) : defaultValue;
	}

	/**
	 * Creates an object of the class with its public no-arg constructor.
	 */
	public static Object createObject(String className) {
		return createObject(className, new Class[0], new Object[0]);
	}

	/**
	 * Creates an object of the class with its public one-arg constructor.
	 */
	public static Object createObject(String className, Class paramType, Object param) {
		return createObject(className, new Class[] { paramType }, new Object[] { param });
	}

	/**
	 * Creates an object of the class with the public constructor of these parameter types. Any
	 * failure, also one thrown by the constructor, becomes an InitializationException.
	 */
	public static Object createObject(String className, Class[] paramTypes, Object[] params) {
		try {
			return Class.forName(className).getConstructor(paramTypes).newInstance(params);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getTargetException();
			throw new InitializationException("Unable to create object of class [" + className + "]",
					cause instanceof Exception ? (Exception) cause : e);
		} catch (Exception e) {
			throw new InitializationException("Unable to create object of class [" + className + "]", e);
		}
	}

	/**
	 * Puts every column of the row into the map as name.COLUMN.
	 */
	public static void addResultAsKeyValue(ResultRow row, String name, Map map) {
		for (Iterator iter = row.getColumnNames().iterator(); iter.hasNext();) {
			String column = (String) iter.next();
			map.put(name + "." + column, row.getValue(column));
		}
	}

	/**
	 * Throws InitializationException naming the first of the parameters that does not exist.
	 */
	public static void validateParam(String[] params, String component, ConfigParam param) {
		for (int i = 0; i < params.length; i++) {
			if (!param.isParameterExist(params[i])) {
				throw new InitializationException("Parameter [" + params[i] + "] is required for " + component);
			}
		}
	}

	/**
	 * Replaces each token between open and close by the resolver's value for it (null gives "").
	 */
	public static String replaceTokens(String text, String open, String close, MapTokenResolver resolver, Map values) {
		StringBuffer sb = new StringBuffer();
		int pos = 0;
		int start;
		while ((start = text.indexOf(open, pos)) >= 0) {
			int end = text.indexOf(close, start + open.length());
			if (end < 0) {
				break;
			}
			sb.append(text.substring(pos, start));
			String value = resolver.getTokenValue(text.substring(start + open.length(), end), values);
			sb.append(value == null ? "" : value);
			pos = end + close.length();
		}
		sb.append(text.substring(pos));
		return sb.toString();
	}

	/**
	 * The row as COL=value, COL=value, ...
	 */
	public static String printDriverValue(ResultRow row) {
		StringBuffer sb = new StringBuffer();
		for (Iterator iter = row.getColumnNames().iterator(); iter.hasNext();) {
			String column = (String) iter.next();
			sb.append(column).append("=").append(row.getValue(column));
			if (iter.hasNext()) {
				sb.append(", ");
			}
		}
		return sb.toString();
	}

	/**
	 * Prepares the SQL with each ${token} turned into ? and binds values.get(token) in order.
	 */
	public static PreparedStatement prepareStatement(Connection con, String sql, Map values) throws SQLException {
		final List tokens = new ArrayList();
		String parsedSql = replaceTokens(sql, "${", "}", new MapTokenResolver() {
			public String getTokenValue(String token, Map map) {
				tokens.add(token);
				return "?";
			}
		}, values);
		PreparedStatement ps = con.prepareStatement(parsedSql);
		for (int i = 0; i < tokens.size(); i++) {
			ps.setObject(i + 1, values.get(tokens.get(i)));
		}
		return ps;
	}
}
