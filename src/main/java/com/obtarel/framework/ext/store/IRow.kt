package com.obtarel.framework.ext.store

/**
 * A class whose instances [readRows] builds, one per cursor row.
 */
interface IRow
