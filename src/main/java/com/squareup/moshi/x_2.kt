package com.squareup.moshi

import java.lang.reflect.Type

inline fun Type.rawType(): Class<*> {
    // Gives the erased class, e.g. List<String> yields List.
    return Types.getRawType(this)
}
