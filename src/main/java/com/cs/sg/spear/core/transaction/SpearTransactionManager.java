package com.cs.sg.spear.core.transaction;

import com.cs.sg.spear.core.exception.SpearTransactionException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Keeps one connection per resource for the current thread, with auto-commit off, until commit() or
 * rollback() finishes and closes them.
 */
public class SpearTransactionManager {

	private static final SpearTransactionManager instance = new SpearTransactionManager();

	/** resource name -> Connection, per thread */
	private final ThreadLocal connections = new ThreadLocal();

	private SpearTransactionManager() {
	}

	public static SpearTransactionManager getTransactionManager() {
		return instance;
	}

	/**
	 * Returns the current thread's connection of the resource, taking one from the data source the
	 * first time.
	 */
	public Connection getConnection(String name, DataSource dataSource) throws SQLException {
		Map cons = (Map) connections.get();
		if (cons == null) {
			cons = new HashMap();
			connections.set(cons);
		}
		Connection con = (Connection) cons.get(name);
		if (con == null) {
			con = dataSource.getConnection();
			con.setAutoCommit(false);
			cons.put(name, con);
		}
		return con;
	}

	/**
	 * Commits and closes the current thread's connections.
	 */
	public void commit() {
		end(true);
	}

	/**
	 * Rolls back and closes the current thread's connections.
	 */
	public void rollback() {
		end(false);
	}

	/**
	 * Every connection is finished and closed; the first SQLException is thrown afterwards.
	 */
	private void end(boolean commit) {
		Map cons = (Map) connections.get();
		if (cons == null) {
			return;
		}
		connections.set(null);
		SQLException failure = null;
		for (Iterator iter = cons.values().iterator(); iter.hasNext();) {
			Connection con = (Connection) iter.next();
			try {
				if (commit) {
					con.commit();
				} else {
					con.rollback();
				}
			} catch (SQLException e) {
				failure = (failure == null) ? e : failure;
			}
			try {
				con.close();
			} catch (SQLException e) {
				failure = (failure == null) ? e : failure;
			}
		}
		if (failure != null) {
			throw new SpearTransactionException("Transaction " + (commit ? "commit" : "rollback") + " failed", failure);
		}
	}
}
