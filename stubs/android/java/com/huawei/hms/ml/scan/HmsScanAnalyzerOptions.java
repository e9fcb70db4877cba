/* Stand-in for Huawei Scan Kit's HmsScanAnalyzerOptions (a device scanner, not served by any registry): only the members this app calls. */
package com.huawei.hms.ml.scan;

/** Which code types a scan looks for. */
public class HmsScanAnalyzerOptions {

    public final int mode;

    private HmsScanAnalyzerOptions(int mode) {
        this.mode = mode;
    }

    public static class Creator {
        private int mode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            mode = type;
            for (int t : moreTypes) {
                mode |= t;
            }
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mode);
        }
    }
}
