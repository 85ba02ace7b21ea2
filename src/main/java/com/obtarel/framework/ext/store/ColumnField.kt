package com.obtarel.framework.ext.store

import java.lang.reflect.Field
import java.lang.reflect.Type

/**
 * A [Column] field with the index of its column in the cursor.
 */
data class ColumnField(val columnIndex: Int, val name: String, val type: Type, val field: Field)
