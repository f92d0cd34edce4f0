/*
 * Holds two string values, NAME and CLASS, and converts them to and from XML attributes with no
 * child elements. Serialization writes both fields as unqualified attributes. Unmarshalling goes
 * through the nested state machine, which stores each attribute's text straight into the target's
 * fields and hands any other event back to the parent handler. The static initializer resolves the
 * interface class and the grammar fragment that createRawValidator wraps for validation.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.HANDLERType;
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

public class HANDLERTypeImpl
    implements HANDLERType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final Class PRIMARY_INTERFACE_CLASS;
    protected String _CLASS;
    protected String _NAME;
    private static final com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Shared lazy cache for the interface class; the static initializer fills it first, so later
     * reads normally find it set.
     */
    static Class handlerTypeClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so a
     * missing interface fails class initialization.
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

    /**
     * Each call builds a new declaration over the one grammar fragment shared by all instances.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    public String getCLASS()
    {
        return _CLASS;
    }

    public String getNAME()
    {
        return _NAME;
    }

    public Class getPrimaryInterface()
    {
        return handlerTypeClass == null ? (handlerTypeClass = loadClass("com.cs.sg.spear.jaxb.HANDLERType")) : handlerTypeClass;
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(this, context);
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Writes NAME before CLASS, both in the empty namespace, which matches the names the
     * unmarshaller accepts.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("", "NAME");
        context.text(_NAME);
        context.endAttribute();
        context.startAttribute("", "CLASS");
        context.text(_CLASS);
        context.endAttribute();
    }

    public void serializeElements(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void setCLASS(String value)
    {
        _CLASS = value;
    }

    public void setNAME(String value)
    {
        _NAME = value;
    }

    static 
    {
        // Uses the same check-and-assign as getPrimaryInterface, so both methods return the same
        // Class object.
        PRIMARY_INTERFACE_CLASS = handlerTypeClass == null ? (handlerTypeClass = loadClass("com.cs.sg.spear.jaxb.HANDLERType")) : handlerTypeClass;
        schemaFragment = SchemaDeserializer.deserialize("");
    }

    /*
     * State machine: 0 = idle, 1/2 = inside CLASS attribute (before/after text),
     * 3/4 = inside NAME attribute (before/after text).
     */
    public static class Unmarshaller extends ContentHandlerEx
    {

        /**
         * Fields are written directly on this object rather than through the setters.
         */
        private final HANDLERTypeImpl target;

        public Unmarshaller(HANDLERTypeImpl target, UnmarshallingContext context)
        {
            super(context, "-----");
            this.target = target;
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                // Only unqualified attributes match; a CLASS attribute in any namespace falls
                // through to the parent.
                if("".equals(___uri) && "CLASS".equals(___local))
                {
                    state = 1;
                    return;
                }
                if("".equals(___uri) && "NAME".equals(___local))
                {
                    state = 3;
                    return;
                }
                // Any attribute other than CLASS or NAME means this object is finished, so control
                // returns to the parent handler.
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            default:
                // States 1 to 4 expect only text or the closing attribute event, so anything else
                // is left to the base class.
                super.enterAttribute(___uri, ___local);
                return;
            }
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;
            default:
                super.enterElement(___uri, ___local, __atts);
                return;
            }
        }

        /**
         * Resets to idle and asks the context to consume at most one still-pending attribute,
         * checking NAME before CLASS; for example, after CLASS closes, a waiting NAME attribute is
         * consumed next.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "NAME");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "CLASS");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            // A close is accepted only after text was read and only for the same attribute that
            // opened; for example, state 2 with NAME falls through to the base class.
            case 2:
                if("".equals(___uri) && "CLASS".equals(___local))
                {
                    goto0();
                    return;
                }
                break;
            case 4:
                if("".equals(___uri) && "NAME".equals(___local))
                {
                    goto0();
                    return;
                }
                break;
            default:
                break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                // In the idle state, a closing element belongs to the enclosing element, so the
                // parent handles it.
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            default:
                super.leaveElement(___uri, ___local);
                return;
            }
        }

        protected UnmarshallableObject owner()
        {
            return target;
        }

        public void text(String value)
            throws UnreportedException
        {
            try
            {
                switch(state)
                {
                // Text outside an attribute is not part of this object's content, so the parent
                // handles it.
                case 0:
                    revertToParentFromText(value);
                    return;
                case 1:
                    target._CLASS = value;
                    state = 2;
                    return;
                case 3:
                    target._NAME = value;
                    state = 4;
                    // Ends the same way as the CLASS case, through the return after the switch.
                    break;
                default:
                    // A second text event in states 2 or 4 is silently ignored, so only the first
                    // chunk of an attribute value is kept.
                    return;
                }
                return;
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
                return;
            }
        }
    }
}
