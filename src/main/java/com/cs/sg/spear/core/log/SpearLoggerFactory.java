package com.cs.sg.spear.core.log;

/**
 * Provides a wrapping facade for different logging frameworks.
 *
 */
public class SpearLoggerFactory {
    
    /**
     * Private so the factory is only used through its static methods.
     */
    private SpearLoggerFactory() {
        super();
    }

    /**
     * Factory method to retrieve the current instance of <code>SpearLogger</code>
     * from the actual <em>logging implementation</em>.
     *
     * @param className the name of the current class
     * @return the instance of <code>SpearLogger</code>
     */
    public static SpearLogger getCurrentInstance(String className) {
            // Every call returns a new SpearLoggerDefaultImpl; nothing is cached, so callers
            // usually keep the logger in a field.
            return new SpearLoggerDefaultImpl(className);
    }

    /**
     * Factory method to retrieve the current instance
     * of <code>SpearLogger</code> from the actual <em>logging implementation</em>.
     *
     * @return the instance of <code>SpearLogger</code>
     */
    public static SpearLogger getCurrentInstance() {
    		return new SpearLoggerDefaultImpl();
    }
    
    /**
     * Factory method to retrieve the current instance of <code>SpearLogger</code>
     * from the actual <em>logging implementation</em>.
     *
     * @param className the current class
     * @return the instance of <code>SpearLogger</code>
     */
    public static SpearLogger getCurrentInstance(Class className) {
    		return new SpearLoggerDefaultImpl(className);
    }

}
