package com.sc.meihaomall.dialog;

/**
 * Update prompt of the settings page's version check: the same prompt as the one shown at start.
 */
public class CheckVersionDialog extends CheckDialog {
}
