/* Stand-in for JsBridge's BridgeWebView (not served by any registry): only the members this app calls. */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose page can call native handlers by name:
 * {@code WebViewJavascriptBridge.callHandler(name, data, function (response) {...})}.
 * Messages go through a JavascriptInterface; answers come back through the page's callback.
 */
@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
public class BridgeWebView extends WebView {

    private static final String INTERFACE_NAME = "BridgeNative";
    private static final String BRIDGE_JS = "javascript:(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},uid=0;"
            + "function send(name,data,cb){var id='';"
            + "if(typeof data==='function'){cb=data;data=null;}"
            + "if(cb){id='cb_'+(uid++)+'_'+Date.now();callbacks[id]=cb;}"
            + "if(data!==null&&data!==undefined&&typeof data!=='string'){data=JSON.stringify(data);}"
            + "window." + INTERFACE_NAME + ".send(name||'',data==null?'':data,id);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){},"
            + "send:function(data,cb){send('',data,cb);},"
            + "callHandler:function(name,data,cb){send(name,data,cb);},"
            + "_handleResponse:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}};"
            + "var ev=document.createEvent('Events');ev.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(ev);})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    void injectBridge() {
        loadUrl(BRIDGE_JS);
    }

    /** Runs a page message's handler on the UI thread. */
    private void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlerName == null || handlerName.isEmpty()
                ? defaultHandler : messageHandlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String responseData) {
                if (callbackId == null || callbackId.isEmpty()) {
                    return;
                }
                String js = "javascript:WebViewJavascriptBridge._handleResponse("
                        + JSONObject.quote(callbackId) + "," + JSONObject.quote(responseData == null ? "" : responseData) + ");";
                loadUrl(js);
            }
        });
    }

    private class NativeSide {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            post(new Runnable() {
                @Override
                public void run() {
                    dispatch(handlerName, data, callbackId);
                }
            });
        }
    }
}
