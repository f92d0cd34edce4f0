/*
 * Holds one module record (name, process id, optional description, load balance, cycle
 * dependencies and module parameters) and moves it to and from XML through the JAXB runtime.
 * serializeElements writes the two required elements, then each optional child only when its field
 * is non-null, always in the same order. The nested Unmarshaller is a state machine: SAX-style
 * callbacks advance an integer state, write parsed text straight into the owning object's fields,
 * and hand nested content to spawned child handlers that report back through leaveChild. State 6
 * is the hub after PROCESS-ID, from which optional elements may start or control returns to the
 * parent.
 */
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

/**
 * The static Class fields below are loaded once by name through loadClass and then reused by the
 * serializer and the unmarshaller.
 */
public class MODULETypeImpl implements MODULEType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final Class PRIMARY_INTERFACE_CLASS = MODULETypeImpl.moduleTypeClass == null ? (MODULETypeImpl.moduleTypeClass = loadClass("com.cs.sg.spear.jaxb.MODULEType")) : MODULETypeImpl.moduleTypeClass;
    /**
     * Each of these six fields is filled by its setter or by the Unmarshaller; null in an optional
     * field means the element is left out when serializing.
     */
    protected CYCLEDEPENDENCIESype _CYCLEDEPENDENCIES;
    protected String _DESCRIPTION;
    protected LOADBALANCEType _LOADBALANCE;
    protected MODULEPARAMType _MODULEPARAM;
    protected String _NAME;
    protected String _PROCESSID;
    /**
     * Lazily filled cache for the MODULEType interface, shared by PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface.
     */
    static Class moduleTypeClass;
    static Class cycleDependenciesTypeImplClass;
    static Class loadBalanceTypeImplClass;
    static Class moduleParamTypeImplClass;
    /**
     * Built once when the class loads and shared by every validator that createRawValidator makes.
     */
    private static final Grammar schemaFragment;

    /**
     * Looks up a class by fully qualified name for the lazy Class caches.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Rethrown as an Error so the static initializer and the handler methods need no
            // checked exception in their signatures.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static 
    {
        schemaFragment = SchemaDeserializer.deserialize("");
    }

    public MODULETypeImpl()
    {
    }

    /**
     * Wraps the shared grammar in a new declaration on each call, so validators never share
     * verifier state.
     */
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

    /**
     * Returns the same Class as getPrimaryInterfaceClass, but fills the cache on first use if it
     * is still null.
     */
    public Class getPrimaryInterface()
    {
        return moduleTypeClass == null ? (moduleTypeClass = loadClass("com.cs.sg.spear.jaxb.MODULEType")) : moduleTypeClass;
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(this, context);
    }

    /**
     * Writes nothing, because this type carries no XML attributes of its own.
     */
    public void serializeAttributeBodies(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason: all of this type's data goes out as child elements.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Output order is NAME, PROCESS-ID, DESCRIPTION, LOAD-BALANCE, CYCLE-DEPENDENCIES,
     * MODULE-PARAM, which is the order the Unmarshaller expects for the first two.
     */
    public void serializeElements(XMLSerializer target)
        throws SAXException
    {
        // NAME and PROCESS-ID are written without a null check, unlike the four elements that
        // follow.
        target.startElement("", "NAME");
        target.endAttributes();
        target.text(_NAME);
        target.endElement();
        target.startElement("", "PROCESS-ID");
        target.endAttributes();
        target.text(_PROCESSID);
        target.endElement();
        if(_DESCRIPTION != null)
        {
            target.startElement("", "DESCRIPTION");
            target.endAttributes();
            target.text(_DESCRIPTION);
            target.endElement();
        }
        if(_LOADBALANCE != null)
        {
            target.startElement("", "LOAD-BALANCE");
            // The child's attributes must be written before endAttributes so they land on the
            // LOAD-BALANCE start tag; the casts assume the values implement XMLSerializable and
            // throw ClassCastException otherwise.
            target.childAsAttributes((XMLSerializable)_LOADBALANCE);
            target.endAttributes();
            target.childAsElements((XMLSerializable)_LOADBALANCE);
            target.endElement();
        }
        if(_CYCLEDEPENDENCIES != null)
        {
            target.startElement("", "CYCLE-DEPENDENCIES");
            target.childAsAttributes((XMLSerializable)_CYCLEDEPENDENCIES);
            target.endAttributes();
            target.childAsElements((XMLSerializable)_CYCLEDEPENDENCIES);
            target.endElement();
        }
        if(_MODULEPARAM != null)
        {
            target.startElement("", "MODULE-PARAM");
            target.childAsAttributes((XMLSerializable)_MODULEPARAM);
            target.endAttributes();
            target.childAsElements((XMLSerializable)_MODULEPARAM);
            target.endElement();
        }
    }

    public void setCYCLEDEPENDENCIES(CYCLEDEPENDENCIESype value)
    {
        _CYCLEDEPENDENCIES = value;
    }

    public void setDESCRIPTION(String value)
    {
        _DESCRIPTION = value;
    }

    public void setLOADBALANCE(LOADBALANCEType value)
    {
        _LOADBALANCE = value;
    }

    public void setMODULEPARAM(MODULEPARAMType value)
    {
        _MODULEPARAM = value;
    }

    public void setNAME(String value)
    {
        _NAME = value;
    }

    public void setPROCESSID(String value)
    {
        _PROCESSID = value;
    }

    /**
     * States run 0 to 14: 0-5 read NAME and PROCESS-ID, 6 is the hub, and 7-14 cover the optional
     * elements. For example, <NAME>a</NAME><PROCESS-ID>p</PROCESS-ID> moves 0, 1, 2 (_NAME = "a"),
     * 3, 4, 5 (_PROCESSID = "p"), then 6.
     */
    public static class Unmarshaller extends ContentHandlerEx
    {

        /**
         * The object being filled; every parsed value is written directly into its fields.
         */
        private final MODULETypeImpl impl;

        public Unmarshaller(MODULETypeImpl parent, UnmarshallingContext context)
        {
            super(context, "---------------");
            impl = parent;
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            // An attribute event at the hub does not belong to this content, so the parent handler
            // takes it.
            case 6:
                revertToParentFromEnterAttribute(___uri, ___local);
                return;

            // Inside LOAD-BALANCE, a CLASS or POLICY attribute starts a LOADBALANCETypeImpl child,
            // which later returns with state 10.
            case 9:
                if("".equals(___uri) && "CLASS".equals(___local))
                {
                    impl._LOADBALANCE = (LOADBALANCETypeImpl)spawnChildFromEnterAttribute(MODULETypeImpl.loadBalanceTypeImplClass == null ? (MODULETypeImpl.loadBalanceTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.LOADBALANCETypeImpl")) : MODULETypeImpl.loadBalanceTypeImplClass, 10, ___uri, ___local);
                    return;
                }
                if("".equals(___uri) && "POLICY".equals(___local))
                {
                    impl._LOADBALANCE = (LOADBALANCETypeImpl)spawnChildFromEnterAttribute(MODULETypeImpl.loadBalanceTypeImplClass == null ? (MODULETypeImpl.loadBalanceTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.LOADBALANCETypeImpl")) : MODULETypeImpl.loadBalanceTypeImplClass, 10, ___uri, ___local);
                    return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch(state)
            {
            // Only NAME is accepted first; any other element goes to the base class.
            case 0:
                if("".equals(___uri) && "NAME".equals(___local))
                {
                    context.pushAttributes(__atts);
                    state = 1;
                    return;
                }
                break;

            case 3:
                if("".equals(___uri) && "PROCESS-ID".equals(___local))
                {
                    context.pushAttributes(__atts);
                    state = 4;
                    return;
                }
                break;

            // Each optional element returns to 6 when it closes, so they are accepted in any
            // order, and a repeated one replaces the earlier value.
            case 6:
                if("".equals(___uri) && "DESCRIPTION".equals(___local))
                {
                    context.pushAttributes(__atts);
                    state = 13;
                    return;
                }
                if("".equals(___uri) && "LOAD-BALANCE".equals(___local))
                {
                    context.pushAttributes(__atts);
                    // Unlike the other branches, this consumes an attribute of the start tag as
                    // well as setting the state.
                    goto9();
                    return;
                }
                if("".equals(___uri) && "CYCLE-DEPENDENCIES".equals(___local))
                {
                    context.pushAttributes(__atts);
                    state = 11;
                    return;
                }
                if("".equals(___uri) && "MODULE-PARAM".equals(___local))
                {
                    context.pushAttributes(__atts);
                    state = 7;
                    return;
                }
                // Any other element ends this module's content, and the event is passed back to
                // the parent.
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;

            // MODULE-PARAM content starts at a PARAM element, which is parsed by a
            // MODULEPARAMTypeImpl child returning with state 8.
            case 7:
                if("".equals(___uri) && "PARAM".equals(___local))
                {
                    impl._MODULEPARAM = (MODULEPARAMTypeImpl)spawnChildFromEnterElement(MODULETypeImpl.moduleParamTypeImplClass == null ? (MODULETypeImpl.moduleParamTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.MODULEPARAMTypeImpl")) : MODULETypeImpl.moduleParamTypeImplClass, 8, ___uri, ___local, __atts);
                    return;
                }
                break;

            // With no attribute consumed, LOAD-BALANCE content must start with PARAM.
            case 9:
                if("".equals(___uri) && "PARAM".equals(___local))
                {
                    impl._LOADBALANCE = (LOADBALANCETypeImpl)spawnChildFromEnterElement(MODULETypeImpl.loadBalanceTypeImplClass == null ? (MODULETypeImpl.loadBalanceTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.LOADBALANCETypeImpl")) : MODULETypeImpl.loadBalanceTypeImplClass, 10, ___uri, ___local, __atts);
                    return;
                }
                break;

            // CYCLE-DEPENDENCIES content starts at ASSERTER and is parsed by a
            // CYCLEDEPENDENCIESypeImpl child returning with state 12.
            case 11:
                if("".equals(___uri) && "ASSERTER".equals(___local))
                {
                    impl._CYCLEDEPENDENCIES = (CYCLEDEPENDENCIESypeImpl)spawnChildFromEnterElement(MODULETypeImpl.cycleDependenciesTypeImplClass == null ? (MODULETypeImpl.cycleDependenciesTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.CYCLEDEPENDENCIESypeImpl")) : MODULETypeImpl.cycleDependenciesTypeImplClass, 12, ___uri, ___local, __atts);
                    return;
                }
                break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        // Enters the LOAD-BALANCE content state, consuming a POLICY or CLASS attribute if one is present.
        private void goto9()
            throws UnreportedException
        {
            state = 9;
            // POLICY is checked first, and at most one of POLICY or CLASS is consumed per call.
            int idx = context.getAttribute("", "POLICY");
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
            } else
            {
                return;
            }
        }

        /**
         * As in enterAttribute, an attribute end seen at the hub belongs to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 6:
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Child handlers finish by passing back the return state they were spawned with (10, 8 or
         * 12), and this resumes at that state.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch(nextState)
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
            super.leaveChild(nextState);
        }

        /**
         * Each close tag must match the element opened for the current state; a mismatch falls
         * through to the base class.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            // popAttributes balances the pushAttributes done when the matching element opened.
            case 2:
                if("".equals(___uri) && "NAME".equals(___local))
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            case 5:
                if("".equals(___uri) && "PROCESS-ID".equals(___local))
                {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;

            case 14:
                if("".equals(___uri) && "DESCRIPTION".equals(___local))
                {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;

            // A close tag at the hub is the end of the enclosing element, so the parent handles
            // it.
            case 6:
                revertToParentFromLeaveElement(___uri, ___local);
                return;

            case 10:
                if("".equals(___uri) && "LOAD-BALANCE".equals(___local))
                {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;

            // MODULE-PARAM closing with no PARAM read still creates a MODULEPARAMTypeImpl child
            // with return state 8.
            case 7:
                if("".equals(___uri) && "MODULE-PARAM".equals(___local))
                {
                    impl._MODULEPARAM = (MODULEPARAMTypeImpl)spawnChildFromLeaveElement(MODULETypeImpl.moduleParamTypeImplClass == null ? (MODULETypeImpl.moduleParamTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.MODULEPARAMTypeImpl")) : MODULETypeImpl.moduleParamTypeImplClass, 8, ___uri, ___local);
                    return;
                }
                break;

            case 12:
                if("".equals(___uri) && "CYCLE-DEPENDENCIES".equals(___local))
                {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;

            // Reached after a MODULE-PARAM child returns; the close tag brings control back to the
            // hub.
            case 8:
                if("".equals(___uri) && "MODULE-PARAM".equals(___local))
                {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Gives the base class the object under construction.
         */
        protected UnmarshallableObject owner()
        {
            return impl;
        }

        /**
         * Text is stored only in states 1, 4 and 13, each of which then moves to the state that
         * waits for the matching close tag.
         */
        public void text(String value)
            throws UnreportedException
        {
            try
            {
                switch(state)
                {
                case 4:
                    impl._PROCESSID = value;
                    state = 5;
                    return;

                case 1:
                    impl._NAME = value;
                    state = 2;
                    return;

                // Text at the hub belongs to the enclosing content and goes to the parent.
                case 6:
                    revertToParentFromText(value);
                    return;

                case 13:
                    impl._DESCRIPTION = value;
                    state = 14;
                    return;
                }
                // Text arriving in any other state is ignored.
                return;
            }
            catch(RuntimeException e)
            {
                // A RuntimeException raised while storing text is reported through the base class
                // with the offending value.
                handleUnexpectedTextException(value, e);
            }
            return;
        }
    }

}
