/*
 * Holds one greeting text and whether it is currently selected.
 */
package com.sytarex.phonelive.moudel.material.bean

class FastGreetContentBean(var content: String, var isSelected: Boolean)
