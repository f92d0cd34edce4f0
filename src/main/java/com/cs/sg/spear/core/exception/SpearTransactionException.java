package com.cs.sg.spear.core.exception;

import com.cs.sg.spear.core.log.SpearLogger;
import com.cs.sg.spear.core.log.SpearLoggerFactory;

/*
 * <p><b>Title: Store Operation Management System Project</b></P>
 * <p><b>Description:</b> Runtime exception for transaction failures; every constructor logs it at level 40000.
 * </p>
 */
public class SpearTransactionException extends SpearRuntimeException {
 
    static Class transactionExceptionClass;
    /**
     * The logger is resolved once, during class initialization. A missing class surfaces as
     * NoClassDefFoundError.
     */
    private static final SpearLogger logger = SpearLoggerFactory.getCurrentInstance(transactionExceptionClass == null ? (transactionExceptionClass = loadClass("com.cs.sg.spear.core.exception.SpearTransactionException")) : transactionExceptionClass);


    public SpearTransactionException(String message) {
        super(message);
  	      // Logging happens at construction, so creating the exception logs it even if it is never
  	      // thrown.
  	      logger.log(message, 40000,this);  
    }

    /* Constructor without error code and error description*/

    public SpearTransactionException(String message,Exception e) {
        super(message,e);
  	      // Wrapped forms log the cause e, not this exception.
  	      logger.log(message, 40000,e);   
    }

    /* Constructor without error code and error description*/

    public SpearTransactionException(Exception e) {
        super(e);
  	      logger.log(e.getMessage(), 40000,e);   
    }


    /**
     * Wraps the checked ClassNotFoundException in an Error so it can be called from a static
     * initializer.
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
