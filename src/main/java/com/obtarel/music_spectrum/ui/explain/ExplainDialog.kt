/*
 * Shows an IndexData item in a popup dialog. Images load into an AgentWebX5 web view, and every
 * other MIME type goes to the activity-scoped ExplainViewModel, which opens it in a TbsReaderView.
 * Both viewers are lazy and attach to layoutExplain the first time they are used. data must be set
 * before initView runs.
 */
package com.obtarel.music_spectrum.ui.explain

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.obtarel.framework.ext.dToast
import com.obtarel.music_spectrum.R
import com.obtarel.music_spectrum.databinding.ContentExplainBinding
import com.obtarel.music_spectrum.net.response.IndexData
import com.obtarel.music_spectrum.ui.common.PopupDialog
import com.just.agentwebX5.AgentWebX5
import com.just.agentwebX5.DefaultWebClient
import com.tencent.smtt.sdk.TbsReaderView

class ExplainDialog : PopupDialog<ContentExplainBinding>() {

    private var data: IndexData? = null

    private val mViewModel: ExplainViewModel by activityViewModels()
    /**
     * Set only as a side effect of creating tbsReader. This lets onDestroy check whether a reader
     * exists without reading the lazy value, which would build a reader just to stop it.
     */
    private var isUseTBS = false   //是否使用tbs做为保存文件浏览
    private val tbsReader by lazy {
        isUseTBS = true     //使用tbs
        // The reader callback is left empty, and the view is sized to fill the whole content
        // frame.
        TbsReaderView(requireContext()) { _, _, _ ->
        }.apply {
            mContentBinding.layoutExplain.addView(this, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }

    private val mAgentWeb by lazy {
        AgentWebX5.with(this)//传入Activity or Fragment
            .setAgentWebParent(mContentBinding.layoutExplain, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            .useDefaultIndicator()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .createAgentWeb()
            .ready()
            .go("")
    }

    /**
     * Builder-style setter that returns this for chaining. It must be called before initView,
     * which is where data is read; if data is null, nothing loads.
     */
    fun data(data: IndexData): ExplainDialog {
        this.data = data
        return this
    }

    override fun initView() {
        super.initView()
        dToast(
            "isSupport: " +
                    "xlsx(${TbsReaderView.isSupportExt(context, "xlsx")}), " +
                    "doc(${TbsReaderView.isSupportExt(context, "doc")}), " +
                    "pdf(${TbsReaderView.isSupportExt(context, "pdf")})"
        )

        data?.apply {
            dToast("loadUrl: $url")
            if (mimeType.startsWith("image")) {
                mAgentWeb.loader.loadUrl(url)
            } else {
                // The reader is passed as a lambda, so the lazy view is created only inside the
                // view model's coroutine and only for non-image files.
                mViewModel.loadUrl({ tbsReader }, url)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isUseTBS) tbsReader.onStop()
    }

    override val getContentId: Int get() = R.layout.content_explain
    override val getTitle: String get() = "说明explain"
}
