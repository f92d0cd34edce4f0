/*
 * Holds one NAME/VALUE string pair and converts it to and from XML attributes. Serialization
 * always emits NAME, adds VALUE only when it is non-null, and writes no child elements.
 * Unmarshalling runs through the nested Unmarshaller, which MODULEPARAMTypeImpl spawns when it
 * meets a NAME or VALUE attribute. Entering NAME or VALUE moves to state 3 or 1, and the attribute
 * text is stored while moving to 4 or 2. Leaving the attribute calls goto0, which returns to state
 * 0 and consumes the next NAME or VALUE attribute found. In state 0, element events and unexpected
 * attributes go back to the parent handler.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.PARAMType;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PARAMTypeImpl implements PARAMType, UnmarshallableObject, XMLSerializable, ValidatableObject {
    /**
     * Resolved once during class initialization into paramTypeClass, which has no initializer of
     * its own and so keeps the stored value.
     */
    private final static Class PRIMARY_INTERFACE_CLASS = (PARAMTypeImpl.paramTypeClass == null)
            ? (PARAMTypeImpl.paramTypeClass = loadClass("com.cs.sg.spear.jaxb.PARAMType"))
            : PARAMTypeImpl.paramTypeClass;
    
    /**
     * Filled from the NAME attribute text during unmarshalling, and written unconditionally by
     * serializeAttributes.
     */
    protected String _NAME;
    /**
     * May stay null, in which case no VALUE attribute is written. Besides the VALUE attribute,
     * non-blank text seen in state 0 can also fill it while it is still unset.
     */
    protected String _VALUE;
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Lazily fills the same static cache that PRIMARY_INTERFACE_CLASS fills at class
     * initialization.
     */
    public Class getPrimaryInterface() {
        if (paramTypeClass==null) {
            paramTypeClass = loadClass("com.cs.sg.spear.jaxb.PARAMType");
        }
        return paramTypeClass;
    }
    
    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }
    
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }
    
    public String getNAME() {
        return _NAME;
    }
    
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new PARAMTypeImpl.Unmarshaller(this, context);
    }
    
    public String getVALUE() {
        return _VALUE;
    }
    
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException {
        System.out.println(context);
    }
    
    /**
     * NAME "a" with VALUE null gives only NAME="a". With VALUE "b", both attributes are written,
     * NAME first.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException {
        context.startAttribute("", "NAME");
        context.text(_NAME);
        context.endAttribute();
        if ((_VALUE!=null)) {
            context.startAttribute("", "VALUE");
            context.text(_VALUE);
            context.endAttribute();
        }
    }
    
    /**
     * Writes no element content, because the pair is carried only in attributes.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException {
        
    }
    
    public void setNAME(String _value) {
        _NAME = _value;
    }
    
    public void setVALUE(String _value) {
        _VALUE = _value;
    }
    
    static private final Grammar schemaFragment = SchemaDeserializer.deserialize("");
    static Class paramTypeClass;
    
    public static class Unmarshaller
        extends ContentHandlerEx
    {
        
        public Unmarshaller(PARAMTypeImpl impl, UnmarshallingContext context) {
            super(context, "-----");
            this.impl = impl;
        }
        
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // This type has no child elements, so in state 0 any element belongs to the parent.
            switch (state) {
                case  0 :
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }
        
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Only state 0 accepts a new attribute: NAME leads to state 3 and VALUE to state 1,
            // where the text is then stored. Any other attribute ends this object and is returned
            // to the parent.
            switch (state) {
                case  0 :
                if (("".equals(___uri)&&"NAME".equals(___local))) {
                    state = 3;
                    return ;
                }
                if (("".equals(___uri)&&"VALUE".equals(___local))) {
                    state = 1;
                    return ;
                }
                revertToParentFromEnterAttribute(___uri, ___local);
                return ;
            }
            super.enterAttribute(___uri, ___local);
        }
        
        /**
         * Called at an attribute's end. It resets to state 0 and consumes the next NAME attribute,
         * or else the next VALUE attribute, from the context, so that attribute's events run
         * through this handler in turn.
         */
        private void goto0()
            throws UnreportedException
        {
            int idx_0;
            state = 0;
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
        
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            // The enclosing end tag, such as PARAM, arrives in state 0 and returns control to the
            // parent handler, which finishes the element.
            switch (state) {
                case  0 :
                revertToParentFromLeaveElement(___uri, ___local);
                return ;
            }
            super.leaveElement(___uri, ___local);
        }
        
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // NAME="a" runs enterAttribute (0 to 3), then text "a" (3 to 4), then this end event
            // in state 4, which calls goto0. VALUE follows the same path through states 1 and 2.
            switch (state) {
                case  2 :
                if (("".equals(___uri)&&"VALUE".equals(___local))) {
                    goto0();
                    return ;
                }
                break ;
                case  4 :
                if (("".equals(___uri)&&"NAME".equals(___local))) {
                    goto0();
                    return ;
                }
                break ;
                case  0 :
                revertToParentFromLeaveAttribute(___uri, ___local);
                return ;
            }
            super.leaveAttribute(___uri, ___local);
        }
        
        public void text(String str)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                    impl._VALUE = str;
                    state = 2;
                    return ;
                    case  3 :
                    impl._NAME = str;
                    state = 4;
                    return ;
                    case  0 :
                    // Non-blank text arriving while VALUE is still null is kept as VALUE. In
                    // either case the text is then passed to the parent.
                    if (((str!=null)&&!str.trim().equals(""))&&(impl._VALUE == null)) {
                        impl._VALUE = str;
                        state = 2;
                    }
                    revertToParentFromText(str);
                    return ;
                }
                return ;
            }            catch (RuntimeException e) {
                // A RuntimeException raised while storing text is handed to
                // handleUnexpectedTextException.
                handleUnexpectedTextException(str, e);
            }
        }
        
        protected UnmarshallableObject owner() {
            return impl;
        }
        
        private final PARAMTypeImpl impl;
    }
    
}
