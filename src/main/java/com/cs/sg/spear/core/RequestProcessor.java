package com.cs.sg.spear.core;

import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.dao.impl.ResultRow;
import com.cs.sg.spear.core.exception.ExceptionHandler;
import com.cs.sg.spear.core.exception.SpearException;
import com.cs.sg.spear.core.fifo.RequestFIFO;
import com.cs.sg.spear.core.log.SpearLogger;
import com.cs.sg.spear.core.log.SpearLoggerFactory;
import com.cs.sg.spear.core.lookup.MultiDependencyLazyDataLookupManager;
import com.cs.sg.spear.core.util.SpearUtil;
import com.cs.sg.spear.core.vo.DataOutputHolder;
import com.cs.sg.spear.core.writer.DataWriter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Worker of one FIFO: for each driver row it loads the lookups, transforms the row, runs the writers
 * and commits. A failed row is rolled back and logged; a fatal error or ON-ERROR stop closes every
 * FIFO so the run stops. The counters are read by Spear after the worker has ended.
 */
public class RequestProcessor extends Thread {

	private static final SpearLogger logger = SpearLoggerFactory.getCurrentInstance(RequestProcessor.class);

	private final RequestFIFO fifo;

	private final Map fifos;

	private final List writers;

	private final SpearApplicationContext context;

	private final MultiDependencyLazyDataLookupManager lookupManager;

	private final String onError;

	/** Shared by the workers of a run: once set, no worker takes another row. */
	private final AtomicBoolean stop;

	int read = 0;

	int written = 0;

	int rejected = 0;

	int failed = 0;

	/**
	 * @param fifo the FIFO this worker consumes
	 * @param fifos every FIFO of the run, closed when the run stops
	 * @param writers the DataWriters, in the order they run
	 * @param context the application context
	 * @param stop the stop flag of the run
	 */
	public RequestProcessor(RequestFIFO fifo, Map fifos, List writers, SpearApplicationContext context, AtomicBoolean stop) {
		super(fifo.getName());
		this.fifo = fifo;
		this.fifos = fifos;
		this.writers = writers;
		this.context = context;
		this.stop = stop;
		this.onError = context.getConfiguration().getDataWriters().getOnError();
		this.lookupManager = new MultiDependencyLazyDataLookupManager(context);
		this.lookupManager.initialize();
	}

	/**
	 * Processes rows until the FIFO is closed and empty, or the run is stopped.
	 */
	public void run() {
		ResultRow row;
		while (!stop.get() && (row = fifo.consume()) != null) {
			read++;
			process(row);
		}
	}

	private void process(ResultRow row) {
		try {
			DataSetHolder holder = new DataSetHolder(row);
			lookupManager.loadLookupResult(holder, null);
			DataOutputHolder output = context.getDataTransformer().transform(holder);
			if (output == null) {
				rejected++;
				logger.log("Driver row [" + SpearUtil.printDriverValue(row) + "] rejected", 30000);
			} else {
				for (Iterator iter = writers.iterator(); iter.hasNext();) {
					((DataWriter) iter.next()).write(holder, output);
				}
			}
			context.getTransactionManager().commit();
			if (output != null) {
				written++;
			}
		} catch (Exception e) {
			failed++;
			context.getTransactionManager().rollback();
			String code;
			String desc;
			boolean fatal;
			// Handlers are shared per exception class; getHandler locks on ExceptionHandler.class, so
			// the same lock keeps another worker from handling between the lookup and the reads.
			synchronized (ExceptionHandler.class) {
				ExceptionHandler handler = (e instanceof SpearException) ? ((SpearException) e).getExceptionHandler() : ExceptionHandler.getHandler(e);
				code = handler.getErrorCode();
				desc = handler.getErrorDesc();
				fatal = handler.isFatal();
			}
			logger.log("Error [" + code + "] " + desc + " for driver row [" + SpearUtil.printDriverValue(row) + "]", 40000, e);
			if (fatal || "stop".equals(onError)) {
				logger.log("Run stopped by the error of driver row [" + SpearUtil.printDriverValue(row) + "]", 40000);
				stop.set(true);
				for (Iterator iter = fifos.values().iterator(); iter.hasNext();) {
					((RequestFIFO) iter.next()).close();
				}
			}
		}
	}
}
