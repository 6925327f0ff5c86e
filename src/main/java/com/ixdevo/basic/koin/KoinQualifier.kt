package com.ixdevo.basic.koin

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

/**
 * A Koin qualifier named by a plain tag: definitions registered and looked up with the same tag match.
 */
data class KoinQualifier(override val value: QualifierValue) : Qualifier {
    override fun toString(): String = value
}
