/*
 * Base for view models that follow their owner's lifecycle and run work in viewModelScope. Once
 * added as an observer, ON_CREATE and ON_DESTROY reach the overridable onCreate and onDestroy.
 * launchOnUI brackets a launch with progressStatus values that the owner watches.
 */
package com.obtarel.framework

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obtarel.framework.config.ProgressStatus
import com.obtarel.framework.ext.e
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel that follows the lifecycle of the owner it is added to as an observer: onCreate and
 * onDestroy run when the owner reaches those events.
 */
abstract class BaseViewModel : ViewModel(), LifecycleEventObserver {
    /**
     * Private, so only launchOnUI writes it; outside code gets the read-only progressStatus.
     */
    private val mProgressStatus = MutableLiveData<ProgressStatus>()

    /**
     * SHOW_PROGRESS when a launch with loading starts, CANCEL_PROGRESS when it ends.
     */
    val progressStatus: LiveData<ProgressStatus> get() = mProgressStatus

    /**
     * The click listener of the activity or fragment this model is bound to.
     */
    protected var mOnClick: View.OnClickListener? = null

    fun setOnClick(onClick: View.OnClickListener) {
        mOnClick = onClick
    }

    /**
     * 观察数据，由Activity/Fragment在创建时调用
     */
    open fun observe(owner: LifecycleOwner) {}

    /**
     * Other events are ignored, and nothing runs unless the model was added to the owner's
     * lifecycle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }

    open fun onCreate() {}

    open fun onDestroy() {}

    /**
     * Runs block on the main thread. A failure is shown to the user through [e]; onComplete runs
     * at the end in every case, after the loading is cancelled.
     */
    fun launchOnUI(
        showLoading: Boolean = false,
        onComplete: () -> Unit = {},
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch {
        // Setting value needs the main thread, which the dispatcher of viewModelScope provides.
        if (showLoading) mProgressStatus.value = ProgressStatus.SHOW_PROGRESS
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so cancellation ends the coroutine as cancelled; the finally block still
            // runs.
            throw e
        } catch (e: Throwable) {
            // Any other failure stops here, so the returned Job completes normally.
            e.e()
        } finally {
            // When two loading launches overlap, the first to finish posts CANCEL_PROGRESS while
            // the other is still running.
            if (showLoading) mProgressStatus.value = ProgressStatus.CANCEL_PROGRESS
            onComplete()
        }
    }
}
