package com.cs.sg.spear.core.writer;

import com.cs.sg.spear.core.DataSet;
import com.cs.sg.spear.core.exception.DataException;
import com.cs.sg.spear.core.vo.DataOutputHolder;

/**
 * Writes the output of one driver row. Implementations have a constructor taking a
 * SpearDataWriterConfig.
 */
public interface DataWriter {

	public void write(DataSet dataSet, DataOutputHolder output) throws DataException;
}
