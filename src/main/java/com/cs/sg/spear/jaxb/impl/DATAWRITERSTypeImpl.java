/*
 * Binds an XML element to a Java object holding an ON-ERROR string, an int THREAD-COUNT and a list
 * of writer children. Serialization writes the two attributes from the fields, then one WRITER
 * element per list entry, and each child supplies its own attributes and content. Unmarshalling
 * goes through the nested state machine handed out by getUnmarshaller. It spawns a WRITERTypeImpl
 * for each WRITER element and writes attribute values straight into the outer object's fields.
 * createRawValidator builds a validator from a grammar deserialized once when the class loads.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.DATAWRITERSType;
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

public class DATAWRITERSTypeImpl implements DATAWRITERSType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _ONERROR;
    protected int _THREADCOUNT;
    /**
     * Filled with WRITERTypeImpl children during unmarshalling; getWRITER returns this same list,
     * so changes a caller makes to it are what serializeElements writes, and every entry must be
     * XMLSerializable or the cast there fails.
     */
    protected ArrayList _WRITER = new ArrayList();
    /**
     * Set by both setTHREADCOUNT and the unmarshaller, so a count of 0 can be told apart from one
     * never assigned.
     */
    protected boolean has_THREADCOUNT;
    /**
     * Static initializers run top to bottom, so datawritersTypeClass is still null here and gets
     * loaded and cached by this expression.
     */
    private final static Class PRIMARY_INTERFACE_CLASS = (DATAWRITERSTypeImpl.datawritersTypeClass == null)
            ? (DATAWRITERSTypeImpl.datawritersTypeClass = loadClass("com.cs.sg.spear.jaxb.DATAWRITERSType"))
            : DATAWRITERSTypeImpl.datawritersTypeClass;

    /**
     * Having no initializer, this field keeps the value assigned while PRIMARY_INTERFACE_CLASS was
     * initialized.
     */
    static Class datawritersTypeClass;
    /**
     * Loaded lazily the first time the unmarshaller spawns a writer child.
     */
    static Class writerTypeImplClass;

    // Loads a class by name, turning a missing class into a linkage error.
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // NoClassDefFoundError is unchecked, which lets static initializers call this without
            // a try block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Built once per class; every createRawValidator call wraps this same grammar.
     */
    private final static Grammar schemaFragment = SchemaDeserializer.deserialize("");

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    public String getONERROR() {
        return _ONERROR;
    }

    public Class getPrimaryInterface() {
        // Normally already set by the static initializer; the check only loads the class if the
        // cache is empty.
        if (datawritersTypeClass == null) {
            datawritersTypeClass = loadClass("com.cs.sg.spear.jaxb.DATAWRITERSType");
        }
        return datawritersTypeClass;
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    public int getTHREADCOUNT() {
        return _THREADCOUNT;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new DATAWRITERSTypeImpl.Unmarshaller(this, context);
    }

    public List getWRITER() {
        return _WRITER;
    }

    public void serializeAttributeBodies(XMLSerializer context) throws SAXException {
        int idx_WRITER = 0;
        int len_WRITER = _WRITER.size();

    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_WRITER = 0;
        int len_WRITER = _WRITER.size();

        context.startAttribute("", "ON-ERROR");
        context .text( _ONERROR);
        context .endAttribute();

        context.startAttribute("", "THREAD-COUNT");
        // IntType.save turns the int into its XML lexical form, for example 4 becomes "4".
        context .text( IntType.save(new Integer( _THREADCOUNT)));
        context .endAttribute();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx_WRITER = 0;
        int len_WRITER = _WRITER.size();

        // Runs once per list entry, so an empty list writes no WRITER elements.
        while (idx_WRITER!= len_WRITER) {
            context.startElement("", "WRITER");
            // The copy lets the same entry be read twice, once for its attributes and once for its
            // elements, while idx_WRITER advances only once per pass; with two writers the first
            // pass uses entry 0 both times and leaves idx_WRITER at 1.
            int idx_ = idx_WRITER;
            context.childAsAttributes(((XMLSerializable) _WRITER.get(idx_ ++)));
            // Closes the start tag, which has to come between the child's attributes and its
            // element content.
            context.endAttributes();
            context .childAsElements(((XMLSerializable) _WRITER.get(idx_WRITER ++)));
            context.endElement();
        }

    }

    public void setONERROR(String value) {
        _ONERROR = value;
    }

    public void setTHREADCOUNT(int value) {
        _THREADCOUNT = value;
        has_THREADCOUNT = true;
    }

    // State machine that fills the owning object from SAX events.
    public static class Unmarshaller
        extends ContentHandlerEx
    {

        private final DATAWRITERSTypeImpl outer;

        public Unmarshaller(DATAWRITERSTypeImpl impl, UnmarshallingContext _ctx) {
            super(_ctx, "--------");
            outer = impl;
        }

        public void enterAttribute(String ___uri, String __local)
            throws UnreportedException
        {
            switch (state) {
                // State 1 is inside a WRITER start tag; a NAME or CLASS attribute starts the
                // writer's content, so a WRITERTypeImpl child is spawned to take over with return
                // state 2 and is appended to the list at once.
                case 1:
                    if ("".equals(___uri)&&"NAME".equals(__local)) {
                        outer._WRITER.add(((WRITERTypeImpl) spawnChildFromEnterAttribute((DATAWRITERSTypeImpl.writerTypeImplClass == null)?(DATAWRITERSTypeImpl.writerTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.WRITERTypeImpl")):DATAWRITERSTypeImpl.writerTypeImplClass , 2, ___uri, __local)));
                        return ;
                    }
                    if ("".equals(___uri)&&"CLASS".equals(__local)) {
                        outer._WRITER.add(((WRITERTypeImpl) spawnChildFromEnterAttribute((DATAWRITERSTypeImpl.writerTypeImplClass == null)?(DATAWRITERSTypeImpl.writerTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.WRITERTypeImpl")):DATAWRITERSTypeImpl.writerTypeImplClass , 2, ___uri, __local)));
                        return ;
                    }
                    break;
                // State 3 follows a closed WRITER or a finished ON-ERROR or THREAD-COUNT value;
                // any other attribute hands control back to the parent handler, which ends this
                // object.
                case  3 :
                    if ("".equals(___uri)&&"ON-ERROR".equals(__local)) {
                        state = 6;
                        return ;
                    }
                    if ("".equals(___uri)&&"THREAD-COUNT".equals(__local)) {
                        state = 4;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, __local);
                    return ;
            }
            super.enterAttribute(___uri, __local);
        }

        public void enterElement(String ___uri, String __local, Attributes attrs)
            throws UnreportedException
        {
            switch (state) {
                // In the initial state only a WRITER element is accepted; anything else falls
                // through to the base class handling.
                case 0:
                    if ("".equals(___uri)&&"WRITER".equals(__local)) {
                        // Pushed so that goto1 can look up CLASS and NAME; popped when this WRITER
                        // ends in leaveElement.
                        context.pushAttributes(attrs);
                        goto1();
                        return ;
                    }
                    break;
                case 1:
                    // A PARAM element reached while still in state 1 also starts the writer child,
                    // which then handles the element itself.
                    if ("".equals(___uri)&&"PARAM".equals(__local)) {
                        outer._WRITER.add(((WRITERTypeImpl) spawnChildFromEnterElement((DATAWRITERSTypeImpl.writerTypeImplClass == null)?(DATAWRITERSTypeImpl.writerTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.WRITERTypeImpl")):DATAWRITERSTypeImpl.writerTypeImplClass , 2, ___uri, __local, attrs)));
                        return ;
                    }
                    break;
                case  3 :
                    if ("".equals(___uri)&&"WRITER".equals(__local)) {
                        context.pushAttributes(attrs);
                        goto1();
                        return ;
                    }
                    // An element other than another WRITER ends this object and returns control to
                    // its parent.
                    revertToParentFromEnterElement(___uri, __local, attrs);
                    return ;
            }
            super.enterElement(___uri, __local, attrs);
        }

        /**
         * Enters state 1 and consumes CLASS if present, otherwise NAME; the early return means at
         * most one attribute is taken per call.
         */
        private void goto1()
            throws UnreportedException
        {
            state = 1;
            int idx;
            idx = context.getAttribute("", "CLASS");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "NAME");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Enters state 3 and consumes ON-ERROR before THREAD-COUNT, one per call; when that
         * attribute ends, leaveAttribute in state 5 or 7 calls this again, so the other is picked
         * up on the next pass, and with neither left the state stays 3.
         */
        private void goto3()
            throws UnreportedException
        {
            state = 3;
            int idx;
            idx = context.getAttribute("", "ON-ERROR");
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

        public void leaveAttribute(String ___uri, String __local)
            throws UnreportedException
        {
            switch (state) {
                case  5 :
                    if ("".equals(___uri)&&"THREAD-COUNT".equals(__local)) {
                        goto3();
                        return ;
                    }
                    break;
                case  7 :
                    if ("".equals(___uri)&&"ON-ERROR".equals(__local)) {
                        goto3();
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, __local);
                    return ;
            }
            super.leaveAttribute(___uri, __local);
        }

        /**
         * Return state 2 means the writer child has finished, so this handler resumes waiting for
         * the closing WRITER tag.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    state = nextState;
                    return ;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

        public void leaveElement(String ___uri, String __local)
            throws UnreportedException
        {
            switch (state) {
                // State 2 accepts only the closing WRITER, after which the saved attributes are
                // dropped and the ON-ERROR and THREAD-COUNT attributes are tried.
                case  2 :
                    if ("".equals(___uri)&&"WRITER".equals(__local)) {
                        context.popAttributes();
                        goto3();
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, __local);
                    return ;
            }
            super.leaveElement(___uri, __local);
        }

        /**
         * The object being filled, which is the outer instance passed to the constructor.
         */
        protected UnmarshallableObject owner() {
            return outer;
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 3:
                        revertToParentFromText(value);
                        return ;
                    case  4 :
                        // Whitespace is collapsed before parsing, so " 8 " loads as 8; non-numeric
                        // text throws a RuntimeException that the catch below passes on.
                        outer._THREADCOUNT = IntType.load(WhiteSpaceProcessor.collapse(value));
                        outer.has_THREADCOUNT = true;
                        state = 5;
                        return ;
                    case 6:
                        // The ON-ERROR text is kept exactly as received, with no whitespace
                        // collapsing.
                        outer._ONERROR = value;
                        state = 7;
                        return ;
                }
            } catch (RuntimeException _x) {
                // Turns a conversion failure such as a bad THREAD-COUNT into the context's
                // handling of unexpected text, instead of letting the RuntimeException propagate.
                handleUnexpectedTextException(value, _x);
            }
        }

    }

}
