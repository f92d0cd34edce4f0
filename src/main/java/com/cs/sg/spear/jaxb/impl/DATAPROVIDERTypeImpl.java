/*
 * Binds a DATAPROVIDER XML element to Java: the object holds the NAME, TYPE and CLASS attribute
 * values plus a list of PARAM children. It writes them back out through an XMLSerializer and fills
 * itself from SAX events through the nested Unmarshaller. Serialization runs in two passes,
 * attributes first, then one PARAM element per list entry, and each entry supplies its own
 * attributes and content. Unmarshalling moves through numbered states: attribute values are stored
 * as their text arrives, and each PARAM start tag spawns a PARAMTypeImpl child that is appended to
 * the same _PARAM list that serialization walks.
 */
package com.cs.sg.spear.jaxb.impl;

public class DATAPROVIDERTypeImpl implements com.cs.sg.spear.jaxb.DATAPROVIDERType,com.sun.xml.bind.serializer.XMLSerializable,com.sun.xml.bind.validator.ValidatableObject, com.sun.xml.bind.unmarshaller.UnmarshallableObject
{

    /**
     * Lazily filled Class caches, shared by every instance and by the nested Unmarshaller, so
     * later lookups reuse the Class that load returned.
     */
    static java.lang.Class dataProviderTypeClass;
    static java.lang.Class paramTypeImplClass;
    /**
     * Evaluated during class initialization; dataProviderTypeClass has no initializer and is still
     * null at this point, so this calls load and fills that cache as a side effect.
     */
    static private final java.lang.Class PRIMARY_INTERFACE_CLASS = (dataProviderTypeClass == null)?(dataProviderTypeClass = load("com.cs.sg.spear.jaxb.DATAPROVIDERType")):dataProviderTypeClass;
    protected java.lang.String _CLASS;
    protected java.lang.String _NAME;
    /**
     * Holds PARAMTypeImpl children in document order; getPARAM returns this same list, so edits
     * made through it are what serializeElements writes, and every entry must be castable to
     * XMLSerializable.
     */
    protected java.util.ArrayList _PARAM = new java.util.ArrayList();
    protected java.lang.String _TYPE;
    /**
     * Grammar that createRawValidator wraps; it is final and is set in the static initializer
     * below.
     */
    static private final com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns a new declaration on every call, each wrapping the one shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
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

    public java.lang.Class getPrimaryInterface() {
        // Same cache check as PRIMARY_INTERFACE_CLASS; after class initialization the field is
        // already set, so this just returns it.
        return (dataProviderTypeClass == null)?(dataProviderTypeClass = load("com.cs.sg.spear.jaxb.DATAPROVIDERType")):dataProviderTypeClass;
    }

    public java.lang.String getTYPE() {
        // An unset TYPE reads as an empty string, but serializeAttributes tests the field itself,
        // so an unset TYPE is still left out of the output.
        if (_TYPE == null) {
            return "";
        } else {
            return _TYPE;
        }
    }

    public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _PARAM.size();
        // TYPE and CLASS are written only when set, while NAME below is written unconditionally.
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
        context.startAttribute("", "NAME");
        context.text(_NAME);
        context.endAttribute();
    }

    public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _PARAM.size();
    }

    public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _PARAM.size();
        // Each pass handles exactly one list entry: idx_0 is a copy used for the attribute pass,
        // and idx++ in the element pass then advances, so both passes see the same child. With two
        // params, pass one uses entry 0 twice and leaves idx at 1, pass two uses entry 1 and
        // leaves idx at 2, equal to len.
        while (idx!= len) {
            {
                context.startElement("", "PARAM");
                int idx_0 = idx;
                context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _PARAM.get(idx_0++)));
                // The PARAM start tag's attributes must be closed before its child content is
                // written.
                context.endAttributes();
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _PARAM.get(idx++)));
                context.endElement();
            }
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

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
        // Each call builds a new handler bound to this object, so unmarshalled values land
        // directly in its fields.
        return new DATAPROVIDERTypeImpl.Unmarshaller(this, context);
    }

    // State machine that fills the given DATAPROVIDERTypeImpl from SAX events.
    public static class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {

        private final DATAPROVIDERTypeImpl target;

        public Unmarshaller(DATAPROVIDERTypeImpl target, com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
            super(context, "---------");
            this.target = target;
        }

        protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() {
            return target;
        }

        /**
         * Returns to state 0, the state between attributes and PARAM elements, and consumes at
         * most one pending attribute per call, checking TYPE, then CLASS, then NAME. When that
         * attribute's leaveAttribute arrives in state 2, 4 or 6, this method runs again, so the
         * remaining attributes are taken one per round.
         */
        private void resetToStartState()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "TYPE");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "CLASS");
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
         * State 7 means a PARAM start tag has been seen and its attributes pushed; consuming its
         * NAME or VALUE attribute is what reaches the state 7 case in enterAttribute, which spawns
         * the child. If neither attribute is present, state stays 7 and no child is added.
         */
        private void enterParamState()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 7;
            int idx = context.getAttribute("", "NAME");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "VALUE");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        public void leaveChild(int nextState)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // Only state 8, the return state given when the PARAM child was spawned, is handled
            // here; it marks the child as done, with the PARAM end tag expected next.
            switch (nextState) {
                case  8 :
                {
                    state = 8;
                    break;
                }
                default:
                {
                    super.leaveChild(nextState);
                    break;
                }
            }
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                {
                    // Only an unqualified PARAM element belongs here; its attributes are pushed so
                    // the PARAM child can read them, and any other element goes to
                    // revertToParentFromEnterElement.
                    if (("".equals(___uri)&&"PARAM".equals(___local))) {
                        context.pushAttributes(__atts);
                        enterParamState();
                        return ;
                    } else {
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                    }
                }
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                {
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                }
                case  8 :
                {
                    // Pops the attributes pushed in enterElement, keeping each push paired with a
                    // pop, then returns to state 0 so another PARAM may follow.
                    if (("".equals(___uri)&&"PARAM".equals(___local))) {
                        context.popAttributes();
                        resetToStartState();
                        return ;
                    }
                }
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                {
                    // Each attribute maps to a state that waits for its value: NAME to 5, TYPE to
                    // 1, CLASS to 3; text then stores the value and moves on to 6, 2 or 4.
                    if (("".equals(___uri)&&"NAME".equals(___local))) {
                        state = 5;
                        return ;
                    }
                    if (("".equals(___uri)&&"TYPE".equals(___local))) {
                        state = 1;
                        return ;
                    }
                    if (("".equals(___uri)&&"CLASS".equals(___local))) {
                        state = 3;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                }
                case  7 :
                {
                    if (("".equals(___uri)&&"NAME".equals(___local))) {
                        // Both PARAM attributes spawn the same child type with return state 8; the
                        // child is added as soon as it is created, so _PARAM keeps the order of
                        // the PARAM elements in the document.
                        PARAMTypeImpl child = ((PARAMTypeImpl) spawnChildFromEnterAttribute(((paramTypeImplClass == null)?(paramTypeImplClass = load("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")):paramTypeImplClass), 8, ___uri, ___local));
                        target._PARAM.add(child);
                        return ;
                    }
                    if (("".equals(___uri)&&"VALUE".equals(___local))) {
                        PARAMTypeImpl child = ((PARAMTypeImpl) spawnChildFromEnterAttribute(((paramTypeImplClass == null)?(paramTypeImplClass = load("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")):paramTypeImplClass), 8, ___uri, ___local));
                        target._PARAM.add(child);
                        return ;
                    }
                }
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                {
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                }
                // States 2, 4 and 6 follow a stored TYPE, CLASS or NAME value; a matching
                // leaveAttribute returns to state 0, and a mismatch breaks out to the base class.
                case  2 :
                {
                    if (("".equals(___uri)&&"TYPE".equals(___local))) {
                        resetToStartState();
                        return ;
                    }
                    break;
                }
                case  4 :
                {
                    if (("".equals(___uri)&&"CLASS".equals(___local))) {
                        resetToStartState();
                        return ;
                    }
                    break;
                }
                case  6 :
                {
                    if (("".equals(___uri)&&"NAME".equals(___local))) {
                        resetToStartState();
                        return ;
                    }
                    break;
                }
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(java.lang.String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            try {
                // Text arriving in a state not listed here, such as 7 or 8, is dropped without
                // effect.
                switch (state) {
                    case  0 :
                    {
                        revertToParentFromText(value);
                        return ;
                    }
                    case  3 :
                    {
                        target._CLASS = value;
                        state = 4;
                        return ;
                    }
                    case  5 :
                    {
                        target._NAME = value;
                        state = 6;
                        return ;
                    }
                    case  1 :
                    {
                        target._TYPE = value;
                        state = 2;
                        return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions raised in this switch are passed to
                // handleUnexpectedTextException instead of propagating to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    static {
        // Runs once during class initialization; an exception thrown here prevents the class from
        // initializing.
        schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
    }
    /**
     * Resolves a class by name and rethrows a missing class as NoClassDefFoundError, so callers,
     * including static field initializers, need no checked-exception handling.
     */
    static java.lang.Class load(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
