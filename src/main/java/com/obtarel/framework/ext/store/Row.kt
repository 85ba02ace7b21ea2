/*
 * Turns cursor rows into IRow objects by reflection: readRows matches each Column-annotated field
 * to a cursor column once, then for each row creates an instance and sets those fields through
 * readByType, which picks the Cursor getter from the field's Java type.
 */
package com.obtarel.framework.ext.store

import android.database.Cursor
import com.obtarel.framework.ext.tryOr
import java.lang.reflect.Type

/**
 * Reads every row of the cursor into a new T, filling the fields annotated with [Column].
 */
inline fun <reified T : IRow> Cursor.readRows(): List<T> {
    val pojos = ArrayList<T>(count)
    if (count == 0 || !moveToFirst()) return pojos
    val datatype = T::class.java
    val fields = datatype.declaredFields.mapNotNull {
        val annotation = it.getAnnotation(Column::class.java)
            ?: return@mapNotNull null
        var index = annotation.index
        // An index of -1 means look the column up by name; if the cursor lacks that column, the
        // field is skipped and keeps its default.
        if (index == -1) index = getColumnIndex(annotation.name)
        if (index == -1) return@mapNotNull null
        it.isAccessible = true
        return@mapNotNull ColumnField(index, annotation.name, it.genericType, it)
    }
    do {
        tryOr {
            // Needs a no-argument constructor, which a data class gets when every parameter has a
            // default.
            val pojo = datatype.newInstance()
            fields.forEach { cf ->
                cf.field[pojo] = readByType(cf.columnIndex, cf.type)
            }
            pojos.add(pojo)
        }
    } while (moveToNext())
    return pojos
}

fun Cursor.readByType(columnIndex: Int, type: Type): Any? {
    // A SQL NULL gives null for every type, so nullable numeric fields stay null instead of 0.
    if (isNull(columnIndex)) return null
    return when (type) {
        Int::class.java, Integer::class.java -> getInt(columnIndex)
        Long::class.java, java.lang.Long::class.java -> getLong(columnIndex)
        String::class.java -> getString(columnIndex)
        Float::class.java, java.lang.Float::class.java -> getFloat(columnIndex)
        Double::class.java, java.lang.Double::class.java -> getDouble(columnIndex)
        Short::class.java, java.lang.Short::class.java -> getShort(columnIndex)
        ByteArray::class.java -> getBlob(columnIndex)
        else -> null
    }
}
