/*
 * Holds an ordered list of PARAM entries and converts it to and from XML. Serialization writes one
 * unqualified PARAM element per list entry, letting each entry emit its own attributes and then
 * its content. Unmarshalling runs through the nested Unmarshaller, a small state machine: 0
 * between PARAM elements, 1 inside a PARAM start tag, 2 once the child entry is built. It pushes
 * each PARAM element's attributes, hands the first NAME or VALUE attribute to a new PARAMTypeImpl
 * appended to the list, and returns to state 0 at the end tag. Class objects are loaded by name
 * and cached in static fields.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.MODULEPARAMType;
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

public class MODULEPARAMTypeImpl implements MODULEPARAMType, UnmarshallableObject, XMLSerializable, ValidatableObject {
    /**
     * Resolved once during class initialization. moduleParamTypeClass has no initializer of its
     * own, so the value stored here stays in place after the later static declarations run.
     */
    private final static Class PRIMARY_INTERFACE_CLASS = (MODULEPARAMTypeImpl.moduleParamTypeClass == null)
            ? (MODULEPARAMTypeImpl.moduleParamTypeClass = loadClass("com.cs.sg.spear.jaxb.MODULEPARAMType"))
            : MODULEPARAMTypeImpl.moduleParamTypeClass;
    
    /**
     * The unmarshaller appends entries in document order. serializeElements casts each entry to
     * XMLSerializable, so anything added here must implement it.
     */
    protected ArrayList _PARAM = new ArrayList();
    
    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError with the same message, so
     * this can be used in static initializers and expressions that cannot declare checked
     * exceptions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Loads the interface lazily into the shared static cache. PRIMARY_INTERFACE_CLASS fills the
     * same field at class initialization, so this normally returns the cached Class.
     */
    public Class getPrimaryInterface() {
        if (moduleParamTypeClass==null) {
            moduleParamTypeClass = loadClass("com.cs.sg.spear.jaxb.MODULEPARAMType");
        }
        return moduleParamTypeClass;
    }
    
    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }
    
    /**
     * Each call builds a new declaration over the single shared schemaFragment grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }
    
    /**
     * Returns the backing list itself, so additions or removals through it change what
     * serializeElements writes.
     */
    public List getPARAM() {
        return _PARAM;
    }
    
    /**
     * Each call creates a new handler bound to this instance, and parsed entries are appended to
     * this object's list.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new MODULEPARAMTypeImpl.Unmarshaller(this, context);
    }
    
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException {
        int idx;
        for (idx = 0; idx!=_PARAM.size(); ++idx) {
        }
    }
    
    public void serializeAttributes(XMLSerializer context)
        throws SAXException {
        int idx;
        for (idx = 0; idx!=_PARAM.size(); ++idx) {
        }
    }
    
    /**
     * With two entries, this writes PARAM, then the first entry's attributes, the end of the
     * attributes, the first entry's content and the end tag, then the same for the second. idx
     * advances only in the childAsElements call, so both calls in one pass use the same entry.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException {
        int idx = 0;
        int len = _PARAM.size();
        while (idx!=len) {
            context.startElement("", "PARAM");
            context.childAsAttributes(((XMLSerializable) _PARAM.get(idx)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _PARAM.get(idx++)));
            context.endElement();
        }
        
    }
    
    static private final Grammar schemaFragment = SchemaDeserializer.deserialize("");
    static Class moduleParamTypeClass;
    /**
     * Cache for the child implementation class, filled on first use in
     * Unmarshaller.enterAttribute.
     */
    static Class paramTypeImplClass;
    
    /**
     * Event handler that fills one MODULEPARAMTypeImpl. The inherited state field decides how each
     * callback reacts.
     */
    public static class Unmarshaller
        extends ContentHandlerEx
    {
        
        public Unmarshaller(MODULEPARAMTypeImpl impl, UnmarshallingContext context) {
            super(context, "---");
            this.impl = impl;
        }
        
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // In state 0 only an unqualified PARAM element belongs here. Any other element ends
            // this content and is handed back to the parent handler.
            switch (state) {
                case  0 :
                if (("".equals(___uri)&&"PARAM".equals(___local))) {
                    // The attributes are pushed before goto1 so it can look them up through the
                    // context. leaveElement pops them again at the PARAM end tag.
                    context.pushAttributes(__atts);
                    goto1();
                    return ;
                }
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }
        
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                revertToParentFromEnterAttribute(___uri, ___local);
                return ;
                case  1 :
                // Reached when goto1 consumes an attribute. Either NAME or VALUE starts a new
                // PARAMTypeImpl, which is appended to the list at once, reads the attribute itself
                // and reports back through leaveChild with next state 2.
                if (("".equals(___uri)&&"VALUE".equals(___local))) {
                    impl._PARAM.add(((PARAMTypeImpl) spawnChildFromEnterAttribute((((MODULEPARAMTypeImpl.paramTypeImplClass == null)?(MODULEPARAMTypeImpl.paramTypeImplClass = MODULEPARAMTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")):MODULEPARAMTypeImpl.paramTypeImplClass)), 2, ___uri, ___local)));
                    return ;
                }
                if (("".equals(___uri)&&"NAME".equals(___local))) {
                    impl._PARAM.add(((PARAMTypeImpl) spawnChildFromEnterAttribute((((MODULEPARAMTypeImpl.paramTypeImplClass == null)?(MODULEPARAMTypeImpl.paramTypeImplClass = MODULEPARAMTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")):MODULEPARAMTypeImpl.paramTypeImplClass)), 2, ___uri, ___local)));
                    return ;
                }
                break ;
            }
            super.enterAttribute(___uri, ___local);
        }
        
        /**
         * Moves to state 1 and consumes the first of NAME or VALUE that is present, checked in
         * that order. That attribute is then delivered to enterAttribute. If neither is present,
         * nothing is consumed and the state stays 1.
         */
        private void goto1()
            throws UnreportedException
        {
            int idx_0;
            state = 1;
            idx_0 = context.getAttribute("", "NAME");
            if ((idx_0 >= 0)) {
                context.consumeAttribute(idx_0);
                return ;
            }
            idx_0 = context.getAttribute("", "VALUE");
            if ((idx_0 >= 0)) {
                context.consumeAttribute(idx_0);
                return ;
            }
        }
        
        /**
         * Called when the spawned child handler finishes. State 2 means the PARAM element now
         * waits only for its end tag.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                state = 2;
                return ;
            }
            super.leaveChild(nextState);
        }
        
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                revertToParentFromLeaveElement(___uri, ___local);
                return ;
                case  2 :
                // For <PARAM NAME="a"/> the state goes from 0 to 1 at the start tag, from 1 to 2
                // when the child returns, and back to 0 here, ready for the next PARAM.
                if (("".equals(___uri)&&"PARAM".equals(___local))) {
                    context.popAttributes();
                    state = 0;
                    return ;
                }
                break ;
            }
            super.leaveElement(___uri, ___local);
        }
        
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                revertToParentFromLeaveAttribute(___uri, ___local);
                return ;
            }
            super.leaveAttribute(___uri, ___local);
        }
        
        public void text(String str)
            throws UnreportedException
        {
            // Text outside a PARAM element (state 0) goes back to the parent, and text in states 1
            // and 2 is ignored. A RuntimeException raised while handling text is passed to
            // handleUnexpectedTextException.
            try {
                switch (state) {
                    case  0 :
                    revertToParentFromText(str);
                    return ;
                }
                return ;
            }            catch (RuntimeException e) {
                handleUnexpectedTextException(str, e);
            }
        }
        
        protected UnmarshallableObject owner() {
            return impl;
        }
        
        private final MODULEPARAMTypeImpl impl;
    }
    
}
