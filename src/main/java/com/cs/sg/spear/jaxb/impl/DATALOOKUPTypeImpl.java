/*
 * Holds a LOAD-TYPE string and a list of lookup entries, and converts them to and from XML through
 * the JAXB runtime hooks it implements. The nested Unmarshaller is a state machine driven by
 * enter/leave/text callbacks. It opens each LOOKUP element and hands that element's attributes and
 * child elements to a spawned LOOKUPTypeImpl, which is appended to _LOOKUP. After that it accepts
 * a LOAD-TYPE attribute or hands control back to its parent handler. The serialize methods write
 * the same shape back, and Class objects are loaded lazily and cached in static fields.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.DATALOOKUPType;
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

public class DATALOOKUPTypeImpl
    implements DATALOOKUPType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Fills the shared dataLookupTypeClass cache as a side effect, so this constant and
     * getPrimaryInterface return the same Class; this works because dataLookupTypeClass has no
     * initializer of its own and is still null when this runs.
     */
    private final static Class PRIMARY_INTERFACE_CLASS = (DATALOOKUPTypeImpl.dataLookupTypeClass == null ? (DATALOOKUPTypeImpl.dataLookupTypeClass = loadClass("com.cs.sg.spear.jaxb.DATALOOKUPType")) : DATALOOKUPTypeImpl.dataLookupTypeClass);
    protected String _LOADTYPE;
    /**
     * Raw list that the unmarshaller appends to; serializeElements casts each element to
     * XMLSerializable, so anything added through getLOOKUP that is not XMLSerializable causes a
     * ClassCastException on serialization.
     */
    protected ArrayList _LOOKUP;
    /**
     * Lazily filled cache of the child entry class, loaded the first time the unmarshaller spawns
     * a child.
     */
    static Class lookupTypeImplClass;
    static Class dataLookupTypeClass;
    private static final Grammar schemaFragment = SchemaDeserializer.deserialize("");

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * lookup can be called inside field initializers and conditional expressions.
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

    public DocumentDeclaration createRawValidator()
    {
        // Builds a fresh declaration over the shared grammar on each call.
        return new REDocumentDeclaration(schemaFragment);
    }

    public DATALOOKUPTypeImpl()
    {
        // Starts with an empty list, so getLOOKUP never returns null and serializing a new object
        // writes no LOOKUP elements.
        _LOOKUP = new ArrayList();
    }

    public String getLOADTYPE()
    {
        return _LOADTYPE;
    }

    public List getLOOKUP()
    {
        // Returns the live list rather than a copy, so changes made through it are seen by
        // serialization.
        return _LOOKUP;
    }

    public Class getPrimaryInterface()
    {
        return dataLookupTypeClass == null ? (dataLookupTypeClass = loadClass("com.cs.sg.spear.jaxb.DATALOOKUPType")) : dataLookupTypeClass;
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
        throws SAXException
    {
        int idx = 0;
        _LOOKUP.size();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        _LOOKUP.size();
        // A null LOAD-TYPE is left out entirely rather than written as an empty attribute.
        if(_LOADTYPE != null)
        {
            context.startAttribute("", "LOAD-TYPE");
            context.text(_LOADTYPE);
            context.endAttribute();
        }
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _LOOKUP.size();
        // Each pass writes one LOOKUP element: the entry first supplies its attributes,
        // endAttributes closes the start tag, and then the same entry writes its child elements; a
        // two-entry list gives two LOOKUP elements in list order.
        while(idx != len)
        {
            context.startElement("", "LOOKUP");
            int i = idx;
            // i copies idx, so this call and the next line both address the same entry, and only
            // the idx++ below advances the loop.
            context.childAsAttributes((XMLSerializable)_LOOKUP.get(i++));
            context.endAttributes();
            context.childAsElements((XMLSerializable)_LOOKUP.get(idx++));
            context.endElement();
        }
    }

    public void setLOADTYPE(String value)
    {
        _LOADTYPE = value;
    }


    /**
     * Parses the content into an impl one callback at a time, with state 0 as the start, 1 inside
     * a LOOKUP start tag, 2 after its child content, 3 after a finished LOOKUP, 4 inside LOAD-TYPE
     * and 5 after the LOAD-TYPE text.
     */
    public static class Unmarshaller extends ContentHandlerEx
    {

        /**
         * Object the parsed values are written into; owner() also returns it.
         */
        private final DATALOOKUPTypeImpl impl;

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            default:
                break;

            // Any of these four attributes means the entry's content has begun, so a new
            // LOOKUPTypeImpl is spawned to handle it, added to the list, and given state 2 to
            // resume at when it finishes.
            case 1:
                if("".equals(___uri) && "DATA-PROVIDER".equals(___local))
                {
                    impl._LOOKUP.add((LOOKUPTypeImpl)spawnChildFromEnterAttribute((lookupTypeImplClass == null ? (lookupTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl")) : lookupTypeImplClass), 2, ___uri, ___local));
                    return;
                }
                if("".equals(___uri) && "NAME".equals(___local))
                {
                    impl._LOOKUP.add((LOOKUPTypeImpl)spawnChildFromEnterAttribute((lookupTypeImplClass == null ? (lookupTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl")) : lookupTypeImplClass), 2, ___uri, ___local));
                    return;
                }
                if("".equals(___uri) && "CLASS".equals(___local))
                {
                    impl._LOOKUP.add((LOOKUPTypeImpl)spawnChildFromEnterAttribute((lookupTypeImplClass == null ? (lookupTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl")) : lookupTypeImplClass), 2, ___uri, ___local));
                    return;
                }
                if("".equals(___uri) && "DEPENDS".equals(___local))
                {
                    impl._LOOKUP.add((LOOKUPTypeImpl)spawnChildFromEnterAttribute((lookupTypeImplClass == null ? (lookupTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl")) : lookupTypeImplClass), 2, ___uri, ___local));
                    return;
                }
                break;

            // LOAD-TYPE moves to state 4 to await its text; any other attribute means this object
            // is finished, so the event is passed back to the parent.
            case 3:
                if("".equals(___uri) && "LOAD-TYPE".equals(___local))
                {
                    state = 4;
                    return;
                } else
                {
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                }
            }
            // Events that no branch of the current state matches fall through to the base class.
            super.enterAttribute(___uri, ___local);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch(state)
            {
            default:
                break;

            // Only a LOOKUP element is accepted here; its attributes are pushed so that goto1 and
            // the spawned child can read them.
            case 0:
                if("".equals(___uri) && "LOOKUP".equals(___local))
                {
                    context.pushAttributes(__atts);
                    goto1();
                    return;
                }
                break;

            // Child elements of LOOKUP start an entry in the same way the four attributes do in
            // enterAttribute.
            case 1:
                if("".equals(___uri) && "COLUMNS".equals(___local))
                {
                    impl._LOOKUP.add((LOOKUPTypeImpl)spawnChildFromEnterElement((lookupTypeImplClass == null ? (lookupTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl")) : lookupTypeImplClass), 2, ___uri, ___local, __atts));
                    return;
                }
                if("".equals(___uri) && "PARAM".equals(___local))
                {
                    impl._LOOKUP.add((LOOKUPTypeImpl)spawnChildFromEnterElement((lookupTypeImplClass == null ? (lookupTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl")) : lookupTypeImplClass), 2, ___uri, ___local, __atts));
                    return;
                }
                if("".equals(___uri) && "FILTER".equals(___local))
                {
                    impl._LOOKUP.add((LOOKUPTypeImpl)spawnChildFromEnterElement((lookupTypeImplClass == null ? (lookupTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.LOOKUPTypeImpl")) : lookupTypeImplClass), 2, ___uri, ___local, __atts));
                    return;
                }
                break;

            // A further LOOKUP after a finished one starts the next entry, so each of several
            // consecutive LOOKUP elements adds one list entry.
            case 3:
                if("".equals(___uri) && "LOOKUP".equals(___local))
                {
                    context.pushAttributes(__atts);
                    goto1();
                    return;
                } else
                {
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                }
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Enters state 3 and, if a LOAD-TYPE attribute is present in the current attribute set,
         * consumes it; the LOAD-TYPE branches of enterAttribute, text and leaveAttribute in states
         * 3, 4 and 5 handle that attribute.
         */
        private void goto3()
            throws UnreportedException
        {
            state = 3;
            int idx;
            if((idx = context.getAttribute("", "LOAD-TYPE")) >= 0)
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
            default:
                break;

            // Leaving LOAD-TYPE after its text returns to state 3 through goto3.
            case 5:
                if("".equals(___uri) && "LOAD-TYPE".equals(___local))
                {
                    goto3();
                    return;
                }
                break;

            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        protected UnmarshallableObject owner()
        {
            return impl;
        }

        /**
         * Called when a spawned child hands control back; 2 is the next state given at spawn time
         * and means the child has taken the LOOKUP content.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch(nextState)
            {
            default:
                break;

            case 2:
                state = 2;
                return;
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

            // The end of LOOKUP pops the attributes pushed at its start before goto3 looks for
            // LOAD-TYPE, so that lookup runs against the enclosing attribute set.
            case 2:
                if("".equals(___uri) && "LOOKUP".equals(___local))
                {
                    context.popAttributes();
                    goto3();
                    return;
                }
                break;

            case 3:
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Enters state 1 and consumes only the first of DEPENDS, DATA-PROVIDER, CLASS or NAME
         * found, checked in that order; if none is present it stays in state 1 and waits for child
         * elements.
         */
        private void goto1()
            throws UnreportedException
        {
            state = 1;
            int idx;
            if((idx = context.getAttribute("", "DEPENDS")) >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            if((idx = context.getAttribute("", "DATA-PROVIDER")) >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            if((idx = context.getAttribute("", "CLASS")) >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            if((idx = context.getAttribute("", "NAME")) >= 0)
            {
                context.consumeAttribute(idx);
                return;
            } else
            {
                return;
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            // A RuntimeException raised while storing text is passed to
            // handleUnexpectedTextException instead of propagating.
            try
            {
                switch(state)
                {
                default:
                    break;

                // Inside LOAD-TYPE the text becomes the value, and state 5 then waits for the
                // attribute to end.
                case 4:
                    impl._LOADTYPE = value;
                    state = 5;
                    break;

                case 3:
                    revertToParentFromText(value);
                    break;
                }
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Binds this handler to the object it fills and to the shared unmarshalling context.
         */
        public Unmarshaller(DATALOOKUPTypeImpl target, UnmarshallingContext context)
        {
            super(context, "------");
            impl = target;
        }
    }

}
