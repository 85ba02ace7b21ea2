/*
 * Shows a full-screen page in an AgentWebX5 view placed inside layoutContent, loading either a URL
 * or an HTML string taken from the url and data fields. The web component is built lazily, so it
 * is created only when one of those fields is non-null. The toolbar title falls back to a default
 * label, and the back image leaves through onBackPressed.
 */
package com.obtarel.music_spectrum.ui.web

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider

import com.obtarel.framework.BaseActivity
import com.obtarel.framework.ext.clickOrRepeat
import com.obtarel.framework.ext.dToast
import com.obtarel.framework.ext.intent.Extra
import com.obtarel.music_spectrum.R
import com.obtarel.music_spectrum.databinding.ActivityWebBinding
import com.just.agentwebX5.AgentWebX5
import com.just.agentwebX5.DefaultWebClient

class WebActivity : BaseActivity<ActivityWebBinding, WebViewModel>() {

    @Extra
    private var url: String? = null
    @Extra
    private var data: String? = null
    @Extra
    private var title: String? = null

    /**
     * This is built on first access from onCreate. go("") starts the view with an empty address,
     * and the real content is loaded afterwards through its loader.
     */
    private val mAgentWeb by lazy {
        AgentWebX5.with(this)
            .setAgentWebParent(
                mBinding.layoutContent,
                FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            )
            .useDefaultIndicator()
            .defaultProgressBarColor()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .createAgentWeb()
            .ready()
            .go("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content lay out behind the status bar, which matches the translucent status bar
        // requested further down.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        mBinding.apply {
            onClick = this@WebActivity
            includeToolbar.title = title ?: "浏览"

            url?.let {
                "loadUrl: $it".dToast()
                mAgentWeb.loader.loadUrl(it)
            }
            // When both url and data are set, the URL load is issued first and the HTML load
            // follows on the same view.
            data?.let {
                "loadContent".dToast()
                mAgentWeb.loader.loadData(it, "text/html", "UTF-8")
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // A null result from clickOrRepeat ends the handler before any view id is checked.
        v.clickOrRepeat(50L) ?: return
        when (v.id) {
            R.id.image_back -> {
                onBackPressed()
            }
        }
    }
    override val getViewModel: WebViewModel
        get() = ViewModelProvider(this).get(WebViewModel::class.java)
    override val getLayoutId: Int
        get() = R.layout.activity_web
    override val isStatusBarDark: Boolean
        get() = true
    override val isStatusBarTranslate: Boolean
        get() = true
}
