/*
 * Holds a data-transformer setting (class, name, pool size, thread count and a list of parameters)
 * and converts it to and from XML through the JAXB runtime. Serializing writes the four values as
 * attributes and each list entry as a nested PARAM element. Unmarshalling runs the nested
 * Unmarshaller, a state machine driven by enter, leave and text events. States 1 to 4 and 7 to 10
 * read the four attributes, states 5 and 6 cover a PARAM child, and state 0 is the rest state,
 * from which events it does not expect go back to the parent handler. Parsed values are written
 * straight into the owning object's protected fields.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.DATATRANSFORMERType;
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

/**
 * Implementation of the <code>DATATRANSFORMER</code> element. 
 */
public class DATATRANSFORMERTypeImpl
    implements DATATRANSFORMERType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /** primary interface */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS = (DATATRANSFORMERTypeImpl.dataTransformerTypeClass != null)?(DATATRANSFORMERTypeImpl.dataTransformerTypeClass):(dataTransformerTypeClass = DATATRANSFORMERTypeImpl.classForName("com.cs.sg.spear.jaxb.DATATRANSFORMERType"));
    protected String _CLASS;
    protected String _NAME;
    /**
     * Raw list: the unmarshaller adds PARAMTypeImpl objects, and serializeElements casts every
     * entry to XMLSerializable, so any other entry type fails there.
     */
    protected ArrayList _PARAM = new ArrayList();
    protected int _POOLSIZE;
    protected int _THREADCOUNT;
    /**
     * Lazily filled cache of the interface Class, shared by PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface; it has no initializer, so the value stored while
     * PRIMARY_INTERFACE_CLASS is set up is kept.
     */
    static java.lang.Class dataTransformerTypeClass;
    /**
     * Filled the first time a PARAM child is spawned, then reused.
     */
    static java.lang.Class paramTypeImplClass;
    /**
     * Set to true by setPOOLSIZE and by unmarshalled text, but serializeAttributes never reads
     * either flag.
     */
    protected boolean has_POOLSIZE;
    protected boolean has_THREADCOUNT;
    /**
     * Built once at class load and shared by every validator that createRawValidator returns.
     */
    private static final Grammar schemaFragment = SchemaDeserializer.deserialize("");

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which is unchecked, so it can be
     * used inside field initializers and plain expressions.
     */
    static java.lang.Class classForName(java.lang.String typeName) {
        try {
            return java.lang.Class.forName(typeName);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * <p>Creates a raw validator that can be used to validate its contents.</p>
     * 
     */
    public DocumentDeclaration createRawValidator() {
        // A new declaration on each call, all over the same shared grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    public String getCLASS() {
        return _CLASS;
    }

    public String getNAME() {
        return _NAME;
    }

    /**
     * Returns the live list, not a copy; entries added by callers are what serializeElements
     * writes.
     */
    public List getPARAM() {
        return _PARAM;
    }

    public int getPOOLSIZE() {
        return _POOLSIZE;
    }

    public java.lang.Class getPrimaryInterface() {
        // The first call loads and caches the Class; later calls, and getPrimaryInterfaceClass,
        // give the same object.
        return (dataTransformerTypeClass != null)?(dataTransformerTypeClass):(dataTransformerTypeClass = DATATRANSFORMERTypeImpl.classForName("com.cs.sg.spear.jaxb.DATATRANSFORMERType"));
    }

    /**
     * <p>Returns the java.lang.Class object that this class implements.</p>
     * 
     */
    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    public int getTHREADCOUNT() {
        return _THREADCOUNT;
    }

    /**
     * <p>Returns a new instance of the unmarshaller.</p>
     * 
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // A new handler on each call, bound to this instance, so parsed values land here.
        return new DATATRANSFORMERTypeImpl.Unmarshaller(this, context);
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        List a_;
        int idx_ = 0;
        a_ = ((List) _PARAM);
        int len_ = a_ .size();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        List a_;
        int idx_ = 0;
        a_ = ((List) _PARAM);
        int len_ = a_ .size();
        // Attributes go out in the order CLASS, POOL-SIZE, NAME, THREAD-COUNT; the ints are turned
        // into text by IntType.save.
        context.startAttribute("", "CLASS");
        context.text(_CLASS);
        context.endAttribute();
        // Written whether or not has_POOLSIZE is set, so an unset pool size comes out as its
        // default of 0; THREAD-COUNT below behaves the same.
        context.startAttribute("", "POOL-SIZE");
        context.text(IntType.save(new Integer(_POOLSIZE)));
        context.endAttribute();
        context.startAttribute("", "NAME");
        context.text(_NAME);
        context.endAttribute();
        context.startAttribute("", "THREAD-COUNT");
        context.text(IntType.save(new Integer(_THREADCOUNT)));
        context.endAttribute();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        List a_;
        int idx_ = 0;
        a_ = ((List) _PARAM);
        int len_ = a_ .size();
        // Each list entry becomes one PARAM element, with its attributes written before its
        // content.
        while (idx_!= len_) {
            context.startElement("", "PARAM");
            // The same entry is fetched twice, once for its attributes and once for its content,
            // while idx_ advances once per entry; with two entries idx_ goes 0, 1, 2 and the loop
            // stops at len_ = 2.
            int attrIdx = idx_;
            context.childAsAttributes(((XMLSerializable) a_ .get(attrIdx++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) a_ .get(idx_++)));
            context.endElement();
        }
    }

    public void setCLASS(String value) {
        _CLASS = value;
    }

    public void setNAME(String value) {
        _NAME = value;
    }

    /**
     * Unlike the string setters, the int setters also record that a value was given.
     */
    public void setPOOLSIZE(int value) {
        _POOLSIZE = value;
        has_POOLSIZE = true;
    }

    public void setTHREADCOUNT(int value) {
        _THREADCOUNT = value;
        has_THREADCOUNT = true;
    }

    /**
     * Unmarshaller implementation.
     * 
     */
    public static class Unmarshaller
        extends ContentHandlerEx
    {

        /** <p>target object to which the parsed result is sent</p> */
        private final DATATRANSFORMERTypeImpl dataTransformer;

        public Unmarshaller(DATATRANSFORMERTypeImpl dataTransformer, UnmarshallingContext context) {
            super(context, "-----------");
            this.dataTransformer = dataTransformer;
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // From the rest state each of the four attribute names moves to the state that waits
            // for its text; any other name goes back to the parent.
            switch (state) {
                case  0 :
                    if (("".equals(___uri)&&"POOL-SIZE".equals(___local))) {
                        state = 1;
                        return ;
                    }
                    if (("".equals(___uri)&&"NAME".equals(___local))) {
                        state = 7;
                        return ;
                    }
                    if (("".equals(___uri)&&"CLASS".equals(___local))) {
                        state = 3;
                        return ;
                    }
                    if (("".equals(___uri)&&"THREAD-COUNT".equals(___local))) {
                        state = 9;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                // State 5 is inside a PARAM, where NAME and VALUE belong to the parameter; a
                // PARAMTypeImpl child is spawned to read them, added to the list at once, and
                // given 6 as the state to return to.
                case  5 :
                    if (("".equals(___uri)&&"VALUE".equals(___local))) {
                        dataTransformer._PARAM.add(((PARAMTypeImpl) spawnChildFromEnterAttribute((paramTypeImplClass != null)?(paramTypeImplClass):(paramTypeImplClass = DATATRANSFORMERTypeImpl.classForName("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")), 6, ___uri, ___local)));
                        return ;
                    }
                    if (("".equals(___uri)&&"NAME".equals(___local))) {
                        dataTransformer._PARAM.add(((PARAMTypeImpl) spawnChildFromEnterAttribute((paramTypeImplClass != null)?(paramTypeImplClass):(paramTypeImplClass = DATATRANSFORMERTypeImpl.classForName("com.cs.sg.spear.jaxb.impl.PARAMTypeImpl")), 6, ___uri, ___local)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void enterElement(String ___uri, String ___local, org.xml.sax.Attributes ___atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // The PARAM attributes are pushed so that enterParamState can find them, and
                    // they are popped again when the element closes in state 6.
                    if (("".equals(___uri)&&"PARAM".equals(___local))) {
                        context.pushAttributes(___atts);
                        enterParamState();
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, ___atts);
                    break;
            }
        }

        /**
         * Checks CLASS, POOL-SIZE, NAME, THREAD-COUNT in that order and consumes only the first
         * one still present; when that attribute's leaveAttribute arrives in state 2, 4, 8 or 10
         * it calls this method again, so the attributes are taken one per pass until none is left
         * and the state stays 0.
         */
        private void resetState()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "CLASS");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "POOL-SIZE");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "NAME");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "THREAD-COUNT");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Moves into the PARAM state and consumes NAME first, or VALUE if NAME is absent, so the
         * enterAttribute case for state 5 spawns the child that reads the parameter.
         */
        private void enterParamState()
            throws UnreportedException
        {
            state = 5;
            int idx = context.getAttribute("", "NAME");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "VALUE");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // States 2, 4, 8 and 10 mean the value has been stored; only the matching attribute
            // name closes it, and any other event goes to the superclass.
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  2 :
                    if (("".equals(___uri)&&"POOL-SIZE".equals(___local))) {
                        resetState();
                        return ;
                    }
                    break;
                case  4 :
                    if (("".equals(___uri)&&"CLASS".equals(___local))) {
                        resetState();
                        return ;
                    }
                    break;
                case  8 :
                    if (("".equals(___uri)&&"NAME".equals(___local))) {
                        resetState();
                        return ;
                    }
                    break;
                case  10 :
                    if (("".equals(___uri)&&"THREAD-COUNT".equals(___local))) {
                        resetState();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // 6 is the only return state this handler gives its children, so only that value is
            // handled here.
            switch (nextState) {
                case  6 :
                    state = 6;
                    return ;
            }
            super.leaveChild(nextState);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                // After the PARAM child returns, the closing PARAM tag restores the outer
                // attributes and looks for any still unread.
                case  6 :
                    if (("".equals(___uri)&&"PARAM".equals(___local))) {
                        context.popAttributes();
                        resetState();
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Lets the runtime know which object this handler fills.
         */
        protected UnmarshallableObject owner() {
            return dataTransformer;
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // States 1, 3, 7 and 9 store the text and move to 2, 4, 8 and 10; for example
                // POOL-SIZE " 8 " is collapsed to "8", stored as 8, has_POOLSIZE is set and the
                // state becomes 2.
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        dataTransformer._POOLSIZE = IntType.load(WhiteSpaceProcessor.collapse(value));
                        dataTransformer.has_POOLSIZE = true;
                        state = 2;
                        return ;
                    case  3 :
                        // CLASS and NAME are stored exactly as read, without whitespace
                        // collapsing.
                        dataTransformer._CLASS = value;
                        state = 4;
                        return ;
                    case  7 :
                        dataTransformer._NAME = value;
                        state = 8;
                        return ;
                    case  9 :
                        dataTransformer._THREADCOUNT = IntType.load(WhiteSpaceProcessor.collapse(value));
                        dataTransformer.has_THREADCOUNT = true;
                        state = 10;
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions raised while converting or storing the text are handed to the
                // runtime's handler instead of leaving the method.
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
