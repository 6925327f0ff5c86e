/*
 * Starts one global Koin application for the Android app, then lets callers register single or
 * factory definitions at runtime and resolve them. initKoin must run first, because it sets both
 * lateinit globals and starts the Koin context that every later call needs. Each registration
 * wraps one definition in its own module and loads it into the running application. find resolves
 * at once, while findLazy waits until first access; an optional tag becomes a KoinQualifier.
 */
package com.ixdevo.basic.koin

import android.app.Application
import android.content.ComponentCallbacks

import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.definition.Definition
import org.koin.core.logger.Level
import org.koin.dsl.module

lateinit var application: Application
/**
 * Assigned only by initKoin; reading it earlier throws UninitializedPropertyAccessException.
 */
lateinit var koinApplication: KoinApplication

fun Application.initKoin(
    isDebug: Boolean = false,
    allowOverride: Boolean = false
) {
    AppMethodBeat.i(108548)
    application = this@initKoin
    // startKoin also sets the global Koin context, so a second initKoin call fails instead of
    // replacing it.
    koinApplication = startKoin {
        AppMethodBeat.i(108458)
        // The logger and the override setting are applied only in debug builds. A release start
        // keeps Koin's default override rule; every start declares the Android context.
        if (isDebug) {
            // Use Android logger
            androidLogger(level = Level.DEBUG)
            // override 规则设置
            allowOverride(allowOverride)
        }
        // declare Android context
        androidContext(this@initKoin)
        AppMethodBeat.o(108458)
    }
    AppMethodBeat.o(108548)
}

inline fun <reified T : KoinBasicExposed> koinSingle(
    tag: String? = null,
    createdAtStart: Boolean = false,
    noinline definition: Definition<T>
) {
    AppMethodBeat.i(108552)
    val module = module {
        AppMethodBeat.i(108537)
        // A null tag registers an unqualified definition.
        single(tag?.let { KoinQualifier(it) }, createdAtStart, definition = definition)
        AppMethodBeat.o(108537)
    }
    // Definitions loaded here can be resolved right away, without restarting Koin.
    koinApplication.apply {
        modules(module)
    }
    AppMethodBeat.o(108552)
}

inline fun <reified T : KoinBasicExposed> koinFactory(
    noinline definition: Definition<T>
) {
    AppMethodBeat.i(108559)
    val module = module {
        AppMethodBeat.i(108523)
        // A factory builds a new instance on every lookup.
        factory(definition = definition)
        AppMethodBeat.o(108523)
    }
    koinApplication.apply {
        modules(module)
    }
    AppMethodBeat.o(108559)
}

inline fun <reified T : KoinBasicExposed> Any.find(tag: String? = null): T {
    AppMethodBeat.i(108563)
    // A KoinComponent receiver resolves through its own get; any other receiver gets a new
    // DefaultKoinComponent on each call.
    val rst = if (this is KoinComponent) {
        if (tag == null) {
            get<T>()
        } else {
            get<T>(KoinQualifier(tag))
        }
    } else {
        val koinComponent = DefaultKoinComponent()
        if (tag == null) {
            koinComponent.get<T>()
        } else {
            koinComponent.get<T>(KoinQualifier(tag))
        }
    }
    AppMethodBeat.o(108563)
    return rst
}

inline fun <reified T : KoinBasicExposed> Any.findLazy(tag: String? = null): Lazy<T> {
    AppMethodBeat.i(108576)
    // The lookup runs on first access, and SYNCHRONIZED lets it run only once even across threads.
    val rst = if (this is ComponentCallbacks) {
        if (tag == null) {
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { this.get<T>() }
        } else {
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { this.get<T>(KoinQualifier(tag)) }
        }
    } else {
        val koinComponent = DefaultKoinComponent()
        if (tag == null) {
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { koinComponent.get<T>() }
        } else {
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { koinComponent.get<T>(KoinQualifier(tag)) }
        }
    }
    AppMethodBeat.o(108576)
    return rst
}
