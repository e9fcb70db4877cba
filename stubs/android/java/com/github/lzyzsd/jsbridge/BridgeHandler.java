/* Stand-in for JsBridge's BridgeHandler (not served by any registry): only the members this app calls. */
package com.github.lzyzsd.jsbridge;

/** Native side of a named bridge call from the page; answers through the function. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
