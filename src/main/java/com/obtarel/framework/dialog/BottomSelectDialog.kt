/*
 * A bottom sheet whose rows are built in code from the content strings, one centered text view per
 * string, added to layoutContent. content and onConfirm are builder-style setters that return the
 * dialog. content must be set before initView runs, because later changes do not rebuild the rows.
 */
package com.obtarel.framework.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.obtarel.framework.R
import com.obtarel.framework.databinding.DialogBottomSelectBinding

/**
 * 底部选择列表：每项一行文字，点击一项回调onConfirm，取消关闭
 */
class BottomSelectDialog : BaseBottomFragment<DialogBottomSelectBinding>() {
    private var content: List<String> = emptyList()
    private var onConfirm: ((dialog: BottomSelectDialog, position: Int, text: String) -> Unit)? = null

    override val getLayoutId: Int
        get() = R.layout.dialog_bottom_select

    fun content(content: List<String>): BottomSelectDialog {
        this.content = content
        return this
    }

    /**
     * The dialog stays open unless onConfirm dismisses it.
     */
    fun onConfirm(onConfirm: (dialog: BottomSelectDialog, position: Int, text: String) -> Unit): BottomSelectDialog {
        this.onConfirm = onConfirm
        return this
    }

    override fun initView() {
        super.initView()
        // 16dp converted to pixels; for example, at density 2.0 the padding is 32 px, and toInt
        // truncates any fraction.
        val padding = (16 * resources.displayMetrics.density).toInt()
        content.forEachIndexed { position, text ->
            val item = AppCompatTextView(requireContext()).apply {
                this.text = text
                textSize = 16f
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                // onConfirm is read at click time, so a callback set after initView still applies;
                // while it is null, a tap does nothing. position is the index in content.
                setOnClickListener { onConfirm?.invoke(this@BottomSelectDialog, position, text) }
            }
            mBinding.layoutContent.addView(
                item,
                LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        // Cancel only dismisses; onConfirm is not called.
        mBinding.textCancel.setOnClickListener { dismiss() }
    }
}
