package com.cs.sg.spear.impl.writer;

import com.cs.sg.spear.core.DataSet;
import com.cs.sg.spear.core.config.QueryConfig;
import com.cs.sg.spear.core.config.QueryConfigImpl;
import com.cs.sg.spear.core.config.SpearDataWriterConfig;
import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.log.SpearLogger;
import com.cs.sg.spear.core.log.SpearLoggerFactory;
import com.cs.sg.spear.core.util.SpearUtil;
import com.cs.sg.spear.core.vo.DataOutputHolder;
import com.cs.sg.spear.core.writer.DataWriter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the parameter query in the current transaction of the DB resource named by the parameter
 * resource. Its ${token}s are bound from the data set's key values, overlaid by the output objects.
 */
public class DBDataWriter implements DataWriter {

	private static final SpearLogger logger = SpearLoggerFactory.getCurrentInstance(DBDataWriter.class);

	private final SpearDataWriterConfig config;

	private final QueryConfig query;

	public DBDataWriter(SpearDataWriterConfig config) {
		this.config = config;
		this.query = new QueryConfigImpl(config.getInitParameter());
	}

	public void write(DataSet dataSet, DataOutputHolder output) throws DataException {
		Map values = new HashMap(dataSet.getDataSetAsKeyValue());
		values.putAll(output.getObjects());
		PreparedStatement stmt = null;
		try {
			// The connection belongs to the transaction manager, which commits and closes it.
			Connection con = config.getContext().getTransactionEnabledDBConnection(query.getDBSource());
			stmt = SpearUtil.prepareStatement(con, query.getSQL(), values);
			stmt.executeUpdate();
		} catch (SQLException e) {
			throw new DataException("Query of data writer [" + config.getName() + "] failed", e);
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException e) {
				logger.error("Close failed in data writer [" + config.getName() + "]", e);
			}
		}
	}
}
