package com.cs.sg.spear.core.exception;

import java.sql.SQLException;

/**
 * <p>
 * Description: DBExceptionHandler the actual engine
 * and behind the exception handling mechanism of the Application Component
 * ExceptionHandler Container. This class is to be extended to meet the actual
 * Application Component specific needs.
 * </p>
 */
public class SybaseDBExceptionHandler
    extends ExceptionHandlerAdapter 
{

	public SybaseDBExceptionHandler(ErrorConfig config)
    {
        super(config);
    }

    /**
     * The int vendor code becomes a decimal string, for example 0 becomes "0". The message becomes
     * the description.
     */
    public void handle(SQLException e) {
       setErrorCode(String.valueOf(e.getErrorCode()));
       setErrorDesc(e.getMessage());
    }
    
    
}
