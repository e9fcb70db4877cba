/* Stand-in for ByteDance's conversion SDK (BDConvert, an ad-attribution service no registry
 * serves): only the members the uni-app plug-in calls. The SDK's settings (defaults only). */
package com.bytedance.ads.convert.config;

public class BDConvertConfig {
    public BDConvertConfig() {
    }
}
