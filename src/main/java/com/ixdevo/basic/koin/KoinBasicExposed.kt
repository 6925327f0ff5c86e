package com.ixdevo.basic.koin

/**
 * Marks the types that may be registered and found through koinSingle / koinFactory / find.
 */
interface KoinBasicExposed
