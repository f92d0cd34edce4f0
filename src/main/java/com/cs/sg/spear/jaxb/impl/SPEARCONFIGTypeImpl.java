/*
 * Holds the parsed contents of a SPEAR-CONFIG document and converts them between XML and objects.
 * The sections are a module, data extractor, data transformer and data writers, plus optional
 * resources, services, data providers, data lookup and exception handler. Reading runs through the
 * nested Unmarshaller, a numbered state machine. It requires MODULE, DATA-EXTRACTOR,
 * DATA-TRANSFORMER and DATA-WRITERS in that order, then accepts the optional sections in any
 * order, creating a typed child object per section and storing it in the matching field. Writing
 * runs through serializeElements, which emits the four required sections unconditionally and each
 * optional one only when its field is non-null, in one fixed order. The static Class fields are
 * lazy caches shared by all instances and filled through loadClass.
 */
package com.cs.sg.spear.jaxb.impl;

/**
 * Implements the public SPEARCONFIGType interface together with the binding runtime's
 * unmarshalling, serialization and validation hooks. Instances are plain mutable holders with no
 * synchronization.
 */
public class SPEARCONFIGTypeImpl implements com.cs.sg.spear.jaxb.SPEARCONFIGType, com.sun.xml.bind.unmarshaller.UnmarshallableObject, com.sun.xml.bind.serializer.XMLSerializable, com.sun.xml.bind.validator.ValidatableObject {

    /**
     * Resolved during class initialization, and it fills the spearConfigClass cache as a side
     * effect. This works because spearConfigClass is declared further down without an initializer
     * of its own, so that later declaration does not reset it to null.
     */
    private final static Class PRIMARY_INTERFACE_CLASS = ((SPEARCONFIGTypeImpl.spearConfigClass == null)?(SPEARCONFIGTypeImpl.spearConfigClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.SPEARCONFIGType")):SPEARCONFIGTypeImpl.spearConfigClass);
    /**
     * These fields are protected so the nested Unmarshaller can assign each section's child object
     * directly, without going through the setters.
     */
    protected com.cs.sg.spear.jaxb.DATAEXTRACTORType _DATAEXTRACTOR;
    protected com.cs.sg.spear.jaxb.DATALOOKUPType _DATALOOKUP;
    protected com.cs.sg.spear.jaxb.DATAPROVIDERSType _DATAPROVIDERS;
    protected com.cs.sg.spear.jaxb.DATATRANSFORMERType _DATATRANSFORMER;
    protected com.cs.sg.spear.jaxb.DATAWRITERSType _DATAWRITERS;
    protected com.cs.sg.spear.jaxb.EXCEPTIONHANDLERType _EXCEPTIONHANDLER;
    protected com.cs.sg.spear.jaxb.MODULEType _MODULE;
    protected com.cs.sg.spear.jaxb.RESOURCESType _RESOURCES;
    protected com.cs.sg.spear.jaxb.SERVICESType _SERVICES;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying the same
     * message. That lets static initializers and the lazy cache expressions call it without a
     * throws clause, so a missing class surfaces as an Error.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Every call builds a new declaration over the same schemaFragment grammar, which is
     * deserialized once when the class loads.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * The getters and setters are plain field access with no copying or checks, and null is
     * accepted. serializeElements writes MODULE, DATA-EXTRACTOR, DATA-TRANSFORMER and DATA-WRITERS
     * without a null test, so those four should be set before marshalling.
     */
    public com.cs.sg.spear.jaxb.DATAEXTRACTORType getDATAEXTRACTOR() {
        return _DATAEXTRACTOR;
    }

    public com.cs.sg.spear.jaxb.DATALOOKUPType getDATALOOKUP() {
        return _DATALOOKUP;
    }

    public com.cs.sg.spear.jaxb.DATAPROVIDERSType getDATAPROVIDERS() {
        return _DATAPROVIDERS;
    }

    public com.cs.sg.spear.jaxb.DATATRANSFORMERType getDATATRANSFORMER() {
        return _DATATRANSFORMER;
    }

    public com.cs.sg.spear.jaxb.DATAWRITERSType getDATAWRITERS() {
        return _DATAWRITERS;
    }

    public com.cs.sg.spear.jaxb.EXCEPTIONHANDLERType getEXCEPTIONHANDLER() {
        return _EXCEPTIONHANDLER;
    }

    public com.cs.sg.spear.jaxb.MODULEType getMODULE() {
        return _MODULE;
    }

    /**
     * Fills the shared spearConfigClass cache only if it is still null. Class initialization
     * normally has already set it through PRIMARY_INTERFACE_CLASS, so this usually returns the
     * same object as getPrimaryInterfaceClass.
     */
    public java.lang.Class getPrimaryInterface() {
        if ( spearConfigClass == null ) {
            spearConfigClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.SPEARCONFIGType");
        }
        return spearConfigClass;
    }

    /**
     * Returns the value fixed at class initialization, with no lazy lookup.
     */
    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    public com.cs.sg.spear.jaxb.RESOURCESType getRESOURCES() {
        return _RESOURCES;
    }

    public com.cs.sg.spear.jaxb.SERVICESType getSERVICES() {
        return _SERVICES;
    }

    /**
     * Each call creates a fresh state-machine handler bound to this instance, so the fields it
     * fills belong to this object. State 0 is the state that expects the MODULE element.
     */
    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
        return new SPEARCONFIGTypeImpl.Unmarshaller(this, context);
    }

    /**
     * Writes nothing, because no attributes are kept for this object itself.
     */
    public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Child order in the output is fixed by the sequence of calls below, independent of the order
     * the sections were read in.
     */
    public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Each section follows the same five calls. They open the tag, let the child write its
        // attributes, close the start tag with endAttributes, let the child write its nested
        // elements, then close the tag. Child attributes must be written before endAttributes,
        // since the start tag is finished there.
        context.startElement("", "MODULE");
        context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _MODULE));
        context.endAttributes();
        context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _MODULE));
        context.endElement();
        context.startElement("", "DATA-EXTRACTOR");
        context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _DATAEXTRACTOR));
        context.endAttributes();
        context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _DATAEXTRACTOR));
        context.endElement();
        context.startElement("", "DATA-TRANSFORMER");
        context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _DATATRANSFORMER));
        context.endAttributes();
        context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _DATATRANSFORMER));
        context.endElement();
        context.startElement("", "DATA-WRITERS");
        context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _DATAWRITERS));
        context.endAttributes();
        context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _DATAWRITERS));
        context.endElement();
        // The optional sections are written only when set, in the order RESOURCES, SERVICES,
        // DATA-PROVIDERS, DATA-LOOKUP, EXCEPTION-HANDLER. An absent section therefore produces no
        // empty element.
        if (_RESOURCES!= null) {
            context.startElement("", "RESOURCES");
            context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _RESOURCES));
            context.endAttributes();
            context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _RESOURCES));
            context.endElement();
        }
        if (_SERVICES!= null) {
            context.startElement("", "SERVICES");
            context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _SERVICES));
            context.endAttributes();
            context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _SERVICES));
            context.endElement();
        }
        if (_DATAPROVIDERS!= null) {
            context.startElement("", "DATA-PROVIDERS");
            context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _DATAPROVIDERS));
            context.endAttributes();
            context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _DATAPROVIDERS));
            context.endElement();
        }
        if (_DATALOOKUP!= null) {
            context.startElement("", "DATA-LOOKUP");
            context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _DATALOOKUP));
            context.endAttributes();
            context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _DATALOOKUP));
            context.endElement();
        }
        if (_EXCEPTIONHANDLER!= null) {
            context.startElement("", "EXCEPTION-HANDLER");
            context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _EXCEPTIONHANDLER));
            context.endAttributes();
            context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _EXCEPTIONHANDLER));
            context.endElement();
        }
    }

    /**
     * Assigning null here removes an optional section from later output, because serializeElements
     * skips null optional fields.
     */
    public void setDATAEXTRACTOR(com.cs.sg.spear.jaxb.DATAEXTRACTORType value) {
        _DATAEXTRACTOR = value;
    }

    public void setDATALOOKUP(com.cs.sg.spear.jaxb.DATALOOKUPType value) {
        _DATALOOKUP = value;
    }

    public void setDATAPROVIDERS(com.cs.sg.spear.jaxb.DATAPROVIDERSType value) {
        _DATAPROVIDERS = value;
    }

    public void setDATATRANSFORMER(com.cs.sg.spear.jaxb.DATATRANSFORMERType value) {
        _DATATRANSFORMER = value;
    }

    public void setDATAWRITERS(com.cs.sg.spear.jaxb.DATAWRITERSType value) {
        _DATAWRITERS = value;
    }

    public void setEXCEPTIONHANDLER(com.cs.sg.spear.jaxb.EXCEPTIONHANDLERType value) {
        _EXCEPTIONHANDLER = value;
    }

    public void setMODULE(com.cs.sg.spear.jaxb.MODULEType value) {
        _MODULE = value;
    }

    public void setRESOURCES(com.cs.sg.spear.jaxb.RESOURCESType value) {
        _RESOURCES = value;
    }

    public void setSERVICES(com.cs.sg.spear.jaxb.SERVICESType value) {
        _SERVICES = value;
    }
    /**
     * Lazy caches of Class objects shared by every instance and by the Unmarshaller. Each use site
     * tests for null and, if needed, stores the result of loadClass. They are package-private and
     * neither volatile nor guarded by a lock.
     */
    static java.lang.Class spearConfigClass;
    static java.lang.Class dataExtractorImplClass;
    static java.lang.Class dataLookupImplClass;
    static java.lang.Class dataProvidersImplClass;
    static java.lang.Class dataTransformerImplClass;
    static java.lang.Class dataWritersImplClass;
    static java.lang.Class exceptionHandlerImplClass;
    static java.lang.Class moduleImplClass;
    static java.lang.Class resourcesImplClass;
    static java.lang.Class servicesImplClass;
    /**
     * Deserialized once during class initialization and reused by every createRawValidator call.
     * Any exception thrown here makes initialization of the whole class fail.
     */
    private static final com.sun.msv.grammar.Grammar schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");

    // State machine walking the SPEAR-CONFIG content model; nested types are handed off to their own unmarshallers.
    public static class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {

        /**
         * The object being filled. Every spawned child object is stored straight into its fields,
         * and owner() reports it to the base handler.
         */
        private final SPEARCONFIGTypeImpl impl;

        /**
         * Hands the shared unmarshalling context and a fixed string to the base handler. The
         * inherited state and context fields that every method below uses come from that base
         * class.
         */
        public Unmarshaller(SPEARCONFIGTypeImpl impl, com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
            super(context, "-----------------------");
            this.impl = impl;
        }

        /**
         * Attributes are handled in only three states. In state 4, any of NAME, CLASS or TYPE
         * creates the extractor child, which returns through leaveChild with state 5. In state 7,
         * any of THREAD-COUNT, POOL-SIZE, CLASS or NAME creates the transformer child, returning
         * with state 8. In state 12 the event goes back to the parent handler. Everything else
         * reaches the base class.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  4 :
                    if (("".equals(___uri))&&("NAME".equals(___local))) {
                        // The child is created from the attribute event itself and assigned at
                        // once. Every accepted name takes this same path, so the order in which
                        // attributes arrive does not change which object is built.
                        impl._DATAEXTRACTOR = ((com.cs.sg.spear.jaxb.impl.DATAEXTRACTORTypeImpl) spawnChildFromEnterAttribute(((dataExtractorImplClass == null)?(dataExtractorImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATAEXTRACTORTypeImpl")):dataExtractorImplClass), 5, ___uri, ___local));
                        return ;
                    }
                    if (("".equals(___uri))&&("CLASS".equals(___local))) {
                        impl._DATAEXTRACTOR = ((com.cs.sg.spear.jaxb.impl.DATAEXTRACTORTypeImpl) spawnChildFromEnterAttribute(((dataExtractorImplClass == null)?(dataExtractorImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATAEXTRACTORTypeImpl")):dataExtractorImplClass), 5, ___uri, ___local));
                        return ;
                    }
                    if (("".equals(___uri))&&("TYPE".equals(___local))) {
                        impl._DATAEXTRACTOR = ((com.cs.sg.spear.jaxb.impl.DATAEXTRACTORTypeImpl) spawnChildFromEnterAttribute(((dataExtractorImplClass == null)?(dataExtractorImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATAEXTRACTORTypeImpl")):dataExtractorImplClass), 5, ___uri, ___local));
                        return ;
                    }
                    break;
                case  7 :
                    if (("".equals(___uri))&&("THREAD-COUNT".equals(___local))) {
                        impl._DATATRANSFORMER = ((com.cs.sg.spear.jaxb.impl.DATATRANSFORMERTypeImpl) spawnChildFromEnterAttribute(((dataTransformerImplClass == null)?(dataTransformerImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATATRANSFORMERTypeImpl")):dataTransformerImplClass), 8, ___uri, ___local));
                        return ;
                    }
                    if (("".equals(___uri))&&("POOL-SIZE".equals(___local))) {
                        impl._DATATRANSFORMER = ((com.cs.sg.spear.jaxb.impl.DATATRANSFORMERTypeImpl) spawnChildFromEnterAttribute(((dataTransformerImplClass == null)?(dataTransformerImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATATRANSFORMERTypeImpl")):dataTransformerImplClass), 8, ___uri, ___local));
                        return ;
                    }
                    if (("".equals(___uri))&&("CLASS".equals(___local))) {
                        impl._DATATRANSFORMER = ((com.cs.sg.spear.jaxb.impl.DATATRANSFORMERTypeImpl) spawnChildFromEnterAttribute(((dataTransformerImplClass == null)?(dataTransformerImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATATRANSFORMERTypeImpl")):dataTransformerImplClass), 8, ___uri, ___local));
                        return ;
                    }
                    if (("".equals(___uri))&&("NAME".equals(___local))) {
                        impl._DATATRANSFORMER = ((com.cs.sg.spear.jaxb.impl.DATATRANSFORMERTypeImpl) spawnChildFromEnterAttribute(((dataTransformerImplClass == null)?(dataTransformerImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATATRANSFORMERTypeImpl")):dataTransformerImplClass), 8, ___uri, ___local));
                        return ;
                    }
                    break;
                case  12 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Drives the element order. State 0 expects MODULE, state 1 its NAME child, state 3
         * DATA-EXTRACTOR, state 4 a PARAM, state 6 DATA-TRANSFORMER, state 7 a PARAM, state 9
         * DATA-WRITERS and state 10 a WRITER. State 12 accepts the optional wrappers. A wrapper
         * start tag only pushes its attributes and changes state; the first inner element then
         * spawns the section's child object and names the state to resume in.
         */
        public void enterElement(String ___uri, String ___local, org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  21 :
                    if (("".equals(___uri))&&("DATA-PROVIDER".equals(___local))) {
                        // The first DATA-PROVIDER element creates the whole DATA-PROVIDERS child
                        // object and hands it this start-tag event. When that child finishes,
                        // leaveChild resumes in state 22, which waits for the closing
                        // DATA-PROVIDERS tag.
                        impl._DATAPROVIDERS = ((com.cs.sg.spear.jaxb.impl.DATAPROVIDERSTypeImpl) spawnChildFromEnterElement(((dataProvidersImplClass == null)?(dataProvidersImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATAPROVIDERSTypeImpl")):dataProvidersImplClass), 22, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  17 :
                    if (("".equals(___uri))&&("SERVICE".equals(___local))) {
                        impl._SERVICES = ((com.cs.sg.spear.jaxb.impl.SERVICESTypeImpl) spawnChildFromEnterElement(((servicesImplClass == null)?(servicesImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.SERVICESTypeImpl")):servicesImplClass), 18, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  15 :
                    if (("".equals(___uri))&&("RESOURCE".equals(___local))) {
                        impl._RESOURCES = ((com.cs.sg.spear.jaxb.impl.RESOURCESTypeImpl) spawnChildFromEnterElement(((resourcesImplClass == null)?(resourcesImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.RESOURCESTypeImpl")):resourcesImplClass), 16, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  1 :
                    if (("".equals(___uri))&&("NAME".equals(___local))) {
                        // A MODULE with no NAME element never reaches state 2. Its end tag then
                        // finds state 1, which leaveElement does not handle, so the base class
                        // receives it.
                        impl._MODULE = ((com.cs.sg.spear.jaxb.impl.MODULETypeImpl) spawnChildFromEnterElement(((moduleImplClass == null)?(moduleImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.MODULETypeImpl")):moduleImplClass), 2, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  4 :
                    if (("".equals(___uri))&&("PARAM".equals(___local))) {
                        impl._DATAEXTRACTOR = ((com.cs.sg.spear.jaxb.impl.DATAEXTRACTORTypeImpl) spawnChildFromEnterElement(((dataExtractorImplClass == null)?(dataExtractorImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATAEXTRACTORTypeImpl")):dataExtractorImplClass), 5, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  13 :
                    if (("".equals(___uri))&&("LOOKUP".equals(___local))) {
                        impl._DATALOOKUP = ((com.cs.sg.spear.jaxb.impl.DATALOOKUPTypeImpl) spawnChildFromEnterElement(((dataLookupImplClass == null)?(dataLookupImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATALOOKUPTypeImpl")):dataLookupImplClass), 14, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  0 :
                    if (("".equals(___uri))&&("MODULE".equals(___local))) {
                        // Every wrapper start pushes its attributes here and the matching end tag
                        // pops them in leaveElement. For MODULE that pop happens in state 2, which
                        // keeps the context's attribute stack balanced.
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  19 :
                    if (("".equals(___uri))&&("HANDLER".equals(___local))) {
                        impl._EXCEPTIONHANDLER = ((com.cs.sg.spear.jaxb.impl.EXCEPTIONHANDLERTypeImpl) spawnChildFromEnterElement(((exceptionHandlerImplClass == null)?(exceptionHandlerImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.EXCEPTIONHANDLERTypeImpl")):exceptionHandlerImplClass), 20, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  3 :
                    if (("".equals(___uri))&&("DATA-EXTRACTOR".equals(___local))) {
                        context.pushAttributes(__atts);
                        // Calls goto4 rather than assigning the state directly, so that an
                        // attribute on the DATA-EXTRACTOR start tag is consumed right away, before
                        // any PARAM element arrives.
                        goto4();
                        return ;
                    }
                    break;
                case  6 :
                    if (("".equals(___uri))&&("DATA-TRANSFORMER".equals(___local))) {
                        context.pushAttributes(__atts);
                        goto7();
                        return ;
                    }
                    break;
                case  10 :
                    if (("".equals(___uri))&&("WRITER".equals(___local))) {
                        impl._DATAWRITERS = ((com.cs.sg.spear.jaxb.impl.DATAWRITERSTypeImpl) spawnChildFromEnterElement(((dataWritersImplClass == null)?(dataWritersImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATAWRITERSTypeImpl")):dataWritersImplClass), 11, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  9 :
                    if (("".equals(___uri))&&("DATA-WRITERS".equals(___local))) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    break;
                case  7 :
                    if (("".equals(___uri))&&("PARAM".equals(___local))) {
                        impl._DATATRANSFORMER = ((com.cs.sg.spear.jaxb.impl.DATATRANSFORMERTypeImpl) spawnChildFromEnterElement(((dataTransformerImplClass == null)?(dataTransformerImplClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATATRANSFORMERTypeImpl")):dataTransformerImplClass), 8, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                // The optional wrappers may come in any order and may repeat. A repeat spawns a
                // new child object and overwrites the field, so only the last one read is kept.
                // For example, two RESOURCES elements leave _RESOURCES holding the object built
                // from the second.
                case  12 :
                    if (("".equals(___uri))&&("SERVICES".equals(___local))) {
                        context.pushAttributes(__atts);
                        state = 17;
                        return ;
                    }
                    if (("".equals(___uri))&&("EXCEPTION-HANDLER".equals(___local))) {
                        context.pushAttributes(__atts);
                        state = 19;
                        return ;
                    }
                    if (("".equals(___uri))&&("RESOURCES".equals(___local))) {
                        context.pushAttributes(__atts);
                        state = 15;
                        return ;
                    }
                    if (("".equals(___uri))&&("DATA-PROVIDERS".equals(___local))) {
                        context.pushAttributes(__atts);
                        state = 21;
                        return ;
                    }
                    if (("".equals(___uri))&&("DATA-LOOKUP".equals(___local))) {
                        context.pushAttributes(__atts);
                        state = 13;
                        return ;
                    }
                    // Any other element in state 12 lies outside this object's content, so the
                    // event and control return to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Sets state 4, then looks among the pushed attributes for CLASS, TYPE and NAME in that
         * order. It consumes only the first one found and returns, leaving any others unconsumed
         * here. With none present nothing is consumed, and the extractor child is created later by
         * a PARAM element in enterElement.
         */
        private void goto4()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 4;
            int idx = context.getAttribute("", "CLASS");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "TYPE");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "NAME");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Same pattern as goto4 for DATA-TRANSFORMER. It sets state 7 and checks THREAD-COUNT,
         * POOL-SIZE, NAME and CLASS in that order, consuming at most one of them.
         */
        private void goto7()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 7;
            int idx = context.getAttribute("", "THREAD-COUNT");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "POOL-SIZE");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "NAME");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "CLASS");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Only state 12 handles the end of an attribute, by passing it to the parent; every other
         * state defers to the base class.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  12 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return ;
            }
        }

        /**
         * Called when a spawned child object finishes. nextState is the return state given at
         * spawn time: 2, 5, 8, 11, 14, 16, 18, 20 or 22. Each is adopted unchanged, and that state
         * then waits for the enclosing wrapper's end tag. Any other value goes to the base class.
         */
        public void leaveChild(int nextState)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (nextState) {
                case  20 :
                    state = 20;
                    return ;
                case  8 :
                    state = 8;
                    return ;
                case  2 :
                    state = 2;
                    return ;
                case  22 :
                    state = 22;
                    return ;
                case  11 :
                    state = 11;
                    return ;
                case  18 :
                    state = 18;
                    return ;
                case  14 :
                    state = 14;
                    return ;
                case  16 :
                    state = 16;
                    return ;
                case  5 :
                    state = 5;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * An end tag is accepted only in a post-child state and only for that state's own wrapper.
         * For example, in state 5 a closing DATA-EXTRACTOR pops its attributes and moves to state
         * 6, ready for DATA-TRANSFORMER. An end tag seen in a pre-child state, such as
         * DATA-WRITERS in state 10 with no WRITER inside, is not matched here and goes to the base
         * class.
         */
        public void leaveElement(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  20 :
                    if (("".equals(___uri))&&("EXCEPTION-HANDLER".equals(___local))) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  12 :
                    // In state 12 an end tag belongs to the element that encloses this content, so
                    // the parent handler takes it.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  8 :
                    if (("".equals(___uri))&&("DATA-TRANSFORMER".equals(___local))) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  2 :
                    if (("".equals(___uri))&&("MODULE".equals(___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  22 :
                    if (("".equals(___uri))&&("DATA-PROVIDERS".equals(___local))) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  18 :
                    if (("".equals(___uri))&&("SERVICES".equals(___local))) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  5 :
                    if (("".equals(___uri))&&("DATA-EXTRACTOR".equals(___local))) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  16 :
                    if (("".equals(___uri))&&("RESOURCES".equals(___local))) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  11 :
                    // DATA-WRITERS is the last required section. Its end tag moves to state 12,
                    // where the content is complete and optional sections may follow.
                    if (("".equals(___uri))&&("DATA-WRITERS".equals(___local))) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  14 :
                    if (("".equals(___uri))&&("DATA-LOOKUP".equals(___local))) {
                        context.popAttributes();
                        // Every optional wrapper's end tag returns to state 12, which is why the
                        // optional sections can come in any order and repeat.
                        state = 12;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Tells the base handler which object this state machine is filling.
         */
        protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() {
            return impl;
        }

        /**
         * Text is handled only in state 12, where it is passed to the parent handler. In every
         * other state it is dropped without action, because the switch has no other case and no
         * call to the base class. A RuntimeException raised while passing text back is given to
         * handleUnexpectedTextException along with the text.
         */
        public void text(String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            try {
                switch (state) {
                    case  12 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
