package com.cs.sg.spear.core.exception;

import javax.jms.JMSException;

/**
 * 
 * Title:SpearMQExceptionHandler
 * 
 * <p>
 * Description: SpearMQExceptionHandler the actual engine
 * and behind the exception handling mechanism of the Application Component
 * ExceptionHandler Container. This class is to be extended to meet the actual
 * Application Component specific needs.
 * </p>
 */
 
 
public class SpearMQExceptionHandler extends ExceptionHandlerAdapter {

    /**
     * The provider's error code string is used as is. The description comes from getMessage() and
     * may be null.
     */
    public void handle(JMSException e) {

        setErrorCode(e.getErrorCode());
        setErrorDesc(e.getMessage());
    }
    
    
    private ErrorConfig config = null;
    private String errorCode = null;
    private String errorDesc = null;
    
	public SpearMQExceptionHandler(ErrorConfig config)
    {
        super(config);
    }
}
