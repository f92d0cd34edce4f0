/*
 * Holds the list of SERVICE entries of a services section and converts it to and from XML. The
 * nested Unmarshaller is a state machine over parse events. A SERVICE start tag moves it from 0 to
 * 1. The first listed attribute or PARAM child then starts a SERVICETypeImpl child, which is
 * appended to _SERVICE. The child's return moves it to 2 and the SERVICE end tag to 3. From 3,
 * another SERVICE repeats the cycle and any other event goes back to the parent handler.
 * serializeElements writes the same list back as one SERVICE element per entry.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.SERVICESType;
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

public class SERVICESTypeImpl implements SERVICESType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Entries in document order, one SERVICETypeImpl per SERVICE element read. getSERVICE returns
     * this same list, so entries a caller adds are what serializeElements writes, and each must be
     * XMLSerializable or the cast there throws ClassCastException.
     */
    protected ArrayList _SERVICE = new ArrayList();
    /**
     * Resolved at class initialization through the servicesTypeClass cache. That field is declared
     * below without an initializer, so the value stored here is kept when its declaration is
     * reached; giving it an initializer such as = null would clear it again.
     */
    private final static Class PRIMARY_INTERFACE_CLASS = (SERVICESTypeImpl.servicesTypeClass == null)
        ? (SERVICESTypeImpl.servicesTypeClass = SERVICESTypeImpl.loadClass("com.cs.sg.spear.jaxb.SERVICESType"))
        : SERVICESTypeImpl.servicesTypeClass;
    private final static Grammar schemaFragment = SchemaDeserializer.deserialize("");
    // Lazily loaded class references, cached on first use
    static private Class servicesTypeClass;
    static private Class serviceTypeImplClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static
     * initializers and lazy lookups can call this without a throws clause, and a missing class
     * surfaces as an Error.
     */
    static private Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds a new validator on each call, all sharing the one grammar in schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    public Class getPrimaryInterface() {
        // Loads the interface on the first call and reuses the cached Class afterwards; the same
        // field backs PRIMARY_INTERFACE_CLASS.
        if(servicesTypeClass == null) {
            servicesTypeClass = loadClass("com.cs.sg.spear.jaxb.SERVICESType");
        }
        return servicesTypeClass;
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    public List getSERVICE() {
        return _SERVICE;
    }

    public static class Unmarshaller
        extends ContentHandlerEx
    {

        /**
         * The object being filled: every spawned SERVICETypeImpl is appended to its _SERVICE, and
         * owner returns it.
         */
        private SERVICESTypeImpl outer;

        public Unmarshaller(SERVICESTypeImpl out, UnmarshallingContext context) {
            super(context, "----");
            outer = out;
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // In state 3 a SERVICE has just closed, so an attribute belongs to the parent and is
            // handed back. In state 1 each of the five listed attributes starts a SERVICETypeImpl
            // child that returns with code 2. Unmatched attributes fall through to the superclass.
            switch (state) {
            case (3):
                revertToParentFromEnterAttribute(___uri, ___local);
                return ;
            case (1):
                if (("" .equals(___uri)&&"APP-NOTIFICATION" .equals(___local))) {
                    outer._SERVICE.add(((SERVICETypeImpl) spawnChildFromEnterAttribute(((SERVICESTypeImpl.serviceTypeImplClass == null)?(SERVICESTypeImpl.serviceTypeImplClass = SERVICESTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.SERVICETypeImpl")):SERVICESTypeImpl.serviceTypeImplClass), 2, ___uri, ___local)));
                    return ;
                }
                if (("" .equals(___uri)&&"CYCLE-NOTIFICATION" .equals(___local))) {
                    outer._SERVICE.add(((SERVICETypeImpl) spawnChildFromEnterAttribute(((SERVICESTypeImpl.serviceTypeImplClass == null)?(SERVICESTypeImpl.serviceTypeImplClass = SERVICESTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.SERVICETypeImpl")):SERVICESTypeImpl.serviceTypeImplClass), 2, ___uri, ___local)));
                    return ;
                }
                if (("" .equals(___uri)&&"DEPENDS" .equals(___local))) {
                    outer._SERVICE.add(((SERVICETypeImpl) spawnChildFromEnterAttribute(((SERVICESTypeImpl.serviceTypeImplClass == null)?(SERVICESTypeImpl.serviceTypeImplClass = SERVICESTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.SERVICETypeImpl")):SERVICESTypeImpl.serviceTypeImplClass), 2, ___uri, ___local)));
                    return ;
                }
                if (("" .equals(___uri)&&"CLASS" .equals(___local))) {
                    outer._SERVICE.add(((SERVICETypeImpl) spawnChildFromEnterAttribute(((SERVICESTypeImpl.serviceTypeImplClass == null)?(SERVICESTypeImpl.serviceTypeImplClass = SERVICESTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.SERVICETypeImpl")):SERVICESTypeImpl.serviceTypeImplClass), 2, ___uri, ___local)));
                    return ;
                }
                if (("" .equals(___uri)&&"NAME" .equals(___local))) {
                    outer._SERVICE.add(((SERVICETypeImpl) spawnChildFromEnterAttribute(((SERVICESTypeImpl.serviceTypeImplClass == null)?(SERVICESTypeImpl.serviceTypeImplClass = SERVICESTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.SERVICETypeImpl")):SERVICESTypeImpl.serviceTypeImplClass), 2, ___uri, ___local)));
                    return ;
                }
            default:
            }
            super.enterAttribute(___uri, ___local);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // States 0 and 3 both accept a SERVICE start and push its attributes, so goto1 can
            // search them and leaveElement can pop them. A non-SERVICE element in state 3 ends the
            // list and returns to the parent. In state 1 only a PARAM child starts a
            // SERVICETypeImpl.
            switch (state) {
            case (3):
                if (("" .equals(___uri)&&"SERVICE" .equals(___local))) {
                    context.pushAttributes(__atts);
                    goto1();
                    return ;
                }
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return ;
            case (1):
                if (("" .equals(___uri)&&"PARAM" .equals(___local))) {
                    outer._SERVICE.add(((SERVICETypeImpl) spawnChildFromEnterElement(((SERVICESTypeImpl.serviceTypeImplClass == null)?(SERVICESTypeImpl.serviceTypeImplClass = SERVICESTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.SERVICETypeImpl")):SERVICESTypeImpl.serviceTypeImplClass), 2, ___uri, ___local, __atts)));
                    return ;
                }
                break;
            case (0):
                if (("" .equals(___uri)&&"SERVICE" .equals(___local))) {
                    context.pushAttributes(__atts);
                    goto1();
                    return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        private void goto1()
            throws UnreportedException
        {
            // Searches the pushed attributes in fixed order and consumes only the first one
            // present; for example, a SERVICE with NAME and CLASS consumes CLASS here. With none
            // of the five present, the handler stays in state 1, where a PARAM child can still
            // start the entry.
            state = 1;
            int idx = context.getAttribute("", "APP-NOTIFICATION");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "CYCLE-NOTIFICATION");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "DEPENDS");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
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

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
            case (3):
                revertToParentFromLeaveAttribute(___uri, ___local);
                return ;
            default:
                super.leaveAttribute(___uri, ___local);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Code 2 is the one given to every spawned SERVICETypeImpl, so each child's end leaves
            // this handler waiting for the SERVICE end tag.
            switch (nextState) {
            case (2):
                state = 2;
                return ;
            default:
                super.leaveChild(nextState);
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
            case (2):
                // Pops the attributes pushed at the matching start tag; state 3 then accepts
                // another SERVICE or gives control back.
                if (("" .equals(___uri)&&"SERVICE" .equals(___local))) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case (3):
                revertToParentFromLeaveElement(___uri, ___local);
                return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text in states 0 to 2 is dropped. In state 3 it belongs to the parent, and a
                // RuntimeException raised while handing it back goes to
                // handleUnexpectedTextException instead of propagating.
                switch (state) {
                case (3):
                    revertToParentFromText(value);
                    return ;
                default:
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        protected UnmarshallableObject owner() {
            return outer;
        }

    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(this, context);
    }

    /**
     * No attributes of its own; each entry's attributes are written inside its SERVICE tag by
     * serializeElements.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer target)
        throws SAXException
    {
    }

    public void serializeElements(XMLSerializer target)
        throws SAXException
    {
        // idx advances only in the second get, so each entry's attributes and elements land in the
        // same SERVICE element. With two entries, the loop writes SERVICE for entry 0, then for
        // entry 1, and stops when idx reaches 2; an empty list writes nothing.
        int idx = 0;
        int len = _SERVICE.size();
        while (idx != len) {
            target.startElement("", "SERVICE");
            target.childAsAttributes(((XMLSerializable) _SERVICE.get(idx)));
            target.endAttributes();
            target.childAsElements(((XMLSerializable) _SERVICE.get(idx++)));
            target.endElement();
        }
    }

}
