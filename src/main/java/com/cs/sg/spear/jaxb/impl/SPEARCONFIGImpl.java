/*
 * Binds the SPEAR-CONFIG root element around the content handled by SPEARCONFIGTypeImpl. Writing
 * wraps the superclass's attributes and elements in one SPEAR-CONFIG tag. Reading runs a
 * four-state handler: it accepts the SPEAR-CONFIG start tag, delegates from the MODULE child on,
 * and finishes on the matching end tag.
 */
package com.cs.sg.spear.jaxb.impl;

/**
 * The SPEAR-CONFIG root element: the tags themselves, with the content handled by the superclass.
 */
public class SPEARCONFIGImpl extends com.cs.sg.spear.jaxb.impl.SPEARCONFIGTypeImpl implements com.cs.sg.spear.jaxb.SPEARCONFIG {

    /**
     * Set during class initialization through the spearConfigElementClass cache declared after it;
     * because that field has no initializer, the value stored here is not reset when its
     * declaration is reached.
     */
    private final static Class PRIMARY_INTERFACE_CLASS = ((SPEARCONFIGImpl.spearConfigElementClass == null)?(SPEARCONFIGImpl.spearConfigElementClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.SPEARCONFIG")):SPEARCONFIGImpl.spearConfigElementClass);
    // Own cache: SPEARCONFIGTypeImpl.spearConfigClass holds SPEARCONFIGType.
    static java.lang.Class spearConfigElementClass;
    private static final com.sun.msv.grammar.Grammar schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");

    /**
     * A new validator per call, over the schemaFragment of this class rather than the
     * superclass's.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public java.lang.Class getPrimaryInterface() {
        if ( spearConfigElementClass == null ) {
            spearConfigElementClass = SPEARCONFIGTypeImpl.loadClass("com.cs.sg.spear.jaxb.SPEARCONFIG");
        }
        return spearConfigElementClass;
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
        return new SPEARCONFIGImpl.Unmarshaller(this, context);
    }

    public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * The superclass's attributes go on the SPEAR-CONFIG tag and must be written before
     * endAttributes; its elements follow as the tag's children.
     */
    public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "SPEAR-CONFIG");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    // Reads the SPEAR-CONFIG tags; at <MODULE> the content goes to the superclass's unmarshaller, filling this same object.
    public static class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {

        private final SPEARCONFIGImpl impl;

        public Unmarshaller(SPEARCONFIGImpl impl, com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
            super(context, "----");
            this.impl = impl;
        }

        public void enterElement(String ___uri, String ___local, org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // State 0 takes only the SPEAR-CONFIG start tag and state 1 only MODULE, so MODULE
            // must be the first child. The superclass handler is started with the MODULE start tag
            // and returns with code 2. Any other element in these states goes to this handler's
            // superclass.
            switch (state) {
                case  0 :
                    if (("".equals(___uri))&&("SPEAR-CONFIG".equals(___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("".equals(___uri))&&("MODULE".equals(___local))) {
                        spawnSuperClassFromEnterElement(new SPEARCONFIGTypeImpl.Unmarshaller(impl, context), 2, ___uri, ___local, __atts);
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveChild(int nextState)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // Code 2 marks the end of the superclass handler's run, leaving only the closing
            // SPEAR-CONFIG tag to accept.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

        public void leaveElement(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  2 :
                    // Pops the attributes pushed at the start tag; state 3 means the root is
                    // complete, and later events go to the superclass.
                    if (("".equals(___uri))&&("SPEAR-CONFIG".equals(___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() {
            return impl;
        }

        public void text(String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // SPEAR-CONFIG holds elements only; text directly inside it is ignored.
        }

    }

}
