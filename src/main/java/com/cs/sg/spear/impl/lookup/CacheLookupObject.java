package com.cs.sg.spear.impl.lookup;

import com.cs.sg.spear.core.config.SpearDataLookupConfig;
import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.dao.impl.RecordSetImpl_Disconnected;
import com.cs.sg.spear.core.dao.impl.ResultRow;
import com.cs.sg.spear.core.dao.provider.DataProviderElement;
import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.lookup.LookupObject;
import com.cs.sg.spear.core.transformer.DriverRowEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lookup on a cached data provider. The FILTER holds conditions <code>COLUMN=${token}</code>
 * joined by commas: the provider is asked with the values of those tokens, and of its rows only
 * those whose columns equal the values (compared as strings) are kept, cut to the COLUMNS
 * (comma separated; blank keeps all).
 */
public class CacheLookupObject implements LookupObject {

	private final DataProviderElement element;

	/** The column of each condition. */
	private final List filterColumns = new ArrayList();

	/** The token of each condition. */
	private final List filterTokens = new ArrayList();

	/** The columns kept, or null for all. */
	private List columns = null;

	public CacheLookupObject(SpearDataLookupConfig config) {
		element = config.getContext().getDataProviderElement(config.getDataProvider());
		String filter = config.getFilter();
		if (filter != null && !filter.trim().equals("")) {
			String[] conditions = filter.split(",");
			for (int i = 0; i < conditions.length; i++) {
				String condition = conditions[i];
				int eq = condition.indexOf('=');
				filterColumns.add(condition.substring(0, eq).trim());
				filterTokens.add(condition.substring(condition.indexOf("${", eq) + 2, condition.lastIndexOf('}')).trim());
			}
		}
		String cols = config.getColumns();
		if (cols != null && !cols.trim().equals("")) {
			columns = new ArrayList();
			String[] names = cols.split(",");
			for (int i = 0; i < names.length; i++) {
				columns.add(names[i].trim());
			}
		}
	}

	public RecordSet getLookupData(ResultRow driverRow, Map resultKeyValue, DriverRowEventListener eventListener) throws DataException {
		Map params = new HashMap();
		for (int i = 0; i < filterTokens.size(); i++) {
			params.put(filterTokens.get(i), resultKeyValue.get(filterTokens.get(i)));
		}
		RecordSet rs = element.getRecordSet(params);
		RecordSetImpl_Disconnected result = new RecordSetImpl_Disconnected();
		for (int r = 0; r < rs.getRowCount(); r++) {
			ResultRow row = rs.getRow(r);
			boolean match = true;
			for (int i = 0; i < filterColumns.size() && match; i++) {
				match = String.valueOf(row.getValue((String) filterColumns.get(i)))
						.equals(String.valueOf(params.get(filterTokens.get(i))));
			}
			if (match) {
				result.addRow(columns == null ? row : project(row));
			}
		}
		return result;
	}

	/**
	 * Returns a row holding only the COLUMNS of the given row.
	 */
	private ResultRow project(ResultRow row) {
		List values = new ArrayList();
		for (int i = 0; i < columns.size(); i++) {
			values.add(row.getValue((String) columns.get(i)));
		}
		return new ResultRow(columns, values);
	}
}
