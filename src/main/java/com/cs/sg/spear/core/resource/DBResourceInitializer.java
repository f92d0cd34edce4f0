package com.cs.sg.spear.core.resource;

import com.cs.sg.spear.core.config.ConfigParam;
import com.cs.sg.spear.core.config.ResourceConfig;
import com.cs.sg.spear.core.config.ResourceType;
import com.cs.sg.spear.core.config.SpearResourceConfig;
import com.cs.sg.spear.core.dao.dialect.DBDialect;
import com.cs.sg.spear.core.exception.ResourceException;
import com.cs.sg.spear.core.log.SpearLogger;
import com.cs.sg.spear.core.log.SpearLoggerFactory;
import com.cs.sg.spear.core.transaction.SpearTransactionManager;
import com.cs.sg.spear.core.util.SpearUtil;

import java.sql.SQLException;

import org.apache.commons.dbcp.BasicDataSource;

/**
 * DB resource: a commons-dbcp pool built from the parameters driver, url, user, password, max.active
 * and max.wait. The parameter dialect names the DBDialect class rows are read with.
 */
public class DBResourceInitializer implements GenericResourceInitializer {

	private static final SpearLogger logger = SpearLoggerFactory.getCurrentInstance(DBResourceInitializer.class);

	protected SpearResourceConfig config;

	protected ConfigParam param;

	private BasicDataSource dataSource = null;

	private DBDialect dialect = null;

	public DBResourceInitializer(SpearResourceConfig config) {
		this.config = config;
		this.param = config.getInitParameter();
	}

	/**
	 * Builds the pool (connections are opened on first use) and creates the dialect.
	 */
	public void load() {
		BasicDataSource ds = new BasicDataSource();
		ds.setDriverClassName(param.getParameterValue("driver"));
		ds.setUrl(param.getParameterValue("url"));
		ds.setUsername(param.getParameterValue("user"));
		ds.setPassword(param.getParameterValue("password"));
		// Unset values keep the dbcp defaults.
		ds.setMaxActive(SpearUtil.performTernary(param, "max.active", ds.getMaxActive()));
		ds.setMaxWait(SpearUtil.performTernaryForLong(param, "max.wait", ds.getMaxWait()));
		ds.setDefaultAutoCommit(true);
		dialect = (DBDialect) SpearUtil.createObject(SpearUtil.performTernary(param, "dialect", "com.cs.sg.spear.core.dao.dialect.DBDialect"));
		dataSource = ds;
	}

	/**
	 * Closes the pool.
	 */
	public void unload() {
		try {
			dataSource.close();
		} catch (SQLException e) {
			logger.error("Pool of resource [" + getName() + "] could not be closed", e);
		}
	}

	public String getName() {
		return config.getName();
	}

	/**
	 * The init parameters of a resource are its ResourceConfig.
	 */
	public ResourceType getType() {
		return ((ResourceConfig) param).getType();
	}

	/**
	 * Returns a pooled connection, as getResource(NOT_IN_TRANSACTION).
	 */
	public Object getResource() throws ResourceException {
		return getResource(NOT_IN_TRANSACTION);
	}

	/**
	 * IN_TRANSACTION gives the current thread's transaction connection of this resource, any other
	 * mode a pooled auto-commit connection the caller closes.
	 */
	public Object getResource(int transactionMode) throws ResourceException {
		try {
			if (transactionMode == IN_TRANSACTION) {
				return SpearTransactionManager.getTransactionManager().getConnection(getName(), dataSource);
			}
			return dataSource.getConnection();
		} catch (SQLException e) {
			throw new ResourceException("Connection of resource [" + getName() + "] could not be retrieved", e);
		}
	}

	public ConfigParam getParam() {
		return param;
	}

	/**
	 * Returns the dialect rows of this resource are read with.
	 */
	public DBDialect getDialect() {
		return dialect;
	}
}
