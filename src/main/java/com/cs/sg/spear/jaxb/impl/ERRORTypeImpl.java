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

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext unmarshallingcontext)
    {
        return new Unmarshaller(this, unmarshallingcontext);
    }

    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public Class getPrimaryInterface()
    {
        return primaryInterfaceCache == null ? (primaryInterfaceCache = loadClass("com.cs.sg.spear.jaxb.ERRORType")) : primaryInterfaceCache;
    }

    public void serializeElements(XMLSerializer xmlserializer)
        throws SAXException
    {
    }

    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    public void serializeAttributes(XMLSerializer xmlserializer)
        throws SAXException
    {
        xmlserializer.startAttribute("", "CODE");
        xmlserializer.text(_CODE);
        xmlserializer.endAttribute();
        xmlserializer.startAttribute("", "TYPE");
        xmlserializer.text(_TYPE);
        xmlserializer.endAttribute();
        xmlserializer.startAttribute("", "VALUE");
        xmlserializer.text(_VALUE);
        xmlserializer.endAttribute();
    }

    public void serializeAttributeBodies(XMLSerializer xmlserializer)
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
        PRIMARY_INTERFACE_CLASS = primaryInterfaceCache == null ? (primaryInterfaceCache = loadClass("com.cs.sg.spear.jaxb.ERRORType")) : primaryInterfaceCache;
        schemaFragment = SchemaDeserializer.deserialize("");
    }

    // State machine reading the CODE, TYPE and VALUE attributes into the owning ERRORTypeImpl.
    public static class Unmarshaller extends ContentHandlerEx
    {

        public void enterAttribute(String s, String s1)
            throws UnreportedException
        {
            switch(state)
            {
            case 0: // '\0'
                if("".equals(s) && "CODE".equals(s1))
                {
                    state = 1;
                    return;
                }
                if("".equals(s) && "TYPE".equals(s1))
                {
                    state = 5;
                    return;
                }
                if("".equals(s) && "VALUE".equals(s1))
                {
                    state = 3;
                    return;
                } else
                {
                    revertToParentFromEnterAttribute(s, s1);
                    return;
                }
            }
            super.enterAttribute(s, s1);
            return;
        }

        public void enterElement(String s, String s1, Attributes attributes)
            throws UnreportedException
        {
            switch(state)
            {
            case 0: // '\0'
                revertToParentFromEnterElement(s, s1, attributes);
                return;
            }
            super.enterElement(s, s1, attributes);
            return;
        }

        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int i = context.getAttribute("", "CODE");
            if(i >= 0)
            {
                context.consumeAttribute(i);
                return;
            }
            i = context.getAttribute("", "TYPE");
            if(i >= 0)
            {
                context.consumeAttribute(i);
                return;
            }
            i = context.getAttribute("", "VALUE");
            if(i >= 0)
            {
                context.consumeAttribute(i);
                return;
            } else
            {
                return;
            }
        }

        public void leaveAttribute(String s, String s1)
            throws UnreportedException
        {
            switch(state)
            {
            case 2: // '\002'
                if("".equals(s) && "CODE".equals(s1))
                {
                    goto0();
                    return;
                }
                break;

            case 4: // '\004'
                if("".equals(s) && "VALUE".equals(s1))
                {
                    goto0();
                    return;
                }
                break;

            case 6: // '\006'
                if("".equals(s) && "TYPE".equals(s1))
                {
                    goto0();
                    return;
                } else
                {
                    break;
                }

            case 0: // '\0'
                revertToParentFromLeaveAttribute(s, s1);
                return;
            }
            super.leaveAttribute(s, s1);
            return;
        }

        public void leaveElement(String s, String s1)
            throws UnreportedException
        {
            switch(state)
            {
            case 0: // '\0'
                revertToParentFromLeaveElement(s, s1);
                return;
            }
            super.leaveElement(s, s1);
            return;
        }

        protected UnmarshallableObject owner()
        {
            return impl;
        }

        public void text(String s)
            throws UnreportedException
        {
            try
            {
                switch(state)
                {
                case 1: // '\001'
                    impl._CODE = s;
                    state = 2;
                    return;

                case 3: // '\003'
                    impl._VALUE = s;
                    state = 4;
                    return;

                case 0: // '\0'
                    revertToParentFromText(s);
                    return;

                case 5: // '\005'
                    impl._TYPE = s;
                    state = 6;
                    return;

                default:
                    return;
                }
            }
            catch(RuntimeException runtimeexception)
            {
                handleUnexpectedTextException(s, runtimeexception);
            }
        }

        private final ERRORTypeImpl impl;

        public Unmarshaller(ERRORTypeImpl errortypeimpl, UnmarshallingContext unmarshallingcontext)
        {
            super(unmarshallingcontext, "-------");
            impl = errortypeimpl;
        }
    }

}
