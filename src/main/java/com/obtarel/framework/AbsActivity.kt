package com.obtarel.framework

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity every BaseActivity stands on.
 */
abstract class AbsActivity : AppCompatActivity()
