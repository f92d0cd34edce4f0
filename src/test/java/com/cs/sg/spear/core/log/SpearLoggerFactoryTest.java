/*
 * Checks that loggers from getCurrentInstance, whether by name, by class or with no argument, log
 * through the log4j root appenders under the expected logger name, with each int level mapped to a
 * log4j level.
 */
package com.cs.sg.spear.core.log;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

/**
 * The loggers of SpearLoggerFactory log through log4j.
 */
public class SpearLoggerFactoryTest {

	@Test
	public void everyFormLogsThroughLog4jAtTheGivenLevel() {
		final List events = new ArrayList();
		Logger.getRootLogger().addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				// Each event is recorded as "logger level message", so the list's toString matches
				// the expected string.
				events.add(event.getLoggerName() + " " + event.getLevel() + " " + event.getRenderedMessage());
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		});

		// As the assertion shows, levels 20000, 30000 and 40000 come out as INFO, WARN and ERROR,
		// and the no-argument form logs as root.
		SpearLoggerFactory.getCurrentInstance("spear.byName").log("one", 20000);
		SpearLoggerFactory.getCurrentInstance().log("two", 30000);
		SpearLoggerFactory.getCurrentInstance(SpearLoggerFactoryTest.class).log("three", 40000, new Exception());
		assertEquals("[spear.byName INFO one, root WARN two, " + SpearLoggerFactoryTest.class.getName() + " ERROR three]", events.toString());
	}
}
