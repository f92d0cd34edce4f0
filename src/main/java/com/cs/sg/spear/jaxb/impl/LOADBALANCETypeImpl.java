/*
 * Holds one LOADBALANCE record (a POLICY string, an optional CLASS string and a list of PARAM
 * children), and moves it between XML and objects with the JAXB runtime. Serialization writes the
 * two attributes first and then one PARAM element per list entry, handing each entry's own
 * attributes and content to the child. The nested Unmarshaller is a state machine driven by
 * SAX-style enter/leave/text callbacks: attribute values are stored straight into the owning
 * object's fields, and each PARAM element spawns a PARAMTypeImpl that is appended to the same list
 * the getters and serializer use. Class objects are looked up lazily and cached in static fields
 * shared by both classes.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.LOADBALANCEType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the LOADBALANCEType interface.
 */
public class LOADBALANCETypeImpl implements LOADBALANCEType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _CLASS;
    /**
     * Filled by the Unmarshaller with PARAMTypeImpl objects; serializeElements casts every entry
     * to XMLSerializable, so anything added through getPARAM must support that.
     */
    protected ArrayList _PARAM = new ArrayList();
    protected String _POLICY;
    /**
     * Resolved once at class initialization and stored in the same loadBalanceTypeClass cache that
     * getPrimaryInterface reads, so both return the same Class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS = (LOADBALANCETypeImpl.loadBalanceTypeClass == null) ? (LOADBALANCETypeImpl.loadBalanceTypeClass = classForName("com.cs.sg.spear.jaxb.LOADBALANCEType")) : LOADBALANCETypeImpl.loadBalanceTypeClass;
    static Class loadBalanceTypeClass;
    static Class paramTypeImplClass;
    private final static Grammar schemaFragment = SchemaDeserializer.deserialize("");

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so static initializers
     * and the unmarshaller can resolve classes without try blocks; a missing class surfaces as an
     * Error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds a new validator on each call, all sharing the one deserialized grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    public String getCLASS() {
        return _CLASS;
    }

    /**
     * Returns the live list, so callers' additions and removals show up in the next serialization.
     */
    public List getPARAM() {
        return _PARAM;
    }

    public String getPOLICY() {
        return _POLICY;
    }

    public Class getPrimaryInterface() {
        // Fills the shared cache on first use and reuses it afterwards.
        return (loadBalanceTypeClass == null) ? (loadBalanceTypeClass = classForName("com.cs.sg.spear.jaxb.LOADBALANCEType")) : loadBalanceTypeClass;
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new LOADBALANCETypeImpl.Unmarshaller(this, context);
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        final int len = _PARAM.size();
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        final int len = _PARAM.size();
        // POLICY is written whatever its value, while CLASS below is emitted only when non-null.
        context.startAttribute("", "POLICY");
        context.text(_POLICY);
        context.endAttribute();
        if (_CLASS != null) {
            context.startAttribute("", "CLASS");
            context.text(_CLASS);
            context.endAttribute();
        }
    }

    public void serializeElements(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        final int len = _PARAM.size();
        // For two PARAM entries: the first pass uses index 0 and leaves idx at 1, the second uses
        // index 1 and leaves idx at 2, which equals len and ends the loop.
        while (idx != len) {
            context.startElement("", "PARAM");
            int idx_1 = idx;
            // idx_1 is a copy, so the attribute pass and the element pass both read the same
            // entry; only the idx++ in the next call but one advances the loop.
            context.childAsAttributes(((XMLSerializable) _PARAM.get(idx_1++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _PARAM.get(idx++)));
            context.endElement();
        }
    }

    public void setCLASS(String value) {
        _CLASS = value;
    }

    public void setPOLICY(String value) {
        _POLICY = value;
    }

    /**
     * States: 0 is LOADBALANCE content, 3/4 and 5/6 are inside the CLASS and POLICY attributes
     * before/after their text, 1 is a PARAM start tag, 2 is after its child has finished.
     */
    public static class Unmarshaller extends ContentHandlerEx {

        private final LOADBALANCETypeImpl impl;

        public Unmarshaller(LOADBALANCETypeImpl impl, UnmarshallingContext context) {
            super(context, "-------");
            this.impl = impl;
        }

        public void enterAttribute(String uri, String local)
                throws UnreportedException {
            // In state 0 an attribute only opens a value slot; the value itself arrives later
            // through text. Names other than CLASS and POLICY are handed back to the parent
            // handler.
            switch (state) {
                case  0 :
                    if (("".equals(uri)) && ("CLASS".equals(local))) {
                        state = 3;
                        return ;
                    }
                    if (("".equals(uri)) && ("POLICY".equals(local))) {
                        state = 5;
                        return ;
                    }
                    revertToParentFromEnterAttribute(uri, local);
                    return ;
                // Either NAME or VALUE spawns a PARAMTypeImpl that takes over the rest of the
                // PARAM; it reports back through leaveChild with state 2.
                case  1 :
                    if (("".equals(uri)) && ("VALUE".equals(local))) {
                        impl._PARAM.add(((PARAMTypeImpl) spawnChildFromEnterAttribute(((LOADBALANCETypeImpl.paramTypeImplClass == null) ? (LOADBALANCETypeImpl.paramTypeImplClass = LOADBALANCETypeImpl.classForName("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")) : LOADBALANCETypeImpl.paramTypeImplClass), 2, uri, local)));
                        return ;
                    }
                    if (("".equals(uri)) && ("NAME".equals(local))) {
                        impl._PARAM.add(((PARAMTypeImpl) spawnChildFromEnterAttribute(((LOADBALANCETypeImpl.paramTypeImplClass == null) ? (LOADBALANCETypeImpl.paramTypeImplClass = LOADBALANCETypeImpl.classForName("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")) : LOADBALANCETypeImpl.paramTypeImplClass), 2, uri, local)));
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.enterAttribute(uri, local);
        }

        public void enterElement(String uri, String local, Attributes atts)
                throws UnreportedException {
            switch (state) {
                case  0 :
                    if (("".equals(uri)) && ("PARAM".equals(local))) {
                        // The PARAM element's attributes are pushed so goto1 can find them through
                        // context.getAttribute; leaveElement pops them again.
                        context.pushAttributes(atts);
                        goto1();
                        return ;
                    }
                    revertToParentFromEnterElement(uri, local, atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(uri, local, atts);
        }

        /**
         * Each call handles at most one pending attribute, checking POLICY before CLASS;
         * leaveAttribute calls it again, so a remaining one is found on the next pass.
         */
        private void goto0()
                throws UnreportedException {
            state = 0;
            int idx = context.getAttribute("", "POLICY");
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
         * Same pattern for PARAM: VALUE is checked before NAME, and at most one is handled per
         * call.
         */
        private void goto1()
                throws UnreportedException {
            state = 1;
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

        public void leaveAttribute(String uri, String local)
                throws UnreportedException {
            switch (state) {
                // States 4 and 6 mean the value is already stored; leaving the attribute goes back
                // through goto0 so the next pending attribute can be handled.
                case  4 :
                    if (("".equals(uri)) && ("CLASS".equals(local))) {
                        goto0();
                        return ;
                    }
                    break;
                case  6 :
                    if (("".equals(uri)) && ("POLICY".equals(local))) {
                        goto0();
                        return ;
                    }
                    break;
                case  0 :
                    revertToParentFromLeaveAttribute(uri, local);
                    return ;
                default:
                    break;
            }
            super.leaveAttribute(uri, local);
        }

        public void leaveChild(int nextState)
                throws UnreportedException {
            switch (nextState) {
                // The PARAM child has finished, so only the PARAM end tag is expected next.
                case  2 :
                    state = 2;
                    return ;
                default:
                    break;
            }
            super.leaveChild(nextState);
        }

        public void leaveElement(String uri, String local)
                throws UnreportedException {
            switch (state) {
                case  2 :
                    if (("".equals(uri)) && ("PARAM".equals(local))) {
                        // Balances the push made when the PARAM element was entered, before
                        // returning to state 0 for the next attribute or PARAM.
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  0 :
                    revertToParentFromLeaveElement(uri, local);
                    return ;
                default:
                    break;
            }
            super.leaveElement(uri, local);
        }

        protected UnmarshallableObject owner() {
            return impl;
        }

        public void text(String s)
                throws UnreportedException {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(s);
                        return ;
                    // Text in state 3 or 5 is the attribute value; moving to 4 or 6 lets
                    // leaveAttribute recognise the matching end.
                    case  3 :
                        impl._CLASS = s;
                        state = 4;
                        return ;
                    case  5 :
                        impl._POLICY = s;
                        state = 6;
                        return ;
                    // Text arriving in any other state is dropped without error.
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling the text, for example from
                // revertToParentFromText, is passed with the text to
                // handleUnexpectedTextException.
                handleUnexpectedTextException(s, e);
            }
        }

    }

}
