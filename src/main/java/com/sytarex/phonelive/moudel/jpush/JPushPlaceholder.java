/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.sytarex.phonelive.moudel.jpush;

public final class JPushPlaceholder {
}
