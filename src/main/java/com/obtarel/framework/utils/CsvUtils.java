/*
 * Builds CSV text in memory. CsvHelper appends cells and line breaks to one StringBuilder behind
 * the ICsvFile interface, and toString returns the text written so far. Cells are written exactly
 * as given, with no quoting or escaping. A comma goes before every cell except the first of a
 * line, which is tracked by colCount and reset by newLine.
 */
package com.obtarel.framework.utils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Collection;

public class CsvUtils {

    /** 以字符串拼接CSV内容的核心类 */
    public static class CsvHelper implements ICsvFile {
        /**
         * lineCount counts newLine calls, that is, finished lines; colCount counts the cells on
         * the current line.
         */
        int                lineCount = 0;
        int                colCount  = 0;
        @NonNull
        StringBuilder      source    = new StringBuilder();


        public static CsvHelper newInstance() {
            return new CsvHelper();
        }

        @Override
        public CsvHelper newLine() {

            source.append('\n');

            colCount = 0;
            lineCount++;

            return this;
        }

        @Override
        public CsvHelper newLine(String firstCol) {
            // Appends firstCol directly, without a separator and without counting it, then ends
            // the line; for example, newCol("a") followed by newLine("b") gives "ab\n".
            source.append(firstCol);
            return newLine();
        }

        @Override
        public CsvHelper newLine(Collection<String> cols) {
            // Example: [a, b, c] on a fresh line gives "a,b,c\n", and an empty collection just
            // adds "\n".
            for (String col : cols) {
                // 首列前不加逗号
                newCol(col);
            }
            return newLine();
        }

        @Override
        public ICsvFile newCol() {
            // An empty cell still counts, so the next cell gets its comma: newCol() followed by
            // newCol("x") gives ",x".
            return newCol("");
        }

        @Override
        public ICsvFile newCol(String col) {
            if (!isFirstCol()) source.append(',');
            source.append(col);

            colCount++;
            return this;
        }

        /** 已完成的行数 */
        @Override
        public int getLineCount() {
            return lineCount;
        }

        public boolean isFirstCol() {
            return colCount == 0;
        }

        @Override
        public String toString() {
            return source.toString();
        }
    }

    public interface ICsvFile {


        /** @return 换行 */
        ICsvFile newLine();

        /**
         * @param firstCol 首个单元格
         * @return 换行
         * @throws IOException 有错误
         */
        ICsvFile newLine(String firstCol) throws IOException;

        /** @param columns 列 */
        ICsvFile newLine(Collection<String> columns);

        ICsvFile newCol();

        /**
         * @param str 加入到当前单元格
         * @return 换列
         */
        ICsvFile newCol(String str);

        /** @return 已完成的行数 */
        int getLineCount();
    }
}
