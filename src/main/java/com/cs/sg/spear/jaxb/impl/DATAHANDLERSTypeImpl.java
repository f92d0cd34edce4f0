/*
 * Maps an XML sequence of DATA-HANDLER elements to a Java object that keeps the entries in one
 * ArrayList, and writes that list back out as XML. Reading runs through the nested Unmarshaller, a
 * state machine fed element, attribute and text events. For each DATA-HANDLER it hands the inner
 * QUERY element to a spawned DATAHANDLERTypeImpl and appends that object to the shared list.
 * Writing walks the same list in order and lets each entry emit its own attributes and content
 * inside a DATA-HANDLER wrapper. Validation uses a grammar built once in the static initializer.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.DATAHANDLERSType;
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

public class DATAHANDLERSTypeImpl implements DATAHANDLERSType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Filled in document order by the unmarshaller and read in the same order by
     * serializeElements, so list order is element order; entries are cast to DATAHANDLERTypeImpl
     * on read and to XMLSerializable on write.
     */
    protected ArrayList _DATAHANDLER;
    private final static Class PRIMARY_INTERFACE_CLASS;
    /**
     * Both Class fields are filled lazily on first use and then reused, so each class name is
     * looked up at most once after it succeeds.
     */
    static Class dataHandlersTypeClass;
    static Class dataHandlerTypeImplClass;
    private static final Grammar schemaFragment;

    /**
     * A missing class is rethrown as NoClassDefFoundError, an Error, so callers need no
     * checked-exception handling.
     */
    static Class loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Each call wraps the shared static grammar in a new declaration, so every validator starts
     * with its own fresh state.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    public DATAHANDLERSTypeImpl() {
        _DATAHANDLER = new ArrayList();
    }

    /**
     * Returns the field itself, so callers that add or remove items change what gets serialized.
     */
    public List getDATAHANDLER() {
        return _DATAHANDLER;
    }

    public Class getPrimaryInterface() {
        return ((DATAHANDLERSTypeImpl.dataHandlersTypeClass == null) ? (DATAHANDLERSTypeImpl.dataHandlersTypeClass = DATAHANDLERSTypeImpl.loadClass("com.cs.sg.spear.jaxb.DATAHANDLERSType")) : DATAHANDLERSTypeImpl.dataHandlersTypeClass);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return ((ContentHandlerEx) new DATAHANDLERSTypeImpl.Unmarshaller(this, context));
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        _DATAHANDLER.size();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        _DATAHANDLER.size();
    }

    /**
     * Writes nothing when the list is empty; with two entries it emits two DATA-HANDLER elements,
     * each filled from the entry at that position.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _DATAHANDLER.size();
        while (idx!= len) {
            context.startElement("", "DATA-HANDLER");
            // idx_0 reads the same entry as the later get(idx++), so attributes and child elements
            // come from one object while only the second read moves the loop forward.
            int idx_0 = idx;
            context.childAsAttributes(((XMLSerializable) _DATAHANDLER.get(idx_0++)));
            // Attributes must be closed before child elements start, so childAsAttributes has to
            // come before childAsElements.
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _DATAHANDLER.get(idx++)));
            context.endElement();
        }
    }

    static {
        // Uses the same lazy cache as getPrimaryInterface, so both return the same Class object.
        PRIMARY_INTERFACE_CLASS = ((DATAHANDLERSTypeImpl.dataHandlersTypeClass == null) ? (DATAHANDLERSTypeImpl.dataHandlersTypeClass = DATAHANDLERSTypeImpl.loadClass("com.cs.sg.spear.jaxb.DATAHANDLERSType")) : DATAHANDLERSTypeImpl.dataHandlersTypeClass);
        schemaFragment = SchemaDeserializer.deserialize("");
    }

    /**
     * States: 0 waits for the first DATA-HANDLER, 1 is inside one and waits for QUERY, 2 has read
     * the QUERY child and waits for the closing tag, 3 has closed one and may accept another or
     * hand control back to the parent.
     */
    public static class Unmarshaller
        extends ContentHandlerEx
    {

        private final DATAHANDLERSTypeImpl impl;

        public Unmarshaller(DATAHANDLERSTypeImpl impl, UnmarshallingContext _ctx) {
            super(_ctx, "----");
            this.impl = impl;
        }

        protected UnmarshallableObject owner() {
            return impl;
        }

        /**
         * Only in state 3 does an attribute belong to the enclosing element, so it is passed back
         * to the parent; in all other states it goes to the base class.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    {
                        {
                            revertToParentFromEnterAttribute(___uri, ___local);
                            return ;
                        }
                    }
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    {
                        {
                            revertToParentFromLeaveAttribute(___uri, ___local);
                            return ;
                        }
                    }
                default:
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // action 0 means the event is not ours and goes back to the parent; -1 means it goes
            // to the base class; a return inside the switch means it was handled here.
            int action = 0;
            do {
                {
                    {
                        switch (state) {
                            default:
                                action = -1;
                                break;
                            case  0 :
                                {
                                    {
                                        if (("".equals(___uri)&&"DATA-HANDLER".equals(___local))) {
                                            context.pushAttributes(__atts);
                                            state = 1;
                                            return ;
                                        }
                                    }
                                    action = -1;
                                    break;
                                }
                            // After a finished DATA-HANDLER, a sibling DATA-HANDLER restarts at
                            // state 1, which is how the list grows past one entry.
                            case  3 :
                                {
                                    {
                                        if (("".equals(___uri)&&"DATA-HANDLER".equals(___local))) {
                                            context.pushAttributes(__atts);
                                            state = 1;
                                            return ;
                                        }
                                    }
                                    // Any other element ends this sequence; the break below leaves
                                    // the loop with action 0, so the parent receives the element.
                                    action = 0;
                                    break;
                                }
                            case  1 :
                                {
                                    {
                                        if (("".equals(___uri)&&"QUERY".equals(___local))) {
                                            // The spawned child reads the QUERY subtree and
                                            // reports back through leaveChild with next state 2;
                                            // it is added to the list right away.
                                            impl._DATAHANDLER.add(((DATAHANDLERTypeImpl) spawnChildFromEnterElement(((DATAHANDLERSTypeImpl.dataHandlerTypeImplClass == null)?(DATAHANDLERSTypeImpl.dataHandlerTypeImplClass = DATAHANDLERSTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATAHANDLERTypeImpl")):DATAHANDLERSTypeImpl.dataHandlerTypeImplClass), 2, ___uri, ___local, __atts)));
                                            return ;
                                        }
                                    }
                                    action = -1;
                                    break;
                                }
                        }
                        // Leaves the do-while after one pass; the loop runs only once because
                        // every case either returns or breaks here.
                        break;
                    }
                }
            } while (action == 0);
            if (action == 0) {
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * The attributes pushed when DATA-HANDLER opened are popped only here, so every push in
         * enterElement is matched by one pop when that element closes.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            int action = 0;
            do {
                {
                    {
                        switch (state) {
                            default:
                                action = -1;
                                break;
                            case  2 :
                                {
                                    {
                                        if (("".equals(___uri)&&"DATA-HANDLER".equals(___local))) {
                                            context.popAttributes();
                                            state = 3;
                                            return ;
                                        }
                                    }
                                    action = -1;
                                    break;
                                }
                            // In state 3 a closing tag belongs to the enclosing element, so it
                            // goes back to the parent.
                            case  3 :
                                {
                                    {
                                        action = 0;
                                        break;
                                    }
                                }
                        }
                        break;
                    }
                }
            } while (action == 0);
            if (action == 0) {
                revertToParentFromLeaveElement(___uri, ___local);
                return ;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Only next state 2, set in the QUERY spawn, is handled here; other values go to the base
         * class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    {
                        {
                            state = 2;
                            return ;
                        }
                    }
                default:
                    break;
            }
            super.leaveChild(nextState);
        }

        /**
         * Text is ignored in states 0 to 2; in state 3 it goes to the parent, and any
         * RuntimeException is passed to handleUnexpectedTextException instead of escaping.
         */
        public void text(String s)
            throws UnreportedException
        {
            try {
                switch (state) {
                    default:
                        break;
                    case  3 :
                        {
                            revertToParentFromText(s);
                            break;
                        }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(s, e);
            }
        }

    }

}
