/*
 * Fills fields marked Extra, by reflection, from an activity's intent extras or a fragment's
 * arguments.
 */
package com.obtarel.framework.ext

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obtarel.framework.ext.intent.Extra

/**
 * Sets each field marked [Extra] (this class and its superclasses) from the bundle value of the
 * same name, when present and of the field's type.
 */
fun Any.inject(bundle: Bundle) {
    // Walks from the runtime class up to Object, so Extra fields declared in a base class are
    // filled too.
    generateSequence<Class<*>>(javaClass) { it.superclass }.forEach { clazz ->
        clazz.declaredFields.forEach { field ->
            val extra = field.getAnnotation(Extra::class.java) ?: return@forEach
            val key = extra.name.ifEmpty { field.name }
            @Suppress("DEPRECATION")
            val value = bundle.get(key) ?: return@forEach
            // javaObjectType maps a primitive field type to its box, for example int to Integer,
            // so a boxed bundle value passes the check; a value of another type leaves the field
            // unchanged.
            if (field.type.kotlin.javaObjectType.isInstance(value)) {
                field.isAccessible = true
                field.set(this, value)
            }
        }
    }
}

/**
 * 注入Intent的extras
 */
fun Activity.injectIntent() {
    intent?.extras?.let { inject(it) }
}

/**
 * 注入Fragment的arguments
 */
fun injectArgs(fragment: Fragment) {
    fragment.arguments?.let { fragment.inject(it) }
}
