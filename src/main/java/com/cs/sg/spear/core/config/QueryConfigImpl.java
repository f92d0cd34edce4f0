/*
 * Copies query settings out of a ConfigParam once, at construction, into final fields that the
 * getters simply return.
 */
package com.cs.sg.spear.core.config;

import com.cs.sg.spear.core.util.SpearUtil;

public class QueryConfigImpl implements QueryConfig {

	private final String sql;
	private final String dbSource;
	private final int fetchSize;
	private final String resultWrapType;

	public QueryConfigImpl(ConfigParam param) {
		this.sql = param.getParameterValue("query");
		this.dbSource = param.getParameterValue("resource");
		// fetch.size and result.wrap go through SpearUtil.performTernary, with 0 and "connected"
		// passed as defaults, while query and resource are read directly with no default.
		this.fetchSize = SpearUtil.performTernary(param,"fetch.size", 0);
		this.resultWrapType = SpearUtil.performTernary(param,"result.wrap", "connected");

	}

	@Override
	public String getDBSource() {
		return dbSource;
	}

	@Override
	public int getFetchSize() {
		return fetchSize;
	}

	@Override
	public String getResultWrapType() {
		return resultWrapType;
	}

	@Override
	public String getSQL() {
		return sql;
	}

}
