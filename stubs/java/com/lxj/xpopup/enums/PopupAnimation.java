// Stand-in for XPopup's (com.lxj.xpopup) PopupAnimation: how a popup enters.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** Slides down from above its place. */
    TranslateFromTop
}
