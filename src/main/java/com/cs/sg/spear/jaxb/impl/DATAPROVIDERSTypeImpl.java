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
    protected ArrayList _DATAPROVIDER;
    static Class class$com$cs$sg$spear$jaxb$DATAPROVIDERSType;
    static Class class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl;

    public DATAPROVIDERSTypeImpl() {
        _DATAPROVIDER = new ArrayList();
    }

    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    public List getDATAPROVIDER() {
        return _DATAPROVIDER;
    }

    public Class getPrimaryInterface() {
        return class$com$cs$sg$spear$jaxb$DATAPROVIDERSType == null ? (class$com$cs$sg$spear$jaxb$DATAPROVIDERSType = class$("com.cs.sg.spear.jaxb.DATAPROVIDERSType")) : class$com$cs$sg$spear$jaxb$DATAPROVIDERSType;
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext unmarshallingcontext) {
        return new Unmarshaller(this, unmarshallingcontext);
    }

    public void serializeAttributeBodies(XMLSerializer xmlserializer)
            throws SAXException {
        int i = 0;
        _DATAPROVIDER.size();
    }

    public void serializeAttributes(XMLSerializer xmlserializer)
            throws SAXException {
        int i = 0;
        _DATAPROVIDER.size();
    }

    public void serializeElements(XMLSerializer xmlserializer)
            throws SAXException {
        int i = 0;
        int len = _DATAPROVIDER.size();
        while (i != len) {
            xmlserializer.startElement("", "DATA-PROVIDER");
            int attrIndex = i;
            xmlserializer.childAsAttributes((XMLSerializable) _DATAPROVIDER.get(attrIndex++));
            xmlserializer.endAttributes();
            xmlserializer
                    .childAsElements((XMLSerializable) _DATAPROVIDER.get(i++));
            xmlserializer.endElement();
        }

    }

    private static final Grammar schemaFragment;

    static {
        PRIMARY_INTERFACE_CLASS = class$com$cs$sg$spear$jaxb$DATAPROVIDERSType == null ? (class$com$cs$sg$spear$jaxb$DATAPROVIDERSType = class$("com.cs.sg.spear.jaxb.DATAPROVIDERSType")) : class$com$cs$sg$spear$jaxb$DATAPROVIDERSType;
        schemaFragment = SchemaDeserializer.deserialize("");
    }

    // States: 0 = before DATA-PROVIDER, 1 = inside DATA-PROVIDER, 2 = child content read, 3 = after DATA-PROVIDER
    public static class Unmarshaller extends ContentHandlerEx {

        public void enterAttribute(String s, String s1)
                throws UnreportedException {
            switch (state) {
                default:
                    break;

                case 3: // '\003'
                    revertToParentFromEnterAttribute(s, s1);
                    return;

                case 1: // '\001'
                    if ("".equals(s) && "CLASS".equals(s1)) {
                        owner._DATAPROVIDER.add((DATAPROVIDERTypeImpl) spawnChildFromEnterAttribute(DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl == null ? (DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl = DATAPROVIDERSTypeImpl.class$("com.cs.sg.spear.jaxb.impl.DATAPROVIDERTypeImpl")) : DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl, 2, s, s1));
                        return;
                    }
                    if ("".equals(s) && "NAME".equals(s1)) {
                        owner._DATAPROVIDER.add((DATAPROVIDERTypeImpl) spawnChildFromEnterAttribute(DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl == null ? (DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl = DATAPROVIDERSTypeImpl.class$("com.cs.sg.spear.jaxb.impl.DATAPROVIDERTypeImpl")) : DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl, 2, s, s1));
                        return;
                    }
                    if ("".equals(s) && "TYPE".equals(s1)) {
                        owner._DATAPROVIDER.add((DATAPROVIDERTypeImpl) spawnChildFromEnterAttribute(DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl == null ? (DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl = DATAPROVIDERSTypeImpl.class$("com.cs.sg.spear.jaxb.impl.DATAPROVIDERTypeImpl")) : DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl, 2, s, s1));
                        return;
                    }
                    break;
            }
            super.enterAttribute(s, s1);
        }

        public void enterElement(String s, String s1, Attributes attributes)
                throws UnreportedException {
            switch (state) {
                default:
                    break;

                case 1: // '\001'
                    if ("".equals(s) && "QUERY".equals(s1)) {
                        owner._DATAPROVIDER.add((DATAPROVIDERTypeImpl) spawnChildFromEnterElement(DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl == null ? (DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl = DATAPROVIDERSTypeImpl.class$("com.cs.sg.spear.jaxb.impl.DATAPROVIDERTypeImpl")) : DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl, 2, s, s1, attributes));
                        return;
                    }
                    if ("".equals(s) && "PARAM".equals(s1)) {
                        owner._DATAPROVIDER.add((DATAPROVIDERTypeImpl) spawnChildFromEnterElement(DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl == null ? (DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl = DATAPROVIDERSTypeImpl.class$("com.cs.sg.spear.jaxb.impl.DATAPROVIDERTypeImpl")) : DATAPROVIDERSTypeImpl.class$com$cs$sg$spear$jaxb$impl$DATAPROVIDERTypeImpl, 2, s, s1, attributes));
                        return;
                    }
                    break;

                case 3: // '\003'
                    if ("".equals(s) && "DATA-PROVIDER".equals(s1)) {
                        context.pushAttributes(attributes);
                        gotoState1();
                        return;
                    }
                    revertToParentFromEnterElement(s, s1, attributes);
                    return;

                case 0: // '\0'
                    if ("".equals(s) && "DATA-PROVIDER".equals(s1)) {
                        context.pushAttributes(attributes);
                        gotoState1();
                        return;
                    }
                    break;
            }
            super.enterElement(s, s1, attributes);
        }

        private void gotoState1()
                throws UnreportedException {
            state = 1;
            int i = context.getAttribute("", "CLASS");
            if (i >= 0) {
                context.consumeAttribute(i);
                return;
            }
            i = context.getAttribute("", "NAME");
            if (i >= 0) {
                context.consumeAttribute(i);
                return;
            }
            i = context.getAttribute("", "TYPE");
            if (i >= 0) {
                context.consumeAttribute(i);
                return;
            } else {
                return;
            }
        }

        public void leaveAttribute(String s, String s1)
                throws UnreportedException {
            switch (state) {
                default:
                    break;

                case 3: // '\003'
                    revertToParentFromLeaveAttribute(s, s1);
                    return;
            }
            super.leaveAttribute(s, s1);
        }

        public void leaveChild(int i)
                throws UnreportedException {
            switch (i) {
                default:
                    break;

                case 2: // '\002'
                    state = 2;
                    return;
            }
            super.leaveChild(i);
        }

        public void leaveElement(String s, String s1)
                throws UnreportedException {
            switch (state) {
                default:
                    break;

                case 3: // '\003'
                    revertToParentFromLeaveElement(s, s1);
                    return;

                case 2: // '\002'
                    if ("".equals(s) && "DATA-PROVIDER".equals(s1)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
            }
            super.leaveElement(s, s1);
        }

        protected UnmarshallableObject owner() {
            return owner;
        }

        public void text(String s)
                throws UnreportedException {
            try {
                switch (state) {
                    default:
                        break;

                    case 3: // '\003'
                        revertToParentFromText(s);
                        return;
                }
            } catch(RuntimeException runtimeexception) {
                handleUnexpectedTextException(s, runtimeexception);
            }
        }

        private final DATAPROVIDERSTypeImpl owner;

        public Unmarshaller(DATAPROVIDERSTypeImpl parent, UnmarshallingContext unmarshallingcontext) {
            super(unmarshallingcontext, "----");
            owner = parent;
        }
    }

}
