package com.ixdevo.basic.koin

import org.koin.core.component.KoinComponent

/**
 * Gives objects that are not Koin components access to the global Koin container.
 */
class DefaultKoinComponent : KoinComponent
