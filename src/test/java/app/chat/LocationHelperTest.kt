/*
 * With no location fix, LocationHelper.getCityName falls back to the city saved through
 * LocationDao. ObjectBox is opened before LocationHelper and LocationDao are used.
 */
package app.chat

import com.sytarex.phonelive.db.LocationDao
import com.sytarex.phonelive.db.ObjectBox
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** City lookup (shown on profiles and sent with requests). */
@RunWith(RobolectricTestRunner::class)
class LocationHelperTest {
    @Test
    fun withoutALocationFixTheSavedCityIsUsed() {
        val app = RuntimeEnvironment.getApplication()
        ObjectBox.init(app)
        LocationHelper.init(app)
        LocationDao.saveCity("Hangzhou")
        assertEquals("Hangzhou", LocationHelper.getCityName(app))
    }
}
