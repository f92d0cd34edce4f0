/*
 * Builds the JAXB context for the SPEAR-CONFIG document and creates its content objects. When the
 * class is first initialized, its static block registers each content interface in the
 * ImplementationRegistry, paired with its implementation class in the impl package. The public
 * create methods hand an interface class to the inherited static newInstance and cast the result.
 * Each context built by the constructor gets a GrammarInfoImpl, which accepts exactly one root
 * element, SPEAR-CONFIG with an empty namespace URI, and maps it to SPEARCONFIGImpl. The interface
 * and implementation Class objects are cached in static fields that the static block, the create
 * methods and the grammar share.
 */
package com.cs.sg.spear.jaxb;

import com.sun.xml.bind.DefaultJAXBContextImpl;
import com.sun.xml.bind.GrammarInfo;
import com.sun.xml.bind.ImplementationRegistry;

import javax.xml.bind.JAXBException;

/**
 * Subclasses DefaultJAXBContextImpl, so an ObjectFactory instance is itself the context and gains
 * the inherited static newInstance that the create methods rely on.
 */
public class ObjectFactory extends DefaultJAXBContextImpl {
	/**
	 * These fields cache the content interface classes and start out null. The idiom "field ==
	 * null ? (field = loadClass(name)) : field" loads a class on first use and stores it, so later
	 * reads skip Class.forName.
	 */
	static Class asserterypeClass;
	static Class cycledependenciesypeClass;
	static Class dataextractorTypeClass;
	static Class datalookupTypeClass;
	static Class dataprovidersTypeClass;
	static Class dataproviderTypeClass;
	static Class datatransformerTypeClass;
	static Class datawritersTypeClass;
	static Class errorTypeClass;
	static Class exceptionhandlerTypeClass;
	static Class handlerTypeClass;
	static Class handleTypeClass;
	static Class lookupTypeClass;
	static Class moduleparamTypeClass;
	static Class moduleTypeClass;
	static Class paramTypeClass;
	static Class resourcesTypeClass;
	static Class resourceTypeClass;
	static Class servicesTypeClass;
	static Class serviceTypeClass;
	static Class spearconfigClass;
	static Class spearconfigTypeClass;
	static Class writerTypeClass;
	/**
	 * These fields cache the implementation classes. Only the static block fills them, except
	 * spearconfigImplClass, which getRootElement may also load.
	 */
	static Class asserterypeImplClass;
	static Class cycledependenciesypeImplClass;
	static Class dataextractorTypeImplClass;
	static Class datalookupTypeImplClass;
	static Class dataprovidersTypeImplClass;
	static Class dataproviderTypeImplClass;
	static Class datatransformerTypeImplClass;
	static Class datawritersTypeImplClass;
	static Class errorTypeImplClass;
	static Class exceptionhandlerTypeImplClass;
	static Class handlerTypeImplClass;
	static Class handleTypeImplClass;
	static Class lookupTypeImplClass;
	static Class moduleparamTypeImplClass;
	static Class moduleTypeImplClass;
	static Class paramTypeImplClass;
	static Class resourcesTypeImplClass;
	static Class resourceTypeImplClass;
	static Class servicesTypeImplClass;
	static Class serviceTypeImplClass;
	static Class spearconfigImplClass;
	static Class spearconfigTypeImplClass;
	static Class writerTypeImplClass;

	/**
	 * Each context gets its own GrammarInfoImpl, so any context built here recognises only the
	 * SPEAR-CONFIG root.
	 */
	public ObjectFactory() {
		super(new GrammarInfoImpl());
	}

	static {
		// Static initialization finishes before any constructor or static method of this class
		// runs. So every pairing below is in the registry before the first create call.
		ImplementationRegistry ir = ImplementationRegistry.getInstance();

		// No field has an initializer, so each one is still null here and every ternary in this
		// block takes its loading branch. That stores both Class objects, and the create methods
		// later find them cached.
		ir.setDefaultImpl(
				datawritersTypeClass == null ? (datawritersTypeClass = loadClass(
						"com.cs.sg.spear.jaxb.DATAWRITERSType")) : datawritersTypeClass,
				datawritersTypeImplClass == null ? (datawritersTypeImplClass = loadClass(
						"com.cs.sg.spear.jaxb.impl.DATAWRITERSTypeImpl")) : datawritersTypeImplClass);

		ir.setDefaultImpl(
				datalookupTypeClass == null ? (datalookupTypeClass = loadClass(
						"com.cs.sg.spear.jaxb.DATALOOKUPType")) : datalookupTypeClass,
				datalookupTypeImplClass == null ? (datalookupTypeImplClass = loadClass(
						"com.cs.sg.spear.jaxb.impl.DATALOOKUPTypeImpl")) : datalookupTypeImplClass);
		ir.setDefaultImpl(datatransformerTypeClass == null ? (datatransformerTypeClass = loadClass("com.cs.sg.spear.jaxb.DATATRANSFORMERType"))
				: datatransformerTypeClass,
				datatransformerTypeImplClass == null ? (datatransformerTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.DATATRANSFORMERTypeImpl"))
						: datatransformerTypeImplClass);
		ir.setDefaultImpl(serviceTypeClass == null ? (serviceTypeClass = loadClass("com.cs.sg.spear.jaxb.SERVICEType"))
				: serviceTypeClass, serviceTypeImplClass == null ? (serviceTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.SERVICETypeImpl"))
				: serviceTypeImplClass);
		ir.setDefaultImpl(dataextractorTypeClass == null ? (dataextractorTypeClass = loadClass("com.cs.sg.spear.jaxb.DATAEXTRACTORType"))
				: dataextractorTypeClass,
				dataextractorTypeImplClass == null ? (dataextractorTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.DATAEXTRACTORTypeImpl"))
						: dataextractorTypeImplClass);
		ir.setDefaultImpl(handleTypeClass == null ? (handleTypeClass = loadClass("com.cs.sg.spear.jaxb.HANDLEType"))
				: handleTypeClass,
				handleTypeImplClass == null ? (handleTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.HANDLETypeImpl"))
						: handleTypeImplClass);
		ir.setDefaultImpl(errorTypeClass == null ? (errorTypeClass = loadClass("com.cs.sg.spear.jaxb.ERRORType"))
				: errorTypeClass, errorTypeImplClass == null ? (errorTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.ERRORTypeImpl"))
				: errorTypeImplClass);
		ir.setDefaultImpl(moduleTypeClass == null ? (moduleTypeClass = loadClass("com.cs.sg.spear.jaxb.MODULEType"))
				: moduleTypeClass, moduleTypeImplClass == null ? (moduleTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.MODULETypeImpl"))
				: moduleTypeImplClass);
		// The interface name is used exactly as spelled; the string passed to loadClass must match
		// the class name character for character, or initialization fails.
		ir.setDefaultImpl(cycledependenciesypeClass == null ? (cycledependenciesypeClass = loadClass("com.cs.sg.spear.jaxb.CYCLEDEPENDENCIESype"))
				: cycledependenciesypeClass,
				cycledependenciesypeImplClass == null ? (cycledependenciesypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.CYCLEDEPENDENCIESypeImpl"))
						: cycledependenciesypeImplClass);
		ir.setDefaultImpl(lookupTypeClass == null ? (lookupTypeClass = loadClass("com.cs.sg.spear.jaxb.LOOKUPType"))
				: lookupTypeClass, lookupTypeImplClass == null ? (lookupTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl"))
				: lookupTypeImplClass);
		// SPEARCONFIGType and SPEARCONFIG are registered separately, each with its own
		// implementation. Only SPEARCONFIGImpl is returned as the root element class by the
		// grammar.
		ir.setDefaultImpl(spearconfigTypeClass == null ? (spearconfigTypeClass = loadClass("com.cs.sg.spear.jaxb.SPEARCONFIGType"))
				: spearconfigTypeClass,
				spearconfigTypeImplClass == null ? (spearconfigTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.SPEARCONFIGTypeImpl"))
						: spearconfigTypeImplClass);
		ir.setDefaultImpl(handlerTypeClass == null ? (handlerTypeClass = loadClass("com.cs.sg.spear.jaxb.HANDLERType"))
				: handlerTypeClass, handlerTypeImplClass == null ? (handlerTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.HANDLERTypeImpl"))
				: handlerTypeImplClass);
		ir.setDefaultImpl(dataprovidersTypeClass == null ? (dataprovidersTypeClass = loadClass("com.cs.sg.spear.jaxb.DATAPROVIDERSType"))
				: dataprovidersTypeClass,
				dataprovidersTypeImplClass == null ? (dataprovidersTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.DATAPROVIDERSTypeImpl"))
						: dataprovidersTypeImplClass);
		ir.setDefaultImpl(moduleparamTypeClass == null ? (moduleparamTypeClass = loadClass("com.cs.sg.spear.jaxb.MODULEPARAMType"))
				: moduleparamTypeClass,
				moduleparamTypeImplClass == null ? (moduleparamTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.MODULEPARAMTypeImpl"))
						: moduleparamTypeImplClass);
		ir.setDefaultImpl(servicesTypeClass == null ? (servicesTypeClass = loadClass("com.cs.sg.spear.jaxb.SERVICESType"))
				: servicesTypeClass, servicesTypeImplClass == null ? (servicesTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.SERVICESTypeImpl"))
				: servicesTypeImplClass);
		// The spearconfigImplClass cached here is the value getRootElement later returns without
		// loading it again.
		ir.setDefaultImpl(spearconfigClass == null ? (spearconfigClass = loadClass("com.cs.sg.spear.jaxb.SPEARCONFIG"))
				: spearconfigClass, spearconfigImplClass == null ? (spearconfigImplClass = loadClass("com.cs.sg.spear.jaxb.impl.SPEARCONFIGImpl"))
				: spearconfigImplClass);
		ir.setDefaultImpl(resourceTypeClass == null ? (resourceTypeClass = loadClass("com.cs.sg.spear.jaxb.RESOURCEType"))
				: resourceTypeClass, resourceTypeImplClass == null ? (resourceTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.RESOURCETypeImpl"))
				: resourceTypeImplClass);
		ir.setDefaultImpl(writerTypeClass == null ? (writerTypeClass = loadClass("com.cs.sg.spear.jaxb.WRITERType"))
				: writerTypeClass, writerTypeImplClass == null ? (writerTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.WRITERTypeImpl"))
				: writerTypeImplClass);
		ir.setDefaultImpl(exceptionhandlerTypeClass == null ? (exceptionhandlerTypeClass = loadClass("com.cs.sg.spear.jaxb.EXCEPTIONHANDLERType"))
				: exceptionhandlerTypeClass,
				exceptionhandlerTypeImplClass == null ? (exceptionhandlerTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.EXCEPTIONHANDLERTypeImpl"))
						: exceptionhandlerTypeImplClass);
		// Like the other odd names, ASSERTERype is used exactly as spelled in both the interface
		// name and the impl name.
		ir.setDefaultImpl(asserterypeClass == null ? (asserterypeClass = loadClass("com.cs.sg.spear.jaxb.ASSERTERype"))
				: asserterypeClass, asserterypeImplClass == null ? (asserterypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.ASSERTERypeImpl"))
				: asserterypeImplClass);
		ir.setDefaultImpl(resourcesTypeClass == null ? (resourcesTypeClass = loadClass("com.cs.sg.spear.jaxb.RESOURCESType"))
				: resourcesTypeClass, resourcesTypeImplClass == null ? (resourcesTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.RESOURCESTypeImpl"))
				: resourcesTypeImplClass);
		// Every registration repeats one shape: the interface name under com.cs.sg.spear.jaxb and
		// the same name plus Impl under the impl subpackage. A new content type needs a pair of
		// fields, a registration here and a create method.
		ir.setDefaultImpl(paramTypeClass == null ? (paramTypeClass = loadClass("com.cs.sg.spear.jaxb.PARAMType")) : paramTypeClass,
				paramTypeImplClass == null ? (paramTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl"))
						: paramTypeImplClass);
		ir.setDefaultImpl(dataproviderTypeClass == null ? (dataproviderTypeClass = loadClass("com.cs.sg.spear.jaxb.DATAPROVIDERType"))
				: dataproviderTypeClass,
				dataproviderTypeImplClass == null ? (dataproviderTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.DATAPROVIDERTypeImpl"))
						: dataproviderTypeImplClass);
	}

	/**
	 * Class.forName resolves the name through the class loader that defined this class. The
	 * checked ClassNotFoundException becomes a NoClassDefFoundError, an Error, so the static block
	 * and create methods need no throws clause for it. Only the message survives and the original
	 * cause is dropped. If a name is wrong, the error escapes the static block, class
	 * initialization fails, and later uses of ObjectFactory fail as well.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Each create method follows this pattern: take the cached interface class (loading it if
	 * still null), pass it to newInstance, and cast the result. For example, createERRORType
	 * passes the ERRORType interface class and casts to ERRORType. Whatever newInstance returns
	 * must implement that interface, or the cast throws ClassCastException.
	 */
	public static ASSERTERype createASSERTERype() throws JAXBException {
		return (ASSERTERype) newInstance(asserterypeClass == null ? (asserterypeClass = loadClass("com.cs.sg.spear.jaxb.ASSERTERype"))
				: asserterypeClass);
	}

	public static CYCLEDEPENDENCIESype createCYCLEDEPENDENCIESype() throws JAXBException {
		return (CYCLEDEPENDENCIESype) newInstance(cycledependenciesypeClass == null ? (cycledependenciesypeClass = loadClass("com.cs.sg.spear.jaxb.CYCLEDEPENDENCIESype"))
				: cycledependenciesypeClass);
	}

	public static DATAEXTRACTORType createDATAEXTRACTORType() throws JAXBException {
		return (DATAEXTRACTORType) newInstance(dataextractorTypeClass == null ? (dataextractorTypeClass = loadClass("com.cs.sg.spear.jaxb.DATAEXTRACTORType"))
				: dataextractorTypeClass);
	}

	public static DATALOOKUPType createDATALOOKUPType() throws JAXBException {
		return (DATALOOKUPType) newInstance(datalookupTypeClass == null ? (datalookupTypeClass = loadClass("com.cs.sg.spear.jaxb.DATALOOKUPType"))
				: datalookupTypeClass);
	}

	public static DATAPROVIDERSType createDATAPROVIDERSType() throws JAXBException {
		return (DATAPROVIDERSType) newInstance(dataprovidersTypeClass == null ? (dataprovidersTypeClass = loadClass("com.cs.sg.spear.jaxb.DATAPROVIDERSType"))
				: dataprovidersTypeClass);
	}

	public static DATAPROVIDERType createDATAPROVIDERType() throws JAXBException {
		return (DATAPROVIDERType) newInstance(dataproviderTypeClass == null ? (dataproviderTypeClass = loadClass("com.cs.sg.spear.jaxb.DATAPROVIDERType"))
				: dataproviderTypeClass);
	}

	public static DATATRANSFORMERType createDATATRANSFORMERType() throws JAXBException {
		return (DATATRANSFORMERType) newInstance(datatransformerTypeClass == null ? (datatransformerTypeClass = loadClass("com.cs.sg.spear.jaxb.DATATRANSFORMERType"))
				: datatransformerTypeClass);
	}

	/**
	 * The JAXBException in the signature comes from the inherited newInstance; a missing class
	 * surfaces as NoClassDefFoundError instead.
	 */
	public static DATAWRITERSType createDATAWRITERSType() throws JAXBException {
		return (DATAWRITERSType) newInstance(datawritersTypeClass == null ? (datawritersTypeClass = loadClass("com.cs.sg.spear.jaxb.DATAWRITERSType"))
				: datawritersTypeClass);
	}

	public static ERRORType createERRORType() throws JAXBException {
		return (ERRORType) newInstance(errorTypeClass == null ? (errorTypeClass = loadClass("com.cs.sg.spear.jaxb.ERRORType"))
				: errorTypeClass);
	}

	public static EXCEPTIONHANDLERType createEXCEPTIONHANDLERType() throws JAXBException {
		return (EXCEPTIONHANDLERType) newInstance(exceptionhandlerTypeClass == null ? (exceptionhandlerTypeClass = loadClass("com.cs.sg.spear.jaxb.EXCEPTIONHANDLERType"))
				: exceptionhandlerTypeClass);
	}

	public static HANDLERType createHANDLERType() throws JAXBException {
		return (HANDLERType) newInstance(handlerTypeClass == null ? (handlerTypeClass = loadClass("com.cs.sg.spear.jaxb.HANDLERType"))
				: handlerTypeClass);
	}

	public static HANDLEType createHANDLEType() throws JAXBException {
		return (HANDLEType) newInstance(handleTypeClass == null ? (handleTypeClass = loadClass("com.cs.sg.spear.jaxb.HANDLEType"))
				: handleTypeClass);
	}

	public static LOOKUPType createLOOKUPType() throws JAXBException {
		return (LOOKUPType) newInstance(lookupTypeClass == null ? (lookupTypeClass = loadClass("com.cs.sg.spear.jaxb.LOOKUPType"))
				: lookupTypeClass);
	}

	public static MODULEPARAMType createMODULEPARAMType() throws JAXBException {
		return (MODULEPARAMType) newInstance(moduleparamTypeClass == null ? (moduleparamTypeClass = loadClass("com.cs.sg.spear.jaxb.MODULEPARAMType"))
				: moduleparamTypeClass);
	}

	public static MODULEType createMODULEType() throws JAXBException {
		return (MODULEType) newInstance(moduleTypeClass == null ? (moduleTypeClass = loadClass("com.cs.sg.spear.jaxb.MODULEType"))
				: moduleTypeClass);
	}

	public static PARAMType createPARAMType() throws JAXBException {
		return (PARAMType) newInstance(paramTypeClass == null ? (paramTypeClass = loadClass("com.cs.sg.spear.jaxb.PARAMType"))
				: paramTypeClass);
	}

	public static RESOURCESType createRESOURCESType() throws JAXBException {
		return (RESOURCESType) newInstance(resourcesTypeClass == null ? (resourcesTypeClass = loadClass("com.cs.sg.spear.jaxb.RESOURCESType"))
				: resourcesTypeClass);
	}

	public static RESOURCEType createRESOURCEType() throws JAXBException {
		return (RESOURCEType) newInstance(resourceTypeClass == null ? (resourceTypeClass = loadClass("com.cs.sg.spear.jaxb.RESOURCEType"))
				: resourceTypeClass);
	}

	public static SERVICESType createSERVICESType() throws JAXBException {
		return (SERVICESType) newInstance(servicesTypeClass == null ? (servicesTypeClass = loadClass("com.cs.sg.spear.jaxb.SERVICESType"))
				: servicesTypeClass);
	}

	public static SERVICEType createSERVICEType() throws JAXBException {
		return (SERVICEType) newInstance(serviceTypeClass == null ? (serviceTypeClass = loadClass("com.cs.sg.spear.jaxb.SERVICEType"))
				: serviceTypeClass);
	}

	/**
	 * This returns an instance for the SPEAR-CONFIG root element, whose implementation is the
	 * class getRootElement reports.
	 */
	public static SPEARCONFIG createSPEARCONFIG() throws JAXBException {
		return (SPEARCONFIG) newInstance(spearconfigClass == null ? (spearconfigClass = loadClass("com.cs.sg.spear.jaxb.SPEARCONFIG"))
				: spearconfigClass);
	}

	public static SPEARCONFIGType createSPEARCONFIGType() throws JAXBException {
		return (SPEARCONFIGType) newInstance(spearconfigTypeClass == null ? (spearconfigTypeClass = loadClass("com.cs.sg.spear.jaxb.SPEARCONFIGType"))
				: spearconfigTypeClass);
	}

	/**
	 * This is the last create method; each create method has a matching registration in the static
	 * block.
	 */
	public static WRITERType createWRITERType() throws JAXBException {
		return (WRITERType) newInstance(writerTypeClass == null ? (writerTypeClass = loadClass("com.cs.sg.spear.jaxb.WRITERType"))
				: writerTypeClass);
	}

	/**
	 * This public static method hides the inherited static newInstance of the same name. That is
	 * why the body must qualify the call with DefaultJAXBContextImpl: an unqualified call would
	 * reach this method again and recurse until the stack overflowed.
	 */
	public static Object newInstance(Class javaContentInterface) throws JAXBException {
		return DefaultJAXBContextImpl.newInstance(javaContentInterface);
	}

	/**
	 * Tells the context which element may start a document; it holds no state of its own and reads
	 * the shared static cache.
	 */
	private static class GrammarInfoImpl extends GrammarInfo {
		/**
		 * The array holds one namespace URI and local name pair: the empty URI followed by
		 * SPEAR-CONFIG. This is the same pair that getRootElement accepts, so the two methods must
		 * change together.
		 */
		public String[] getProbePoints() {
			return new String[] { "", "SPEAR-CONFIG" };
		}

		/**
		 * Matching uses String.equals on both parts, so it is case-sensitive and exact. For
		 * example, ("", "SPEAR-CONFIG") returns SPEARCONFIGImpl, while ("", "spear-config") or
		 * ("", "MODULE") returns null. A null uri also returns null and throws nothing, because
		 * the literal's equals is called with null as its argument.
		 */
		public Class getRootElement(String uri, String local) {
			if ("".equals(uri) && "SPEAR-CONFIG".equals(local))
				return spearconfigImplClass == null ? (spearconfigImplClass = loadClass("com.cs.sg.spear.jaxb.impl.SPEARCONFIGImpl"))
						: spearconfigImplClass;
			else {
				// Null means the pair is not a root element of this grammar; no other element can
				// start a document.
				return null;
			}
		}
	}
}
