package com.cs.sg.spear.core.transformer;

import com.cs.sg.spear.core.DataSet;
import com.cs.sg.spear.core.DataSetHolder;
import com.cs.sg.spear.core.config.SpearDataTransformerConfig;
import com.cs.sg.spear.core.dao.impl.ResultRow;
import com.cs.sg.spear.core.exception.RejectionException;
import com.cs.sg.spear.core.log.SpearLogger;
import com.cs.sg.spear.core.log.SpearLoggerFactory;
import com.cs.sg.spear.core.vo.DataOutputHolder;

/**
 * Base class of the transformers: subclasses enrich the data set, and a row they mark for
 * rejection gives no output.
 */
public abstract class AbstractDataTransformer implements DataTransformer {

	protected SpearDataTransformerConfig config;

	/** The driver row being transformed. */
	protected ResultRow driverRow;

	protected SpearLogger logger;

	private boolean markedForRejection = false;

	public AbstractDataTransformer(SpearDataTransformerConfig config) {
		this.config = config;
		this.logger = SpearLoggerFactory.getCurrentInstance(getClass());
	}

	public void initialize() {
	}

	/**
	 * Transforms the data set of the holder; returns null when the row was marked for rejection.
	 */
	public DataOutputHolder transform(DataSetHolder holder) {
		driverRow = holder.getDriverRow();
		markedForRejection = false;
		DataOutputHolder output = enrichData(holder);
		return markedForRejection ? null : output;
	}

	/**
	 * Marks the current row for rejection and throws a <code>RejectionException</code> with the
	 * reason.
	 */
	protected void markForRejection(String reason) throws RejectionException {
		markedForRejection = true;
		throw new RejectionException(reason);
	}

	protected boolean isMarkedForRejection() {
		return markedForRejection;
	}

	/**
	 * Builds the output for the data set.
	 */
	public abstract DataOutputHolder enrichData(DataSet dataSet);
}
