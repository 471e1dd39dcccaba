/*
 * Reads the device's last known position and derives a city name from it, caching both through
 * LocationDao. init must run first to obtain the LocationManager. Both request methods go through
 * PermissionDescUtils and, when permission is granted, take the last GPS fix, falling back to
 * network, then save its longitude and latitude. getCityName reverse-geocodes that stored fix and
 * saves the city it finds. Failing that, it returns the city LocationDao already holds.
 */
package app.chat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.PermissionUtils
import com.sytarex.phonelive.db.LocationDao
import com.sytarex.phonelive.utils.PermissionDescUtils
import timber.log.Timber
import java.util.Locale

object LocationHelper {

    private lateinit var appContext: Application
    /**
     * Stays null until a granted callback finds a fix; while null, getCityName skips geocoding
     * entirely.
     */
    private var lastLocation: Location? = null
    private var locationManager: LocationManager? = null

    fun getCityName(context: Context): String {
        var cityName: String? = null
        if (lastLocation != null) {
            val geocoder = Geocoder(context, Locale.getDefault())
            try {
                // Asks for at most one address. A thrown exception is only logged and leaves
                // cityName null.
                val city = geocoder.getFromLocation(lastLocation!!.latitude, lastLocation!!.longitude, 1)
                if (city != null && city.isNotEmpty()) {
                    cityName = city[0].locality
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // An empty or missing locality falls back to the previously saved city. Only a non-empty
        // geocoded name is written back.
        if (cityName.isNullOrEmpty()) {
            cityName = LocationDao.getLocationEntity().city

        } else {
            LocationDao.saveCity(cityName)
        }
        return cityName
    }

    @SuppressLint("MissingPermission")
    fun checkAndRequestLocation() {
        // Continues only when both location permissions are already granted; otherwise it returns
        // without asking.
        if (!PermissionUtils.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        ) {
            //未授权
            return
        }
        PermissionDescUtils.requestPermission(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // Both providers return cached fixes, so either may be stale or null; network
                    // is tried only when GPS has none.
                    lastLocation = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    if (lastLocation == null) {
                        lastLocation = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    }
                    // Nothing is saved when neither provider has a fix.
                    lastLocation?.apply {
                        LocationDao.saveLocation(longitude.toString(), latitude.toString())
                    }
                }

                override fun onDenied() {
                }
            },
            3
        )
    }

    fun init(application: Application) {
        appContext = application
        // Until this runs, locationManager is null and both provider lookups yield null, so no
        // location is ever stored.
        locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * [sucFun] 定位成功后执行的函数
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(sucFun: () -> Unit) {
        PermissionDescUtils.requestPermission(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    lastLocation = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    if (lastLocation == null) {
                        lastLocation = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    }
                    lastLocation?.apply {
                        LocationDao.saveLocation(longitude.toString(), latitude.toString())
                        // sucFun runs only when a fix was found, so a granted permission with no
                        // cached location calls nothing and shows no message.
                        sucFun()
                    }
                }

                override fun onDenied() {
                    ToastUtils.showShort("定位权限被拒绝")
                }
            },
            3
        )
    }


}
