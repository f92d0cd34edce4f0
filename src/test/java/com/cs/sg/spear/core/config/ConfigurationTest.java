/*
 * Checks that the generated classes unmarshal a SPEAR-CONFIG document and that ConfigurationImpl
 * exposes each section. One test reads a full document from the classpath and checks a value from
 * every section. The others build small documents inline and write them to temporary files through
 * SpearTestSupport. They check the defaults for missing sections, how PARAM text and VALUE
 * combine, and that an empty DATA-EXTRACTOR is rejected.
 */
package com.cs.sg.spear.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cs.sg.spear.SpearTestSupport;
import com.cs.sg.spear.core.exception.ErrorConfig;
import com.cs.sg.spear.jaxb.ObjectFactory;
import com.cs.sg.spear.jaxb.SPEARCONFIG;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import javax.xml.bind.JAXBException;
import org.junit.Test;

/**
 * The SPEAR-CONFIG document as Spear reads it: unmarshalled by the generated classes and wrapped in
 * ConfigurationImpl.
 */
public class ConfigurationTest {

	/**
	 * Shared by most tests. The cast assumes the root element is SPEAR-CONFIG, and a parse or
	 * validation failure comes back as JAXBException.
	 */
	private static IConfiguration read(InputStream in) throws JAXBException {
		return new ConfigurationImpl((SPEARCONFIG) new ObjectFactory().createUnmarshaller().unmarshal(in));
	}

	@Test
	public void everySectionOfTheFullDocumentIsBound() throws Exception {
		// getResourceAsStream returns null when full-config.xml is not on the test classpath.
		IConfiguration config = read(getClass().getResourceAsStream("/full-config.xml"));

		ModuleConfig module = config.getModule();
		assertEquals("trade-feed", module.getName());
		assertEquals("TF01", module.getProcessId());
		assertEquals("Trade feed extractor", module.getDescription());
		assertEquals("EMEA", module.getParameterValue("region"));
		assertEquals("com.cs.sg.spear.impl.loadbalance.RoundRobinRequestAssignerPolicy", module.getLoadBalancer().getClassName());

		// The get(0) and get(1) lookups here and below assume each list keeps the order of its
		// elements in full-config.xml.
		ResourceConfig resource = (ResourceConfig) config.getResources().getResources().get(0);
		assertEquals("mainDb", resource.getName());
		// A resource of type OTHER reports the implementation class named in the document.
		assertEquals("OTHER", resource.getType().getType());
		assertEquals("com.example.DbResource", resource.getType().getClassName());
		assertEquals(1, resource.getLoadPriority());
		assertEquals(9, resource.getUnLoadPriority());
		assertEquals("jdbc:h2:mem:x", resource.getParameterValue("url"));

		ServiceConfig service = (ServiceConfig) config.getServices().getServices().get(0);
		assertEquals("com.cs.sg.spear.core.services.TestService", service.getClassName());
		assertTrue(service.isCycleNotificatinonRequired());
		assertFalse(service.isAppNotificatinonRequired());
		assertEquals("mainDb", service.getDepends());
		assertEquals("v", service.getParameterValue("k"));

		DataProviderConfig provider = config.getDataProviders().getProvider("refData");
		// isProviderExists answers by name and returns false for an unconfigured name rather than
		// failing.
		assertTrue(config.getDataProviders().isProviderExists("refData"));
		assertFalse(config.getDataProviders().isProviderExists("other"));
		assertEquals("com.example.Provider", provider.getType().getProviderClass());
		assertEquals("com.cs.sg.spear.core.dao.provider.BaseDataProviderElement", provider.getType().getProviderElementClass());
		assertEquals("mainDb", provider.getParameterValue("ds"));

		LookupConfig lookup = (LookupConfig) config.getDataLookUp().getLookups().get(0);
		assertEquals("ccy", lookup.getName());
		assertEquals("refData", lookup.getDataProvider());
		assertEquals("refData", lookup.getDepends());
		assertEquals("ACTIVE = 'Y'", lookup.getFilter());
		assertEquals("CODE,NAME", lookup.getColumns());
		assertEquals("true", lookup.getParameterValue("cache"));

		assertEquals("extractor", config.getDataExtractor().getName());
		assertEquals("com.example.Extractor", config.getDataExtractor().getClassName());
		assertEquals("100", config.getDataExtractor().getParameterValue("batch"));
		DataTransformerConfig transformer = config.getDataTransformer();
		assertEquals(5, transformer.getPoolSize());
		assertEquals(2, transformer.getThreadCount());
		assertEquals("trade.xsl", transformer.getParameterValue("template"));

		DataWritersConfig writers = config.getDataWriters();
		// ON-ERROR comes back as the attribute's text.
		assertEquals("rollback", writers.getOnError());
		WriterConfig dbWriter = (WriterConfig) writers.getWriters().get(0);
		WriterConfig mqWriter = (WriterConfig) writers.getWriters().get(1);
		assertEquals("OTHER", dbWriter.getType().getType());
		assertEquals("com.example.DbWriter", dbWriter.getType().getClassName());
		assertTrue(dbWriter.isSingleInstance());
		assertEquals("mainDb", dbWriter.getDepends());
		assertEquals("com.cs.sg.spear.impl.writer.JMSDataWriter", mqWriter.getType().getClassName());
		assertFalse(mqWriter.isSingleInstance());

		ErrorConfig error = (ErrorConfig) config.getErrorConfigs().get(0);
		assertEquals("java.sql.SQLException", error.getExceptionClass());
		assertEquals("com.cs.sg.spear.core.exception.SybaseDBExceptionHandler", error.getHandlerClass());
		// isFatal takes a vendor code and a value; this pair is expected not to be classified as
		// fatal by the configured handler.
		assertFalse(error.isFatal("1205", "deadlock"));
	}

	@Test
	public void missingOptionalSectionsGiveEmptyConfigsAndTheDefaultBalancer() throws Exception {
		// Only MODULE, a DATA-EXTRACTOR with just a NAME, a DATA-TRANSFORMER and one DB writer;
		// every other section is left out.
		String xml = "<SPEAR-CONFIG><MODULE><NAME>m</NAME><PROCESS-ID>P</PROCESS-ID></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"e\"/><DATA-TRANSFORMER NAME=\"t\" CLASS=\"c\" POOL-SIZE=\"1\" THREAD-COUNT=\"1\"/>"
				+ "<DATA-WRITERS ON-ERROR=\"continue\" THREAD-COUNT=\"1\"><WRITER NAME=\"w\" TYPE=\"DB\"/></DATA-WRITERS></SPEAR-CONFIG>";
		IConfiguration config = read(new FileInputStream(SpearTestSupport.configFile(xml)));
		// With no load balancer in the document, the module still returns one, of the round-robin
		// class.
		assertEquals("com.cs.sg.spear.impl.loadbalance.RoundRobinRequestAssignerPolicy", config.getModule().getLoadBalancer().getClassName());
		// Absent sections give empty lists, not null.
		assertTrue(config.getResources().getResources().isEmpty());
		assertTrue(config.getServices().getServices().isEmpty());
		assertTrue(config.getDataProviders().getProviders().isEmpty());
		assertTrue(config.getDataLookUp().getLookups().isEmpty());
		assertTrue(config.getErrorConfigs().isEmpty());
		// TYPE DB with no CLASS resolves to the built-in DBDataWriter.
		assertEquals("com.cs.sg.spear.impl.writer.DBDataWriter", ((WriterConfig) config.getDataWriters().getWriters().get(0)).getType().getClassName());
	}

	@Test
	public void textInsideAParamLeavesItsValueAttribute() throws Exception {
		// The PARAM has both a VALUE attribute and text; the assertion expects the attribute, so
		// the text rows per fetch is not used.
		String xml = "<SPEAR-CONFIG><MODULE><NAME>m</NAME><PROCESS-ID>P</PROCESS-ID></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"e\"><PARAM NAME=\"batch\" VALUE=\"100\">rows per fetch</PARAM></DATA-EXTRACTOR>"
				+ "<DATA-TRANSFORMER NAME=\"t\" CLASS=\"c\" POOL-SIZE=\"1\" THREAD-COUNT=\"1\"/>"
				+ "<DATA-WRITERS ON-ERROR=\"continue\" THREAD-COUNT=\"1\"><WRITER NAME=\"w\" TYPE=\"DB\"/></DATA-WRITERS></SPEAR-CONFIG>";
		IConfiguration config = read(new FileInputStream(SpearTestSupport.configFile(xml)));
		assertEquals("100", config.getDataExtractor().getParameterValue("batch"));
	}

	@Test
	public void textAloneGivesAParamItsValue() throws Exception {
		// Here the PARAM has no VALUE attribute, so its text 100 becomes the value.
		String xml = "<SPEAR-CONFIG><MODULE><NAME>m</NAME><PROCESS-ID>P</PROCESS-ID></MODULE>"
				+ "<DATA-EXTRACTOR NAME=\"e\"><PARAM NAME=\"batch\">100</PARAM></DATA-EXTRACTOR>"
				+ "<DATA-TRANSFORMER NAME=\"t\" CLASS=\"c\" POOL-SIZE=\"1\" THREAD-COUNT=\"1\"/>"
				+ "<DATA-WRITERS ON-ERROR=\"continue\" THREAD-COUNT=\"1\"><WRITER NAME=\"w\" TYPE=\"DB\"/></DATA-WRITERS></SPEAR-CONFIG>";
		IConfiguration config = read(new FileInputStream(SpearTestSupport.configFile(xml)));
		assertEquals("100", config.getDataExtractor().getParameterValue("batch"));
	}

	@Test
	public void aDataExtractorWithoutAttributesOrParamsIsRefused() throws Exception {
		// The DATA-EXTRACTOR has neither a NAME nor PARAM children; unmarshal must throw
		// JAXBException, and fail runs only if the document was accepted.
		String xml = "<SPEAR-CONFIG><MODULE><NAME>m</NAME><PROCESS-ID>P</PROCESS-ID></MODULE><DATA-EXTRACTOR/>"
				+ "<DATA-TRANSFORMER NAME=\"t\" CLASS=\"c\" POOL-SIZE=\"1\" THREAD-COUNT=\"1\"/>"
				+ "<DATA-WRITERS ON-ERROR=\"continue\" THREAD-COUNT=\"1\"><WRITER NAME=\"w\" TYPE=\"DB\"/></DATA-WRITERS></SPEAR-CONFIG>";
		try {
			new ObjectFactory().createUnmarshaller().unmarshal(new File(SpearTestSupport.configFile(xml)));
			fail("an empty DATA-EXTRACTOR was accepted");
		} catch (JAXBException expected) {
		}
	}
}
