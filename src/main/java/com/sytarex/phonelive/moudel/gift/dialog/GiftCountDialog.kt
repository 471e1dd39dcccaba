/*
 * Declares GiftCountDialog, an empty class with no members.
 */
package com.sytarex.phonelive.moudel.gift.dialog

class GiftCountDialog
