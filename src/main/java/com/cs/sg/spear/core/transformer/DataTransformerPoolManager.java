package com.cs.sg.spear.core.transformer;

import com.cs.sg.spear.core.config.SpearDataTransformerConfig;
import com.cs.sg.spear.core.exception.SpearRuntimeException;
import com.cs.sg.spear.core.util.SpearUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a pool of POOL-SIZE transformers and binds one to each calling thread.
 */
public class DataTransformerPoolManager {

	/** The transformers not yet bound to a thread. */
	private final List free = new ArrayList();

	/** The transformer bound to the current thread. */
	private final ThreadLocal bound = new ThreadLocal();

	/**
	 * Creates and initializes POOL-SIZE (at least one) transformers of the configured class.
	 */
	public DataTransformerPoolManager(SpearDataTransformerConfig config) {
		int poolSize = config.getPoolSize() < 1 ? 1 : config.getPoolSize();
		for (int i = 0; i < poolSize; i++) {
			DataTransformer transformer = (DataTransformer) SpearUtil.createObject(config.getTransformerClass(),
					SpearDataTransformerConfig.class, config);
			transformer.initialize();
			free.add(transformer);
		}
	}

	/**
	 * Returns the transformer of the calling thread; the first call binds a free one to it,
	 * waiting while none is free.
	 */
	public DataTransformer getDataTransformer() {
		DataTransformer transformer = (DataTransformer) bound.get();
		if (transformer == null) {
			synchronized (free) {
				try {
					while (free.isEmpty()) {
						free.wait();
					}
				} catch (InterruptedException e) {
					throw new SpearRuntimeException("Interrupted while waiting for a data transformer", e);
				}
				transformer = (DataTransformer) free.remove(0);
			}
			bound.set(transformer);
		}
		return transformer;
	}
}
