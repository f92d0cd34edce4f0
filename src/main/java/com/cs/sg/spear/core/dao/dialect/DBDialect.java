package com.cs.sg.spear.core.dao.dialect;

/**
 * Maps the JDBC column types of a database to the types Spear reads rows with. This one keeps the
 * JDBC type; subclasses map their database's own types.
 */
public class DBDialect {

	/** Spear type of a column read as bytes and kept as a hex string */
	public static final int HEX_TYPE = 3565;

	public DBDialect() {
		super();
	}

	public int resolveSpearColumnType(int resultSetColumnType, String columnTypeName, int scaleValue) {
		return resultSetColumnType;
	}
}
