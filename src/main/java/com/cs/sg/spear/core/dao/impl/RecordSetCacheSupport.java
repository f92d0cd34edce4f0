package com.cs.sg.spear.core.dao.impl;

/**
 * A RecordSet that holds its rows itself and may therefore be cached.
 */
public interface RecordSetCacheSupport extends RecordSet {

}
