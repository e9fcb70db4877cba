/* Stand-in for JsBridge's DefaultHandler (not served by any registry): only the members this app calls. */
package com.github.lzyzsd.jsbridge;

/** Handles page messages sent without a handler name: answers that native received them. */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
