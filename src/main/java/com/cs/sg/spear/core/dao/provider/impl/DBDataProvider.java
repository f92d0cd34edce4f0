package com.cs.sg.spear.core.dao.provider.impl;

import com.cs.sg.spear.core.config.QueryConfig;
import com.cs.sg.spear.core.config.QueryConfigImpl;
import com.cs.sg.spear.core.config.SpearDataProviderConfig;
import com.cs.sg.spear.core.context.SpearContext;
import com.cs.sg.spear.core.dao.dialect.DBDialect;
import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.dao.impl.RecordSetImpl_Disconnected;
import com.cs.sg.spear.core.dao.impl.ResultRow;
import com.cs.sg.spear.core.dao.provider.DataProvider;
import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.exception.ResourceException;
import com.cs.sg.spear.core.log.SpearLogger;
import com.cs.sg.spear.core.log.SpearLoggerFactory;
import com.cs.sg.spear.core.resource.DBResourceInitializer;
import com.cs.sg.spear.core.util.SpearUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * Runs the parameter query on the DB resource named by the parameter resource; the ${token}s of the
 * query are bound from the request parameters.
 */
public class DBDataProvider implements DataProvider {

	private static final SpearLogger logger = SpearLoggerFactory.getCurrentInstance(DBDataProvider.class);

	private final SpearDataProviderConfig config;

	private final QueryConfig query;

	public DBDataProvider(SpearDataProviderConfig config) {
		this.config = config;
		this.query = new QueryConfigImpl(config.getInitParameter());
	}

	/**
	 * Only cached providers are initialized, so the query is read in the constructor and nothing is
	 * left to do here.
	 */
	public void initialize() {
	}

	public String getName() {
		return config.getName();
	}

	/**
	 * Reads all rows of the query, with its tokens bound from params, into a disconnected record set.
	 */
	public RecordSet getRecordSet(Map params) throws DataException {
		SpearContext context = config.getContext();
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rslt = null;
		try {
			DBDialect dialect = ((DBResourceInitializer) context.getResource(query.getDBSource())).getDialect();
			con = context.getDBConnection(query.getDBSource());
			stmt = SpearUtil.prepareStatement(con, query.getSQL(), params);
			stmt.setFetchSize(query.getFetchSize());
			rslt = stmt.executeQuery();
			RecordSetImpl_Disconnected rows = new RecordSetImpl_Disconnected();
			while (rslt.next()) {
				rows.addRow(new ResultRow(rslt, dialect));
			}
			return rows;
		} catch (SQLException e) {
			throw new DataException("Query of data provider [" + getName() + "] failed", e);
		} catch (ResourceException e) {
			throw new DataException("Resource of data provider [" + getName() + "] not available", e);
		} finally {
			try {
				if (rslt != null) {
					rslt.close();
				}
				if (stmt != null) {
					stmt.close();
				}
				if (con != null) {
					con.close();
				}
			} catch (SQLException e) {
				logger.error("Close failed in data provider [" + getName() + "]", e);
			}
		}
	}
}
