/*
 * Holds WalletCoinRecord entries, empty by default, for Moshi parsing.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAppWalletCoinRecord(
    var list: List<WalletCoinRecord> = emptyList()
)
