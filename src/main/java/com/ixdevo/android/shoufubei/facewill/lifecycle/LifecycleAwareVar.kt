/*
 * Property delegate that stores a nullable value. When the owner's lifecycle reaches ON_DESTROY
 * (for a Fragment, each of its view lifecycles), it passes the current value to destroy and then
 * sets it to null.
 */
package com.ixdevo.android.shoufubei.facewill.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LifecycleAwareVar<T>(owner: LifecycleOwner, destroy: (T?) -> Unit) : ReadWriteProperty<Any, T?> {

    var value: T? = null

    init {
        if (owner is Fragment) {
            // A new observer is attached to every view lifecycle owner the fragment emits, so the
            // value is cleared each time the fragment's view is destroyed, not only when the
            // fragment itself is.
            owner.viewLifecycleOwnerLiveData.observe(owner, { viewOwner ->
                viewOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // destroy receives the value before it is set to null.
                        destroy(value)
                        value = null
                    }
                })
            })
        } else {
            // For other owners, one observer fires once, when the owner's own lifecycle is
            // destroyed.
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    destroy(value)
                    value = null
                }
            })
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        this.value = value
    }
}
