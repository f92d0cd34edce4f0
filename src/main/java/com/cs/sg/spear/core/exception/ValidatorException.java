package com.cs.sg.spear.core.exception;

import com.cs.sg.spear.core.log.SpearLogger;
import com.cs.sg.spear.core.log.SpearLoggerFactory;

/*
 * <p><b>Title: Store Operation Management System Project</b></P>
 * <p><b>Description:</b> Simple ValidatorException involved in Form Field validation.
 * Every constructor logs the exception and checks it against the fatal settings.</P>
 */

public class ValidatorException extends SpearException {
    
    static Class validatorExceptionClass;
    /**
     * The logger is looked up once, when the class is initialized.
     */
    private static final SpearLogger logger = SpearLoggerFactory.getCurrentInstance(validatorExceptionClass == null ? (validatorExceptionClass = loadClass("com.cs.sg.spear.core.exception.ValidatorException")) : validatorExceptionClass);


    /* Constructor with error code and error description*/

    public ValidatorException(String errorCode,String errorDescription) {
        super(errorCode,errorDescription);
        this.throwable = this;
        // Every constructor logs at construction time, before any throw.
        logger.error("ValidatorException occured ["+errorCode+"-"+errorDescription+"]",this);  
       // Escalation depends only on the handler's own isFatal(). No caller flag exists, unlike in
       // TypeCastException.
       checkExceptionAgainstFatal();
    }

    /* Constructor without error code and error description*/

    public ValidatorException(String message) {
        super(message);
  	      logger.error("ValidatorException occured ["+message+"]",this);
        checkExceptionAgainstFatal();
    }

    /* Constructor without error code and error description*/

    public ValidatorException(String message,Exception e) {
        super(message,e);
  	      // The cause e is logged, and the fatal check uses the handler for e, because throwable
  	      // refers to e.
  	      logger.error("ValidatorException occured ["+message+"]",e);  
        checkExceptionAgainstFatal();
    }

    /* Constructor without error code and error description*/

    public ValidatorException(Exception e) {
        super(e);
        logger.error("ValidatorException occured ["+e.getMessage()+"]",e);  
        checkExceptionAgainstFatal();
     }


    public ValidatorException() {
        // Message, code and description are null here, so fixed placeholder text is logged.
        logger.error("ValidatorException occured [no constructor argument]",this);  
        checkExceptionAgainstFatal();
    }


    /**
     * Turns ClassNotFoundException into an Error so the static initializer can use it.
     */
    static Class loadClass(String className)
    {
        try{
            return Class.forName(className);
        }catch(ClassNotFoundException ex){
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


}
