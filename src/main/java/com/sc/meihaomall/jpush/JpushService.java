/*
 * Subclass of JPush's JCommonService that adds no members of its own.
 */
package com.sc.meihaomall.jpush;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {
}
