/*
 * Extends the JPush SDK's JCommonService without adding or overriding anything.
 */
package com.sytarex.phonelive.moudel.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
