package com.cs.sg.spear.core.dao.impl;

import com.cs.sg.spear.core.dao.dialect.DBDialect;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * One row: column names and values in column order.
 */
public class ResultRow {

	private final List columnNames;
	private final List values;

	/**
	 * Reads the current row of the ResultSet. A column the dialect resolves to HEX_TYPE is read with
	 * getBytes and kept as a hex string; the others with getObject.
	 */
	public ResultRow(ResultSet rs, DBDialect dialect) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		int count = md.getColumnCount();
		columnNames = new ArrayList(count);
		values = new ArrayList(count);
		for (int i = 1; i <= count; i++) {
			columnNames.add(md.getColumnLabel(i));
			if (dialect.resolveSpearColumnType(md.getColumnType(i), md.getColumnTypeName(i), md.getScale(i)) == DBDialect.HEX_TYPE) {
				values.add(toHex(rs.getBytes(i)));
			} else {
				values.add(rs.getObject(i));
			}
		}
	}

	public ResultRow(List columnNames, List values) {
		this.columnNames = columnNames;
		this.values = values;
	}

	public List getColumnNames() {
		return columnNames;
	}

	/**
	 * Null when there is no such column.
	 */
	public Object getValue(String columnName) {
		int index = columnNames.indexOf(columnName);
		return index < 0 ? null : values.get(index);
	}

	private static String toHex(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			sb.append(Integer.toHexString((bytes[i] & 0xff) | 0x100).substring(1));
		}
		return sb.toString();
	}
}
