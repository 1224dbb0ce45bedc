// Stand-in for Capacitor's message handler: where a call's result or error goes (the bridge, or a test).
package com.getcapacitor;

public interface MessageHandler {
    void sendResponseMessage(PluginCall call, PluginResult successResult, PluginResult errorResult);
}
