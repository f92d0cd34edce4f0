package com.cs.sg.spear.core.fifo;

import com.cs.sg.spear.core.dao.impl.ResultRow;

import java.util.LinkedList;

/**
 * Queue of driver rows between the extractor and one worker.
 */
public class RequestFIFO {

	private final String name;
	private final LinkedList rows = new LinkedList();
	private boolean closed = false;

	public RequestFIFO(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Adds the row; once the queue is closed the row is dropped.
	 */
	public synchronized void produce(ResultRow row) {
		if (!closed) {
			rows.addLast(row);
			notifyAll();
		}
	}

	/**
	 * Waits for the next row; null once the queue is closed and empty.
	 */
	public synchronized ResultRow consume() {
		while (rows.isEmpty() && !closed) {
			try {
				wait();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return null;
			}
		}
		return rows.isEmpty() ? null : (ResultRow) rows.removeFirst();
	}

	public synchronized void close() {
		closed = true;
		notifyAll();
	}
}
