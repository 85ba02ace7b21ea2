/*
 * Maps any int index onto an array element by wrapping it in both directions.
 */
package com.obtarel.framework.utils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArrayUtils {
    /**
     * 使数组的index成为一个循环：正数按长度取余，负数从数组尾部倒数。
     * @param array 数组
     * @param index 下标，可为负数
     * @return 对应的元素，空数组返回null
     */
    @Nullable
    @CheckResult
    @SuppressWarnings("ConstantConditions")
    public static <T> T safeGet(@NonNull T[] array, int index) {
        final int size = array.length;

        if (size == 0) return null;
        if (index == 0) return array[0];

        boolean positive = index > 0;
        // Example with size 5: index -7 gives 7 % 5 = 2, then (5 - 2) % 5 = 3. Index -5 gives 0,
        // then (5 - 0) % 5 = 0, so the outer modulo keeps the result in range.
        index = Math.abs(index) % size;

        if (positive) {
            return array[index];
        } else {
            return array[(size - index) % size];
        }
    }
}
