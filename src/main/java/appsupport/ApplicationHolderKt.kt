/*
 * Holds the Application; reading it before assignment throws UninitializedPropertyAccessException.
 */
package appsupport

import android.app.Application

lateinit var application: Application
