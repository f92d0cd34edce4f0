/*
 * Holds an ordered list of RESOURCE entries and converts it between XML and objects through the
 * JAXB runtime. Reading runs through the nested Unmarshaller, a state machine driven by SAX-style
 * events, which appends one RESOURCETypeImpl to the shared _RESOURCE list for each RESOURCE
 * element it reads. serializeElements walks the same list to write each entry back out as a
 * RESOURCE element. getRESOURCE returns that list itself, so whatever callers add is what gets
 * written. The interface and child implementation classes are loaded by name on first use and
 * cached in static fields.
 */
package com.cs.sg.spear.jaxb.impl;

import com.cs.sg.spear.jaxb.RESOURCESType;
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

public class RESOURCESTypeImpl implements RESOURCESType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The same list is handed out by getRESOURCE and filled by the Unmarshaller; serializeElements
     * casts every entry to XMLSerializable, so any other kind of object stored here fails only
     * when writing.
     */
    protected ArrayList _RESOURCE = new ArrayList();
    /**
     * Static fields initialise in declaration order, so resourcesTypeClass is still null here;
     * loadClass runs once and its result is stored both here and in resourcesTypeClass, whose
     * later declaration has no initialiser to reset it.
     */
    private final static Class PRIMARY_INTERFACE_CLASS = (RESOURCESTypeImpl.resourcesTypeClass == null)
        ? (RESOURCESTypeImpl.resourcesTypeClass = RESOURCESTypeImpl.loadClass("com.cs.sg.spear.jaxb.RESOURCESType"))
        : RESOURCESTypeImpl.resourcesTypeClass;
    /**
     * One grammar shared by every instance; createRawValidator wraps it in a new declaration on
     * each call.
     */
    private final static Grammar schemaFragment = SchemaDeserializer.deserialize(""); 
    // Lazily loaded class references, cached on first use
    static private Class resourcesTypeClass;
    static private Class resourceTypeImplClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so it can
     * be used in static initialisers and in ternary expressions.
     */
    static private Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Returns the same Class as getPrimaryInterfaceClass, since the static initialiser has already
     * filled the cache.
     */
    public Class getPrimaryInterface() {
        if(resourcesTypeClass == null) {
            resourcesTypeClass = loadClass("com.cs.sg.spear.jaxb.RESOURCESType");
        }
        return resourcesTypeClass;
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it change what
     * serializeElements writes.
     */
    public List getRESOURCE() {
        return _RESOURCE;
    }

    /**
     * States: 0 waits for the first RESOURCE, 1 is inside a RESOURCE before its child is built, 2
     * follows a finished child, and 3 follows a closed RESOURCE, where another RESOURCE may start
     * or control goes back to the parent.
     */
    public static class Unmarshaller
        extends ContentHandlerEx
    {

        /**
         * Only state 3 acts, handing the event back to the parent handler; every other state
         * defers to the base class.
         */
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

        /**
         * Text in states 0, 1 and 2 is dropped without effect; a RuntimeException from the
         * parent's handling in state 3 is passed to handleUnexpectedTextException.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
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

        /**
         * The object being filled; owner() reports it to the context.
         */
        private RESOURCESTypeImpl outer;

        public Unmarshaller(RESOURCESTypeImpl out, UnmarshallingContext context) {
            super(context, "----");
            outer = out;
        }

        /**
         * Inside a RESOURCE, any of its five known attributes starts a new child object, which
         * parses the rest of that element and returns through leaveChild with state 2.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
            case (3):
                revertToParentFromEnterAttribute(___uri, ___local);
                return ;
            case (1):
                // All five branches do the same thing, so which attribute arrives first does not
                // matter; for example, an element with NAME and TYPE still yields one
                // RESOURCETypeImpl, because the child moves this handler on before a second
                // attribute is seen here.
                if (("" .equals(___uri)&&"CLASS" .equals(___local))) {
                    outer._RESOURCE.add(((RESOURCETypeImpl) spawnChildFromEnterAttribute(((RESOURCESTypeImpl.resourceTypeImplClass == null)?(RESOURCESTypeImpl.resourceTypeImplClass = RESOURCESTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.RESOURCETypeImpl")):RESOURCESTypeImpl.resourceTypeImplClass), 2, ___uri, ___local)));
                    return ;
                }
                if (("" .equals(___uri)&&"UNLOAD-PRIORITY" .equals(___local))) {
                    outer._RESOURCE.add(((RESOURCETypeImpl) spawnChildFromEnterAttribute(((RESOURCESTypeImpl.resourceTypeImplClass == null)?(RESOURCESTypeImpl.resourceTypeImplClass = RESOURCESTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.RESOURCETypeImpl")):RESOURCESTypeImpl.resourceTypeImplClass), 2, ___uri, ___local)));
                    return ;
                }
                if (("" .equals(___uri)&&"LOAD-PRIORITY" .equals(___local))) {
                    outer._RESOURCE.add(((RESOURCETypeImpl) spawnChildFromEnterAttribute(((RESOURCESTypeImpl.resourceTypeImplClass == null)?(RESOURCESTypeImpl.resourceTypeImplClass = RESOURCESTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.RESOURCETypeImpl")):RESOURCESTypeImpl.resourceTypeImplClass), 2, ___uri, ___local)));
                    return ;
                }
                if (("" .equals(___uri)&&"NAME" .equals(___local))) {
                    outer._RESOURCE.add(((RESOURCETypeImpl) spawnChildFromEnterAttribute(((RESOURCESTypeImpl.resourceTypeImplClass == null)?(RESOURCESTypeImpl.resourceTypeImplClass = RESOURCESTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.RESOURCETypeImpl")):RESOURCESTypeImpl.resourceTypeImplClass), 2, ___uri, ___local)));
                    return ;
                }
                if (("" .equals(___uri)&&"TYPE" .equals(___local))) {
                    outer._RESOURCE.add(((RESOURCETypeImpl) spawnChildFromEnterAttribute(((RESOURCESTypeImpl.resourceTypeImplClass == null)?(RESOURCESTypeImpl.resourceTypeImplClass = RESOURCESTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.RESOURCETypeImpl")):RESOURCESTypeImpl.resourceTypeImplClass), 2, ___uri, ___local)));
                    return ;
                }
            // An unmatched attribute in state 1, or any attribute in states 0 and 2, falls through
            // to the base handler.
            default:
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Only the child spawned with next state 2 is expected; any other value goes to the base
         * class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
            case (2):
                state = 2;
                return ;
            default:
                super.leaveChild(nextState);
            }
        }

        /**
         * States 0 and 3 both accept a RESOURCE start tag; state 3 also hands any other element
         * back to the parent, ending the list.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
            case (3):
                if (("" .equals(___uri)&&"RESOURCE" .equals(___local))) {
                    context.pushAttributes(__atts);
                    state = 1;
                    // At most one attribute is consumed, the first found in the order CLASS, NAME,
                    // TYPE, LOAD-PRIORITY, UNLOAD-PRIORITY; that is enough to trigger the child
                    // spawn in enterAttribute.
                    int idx = context.getAttribute("", "CLASS");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                    idx = context.getAttribute("", "NAME");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                    idx = context.getAttribute("", "TYPE");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                    idx = context.getAttribute("", "LOAD-PRIORITY");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                    idx = context.getAttribute("", "UNLOAD-PRIORITY");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                    // With none of the five attributes present, the handler stays in state 1 and
                    // waits for a PARAM element to spawn the child.
                    return ;
                }
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return ;
            case (1):
                // A RESOURCE without known attributes gets its child from the first PARAM element
                // instead.
                if (("" .equals(___uri)&&"PARAM" .equals(___local))) {
                    outer._RESOURCE.add(((RESOURCETypeImpl) spawnChildFromEnterElement(((RESOURCESTypeImpl.resourceTypeImplClass == null)?(RESOURCESTypeImpl.resourceTypeImplClass = RESOURCESTypeImpl.loadClass("com.cs.sg.spear.jaxb.impl.RESOURCETypeImpl")):RESOURCESTypeImpl.resourceTypeImplClass), 2, ___uri, ___local, __atts)));
                    return ;
                }
                break;
            case (0):
                if (("" .equals(___uri)&&"RESOURCE" .equals(___local))) {
                    context.pushAttributes(__atts);
                    state = 1;
                    int idx = context.getAttribute("", "CLASS");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                    idx = context.getAttribute("", "NAME");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                    idx = context.getAttribute("", "TYPE");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                    idx = context.getAttribute("", "LOAD-PRIORITY");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                    idx = context.getAttribute("", "UNLOAD-PRIORITY");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                    return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Closing RESOURCE after its child finished pops the attributes pushed in enterElement and
         * moves to state 3, ready for another RESOURCE.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
            case (2):
                if (("" .equals(___uri)&&"RESOURCE" .equals(___local))) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case (3):
                // In state 3 the end tag belongs to the enclosing element, so the parent takes
                // over.
                revertToParentFromLeaveElement(___uri, ___local);
                return ;
            }
            super.leaveElement(___uri, ___local);
        }

        protected UnmarshallableObject owner() {
            return outer;
        }

    }

    /**
     * Each call builds a fresh handler bound to this object, so parsed entries are appended to
     * this instance's list.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(this, context);
    }

    /**
     * Writes no attributes for the container itself; all content goes out as elements.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        int idx = 0;
        int len = _RESOURCE.size();
    }

    public void serializeAttributeBodies(XMLSerializer target)
        throws SAXException
    {
        int idx = 0;
        int len = _RESOURCE.size();
    }

    /**
     * Writes one RESOURCE element per list entry, in list order, with the entry supplying both its
     * attributes and its nested content.
     */
    public void serializeElements(XMLSerializer target)
        throws SAXException
    {
        int idx = 0;
        int len = _RESOURCE.size();
        // Loop flag: 1 while entries remain; an empty list gives 0 and nothing is written.
        int msvRepeat_0 = (len 
 != idx) ?1 :0;
        while (msvRepeat_0!= 0) {
            target.startElement("", "RESOURCE");
            target.childAsAttributes(((XMLSerializable) _RESOURCE.get(idx)));
            target.endAttributes();
            // idx++ applies after the get, so this reads the same entry as the line above; with
            // two entries, idx goes 0 to 1 to 2, and the loop stops when it equals len.
            target.childAsElements(((XMLSerializable) _RESOURCE.get(idx++)));
            target.endElement();
            msvRepeat_0 = (len 
 != idx) ?1 :0;
        }
    }

}
