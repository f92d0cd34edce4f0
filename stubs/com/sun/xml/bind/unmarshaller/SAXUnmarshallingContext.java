// Stand-in for the JAXB 1.0 runtime, written from the generated code's calls.
package com.sun.xml.bind.unmarshaller;

import com.sun.xml.bind.GrammarInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.UnmarshallerHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX driver of the generated handlers. The first start tag creates the root object of the
 * grammar; every event then goes to the current handler. Text between two tags is delivered as
 * one text event, and only if it is not all whitespace. The parser must be namespace-aware.
 */
public class SAXUnmarshallingContext extends DefaultHandler implements UnmarshallingContext, UnmarshallerHandler {
	private final GrammarInfo grammarInfo;
	private Object root;
	private final List handlers = new ArrayList();
	private final List nextStates = new ArrayList();
	private final List attributes = new ArrayList();
	private final List consumed = new ArrayList();
	private final StringBuffer text = new StringBuffer();

	public SAXUnmarshallingContext(GrammarInfo grammarInfo) {
		this.grammarInfo = grammarInfo;
	}

	/**
	 * The root object of the parsed document.
	 */
	public Object getResult() {
		// This stub returns whatever root object exists when called, even in mid-parse, or null
		// before the first start tag, whereas the JAXB UnmarshallerHandler contract throws
		// IllegalStateException when getResult is called before the handler receives endDocument.
		return root;
	}

	public void startElement(String uri, String local, String qName, Attributes atts) throws SAXException {
		try {
			flushText();
			if (root == null) {
				Class rootClass = grammarInfo.getRootElement(uri, local);
				if (rootClass == null)
					throw new UnreportedException("unexpected root element {" + uri + "}" + local);
				try {
					root = rootClass.getDeclaredConstructor().newInstance();
				} catch (Exception e) {
					throw new UnreportedException("cannot create " + rootClass.getName(), e);
				}
				pushContentHandler(((UnmarshallableObject) root).getUnmarshaller(this), -1);
			}
			getCurrentHandler().enterElement(uri, local, atts);
		} catch (UnreportedException e) {
			throw new SAXException(e);
		}
	}

	public void endElement(String uri, String local, String qName) throws SAXException {
		try {
			flushText();
			getCurrentHandler().leaveElement(uri, local);
		} catch (UnreportedException e) {
			throw new SAXException(e);
		}
	}

	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	private void flushText() throws UnreportedException {
		String value = text.toString();
		text.setLength(0);
		if (value.trim().length() > 0)
			getCurrentHandler().text(value);
	}

	public void pushAttributes(Attributes atts) {
		attributes.add(new AttributesImpl(atts));
		consumed.add(new boolean[atts.getLength()]);
	}

	public void popAttributes() {
		attributes.remove(attributes.size() - 1);
		consumed.remove(consumed.size() - 1);
	}

	public int getAttribute(String uri, String local) {
		Attributes atts = (Attributes) attributes.get(attributes.size() - 1);
		boolean[] used = (boolean[]) consumed.get(consumed.size() - 1);
		for (int i = 0; i < atts.getLength(); i++) {
			if (!used[i] && atts.getURI(i).equals(uri) && atts.getLocalName(i).equals(local))
				return i;
		}
		return -1;
	}

	public void consumeAttribute(int idx) throws UnreportedException {
		Attributes atts = (Attributes) attributes.get(attributes.size() - 1);
		((boolean[]) consumed.get(consumed.size() - 1))[idx] = true;
		String uri = atts.getURI(idx);
		String local = atts.getLocalName(idx);
		String value = atts.getValue(idx);
		getCurrentHandler().enterAttribute(uri, local);
		getCurrentHandler().text(value);
		getCurrentHandler().leaveAttribute(uri, local);
	}

	public void pushContentHandler(ContentHandlerEx handler, int nextState) {
		handlers.add(handler);
		nextStates.add(Integer.valueOf(nextState));
	}

	public int popContentHandler() {
		handlers.remove(handlers.size() - 1);
		return ((Integer) nextStates.remove(nextStates.size() - 1)).intValue();
	}

	public ContentHandlerEx getCurrentHandler() {
		return handlers.isEmpty() ? null : (ContentHandlerEx) handlers.get(handlers.size() - 1);
	}
}
