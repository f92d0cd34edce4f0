/*
 * Holds an exception-handler configuration as two lists, one of HANDLER children and one of HANDLE
 * children, and reads and writes it as XML through the JAXB runtime's unmarshaller, serializer and
 * validator contracts. On reading, the nested Unmarshaller is a state machine driven by element,
 * attribute and text callbacks. It spawns a HANDLERTypeImpl from the NAME or CLASS attribute of
 * each HANDLER and a HANDLETypeImpl for the ERROR inside each HANDLE, and appends them to the
 * owning object's lists. On writing, serializeElements walks the same lists and emits every
 * HANDLER before any HANDLE, the order the unmarshaller accepts. Class objects are resolved lazily
 * by name and cached in static fields.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.EXCEPTIONHANDLERType;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;

public class EXCEPTIONHANDLERTypeImpl implements EXCEPTIONHANDLERType, com.sun.xml.bind.unmarshaller.UnmarshallableObject, com.sun.xml.bind.serializer.XMLSerializable, com.sun.xml.bind.validator.ValidatableObject
{

    /**
     * One HANDLETypeImpl per HANDLE element read. The constructor creates it non-null and this
     * class never reassigns it, which serializeElements relies on when it calls size().
     */
    protected java.util.ArrayList _HANDLE;
    /**
     * One HANDLERTypeImpl per HANDLER element read, with the same non-null rule as _HANDLE.
     */
    protected java.util.ArrayList _HANDLER;
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Evaluated during class initialization. cachedEXCEPTIONHANDLERType is declared further down
     * without an initializer, so reaching that declaration does not reset the value stored here,
     * and getPrimaryInterface later finds it already set.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS = (EXCEPTIONHANDLERTypeImpl.cachedEXCEPTIONHANDLERType == null)?(EXCEPTIONHANDLERTypeImpl.cachedEXCEPTIONHANDLERType = EXCEPTIONHANDLERTypeImpl.loadClass("com.cs.sg.spear.jaxb.EXCEPTIONHANDLERType")):(EXCEPTIONHANDLERTypeImpl.cachedEXCEPTIONHANDLERType);

    /**
     * Builds a new declaration on each call around the schema fragment that the static block loads
     * once and all instances share.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * This is the same lazy lookup as the one in PRIMARY_INTERFACE_CLASS. Because that lookup ran
     * at class initialization, the null branch here normally does nothing.
     */
    public java.lang.Class getPrimaryInterface() {
        if (EXCEPTIONHANDLERTypeImpl.cachedEXCEPTIONHANDLERType == null) {
            EXCEPTIONHANDLERTypeImpl.cachedEXCEPTIONHANDLERType = EXCEPTIONHANDLERTypeImpl.loadClass("com.cs.sg.spear.jaxb.EXCEPTIONHANDLERType");
        }
        return EXCEPTIONHANDLERTypeImpl.cachedEXCEPTIONHANDLERType;
    }
    static java.lang.Class cachedEXCEPTIONHANDLERType;

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_0 = 0;
        int len_0 = _HANDLE.size();
        int idx_1 = 0;
        int len_1 = _HANDLER.size();
    }

    /**
     * Returns the live list, not a copy, so items a caller adds or removes are exactly what
     * serializeElements writes next.
     */
    public java.util.List getHANDLE() {
        return _HANDLE;
    }

    public java.util.List getHANDLER() {
        return _HANDLER;
    }

    /**
     * Each call creates a new Unmarshaller that starts in state 0 and appends into this object's
     * lists. Unmarshalling twice into one instance therefore accumulates the children of both
     * documents.
     */
    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
        return new EXCEPTIONHANDLERTypeImpl.Unmarshaller(this, context);
    }

    public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_0 = 0;
        int len_0 = _HANDLE.size();
        int idx_1 = 0;
        int len_1 = _HANDLER.size();
    }

    public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Each child is written the same way: open its wrapper element, write the child's
        // attributes, close the attribute section, then write the child's own elements.
        int idx_0 = 0;
        int len_0 = _HANDLE.size();
        int idx_1 = 0;
        int len_1 = _HANDLER.size();
        // All HANDLER children come before all HANDLE children, matching the unmarshaller, which
        // accepts HANDLE only after at least one HANDLER. With two handlers, idx_1 goes 0, 1, 2,
        // and the loop stops when it equals len_1.
        while (idx_1!= len_1) {
            context.startElement("", "HANDLER");
            // idx_2 is a copy so the attribute pass reads the same item as the element pass. Only
            // idx_1 advances the loop, by one per child.
            int idx_2 = idx_1;
            context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _HANDLER.get(idx_2++)));
            context.endAttributes();
            context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _HANDLER.get(idx_1++)));
            context.endElement();
        }
        while (idx_0!= len_0) {
            context.startElement("", "HANDLE");
            int idx_2 = idx_0;
            context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _HANDLE.get(idx_2++)));
            context.endAttributes();
            context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _HANDLE.get(idx_0++)));
            context.endElement();
        }
    }

    static {
        // Static initializers run in textual order, so this runs after PRIMARY_INTERFACE_CLASS is
        // set. Every createRawValidator call reuses the result.
        schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
    }

    public EXCEPTIONHANDLERTypeImpl() {
        _HANDLE = new java.util.ArrayList();
        _HANDLER = new java.util.ArrayList();
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so field
     * initializers and the inline ternaries can call it without try blocks. A missing class then
     * fails class initialization or the current unmarshalling call.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Filled lazily by the Unmarshaller the first time it spawns a HANDLERTypeImpl or a
     * HANDLETypeImpl child.
     */
    static java.lang.Class cachedHANDLERTypeImpl;
    static java.lang.Class cachedHANDLETypeImpl;

    /**
     * States: 0 is before the first HANDLER, 1 is inside a HANDLER awaiting NAME or CLASS, and 2
     * is after that child returns. State 3 follows a closed HANDLER, 4 is inside a HANDLE awaiting
     * ERROR, 5 follows the ERROR child, and 6 follows a closed HANDLE. Only state 6 hands events
     * back to the parent, so control returns to the parent only after at least one HANDLE.
     */
    public static class Unmarshaller
        extends ContentHandlerEx
    {

        private final EXCEPTIONHANDLERTypeImpl outer;

        public Unmarshaller(EXCEPTIONHANDLERTypeImpl out, com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
            super(context, "-------");
            outer = out;
        }

        public void enterAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  1:
                    // In state 1, a NAME or CLASS attribute starts a HANDLERTypeImpl child, which
                    // takes over the events until leaveChild(2) resumes here. Both attribute names
                    // produce the same child type.
                    if (("".equals(___uri)&&"CLASS".equals(___local))) {
                        outer._HANDLER.add(((HANDLERTypeImpl) spawnChildFromEnterAttribute((EXCEPTIONHANDLERTypeImpl.cachedHANDLERTypeImpl == null)?(EXCEPTIONHANDLERTypeImpl.cachedHANDLERTypeImpl = EXCEPTIONHANDLERTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.HANDLERTypeImpl")):(EXCEPTIONHANDLERTypeImpl.cachedHANDLERTypeImpl), 2, ___uri, ___local)));
                    } else {
                        if (("".equals(___uri)&&"NAME".equals(___local))) {
                            outer._HANDLER.add(((HANDLERTypeImpl) spawnChildFromEnterAttribute((EXCEPTIONHANDLERTypeImpl.cachedHANDLERTypeImpl == null)?(EXCEPTIONHANDLERTypeImpl.cachedHANDLERTypeImpl = EXCEPTIONHANDLERTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.HANDLERTypeImpl")):(EXCEPTIONHANDLERTypeImpl.cachedHANDLERTypeImpl), 2, ___uri, ___local)));
                        } else {
                            super.enterAttribute(___uri, ___local);
                        }
                    }
                    break;
                case  6:
                    // Once in state 6 the HANDLE run is over, so any attribute is replayed to the
                    // parent handler.
                    super.revertToParentFromEnterAttribute(___uri, ___local);
                    break;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void enterElement(String ___uri, String ___local, org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0:
                    // The HANDLER's attributes are pushed so goto1 can look up NAME and CLASS on
                    // them. leaveElement pops them in state 2.
                    if (("".equals(___uri)&&"HANDLER".equals(___local))) {
                        context.pushAttributes(__atts);
                        goto1();
                    } else {
                        super.enterElement(___uri, ___local, __atts);
                    }
                    break;
                case  3:
                    // After a HANDLER closes, another HANDLER repeats the handler loop, while
                    // HANDLE switches to the second list. State 6 has no HANDLER case, so no
                    // HANDLER is accepted after a HANDLE.
                    if (("".equals(___uri)&&"HANDLER".equals(___local))) {
                        context.pushAttributes(__atts);
                        goto1();
                    } else {
                        if (("".equals(___uri)&&"HANDLE".equals(___local))) {
                            context.pushAttributes(__atts);
                            state = 4;
                        } else {
                            super.enterElement(___uri, ___local, __atts);
                        }
                    }
                    break;
                case  4:
                    // Exactly one ERROR is taken per HANDLE. A second ERROR arrives in state 5,
                    // which has no case here and falls to the default.
                    if (("".equals(___uri)&&"ERROR".equals(___local))) {
                        outer._HANDLE.add(((HANDLETypeImpl) spawnChildFromEnterElement((EXCEPTIONHANDLERTypeImpl.cachedHANDLETypeImpl == null)?(EXCEPTIONHANDLERTypeImpl.cachedHANDLETypeImpl = EXCEPTIONHANDLERTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.HANDLETypeImpl")):(EXCEPTIONHANDLERTypeImpl.cachedHANDLETypeImpl), 5, ___uri, ___local, __atts)));
                    } else {
                        super.enterElement(___uri, ___local, __atts);
                    }
                    break;
                case  6:
                    if (("".equals(___uri)&&"HANDLE".equals(___local))) {
                        context.pushAttributes(__atts);
                        state = 4;
                    } else {
                        // Any element other than another HANDLE ends this object, and the element
                        // is replayed to the parent.
                        super.revertToParentFromEnterElement(___uri, ___local, __atts);
                    }
                    break;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    break;
            }
        }

        // Enters state 1 and consumes only the first of NAME / CLASS that is present.
        private void goto1()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 1;
            int idx = context.getAttribute("", "NAME");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "CLASS");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  6:
                    super.revertToParentFromLeaveAttribute(___uri, ___local);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveChild(int nextState)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // Resumes after a spawned child finishes: 2 follows a HANDLERTypeImpl and 5 follows a
            // HANDLETypeImpl, matching the next-state arguments passed to the spawn calls.
            switch (nextState) {
                case  2:
                    state = 2;
                    break;
                case  5:
                    state = 5;
                    break;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  2:
                    // Popping here balances the push made when this HANDLER opened, so the
                    // context's attribute stack returns to its earlier depth.
                    if (("".equals(___uri)&&"HANDLER".equals(___local))) {
                        context.popAttributes();
                        state = 3;
                    } else {
                        super.leaveElement(___uri, ___local);
                    }
                    break;
                case  5:
                    if (("".equals(___uri)&&"HANDLE".equals(___local))) {
                        context.popAttributes();
                        state = 6;
                    } else {
                        super.leaveElement(___uri, ___local);
                    }
                    break;
                case  6:
                    super.revertToParentFromLeaveElement(___uri, ___local);
                    break;
                default:
                    super.leaveElement(___uri, ___local);
                    break;
            }
        }

        protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() {
            return outer;
        }

        public void text(String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // Text is acted on only in state 6, where it goes to the parent. In every other state
            // the switch has no case, so the text is ignored. A RuntimeException raised there is
            // reported through handleUnexpectedTextException instead of propagating.
            try {
                switch (state) {
                    case  6:
                        super.revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
