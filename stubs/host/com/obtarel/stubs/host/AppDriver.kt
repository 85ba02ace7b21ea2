// Host stand-in (stands in for a device running the app): the device's activity manager, window stack and
// touch screen under Robolectric. It keeps the app's activity stack as Android would (starts, clear-task, finish,
// results to the caller), finds views in the topmost window, taps and types into them, presses back, runs the main
// looper in real time and reads back what the screen shows. Tests may use it as well.
package com.obtarel.stubs.host

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.time.Instant

/** Wall-clock nanoseconds, read where Robolectric's fake clock can't reach. */
internal fun realNanos(): Long = Instant.now().let { it.epochSecond * 1_000_000_000L + it.nano }

class AppDriver(val app: Application = RuntimeEnvironment.getApplication()) {

    /** One activity of the stack; [caller] and [requestIntent] are set when it was started for a result. */
    private class Entry(val controller: ActivityController<out Activity>, val caller: Activity?, val requestIntent: Intent?) {
        val activity: Activity get() = controller.get()
        var resumed = true
    }

    /** A shown text of the top window: its view's id name (null without an id) and text. */
    class Shown(val id: String?, val text: String, val view: TextView)

    private val stack = ArrayList<Entry>()
    private var toastsSeen = 0
    private var screens = 0
    /** Real time (ns) up to which the app's clock has been run. */
    private var clockMark = realNanos()
    private val notes = ArrayList<String>()

    /** The activities, bottom first. */
    fun activities(): List<Activity> = stack.map { it.activity }

    fun top(): Activity? = stack.lastOrNull()?.activity

    /** The manifest's MAIN/LAUNCHER activity, as the home screen would start it. */
    fun launcherIntent(): Intent {
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(query, 0).firstOrNull()?.activityInfo
            ?: throw IllegalStateException("the manifest names no MAIN/LAUNCHER activity")
        return Intent(query).setComponent(ComponentName(info.packageName, info.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** Starts [intent] (by default the launcher activity) on top of the stack and settles. */
    fun start(intent: Intent = launcherIntent()): Activity {
        launch(intent, null, null)
        settle()
        return top() ?: throw IllegalStateException("$intent did not stay started")
    }

    private fun launch(intent: Intent, caller: Activity?, requestIntent: Intent?) {
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        // On a device an intent for another app opens that app, and one that resolves to nothing
        // throws ActivityNotFoundException. Here both are only added to the notes, and the stack
        // is left as it was.
        if (component == null || component.packageName != app.packageName) {
            notes += "not followed (outside the app): $intent"
            return
        }
        // Of the intent's flags only NEW_TASK with CLEAR_TASK takes effect. CLEAR_TOP, SINGLE_TOP
        // and the manifest's launch modes, which Android applies, are ignored here, so every start
        // pushes a new activity.
        val newTask = intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0
        if (newTask && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            // the rest of the task is finished
            while (stack.isNotEmpty()) end(stack.removeAt(stack.size - 1))
        }
        val below = stack.lastOrNull()
        if (below != null && below.resumed) {
            below.controller.pause()
            below.resumed = false
        }
        @Suppress("UNCHECKED_CAST")
        val cls = app.classLoader.loadClass(component.className) as Class<Activity>
        stack += Entry(Robolectric.buildActivity(cls, Intent(intent).setComponent(component)).setup(), caller, requestIntent)
        below?.controller?.stop()
    }

    private fun remove(e: Entry) {
        val wasTop = e === stack.lastOrNull()
        stack.remove(e)
        val wasResumed = e.resumed
        if (wasResumed) {
            e.controller.pause()
            e.resumed = false
        }
        val caller = e.caller
        if (e.requestIntent != null && caller != null && !caller.isDestroyed) {
            val result = shadowOf(e.activity)
            shadowOf(caller).receiveResult(e.requestIntent, result.resultCode, result.resultIntent)
        }
        val next = stack.lastOrNull()
        if (wasTop && next != null && !next.resumed) {
            next.controller.restart().resume()
            next.resumed = true
        }
        if (wasResumed) e.controller.stop()
        e.controller.destroy()
    }

    /** Pauses (when resumed), stops and destroys an activity taken off the stack. */
    private fun end(e: Entry) {
        if (e.resumed) e.controller.pause().stop()
        e.resumed = false
        e.controller.destroy()
    }

    /** Follows what the app did to its activities: started ones are created on top, finished ones removed. */
    private fun follow() {
        val shadowApp = shadowOf(app)
        while (true) {
            // newest last
            val started = generateSequence { shadowApp.nextStartedActivityForResult }.toList().asReversed()
            shadowApp.clearNextStartedActivities()
            val caller = top()
            // The result goes to whatever activity is on top when the start is seen, while Android
            // sends it to the activity that asked for it. All starts found in one pass share that
            // caller.
            for (s in started) launch(s.intent, caller.takeIf { s.requestCode >= 0 }, s.intent.takeIf { s.requestCode >= 0 })
            val finished = stack.filter { it.activity.isFinishing || it.activity.isDestroyed }
            finished.forEach(::remove)
            if (started.isEmpty() && finished.isEmpty()) return
        }
    }

    /** Runs the main looper up to now: the app's clock keeps pace with the real one. */
    fun pump() {
        val now = realNanos()
        val ms = (now - clockMark) / 1_000_000
        clockMark += ms * 1_000_000
        val looper = shadowOf(Looper.getMainLooper())
        if (ms > 0) looper.idleFor(Duration.ofMillis(ms)) else looper.idle()
        follow()
    }

    /** Lets the app run for [ms] of real time. */
    fun idle(ms: Long) {
        val end = realNanos() + ms * 1_000_000
        while (true) {
            pump()
            val left = (end - realNanos()) / 1_000_000
            if (left <= 0) return
            Thread.sleep(minOf(STEP_MS, left))
        }
    }

    /**
     * Runs the app until the screen has not changed for [quietMs] and no network call is running (at most [maxMs]):
     * network calls run on OkHttp threads and come back through the main looper.
     */
    fun settle(quietMs: Long = 300, maxMs: Long = 3000) {
        val start = realNanos()
        var last = ""
        var since = start
        while (true) {
            pump()
            val now = realNanos()
            val state = snapshot()
            if (state != last || networkBusy()) {
                last = state
                since = now
            }
            if (now - since >= quietMs * 1_000_000 || now - start >= maxMs * 1_000_000) return
            Thread.sleep(STEP_MS)
        }
    }

    private fun snapshot(): String = buildString {
        append(stack.size).append(top()).append(shadowOf(app).shownToasts.size)
        dialogs().forEach { append(it) }
        texts().forEach { append(it.id).append(it.text).append(it.view.isEnabled) }
    }

    /** OkHttp renames its dispatcher thread to "OkHttp <url>" while it runs a call. */
    private fun networkBusy() = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }

    /** The shown dialogs of the top activity, topmost last (DialogFragments' dialogs included). */
    fun dialogs(): List<Dialog> {
        val top = top()
        // a dialog shown again (a DialogFragment's, after its activity was stopped) is listed once, at its last show
        return ShadowDialog.getShownDialogs().asReversed().distinct().asReversed()
            .filter { it.isShowing && activityOf(it.context).let { a -> a == null || a === top } }
    }

    private fun activityOf(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** The decor view of the topmost window: the top dialog's, else the top activity's. */
    fun topWindow(): View? = dialogs().lastOrNull()?.window?.decorView ?: top()?.window?.decorView

    private fun views(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The id's entry name; ids made at run time (no package byte) have none. */
    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** The shown view of the top window with id [name] (an id name of the app), else with shown text [name]. */
    fun find(name: String): View? {
        val root = topWindow() ?: return null
        val shown = views(root).filter { it.isShown }
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        if (id != 0) shown.firstOrNull { it.id == id }?.let { return it }
        val texts = shown.filterIsInstance<TextView>()
        return texts.firstOrNull { it.text.toString() == name } ?: texts.firstOrNull { it.text.contains(name) }
    }

    private fun need(name: String): View = find(name) ?: throw NoSuchElementException("nothing shown as \"$name\" in the top window")

    /** Taps the view (or its first clickable ancestor); a disabled one ignores the tap, as on a device. */
    fun tap(name: String) {
        val view = need(name)
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        target = target ?: view
        if (target.isEnabled) target.performClick() else notes += "\"$name\" is disabled: the tap does nothing"
        settle()
    }

    /** Replaces the text of the EditText [name]. */
    fun type(name: String, text: String) {
        val edit = need(name) as? EditText ?: throw IllegalArgumentException("\"$name\" is not a text field")
        edit.requestFocus()
        // Sets the whole text at once, so text watchers see a single change, while typing on a
        // device sends one key at a time.
        edit.setText(text)
        edit.setSelection(edit.length())
        settle()
    }

    /** The back key: it goes to the topmost window; a dialog that is not cancelable ignores it. */
    @Suppress("DEPRECATION") // the way back reaches an app that targets SDK 34 without predictive back
    fun back() {
        val dialog = dialogs().lastOrNull()
        if (dialog != null) {
            if (!shadowOf(dialog).isCancelable) notes += "the dialog is not cancelable: back does nothing"
            dialog.onBackPressed()
        } else {
            top()?.onBackPressed()
        }
        settle()
    }

    /** The shown (visible) TextViews, Buttons, EditTexts and check boxes of the top window, in layout order. */
    fun texts(): List<Shown> {
        val root = topWindow() ?: return emptyList()
        return views(root).filterIsInstance<TextView>()
            .filter { it.isShown && (it.text.isNotEmpty() || it is EditText || it is CompoundButton) }
            .map { Shown(idName(it), it.text.toString(), it) }
    }

    /**
     * What each shown web view of the top window holds, as this host draws no page: the text of the HTML it was
     * given (tags dropped, white space folded), else the URL it loaded.
     */
    fun webPages(): List<String> {
        val root = topWindow() ?: return emptyList()
        return views(root).filterIsInstance<WebView>().filter { it.isShown }.mapNotNull { web ->
            val shadow = shadowOf(web)
            shadow.lastLoadData?.data?.replace(Regex("<[^>]*>"), " ")?.replace(Regex("\\s+"), " ")?.trim()
                ?: shadow.lastLoadedUrl
        }
    }

    /** The texts of the toasts shown since the last call. */
    @Suppress("DEPRECATION") // Toast.view: custom-view toasts are what the app shows
    fun toasts(): List<String> {
        val all = shadowOf(app).shownToasts
        val fresh = all.drop(toastsSeen)
        toastsSeen = all.size
        return fresh.map { toast ->
            // utilcodex's ToastUtils shows custom views; a plain toast keeps its text in its shadow
            toast.view?.let { v -> views(v).filterIsInstance<TextView>().joinToString(" ") { it.text } }
                ?: ReflectionHelpers.getField<String>(shadowOf(toast), "text").orEmpty()
        }
    }

    /** A dialog's name: its DialogFragment's class (else its own) and its title or first texts. */
    fun describe(dialog: Dialog): String {
        val fragment = (top() as? FragmentActivity)?.supportFragmentManager?.let(::fragments)
            ?.firstOrNull { (it as? DialogFragment)?.dialog === dialog }
        val name = (fragment ?: dialog).javaClass.simpleName
        val title = shadowOf(dialog).title?.toString().orEmpty()
        val detail = title.ifEmpty {
            dialog.window?.decorView?.let { d ->
                views(d).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.take(3)
                    .joinToString(" | ") { it.text }
            }.orEmpty()
        }
        return if (detail.isEmpty()) name else "$name \"${oneLine(detail)}\""
    }

    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Draws the top window into a PNG (default target/screen-N.png). */
    fun screen(file: File? = null): File {
        val root = topWindow() ?: throw IllegalStateException("no window is shown")
        if (root.width == 0 || root.height == 0) {
            val dm = app.resources.displayMetrics
            root.measure(
                View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST)
            )
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = file ?: File("target/screen-${++screens}.png")
        out.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }

    /** What the screen shows: top activity, dialogs, new toasts, notes, then the top window's texts. */
    fun report(): String = buildString {
        val top = top()
        appendLine("== ${top?.javaClass?.simpleName ?: "(no activity: the app has closed)"}")
        dialogs().forEach { appendLine("dialog: ${describe(it)}") }
        toasts().forEach { appendLine("toast: ${oneLine(it)}") }
        notes.forEach { appendLine("note: $it") }
        notes.clear()
        webPages().forEach { appendLine("web: ${oneLine(it, 100)}") }
        for (s in texts()) {
            val v = s.view
            append("  ").append(s.id ?: "-").append(": ")
            if (s.text.isEmpty()) append("\"\"") else append(oneLine(s.text))
            if (v is EditText && s.text.isEmpty() && !v.hint.isNullOrEmpty()) append("  (hint: ${oneLine(v.hint.toString())})")
            if (v is CompoundButton) append(if (v.isChecked) "  [x]" else "  [ ]")
            if (!v.isEnabled) append("  (disabled)")
            appendLine()
        }
    }

    private fun oneLine(s: CharSequence, max: Int = 80): String =
        s.toString().replace("\n", "⏎").let { if (it.length > max) it.take(max - 1) + "…" else it }

    /** Finishes and destroys every activity, top first. */
    fun close() {
        while (stack.isNotEmpty()) end(stack.removeAt(stack.size - 1))
    }

    private companion object {
        const val STEP_MS = 20L
    }
}
