/*
 * Holds an element with optional EXCEPTION and HANDLER attributes and a list of ERROR children,
 * and converts it to and from XML through the JAXB runtime classes it implements. Serialization
 * writes EXCEPTION, then HANDLER, each only when it is non-null, and then one ERROR element per
 * list entry. Reading goes through the nested Unmarshaller, where state 3 is the resting state
 * inside the element. States 4 and 5 read EXCEPTION, states 6 and 7 read HANDLER, and states 1 and
 * 2 cover an ERROR element whose spawned child is appended to _ERROR. Leaving an attribute or an
 * ERROR element always returns to state 3 through goto3, which then consumes the next pending
 * attribute.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.HANDLEType;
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

public class HANDLETypeImpl implements HANDLEType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Filled with ERRORTypeImpl children by the Unmarshaller. serializeElements casts every entry
     * to XMLSerializable.
     */
    protected ArrayList _ERROR = new ArrayList();
    /**
     * Null when the attribute is absent. While null, the attribute is not written.
     */
    protected String _EXCEPTION;
    protected String _HANDLER;
    /**
     * Static fields are initialized in textual order, so handleTypeClass is still null here and
     * gets loaded and stored. Its declaration below has no initializer, so the stored value is
     * kept.
     */
    private final static Class PRIMARY_INTERFACE_CLASS = (HANDLETypeImpl.handleTypeClass == null)
            ? (HANDLETypeImpl.handleTypeClass = loadClass("com.cs.sg.spear.jaxb.HANDLEType"))
            : HANDLETypeImpl.handleTypeClass;

    static Class handleTypeClass;
    /**
     * Loaded lazily, the first time an ERROR child is spawned, and cached from then on.
     */
    static Class errorTypeImplClass;

    // Loads a class by name, turning a missing class into a linkage error.
    static Class loadClass(String name) {
        // Called by the static initializer at class load and lazily by the unmarshaller and
        // getPrimaryInterface.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private final static Grammar schemaFragment = SchemaDeserializer.deserialize("");

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Returns the field itself, not a copy, so entries added through it are serialized.
     */
    public List getERROR() {
        return _ERROR;
    }

    public String getEXCEPTION() {
        return _EXCEPTION;
    }

    public String getHANDLER() {
        return _HANDLER;
    }

    public Class getPrimaryInterface() {
        // Loads the interface on the first call and caches it in the static field for later calls.
        if (handleTypeClass == null) {
            handleTypeClass = loadClass("com.cs.sg.spear.jaxb.HANDLEType");
        }
        return handleTypeClass;
    }

    public Class getPrimaryInterfaceClass() {
        // Fixed at class load, so it needs no null check.
        return PRIMARY_INTERFACE_CLASS;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new HANDLETypeImpl.Unmarshaller(this, context);
    }

    public void serializeAttributeBodies(XMLSerializer context) throws SAXException {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // EXCEPTION is always written before HANDLER, and a null value leaves its attribute out
        // entirely.
        if (_EXCEPTION != null) {
            context.startAttribute("", "EXCEPTION");
            context.text(_EXCEPTION);
            context.endAttribute();
        }
        if (_HANDLER != null) {
            context.startAttribute("", "HANDLER");
            context.text(_HANDLER);
            context.endAttribute();
        }
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx_ERROR = 0;
        int len_ERROR = _ERROR.size();

        // Writes one ERROR element per entry. For example, with three entries the loop writes
        // entries 0, 1 and 2 and stops when idx_ERROR reaches 3.
        while (idx_ERROR != len_ERROR) {
            context.startElement("", "ERROR");
            int idx_ = idx_ERROR;
            // idx_ is a copy of idx_ERROR, so childAsAttributes and childAsElements get the same
            // entry. Only the increment on idx_ERROR advances the loop.
            context.childAsAttributes(((XMLSerializable) _ERROR.get(idx_++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _ERROR.get(idx_ERROR++)));
            context.endElement();
        }

    }

    public void setEXCEPTION(String value) {
        _EXCEPTION = value;
    }

    public void setHANDLER(String value) {
        _HANDLER = value;
    }

    // State machine that fills the owning object from SAX events.
    public static class Unmarshaller
        extends ContentHandlerEx
    {

        /**
         * The object being filled. Every event handler writes its fields or list directly.
         */
        private final HANDLETypeImpl outer;

        public Unmarshaller(HANDLETypeImpl impl, UnmarshallingContext _ctx) {
            super(_ctx, "--------");
            outer = impl;
        }

        public void enterAttribute(String ___uri, String __local)
            throws UnreportedException
        {
            switch (state) {
                // State 1 is the state inside an ERROR element. A CODE, TYPE or VALUE attribute
                // starts the child object.
                case 1:
                    if ("".equals(___uri)&&"CODE".equals(__local)) {
                        // Creates one ERRORTypeImpl child, appends it to _ERROR and gives it 2 as
                        // the state to resume in through leaveChild. The class is loaded once and
                        // cached.
                        outer._ERROR.add(((ERRORTypeImpl) spawnChildFromEnterAttribute((HANDLETypeImpl.errorTypeImplClass == null)?(HANDLETypeImpl.errorTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.ERRORTypeImpl")):HANDLETypeImpl.errorTypeImplClass , 2, ___uri, __local)));
                        return ;
                    }
                    if ("".equals(___uri)&&"TYPE".equals(__local)) {
                        outer._ERROR.add(((ERRORTypeImpl) spawnChildFromEnterAttribute((HANDLETypeImpl.errorTypeImplClass == null)?(HANDLETypeImpl.errorTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.ERRORTypeImpl")):HANDLETypeImpl.errorTypeImplClass , 2, ___uri, __local)));
                        return ;
                    }
                    if ("".equals(___uri)&&"VALUE".equals(__local)) {
                        outer._ERROR.add(((ERRORTypeImpl) spawnChildFromEnterAttribute((HANDLETypeImpl.errorTypeImplClass == null)?(HANDLETypeImpl.errorTypeImplClass = loadClass("com.cs.sg.spear.jaxb.impl.ERRORTypeImpl")):HANDLETypeImpl.errorTypeImplClass , 2, ___uri, __local)));
                        return ;
                    }
                    break;
                // In the resting state, EXCEPTION moves to state 4 and HANDLER to state 6, where
                // text() stores the value.
                case  3 :
                    if ("".equals(___uri)&&"EXCEPTION".equals(__local)) {
                        state = 4;
                        return ;
                    }
                    if ("".equals(___uri)&&"HANDLER".equals(__local)) {
                        state = 6;
                        return ;
                    }
                    // Any other attribute at rest goes to revertToParentFromEnterAttribute.
                    revertToParentFromEnterAttribute(___uri, __local);
                    return ;
            }
            // Unmatched attributes in state 1, and every attribute in other states, fall through
            // to the base class.
            super.enterAttribute(___uri, __local);
        }

        public void enterElement(String ___uri, String __local, Attributes attrs)
            throws UnreportedException
        {
            switch (state) {
                // State 0 also accepts an ERROR element. Other elements in state 0 fall through to
                // the base class, while in state 3 they go to the parent.
                case 0:
                    if ("".equals(___uri)&&"ERROR".equals(__local)) {
                        // Pushed so that goto1 can look up the ERROR element's attributes. They
                        // are popped in leaveElement.
                        context.pushAttributes(attrs);
                        goto1();
                        return ;
                    }
                    break;
                case  3 :
                    if ("".equals(___uri)&&"ERROR".equals(__local)) {
                        context.pushAttributes(attrs);
                        goto1();
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, __local, attrs);
                    return ;
            }
            super.enterElement(___uri, __local, attrs);
        }

        private void goto1()
            throws UnreportedException
        {
            // Enters the ERROR state and consumes at most one pending attribute, checking CODE,
            // then TYPE, then VALUE.
            state = 1;
            int idx;
            idx = context.getAttribute("", "CODE");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "TYPE");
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

        private void goto3()
            throws UnreportedException
        {
            // Returns to rest and consumes at most one pending attribute, EXCEPTION before
            // HANDLER. For an element with both, this runs again after EXCEPTION ends (state 5),
            // and the HANDLER check then runs on that call.
            state = 3;
            int idx;
            idx = context.getAttribute("", "EXCEPTION");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "HANDLER");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String __local)
            throws UnreportedException
        {
            switch (state) {
                // State 5 means the EXCEPTION text has been stored, so ending that attribute
                // returns to rest.
                case  5 :
                    if ("".equals(___uri)&&"EXCEPTION".equals(__local)) {
                        goto3();
                        return ;
                    }
                    break;
                // State 7 likewise ends HANDLER after its text has been stored.
                case  7 :
                    if ("".equals(___uri)&&"HANDLER".equals(__local)) {
                        goto3();
                        return ;
                    }
                    break;
                case  3 :
                    // Leaving an attribute while at rest is passed to the parent handler.
                    revertToParentFromLeaveAttribute(___uri, __local);
                    return ;
            }
            super.leaveAttribute(___uri, __local);
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // The spawned ERROR child resumes this handler with 2, the state given at spawn time.
            // Any other value goes to the base class.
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
                case  2 :
                    // Pops the attributes pushed in enterElement and returns to rest, where goto3
                    // checks for pending EXCEPTION or HANDLER attributes.
                    if ("".equals(___uri)&&"ERROR".equals(__local)) {
                        context.popAttributes();
                        goto3();
                        return ;
                    }
                    break;
                case  3 :
                    // The end tag of the element itself arrives at rest and goes back to the
                    // parent handler.
                    revertToParentFromLeaveElement(___uri, __local);
                    return ;
            }
            super.leaveElement(___uri, __local);
        }

        protected UnmarshallableObject owner() {
            return outer;
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // There is no default case, so text in states 0, 1, 2, 5 and 7 is dropped without
                // error.
                switch (state) {
                    case 3:
                        revertToParentFromText(value);
                        return ;
                    case  4 :
                        // Stores the EXCEPTION value. State 5 then waits for that attribute to
                        // end.
                        outer._EXCEPTION = value;
                        state = 5;
                        return ;
                    case 6:
                        outer._HANDLER = value;
                        state = 7;
                        return ;
                }
            } catch (RuntimeException _x) {
                // A RuntimeException raised while handling the text is reported through
                // handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, _x);
            }
        }

    }

}
