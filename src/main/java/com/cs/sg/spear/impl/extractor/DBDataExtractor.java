/*
 * Reads rows with plain JDBC and hands each one to the policy as a ResultRow. In connected mode
 * the policy sees each row while the result set and connection are still open. In disconnected
 * mode it gets the rows only after everything is closed. SQL and resource failures become
 * DataExceptions that name the extractor, while failures on close are only logged.
 */
package com.cs.sg.spear.impl.extractor;

import com.cs.sg.spear.core.config.QueryConfig;
import com.cs.sg.spear.core.config.QueryConfigImpl;
import com.cs.sg.spear.core.config.SpearDataExtractorConfig;
import com.cs.sg.spear.core.context.SpearContext;
import com.cs.sg.spear.core.dao.dialect.DBDialect;
import com.cs.sg.spear.core.dao.impl.RecordSetImpl_Disconnected;
import com.cs.sg.spear.core.dao.impl.ResultRow;
import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.exception.ResourceException;
import com.cs.sg.spear.core.extractor.DataExtractor;
import com.cs.sg.spear.core.loadbalance.RequestAssignerPolicy;
import com.cs.sg.spear.core.log.SpearLogger;
import com.cs.sg.spear.core.log.SpearLoggerFactory;
import com.cs.sg.spear.core.resource.DBResourceInitializer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Runs the parameter query as given on the DB resource named by the parameter resource and assigns
 * every row. With result.wrap connected each row is assigned as it is read; with disconnected all rows
 * are read and the connection closed before they are assigned.
 */
public class DBDataExtractor implements DataExtractor {

	private static final SpearLogger logger = SpearLoggerFactory.getCurrentInstance(DBDataExtractor.class);

	private final SpearDataExtractorConfig config;

	private final QueryConfig query;

	public DBDataExtractor(SpearDataExtractorConfig config) {
		this.config = config;
		// Built once from the init parameters and reused by every extract call.
		this.query = new QueryConfigImpl(config.getInitParameter());
	}

	public void extract(RequestAssignerPolicy policy) throws DataException {
		SpearContext context = config.getContext();
		RecordSetImpl_Disconnected rows = null;
		Connection con = null;
		Statement stmt = null;
		ResultSet rslt = null;
		try {
			// The named resource must be a DBResourceInitializer. Its dialect is passed into every
			// ResultRow built below.
			DBDialect dialect = ((DBResourceInitializer) context.getResource(query.getDBSource())).getDialect();
			con = context.getDBConnection(query.getDBSource());
			stmt = con.createStatement();
			// This is only a hint to the driver for how many rows to fetch per round trip.
			stmt.setFetchSize(query.getFetchSize());
			rslt = stmt.executeQuery(query.getSQL());
			// Only the exact value "disconnected" buffers the rows. Any other value, null
			// included, streams them, and calling equals on the literal avoids a
			// NullPointerException.
			if ("disconnected".equals(query.getResultWrapType())) {
				rows = new RecordSetImpl_Disconnected();
				while (rslt.next()) {
					rows.addRow(new ResultRow(rslt, dialect));
				}
			} else {
				while (rslt.next()) {
					// Runs while the cursor is open. A DataException thrown by the policy
					// propagates only after the finally block below has closed everything.
					policy.assign(new ResultRow(rslt, dialect));
				}
			}
		} catch (SQLException e) {
			throw new DataException("Query of data extractor [" + config.getName() + "] failed", e);
		} catch (ResourceException e) {
			throw new DataException("Resource of data extractor [" + config.getName() + "] not available", e);
		} finally {
			// Closes in the reverse order of opening. A close failure is logged instead of thrown,
			// so any exception from the try block still reaches the caller.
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
				logger.error("Close failed in data extractor [" + config.getName() + "]", e);
			}
		}
		// Non-null only in disconnected mode after every row was read. The policy is therefore
		// called after the connection has been released, and an empty result assigns nothing.
		if (rows != null) {
			for (int i = 0; i < rows.getRowCount(); i++) {
				policy.assign(rows.getRow(i));
			}
		}
	}
}
