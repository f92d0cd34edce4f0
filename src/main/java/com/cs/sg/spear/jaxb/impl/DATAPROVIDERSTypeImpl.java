/*
 * Maps a sequence of DATA-PROVIDER XML elements to and from one Java object for a JAXB runtime.
 * The outer object keeps the items in one list and writes each back out as a DATA-PROVIDER
 * element. Its nested handler is a state machine that fills that list while parsing. When a
 * DATA-PROVIDER start tag is seen, the handler creates a DATAPROVIDERTypeImpl child as soon as one
 * of the CLASS, NAME or TYPE attributes or a QUERY or PARAM element appears, adds it to the
 * owner's list, and lets the child parse the content before control returns to the handler. Class
 * objects are loaded by name on first use and cached in static fields that the outer class and the
 * handler share.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.DATAPROVIDERSType;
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

public class DATAPROVIDERSTypeImpl implements DATAPROVIDERSType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private static final Class PRIMARY_INTERFACE_CLASS;
    /**
     * Items in document order; the handler appends to it and serializeElements casts each entry to
     * XMLSerializable, so an entry of another kind makes serialization throw ClassCastException.
     */
    protected ArrayList _DATAPROVIDER;
    /**
     * Lazy cache for the interface class; null until the static initializer or getPrimaryInterface
     * fills it.
     */
    static Class dataProvidersTypeClass;
    /**
     * Lazy cache for the child implementation class, filled the first time the handler spawns a
     * child.
     */
    static Class dataProviderTypeImplClass;

    public DATAPROVIDERSTypeImpl() {
        _DATAPROVIDER = new ArrayList();
    }

    /**
     * Converts the checked ClassNotFoundException into an error that keeps its message, so the
     * cached lookups need no try blocks.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Returns the live field rather than a copy, so changes made through it show up directly in
     * later serialization.
     */
    public List getDATAPROVIDER() {
        return _DATAPROVIDER;
    }

    public Class getPrimaryInterface() {
        // Normally just returns the cache, because the static initializer has already loaded the
        // same class into it.
        return dataProvidersTypeClass == null ? (dataProvidersTypeClass = loadClass("com.cs.sg.spear.jaxb.DATAPROVIDERSType")) : dataProvidersTypeClass;
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(this, context);
    }

    public void serializeAttributeBodies(XMLSerializer target)
            throws SAXException {
        int idx = 0;
        _DATAPROVIDER.size();
    }

    public void serializeAttributes(XMLSerializer target)
            throws SAXException {
        int idx = 0;
        _DATAPROVIDER.size();
    }

    /**
     * Each entry becomes one DATA-PROVIDER element: the child first writes its attributes, then
     * endAttributes closes the tag, then the child writes its content. An empty list writes
     * nothing.
     */
    public void serializeElements(XMLSerializer target)
            throws SAXException {
        int idx = 0;
        int len = _DATAPROVIDER.size();
        while (idx != len) {
            target.startElement("", "DATA-PROVIDER");
            // The copy lets the attribute pass read the same entry, while idx is advanced only
            // once, in the element pass. With two entries, idx goes 0, 1, 2 and the loop stops
            // when it equals len.
            int attrIndex = idx;
            target.childAsAttributes((XMLSerializable) _DATAPROVIDER.get(attrIndex++));
            target.endAttributes();
            target
                    .childAsElements((XMLSerializable) _DATAPROVIDER.get(idx++));
            target.endElement();
        }

    }

    private static final Grammar schemaFragment;

    static {
        // Uses the same shared cache as getPrimaryInterface, so the class is loaded only once.
        PRIMARY_INTERFACE_CLASS = dataProvidersTypeClass == null ? (dataProvidersTypeClass = loadClass("com.cs.sg.spear.jaxb.DATAPROVIDERSType")) : dataProvidersTypeClass;
        schemaFragment = SchemaDeserializer.deserialize("");
    }

    // States: 0 = before DATA-PROVIDER, 1 = inside DATA-PROVIDER, 2 = child content read, 3 = after DATA-PROVIDER
    public static class Unmarshaller extends ContentHandlerEx {

        /**
         * Attributes are handled here only in state 1, where they start a child, and in state 3,
         * where they belong to the parent; in every other state super decides.
         */
        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                default:
                    break;

                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;

                case 1:
                    if ("".equals(___uri) && "CLASS".equals(___local)) {
                        // Passing 2 means the child reports back through leaveChild(2) once it has
                        // finished parsing its part.
                        owner._DATAPROVIDER.add((DATAPROVIDERTypeImpl) spawnChildFromEnterAttribute(DATAPROVIDERSTypeImpl.dataProviderTypeImplClass == null ? (DATAPROVIDERSTypeImpl.dataProviderTypeImplClass = DATAPROVIDERSTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATAPROVIDERTypeImpl")) : DATAPROVIDERSTypeImpl.dataProviderTypeImplClass, 2, ___uri, ___local));
                        return;
                    }
                    if ("".equals(___uri) && "NAME".equals(___local)) {
                        owner._DATAPROVIDER.add((DATAPROVIDERTypeImpl) spawnChildFromEnterAttribute(DATAPROVIDERSTypeImpl.dataProviderTypeImplClass == null ? (DATAPROVIDERSTypeImpl.dataProviderTypeImplClass = DATAPROVIDERSTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATAPROVIDERTypeImpl")) : DATAPROVIDERSTypeImpl.dataProviderTypeImplClass, 2, ___uri, ___local));
                        return;
                    }
                    if ("".equals(___uri) && "TYPE".equals(___local)) {
                        owner._DATAPROVIDER.add((DATAPROVIDERTypeImpl) spawnChildFromEnterAttribute(DATAPROVIDERSTypeImpl.dataProviderTypeImplClass == null ? (DATAPROVIDERSTypeImpl.dataProviderTypeImplClass = DATAPROVIDERSTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATAPROVIDERTypeImpl")) : DATAPROVIDERSTypeImpl.dataProviderTypeImplClass, 2, ___uri, ___local));
                        return;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            switch (state) {
                default:
                    break;

                case 1:
                    if ("".equals(___uri) && "QUERY".equals(___local)) {
                        // A QUERY or PARAM element starts a child the same way the attributes do,
                        // so a DATA-PROVIDER with no attributes still produces a list entry.
                        owner._DATAPROVIDER.add((DATAPROVIDERTypeImpl) spawnChildFromEnterElement(DATAPROVIDERSTypeImpl.dataProviderTypeImplClass == null ? (DATAPROVIDERSTypeImpl.dataProviderTypeImplClass = DATAPROVIDERSTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATAPROVIDERTypeImpl")) : DATAPROVIDERSTypeImpl.dataProviderTypeImplClass, 2, ___uri, ___local, __atts));
                        return;
                    }
                    if ("".equals(___uri) && "PARAM".equals(___local)) {
                        owner._DATAPROVIDER.add((DATAPROVIDERTypeImpl) spawnChildFromEnterElement(DATAPROVIDERSTypeImpl.dataProviderTypeImplClass == null ? (DATAPROVIDERSTypeImpl.dataProviderTypeImplClass = DATAPROVIDERSTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.DATAPROVIDERTypeImpl")) : DATAPROVIDERSTypeImpl.dataProviderTypeImplClass, 2, ___uri, ___local, __atts));
                        return;
                    }
                    break;

                case 3:
                    // Another DATA-PROVIDER here starts the cycle again, so a list of any length
                    // is accepted; any other element means the list has ended and is handed back
                    // to the parent.
                    if ("".equals(___uri) && "DATA-PROVIDER".equals(___local)) {
                        context.pushAttributes(__atts);
                        gotoState1();
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;

                case 0:
                    // In the first state only DATA-PROVIDER is accepted; any other element goes to
                    // super.
                    if ("".equals(___uri) && "DATA-PROVIDER".equals(___local)) {
                        context.pushAttributes(__atts);
                        gotoState1();
                        return;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Checks CLASS, then NAME, then TYPE, and consumes only the first one present. If none is
         * present, the handler stays in state 1 and waits for a QUERY or PARAM element.
         */
        private void gotoState1()
                throws UnreportedException {
            state = 1;
            int idx = context.getAttribute("", "CLASS");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "NAME");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "TYPE");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            } else {
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                default:
                    break;

                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * nextState 2 is the value given when the children were spawned, so control comes back
         * here once a child's content is done; any other value goes to super.
         */
        public void leaveChild(int nextState)
                throws UnreportedException {
            switch (nextState) {
                default:
                    break;

                case 2:
                    state = 2;
                    return;
            }
            super.leaveChild(nextState);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                default:
                    break;

                case 3:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;

                case 2:
                    // Pops the attributes pushed when the element was entered, which keeps the
                    // context stack balanced.
                    if ("".equals(___uri) && "DATA-PROVIDER".equals(___local)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        protected UnmarshallableObject owner() {
            return owner;
        }

        /**
         * Text is passed to the parent only after the list, in state 3; in other states it is
         * dropped without error. Runtime failures are routed to handleUnexpectedTextException.
         */
        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    default:
                        break;

                    case 3:
                        revertToParentFromText(value);
                        return;
                }
            } catch(RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The object being filled; every spawned child is appended to its list.
         */
        private final DATAPROVIDERSTypeImpl owner;

        public Unmarshaller(DATAPROVIDERSTypeImpl parent, UnmarshallingContext context) {
            super(context, "----");
            owner = parent;
        }
    }

}
