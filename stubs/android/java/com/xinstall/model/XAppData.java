/* Stand-in for the Xinstall SDK (an install-attribution service no registry serves): only the
 * members the uni-app plug-in calls. The install parameters the service answers. */
package com.xinstall.model;

import java.util.Map;

public class XAppData {
    private final String channelCode;
    private final Map<String, String> extraData;
    private final String timeSpan;
    private final boolean firstFetch;

    public XAppData(String channelCode, Map<String, String> extraData, String timeSpan, boolean firstFetch) {
        this.channelCode = channelCode;
        this.extraData = extraData;
        this.timeSpan = timeSpan;
        this.firstFetch = firstFetch;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }

    public String getTimeSpan() {
        return timeSpan;
    }

    public boolean isFirstFetch() {
        return firstFetch;
    }
}
