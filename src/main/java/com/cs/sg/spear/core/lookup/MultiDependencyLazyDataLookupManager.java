package com.cs.sg.spear.core.lookup;

import com.cs.sg.spear.core.DataSetHolder;
import com.cs.sg.spear.core.config.DataLookUpConfig;
import com.cs.sg.spear.core.context.SpearContext;
import com.cs.sg.spear.core.dao.impl.RecordSet;
import com.cs.sg.spear.core.dao.impl.RecordSetImpl_Disconnected;
import com.cs.sg.spear.core.dao.impl.ResultRow;
import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.transformer.DriverRowEventListener;
import com.cs.sg.spear.core.util.DependentSequenzer;
import com.cs.sg.spear.core.util.SpearUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A <code>DataLookupManager</code> that performs lookups lazily, on request,
 * resolving the lookups each lookup depends on before running it.
 */
public class MultiDependencyLazyDataLookupManager extends DataLookupManager {

	/** The lookup manager shared by every driver row. */
	private LazyLookupManager lazyLookupManager;
	
	/** The dependencies of each lookup, keyed by lookup name. */
	private Map lookupsNDeps = null;

	/**
	 * Creates the manager for the given context.
	 * 
	 * @param contxt
	 *            the <code>SpearContext</code> holding the configuration
	 */
	public MultiDependencyLazyDataLookupManager(SpearContext contxt) {
		super(contxt);
	}

	/**
	 * Initialize.
	 * 
	 */
	 
	public void initialize() {

		// One LazyLookupManager serves every driver row; loadLookupResult clears it before each
		// row.
		lazyLookupManager = new LazyLookupManager();
		DataLookUpConfig config = contxt.getConfiguration().getDataLookUp();

		List lookups = config.getLookups();
		// Maps each lookup name to the names it depends on; every lookup later requested needs an
		// entry here, or deps.iterator() throws NullPointerException.
		lookupsNDeps = DependentSequenzer.getLookUpDependencies(lookups);
		lookupObjects = new HashMap(contxt.getConfiguration().getDataLookUp()
				.getLookups().size());

		lookupMap = DependentSequenzer.getItemsInMap(lookups);

		initializeLookUps(lookupMap.keySet(), lookupMap);

	}

	/**
	 * Prepares the lazy lookup manager for the driver row of the given holder,
	 * copies its key values into the holder and sets it as the holder's
	 * lookup manager.
	 * 
	 * @param rsltHolder
	 *            The <code>DataSetHolder</code> holding the driver row
	 * @param eventListener
	 *            The <code>eventListener</code> Registered for each source
	 *            element for CRUD Event on lookup/Transformer
	 * @throws DataException
	 *             error loading the lookup result
	 */

	public void loadLookupResult(DataSetHolder rsltHolder,
			DriverRowEventListener eventListener) throws DataException {

		// Clear first, because clear() also nulls the listener and would undo the setter;
		// setDriverRow then adds the "driver" values.
		lazyLookupManager.clear();
		lazyLookupManager.setDriverRowEventListener(eventListener);
		lazyLookupManager.setDriverRow(rsltHolder.getDriverRow());
		rsltHolder.getDataSetAsKeyValue().putAll(lazyLookupManager.getResultAsKeyValue());

		// The holder gets the shared manager, so its results change when the next driver row is
		// loaded.
		rsltHolder.setLookupManager(lazyLookupManager);
	}

	/**
	 * The Class LazyLookupManager works as LookupManager provided to
	 * transformers
	 * 
	 * 
	 */
	private class LazyLookupManager implements LookupManager {

		/** The driver row. */
		ResultRow driverRow = null;

		/** The event listener. */
		DriverRowEventListener eventListener = null;

		/** The result map. */
		Map result;

		/** The resultas key value. */
		Map resultKeyValue;

		/** The result status map. */
		Map resultStatus;

		/**
		 * Instantiates a new lazy lookup manager.
		 */
		LazyLookupManager() {
			driverRow = null;
			resultKeyValue = new HashMap();
			result = new HashMap();
			resultStatus = new HashMap();
		}

		/* (non-Javadoc)
		 * @see com.cs.sg.spear.core.lookup.LookupManager#clear()
		 */
		public void clear() {
			resultKeyValue.clear();
			result.clear();
			resultStatus.clear();
			eventListener = null;
		}

		/* (non-Javadoc)
		 * @see com.cs.sg.spear.core.lookup.LookupManager#getLookupResult(java.lang.String, java.util.Map)
		 */
		public RecordSet getLookupResult(String tableId, Map rowDatas)
				throws DataException {

			// Results of earlier requests are kept, so getLookupResults holds every lookup of the
			// driver row; resultKeyValue keeps driver values and earlier lookup values as parameters.
			RecordSet rs = getLookupResult_Worker(tableId, rowDatas);
			result.put(tableId, rs);
			return rs;
		}

		/**
		 * Gets the lookup result.
		 * 
		 * @param tableId
		 *            the table id
		 * 
		 * @return the lookup result
		 * 
		 * @throws DataException
		 *             the data exception
		 */
		public RecordSet getLookupResult(String tableId) throws DataException {

			return getLookupResult(tableId, null);
		}

		/**
		 * Gets the lookup result_ worker.
		 * 
		 * @param tableId
		 *            the table id
		 * @param rowDatas
		 *            the row datas
		 * 
		 * @return the lookup result_ worker
		 * 
		 * @throws DataException
		 *             the data exception
		 */
		private RecordSet getLookupResult_Worker(String tableId, Map rowDatas)
				throws DataException {

			RecordSet rs = null;

			// Custom tokens overwrite values already stored under the same key.
			if (rowDatas != null) { // custom tokens become parameter values
				resultKeyValue.putAll(rowDatas);
			}

			{
				List deps = (List) lookupsNDeps.get(tableId);

				// resolve each dependency first; an empty one stops the lookup
				boolean seqCntrl = true;
				// Dependencies run recursively in list order and are fetched again on every call.
				// The first row of each non-empty result is added under its lookup name for the
				// lookups that follow. A dependency with no rows stops the chain.
				for (Iterator iter = deps.iterator(); iter.hasNext();) {
					String lookupKey = (String) iter.next();
					rs = getLookupResult_Worker(lookupKey, null);
					if (rs.getRowCount() > 0) {
						seqCntrl = true;
						result.put(lookupKey, rs);
						SpearUtil.addResultAsKeyValue(rs.getFirstRow(),
								lookupKey, resultKeyValue);
					} else {
						seqCntrl = false;
						break;
					}
				}
				if (seqCntrl) {
					LookupObject item = (LookupObject) lookupObjects
							.get(tableId);
					// Runs only when every dependency returned rows; lookupObjects must hold an
					// entry for tableId.
					rs = item.getLookupData(driverRow, resultKeyValue,
							eventListener);
				} else {
					// Callers get an empty record set with zero rows rather than null.
					rs = new RecordSetImpl_Disconnected();
				}
			}

			return rs;
		}

		/* (non-Javadoc)
		 * @see com.cs.sg.spear.core.lookup.LookupManager#getLookupResults()
		 */
		public Map getLookupResults() {
			return result;
		}

		/**
		 * Gets the non cache lookup result.
		 * 
		 * @param tableId
		 *            the table id
		 * @param resultAsKeyValue
		 *            the result as key value
		 * 
		 * @return the non cache lookup result
		 */
		public RecordSet getNonCacheLookupResult(String tableId,
				Map resultAsKeyValue) {
			return null;
		}

		/*
		 * (non-Javadoc)
		 * @see
		 * com.cs.sg.spear.core.lookup.LookupManager#getNonCacheLookupResult
		 * (java.lang.String)
		 */
		public RecordSet getNonCacheLookupResult(String tableId) {
			return null;

		}

		/**
		 * Gets the result as key value.
		 * 
		 * @return the result as key value
		 */
		public Map getResultAsKeyValue() {
			return resultKeyValue;
		}

		/**
		 * Sets the driver row.
		 * 
		 * @param row
		 *            the new driver row
		 */
		public void setDriverRow(ResultRow row) {
			driverRow = row;
			// Driver values are stored under the "driver" name, and the driver row in result.
			SpearUtil.addResultAsKeyValue(row, "driver",
					resultKeyValue);
			result.put("driver",
					new RecordSetImpl_Disconnected(row));
		}

		/**
		 * Sets the driver row event listener.
		 * 
		 * @param eventListener
		 *            the listener passed to the lookups
		 */
		public void setDriverRowEventListener(
				DriverRowEventListener eventListener) {
			this.eventListener = eventListener;
		}
	}
}
