/*
 * Holds the attributes TYPE, NAME, CLASS, DEPENDS and SINGLETON plus a list of PARAM children, and
 * converts them to and from XML through the JAXB reference runtime. The setters, getters,
 * serialize methods and the nested Unmarshaller all read and write the same fields, and the
 * Unmarshaller fills them directly as parse events arrive. Unmarshalling is a numbered state
 * machine. State 0 is the resting state between items, each attribute passes through its own
 * enter, text and leave states, and each PARAM element spawns a PARAMTypeImpl child. SINGLETON has
 * a separate presence flag so that an unset value can be told apart from an explicit false.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.WRITERType;
import com.sun.msv.datatype.xsd.BooleanType;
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

public class WRITERTypeImpl
    implements WRITERType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _CLASS;
    protected String _DEPENDS;
    protected String _NAME;
    /**
     * Receives PARAMTypeImpl objects from the unmarshaller. getPARAM returns this same list
     * object, so changes made by callers land here and are serialized.
     */
    protected ArrayList _PARAM = new ArrayList();
    protected boolean _SINGLETON;
    protected String _TYPE;
    /**
     * Filled once in the static block from the same cache that getPrimaryInterface uses.
     */
    private static final Class PRIMARY_INTERFACE_CLASS;
    /**
     * Lazily loaded Class objects, kept after first use. paramTypeImplCache is read when the
     * unmarshaller spawns PARAM children.
     */
    static Class primaryInterfaceCache;
    static Class paramTypeImplCache;
    /**
     * Becomes true through setSINGLETON or when SINGLETON text is unmarshalled. While it is false,
     * isSINGLETON reports false and serializeAttributes leaves SINGLETON out.
     */
    protected boolean has_SINGLETON;
    private static final Grammar schemaFragment = SchemaDeserializer.deserialize("");

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can sit
     * inside expressions and the static initializer without a try block.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException x)
        {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

    /**
     * Builds a new validator over the shared grammar on each call.
     */
    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    public String getCLASS()
    {
        return _CLASS;
    }

    public String getDEPENDS()
    {
        return _DEPENDS;
    }

    public String getNAME()
    {
        return _NAME;
    }

    public List getPARAM()
    {
        return _PARAM;
    }

    public Class getPrimaryInterface()
    {
        // Loads WRITERType on first call and returns the cached Class after that.
        return primaryInterfaceCache == null ? (primaryInterfaceCache = loadClass("com.cs.sg.spear.jaxb.WRITERType")) : primaryInterfaceCache;
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS;
    }

    public String getTYPE()
    {
        return _TYPE;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(this, context);
    }

    public boolean isSINGLETON()
    {
        // With no SINGLETON set, the literal "false" is collapsed and parsed, so the default is
        // false. Once set, the stored value is returned.
        if(!has_SINGLETON)
            return BooleanType.load(WhiteSpaceProcessor.collapse("false"));
        else
            return _SINGLETON;
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int i = 0;
        for(int len = _PARAM.size(); i != len; i++);
    }

    /**
     * SINGLETON is written only when it was set. CLASS and DEPENDS are written only when non-null.
     * TYPE and NAME are written in every case.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int i = 0;
        int len = _PARAM.size();
        if(has_SINGLETON)
        {
            context.startAttribute("", "SINGLETON");
            context.text(BooleanType.save(new Boolean(_SINGLETON)));
            context.endAttribute();
        }
        context.startAttribute("", "TYPE");
        context.text(_TYPE);
        context.endAttribute();
        if(_CLASS != null)
        {
            context.startAttribute("", "CLASS");
            context.text(_CLASS);
            context.endAttribute();
        }
        if(_DEPENDS != null)
        {
            context.startAttribute("", "DEPENDS");
            context.text(_DEPENDS);
            context.endAttribute();
        }
        context.startAttribute("", "NAME");
        context.text(_NAME);
        context.endAttribute();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int i = 0;
        // The index advances once per pass inside the body. Both get calls read the same entry, so
        // each list item becomes one PARAM element carrying its own attributes and children.
        for(int len = _PARAM.size(); i != len;)
        {
            context.startElement("", "PARAM");
            int idx = i;
            context.childAsAttributes((XMLSerializable)_PARAM.get(idx++));
            context.endAttributes();
            context.childAsElements((XMLSerializable)_PARAM.get(i++));
            context.endElement();
        }

    }

    public void setCLASS(String value)
    {
        _CLASS = value;
    }

    public void setDEPENDS(String value)
    {
        _DEPENDS = value;
    }

    public void setNAME(String value)
    {
        _NAME = value;
    }

    /**
     * Raising the flag here makes the value survive serialization even when it is false.
     */
    public void setSINGLETON(boolean value)
    {
        _SINGLETON = value;
        has_SINGLETON = true;
    }

    public void setTYPE(String value)
    {
        _TYPE = value;
    }

    static 
    {
        PRIMARY_INTERFACE_CLASS = (WRITERTypeImpl.primaryInterfaceCache == null ? (WRITERTypeImpl.primaryInterfaceCache = loadClass("com.cs.sg.spear.jaxb.WRITERType")) : WRITERTypeImpl.primaryInterfaceCache);
    }

    /**
     * Event-driven unmarshaller that writes straight into impl's fields. The int state it inherits
     * from ContentHandlerEx selects what each incoming event means.
     */
    public static class Unmarshaller extends ContentHandlerEx
    {

        private final WRITERTypeImpl impl;

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // In state 0 each known attribute name gets its own waiting state: SINGLETON 7, NAME
            // 3, DEPENDS 1, CLASS 5, TYPE 9. Text is then expected next.
            switch(state)
            {
            case 0:
                if("".equals(___uri) && "SINGLETON".equals(___local))
                {
                    state = 7;
                    return;
                }
                if("".equals(___uri) && "NAME".equals(___local))
                {
                    state = 3;
                    return;
                }
                if("".equals(___uri) && "DEPENDS".equals(___local))
                {
                    state = 1;
                    return;
                }
                if("".equals(___uri) && "CLASS".equals(___local))
                {
                    state = 5;
                    return;
                }
                if("".equals(___uri) && "TYPE".equals(___local))
                {
                    state = 9;
                    return;
                }
                // Any other attribute in state 0 does not belong here, so the event goes back to
                // the parent handler.
                revertToParentFromEnterAttribute(___uri, ___local);
                return;

            case 11:
                // Inside a PARAM element, NAME or VALUE starts a PARAMTypeImpl child that handles
                // the attribute itself. The child is added to _PARAM, and control returns through
                // leaveChild with state 12.
                if("".equals(___uri) && "NAME".equals(___local))
                {
                    impl._PARAM.add((PARAMTypeImpl)spawnChildFromEnterAttribute((WRITERTypeImpl.paramTypeImplCache == null ? (WRITERTypeImpl.paramTypeImplCache = WRITERTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")) : WRITERTypeImpl.paramTypeImplCache), 12, ___uri, ___local));
                    return;
                }
                if("".equals(___uri) && "VALUE".equals(___local))
                {
                    impl._PARAM.add((PARAMTypeImpl)spawnChildFromEnterAttribute((WRITERTypeImpl.paramTypeImplCache == null ? (WRITERTypeImpl.paramTypeImplCache = WRITERTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")) : WRITERTypeImpl.paramTypeImplCache), 12, ___uri, ___local));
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
            case 0:
                // Attributes are pushed so that goto11 can pull the PARAM's NAME or VALUE from the
                // context. leaveElement pops them again in state 12.
                if("".equals(___uri) && "PARAM".equals(___local))
                {
                    context.pushAttributes(__atts);
                    goto11();
                    return;
                } else
                {
                    // Anything but PARAM in state 0 ends this WRITER's content, so the event is
                    // handed to the parent.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                }

            default:
                super.enterElement(___uri, ___local, __atts);
                return;
            }
        }

        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "SINGLETON");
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
            idx = context.getAttribute("", "CLASS");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "DEPENDS");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "NAME");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
        }

        private void goto11()
            throws UnreportedException
        {
            state = 11;
            int idx = context.getAttribute("", "VALUE");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "NAME");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Each even state 2, 4, 6, 8 or 10 follows the text of one attribute and accepts only
            // the end of that same attribute before going back to goto0. A mismatched name falls
            // through to the superclass.
            switch(state)
            {
            case 0:
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;

            case 2:
                if("".equals(___uri) && "DEPENDS".equals(___local))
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

            case 6:
                if("".equals(___uri) && "CLASS".equals(___local))
                {
                    goto0();
                    return;
                }
                break;

            case 8:
                if("".equals(___uri) && "SINGLETON".equals(___local))
                {
                    goto0();
                    return;
                }
                break;

            case 10:
                if("".equals(___uri) && "TYPE".equals(___local))
                {
                    goto0();
                    return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Only return state 12, requested when spawning PARAM children, is handled here. Others go
         * to the superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch(nextState)
            {
            case 12:
                state = 12;
                break;

            default:
                super.leaveChild(nextState);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                revertToParentFromLeaveElement(___uri, ___local);
                return;

            case 12:
                // Closing PARAM after the child is done restores the outer attributes and resumes
                // scanning for WRITER's own attributes.
                if("".equals(___uri) && "PARAM".equals(___local))
                {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local);
        }

        protected UnmarshallableObject owner()
        {
            return impl;
        }

        /**
         * Each odd waiting state stores the text in its field and moves to the next even state.
         * For example, state 1 stores DEPENDS and moves to state 2, where only the end of DEPENDS
         * is accepted.
         */
        public void text(String value)
            throws UnreportedException
        {
            try
            {
                switch(state)
                {
                case 5:
                    impl._CLASS = value;
                    state = 6;
                    return;

                case 1:
                    impl._DEPENDS = value;
                    state = 2;
                    return;

                case 3:
                    impl._NAME = value;
                    state = 4;
                    return;

                case 7:
                    // Whitespace is collapsed before parsing. For example, " true " becomes
                    // "true", which sets _SINGLETON true, raises the flag and moves to state 8.
                    impl._SINGLETON = BooleanType.load(WhiteSpaceProcessor.collapse(value));
                    impl.has_SINGLETON = true;
                    state = 8;
                    return;

                case 9:
                    impl._TYPE = value;
                    state = 10;
                    return;

                case 0:
                    revertToParentFromText(value);
                    return;
                }
            }
            catch(RuntimeException e)
            {
                // A RuntimeException thrown while converting the text is reported together with
                // the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * impl is the object being filled, and owner returns it to the runtime.
         */
        public Unmarshaller(WRITERTypeImpl impl, UnmarshallingContext context)
        {
            super(context, "-------------");
            this.impl = impl;
        }
    }

}
