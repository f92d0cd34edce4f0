/*
 * Holds one resource entry and converts it between XML and objects: CLASS, NAME and TYPE strings,
 * two optional integer priorities, and a list of PARAM children. Serialization writes the scalar
 * fields as attributes through serializeAttributes and each PARAM item as a child element through
 * serializeElements. Reading goes through the nested Unmarshaller, a numbered state machine where
 * state 0 means inside the resource element; each attribute moves it through a pair of states that
 * store its text into the outer object's fields. A PARAM element moves it through states 1 and 2
 * while a PARAMTypeImpl child is built and appended. The has_ flags, shared by the setters, the
 * unmarshaller and the serializer, record whether a priority was given, so an unset priority reads
 * as 0 and is not written.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.RESOURCEType;
import com.sun.msv.datatype.xsd.IntType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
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

public class RESOURCETypeImpl implements com.cs.sg.spear.jaxb.RESOURCEType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _CLASS;
    protected int _LOADPRIORITY;
    protected String _NAME;
    /**
     * Filled in place by the unmarshaller and returned directly by getPARAM, so callers and the
     * unmarshaller both change this same list; the serializer casts each item to XMLSerializable.
     */
    protected java.util.ArrayList _PARAM = new java.util.ArrayList();
    protected String _TYPE;
    protected int _UNLOADPRIORITY;
    /**
     * Runs during static initialisation, when resourceTypeClass is still null, so it loads the
     * interface and also fills that cache for getPrimaryInterface.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS = RESOURCETypeImpl.resourceTypeClass == null
            ? (RESOURCETypeImpl.resourceTypeClass = loadClass("com.cs.sg.spear.jaxb.RESOURCEType"))
            : RESOURCETypeImpl.resourceTypeClass;
    static Class resourceTypeClass;
    /**
     * Filled lazily the first time a PARAM child is spawned in the unmarshaller, so later children
     * skip the class lookup.
     */
    static Class paramTypeImplClass; // cache of the implementation class
    /**
     * Kept in step with _LOADPRIORITY by the setter and the unmarshaller; while false, the getter
     * reports 0 and serializeAttributes leaves the attribute out.
     */
    protected boolean has_LOADPRIORITY;
    protected boolean has_UNLOADPRIORITY;
    /**
     * Shared by all instances; each createRawValidator call wraps it in a new declaration, so a
     * validator is never reused between calls.
     */
    private final static Grammar schemaFragment = SchemaDeserializer.deserialize("");

    /**
     * Turns a checked ClassNotFoundException into a NoClassDefFoundError, so static initialisers
     * and the unmarshaller can call it without declaring the exception.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    public java.lang.String getCLASS() {
        return _CLASS;
    }

    /**
     * An absent priority returns the literal 0 parsed through the same collapse and load path used
     * for attribute text, rather than the stored field, so a stale _LOADPRIORITY is never seen
     * while the flag is false.
     */
    public int getLOADPRIORITY() {
        if (!has_LOADPRIORITY) {
            return IntType.load(WhiteSpaceProcessor.collapse("0"));
        }
        return _LOADPRIORITY;
    }

    public java.lang.String getNAME() {
        return _NAME;
    }

    public java.util.List getPARAM() {
        return _PARAM;
    }

    /**
     * Loads the interface on first use and caches it in the same static field that
     * PRIMARY_INTERFACE_CLASS filled, so both getters return the same Class.
     */
    public java.lang.Class getPrimaryInterface() {
        if (RESOURCETypeImpl.resourceTypeClass == null) {
            RESOURCETypeImpl.resourceTypeClass = loadClass("com.cs.sg.spear.jaxb.RESOURCEType");
        }
        return RESOURCETypeImpl.resourceTypeClass;
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    public java.lang.String getTYPE() {
        return _TYPE;
    }

    /**
     * Same default rule as getLOADPRIORITY: 0 until a value is set or read from XML.
     */
    public int getUNLOADPRIORITY() {
        if (!has_UNLOADPRIORITY) {
            return IntType.load(WhiteSpaceProcessor.collapse("0"));
        }
        return _UNLOADPRIORITY;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext unmarshallingContext) {
        return new Unmarshaller(this, unmarshallingContext);
    }

    public void serializeAttributeBodies(XMLSerializer target) throws SAXException {
        int idx1 = 0;
        int len1 = _PARAM.size();
    }

    /**
     * Writes attributes in a fixed order: CLASS only when non-null, NAME and TYPE always, then
     * each priority only when its has_ flag is set.
     */
    public void serializeAttributes(XMLSerializer target) throws SAXException {
        int idx1 = 0;
        int len1 = _PARAM.size();
        if (_CLASS!= null) {
            target.startAttribute("", "CLASS");
            target.text(_CLASS);
            target.endAttribute();
        }
        target.startAttribute("", "NAME");
        target.text(_NAME);
        target.endAttribute();
        target.startAttribute("", "TYPE");
        target.text(_TYPE);
        target.endAttribute();
        // For example, after setLOADPRIORITY(5) this writes LOAD-PRIORITY with the text 5; a value
        // left at its default produces no attribute at all.
        if (has_LOADPRIORITY) {
            target.startAttribute("", "LOAD-PRIORITY");
            target.text(IntType.save(new Integer(_LOADPRIORITY)));
            target.endAttribute();
        }
        if (has_UNLOADPRIORITY) {
            target.startAttribute("", "UNLOAD-PRIORITY");
            target.text(IntType.save(new Integer(_UNLOADPRIORITY)));
            target.endAttribute();
        }
    }

    /**
     * Emits one PARAM element per list entry, in list order; an empty list writes nothing.
     */
    public void serializeElements(XMLSerializer target) throws SAXException {
        int idx1 = 0;
        int len1 = _PARAM.size();
        while (idx1!= len1) {
            target.startElement("", "PARAM");
            int ai;
            ai = idx1;
            // ai is a copy of idx1, so this call and the childAsElements call below both get the
            // same item; only idx1++ advances the loop.
            target.childAsAttributes(((XMLSerializable) _PARAM.get((ai++))));
            target.endAttributes();
            target.childAsElements(((XMLSerializable) _PARAM.get((idx1++))));
            target.endElement();
        }
    }

    public void setCLASS(java.lang.String value) {
        _CLASS = value;
    }

    /**
     * Setting the value also sets the presence flag, and no method clears it again, so once set
     * the attribute is always serialized.
     */
    public void setLOADPRIORITY(int value) {
        _LOADPRIORITY = value;
        has_LOADPRIORITY = true;
    }

    public void setNAME(java.lang.String value) {
        _NAME = value;
    }

    public void setTYPE(java.lang.String value) {
        _TYPE = value;
    }

    public void setUNLOADPRIORITY(int value) {
        _UNLOADPRIORITY = value;
        has_UNLOADPRIORITY = true;
    }

    /**
     * Event-driven reader for one resource element; its int state records which attribute or child
     * is open, and it writes straight into the outer object's fields.
     */
    public static class Unmarshaller
    extends ContentHandlerEx
    {

        /**
         * The object being filled; owner() hands it back to the unmarshalling framework.
         */
        private final RESOURCETypeImpl resource;

        public Unmarshaller(RESOURCETypeImpl resource, UnmarshallingContext context) {
            super(context, "-------------");
            this.resource = resource;
        }

        /**
         * From state 0 each known attribute name selects an odd state (CLASS 3, NAME 5, TYPE 7,
         * UNLOAD-PRIORITY 9, LOAD-PRIORITY 11) in which text() expects its value; an unknown name
         * in state 0 hands control back to the parent handler.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if ("".equals(___uri)&&"CLASS".equals(___local)) {
                        state = 3;
                        return ;
                    }
                    if ("".equals(___uri)&&"LOAD-PRIORITY".equals(___local)) {
                        state = 11;
                        return ;
                    }
                    if ("".equals(___uri)&&"UNLOAD-PRIORITY".equals(___local)) {
                        state = 9;
                        return ;
                    }
                    if ("".equals(___uri)&&"NAME".equals(___local)) {
                        state = 5;
                        return ;
                    }
                    if ("".equals(___uri)&&"TYPE".equals(___local)) {
                        state = 7;
                        return ;
                    }
                    this.revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                // State 1 is inside a PARAM element; its VALUE or NAME attribute starts a
                // PARAMTypeImpl child handler, which is appended at once and, when it finishes,
                // returns to state 2 through leaveChild.
                case  1 :
                    if ("".equals(___uri)&&"VALUE".equals(___local)) {
                        resource._PARAM.add(((PARAMTypeImpl)(spawnChildFromEnterAttribute((((RESOURCETypeImpl.paramTypeImplClass == null)?(RESOURCETypeImpl.paramTypeImplClass = RESOURCETypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")):RESOURCETypeImpl.paramTypeImplClass)), 2, ___uri, ___local))));
                        return ;
                    }
                    if ("".equals(___uri)&&"NAME".equals(___local)) {
                        resource._PARAM.add(((PARAMTypeImpl)(spawnChildFromEnterAttribute((((RESOURCETypeImpl.paramTypeImplClass == null)?(RESOURCETypeImpl.paramTypeImplClass = RESOURCETypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")):RESOURCETypeImpl.paramTypeImplClass)), 2, ___uri, ___local))));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Only PARAM is accepted as a child element; any other element in state 0 ends this
         * resource and goes back to the parent.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if ("".equals(___uri)&&"PARAM".equals(___local)) {
                        // The PARAM element's attributes are pushed so that resumeState1 can find
                        // VALUE or NAME among them; leaveElement pops them again.
                        context.pushAttributes(__atts);
                        this.resumeState1();
                        return ;
                    }
                    this.revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return ;
            }
        }

        /**
         * Re-enters state 0 and passes the first still-pending resource attribute to
         * consumeAttribute, checking CLASS, NAME, TYPE, LOAD-PRIORITY, then UNLOAD-PRIORITY. It
         * runs again after each attribute is left, so for NAME="a" TYPE="b" NAME is taken first,
         * then TYPE, and with none left the handler stays in state 0.
         */
        private void resumeState0()
            throws UnreportedException
        {
            state = 0;
            int idx;
            idx = context.getAttribute("", "CLASS");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "NAME");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "TYPE");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "LOAD-PRIORITY");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "UNLOAD-PRIORITY");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Like resumeState0 but for the PARAM element: it hands over a pending VALUE, or else
         * NAME, so that enterAttribute in state 1 can create the child object.
         */
        private void resumeState1()
            throws UnreportedException
        {
            state = 1;
            int idx;
            idx = context.getAttribute("", "VALUE");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "NAME");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Each even state (4, 6, 8, 10, 12) is reached once text() has stored a value; leaving the
         * matching attribute returns to state 0, which then looks for the next pending attribute.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    this.revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  4 :
                    if ("".equals(___uri)&&"CLASS".equals(___local)) {
                        this.resumeState0();
                        return ;
                    }
                    break;
                case  6 :
                    if ("".equals(___uri)&&"NAME".equals(___local)) {
                        this.resumeState0();
                        return ;
                    }
                    break;
                case  8 :
                    if ("".equals(___uri)&&"TYPE".equals(___local)) {
                        this.resumeState0();
                        return ;
                    }
                    break;
                case  10 :
                    if ("".equals(___uri)&&"UNLOAD-PRIORITY".equals(___local)) {
                        this.resumeState0();
                        return ;
                    }
                    break;
                case  12 :
                    if ("".equals(___uri)&&"LOAD-PRIORITY".equals(___local)) {
                        this.resumeState0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Return state 2, given when the PARAM child is spawned, means the child object is
         * complete and only the PARAM end tag is still expected.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

        /**
         * Closing PARAM in state 2 restores the outer attribute set and returns to state 0; an end
         * tag in state 0 is the end of this resource and passes to the parent.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    this.revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2 :
                    if ("".equals(___uri)&&"PARAM".equals(___local)) {
                        context.popAttributes();
                        this.resumeState0();
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        protected UnmarshallableObject owner() {
            return resource;
        }

        /**
         * Odd states store the attribute text and step to the next even state, for example state
         * 11 with text " 7 " collapses to "7", stores 7, sets has_LOADPRIORITY and moves to 12.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        this.revertToParentFromText(value);
                        return ;
                    case  3 :
                        resource._CLASS = value;
                        state = 4;
                        return ;
                    case  5 :
                        resource._NAME = value;
                        state = 6;
                        return ;
                    case  7 :
                        resource._TYPE = value;
                        state = 8;
                        return ;
                    case  9 :
                        // Whitespace is collapsed before parsing, so surrounding spaces are
                        // accepted, but non-numeric text throws and is passed to the handler
                        // below.
                        resource._UNLOADPRIORITY = IntType.load(WhiteSpaceProcessor.collapse(value));
                        resource.has_UNLOADPRIORITY = true;
                        state = 10;
                        return ;
                    case  11 :
                        resource._LOADPRIORITY = IntType.load(WhiteSpaceProcessor.collapse(value));
                        resource.has_LOADPRIORITY = true;
                        state = 12;
                        return ;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException from parsing an attribute value is reported through the
                // framework with the text that caused it, instead of escaping from the parse.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
