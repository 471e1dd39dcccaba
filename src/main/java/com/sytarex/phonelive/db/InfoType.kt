/*
 * Names the profile fields by string keys, kept as constants in the companion of an annotation
 * class so callers read them as InfoType.NAME.
 */
package com.sytarex.phonelive.db

/**
 * SOURCE retention drops the annotation at compile time, so it is not visible at runtime through
 * reflection.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class InfoType {
    companion object {
        const val NICK_NAME = "nick_name"
        const val GENDER = "gender"
        const val GENDER_ORIENTATION = "gender_orientation"
        const val SOCIAL_ORIENTATION = "social_orientation"
        /**
         * The key string is join_circle_duration, which differs from the constant's name, so code
         * matching on the raw string must use that value.
         */
        const val JOIN_DURATION = "join_circle_duration"
        const val INTEREST_ATTITUDE = "interest_attitude"
        const val COMBAT_EXPERIENCE = "combat_experience"
        const val BIRTH_DATE = "birth_date"
        const val HEIGHT = "height"
        const val WEIGHT = "weight"
        const val PERSONALITY_TAG = "personality_tag"
        const val SIGNATURE = "signature"
    }
}
