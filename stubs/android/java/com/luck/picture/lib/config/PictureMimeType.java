/* Stand-in for PictureSelector 2.x's PictureMimeType (the served version can't resolve its dependencies; the gallery is a device): only the members this app calls. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Pick images only. */
    public static int ofImage() {
        return 1;
    }
}
