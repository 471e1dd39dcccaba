package com.sytarex.phonelive.event

/**
 * 按时间进行排列
 */
class GroupSortEvent(var sortByTime:Boolean)
