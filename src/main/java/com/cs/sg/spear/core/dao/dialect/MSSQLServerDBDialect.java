/*
 * Adapts the base dialect to SQL Server by inserting a TOP clause after the first "select" and
 * reporting binary "timestamp" columns as HEX_TYPE.
 */
package com.cs.sg.spear.core.dao.dialect;

import java.sql.Connection;
import java.sql.Types;

public class MSSQLServerDBDialect extends DBDialect {
	
	public String handleRowLimit(String sql, int limitRec, Connection connection) {
		String select = null;
		String aftSelect = null;
		
		// "select" plus the character following it
		int selIndx = sql.toLowerCase().indexOf("select");
		select = sql.substring(selIndx, (selIndx + 7));
		aftSelect = sql.substring(selIndx + 7);
		
		// For limit 10, "SELECT a FROM t" becomes "SELECT  TOP 10 a FROM t". The keyword is found
		// case-insensitively, but its original casing is kept.
		return new StringBuffer().append(select).append(" TOP ").append(limitRec).append(" ").append(aftSelect).toString();
	}
	
	public int resolveSpearColumnType(int resultSetColumnType, String syBaseColumnTypeName, int scaleValue) {
		
		switch(resultSetColumnType) {
			case Types.BINARY:
				// binary "timestamp" columns map to the Spear timestamp type
				if(syBaseColumnTypeName.equals("timestamp"))
					return HEX_TYPE;
				break;
		}
		
		// All other types, and binary columns with any other type name, use the base mapping.
		return super.resolveSpearColumnType(resultSetColumnType, syBaseColumnTypeName, scaleValue);
	}
}
