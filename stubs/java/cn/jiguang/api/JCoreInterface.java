// Stand-in for JPush's (cn.jiguang) JCoreInterface: the debug switch the app sets.
package cn.jiguang.api;

import cn.jiguang.internal.JConstants;

public class JCoreInterface {
    public static void setDebugMode(boolean debug) {
        JConstants.CMD_TO_PRINT_ALL_LOG = JConstants.CMD_TO_PRINT_ALL_LOG || debug;
    }
}
