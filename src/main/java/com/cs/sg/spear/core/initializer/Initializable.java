/*
 * Declares the startup hook each initializer runs with the context and both monitors.
 */
package com.cs.sg.spear.core.initializer;

import com.cs.sg.spear.core.context.SpearContext;
import com.cs.sg.spear.core.monitor.AppMonitor;
import com.cs.sg.spear.core.monitor.CycleMonitor;

public interface Initializable {
    public void initialize( SpearContext context, AppMonitor appMon, CycleMonitor cycleMon );
}
