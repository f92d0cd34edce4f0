/*
 * Builds the JMS connection factory through the parent initializer and, when the resource
 * parameters enable a security exit, sets an exit class name on it as an IBM MQ queue connection
 * factory and hands the context's process id to SpearMQSecurityExit.
 */
package com.cs.sg.spear.core.resource;

import com.cs.sg.spear.core.config.SpearResourceConfig;
import com.cs.sg.spear.core.util.SpearUtil;
import com.ibm.mq.jms.MQQueueConnectionFactory;

import javax.jms.ConnectionFactory;
import javax.naming.NamingException;

public class MQResourceInitializer extends JMSResourceInitializer implements GenericResourceInitializer { 

    /**
     * Constructor.
     * 
     * @param config
     */
    public MQResourceInitializer(SpearResourceConfig config) {
        super(config);
    }
    
    /**
     * Initialize MQ Connection Factory. 
     * 
     * @return reference.
     * @throws NamingException
     */
    @Override
    protected ConnectionFactory initializeConnectionFactory() throws NamingException {
        ConnectionFactory factory = super.initializeConnectionFactory();
        if(SpearUtil.performTernary(param,"security.exit",false)) {
            // Assumes the parent returned an MQQueueConnectionFactory; any other factory type
            // throws ClassCastException here.
            MQQueueConnectionFactory mqConFact = (MQQueueConnectionFactory)factory;
            String secClass = SpearUtil
                    .performTernary(param, "security.exit.class", "com.cs.sg.spear.core.resource.SpearMQSecurityExit");
            mqConFact.setSecurityExit(secClass);
            SpearMQSecurityExit.setProcessId(config.getContext().getProcessId());
        }
        return factory;
    }
}
