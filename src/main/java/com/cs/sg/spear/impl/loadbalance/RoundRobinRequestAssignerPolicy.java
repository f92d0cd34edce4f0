/*
 * Spreads result rows across request queues in turn: the constructor fixes a sorted key order
 * once, and each assign call hands the row to the queue at the current index, then moves the index
 * on.
 */
package com.cs.sg.spear.impl.loadbalance;

import com.cs.sg.spear.core.context.SpearContext;
import com.cs.sg.spear.core.dao.impl.ResultRow;
import com.cs.sg.spear.core.fifo.RequestFIFO;
import com.cs.sg.spear.core.loadbalance.RequestAssignerPolicy;

import java.util.Arrays;
import java.util.Map;

public class RoundRobinRequestAssignerPolicy implements RequestAssignerPolicy {

	private final Map fifos;

	final Object queueNames[];
	private int qPointer = 0;
	final int queueSize;

	public RoundRobinRequestAssignerPolicy(Map fifos, SpearContext context) {
		this.fifos = fifos;
		// sorting to start round robing with the same queue always.
		queueNames = fifos.keySet().toArray();
		Arrays.sort(queueNames);
		queueSize = queueNames.length;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.cs.sg.spear.core.loadbalance.RequestAssignerPolicy#assign(com.cs.sg.spear.core.dao.impl.ResultRow)
	 */
	public void assign(ResultRow row) {
		String qName = queueNames[qPointer].toString();
		// A blank or whitespace-only name sends the row to no queue, but the index still advances.
		if (qName != null && !qName.trim().equals("")) {
			RequestFIFO fifo = (RequestFIFO) fifos.get(qName);
			fifo.produce(row);
		}
		// With three queues, successive calls use indexes 0, 1, 2, then 0 again.
		if ((qPointer + 1) < queueSize) {
			qPointer = qPointer + 1;
		} else {
			qPointer = 0;
		}
	}
}
