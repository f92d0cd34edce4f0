/*
 * Keeps a static list of table names and a single static connection to a named in-memory H2
 * database, obtained from a small pooled data source. printRecordCount then prints each listed
 * table's row count and the total elapsed time. initConnection must succeed before
 * printRecordCount is called, or createStatement is invoked on a null connection.
 */
package com.cs.sg.spear.test;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.dbcp.BasicDataSource;

public class H2DBMonitor {

	private static  Connection con;
	/**
	 * Names are kept in insertion order, and duplicates are counted again.
	 */
	private static ArrayList tableNames = new ArrayList();
	
	public static void addTable(String name){
		System.out.println("Adding Table==>"+name);
		tableNames.add(name);
	}

	public static void initConnection() {
		try {
			// Each call builds a new pool and replaces con; if it fails, con keeps its earlier
			// value, which is null before the first success.
			con = (new CacheDataSource()).getConnection();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}
	
	public static void printRecordCount(){
		String sql = "select count(1) from ";
		Statement stmt =null;
		ResultSet rslt  = null; 
		try {
			stmt = con.createStatement();
			// Elapsed time is measured in milliseconds and covers all queries together.
			long start = System.currentTimeMillis();
			for (Iterator it = tableNames.iterator(); it.hasNext();) {
				String table = it.next().toString();
				// Names are appended unquoted, so each must already be a valid table identifier.
				// Reusing one Statement closes the previous ResultSet on each query.
				rslt = stmt.executeQuery(sql+table);
				if(rslt.next()){
					System.out.println(table+"==>"+rslt.getInt(1));
				}
			}
			System.out.println("Total Time==>"+(System.currentTimeMillis()-start));
		} catch (SQLException ex) {
			ex.printStackTrace();
		}finally{
			try {
				if(stmt!=null){
					stmt.close();
				}
				if(rslt != null){
					rslt.close();
				}
			} catch (SQLException ex1) {
				ex1.printStackTrace();
			}
		}
		
		
	}
	
    static class CacheDataSource {

        private BasicDataSource ds;
        /**
         * Once set, this flag makes close do nothing on repeat calls and makes getConnection
         * throw.
         */
        private boolean closed = false;

        CacheDataSource() {
            init();
        }

        void close() {
            try {
                if (!closed) {
                    ds.close();
                    closed = true;
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }

        Connection getConnection() throws SQLException {
            if (!closed) {
                return ds.getConnection();
            } else {
                throw new SQLException("Connection could not be retrived. Cache Data source might have closed by another thread.");
            }
        }

        private void init() {
            final BasicDataSource bds = new BasicDataSource();
            bds.setDriverClassName("org.h2.Driver");
            // DB_CLOSE_ON_EXIT=FALSE stops H2 from closing the in-memory database in its JVM
            // shutdown hook.
            bds.setUrl("jdbc:h2:mem:spear;DB_CLOSE_ON_EXIT=FALSE");
            // The pool allows at most 25 active connections, and a borrower waits up to 3000 ms
            // before failing.
            bds.setMaxActive(25);
            bds.setMaxWait(3000);
            bds.setDefaultAutoCommit(true);
            ds = bds;
        }
    }
}
