/*
 * Binds an error record with three string attributes, CODE, TYPE and VALUE, to an object for a
 * JAXB-style runtime. Writing it out emits only those three unqualified attributes and no child
 * elements. Reading it in goes through the nested Unmarshaller, a small state machine. It stores
 * the text of each recognised attribute into the owning object's fields and hands any other event
 * seen while idle back to the parent handler. Validation uses a grammar built once in the static
 * initializer.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.ERRORType;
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

public class ERRORTypeImpl implements ERRORType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each field holds an attribute value and stays null until a setter or the unmarshaller
     * assigns it.
     */
    protected String _CODE;
    protected String _TYPE;
    protected String _VALUE;

    public String getCODE()
    {
        return _CODE;
    }

    public void setCODE(String value)
    {
        _CODE = value;
    }

    public String getTYPE()
    {
        return _TYPE;
    }

    public void setTYPE(String value)
    {
        _TYPE = value;
    }

    public String getVALUE()
    {
        return _VALUE;
    }

    public void setVALUE(String value)
    {
        _VALUE = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(this, context);
    }

    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError, so callers need not handle a
     * checked exception.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public Class getPrimaryInterface()
    {
        // Loads the interface class on first use and reuses the cached value afterwards; the
        // static initializer normally fills the cache already.
        return primaryInterfaceCache == null ? (primaryInterfaceCache = loadClass("com.cs.sg.spear.jaxb.ERRORType")) : primaryInterfaceCache;
    }

    /**
     * Left empty because all content of this type is carried in attributes.
     */
    public void serializeElements(XMLSerializer target)
        throws SAXException
    {
    }

    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        // Attributes are written in the fixed order CODE, TYPE, VALUE, each in the empty
        // namespace.
        target.startAttribute("", "CODE");
        target.text(_CODE);
        target.endAttribute();
        target.startAttribute("", "TYPE");
        target.text(_TYPE);
        target.endAttribute();
        target.startAttribute("", "VALUE");
        target.text(_VALUE);
        target.endAttribute();
    }

    public void serializeAttributeBodies(XMLSerializer target)
        throws SAXException
    {
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS;
    }

    public ERRORTypeImpl()
    {
    }

    static Class primaryInterfaceCache;
    private static final Class PRIMARY_INTERFACE_CLASS;
    private static final Grammar schemaFragment;

    static 
    {
        primaryInterfaceCache = null;
        // Assigning the cache here means getPrimaryInterface and getPrimaryInterfaceClass return
        // the same Class object after class initialisation.
        PRIMARY_INTERFACE_CLASS = primaryInterfaceCache == null ? (primaryInterfaceCache = loadClass("com.cs.sg.spear.jaxb.ERRORType")) : primaryInterfaceCache;
        schemaFragment = SchemaDeserializer.deserialize("");
    }

    // State machine reading the CODE, TYPE and VALUE attributes into the owning ERRORTypeImpl.
    public static class Unmarshaller extends ContentHandlerEx
    {

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            // State 0 is idle; entering CODE moves to 1, VALUE to 3 and TYPE to 5, and each odd
            // state waits for that attribute's text.
            case 0:
                if("".equals(___uri) && "CODE".equals(___local))
                {
                    state = 1;
                    return;
                }
                if("".equals(___uri) && "TYPE".equals(___local))
                {
                    state = 5;
                    return;
                }
                if("".equals(___uri) && "VALUE".equals(___local))
                {
                    state = 3;
                    return;
                } else
                {
                    // Any other attribute is not part of this type, so the event is handed back to
                    // the parent handler.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                }
            }
            // In a non-idle state, an attribute start is left to the superclass.
            super.enterAttribute(___uri, ___local);
            return;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                // An element start while idle is passed back to the parent, since this type has no
                // child elements.
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;
            }
            super.enterElement(___uri, ___local, __atts);
            return;
        }

        /**
         * Returns to idle and then consumes the first still-pending attribute among CODE, TYPE and
         * VALUE, checked in that order. At most one attribute is consumed per call, and the next
         * leaveAttribute calls this again for the rest.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "CODE");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "TYPE");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "VALUE");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            } else
            {
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            // States 2, 4 and 6 mean the text was stored; leaving the matching attribute returns
            // to idle, while a name mismatch breaks out to the superclass.
            case 2:
                if("".equals(___uri) && "CODE".equals(___local))
                {
                    goto0();
                    return;
                }
                break;

            case 4:
                if("".equals(___uri) && "VALUE".equals(___local))
                {
                    goto0();
                    return;
                }
                break;

            case 6:
                if("".equals(___uri) && "TYPE".equals(___local))
                {
                    goto0();
                    return;
                } else
                {
                    break;
                }

            case 0:
                // Leaving an attribute while idle belongs to the parent's context.
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            super.leaveAttribute(___uri, ___local);
            return;
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            }
            super.leaveElement(___uri, ___local);
            return;
        }

        protected UnmarshallableObject owner()
        {
            return impl;
        }

        public void text(String value)
            throws UnreportedException
        {
            try
            {
                // Example: for CODE="E1", enterAttribute sets state 1, text("E1") stores "E1" in
                // _CODE and sets state 2, and leaveAttribute then calls goto0.
                switch(state)
                {
                case 1:
                    impl._CODE = value;
                    state = 2;
                    return;

                case 3:
                    impl._VALUE = value;
                    state = 4;
                    return;

                case 0:
                    revertToParentFromText(value);
                    return;

                case 5:
                    impl._TYPE = value;
                    state = 6;
                    return;

                // In states 2, 4 and 6 the value is already stored, so further text is ignored.
                default:
                    return;
                }
            }
            catch(RuntimeException e)
            {
                // A runtime failure while storing text is routed to the superclass's
                // unexpected-text handler instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The object being filled; owner() exposes it to the superclass.
         */
        private final ERRORTypeImpl impl;

        public Unmarshaller(ERRORTypeImpl parent, UnmarshallingContext context)
        {
            super(context, "-------");
            impl = parent;
        }
    }

}
