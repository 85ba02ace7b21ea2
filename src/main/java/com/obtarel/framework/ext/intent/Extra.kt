package com.obtarel.framework.ext.intent

/**
 * Marks a field filled from the intent extras or fragment arguments: by [name], or by the field's
 * own name when it is empty.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Extra(val name: String = "")
