/*
 * Checks that the app's strings and the SmartRefreshLayout classics header's strings resolve
 * through one resource table: srl_header_pulling gives the same text under the library's R and the
 * app's R.
 */
package com.sytarex.phonelive

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesBuildTest {
    @Test
    fun appResourcesAndLibraryResourcesShareOneTable() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("PhoneLive", context.getString(R.string.app_name))
        assertEquals(
            context.getString(com.scwang.smart.refresh.header.classics.R.string.srl_header_pulling),
            context.getString(R.string.srl_header_pulling))
    }
}
