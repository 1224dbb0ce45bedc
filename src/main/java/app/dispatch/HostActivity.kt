package app.dispatch

/** The activity that hosts the plugins: Capacitor's bridge activity. */
typealias HostActivity = com.getcapacitor.BridgeActivity
