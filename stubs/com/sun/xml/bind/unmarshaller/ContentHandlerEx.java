// Stand-in for the JAXB 1.0 runtime, written from the generated code's calls.
package com.sun.xml.bind.unmarshaller;

import org.xml.sax.Attributes;

/**
 * Base of the generated state machines. An event the current state does not accept ends up in
 * the methods here and fails the unmarshalling.
 */
public abstract class ContentHandlerEx {
	protected int state;
	protected UnmarshallingContext context;

	/**
	 * @param stateTextTypes one character per state; not used
	 */
	public ContentHandlerEx(UnmarshallingContext context, String stateTextTypes) {
		this.context = context;
	}

	/**
	 * The object this handler fills.
	 */
	protected abstract UnmarshallableObject owner();

	public void enterElement(String uri, String local, Attributes atts) throws UnreportedException {
		throw unexpected("start tag <" + local + ">");
	}

	public void leaveElement(String uri, String local) throws UnreportedException {
		throw unexpected("end tag </" + local + ">");
	}

	public void enterAttribute(String uri, String local) throws UnreportedException {
		throw unexpected("attribute " + local);
	}

	public void leaveAttribute(String uri, String local) throws UnreportedException {
		throw unexpected("end of attribute " + local);
	}

	/**
	 * Called when a child handler pushed with nextState reverts to this one.
	 */
	public void leaveChild(int nextState) throws UnreportedException {
		throw unexpected("return to state " + nextState);
	}

	public abstract void text(String value) throws UnreportedException;

	protected Object spawnChildFromEnterElement(Class implClass, int nextState, String uri, String local, Attributes atts)
			throws UnreportedException {
		Object child = spawnChild(implClass, nextState);
		context.getCurrentHandler().enterElement(uri, local, atts);
		return child;
	}

	protected Object spawnChildFromLeaveElement(Class implClass, int nextState, String uri, String local)
			throws UnreportedException {
		Object child = spawnChild(implClass, nextState);
		context.getCurrentHandler().leaveElement(uri, local);
		return child;
	}

	protected Object spawnChildFromEnterAttribute(Class implClass, int nextState, String uri, String local)
			throws UnreportedException {
		Object child = spawnChild(implClass, nextState);
		context.getCurrentHandler().enterAttribute(uri, local);
		return child;
	}

	/**
	 * Hands the start tag to another handler of the same object, such as the handler of the
	 * superclass's content.
	 */
	protected void spawnSuperClassFromEnterElement(ContentHandlerEx handler, int nextState, String uri, String local,
			Attributes atts) throws UnreportedException {
		context.pushContentHandler(handler, nextState);
		handler.enterElement(uri, local, atts);
	}

	/**
	 * Creates the child object and makes its handler current.
	 */
	private Object spawnChild(Class implClass, int nextState) throws UnreportedException {
		Object child;
		try {
			child = implClass.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new UnreportedException("cannot create " + implClass.getName(), e);
		}
		context.pushContentHandler(((UnmarshallableObject) child).getUnmarshaller(context), nextState);
		return child;
	}

	protected void revertToParentFromEnterElement(String uri, String local, Attributes atts) throws UnreportedException {
		revertToParent("start tag <" + local + ">").enterElement(uri, local, atts);
	}

	protected void revertToParentFromLeaveElement(String uri, String local) throws UnreportedException {
		revertToParent("end tag </" + local + ">").leaveElement(uri, local);
	}

	protected void revertToParentFromEnterAttribute(String uri, String local) throws UnreportedException {
		revertToParent("attribute " + local).enterAttribute(uri, local);
	}

	protected void revertToParentFromLeaveAttribute(String uri, String local) throws UnreportedException {
		revertToParent("end of attribute " + local).leaveAttribute(uri, local);
	}

	protected void revertToParentFromText(String value) throws UnreportedException {
		revertToParent("text \"" + value + "\"").text(value);
	}

	/**
	 * Removes this handler and tells the one below that its child is done; the caller then
	 * gives the same event to that one.
	 */
	private ContentHandlerEx revertToParent(String event) throws UnreportedException {
		int nextState = context.popContentHandler();
		ContentHandlerEx parent = context.getCurrentHandler();
		if (parent == null)
			throw unexpected(event);
		parent.leaveChild(nextState);
		return parent;
	}

	/**
	 * A text value the current state could not convert.
	 */
	protected void handleUnexpectedTextException(String value, RuntimeException e) throws UnreportedException {
		throw new UnreportedException("unexpected text \"" + value + "\" in state " + state + " of " + getClass().getName(), e);
	}

	private UnreportedException unexpected(String event) {
		return new UnreportedException("unexpected " + event + " in state " + state + " of " + getClass().getName());
	}
}
