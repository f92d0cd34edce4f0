/*
 * Holds one LOOKUP record and moves it to and from XML through the JAXB runtime: NAME, DEPENDS,
 * DATA-PROVIDER and CLASS attributes, optional FILTER and COLUMNS text elements, and a list of
 * PARAM children. Setters and the nested Unmarshaller fill the same protected fields that the
 * getters and the serialize methods read. The Unmarshaller is a numbered state machine driven by
 * SAX-style callbacks. Attribute and element events move it between states, and text events store
 * values. Leaving an attribute or element returns it to state 0, where the next pending attribute
 * is consumed. Validation wraps a grammar fragment shared by every instance.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.LOOKUPType;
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

public class LOOKUPTypeImpl
    implements LOOKUPType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Attribute and element values; each stays null until a setter or the Unmarshaller assigns it,
     * and a null DEPENDS, CLASS, FILTER or COLUMNS is left out when serializing.
     */
    protected String _CLASS;
    protected String _COLUMNS;
    protected String _DATAPROVIDER;
    protected String _DEPENDS;
    protected String _FILTER;
    protected String _NAME;
    /**
     * PARAM children in document order; the Unmarshaller appends PARAMTypeImpl objects and
     * serializeElements casts each entry to XMLSerializable, so entries added through getPARAM
     * must be XMLSerializable as well.
     */
    protected ArrayList _PARAM = new ArrayList();
    /**
     * Lazily filled caches for Class.forName lookups, shared by getPrimaryInterface, the static
     * initializer and the Unmarshaller; a null value means not loaded yet.
     */
    static Class lookupTypeClass;
    static Class paramTypeImplClass;
    private static final Class PRIMARY_INTERFACE_CLASS;

    static
    {
        // Resolves the LOOKUPType interface once at class initialization, filling the lazy cache
        // on the way, so getPrimaryInterfaceClass never has to load it.
        PRIMARY_INTERFACE_CLASS = lookupTypeClass == null ? (com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl.lookupTypeClass = loadClass("com.cs.sg.spear.jaxb.LOOKUPType")) : lookupTypeClass;
    }

    private static final Grammar schemaFragment = SchemaDeserializer.deserialize("");

    /**
     * Turns a ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the lookup
     * can sit inside static initializers and conditional expressions without a throws clause.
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
     * Each call builds a fresh validator around the one grammar fragment deserialized when the
     * class was loaded.
     */
    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    public String getCLASS()
    {
        return _CLASS;
    }

    public String getCOLUMNS()
    {
        return _COLUMNS;
    }

    public String getDATAPROVIDER()
    {
        return _DATAPROVIDER;
    }

    public String getDEPENDS()
    {
        return _DEPENDS;
    }

    public String getFILTER()
    {
        return _FILTER;
    }

    public String getNAME()
    {
        return _NAME;
    }

    /**
     * Returns the backing list itself, so additions and removals by the caller change what
     * serializeElements writes.
     */
    public List getPARAM()
    {
        return _PARAM;
    }

    /**
     * Checks the cache on each call and loads only on a miss; because the static initializer
     * already filled it, this normally returns the same Class as getPrimaryInterfaceClass.
     */
    public Class getPrimaryInterface()
    {
        return lookupTypeClass == null ? (com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl.lookupTypeClass = loadClass("com.cs.sg.spear.jaxb.LOOKUPType")) : lookupTypeClass;
    }

    /**
     * Returns the Class resolved by the static initializer, with no lookup.
     */
    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS;
    }

    /**
     * Each call gives a new handler bound to this instance, so unmarshalled values land directly
     * in its fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(this, context);
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = _PARAM.size();
    }

    /**
     * Writes NAME and DATA-PROVIDER unconditionally and DEPENDS and CLASS only when non-null, in
     * the order NAME, DEPENDS, DATA-PROVIDER, CLASS.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = _PARAM.size();
        context.startAttribute("", "NAME");
        context.text(_NAME);
        context.endAttribute();
        if(_DEPENDS != null)
        {
            context.startAttribute("", "DEPENDS");
            context.text(_DEPENDS);
            context.endAttribute();
        }
        context.startAttribute("", "DATA-PROVIDER");
        context.text(_DATAPROVIDER);
        context.endAttribute();
        if(_CLASS != null)
        {
            context.startAttribute("", "CLASS");
            context.text(_CLASS);
            context.endAttribute();
        }
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = _PARAM.size();
        // Each pass writes one PARAM element from one list entry, which supplies first the
        // attributes and then the nested content, and idx advances once per pass; with two entries
        // the loop runs twice and stops when idx equals 2.
        for(; idx != len; )
        {
            context.startElement("", "PARAM");
            int attrIdx = idx;
            context.childAsAttributes((XMLSerializable)_PARAM.get(attrIdx++));
            context.endAttributes();
            context.childAsElements((XMLSerializable)_PARAM.get(idx++));
            context.endElement();
        }

        // FILTER and COLUMNS follow all PARAM elements, each as a text-only element with no
        // attributes, and only when non-null.
        if(_FILTER != null)
        {
            context.startElement("", "FILTER");
            context.endAttributes();
            context.text(_FILTER);
            context.endElement();
        }
        if(_COLUMNS != null)
        {
            context.startElement("", "COLUMNS");
            context.endAttributes();
            context.text(_COLUMNS);
            context.endElement();
        }
    }

    public void setCLASS(String value_)
    {
        _CLASS = value_;
    }

    public void setCOLUMNS(String value_)
    {
        _COLUMNS = value_;
    }

    public void setDATAPROVIDER(String value_)
    {
        _DATAPROVIDER = value_;
    }

    public void setDEPENDS(String value_)
    {
        _DEPENDS = value_;
    }

    public void setFILTER(String value_)
    {
        _FILTER = value_;
    }

    public void setNAME(String value_)
    {
        _NAME = value_;
    }

    /**
     * Event-driven handler for one LOOKUP element. State 0 waits for content. Odd states 1, 3, 5,
     * 7, 11 and 13 wait for the text of COLUMNS, DEPENDS, DATA-PROVIDER, CLASS, NAME and FILTER,
     * and the next even state waits for the matching leave event. State 9 is inside a PARAM start
     * tag, and 10 follows the return of its child.
     */
    public static class Unmarshaller extends ContentHandlerEx
    {

        /**
         * Object being filled; owner() exposes it to the runtime.
         */
        private final LOOKUPTypeImpl impl;

        public Unmarshaller(LOOKUPTypeImpl impl_, UnmarshallingContext context_)
        {
            super(context_, "---------------");
            impl = impl_;
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Attributes are recognised only in state 0, for the LOOKUP element, and in state 9,
            // for a PARAM element; other states fall to the base class.
            switch(state)
            {
            case 0:
            {
                if("".equals(___uri) && "NAME".equals(___local))
                {
                    state = 11;
                    return;
                }
                if("".equals(___uri) && "CLASS".equals(___local))
                {
                    state = 7;
                    return;
                }
                if("".equals(___uri) && "DATA-PROVIDER".equals(___local))
                {
                    state = 5;
                    return;
                }
                if("".equals(___uri) && "DEPENDS".equals(___local))
                {
                    state = 3;
                    return;
                }
                // An attribute that is not one of the four LOOKUP names is handed back through
                // revertToParentFromEnterAttribute instead of being stored.
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            }
            case 9:
            {
                if("".equals(___uri) && "NAME".equals(___local))
                {
                    // NAME or VALUE on a PARAM spawns a PARAMTypeImpl child, given the attribute's
                    // name, and appends it to _PARAM at once; 10 is the state this handler resumes
                    // in when leaveChild is called.
                    impl._PARAM.add((PARAMTypeImpl)spawnChildFromEnterAttribute((com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl.paramTypeImplClass == null ? (com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl.paramTypeImplClass = com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")) : com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl.paramTypeImplClass), 10, ___uri, ___local));
                    return;
                }
                if("".equals(___uri) && "VALUE".equals(___local))
                {
                    impl._PARAM.add((PARAMTypeImpl)spawnChildFromEnterAttribute((com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl.paramTypeImplClass == null ? (com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl.paramTypeImplClass = com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")) : com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl.paramTypeImplClass), 10, ___uri, ___local));
                    return;
                }
                break;
            }
            }
            super.enterAttribute(___uri, ___local);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
            {
                if("".equals(___uri) && "FILTER".equals(___local))
                {
                    // The element's attributes are pushed so enterMainState or enterParamState can
                    // find and consume them; the matching leaveElement pops them.
                    context.pushAttributes(__atts);
                    state = 13;
                    return;
                }
                if("".equals(___uri) && "COLUMNS".equals(___local))
                {
                    context.pushAttributes(__atts);
                    state = 1;
                    return;
                }
                if("".equals(___uri) && "PARAM".equals(___local))
                {
                    context.pushAttributes(__atts);
                    // PARAM does not wait for text: enterParamState moves to state 9 and consumes
                    // NAME or VALUE from the pushed attributes.
                    enterParamState();
                    return;
                }
                // Any other element in state 0 is handed back through
                // revertToParentFromEnterElement rather than stored.
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;
            }
            default:
                super.enterElement(___uri, ___local, __atts);
                return;
            }
        }

        // Returns to the LOOKUP state and consumes the next pending LOOKUP attribute, if any.
        private void enterMainState()
            throws UnreportedException
        {
            // Checks pending attributes in the order NAME, DEPENDS, DATA-PROVIDER, CLASS and
            // consumes only the first found, so each later leaveAttribute comes back here for the
            // next; when none is left, the handler simply stays in state 0.
            state = 0;
            int idx;
label0:
            {
                idx = context.getAttribute("", "NAME");
                if(idx >= 0)
                    break label0;
                idx = context.getAttribute("", "DEPENDS");
                if(idx >= 0)
                    break label0;
                idx = context.getAttribute("", "DATA-PROVIDER");
                if(idx >= 0)
                    break label0;
                idx = context.getAttribute("", "CLASS");
                if(idx >= 0)
                    break label0;
                return;
            }
            context.consumeAttribute(idx);
        }

        // Enters the PARAM state and consumes the next pending PARAM attribute, if any.
        private void enterParamState()
            throws UnreportedException
        {
            state = 9;
            int idx;
label0:
            {
                // VALUE is checked before NAME; if the PARAM has neither, state stays 9 with
                // nothing consumed.
                idx = context.getAttribute("", "VALUE");
                if(idx >= 0)
                    break label0;
                idx = context.getAttribute("", "NAME");
                if(idx >= 0)
                    break label0;
                return;
            }
            context.consumeAttribute(idx);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            default:
                break;

            case 0:
            {
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            // Each of the even states 12, 8, 6 and 4 closes the attribute whose text was just
            // stored and returns to state 0, which picks up the next pending LOOKUP attribute.
            case 12:
            {
                if("".equals(___uri) && "NAME".equals(___local))
                {
                    enterMainState();
                    return;
                }
                break;
            }
            case 8:
            {
                if("".equals(___uri) && "CLASS".equals(___local))
                {
                    enterMainState();
                    return;
                }
                break;
            }
            case 6:
            {
                if("".equals(___uri) && "DATA-PROVIDER".equals(___local))
                {
                    enterMainState();
                    return;
                }
                break;
            }
            case 4:
            {
                if("".equals(___uri) && "DEPENDS".equals(___local))
                {
                    enterMainState();
                    return;
                }
                break;
            }
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only 10, the resume state given when a PARAM child was spawned, is handled here; the
            // PARAM element itself is then closed by leaveElement.
            switch(nextState)
            {
            case 10:
            {
                state = 10;
                return;
            }
            }
            super.leaveChild(nextState);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            default:
                break;

            case 0:
            {
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            }
            case 14:
            {
                if("".equals(___uri) && "FILTER".equals(___local))
                {
                    // Popping balances the push made in enterElement before returning to state 0;
                    // the same pairing holds for COLUMNS and PARAM below.
                    context.popAttributes();
                    enterMainState();
                    return;
                }
                break;
            }
            case 2:
            {
                if("".equals(___uri) && "COLUMNS".equals(___local))
                {
                    context.popAttributes();
                    enterMainState();
                    return;
                }
                break;
            }
            case 10:
            {
                if("".equals(___uri) && "PARAM".equals(___local))
                {
                    context.popAttributes();
                    enterMainState();
                    return;
                }
                break;
            }
            }
            super.leaveElement(___uri, ___local);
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
                // Text is stored only in the odd waiting states, each then moving to its even
                // closing state; text in state 0 is handed back through revertToParentFromText,
                // and any RuntimeException raised here goes to handleUnexpectedTextException.
                switch(state)
                {
                default:
                    break;

                case 0:
                    revertToParentFromText(value);
                    return;

                case 1:
                    impl._COLUMNS = value;
                    state = 2;
                    return;

                case 13:
                    impl._FILTER = value;
                    state = 14;
                    return;

                case 3:
                    impl._DEPENDS = value;
                    state = 4;
                    return;

                case 5:
                    impl._DATAPROVIDER = value;
                    state = 6;
                    return;

                case 7:
                    impl._CLASS = value;
                    state = 8;
                    return;

                // NAME breaks out of the switch instead of returning, but the return after the
                // switch gives the same effect as the other cases.
                case 11:
                    impl._NAME = value;
                    state = 12;
                    break;
                }
                return;
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
