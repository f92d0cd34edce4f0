package com.cs.sg.spear.core.exception;

/**
 *
 * <p>
 * Title: SpearExceptionHandler
 * </p>
 *
 * <p>
 * Description: SpearExceptionHandler the actual engine
 * and behind the exception handling mechanism of the Application Component
 * ExceptionHandler Container. This class is to be extended to meet the actual
 * Application Component specific needs.
 * </p>
 */
public class SpearExceptionHandler
    extends ExceptionHandlerAdapter {

  public SpearExceptionHandler(ErrorConfig errConf) {
    super(errConf);
  }

  public void handle(DataException e) {

    setErrorCode(e.getErrorCode());
    setErrorDesc(e.getErrorDescription());
  }

  public void handle(ValidatorException e) {

    setErrorCode(e.getErrorCode());
    setErrorDesc(e.getErrorDescription());
  }

  public void handle(ResourceException e) {
    setErrorCode(e.getErrorCode());
    setErrorDesc(e.getErrorDescription());
  }

  public void handle(SpearRuntimeException e) {
    setErrorCode(e.getErrorCode());
    setErrorDesc(e.getErrorDescription());
  }

  public void handle(InitializationException e) {

    setErrorCode(e.getErrorCode());
    setErrorDesc(e.getErrorDescription());
  }

  public void handle(EventNotifierException e) {
    setErrorCode(e.getErrorCode());
    setErrorDesc(e.getErrorDescription());
  }
  /**
   * The JMS error code is a provider string and is used unchanged. getMessage() supplies the
   * description.
   */
  public void handle(javax.jms.JMSException e) {
    setErrorCode(e.getErrorCode());
    setErrorDesc(e.getMessage());
  }
  
  /**
   * Only acts when the cause is an SQLException. Otherwise the code and description are left as
   * they were. The code is the SQLState, and a null state becomes "null". The description is the
   * wrapper's message.
   */
  public void handle(org.apache.commons.dbcp.SQLNestedException e){
      if (e.getCause() instanceof java.sql.SQLException){
          java.sql.SQLException e1 = (java.sql.SQLException)e.getCause();
          setErrorCode(String.valueOf(e1.getSQLState()));
          setErrorDesc(e.getMessage());          
      }
  }
  
  /**
   * The vendor int code becomes a decimal string, for example 0 becomes "0".
   */
  public void handle(java.sql.SQLException e){
      setErrorCode(String.valueOf(e.getErrorCode()));
      setErrorDesc(e.getMessage());

  }
}
