// Stand-in for JPush's (cn.jiguang) JConstants: the log switch the app sets.
package cn.jiguang.internal;

public class JConstants {
    /** Whether the push stand-in prints its traffic. */
    public static boolean CMD_TO_PRINT_ALL_LOG = false;
}
