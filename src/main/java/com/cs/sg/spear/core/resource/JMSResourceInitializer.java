package com.cs.sg.spear.core.resource;

import com.cs.sg.spear.core.config.ConfigParam;
import com.cs.sg.spear.core.config.ResourceConfig;
import com.cs.sg.spear.core.config.ResourceType;
import com.cs.sg.spear.core.config.SpearResourceConfig;
import com.cs.sg.spear.core.exception.ResourceException;

import java.util.Hashtable;

import javax.jms.ConnectionFactory;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * JMS resource: a ConnectionFactory looked up through JNDI.
 * The JNDI environment comes from the java.naming.* parameters, the factory name from the parameter
 * connection.factory.
 */
public class JMSResourceInitializer implements GenericResourceInitializer {

	/**
	 * The JNDI environment properties (all named java.naming.*) that are passed on when configured.
	 */
	private static final String[] NAMING_PARAMS = { Context.INITIAL_CONTEXT_FACTORY, Context.OBJECT_FACTORIES,
			Context.STATE_FACTORIES, Context.URL_PKG_PREFIXES, Context.PROVIDER_URL, Context.DNS_URL,
			Context.AUTHORITATIVE, Context.BATCHSIZE, Context.REFERRAL, Context.SECURITY_PROTOCOL,
			Context.SECURITY_AUTHENTICATION, Context.SECURITY_PRINCIPAL, Context.SECURITY_CREDENTIALS, Context.LANGUAGE };

	protected SpearResourceConfig config;

	protected ConfigParam param;

	private ConnectionFactory factory = null;

	public JMSResourceInitializer(SpearResourceConfig config) {
		this.config = config;
		this.param = config.getInitParameter();
	}

	/**
	 * Looks up the connection factory named by connection.factory in a JNDI context built from the
	 * java.naming.* parameters.
	 * 
	 * @return the connection factory.
	 * @throws NamingException
	 */
	protected ConnectionFactory initializeConnectionFactory() throws NamingException {
		Hashtable env = new Hashtable();
		for (int i = 0; i < NAMING_PARAMS.length; i++) {
			if (param.isParameterExist(NAMING_PARAMS[i])) {
				env.put(NAMING_PARAMS[i], param.getParameterValue(NAMING_PARAMS[i]));
			}
		}
		InitialContext ctx = new InitialContext(env);
		return (ConnectionFactory) ctx.lookup(param.getParameterValue("connection.factory"));
	}

	public void load() throws ResourceException {
		try {
			factory = initializeConnectionFactory();
		} catch (NamingException e) {
			throw new ResourceException("Connection factory of resource [" + getName() + "] could not be looked up", e);
		}
	}

	public void unload() {
		factory = null;
	}

	public String getName() {
		return config.getName();
	}

	/**
	 * The init parameters of a resource are its ResourceConfig.
	 */
	public ResourceType getType() {
		return ((ResourceConfig) param).getType();
	}

	/**
	 * Returns the ConnectionFactory.
	 */
	public Object getResource() throws ResourceException {
		return factory;
	}

	/**
	 * Returns the ConnectionFactory whatever the transaction mode.
	 */
	public Object getResource(int transactionMode) throws ResourceException {
		return factory;
	}

	public ConfigParam getParam() {
		return param;
	}
}
