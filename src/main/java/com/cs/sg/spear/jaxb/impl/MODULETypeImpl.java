package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.CYCLEDEPENDENCIESype;
import com.cs.sg.spear.jaxb.LOADBALANCEType;
import com.cs.sg.spear.jaxb.MODULEPARAMType;
import com.cs.sg.spear.jaxb.MODULEType;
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

public class MODULETypeImpl implements MODULEType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final Class PRIMARY_INTERFACE_CLASS = MODULETypeImpl.moduleTypeClass == null ? (MODULETypeImpl.moduleTypeClass = class$("com.cs.sg.spear.jaxb.MODULEType")) : MODULETypeImpl.moduleTypeClass;
    protected CYCLEDEPENDENCIESype _CYCLEDEPENDENCIES;
    protected String _DESCRIPTION;
    protected LOADBALANCEType _LOADBALANCE;
    protected MODULEPARAMType _MODULEPARAM;
    protected String _NAME;
    protected String _PROCESSID;
    static Class moduleTypeClass;
    static Class cycleDependenciesTypeImplClass;
    static Class loadBalanceTypeImplClass;
    static Class moduleParamTypeImplClass;
    private static final Grammar schemaFragment;

    static Class class$(String s)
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

    static 
    {
        schemaFragment = SchemaDeserializer.deserialize("");
    }

    public MODULETypeImpl()
    {
    }

    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    public CYCLEDEPENDENCIESype getCYCLEDEPENDENCIES()
    {
        return _CYCLEDEPENDENCIES;
    }

    public String getDESCRIPTION()
    {
        return _DESCRIPTION;
    }

    public LOADBALANCEType getLOADBALANCE()
    {
        return _LOADBALANCE;
    }

    public MODULEPARAMType getMODULEPARAM()
    {
        return _MODULEPARAM;
    }

    public String getNAME()
    {
        return _NAME;
    }

    public String getPROCESSID()
    {
        return _PROCESSID;
    }

    public Class getPrimaryInterface()
    {
        return moduleTypeClass == null ? (moduleTypeClass = class$("com.cs.sg.spear.jaxb.MODULEType")) : moduleTypeClass;
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext unmarshallingcontext)
    {
        return new Unmarshaller(this, unmarshallingcontext);
    }

    public void serializeAttributeBodies(XMLSerializer xmlserializer)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer xmlserializer)
        throws SAXException
    {
    }

    public void serializeElements(XMLSerializer xmlserializer)
        throws SAXException
    {
        xmlserializer.startElement("", "NAME");
        xmlserializer.endAttributes();
        xmlserializer.text(_NAME);
        xmlserializer.endElement();
        xmlserializer.startElement("", "PROCESS-ID");
        xmlserializer.endAttributes();
        xmlserializer.text(_PROCESSID);
        xmlserializer.endElement();
        if(_DESCRIPTION != null)
        {
            xmlserializer.startElement("", "DESCRIPTION");
            xmlserializer.endAttributes();
            xmlserializer.text(_DESCRIPTION);
            xmlserializer.endElement();
        }
        if(_LOADBALANCE != null)
        {
            xmlserializer.startElement("", "LOAD-BALANCE");
            xmlserializer.childAsAttributes((XMLSerializable)_LOADBALANCE);
            xmlserializer.endAttributes();
            xmlserializer.childAsElements((XMLSerializable)_LOADBALANCE);
            xmlserializer.endElement();
        }
        if(_CYCLEDEPENDENCIES != null)
        {
            xmlserializer.startElement("", "CYCLE-DEPENDENCIES");
            xmlserializer.childAsAttributes((XMLSerializable)_CYCLEDEPENDENCIES);
            xmlserializer.endAttributes();
            xmlserializer.childAsElements((XMLSerializable)_CYCLEDEPENDENCIES);
            xmlserializer.endElement();
        }
        if(_MODULEPARAM != null)
        {
            xmlserializer.startElement("", "MODULE-PARAM");
            xmlserializer.childAsAttributes((XMLSerializable)_MODULEPARAM);
            xmlserializer.endAttributes();
            xmlserializer.childAsElements((XMLSerializable)_MODULEPARAM);
            xmlserializer.endElement();
        }
    }

    public void setCYCLEDEPENDENCIES(CYCLEDEPENDENCIESype cycledependenciesype)
    {
        _CYCLEDEPENDENCIES = cycledependenciesype;
    }

    public void setDESCRIPTION(String s)
    {
        _DESCRIPTION = s;
    }

    public void setLOADBALANCE(LOADBALANCEType loadbalancetype)
    {
        _LOADBALANCE = loadbalancetype;
    }

    public void setMODULEPARAM(MODULEPARAMType moduleparamtype)
    {
        _MODULEPARAM = moduleparamtype;
    }

    public void setNAME(String s)
    {
        _NAME = s;
    }

    public void setPROCESSID(String s)
    {
        _PROCESSID = s;
    }

    public static class Unmarshaller extends ContentHandlerEx
    {

        private final MODULETypeImpl impl;

        public Unmarshaller(MODULETypeImpl moduletypeimpl, UnmarshallingContext unmarshallingcontext)
        {
            super(unmarshallingcontext, "---------------");
            impl = moduletypeimpl;
        }

        public void enterAttribute(String s, String s1)
            throws UnreportedException
        {
            switch(state)
            {
            case 6:
                revertToParentFromEnterAttribute(s, s1);
                return;

            case 9:
                if("".equals(s) && "CLASS".equals(s1))
                {
                    impl._LOADBALANCE = (LOADBALANCETypeImpl)spawnChildFromEnterAttribute(MODULETypeImpl.loadBalanceTypeImplClass == null ? (MODULETypeImpl.loadBalanceTypeImplClass = class$("com.cs.sg.spear.jaxb.impl.LOADBALANCETypeImpl")) : MODULETypeImpl.loadBalanceTypeImplClass, 10, s, s1);
                    return;
                }
                if("".equals(s) && "POLICY".equals(s1))
                {
                    impl._LOADBALANCE = (LOADBALANCETypeImpl)spawnChildFromEnterAttribute(MODULETypeImpl.loadBalanceTypeImplClass == null ? (MODULETypeImpl.loadBalanceTypeImplClass = class$("com.cs.sg.spear.jaxb.impl.LOADBALANCETypeImpl")) : MODULETypeImpl.loadBalanceTypeImplClass, 10, s, s1);
                    return;
                }
                break;
            }
            super.enterAttribute(s, s1);
        }

        public void enterElement(String s, String s1, Attributes attributes)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                if("".equals(s) && "NAME".equals(s1))
                {
                    context.pushAttributes(attributes);
                    state = 1;
                    return;
                }
                break;

            case 3:
                if("".equals(s) && "PROCESS-ID".equals(s1))
                {
                    context.pushAttributes(attributes);
                    state = 4;
                    return;
                }
                break;

            case 6:
                if("".equals(s) && "DESCRIPTION".equals(s1))
                {
                    context.pushAttributes(attributes);
                    state = 13;
                    return;
                }
                if("".equals(s) && "LOAD-BALANCE".equals(s1))
                {
                    context.pushAttributes(attributes);
                    goto9();
                    return;
                }
                if("".equals(s) && "CYCLE-DEPENDENCIES".equals(s1))
                {
                    context.pushAttributes(attributes);
                    state = 11;
                    return;
                }
                if("".equals(s) && "MODULE-PARAM".equals(s1))
                {
                    context.pushAttributes(attributes);
                    state = 7;
                    return;
                }
                revertToParentFromEnterElement(s, s1, attributes);
                return;

            case 7:
                if("".equals(s) && "PARAM".equals(s1))
                {
                    impl._MODULEPARAM = (MODULEPARAMTypeImpl)spawnChildFromEnterElement(MODULETypeImpl.moduleParamTypeImplClass == null ? (MODULETypeImpl.moduleParamTypeImplClass = class$("com.cs.sg.spear.jaxb.impl.MODULEPARAMTypeImpl")) : MODULETypeImpl.moduleParamTypeImplClass, 8, s, s1, attributes);
                    return;
                }
                break;

            case 9:
                if("".equals(s) && "PARAM".equals(s1))
                {
                    impl._LOADBALANCE = (LOADBALANCETypeImpl)spawnChildFromEnterElement(MODULETypeImpl.loadBalanceTypeImplClass == null ? (MODULETypeImpl.loadBalanceTypeImplClass = class$("com.cs.sg.spear.jaxb.impl.LOADBALANCETypeImpl")) : MODULETypeImpl.loadBalanceTypeImplClass, 10, s, s1, attributes);
                    return;
                }
                break;

            case 11:
                if("".equals(s) && "ASSERTER".equals(s1))
                {
                    impl._CYCLEDEPENDENCIES = (CYCLEDEPENDENCIESypeImpl)spawnChildFromEnterElement(MODULETypeImpl.cycleDependenciesTypeImplClass == null ? (MODULETypeImpl.cycleDependenciesTypeImplClass = class$("com.cs.sg.spear.jaxb.impl.CYCLEDEPENDENCIESypeImpl")) : MODULETypeImpl.cycleDependenciesTypeImplClass, 12, s, s1, attributes);
                    return;
                }
                break;
            }
            super.enterElement(s, s1, attributes);
        }

        // Enters the LOAD-BALANCE content state, consuming a POLICY or CLASS attribute if one is present.
        private void goto9()
            throws UnreportedException
        {
            state = 9;
            int i = context.getAttribute("", "POLICY");
            if(i >= 0)
            {
                context.consumeAttribute(i);
                return;
            }
            i = context.getAttribute("", "CLASS");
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
            case 6:
                revertToParentFromLeaveAttribute(s, s1);
                return;
            }
            super.leaveAttribute(s, s1);
        }

        public void leaveChild(int i)
            throws UnreportedException
        {
            switch(i)
            {
            case 10:
                state = 10;
                return;

            case 8:
                state = 8;
                return;

            case 12:
                state = 12;
                return;
            }
            super.leaveChild(i);
        }

        public void leaveElement(String s, String s1)
            throws UnreportedException
        {
            switch(state)
            {
            case 2:
                if("".equals(s) && "NAME".equals(s1))
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            case 5:
                if("".equals(s) && "PROCESS-ID".equals(s1))
                {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;

            case 14:
                if("".equals(s) && "DESCRIPTION".equals(s1))
                {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;

            case 6:
                revertToParentFromLeaveElement(s, s1);
                return;

            case 10:
                if("".equals(s) && "LOAD-BALANCE".equals(s1))
                {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;

            case 7:
                if("".equals(s) && "MODULE-PARAM".equals(s1))
                {
                    impl._MODULEPARAM = (MODULEPARAMTypeImpl)spawnChildFromLeaveElement(MODULETypeImpl.moduleParamTypeImplClass == null ? (MODULETypeImpl.moduleParamTypeImplClass = class$("com.cs.sg.spear.jaxb.impl.MODULEPARAMTypeImpl")) : MODULETypeImpl.moduleParamTypeImplClass, 8, s, s1);
                    return;
                }
                break;

            case 12:
                if("".equals(s) && "CYCLE-DEPENDENCIES".equals(s1))
                {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;

            case 8:
                if("".equals(s) && "MODULE-PARAM".equals(s1))
                {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;
            }
            super.leaveElement(s, s1);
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
                case 4:
                    impl._PROCESSID = s;
                    state = 5;
                    return;

                case 1:
                    impl._NAME = s;
                    state = 2;
                    return;

                case 6:
                    revertToParentFromText(s);
                    return;

                case 13:
                    impl._DESCRIPTION = s;
                    state = 14;
                    return;
                }
                return;
            }
            catch(RuntimeException runtimeexception)
            {
                handleUnexpectedTextException(s, runtimeexception);
            }
            return;
        }
    }

}
