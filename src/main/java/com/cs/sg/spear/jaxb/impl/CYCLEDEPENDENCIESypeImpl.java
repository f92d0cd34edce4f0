/*
 * Holds a list of ASSERTER entries and converts it to and from XML through the com.sun.xml.bind
 * runtime. The inner Unmarshaller is a state machine driven by SAX-style callbacks. Each ASSERTER
 * element spawns an ASSERTERypeImpl child, which is appended to the shared _ASSERTER list. Control
 * returns to the parent handler once no further ASSERTER follows. serializeElements walks the same
 * list in order to write every entry back out, and validation wraps a grammar built once in the
 * static initializer.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.CYCLEDEPENDENCIESype;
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

public class CYCLEDEPENDENCIESypeImpl implements CYCLEDEPENDENCIESype, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The live list of entries, in document order. getASSERTER returns this same object, so
     * callers change it in place. Every entry must be XMLSerializable, because serializeElements
     * casts each one.
     */
    protected ArrayList _ASSERTER;
    /**
     * Resolved once when the class loads, through the same lazy cache that getPrimaryInterface
     * uses. If the interface is missing, classForName reports it as a NoClassDefFoundError.
     */
    private final static Class PRIMARY_INTERFACE_CLASS = (CYCLEDEPENDENCIESypeImpl.cycleDependenciesTypeClass == null?(CYCLEDEPENDENCIESypeImpl.cycleDependenciesTypeClass = CYCLEDEPENDENCIESypeImpl.classForName("com.cs.sg.spear.jaxb.CYCLEDEPENDENCIESype")):CYCLEDEPENDENCIESypeImpl.cycleDependenciesTypeClass);

    public CYCLEDEPENDENCIESypeImpl() {
        _ASSERTER = new ArrayList();
    }

    // Lazily resolved class references
    static Class cycleDependenciesTypeClass;
    /**
     * Cached class of the child entries. The unmarshaller fills it on its first spawn.
     */
    static Class asserterTypeImplClass;
    private static final Grammar schemaFragment;

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    /**
     * Each call wraps the one shared grammar in a new validator, so no validator state carries
     * over between calls.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    public List getASSERTER() {
        return _ASSERTER;
    }

    public Class getPrimaryInterface() {
        return (cycleDependenciesTypeClass == null?(cycleDependenciesTypeClass = classForName("com.cs.sg.spear.jaxb.CYCLEDEPENDENCIESype")):cycleDependenciesTypeClass);
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new CYCLEDEPENDENCIESypeImpl.Unmarshaller(context);
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx_ASSERTER = 0;
        int len_ASSERTER = this._ASSERTER.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int idx_ASSERTER = 0;
        int len_ASSERTER = this._ASSERTER.size();
    }

    public void serializeElements(XMLSerializer context)
            throws SAXException {
        int idx_ASSERTER = 0;
        int len_ASSERTER = this._ASSERTER.size();
        // For each entry, the loop writes its attributes, closes the start tag, and then writes
        // its content. i and idx_ASSERTER hold the same index at each pass, so both calls target
        // one entry and the loop advances by one. For example, with two entries it emits two
        // ASSERTER elements and stops when the index reaches 2.
        while (idx_ASSERTER != len_ASSERTER) {
            context.startElement("", "ASSERTER");
            int i = idx_ASSERTER;
            context.childAsAttributes(((XMLSerializable)this._ASSERTER.get(i++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable)this._ASSERTER.get(idx_ASSERTER++)));
            context.endElement();
        }
    }

    static 
    {
        // The grammar is deserialized once per class load and then shared by every validator that
        // createRawValidator builds.
        Grammar g = null;
        g = SchemaDeserializer.deserialize("");
        schemaFragment = g;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error, so the lazy lookups can
     * sit inside field initializers and conditional expressions.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // State machine that unmarshals a sequence of ASSERTER elements
    public class Unmarshaller
            extends ContentHandlerEx {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return CYCLEDEPENDENCIESypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            int attIdx;
            // State 0 is the start and state 1 is inside an ASSERTER start tag. State 2 means its
            // child has finished, and state 3 follows a complete entry, where another entry may
            // start.
            switch (state) {
                case  3 : 
                    if (("".equals(___uri)&&"ASSERTER".equals(___local))) {
                        // Attributes are pushed so the CLASS lookup and the child can read them.
                        // leaveElement pops them when the entry closes, in state 2.
                        context.pushAttributes(__atts);
                        state = 1;
                        attIdx = context.getAttribute("", "CLASS");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                        }
                        return ;
                    }
                    // Any element other than another ASSERTER ends the list, and the event is
                    // handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  1 : 
                    if (("".equals(___uri)&&"PARAM".equals(___local))) {
                        // PARAM content belongs to the child. An ASSERTERypeImpl is spawned to
                        // handle it and appended to the list, and it reports back through
                        // leaveChild with state 2.
                        CYCLEDEPENDENCIESypeImpl.this._ASSERTER.add(((ASSERTERypeImpl) spawnChildFromEnterElement((CYCLEDEPENDENCIESypeImpl.asserterTypeImplClass == null?(CYCLEDEPENDENCIESypeImpl.asserterTypeImplClass = CYCLEDEPENDENCIESypeImpl.classForName("com.cs.sg.spear.jaxb.impl.ASSERTERypeImpl")):CYCLEDEPENDENCIESypeImpl.asserterTypeImplClass), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  0 : 
                    if (("".equals(___uri)&&"ASSERTER".equals(___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        attIdx = context.getAttribute("", "CLASS");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                        }
                        return ;
                    }
                // Other elements arriving in states 0, 1 and 2 go to the base handler.
                default: 
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  3 : 
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2 : 
                    // Closing ASSERTER after the child has returned pops the attributes pushed on
                    // entry and moves to state 3, where the next ASSERTER may begin.
                    if (("".equals(___uri)&&"ASSERTER".equals(___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  3 : 
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  1 : 
                    if (("".equals(___uri)&&"CLASS".equals(___local))) {
                        // A CLASS attribute also starts the child in state 1, so an entry that has
                        // the attribute still produces exactly one list item.
                        CYCLEDEPENDENCIESypeImpl.this._ASSERTER.add(((ASSERTERypeImpl) spawnChildFromEnterAttribute((CYCLEDEPENDENCIESypeImpl.asserterTypeImplClass == null?(CYCLEDEPENDENCIESypeImpl.asserterTypeImplClass = CYCLEDEPENDENCIESypeImpl.classForName("com.cs.sg.spear.jaxb.impl.ASSERTERypeImpl")):CYCLEDEPENDENCIESypeImpl.asserterTypeImplClass), 2, ___uri, ___local)));
                        return ;
                    }
                default: 
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                // Once a complete entry is done, attribute events belong to the parent handler.
                case  3 : 
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Called when a spawned child finishes. Only return state 2 is handled here, and any other
         * value goes to the base class.
         */
        public void leaveChild(int nextState)
                throws UnreportedException {
            switch (nextState) {
                case  2 : 
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

        public void text(String ___value)
                throws UnreportedException {
            try {
                // Text is ignored in states 0 to 2. In state 3 it belongs to the parent handler.
                switch (state) {
                    case  3 : 
                        revertToParentFromText(___value);
                    default: 
                        break;
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling text is passed to the base handler together
                // with the text that caused it.
                handleUnexpectedTextException(___value, e);
            }
        }

    }

}
