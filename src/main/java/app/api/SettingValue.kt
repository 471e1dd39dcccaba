package app.api

import okhttp3.RequestBody

/** What RequestSigner.signJsonBody returns: stamp, sign and JSON body. */
typealias SettingValue = Triple<Long, String, RequestBody>
