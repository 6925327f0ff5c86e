/*
 * A receipt customisation option with a type, text and amount in fen. It is read from the JSON
 * keys type, content and amount, and can be passed as a Parcelable or a Serializable. Equality and
 * hashing use only those three fields, so the selection state and count are ignored.
 */
package com.ixdevo.receipt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.util.FormatUtil
import java.io.Serializable
import java.util.Objects
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 电子小票定制选项
 */
@Parcelize
class ReceiptOption @JvmOverloads constructor(
    @SerializedName(value = "type")
    var noteType: Int = 0,
    @SerializedName(value = "content")
    var name: String? = null,
    @SerializedName(value = "amount")
    var value: Long? = null,
) : Serializable, Parcelable {

    /**
     * Marked both transient and ignored on parcel, so Gson, Java serialization and parcelling all
     * drop this field, and it comes back false after any round trip.
     */
    @IgnoredOnParcel
    @Transient
    var isSelected: Boolean = false

    @IgnoredOnParcel
    @Transient
    var count = 0

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(46319)
        return if (this === other) {
            AppMethodBeat.o(46319)
            true
        } else if (other == null || ReceiptOption::class.java != other.javaClass) {
            AppMethodBeat.o(46319)
            false
        } else {
            val that = other as ReceiptOption
            // value is a nullable Long, so == compares the boxed values, and two options with null
            // amounts are equal.
            val res =
                noteType == that.noteType && value == that.value && name == that.name
            AppMethodBeat.o(46319)
            res
        }
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(46320)
        val res: Int = Objects.hash(noteType, name, value)
        AppMethodBeat.o(46320)
        return res
    }

    /**
     * Converts the amount from fen to yuan text through FormatUtil.fen2Yuan.
     */
    fun formatValue(): String {
        AppMethodBeat.i(46321)
        val res = FormatUtil.fen2Yuan(value)
        AppMethodBeat.o(46321)
        return res
    }

}
