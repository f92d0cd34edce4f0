package com.cs.sg.spear.core.transformer;

import com.cs.sg.spear.core.config.SpearDataTransformerConfig;
import com.cs.sg.spear.core.util.SpearUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a pool of POOL-SIZE transformers and binds one to each calling thread; a thread that finds
 * none free gets a new one, so no transformer is ever used by two threads at once.
 */
public class DataTransformerPoolManager {

	/** The transformers not yet bound to a thread. */
	private final List free = new ArrayList();

	/** The transformer bound to the current thread. */
	private final ThreadLocal bound = new ThreadLocal();

	private final SpearDataTransformerConfig config;

	/**
	 * Creates and initializes POOL-SIZE (at least one) transformers of the configured class.
	 */
	public DataTransformerPoolManager(SpearDataTransformerConfig config) {
		int poolSize = config.getPoolSize() < 1 ? 1 : config.getPoolSize();
		this.config = config;
		for (int i = 0; i < poolSize; i++) {
			free.add(createDataTransformer());
		}
	}

	private DataTransformer createDataTransformer() {
		DataTransformer transformer = (DataTransformer) SpearUtil.createObject(config.getTransformerClass(),
				SpearDataTransformerConfig.class, config);
		transformer.initialize();
		return transformer;
	}

	/**
	 * Returns the transformer of the calling thread; the first call binds a free one to it,
	 * or a new one when none is free.
	 */
	public DataTransformer getDataTransformer() {
		DataTransformer transformer = (DataTransformer) bound.get();
		if (transformer == null) {
			synchronized (free) {
				transformer = free.isEmpty() ? null : (DataTransformer) free.remove(0);
			}
			if (transformer == null) {
				transformer = createDataTransformer();
			}
			bound.set(transformer);
		}
		return transformer;
	}
}
