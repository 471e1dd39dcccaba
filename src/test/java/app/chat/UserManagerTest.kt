/*
 * Checks that UserManager keeps the signed-in user in the ObjectBox store. saveUser then loadUser
 * signs a user in, logout then loadUser signs them out, and a user without a uid is not signed in.
 * Before each test the store is opened and the user is reloaded.
 */
package app.chat

import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.db.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The signed-in user as the start route and every request read it. */
@RunWith(RobolectricTestRunner::class)
class UserManagerTest {
    @Before
    fun openStore() {
        ObjectBox.init(RuntimeEnvironment.getApplication())
        appsupport.application = RuntimeEnvironment.getApplication()
        UserManager.loadUser()
    }

    @Test
    fun signInIsKeptInTheStoreUntilLogout() {
        assertFalse(UserManager.isLoggedIn())

        UserManager.saveUser(UserEntity().apply { uid = "1001"; nickname = "Ann" })
        // loadUser follows each saveUser and each logout, so the checks read what the store holds.
        UserManager.loadUser()
        assertTrue(UserManager.isLoggedIn())
        assertEquals("1001", UserManager.uid2)
        assertEquals("Ann", UserManager.getCurrentUser().nickname)

        UserManager.logout()
        UserManager.loadUser()
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun aUserWithoutUidCountsAsSignedOut() {
        UserManager.saveUser(UserEntity().apply { nickname = "no uid" })
        assertFalse(UserManager.isLoggedIn())
    }
}
