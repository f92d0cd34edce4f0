/*
 * Parses the XML configuration file with JAXB into a ConfigurationImpl, initializes the
 * application context and monitors, then runs one cycle. runCycle builds one FIFO and one
 * RequestProcessor per transformer thread, each with its own writer list, and starts the workers.
 * The extractor then feeds rows into the FIFOs through the load-balancing policy. After extraction
 * every FIFO is closed so the workers drain and end, and they are joined and their counters
 * summed. A shared AtomicBoolean lets any worker stop the run, and an extraction failure also
 * counts as a stop.
 */
package com.cs.sg.spear.core;

import com.cs.sg.spear.core.config.ConfigParam;
import com.cs.sg.spear.core.config.ConfigurationImpl;
import com.cs.sg.spear.core.config.DataExtractorConfig;
import com.cs.sg.spear.core.config.IConfiguration;
import com.cs.sg.spear.core.config.SpearDataExtractorConfig;
import com.cs.sg.spear.core.config.SpearDataWriterConfig;
import com.cs.sg.spear.core.config.WriterConfig;
import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.context.SpearContext;
import com.cs.sg.spear.core.extractor.DataExtractor;
import com.cs.sg.spear.core.fifo.RequestFIFO;
import com.cs.sg.spear.core.initializer.SpearInitializer;
import com.cs.sg.spear.core.loadbalance.LBPolicyFactory;
import com.cs.sg.spear.core.loadbalance.RequestAssignerPolicy;
import com.cs.sg.spear.core.log.SpearLogger;
import com.cs.sg.spear.core.log.SpearLoggerFactory;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.CycleMonitor;
import com.cs.sg.spear.core.util.DependentSequenzer;
import com.cs.sg.spear.core.util.SpearUtil;
import com.cs.sg.spear.core.writer.DataWriter;
import com.cs.sg.spear.jaxb.ObjectFactory;
import com.cs.sg.spear.jaxb.SPEARCONFIG;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts Spear: reads the configuration file given as the first argument, initializes the
 * application and runs one cycle. The exit code is 0, or 1 when the run was stopped.
 */
public class Spear {

	private static final SpearLogger logger = SpearLoggerFactory.getCurrentInstance(Spear.class);

	/**
	 * Passed to SpearUtil.createObject as the SpearDataExtractorConfig argument when the extractor
	 * is built; its init parameters are the DATA-EXTRACTOR element's PARAMs.
	 */
	private static class SpearDataExtractorConfigImpl implements SpearDataExtractorConfig {

		private final SpearContext context;
		private final DataExtractorConfig item;

		SpearDataExtractorConfigImpl(DataExtractorConfig item, SpearContext context) {
			this.item = item;
			this.context = context;
		}

		public SpearContext getContext() {
			return this.context;
		}

		public ConfigParam getInitParameter() {
			return this.item;
		}

		public String getName() {
			return this.item.getName();
		}
	}

	/**
	 * Passed to SpearUtil.createObject for each writer; it carries the writers-level ON-ERROR, so
	 * every writer sees the same value.
	 */
	private static class SpearDataWriterConfigImpl implements SpearDataWriterConfig {

		private final SpearContext context;
		private final WriterConfig item;
		private final String onError;

		SpearDataWriterConfigImpl(WriterConfig item, String onError, SpearContext context) {
			this.item = item;
			this.onError = onError;
			this.context = context;
		}

		public SpearContext getContext() {
			return this.context;
		}

		public ConfigParam getInitParameter() {
			return this.item;
		}

		public String getName() {
			return this.item.getName();
		}

		/**
		 * The class of the writer's type, the same class that createWriters instantiates.
		 */
		public String getDataWriterClass() {
			return this.item.getType().getClassName();
		}

		public String getDepends() {
			return this.item.getDepends();
		}

		public String getOnError() {
			return this.onError;
		}
	}

	public static void main(String[] args) {
		// args[0] must be present: with an empty argument array this throws before run is reached.
		// The JVM exits with the code run returns.
		System.exit(run(args[0]));
	}

	/**
	 * Runs the configuration file and returns the exit code.
	 */
	public static int run(String configFile) {
		// Any exception from unmarshalling, binding, initialization or runCycle is logged and
		// turned into exit code 1 instead of propagating.
		try {
			SPEARCONFIG spearConfig = (SPEARCONFIG) new ObjectFactory().createUnmarshaller().unmarshal(new File(configFile));
			IConfiguration config = new ConfigurationImpl(spearConfig);
			AppMonitor appMon = new AppMonitor();
			CycleMonitor cycleMon = new CycleMonitor();
			SpearApplicationContext context = SpearInitializer.initialize(config, appMon, cycleMon);
			return runCycle(context, appMon, cycleMon) ? 1 : 0;
		} catch (Exception e) {
			logger.error("Spear run of [" + configFile + "] failed", e);
			return 1;
		}
	}

	/**
	 * Runs one cycle and logs its summary; returns true when the run was stopped.
	 */
	private static boolean runCycle(SpearApplicationContext context, AppMonitor appMon, CycleMonitor cycleMon) throws InterruptedException {
		IConfiguration config = context.getConfiguration();
		// A THREAD-COUNT of zero or less still gets one worker; for example 0 gives 1 and 4 gives
		// 4.
		int threadCount = Math.max(1, config.getDataTransformer().getThreadCount());
		// The writers are ordered once so that each runs after the writers named in its DEPENDS,
		// and this order is reused for every worker.
		List writerConfigs = DependentSequenzer.getSequence(config.getDataWriters().getWriters());
		String onError = config.getDataWriters().getOnError();
		// Shared by every createWriters call, so a single-instance writer made for the first
		// worker is reused by the rest.
		Map singletons = new HashMap();
		// The same map goes to every worker, so any of them can close all FIFOs when it stops the
		// run.
		Map fifos = new HashMap();
		List processors = new ArrayList();
		AtomicBoolean stop = new AtomicBoolean(false);
		// For example, threadCount 3 gives FIFO-1, FIFO-2 and FIFO-3, each with its own worker and
		// writer list.
		for (int i = 1; i <= threadCount; i++) {
			RequestFIFO fifo = new RequestFIFO("FIFO-" + i);
			fifos.put(fifo.getName(), fifo);
			processors.add(new RequestProcessor(fifo, fifos, createWriters(writerConfigs, singletons, onError, context), context, stop));
		}
		// The policy is built only after every FIFO exists, because it receives the complete map.
		RequestAssignerPolicy policy = LBPolicyFactory.getPolicy(fifos, context);
		DataExtractor extractor = createExtractor(config.getDataExtractor(), context);

		appMon.beginApplication();
		cycleMon.beginCycle();
		boolean stopped = false;
		// The workers start before extraction, so rows are consumed while the extractor is still
		// producing them.
		for (Iterator iter = processors.iterator(); iter.hasNext();) {
			((RequestProcessor) iter.next()).start();
		}
		try {
			// An exception marks the run as stopped but still falls through to the close and join
			// below, so the workers finish the rows already queued.
			extractor.extract(policy);
		} catch (Exception e) {
			logger.error("Extraction failed", e);
			stopped = true;
		}
		// RequestProcessor.run loops until its FIFO is closed and empty, so the joins below depend
		// on this close.
		for (Iterator iter = fifos.values().iterator(); iter.hasNext();) {
			((RequestFIFO) iter.next()).close();
		}
		int read = 0, written = 0, rejected = 0, failed = 0;
		for (Iterator iter = processors.iterator(); iter.hasNext();) {
			RequestProcessor processor = (RequestProcessor) iter.next();
			// The join comes before the counters are read: they are plain ints, and join makes the
			// worker's writes visible to this thread.
			processor.join();
			read += processor.read;
			written += processor.written;
			rejected += processor.rejected;
			failed += processor.failed;
		}
		// A worker stop caused by a fatal error or by ON-ERROR stop also makes the exit code 1.
		stopped |= stop.get();
		cycleMon.endCycle();
		appMon.endApplication();
		logger.log("Spear [" + context.getAppName() + "] " + (stopped ? "stopped" : "finished") + ": rows read " + read
				+ ", written " + written + ", rejected " + rejected + ", failed " + failed, 20000);
		return stopped;
	}

	/**
	 * The extractor of the CLASS, or the DB extractor when CLASS is blank.
	 */
	private static DataExtractor createExtractor(DataExtractorConfig item, SpearContext context) {
		String className = item.getClassName();
		// A null or whitespace-only CLASS falls back to the DB extractor.
		if (className == null || className.trim().equals("")) {
			className = "com.cs.sg.spear.impl.extractor.DBDataExtractor";
		}
		return (DataExtractor) SpearUtil.createObject(className, SpearDataExtractorConfig.class, new SpearDataExtractorConfigImpl(item, context));
	}

	/**
	 * One worker's writers in DEPENDS order; a SINGLETON writer is created once and shared.
	 */
	private static List createWriters(List writerConfigs, Map singletons, String onError, SpearContext context) {
		List writers = new ArrayList();
		for (Iterator iter = writerConfigs.iterator(); iter.hasNext();) {
			WriterConfig item = (WriterConfig) iter.next();
			// A name already in singletons reuses that instance. Otherwise a new writer is
			// created, and it is stored only when isSingleInstance is set, so other writers get
			// one instance per worker. For example, writers A (single) and B over two workers give
			// one A and two Bs.
			DataWriter writer = (DataWriter) singletons.get(item.getName());
			if (writer == null) {
				writer = (DataWriter) SpearUtil.createObject(item.getType().getClassName(), SpearDataWriterConfig.class,
						new SpearDataWriterConfigImpl(item, onError, context));
				if (item.isSingleInstance()) {
					singletons.put(item.getName(), writer);
				}
			}
			writers.add(writer);
		}
		return writers;
	}
}
