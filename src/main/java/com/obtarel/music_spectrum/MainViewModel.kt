/*
 * MainViewModel exposes one audio analyzer's live data to the UI: the spectrum array, the button
 * enablement, formatted RMS and peak strings, and a start/stop label mapped from its status code.
 * It also holds UI settings: the color label, peak hold, twinkle mode and the gain level. On
 * create it starts an endless background loop that refreshes the user's payment info, which feeds
 * payInfo and the derived needForcePay flag. On destroy it releases the analyzer.
 */
package com.obtarel.music_spectrum

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.obtarel.framework.BaseViewModel
import com.obtarel.framework.ext.format
import com.obtarel.framework.ext.launchOnIO
import com.obtarel.framework.ext.remGet
import com.obtarel.framework.ext.transWithSet
import com.obtarel.framework.net.ApiException
import com.obtarel.music_spectrum.common.AudioAnalysis
import com.obtarel.music_spectrum.common.IAudioAnalysis
import com.obtarel.music_spectrum.common.MMKVUtils
import com.obtarel.music_spectrum.common.UserManager
import com.obtarel.music_spectrum.model.UserPayInfo
import com.obtarel.music_spectrum.net.API
import com.obtarel.music_spectrum.net.RetrofitFactory
import com.obtarel.music_spectrum.net.response.IndexData
import kotlinx.coroutines.delay

class MainViewModel : BaseViewModel() {

    /**
     * Every analyzer-backed LiveData below reads from this single lazy instance, so they all
     * observe the same analyzer.
     */
    val audioAnalysis: IAudioAnalysis by lazy {
        AudioAnalysis()
    }

    /**
     * The order of this array is the cycle order used by toggleColor.
     */
    val colors = arrayOf("绿色", "红色", "灰色", "橙色")

    // 当前显示数据
    val currentAudioData: LiveData<IntArray> by lazy {
        audioAnalysis.data()
    }

    // 切换按钮是否可点击
    val toggleBtnEnable: LiveData<Boolean> by lazy {
        audioAnalysis.enable()
    }

    // 均方根值
    val rms: MediatorLiveData<String> by lazy {
        audioAnalysis.rms().transWithSet {
            it?.format()
        }
    }

    // 峰值
    val peakValue: MediatorLiveData<String> by lazy {
        audioAnalysis.peakValue().transWithSet { it?.format() }
    }

    // 切换按钮文本显示
    val toggleBtnText: MediatorLiveData<String?> by lazy {
        // Status 0 or 2 shows the start label, 1 shows the stop label, and any other value gives
        // null.
        audioAnalysis.status().transWithSet {
            LogUtils.dTag("LogByOu-BtnText", it)
            when (it) {
                0, 2 -> {
                    "启动\nstart up"
                }

                1 -> {
                    "关闭\nStop"
                }

                else -> {
                    null
                }
            }
        }
    }

    // 颜色按钮
    val colorBtnText:MutableLiveData<String> by lazy {
        MutableLiveData<String>("绿色")
    }

    val explainData: MutableLiveData<IndexData> by lazy {
        MutableLiveData<IndexData>()
    }

    // 是否保持峰值
    val isKeepMax: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    val twinkleMode: MutableLiveData<Int> by lazy {
        MutableLiveData(1)
    }

    val payInfo: MutableLiveData<UserPayInfo> by lazy {
        MutableLiveData<UserPayInfo>()
    }

    /**
     * Tracks payInfo; a null payInfo yields null.
     */
    val needForcePay by lazy {
        payInfo.transWithSet {
            it?.needForcePay
        }
    }

    private val apiService: API by lazy {
        RetrofitFactory.api()
    }

    override fun onCreate() {
        super.onCreate()
        checkPayInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        audioAnalysis.release()
    }

    fun toggle() {
        audioAnalysis.toggle()
    }

    fun toggleColor() {
        // For a label not in the array, indexOf returns -1, so the next index is 0, the first
        // color.
        val colorBtnString = colorBtnText.value ?: colors[0]
        colorBtnText.value = colors.remGet(colors.indexOf(colorBtnString) + 1)
    }

    // 获取说明链接
    fun explainUrl() {
        launchOnUI(true) {
            val response = apiService.index()
            if (!response.isSuccess()) {
                throw ApiException(response.code, response.msg, response)
            }
            // postValue is used here, and this line runs only after the success check above has
            // passed.
            explainData.postValue(response.data)
        }
    }

    var currentLevel = 0

    fun setLevel(level:Int){
        currentLevel = level
        // The multiplier is one more than the level, so level 0 gives 1.0 and level 2 gives 3.0.
        audioAnalysis.setMultiple(1.0 + level)
    }

    fun unbind(onGet:()->Unit){
        launchOnUI(true) {
            apiService.unbind(MMKVUtils.token?:"").dataOrThrow()
            // Logout and the callback run only if dataOrThrow returns without throwing.
            UserManager.logout()
            onGet()
        }
    }

    // 检查用户订阅信息
    private fun checkPayInfo(){
        launchOnIO {
            // Starting at -1 makes the first pass always fetch.
            var lastCheckTime = -1L
            while (true){
                val time = System.currentTimeMillis()
                // The loop wakes every 60 seconds but fetches only once at least 600,000 ms (ten
                // minutes) have passed since the last fetch.
                if(time - lastCheckTime >=10*60*1000){
                    lastCheckTime = time
                    val response = apiService.getPayInfo(MMKVUtils.token?:"")
                    // postValue is used because this loop runs in launchOnIO rather than on the
                    // main thread.
                    payInfo.postValue(response.dataOrThrow())
                }
                delay(60000)
            }
        }

    }

}
