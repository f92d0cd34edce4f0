/*
 * Maps a SERVICE element to a Java object and back: five attributes (two booleans and three
 * strings) plus an ordered list of PARAM children. Serialization writes the attributes first, then
 * one PARAM element per list entry. Unmarshalling is done by the nested Unmarshaller, a state
 * machine that reads the attribute values straight into the outer object's fields and adds a
 * PARAMTypeImpl child for each PARAM element. The static Class caches are filled lazily through
 * loadClass and shared by both directions.
 */
package com.cs.sg.spear.jaxb.impl;

import com.sun.msv.datatype.xsd.BooleanType;
import com.sun.msv.grammar.Grammar;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;

public class SERVICETypeImpl implements com.cs.sg.spear.jaxb.SERVICEType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected boolean _APPNOTIFICATION;
    protected String _CLASS;
    protected boolean _CYCLENOTIFICATION;
    protected String _DEPENDS;
    protected String _NAME;
    /**
     * Holds the PARAM children in document order. The unmarshaller adds PARAMTypeImpl instances
     * here, and serializeElements casts every entry to XMLSerializable, so any entry added through
     * getPARAM must implement that interface.
     */
    protected java.util.ArrayList _PARAM;
    // Qualified access avoids an illegal forward reference to the cache field below.
    private final static Class PRIMARY_INTERFACE_CLASS = (SERVICETypeImpl.serviceTypeClass == null) ? (SERVICETypeImpl.serviceTypeClass = loadClass("com.cs.sg.spear.jaxb.SERVICEType")) : SERVICETypeImpl.serviceTypeClass;
    /**
     * Records whether the matching boolean was ever set, by a setter or by unmarshalling.
     * serializeAttributes ignores these flags and always writes both booleans.
     */
    protected boolean has_APPNOTIFICATION;
    protected boolean has_CYCLENOTIFICATION;
    /**
     * Has no initializer on purpose: the PRIMARY_INTERFACE_CLASS initializer above may already
     * have assigned it during class initialization, and an explicit "= null" here would run later
     * and wipe that value.
     */
    static Class serviceTypeClass;
    /**
     * Filled on the first PARAM child the unmarshaller creates, then reused for every later one.
     */
    static Class paramTypeImplClass;
    private final static Grammar schemaFragment = SchemaDeserializer.deserialize("");

    public SERVICETypeImpl() {
        super();
        // Created eagerly so getPARAM never returns null and the serializers can call size()
        // without a null check.
        _PARAM = new java.util.ArrayList();
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so it can be called from static field initializers and expressions.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public String getCLASS() {
        return _CLASS;
    }

    public String getDEPENDS() {
        return _DEPENDS;
    }

    public String getNAME() {
        return _NAME;
    }

    /**
     * Returns the live backing list, not a copy, so additions and removals by the caller change
     * what serializeElements writes.
     */
    public java.util.List getPARAM() {
        return _PARAM;
    }

    /**
     * Loads the interface on the first call and caches it in serviceTypeClass. In practice the
     * static initializer has usually filled the cache already.
     */
    public Class getPrimaryInterface() {
        return (serviceTypeClass == null) ? (serviceTypeClass = loadClass("com.cs.sg.spear.jaxb.SERVICEType")) : serviceTypeClass;

    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new SERVICETypeImpl.Unmarshaller(this, context);
    }

    public boolean isAPPNOTIFICATION() {
        return _APPNOTIFICATION;
    }

    public boolean isCYCLENOTIFICATION() {
        return _CYCLENOTIFICATION;
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int idx = 0;
        java.util.ArrayList list = _PARAM;
        final int len = list.size();
    }

    /**
     * Writes attributes in a fixed order: APP-NOTIFICATION, CYCLE-NOTIFICATION, DEPENDS, CLASS,
     * NAME. The booleans go through BooleanType.save, so a true field is written as the XSD
     * lexical form "true".
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int idx = 0;
        java.util.ArrayList list = _PARAM;
        final int len = list.size();
        context.startAttribute("", "APP-NOTIFICATION");
        context.text(BooleanType.save(new Boolean(_APPNOTIFICATION)));
        context.endAttribute();
        context.startAttribute("", "CYCLE-NOTIFICATION");
        context.text(BooleanType.save(new Boolean(_CYCLENOTIFICATION)));
        context.endAttribute();
        // DEPENDS is the only optional attribute; it is written only when non-null. CLASS and NAME
        // are written unconditionally.
        if (_DEPENDS!= null) {
            context.startAttribute("", "DEPENDS");
            context.text(_DEPENDS);
            context.endAttribute();
        }
        context.startAttribute("", "CLASS");
        context.text(_CLASS);
        context.endAttribute();
        context.startAttribute("", "NAME");
        context.text(_NAME);
        context.endAttribute();
    }

    /**
     * For each list entry, writes one PARAM element: the child's attributes, then the closing of
     * the attribute section, then the child's own content. The loop ends when idx reaches len;
     * with two entries, idx goes 0, 1, 2.
     */
    public void serializeElements(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int idx = 0;
        java.util.ArrayList list = _PARAM;
        final int len = list.size();

        while (idx!= len) {
            context.startElement("", "PARAM");
            // idx_1 copies idx so the attribute pass and the element pass read the same entry.
            // Only the second get advances idx.
            int idx_1 = idx;
            context.childAsAttributes(((XMLSerializable) list.get(idx_1++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) list.get(idx++)));
            context.endElement();
        }
    }

    /**
     * Each boolean setter also raises its has_ flag, so a value set to false is still marked as
     * present.
     */
    public void setAPPNOTIFICATION(boolean value) {
        _APPNOTIFICATION = value;
        has_APPNOTIFICATION = true;
    }

    public void setCLASS(String value) {
        _CLASS = value;
    }

    public void setCYCLENOTIFICATION(boolean value) {
        _CYCLENOTIFICATION = value;
        has_CYCLENOTIFICATION = true;
    }

    public void setDEPENDS(String value) {
        _DEPENDS = value;
    }

    public void setNAME(String value) {
        _NAME = value;
    }



    /**
     * Odd states 1, 3, 5, 7 and 9 mean an attribute is open and awaiting its text. The even states
     * 2 to 10 mean its value was stored and its end is awaited. State 0 is inside SERVICE, state
     * 11 is inside PARAM before the child exists, and state 12 follows the PARAMTypeImpl child.
     */
    public static class Unmarshaller
        extends ContentHandlerEx
    {

        private final SERVICETypeImpl outer;

        public Unmarshaller(SERVICETypeImpl outer, UnmarshallingContext context) {
            super(context, "-------------");
            this.outer = outer;
        }

        /**
         * In state 0, each known attribute name moves to the odd state whose text case stores that
         * field. An unknown attribute in state 0 is handed back to the parent handler as the end
         * of this element's content.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException {
            switch (state) {
                case  0 :
                    if (("" .equals(___uri)&&"DEPENDS" .equals(___local))) {
                        state = 3;
                        return;
                    }
                    if (("" .equals(___uri)&&"CYCLE-NOTIFICATION" .equals(___local))) {
                        state = 1;
                        return;
                    }
                    if (("" .equals(___uri)&&"NAME" .equals(___local))) {
                        state = 5;
                        return;
                    }
                    if (("" .equals(___uri)&&"CLASS" .equals(___local))) {
                        state = 9;
                        return;
                    }
                    if (("" .equals(___uri)&&"APP-NOTIFICATION" .equals(___local))) {
                        state = 7;
                        return;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                // A PARAM attribute (VALUE or NAME) spawns a new PARAMTypeImpl that takes over
                // parsing. The child is appended to _PARAM, and when it finishes, control returns
                // here with next state 12.
                case  11 : {
                    if (("" .equals(___uri)&&"VALUE" .equals(___local))) {
                        outer._PARAM.add(((PARAMTypeImpl) spawnChildFromEnterAttribute((SERVICETypeImpl.paramTypeImplClass == null) ? (SERVICETypeImpl.paramTypeImplClass = SERVICETypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")) : SERVICETypeImpl.paramTypeImplClass, 12, ___uri, ___local)));
                        return;
                    }
                    if (("" .equals(___uri)&&"NAME" .equals(___local))) {
                        outer._PARAM.add(((PARAMTypeImpl) spawnChildFromEnterAttribute((SERVICETypeImpl.paramTypeImplClass == null) ? (SERVICETypeImpl.paramTypeImplClass = SERVICETypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")) : SERVICETypeImpl.paramTypeImplClass, 12, ___uri, ___local)));
                        return;
                    }
                    break;
                }
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Only PARAM is accepted as a child element. Its attributes are pushed before goto11 so
         * the child can consume them. Any other element in state 0 ends this object and goes back
         * to the parent.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException {
            switch (state) {
                case  0 :
                    if (("" .equals(___uri)&&"PARAM" .equals(___local))) {
                        context.pushAttributes(__atts);
                        goto11();
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                default:
                    super.enterElement(___uri, ___local, __atts);
            }
        }

        /**
         * Resets to state 0 and consumes at most one pending attribute, checked in a fixed order,
         * then returns. leaveAttribute calls goto0 again after each attribute closes, so the
         * remaining attributes are taken one per round.
         */
        private void goto0()
            throws UnreportedException {
            state = 0;
            int idx = context.getAttribute("", "APP-NOTIFICATION");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "CYCLE-NOTIFICATION");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "DEPENDS");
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
         * Triggers the PARAM child by consuming its NAME or VALUE attribute. If neither is
         * present, the state stays 11 and later events fall through to the base class.
         */
        private void goto11()
            throws UnreportedException {
            state = 11;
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

        /**
         * Each even state closes only on the attribute it opened and then goes back to state 0
         * through goto0. A mismatched name, or any other state, is passed to the base class.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                case  2 :
                    if (("" .equals(___uri)&&"CYCLE-NOTIFICATION" .equals(___local))) {
                        goto0();
                        return;
                    }
                    break;
                case  4 :
                    if (("" .equals(___uri)&&"DEPENDS" .equals(___local))) {
                        goto0();
                        return;
                    }
                    break;
                case  6 :
                    if (("" .equals(___uri)&&"NAME" .equals(___local))) {
                        goto0();
                        return;
                    }
                    break;
                case  8 :
                    if (("" .equals(___uri)&&"APP-NOTIFICATION" .equals(___local))) {
                        goto0();
                        return;
                    }
                    break;
                case  10 :
                    if (("" .equals(___uri)&&"CLASS" .equals(___local))) {
                        goto0();
                        return;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * 12 is the return state given to spawnChildFromEnterAttribute. Any other value is left to
         * the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException {
            switch (nextState) {
                case  12 :
                    state = 12;
                    return;
                default:
                    super.leaveChild(nextState);
            }
        }

        /**
         * After a PARAM child, only the end of PARAM is accepted. It pops the attributes pushed in
         * enterElement, keeping the push and pop balanced, then returns to state 0.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case  12 :
                    if (("" .equals(___uri)&&"PARAM" .equals(___local))) {
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        protected UnmarshallableObject owner() {
            return outer;
        }

        /**
         * Stores the text for whichever attribute is open and moves to its even state. Text in
         * states not listed here, such as 2 or 11, is ignored.
         */
        public void text(String value)
            throws UnreportedException {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return;
                    // Collapses whitespace before parsing, so a value like "  true " loads as
                    // true.
                    case  1 :
                        outer._CYCLENOTIFICATION = BooleanType.load(WhiteSpaceProcessor.collapse(value));
                        outer.has_CYCLENOTIFICATION = true;
                        state = 2;
                        return;
                    case  3 :
                        outer._DEPENDS = value;
                        state = 4;
                        return;
                    case  5 :
                        outer._NAME = value;
                        state = 6;
                        return;
                    case  7 :
                        outer._APPNOTIFICATION = BooleanType.load(WhiteSpaceProcessor.collapse(value));
                        outer.has_APPNOTIFICATION = true;
                        state = 8;
                        return;
                    case  9 :
                        outer._CLASS = value;
                        state = 10;
                        return;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }



}
