/*
 * Game-card request adding an id, which stays empty unless set.
 */
package com.sytarex.phonelive.moudel.mineskill.bean

class RequestRemoveGameCard : RequestGameCardBean() {
    var id = ""
}
