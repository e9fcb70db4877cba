/* Stand-in for PictureSelector 2.x's PictureConfig (the served version can't resolve its dependencies; the gallery is a device): only the members this app calls. */
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** The request code the app uses for picking images. */
    public static final int CHOOSE_REQUEST = 188;
    /** Result intent extra: an ArrayList of LocalMedia, the whole selection. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
