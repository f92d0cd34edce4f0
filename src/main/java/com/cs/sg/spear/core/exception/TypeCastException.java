package com.cs.sg.spear.core.exception;

/** 
 * The super class of all the exceptions involved in the type cast operation. 
 */
public class TypeCastException extends SpearException {
    
    /**
     * Only the constructors with a flag touch fatal status. Passing true makes the handler for
     * this exception fatal-only.
     */
    public TypeCastException(String message, boolean isFatal)
    {
        super(message);
        super.checkExceptionAgainstFatal(isFatal);
    }

    /* Constructor without error code and error description*/

    public TypeCastException(String message,Exception e, boolean isFatal)
    {
        // throwable refers to e here, so the handler marked fatal-only is the one for the cause's
        // type.
        super(message,e);
        super.checkExceptionAgainstFatal(isFatal);
    }

    /* Constructor without error code and error description*/

    public TypeCastException(Exception e, boolean isFatal)
    {
        super(e);
        super.checkExceptionAgainstFatal(isFatal);
    }


    /* Constructor without error code and error description*/

    public TypeCastException(String message)
    {
        super(message);
    }

    /* Constructor without error code and error description*/

    public TypeCastException(String message,Exception e)
    {
        super(message,e);
    }

    /* Constructor without error code and error description*/

    public TypeCastException(Exception e)
    {
        super(e);
    }

    /* Constructor with error code and error description*/

    public TypeCastException(String errorCode,String errorDescription)
    {
        super(errorCode,errorDescription);

    }
    /**
     * Message, code and description all stay null.
     */
    public TypeCastException()
    {
    }


}
