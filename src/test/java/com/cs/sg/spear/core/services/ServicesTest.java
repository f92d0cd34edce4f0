/*
 * Checks that the services in a Spear config are created, initialized after the services they
 * depend on, found by name, and sent application and cycle events only when both their config flag
 * and their own answer allow it. start builds a config with one TestService entry and three
 * RecordingService entries, a, b and c, then initializes it with the given monitors. Each
 * RecordingService appends "name:event" to the static calls list, so the tests read call order
 * from that list. Because the list is shared and static, each test relies on start clearing it
 * before the services are initialized.
 */
package com.cs.sg.spear.core.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cs.sg.spear.SpearTestSupport;
import com.cs.sg.spear.core.config.SpearServiceConfig;
import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.exception.ServiceUnavailableException;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.CycleMonitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

/**
 * The SERVICES of a config in the context SpearInitializer builds: created, initialized in DEPENDS order, found by
 * name and told of the events they asked for.
 */
public class ServicesTest {

	/** name:call, in call order */
	private static final List calls = new ArrayList();

	/** Records its calls; isXRequired answers its PARAM required. */
	public static class RecordingService implements PluggableService {

		/**
		 * Set by initialize and read by every event method for the service name, so initialize
		 * must run before any event reaches the service.
		 */
		protected SpearServiceConfig config;
		private boolean required;

		public void initialize(SpearServiceConfig serviceConfig) {
			config = serviceConfig;
			// Boolean.valueOf treats any text other than "true", in any case, as false, so a
			// service without a true PARAM asks for no events.
			required = Boolean.valueOf(serviceConfig.getInitParameter().getParameterValue("required")).booleanValue();
			calls.add(serviceConfig.getName() + ":initialize");
		}

		public Object getService(Object obj) {
			return this;
		}

		public Object getService() {
			return this;
		}

		public void beginApplication() {
			calls.add(config.getName() + ":beginApplication");
		}

		public void endApplication() {
			calls.add(config.getName() + ":endApplication");
		}

		public void beginCycle() {
			calls.add(config.getName() + ":beginCycle");
		}

		public void endCycle() {
			calls.add(config.getName() + ":endCycle");
		}

		/**
		 * Both event questions return the same PARAM, so a service asks for all of its flagged
		 * events or none of them.
		 */
		public boolean isAppEventRequire() {
			return required;
		}

		public boolean isCycleEventRequired() {
			return required;
		}
	}

	/**
	 * depends is a ready attribute string with its leading space, or "" for none; service("a", "
	 * DEPENDS=\"b\"", true, true, false) gives a SERVICE with both notification attributes true
	 * and PARAM required false.
	 */
	private static String service(String name, String depends, boolean app, boolean cycle, boolean required) {
		return "<SERVICE NAME=\"" + name + "\" CLASS=\"" + RecordingService.class.getName() + "\"" + depends
				+ " APP-NOTIFICATION=\"" + app + "\" CYCLE-NOTIFICATION=\"" + cycle + "\">"
				+ "<PARAM NAME=\"required\" VALUE=\"" + required + "\"/></SERVICE>";
	}

	private static SpearApplicationContext start(AppMonitor appMon, CycleMonitor cycleMon) throws Exception {
		// The list is static and so outlives each test; clearing it here keeps one test's calls
		// out of the next.
		calls.clear();
		// a depends on b and has both flags but required false; b has only the application flag
		// and requires events; c has only the cycle flag and requires events.
		String xml = "<SPEAR-CONFIG><MODULE><NAME>svc</NAME><PROCESS-ID>S1</PROCESS-ID></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"x\"/>"
				+ "<DATA-TRANSFORMER NAME=\"t\" CLASS=\"com.cs.sg.spear.test.TestDataTransformer\" POOL-SIZE=\"1\" THREAD-COUNT=\"1\"/>"
				+ "<DATA-WRITERS ON-ERROR=\"continue\"><WRITER NAME=\"w\" TYPE=\"DB\"/></DATA-WRITERS><SERVICES>"
				+ "<SERVICE NAME=\"test\" CLASS=\"com.cs.sg.spear.core.services.TestService\" CYCLE-NOTIFICATION=\"true\" APP-NOTIFICATION=\"true\"/>"
				+ service("a", " DEPENDS=\"b\"", true, true, false) + service("b", "", true, false, true)
				+ service("c", "", false, true, true) + "</SERVICES></SPEAR-CONFIG>";
		return SpearTestSupport.initialize(xml, appMon, cycleMon);
	}

	@Test
	public void servicesAreInitializedWithTheirConfigAndFoundByName() throws Exception {
		final List messages = new ArrayList();
		// TestService logs to its own class logger; DEBUG level and this collecting appender let
		// the test see what it logged while starting.
		Logger testLogger = Logger.getLogger(TestService.class);
		testLogger.setLevel(Level.DEBUG);
		testLogger.addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				messages.add(event.getRenderedMessage());
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		});
		SpearApplicationContext context = start(new AppMonitor(), new CycleMonitor());

		assertTrue(context.getService("test") instanceof TestService);
		// The logged "Service Name : test" shows that TestService received its own config.
		assertTrue(messages.toString(), messages.contains("Service Name : test"));
		RecordingService a = (RecordingService) context.getService("a");
		assertEquals("a", a.config.getName());
		assertEquals("false", a.config.getInitParameter().getParameterValue("required"));
		// The config handed to initialize carries the same context that start returns.
		assertSame(context, a.config.getContext());
		// An unknown name throws ServiceUnavailableException rather than returning null.
		try {
			context.getService("other");
			fail("unknown service returned");
		} catch (ServiceUnavailableException e) {
		}
	}

	@Test
	public void servicesStartInDependsOrder() throws Exception {
		start(new AppMonitor(), new CycleMonitor());

		// a is listed first but waits for b, which it depends on; c has no dependency and comes
		// after a.
		assertEquals(Arrays.asList("b:initialize", "a:initialize", "c:initialize"), calls);
	}

	@Test
	public void onlyFlaggedServicesThatRequireTheEventsAreNotified() throws Exception {
		AppMonitor appMon = new AppMonitor();
		CycleMonitor cycleMon = new CycleMonitor();
		start(appMon, cycleMon);
		// Clears the initialize calls so that only event calls are compared.
		calls.clear();

		appMon.beginApplication();
		cycleMon.beginCycle();
		cycleMon.endCycle();
		appMon.endApplication();
		// a has both flags but requires no events; b has no cycle flag, c no application flag
		assertEquals(Arrays.asList("b:beginApplication", "c:beginCycle", "c:endCycle", "b:endApplication"), calls);
	}
}
