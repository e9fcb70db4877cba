/* Stand-in for JsBridge's CallBackFunction (not served by any registry): only the members this app calls. */
package com.github.lzyzsd.jsbridge;

/** Sends a handler's answer back to the page's callback. */
public interface CallBackFunction {
    void onCallBack(String data);
}
