/*
 * Builds the data-provider lookup at startup: for each configured provider it creates an element
 * object and a provider object by class name, and wraps the provider in a cache wrapper when a
 * "cache.type" parameter is present. Cached elements are wired to monitor-driven refresh or flush
 * events, or to a repeating timer. Uncached elements are stored once per provider name in an
 * object map, and each name's route ("CACHE" or an element@provider key) goes into an identifier
 * map. The maps and one CacheStorage per call end up in a resolver set on the application context.
 */
package com.cs.sg.spear.core.initializer;

import com.cs.sg.spear.core.config.ConfigParam;
import com.cs.sg.spear.core.config.DataProviderConfig;
import com.cs.sg.spear.core.config.SpearDataProviderConfig;
import com.cs.sg.spear.core.context.SpearApplicationContext;
import com.cs.sg.spear.core.context.SpearContext;
import com.cs.sg.spear.core.dao.cache.CacheStorage;
import com.cs.sg.spear.core.dao.cache.SpearEventCacheProvider;
import com.cs.sg.spear.core.dao.provider.BaseDataProviderElement;
import com.cs.sg.spear.core.dao.provider.DataProvider;
import com.cs.sg.spear.core.dao.provider.DataProviderElementExtn;
import com.cs.sg.spear.core.dao.provider.DataProviderElementResolver;
import com.cs.sg.spear.core.dao.provider.impl.CacheDataProvider;
import com.cs.sg.spear.core.dao.provider.impl.IncrementalCacheDataProvider;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.CycleMonitor;
import com.cs.sg.spear.core.util.SpearUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

public class DataProviderInitializer implements Initializable {

    /**
     * Filled on first use in getDataProviderElement and reused afterwards as the constructor
     * parameter type for provider classes.
     */
    static Class spearDataProviderConfigClass = null;


    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Adapts one config item plus the context to the view handed to provider constructors and
     * cache wrappers; the item itself serves as the init parameter source.
     */
    private class SpearDataProviderConfigImpl implements SpearDataProviderConfig {

        private final SpearContext context;
        private final DataProviderConfig item;

        SpearDataProviderConfigImpl(DataProviderConfig item, SpearContext context) {
            this.item = item;
            this.context = context;
        }

        public String getClassName() {
            return this.item.getType().getProviderClass();
        }

        public SpearContext getContext() {
            return this.context;
        }

        public ConfigParam getInitParameter() {
            return this.item;
        }

        public String getName() {
            return this.item.getName();
        }
    }

    /**
     * incrementalCache is consulted only when cache is true.
     */
    private DataProviderElementExtn getDataProviderElement(String baseDBClass, String providerClass, SpearContext context,
                                                           DataProviderConfig item, boolean cache, boolean incrementalCache) {
        DataProviderElementExtn obj = (DataProviderElementExtn) SpearUtil.createObject(baseDBClass);
        SpearDataProviderConfig impl = new SpearDataProviderConfigImpl(item, context);
        DataProvider provider;

        provider = (DataProvider) SpearUtil.createObject(providerClass,
                spearDataProviderConfigClass == null ? (spearDataProviderConfigClass = loadClass("com.cs.sg.spear.core.config.SpearDataProviderConfig")) : spearDataProviderConfigClass, impl);
        if (cache) {
            if (incrementalCache) {
                provider = new IncrementalCacheDataProvider(provider, impl);
            } else {
                provider = new CacheDataProvider(provider, impl);
            }
            // Only the cache wrappers are initialized here; an unwrapped provider gets no
            // initialize call from this method.
            provider.initialize();
        }
        obj.setDataProvider(provider);
        return obj;
    }


    public void initialize(SpearContext context, AppMonitor appMon, CycleMonitor cycleMon) {
        // The cast requires the context to be a SpearApplicationContext.
        List dataProviders = ((SpearApplicationContext) context).getConfiguration().getDataProviders().getProviders();
        HashMap dpIdentifier = new HashMap();
        HashMap objectMap = new HashMap();
        CacheStorage cs = new CacheStorage();
        DataProviderElementResolver resolver = new DataProviderElementResolver();

        SpearEventCacheProvider secp = new SpearEventCacheProvider(cs);
        // One observer receives both cycle and application events for every cached element
        // registered below.
        cycleMon.addObserver(secp);
        appMon.addObserver(secp);


        String key = null;
        for (Iterator iter = dataProviders.iterator(); iter.hasNext(); ) {
            DataProviderConfig item = ((DataProviderConfig) iter.next());
            //Setting the dpIdentifier
            if (item.isParameterExist("cache.type")) {
                String cacheType = item.getParameterValue("cache.type");
                // Every cached provider maps to the same "CACHE" marker, unlike uncached ones,
                // which map to a per-class key.
                dpIdentifier.put(item.getName(), "CACHE");

                BaseDataProviderElement baseDP;

                // Only "incremental" gets IncrementalCacheDataProvider; any other cache.type,
                // including unrecognized ones, gets CacheDataProvider.
                boolean incrementalCache = cacheType.equals("incremental");

                // An unrecognized cache.type still creates and initializes the element but
                // registers it for no event or timer.
                baseDP = (BaseDataProviderElement) getDataProviderElement(item.getType().getProviderElementClass(), item.getType().getProviderClass(), context, item, true, incrementalCache);
                if (cacheType.equals("end.cycle")) {
                    secp.registerForEndCycleRefresh(baseDP);
                } else {
                    if (cacheType.equals("begin.cycle")) {
                        secp.registerForBeginCycleRefresh(baseDP);
                    } else if (cacheType.equals("begin.app")) {
                        secp.registerForBeginAppRefresh(baseDP);
                    } else if (cacheType.equals("incremental")) {
                        // Incremental caches load at application start and may also be flushed per
                        // cache.flush.event; values other than the two checked are ignored.
                        secp.registerForBeginAppRefresh(baseDP);
                        String flushEvent = item.getParameterValue("cache.flush.event");
                        if (flushEvent != null) {
                            if ("end.cycle".equals(flushEvent)) {
                                secp.registerForEndCycleFlush(baseDP);
                            } else if ("begin.cycle".equals(flushEvent)) {
                                secp.registerForBeginCycleFlush(baseDP);
                            }
                        }
                    } else if (cacheType.equals("timer.refresh")) {
                        long sleepTime = SpearUtil.performTernaryForLong(item, "cache.refresh.interval", 1000L);
                        // Keeps the period at least 1000 ms: a configured 250 becomes 1000, while
                        // 5000 stays 5000.
                        sleepTime = (sleepTime < 1000L) ? 1000L : sleepTime;
                        cs.addDataProviderElement(baseDP);
                        // Each timer.refresh element gets its own Timer that runs it at once and
                        // then every sleepTime ms, so baseDP must be a TimerTask.
                        new Timer().schedule(baseDP, 0L, sleepTime);
                    }
                }
            } else {
                String providerClass = item.getType().getProviderClass();
                String baseDPClass = item.getType().getProviderElementClass();
                key = baseDPClass + "@" + providerClass;
                dpIdentifier.put(item.getName(), key);

                // With a duplicate name the first element is kept, while dpIdentifier holds the
                // key of the last item put.
                if (!objectMap.containsKey(item.getName())) {
                    objectMap.put(item.getName(), getDataProviderElement(baseDPClass, providerClass, context, item, false, false));
                }
            }
        }

        resolver.setCacheStorage(cs);
        resolver.setDataProviderObjectMap(objectMap);
        resolver.setResolver(dpIdentifier);
        ((SpearApplicationContextImpl) context).setDataProviderElementResolver(resolver);
    }
}
