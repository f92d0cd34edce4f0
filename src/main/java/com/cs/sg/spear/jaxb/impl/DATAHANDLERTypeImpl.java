/*
 * Binds an XML element to Java objects and back. Its string attributes CLASS, NAME and TYPE are
 * held as fields, its one nested QUERY element as a QUERYTypeImpl, and its PARAM children as
 * PARAMTypeImpl objects in a list. Unmarshalling runs through the nested Unmarshaller state
 * machines, which the binding runtime drives with enter, leave and text events; the outer machine
 * accepts QUERY before any PARAM and reads the element's own attributes only after QUERY closes.
 * Serialization goes the other way through serializeAttributes and then serializeElements. The
 * outer and nested classes share static, lazily filled Class caches that are resolved through
 * classForName.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.DATAHANDLERType;
import com.sun.msv.datatype.xsd.IntType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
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

public class DATAHANDLERTypeImpl implements DATAHANDLERType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Optional CLASS attribute; null means absent, and serializeAttributes then leaves it out.
     */
    protected String _CLASS;
    /**
     * NAME attribute; serializeAttributes writes it without a null check, unlike CLASS and TYPE.
     */
    protected String _NAME;
    /**
     * PARAM children in document order; the unmarshaller appends one PARAMTypeImpl per PARAM
     * element, and getPARAM returns this same list object, so changes made through it are seen by
     * serialization.
     */
    protected ArrayList _PARAM;
    /**
     * Single QUERY child; serializeElements emits a QUERY element with no check and casts this
     * value to XMLSerializable.
     */
    protected com.cs.sg.spear.jaxb.DATAHANDLERType.QUERYType _QUERY;
    /**
     * Optional TYPE attribute; getTYPE reports null as an empty string, while serializeAttributes
     * leaves the attribute out.
     */
    protected String _TYPE;
    /**
     * Interface Class resolved once in the static initializer, through the same cache that
     * getPrimaryInterface uses.
     */
    private static final Class PRIMARY_INTERFACE_CLASS;
    /**
     * Validation grammar built once in the static initializer; createRawValidator wraps it on each
     * call.
     */
    private static final Grammar schemaFragment;
    // Lazily resolved class references
    static Class dataHandlerTypeClass;
    /**
     * Cache for the nested QUERYType interface, filled by whichever of QUERYTypeImpl's static
     * initializer or getPrimaryInterface runs first.
     */
    static Class dataHandlerQueryTypeClass;
    /**
     * Cache for QUERYTypeImpl, filled the first time the outer Unmarshaller meets a QUERY
     * attribute.
     */
    static Class queryTypeImplClass;
    /**
     * Cache for PARAMTypeImpl, filled the first time the outer Unmarshaller meets a PARAM
     * attribute.
     */
    static Class paramTypeImplClass;

    /**
     * A fresh instance starts with an empty PARAM list, so it returns an empty list from getPARAM
     * and serializes zero PARAM elements.
     */
    public DATAHANDLERTypeImpl()
    {
        _PARAM = new ArrayList();
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError with the
     * same message, so the static blocks and lazy getters need no checked-exception handling.
     */
    static Class classForName(String className)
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
     * Builds a new validator declaration over the shared schemaFragment each time it is called.
     */
    public DocumentDeclaration createRawValidator()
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

    public List getPARAM()
    {
        return _PARAM;
    }

    /**
     * Returns the DATAHANDLERType interface, loading it on first use and caching it in
     * dataHandlerTypeClass; once the class is initialized, the static block has already filled
     * that cache.
     */
    public Class getPrimaryInterface()
    {
        return dataHandlerTypeClass != null ? dataHandlerTypeClass : (dataHandlerTypeClass = classForName("com.cs.sg.spear.jaxb.DATAHANDLERType"));
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS;
    }

    public com.cs.sg.spear.jaxb.DATAHANDLERType.QUERYType getQUERY()
    {
        return _QUERY;
    }

    /**
     * Returns an empty string both when TYPE was never set and when it was set to null or to an
     * empty string, so this getter cannot tell those cases apart.
     */
    public String getTYPE()
    {
        if(_TYPE == null)
            return "";
        else
            return _TYPE;
    }

    /**
     * Each call creates a new state machine bound to this instance, and parsed values are written
     * straight into its fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(this, context);
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx_ = 0;
        _PARAM.size();
    }

    /**
     * Emits the attributes in the order CLASS, NAME, TYPE, skipping CLASS and TYPE when they are
     * null; for example, with CLASS null, NAME "x" and TYPE "t" only NAME and then TYPE are
     * written.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_ = 0;
        _PARAM.size();
        if(_CLASS != null)
        {
            context.startAttribute("", "CLASS");
            context.text(_CLASS);
            context.endAttribute();
        }
        context.startAttribute("", "NAME");
        context.text(_NAME);
        context.endAttribute();
        if(_TYPE != null)
        {
            context.startAttribute("", "TYPE");
            context.text(_TYPE);
            context.endAttribute();
        }
    }

    /**
     * Writes the QUERY element first, then one PARAM element per list entry in list order; for
     * each child, its attributes go first, endAttributes closes the start tag, and then its nested
     * elements follow.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        ArrayList a_ = _PARAM;
        int idx_ = 0;
        int len_ = a_.size();
        context.startElement("", "QUERY");
        context.childAsAttributes((XMLSerializable)_QUERY);
        context.endAttributes();
        context.childAsElements((XMLSerializable)_QUERY);
        context.endElement();
        // The loop stops when idx_ reaches the list size, and idx_ advances once per pass at the
        // childAsElements call; with three params it handles indexes 0, 1 and 2 and exits at 3,
        // while i_ is a copy used only to read the same entry for attributes.
        do
        {
            if(idx_ == len_)
                break;
            context.startElement("", "PARAM");
            int i_ = idx_;
            context.childAsAttributes((XMLSerializable)_PARAM.get(i_++));
            context.endAttributes();
            context.childAsElements((XMLSerializable)_PARAM.get(idx_++));
            context.endElement();
        } while(true);
    }

    public void setCLASS(String value)
    {
        _CLASS = value;
    }

    public void setNAME(String value)
    {
        _NAME = value;
    }

    public void setQUERY(com.cs.sg.spear.jaxb.DATAHANDLERType.QUERYType value)
    {
        _QUERY = value;
    }

    public void setTYPE(String value)
    {
        _TYPE = value;
    }

    /**
     * Resolves the primary interface through the shared cache and loads the grammar once per class
     * load; if the interface class is missing, initialization fails here with
     * NoClassDefFoundError.
     */
    static 
    {
        PRIMARY_INTERFACE_CLASS = dataHandlerTypeClass != null ? dataHandlerTypeClass : (dataHandlerTypeClass = classForName("com.cs.sg.spear.jaxb.DATAHANDLERType"));
        schemaFragment = SchemaDeserializer.deserialize("");
    }

    /**
     * State machine that fills a DATAHANDLERTypeImpl from parse events. State 0 accepts only a
     * QUERY start tag, 1 and 2 are inside QUERY before and after its child object, and 3 is the
     * hub reached after QUERY and after each PARAM. States 4 to 9 are pairs for CLASS, NAME and
     * TYPE (attribute entered, then value stored), and 10 and 11 are inside PARAM before and after
     * its child. Anything the hub does not recognize goes back to the parent handler.
     */
    public static class Unmarshaller extends ContentHandlerEx
    {

        /**
         * Object being filled; owner() returns it to the runtime.
         */
        private final DATAHANDLERTypeImpl target;

        /**
         * In states 1 and 10 a recognized attribute creates the child object that owns it, and in
         * state 3 the element's own attributes each pick a value state.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            default:
                break;

            // Inside QUERY, whichever of its three attributes arrives first creates a
            // QUERYTypeImpl child and stores it in _QUERY; resume state 2 is passed along, and
            // leaveChild applies it when the child hands control back.
            case 1:
                if("".equals(___uri) && "DB-SOURCE".equals(___local))
                {
                    target._QUERY = (QUERYTypeImpl)spawnChildFromEnterAttribute(((com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.queryTypeImplClass == null) ? (com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.queryTypeImplClass = DATAHANDLERTypeImpl.classForName("com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl$QUERYTypeImpl")) : (com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.queryTypeImplClass)), 2, ___uri, ___local);
                    return;
                }
                if("".equals(___uri) && "FETCH-SIZE".equals(___local))
                {
                    target._QUERY = (QUERYTypeImpl)spawnChildFromEnterAttribute(((com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.queryTypeImplClass == null) ? (com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.queryTypeImplClass = DATAHANDLERTypeImpl.classForName("com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl$QUERYTypeImpl")) : (com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.queryTypeImplClass)), 2, ___uri, ___local);
                    return;
                }
                if("".equals(___uri) && "RESULT-WRAP".equals(___local))
                {
                    target._QUERY = (QUERYTypeImpl)spawnChildFromEnterAttribute(((com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.queryTypeImplClass == null) ? (com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.queryTypeImplClass = DATAHANDLERTypeImpl.classForName("com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl$QUERYTypeImpl")) : (com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.queryTypeImplClass)), 2, ___uri, ___local);
                    return;
                }
                break;

            // Inside PARAM, NAME or VALUE creates a PARAMTypeImpl and appends it to _PARAM, with
            // resume state 11.
            case 10:
                if("".equals(___uri) && "NAME".equals(___local))
                {
                    target._PARAM.add((PARAMTypeImpl)spawnChildFromEnterAttribute(((com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.paramTypeImplClass == null) ? (com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.paramTypeImplClass = DATAHANDLERTypeImpl.classForName("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")) : (com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.paramTypeImplClass)), 11, ___uri, ___local));
                    return;
                }
                if("".equals(___uri) && "VALUE".equals(___local))
                {
                    target._PARAM.add((PARAMTypeImpl)spawnChildFromEnterAttribute(((com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.paramTypeImplClass == null) ? (com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.paramTypeImplClass = DATAHANDLERTypeImpl.classForName("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")) : (com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl.paramTypeImplClass)), 11, ___uri, ___local));
                    return;
                }
                break;

            // NAME goes to state 6, TYPE to 8 and CLASS to 4; each of these is the state that
            // text() checks to know which field receives the value.
            case 3:
                if("".equals(___uri) && "NAME".equals(___local))
                {
                    state = 6;
                    return;
                }
                if("".equals(___uri) && "TYPE".equals(___local))
                {
                    state = 8;
                    return;
                }
                if("".equals(___uri) && "CLASS".equals(___local))
                {
                    state = 4;
                    return;
                } else
                {
                    // Any other attribute does not belong to this element, so the parent handler
                    // gets it.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                }
            }
            // Events that match no case fall through to the base class.
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Only a QUERY start in state 0 and a PARAM start in state 3 are accepted here; a PARAM
         * cannot come before QUERY, because state 3 is reached only after QUERY closes.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch(state)
            {
            default:
                break;

            case 0:
                if("".equals(___uri) && "QUERY".equals(___local))
                {
                    // The start tag's attributes are pushed before goto1 scans them, and
                    // leaveElement pops them when QUERY ends.
                    context.pushAttributes(__atts);
                    goto1();
                    return;
                }
                break;

            case 3:
                if("".equals(___uri) && "PARAM".equals(___local))
                {
                    context.pushAttributes(__atts);
                    goto10();
                    return;
                } else
                {
                    // In the hub any other element ends this object's content, so control returns
                    // to the parent.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                }
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Enters state 1 and consumes the first QUERY attribute present, checking RESULT-WRAP,
         * then FETCH-SIZE, then DB-SOURCE, and stops after one; enterAttribute in state 1 is where
         * such an attribute creates the child. If none is present, nothing is consumed, no QUERY
         * object is made and the state stays 1.
         */
        private void goto1()
            throws UnreportedException
        {
            state = 1;
            int __idx = context.getAttribute("", "RESULT-WRAP");
            if(__idx >= 0)
            {
                context.consumeAttribute(__idx);
                return;
            }
            __idx = context.getAttribute("", "FETCH-SIZE");
            if(__idx >= 0)
            {
                context.consumeAttribute(__idx);
                return;
            }
            __idx = context.getAttribute("", "DB-SOURCE");
            if(__idx >= 0)
            {
                context.consumeAttribute(__idx);
                return;
            } else
            {
                return;
            }
        }

        /**
         * Enters state 10 and consumes the first PARAM attribute present, VALUE before NAME; at
         * most one is consumed per call.
         */
        private void goto10()
            throws UnreportedException
        {
            state = 10;
            int __idx = context.getAttribute("", "VALUE");
            if(__idx >= 0)
            {
                context.consumeAttribute(__idx);
                return;
            }
            __idx = context.getAttribute("", "NAME");
            if(__idx >= 0)
            {
                context.consumeAttribute(__idx);
                return;
            } else
            {
                return;
            }
        }

        /**
         * Enters the hub and consumes at most one of the element's own attributes, checking CLASS,
         * then NAME, then TYPE. leaveAttribute calls goto3 again after each value is stored, so
         * these attributes are taken one per pass.
         */
        private void goto3()
            throws UnreportedException
        {
            state = 3;
            int __idx = context.getAttribute("", "CLASS");
            if(__idx >= 0)
            {
                context.consumeAttribute(__idx);
                return;
            }
            __idx = context.getAttribute("", "NAME");
            if(__idx >= 0)
            {
                context.consumeAttribute(__idx);
                return;
            }
            __idx = context.getAttribute("", "TYPE");
            if(__idx >= 0)
            {
                context.consumeAttribute(__idx);
                return;
            } else
            {
                return;
            }
        }

        /**
         * An own attribute can end only after text() has moved its state to 5, 7 or 9, and the
         * matching end returns to the hub; in states 4, 6 and 8 no value has arrived, so the event
         * falls through to the base class.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 2:
            case 4:
            case 6:
            case 8:
            default:
                break;

            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;

            case 5:
                if("".equals(___uri) && "CLASS".equals(___local))
                {
                    goto3();
                    return;
                }
                break;

            case 7:
                if("".equals(___uri) && "NAME".equals(___local))
                {
                    goto3();
                    return;
                }
                break;

            case 9:
                if("".equals(___uri) && "TYPE".equals(___local))
                {
                    goto3();
                    return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Applies the resume state handed back by a finished child: 2 after the QUERY object, 11
         * after a PARAM object.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch(nextState)
            {
            case 2:
                state = 2;
                return;

            case 11:
                state = 11;
                return;
            }
            super.leaveChild(nextState);
        }

        /**
         * QUERY may close only in state 2 and PARAM only in state 11, that is, after their child
         * objects have returned; both pop the attributes pushed at their start tag and go back to
         * the hub. A close in state 3 ends this object's own element, so it goes to the parent.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
            case 1:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                break;

            case 2:
                if("".equals(___uri) && "QUERY".equals(___local))
                {
                    context.popAttributes();
                    goto3();
                    return;
                }
                break;

            case 3:
                revertToParentFromLeaveElement(___uri, ___local);
                return;

            case 11:
                if("".equals(___uri) && "PARAM".equals(___local))
                {
                    context.popAttributes();
                    goto3();
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local);
        }

        protected UnmarshallableObject owner()
        {
            return target;
        }

        /**
         * Stores own attribute values by state: 4 goes to CLASS, 6 to NAME and 8 to TYPE, each
         * moving to the next odd state so leaveAttribute can match the end. Values are stored as
         * given, with no whitespace processing, and text in any other state except 3 is ignored.
         */
        public void text(String value)
            throws UnreportedException
        {
            try
            {
                switch(state)
                {
                default:
                    break;

                case 3:
                    revertToParentFromText(value);
                    return;

                case 4:
                    target._CLASS = value;
                    state = 5;
                    return;

                case 6:
                    target._NAME = value;
                    state = 7;
                    return;

                case 8:
                    target._TYPE = value;
                    state = 9;
                    return;
                }
                return;
            }
            catch(RuntimeException e)
            {
                // A RuntimeException raised while storing goes to the runtime's handler together
                // with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        public Unmarshaller(DATAHANDLERTypeImpl target, UnmarshallingContext context)
        {
            super(context, "------------");
            this.target = target;
        }
    }


    /**
     * Holds the QUERY element's three attributes; QUERY has no child elements, so
     * serializeElements and serializeAttributeBodies write nothing.
     */
    public static class QUERYTypeImpl implements com.cs.sg.spear.jaxb.DATAHANDLERType.QUERYType, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        protected String _DBSOURCE;
        /**
         * Parsed FETCH-SIZE, which counts only when has_FETCHSIZE is true, because an int has no
         * value that can mean absent.
         */
        protected int _FETCHSIZE;
        protected String _RESULTWRAP;
        /**
         * Set by setFETCHSIZE and by the unmarshaller; it alone decides whether FETCH-SIZE is
         * serialized and whether getFETCHSIZE falls back to its default.
         */
        protected boolean has_FETCHSIZE;
        private static final Class PRIMARY_INTERFACE_CLASS;
        private static final Grammar schemaFragment;

        public DocumentDeclaration createRawValidator()
        {
            return new REDocumentDeclaration(schemaFragment);
        }

        public String getDBSOURCE()
        {
            return _DBSOURCE;
        }

        /**
         * When FETCH-SIZE was never set, the literal "0" is collapsed and parsed, giving 0;
         * otherwise the stored value is returned, so a stored 0 and an unset value read the same
         * here.
         */
        public int getFETCHSIZE()
        {
            if(!has_FETCHSIZE)
                return IntType.load(WhiteSpaceProcessor.collapse("0"));
            else
                return _FETCHSIZE;
        }

        public Class getPrimaryInterface()
        {
            return DATAHANDLERTypeImpl.dataHandlerQueryTypeClass != null ? DATAHANDLERTypeImpl.dataHandlerQueryTypeClass : (DATAHANDLERTypeImpl.dataHandlerQueryTypeClass = DATAHANDLERTypeImpl.classForName("com.cs.sg.spear.jaxb.DATAHANDLERType$QUERYType"));
        }

        public Class getPrimaryInterfaceClass()
        {
            return PRIMARY_INTERFACE_CLASS;
        }

        /**
         * Falls back to "disconnected" when RESULT-WRAP is unset, but serializeAttributes still
         * leaves the attribute out in that case, so a round trip keeps it absent.
         */
        public String getRESULTWRAP()
        {
            if(_RESULTWRAP == null)
                return "disconnected";
            else
                return _RESULTWRAP;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
        {
            return new Unmarshaller(this, context);
        }

        public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
        {
        }

        /**
         * Writes RESULT-WRAP if it is non-null, FETCH-SIZE if has_FETCHSIZE is true, and DB-SOURCE
         * in every case; FETCH-SIZE goes through IntType.save, so a value of 25 is written as the
         * text 25.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if(_RESULTWRAP != null)
            {
                context.startAttribute("", "RESULT-WRAP");
                context.text(_RESULTWRAP);
                context.endAttribute();
            }
            if(has_FETCHSIZE)
            {
                context.startAttribute("", "FETCH-SIZE");
                context.text(IntType.save(new Integer(_FETCHSIZE)));
                context.endAttribute();
            }
            context.startAttribute("", "DB-SOURCE");
            context.text(_DBSOURCE);
            context.endAttribute();
        }

        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
        }

        public void setDBSOURCE(String value)
        {
            _DBSOURCE = value;
        }

        /**
         * Also marks the value as present, so even setting 0 makes FETCH-SIZE appear in the
         * output.
         */
        public void setFETCHSIZE(int value)
        {
            _FETCHSIZE = value;
            has_FETCHSIZE = true;
        }

        public void setRESULTWRAP(String value)
        {
            _RESULTWRAP = value;
        }

        /**
         * Fills the shared interface cache if it is still empty and loads this class's grammar
         * once.
         */
        static 
        {
            PRIMARY_INTERFACE_CLASS = DATAHANDLERTypeImpl.dataHandlerQueryTypeClass != null ? DATAHANDLERTypeImpl.dataHandlerQueryTypeClass : (DATAHANDLERTypeImpl.dataHandlerQueryTypeClass = DATAHANDLERTypeImpl.classForName("com.cs.sg.spear.jaxb.DATAHANDLERType$QUERYType"));
            schemaFragment = SchemaDeserializer.deserialize("");
        }

        /**
         * Machine for QUERY's attributes, with state 0 as the hub. FETCH-SIZE uses states 1 then
         * 2, DB-SOURCE 3 then 4, and RESULT-WRAP 5 then 6, where the odd state waits for the value
         * and the even one waits for the attribute's end. Any element, text or unknown attribute
         * in state 0 hands control back to the parent, which resumes at the state it gave this
         * child.
         */
        public static class Unmarshaller extends ContentHandlerEx
        {

            private final QUERYTypeImpl target;

            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch(state)
                {
                default:
                    break;

                case 0:
                    if("".equals(___uri) && "DB-SOURCE".equals(___local))
                    {
                        state = 3;
                        return;
                    }
                    if("".equals(___uri) && "FETCH-SIZE".equals(___local))
                    {
                        state = 1;
                        return;
                    }
                    if("".equals(___uri) && "RESULT-WRAP".equals(___local))
                    {
                        state = 5;
                        return;
                    } else
                    {
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return;
                    }
                }
                super.enterAttribute(___uri, ___local);
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                switch(state)
                {
                default:
                    break;

                case 0:
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            /**
             * Returns to the hub and consumes the next attribute found, checking RESULT-WRAP, then
             * FETCH-SIZE, then DB-SOURCE; if none is found it simply stays in state 0.
             */
            private void goto0()
                throws UnreportedException
            {
                state = 0;
                int __idx = context.getAttribute("", "RESULT-WRAP");
                if(__idx >= 0)
                {
                    context.consumeAttribute(__idx);
                    return;
                }
                __idx = context.getAttribute("", "FETCH-SIZE");
                if(__idx >= 0)
                {
                    context.consumeAttribute(__idx);
                    return;
                }
                __idx = context.getAttribute("", "DB-SOURCE");
                if(__idx >= 0)
                {
                    context.consumeAttribute(__idx);
                    return;
                } else
                {
                    return;
                }
            }

            /**
             * Matches the end of the attribute whose value was just stored and then scans again
             * with goto0; in state 0 an attribute end belongs to the parent.
             */
            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch(state)
                {
                default:
                    break;

                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;

                case 2:
                    if("".equals(___uri) && "FETCH-SIZE".equals(___local))
                    {
                        goto0();
                        return;
                    }
                    break;

                case 4:
                    if("".equals(___uri) && "DB-SOURCE".equals(___local))
                    {
                        goto0();
                        return;
                    }
                    break;

                case 6:
                    if("".equals(___uri) && "RESULT-WRAP".equals(___local))
                    {
                        goto0();
                        return;
                    }
                    break;
                }
                super.leaveAttribute(___uri, ___local);
            }

            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                switch(state)
                {
                default:
                    break;

                case 0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                }
                super.leaveElement(___uri, ___local);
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
                    default:
                        break;

                    // Text in the hub ends this object's content and is passed to the parent.
                    case 0:
                        revertToParentFromText(value);
                        break;

                    case 1:
                        // The text is whitespace-collapsed before it is parsed, so " 42 " stores
                        // 42; a RuntimeException thrown while parsing is caught below, and
                        // has_FETCHSIZE then stays unchanged.
                        target._FETCHSIZE = IntType.load(WhiteSpaceProcessor.collapse(value));
                        target.has_FETCHSIZE = true;
                        state = 2;
                        return;

                    case 3:
                        target._DBSOURCE = value;
                        state = 4;
                        return;

                    case 5:
                        target._RESULTWRAP = value;
                        state = 6;
                        return;
                    }
                    return;
                }
                catch(RuntimeException e)
                {
                    // Reports the failing text and exception through the runtime instead of
                    // letting the exception propagate.
                    handleUnexpectedTextException(value, e);
                }
            }

            public Unmarshaller(QUERYTypeImpl target, UnmarshallingContext context)
            {
                super(context, "-------");
                this.target = target;
            }
        }

    }

}
