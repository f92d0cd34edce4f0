/*
 * Holds one data-extractor element's three string attributes (NAME, TYPE, CLASS) and its ordered
 * list of PARAM children, filling them from XML through a nested state-machine unmarshaller and
 * writing them back through serializer callbacks. While unmarshalling, the Unmarshaller receives
 * SAX-style events and moves through numbered states. State 0 waits for an attribute or a PARAM
 * element, states 1, 5 and 7 expect the text of TYPE, CLASS and NAME, and states 2, 6 and 8 wait
 * for that attribute to close. A PARAM element enters state 3, where its first attribute spawns a
 * PARAMTypeImpl child that is appended to the shared _PARAM list, and state 4 then waits for the
 * PARAM end tag. Serialization writes the attributes first, then one PARAM element per list entry.
 */
package com.cs.sg.spear.jaxb.impl;

import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;

import java.util.ArrayList;

public class DATAEXTRACTORTypeImpl
    implements com.cs.sg.spear.jaxb.DATAEXTRACTORType, com.sun.xml.bind.unmarshaller.UnmarshallableObject, com.sun.xml.bind.serializer.XMLSerializable, com.sun.xml.bind.validator.ValidatableObject
{

    /**
     * Text of the CLASS attribute; it stays null until set, and serialization leaves the attribute
     * out while it is null.
     */
    protected java.lang.String _CLASS;
    protected java.lang.String _NAME;
    /**
     * The unmarshaller appends PARAMTypeImpl objects here in document order, and getPARAM hands
     * out this same list. Each entry is cast to XMLSerializable when serialized, so anything added
     * must implement it.
     */
    protected java.util.ArrayList _PARAM = new ArrayList();
    /**
     * Text of the TYPE attribute; while it is null, getTYPE reports "default" and serialization
     * omits the attribute.
     */
    protected java.lang.String _TYPE;
    private final static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS;

    /**
     * Builds a new validator over the shared schemaFragment on every call.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State-machine handler that fills this object from SAX events.
    static public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {

        /**
         * The object being filled; the text and child events write straight into its fields.
         */
        private final DATAEXTRACTORTypeImpl impl;

        public Unmarshaller(DATAEXTRACTORTypeImpl impl, UnmarshallingContext context) {
            super(context, "---------");
            this.impl = impl;
        }

        protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() {
            return impl;
        }

        /**
         * In state 0, a CLASS, NAME or TYPE attribute in the empty namespace moves to state 5, 7
         * or 1, so the text event that follows lands in the matching field.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            x:
            do {
                switch (state) {
                    case  0 :
                        if (("".equals(___uri)&&"CLASS".equals(___local))) {
                            state = 5;
                            return ;
                        }
                        if (("".equals(___uri)&&"NAME".equals(___local))) {
                            state = 7;
                            return ;
                        }
                        if (("".equals(___uri)&&"TYPE".equals(___local))) {
                            state = 1;
                            return ;
                        }
                        // Any other attribute in state 0 is not part of this object, so the event
                        // goes back to the parent handler.
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                    case  3 :
                        if (("".equals(___uri)&&"NAME".equals(___local))) {
                            // A NAME or VALUE attribute of PARAM hands control to a child
                            // unmarshaller, and the child is added to the list at once. The 4 is
                            // the state to resume in once the child returns through leaveChild.
                            // The class lookup is cached in paramTypeImplClass.
                            impl._PARAM.add(((com.cs.sg.spear.jaxb.impl.PARAMTypeImpl) spawnChildFromEnterAttribute((paramTypeImplClass == null ? (paramTypeImplClass = classForName("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")) : paramTypeImplClass), 4, ___uri, ___local)));
                            return ;
                        }
                        if (("".equals(___uri)&&"VALUE".equals(___local))) {
                            impl._PARAM.add(((com.cs.sg.spear.jaxb.impl.PARAMTypeImpl) spawnChildFromEnterAttribute((paramTypeImplClass == null ? (paramTypeImplClass = classForName("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")) : paramTypeImplClass), 4, ___uri, ___local)));
                            return ;
                        }
                        break;
                }
                // Events that match no case fall through to the base handler.
                super.enterAttribute(___uri, ___local);
                return ;
            } while (false);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            x:
            do {
                switch (state) {
                    case  0 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                    // States 2, 6 and 8 are reached only after text was stored, and closing the
                    // matching attribute returns to state 0.
                    case  2 :
                        if (("".equals(___uri)&&"TYPE".equals(___local))) {
                            goto0();
                            return ;
                        }
                        break;
                    case  6 :
                        if (("".equals(___uri)&&"CLASS".equals(___local))) {
                            goto0();
                            return ;
                        }
                        break;
                    case  8 :
                        if (("".equals(___uri)&&"NAME".equals(___local))) {
                            goto0();
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local);
                return ;
            } while (false);
        }

        public void enterElement(String ___uri, String ___local, org.xml.sax.Attributes __atts)
            throws UnreportedException
        {
            x:
            do {
                switch (state) {
                    case  0 :
                        if (("".equals(___uri)&&"PARAM".equals(___local))) {
                            // The PARAM attributes are pushed so that goto3 and the child can find
                            // and consume them; leaveElement pops them again.
                            context.pushAttributes(__atts);
                            goto3();
                            return ;
                        }
                        // Any element other than PARAM ends this object, and the event is passed
                        // to the parent.
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, __atts);
                return ;
            } while (false);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            x:
            do {
                switch (state) {
                    case  0 :
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                    // leaveChild sets state 4 after the PARAM child finishes. Popping here
                    // balances the push made in enterElement.
                    case  4 :
                        if (("".equals(___uri)&&"PARAM".equals(___local))) {
                            context.popAttributes();
                            goto0();
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local);
                return ;
            } while (false);
        }

        /**
         * Only the resume state 4 chosen in enterAttribute is handled here; other values go to the
         * base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  4 :
                    state = 4;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * Example: for TYPE="x", enterAttribute moves 0 to 1, this stores "x" in _TYPE and moves
         * to 2, and leaveAttribute returns to 0. A RuntimeException thrown while storing is passed
         * to handleUnexpectedTextException.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        impl._TYPE = value;
                        state = 2;
                        return ;
                    case  5 :
                        impl._CLASS = value;
                        state = 6;
                        return ;
                    case  7 :
                        impl._NAME = value;
                        state = 8;
                        return ;
                }
                // Text arriving in any other state is ignored.
                return ;
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

        /**
         * Returns to state 0 and consumes at most one pending attribute of this element, checking
         * NAME, then TYPE, then CLASS. Each handled attribute ends in leaveAttribute calling goto0
         * again, so the next one is picked up then.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "NAME");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "TYPE");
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
         * Enters state 3 and consumes VALUE if present, otherwise NAME, so enterAttribute state 3
         * can spawn the PARAM child. If neither exists, the state alone changes.
         */
        private void goto3()
            throws UnreportedException
        {
            state = 3;
            int idx = context.getAttribute("", "VALUE");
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

    }

    public java.lang.String getCLASS() {
        return _CLASS;
    }

    public java.lang.String getNAME() {
        return _NAME;
    }

    public java.util.List getPARAM() {
        return _PARAM;
    }

    /**
     * A missing TYPE reads as "default", but the stored field stays null.
     */
    public java.lang.String getTYPE() {
        if (_TYPE == null) {
            return "default";
        } else {
            return _TYPE;
        }
    }

    /**
     * NAME is always written; TYPE and CLASS are written only when they are non-null.
     */
    public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _PARAM.size();
        context.startAttribute("", "NAME");
        context.text(_NAME);
        context.endAttribute();
        if (_TYPE!= null) {
            context.startAttribute("", "TYPE");
            context.text(_TYPE);
            context.endAttribute();
        }
        if (_CLASS!= null) {
            context.startAttribute("", "CLASS");
            context.text(_CLASS);
            context.endAttribute();
        }
    }

    public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _PARAM.size();
        // len is read once before the loop, and the loop ends when idx reaches it.
        while (idx!= len) {
            context.startElement("", "PARAM");
            // __i copies idx so that the attribute pass and the element pass read the same entry;
            // only the idx++ on the element pass advances the loop.
            int __i = idx;
            context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _PARAM .get(__i++)));
            context.endAttributes();
            context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _PARAM.get(idx++)));
            context.endElement();
        }
    }

    public void setCLASS(java.lang.String value) {
        _CLASS = value;
    }

    public void setNAME(java.lang.String value) {
        _NAME = value;
    }

    public void setTYPE(java.lang.String value) {
        _TYPE = value;
    }

    public java.lang.Class getPrimaryInterface() {
        // Resolves the interface class on first use and caches it in dataExtractorTypeClass for
        // later calls.
        return (dataExtractorTypeClass == null ? (dataExtractorTypeClass = classForName("com.cs.sg.spear.jaxb.DATAEXTRACTORType")) : dataExtractorTypeClass);
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        // Returns the class resolved once by the static initializer.
        return PRIMARY_INTERFACE_CLASS;
    }

    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // Each call returns a new handler bound to this object.
        return new com.cs.sg.spear.jaxb.impl.DATAEXTRACTORTypeImpl.Unmarshaller(this, context);
    }

    public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _PARAM.size();
    }

    /**
     * Lazily filled cache of the interface class, shared by the static initializer and
     * getPrimaryInterface.
     */
    static java.lang.Class dataExtractorTypeClass;

    /**
     * Lazily filled cache of the PARAM implementation class, used when spawning children.
     */
    static java.lang.Class paramTypeImplClass;

    static {
        // Fills the cache and the PRIMARY_INTERFACE_CLASS constant from a single lookup.
        java.lang.Class revertedValue = null;
        if (dataExtractorTypeClass == null) {
            revertedValue = (dataExtractorTypeClass = classForName("com.cs.sg.spear.jaxb.DATAEXTRACTORType"));
        } else {
            revertedValue = dataExtractorTypeClass;
        }
        PRIMARY_INTERFACE_CLASS = revertedValue;
        schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
    }

    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so callers such as the
     * static initializer need no checked-exception handling.
     */
    static java.lang.Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
