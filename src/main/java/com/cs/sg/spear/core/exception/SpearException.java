/*
 * Abstract checked exception base that stores an error code, an error description and a throwable,
 * which getExceptionHandler uses to look up an ExceptionHandler. Constructors given only a message
 * use the concrete class name as the code and the message as the description. Constructors given a
 * wrapped exception take its class name and message instead. Subclasses call a
 * checkExceptionAgainstFatal variant after construction, which may mark the looked-up handler
 * fatal-only.
 */
package com.cs.sg.spear.core.exception;

/**
 * <p><b>Title: Store Operation Management System Project</b></P>
 * <p><b>Description:</b> </br>
 *    This is the super class of all two level Spear Exception class.
 *    </P>
 */

public abstract class SpearException extends Exception{

    private static final int RETRY_LIMIT = 3;

    /**
     * Holds this exception, or the wrapped exception when one is given; it selects the handler.
     */
    protected Throwable throwable = null ;


    protected SpearException(String message)
    {
        super(message);
        this.errorCode = null;
        this.errorDescription = null;
        // The code is the runtime subclass name, e.g.
        // com.cs.sg.spear.core.exception.TypeCastException.
        this.setErrorCode(this.getClass().getName());
        this.setErrorDescription(message);
        throwable = this;
    }

    /* Constructor without error code and error description*/

    protected SpearException(String message,Exception e)
    {
        super(message,e);
        this.errorCode = null;
        this.errorDescription = null;
        // e must be non-null, since its class is read; the description is null if e has no
        // message.
        this.setErrorCode(e.getClass().getName());
        this.setErrorDescription(e.getMessage());
        throwable = e ;
    }

    /* Constructor without error code and error description*/

    protected SpearException(Exception e)
    {
        super(e);
        this.errorCode = null;
        this.errorDescription = null;
        this.setErrorCode(e.getClass().getName());
        this.setErrorDescription(e.getMessage());
        throwable = e;
    }


    /**
     * No message reaches Exception here, so getMessage returns null and the details live only in
     * these fields.
     */
    public SpearException(String errorCode, String errorDescription)
    {
        this.errorCode = null;
        this.errorDescription = null;
        this.setErrorCode(errorCode);
        this.setErrorDescription(errorDescription);
        throwable = this;
    }

    // Constructor for no argument
    protected SpearException()
    {
        this.errorCode = null;
        this.errorDescription = null;
        throwable = this;
    }

    /**
     * The caller's flag alone decides whether setFatalOnly is called.
     */
    protected final void checkExceptionAgainstFatal(boolean isFatal)
    {
        if (isFatal)
        {
            ExceptionHandler handler = getExceptionHandler();
            handler.setFatalOnly();
        }
    }

    protected final void checkExceptionAgainstFatal(Exception e)
    {
        // The handler is looked up for the given exception, not for throwable.
        ExceptionHandler handler = ExceptionHandler.getHandler( e );
        if (handler.isFatal())
        {
            handler.setFatalOnly();
        }
    }

    protected final void checkExceptionAgainstFatal()
    {
        ExceptionHandler handler = getExceptionHandler();
        if (handler.isFatal())
        {
            handler.setFatalOnly();
        }
    }

    private String errorCode;

    private String errorDescription;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    
    public final ExceptionHandler getExceptionHandler()
    {
        return ExceptionHandler.getHandler(throwable);
    }

    public void setErrorCode(String errorCode ) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription ) {
        this.errorDescription = errorDescription;
    }


}
