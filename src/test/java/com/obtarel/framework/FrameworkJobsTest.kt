/*
 * Robolectric tests for the framework helpers, each driving real Android pieces through
 * Robolectric's shadows. A few small hosts come first: an activity with a launcher and an injected
 * extra, a fragment with argument fields, and a content provider over in-memory SQLite tables that
 * the contacts and call-log queries read. Each test builds its own objects. The main looper is
 * paused, so idle() or idleFor must run before the asserts; this lets posted callbacks, LiveData
 * updates and main-thread coroutines run. Order inside a test matters wherever a later step reads
 * what an earlier one left, such as loaded pages or received results.
 */
package com.obtarel.framework

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.util.Log
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.obtarel.framework.config.ProgressStatus
import com.obtarel.framework.data.adapter.SingleChoiceDataAdapter
import com.obtarel.framework.data.source.DataSource
import com.obtarel.framework.data.source.newListDataSource
import com.obtarel.framework.data.source.newPageDataSource
import com.obtarel.framework.ext.addToLog
import com.obtarel.framework.ext.clickOrRepeat
import com.obtarel.framework.ext.doOnCreate
import com.obtarel.framework.ext.doOnDestroy
import com.obtarel.framework.ext.e
import com.obtarel.framework.ext.getOrPut
import com.obtarel.framework.ext.injectArgs
import com.obtarel.framework.ext.injectIntent
import com.obtarel.framework.ext.intent.Extra
import com.obtarel.framework.ext.logs
import com.obtarel.framework.ext.onClickOrRepeat
import com.obtarel.framework.ext.regReceiver
import com.obtarel.framework.ext.store.Contacts
import com.obtarel.framework.ext.store.Image
import com.obtarel.framework.ext.store.Phone
import com.obtarel.framework.ext.store.readRows
import com.obtarel.framework.lifecycle.SimpleActivityLauncher
import com.obtarel.framework.utils.ArrayUtils
import com.obtarel.framework.utils.ContextUtils
import com.obtarel.framework.utils.CsvUtils
import com.obtarel.framework.utils.DeviceUtils
import com.obtarel.framework.utils.FileDirUtils
import com.obtarel.music_spectrum.model.Radio
import com.obtarel.music_spectrum.ui.options.RadioOptionItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** A plain caller activity: its launcher is made while it is built, as the framework requires. */
class HostActivity : AppCompatActivity() {
    /**
     * Used by launcherLifecycleAndLog for both the callback and the suspend forms of launch and of
     * the permission requests.
     */
    val launcher = SimpleActivityLauncher(this)

    /**
     * Filled by injectIntent from the extra of the same name; extrasAreInjectedByNameAndType
     * starts the activity with title = "T".
     */
    @Extra
    var title: String = ""
}

class ArgsFragment : Fragment() {
    /**
     * Keyed by the property name, since the annotation gives no key.
     */
    @Extra
    var title: String = ""

    /**
     * The annotation's argument sets the key, so count is read from "n" (3 in the test).
     */
    @Extra("n")
    var count = 0
}

/** Contacts, phones and calls in one SQLite table each, named by the URI's last segment. */
class TableProvider : ContentProvider() {
    /**
     * SQLiteDatabase.create(null) opens an in-memory database, so each provider instance starts
     * empty. The two registrations in contentQueriesReadTheProvider get separate copies of the
     * same rows.
     */
    private val db = SQLiteDatabase.create(null)

    /**
     * Seeds the rows the queries are checked against: Ann (id 1) has phones 111 and 112, and Bob
     * (id 2) has 222. Number 111 has two calls of type 1, at dates 1000 and 2000, plus one of type
     * 2.
     */
    override fun onCreate(): Boolean {
        db.execSQL("CREATE TABLE contacts(_id INTEGER, display_name TEXT)")
        db.execSQL("CREATE TABLE phones(contact_id INTEGER, data1 TEXT)")
        db.execSQL("CREATE TABLE calls(_id INTEGER, number TEXT, type INTEGER, duration INTEGER, date INTEGER)")
        db.execSQL("INSERT INTO contacts VALUES (1, 'Ann'), (2, 'Bob')")
        // Ann's second number comes after Bob's row, so the expected [111, 112] for Ann comes from
        // matching on contact_id, not from row order.
        db.execSQL("INSERT INTO phones VALUES (1, '111'), (2, '222'), (1, '112')")
        // Only ids 1 and 2 match number 111 with type 1; the test expects 2 then 1, the later date
        // first.
        db.execSQL("INSERT INTO calls VALUES (1, '111', 1, 30, 1000), (2, '111', 1, 5, 2000), (3, '111', 2, 9, 3000)")
        return true
    }

    /**
     * The table is the URI's last path segment: Contacts.CONTENT_URI ends in contacts,
     * Phone.CONTENT_URI in phones, and the call log URI in calls. A URI with no path throws at the
     * !!. No grouping is applied, and the sort order passes straight through.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        db.query(uri.lastPathSegment!!, projection, selection, args, null, null, order)

    /**
     * Everything but query is inert: no type, no inserts, no rows changed.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class FrameworkJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs every task already due on the paused main looper without moving its clock; delayed
     * tasks need idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The texts of the shown toasts (utilcodex shows them as custom views). */
    private fun toasts(): List<String> = shadowOf(app).shownToasts.map { texts(it.view!!).joinToString(" ") }

    /**
     * Collects text depth-first: a TextView gives its own text, a ViewGroup its children's texts
     * in order, and any other view nothing.
     */
    private fun texts(v: View): List<CharSequence> =
        if (v is TextView) listOf(v.text) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /** A page source through launchOnUI fills a bound single-choice list; a tap checks one row. */
    @Test
    fun dataSourcesFillBoundSingleChoiceList() {
        val vm = object : BaseViewModel() {}
        val all = (1L..5L).map { Radio(it, "r$it") }
        // Pages start at 1. With limit 2 over five radios, page 1 is items 1..2, page 2 is items
        // 3..4, and page 3 is item 5 alone; that short page sets isNoMore.
        val pages = vm.newPageDataSource(pageLimit = 2) { page, limit -> all.drop((page - 1) * limit).take(limit).toMutableList() }
        val activity = Robolectric.setupActivity(HostActivity::class.java)
        val list = RecyclerView(activity).also { activity.setContentView(it) }
        val picked = ArrayList<Pair<Radio, Int>>()
        val adapter = SingleChoiceDataAdapter(activity, pages, { r, p -> picked += r to p }, null) { RadioOptionItem() }
        adapter.bind(activity, list)
        var completed = 0
        pages.refresh { completed++ }
        idle()
        // After refresh only page 1 is loaded; it is full, so isNoMore stays false.
        assertEquals(all.take(2), pages.getData())
        assertEquals(false, pages.isNoMore.value)
        pages.loadMore { completed++ }
        idle()
        pages.loadMore { completed++ }
        idle()
        assertEquals(all, pages.getData())
        assertEquals(true, pages.isNoMore.value) // the third page is short
        // One refresh and two loadMore calls each run their completion callback once.
        assertEquals(3, completed)
        assertEquals(5, list.childCount)

        // Tapping row index 3 reaches the selection callback and sets checked and position
        // together.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()
        assertEquals(listOf(all[3] to 3), picked)
        assertEquals(all[3], adapter.checked)
        assertEquals(3, adapter.position)

        val names = vm.newListDataSource { mutableListOf("a", "b") }
        // The stray "old" shows that refresh replaces the list rather than appending to it.
        names.getData() += "old"
        names.refresh()
        idle()
        assertEquals(listOf("a", "b"), names.getData())
        assertEquals(false, names.isLoading.value)
    }

    /** Contacts with their numbers, calls of one number and type, and rows read into Contacts and Phone. */
    @Test
    fun contentQueriesReadTheProvider() {
        // The same provider class answers both authorities, so queryContacts and queryCall both
        // read TableProvider tables.
        Robolectric.setupContentProvider(TableProvider::class.java, ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(TableProvider::class.java, "call_log")
        val contacts = ContextUtils.queryContacts(app)
        assertEquals(listOf("Ann" to listOf("111", "112"), "Bob" to listOf("222")), contacts.map { it.displayName to it.numberList })
        assertEquals(listOf(2L, 1L), ContextUtils.queryCall(app, "111", 1).map { it.id })

        val resolver = app.contentResolver
        resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)!!.use {
            // readRows fills Contacts from the columns of the same name, one object per row.
            assertEquals(listOf(Contacts(1, "Ann"), Contacts(2, "Bob")), it.readRows<Contacts>())
        }
        // The selection goes straight to SQLite, so only the row with contact_id 2 is read.
        resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", arrayOf("2"), null)!!.use {
            assertEquals(listOf(Phone("222")), it.readRows<Phone>())
        }
    }

    /** CSV text, wrapped indexes, app dirs, the device id, context validity and getOrPut's onPut. */
    @Test
    fun helpers() {
        val csv = CsvUtils.CsvHelper.newInstance().newLine(listOf("a", "b")).newLine("x")
        csv.newCol("1").newCol()
        // newLine ends each line with a line break. The open row made by newCol reads "1," and is
        // not counted, so lineCount is 2.
        assertEquals("a,b\nx\n1,", csv.toString())
        assertEquals(2, csv.lineCount)

        assertEquals("b", ArrayUtils.safeGet(arrayOf("a", "b", "c"), 1))
        // The named directory is created under the cache dir.
        val temp = FileDirUtils.getTempDir(app, "t1")
        assertTrue(temp.isDirectory && temp.parentFile == app.cacheDir)
        assertEquals(FileDirUtils.getAudioDir(app), FileDirUtils.newAudioFile(app, "x.wav").parentFile)

        // Without READ_PHONE_STATE some non-empty id still comes back; once the permission is
        // granted, the shadowed device id is returned as is.
        assertTrue(DeviceUtils.getIdentificationNumber(app).isNotEmpty()) // no IMEI without the permission
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setDeviceId("imei-1")
        assertEquals("imei-1", DeviceUtils.getIdentificationNumber(app))

        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        var runs = 0
        ContextUtils.doWithActivity(activity) { runs++ }
        assertTrue(ContextUtils.isValid(app) && ContextUtils.getActivity(app as Context) == null)
        // A finished activity is no longer valid, so the second block is skipped and runs stays 1.
        activity.finish()
        ContextUtils.doWithActivity(activity) { runs++ }
        assertFalse(ContextUtils.isValid(activity) || ContextUtils.isValid(null))
        assertEquals(1, runs)

        val map = HashMap<String, Int>()
        var puts = 0
        // The first call stores 1 and fires onPut. The second finds "k", returns the stored 1,
        // ignores the default 2 and leaves puts at 1.
        assertEquals(1, map.getOrPut("k", { 1 }) { puts++ })
        assertEquals(1, map.getOrPut("k", { 2 }) { puts++ })
        assertEquals(1, puts)
    }

    /** Results and permissions through the launcher (callback and suspend), lifecycle hooks, log. */
    @Test
    fun launcherLifecycleAndLog() {
        // Built but not yet created, so the hooks and the receiver are attached before onCreate.
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        val lifecycle = controller.get().lifecycle
        val events = ArrayList<String>()
        lifecycle.doOnCreate { events += "create" }
        lifecycle.doOnDestroy { events += "destroy" }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { events += intent.action!! }
        }
        // The receiver is tied to the lifecycle: the ping sent while the activity is alive is
        // recorded, and the one after destroy is not.
        lifecycle.regReceiver(app, receiver, IntentFilter("test.PING"))
        val activity = controller.setup().get()
        app.sendBroadcast(Intent("test.PING"))
        idle()

        val results = ArrayList<ActivityResult>()
        val intent = Intent(activity, HostActivity::class.java)
        activity.launcher.launch(intent) { results += it }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("k", "v"))
        // lifecycleScope runs on Main.immediate, so this launch starts the activity at once, and
        // the next line finds it as the next started activity.
        activity.lifecycleScope.launch { results += activity.launcher.launch(intent) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        idle()
        // Results arrive in launch order: OK from the callback form, then CANCELED from the
        // suspend form.
        assertEquals(listOf(Activity.RESULT_OK, Activity.RESULT_CANCELED), results.map { it.resultCode })
        assertEquals("v", results[0].data!!.getStringExtra("k"))

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val granted = ArrayList<Any>()
        activity.launcher.requestPermission(Manifest.permission.RECORD_AUDIO) { granted += it }
        idle() // one request of a kind at a time: a new one takes over the pending callback
        activity.lifecycleScope.launch { granted += activity.launcher.requestPermission(Manifest.permission.RECORD_AUDIO) }
        idle()
        val both = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // This request is answered by hand with RECORD_AUDIO granted and CAMERA denied, giving a
        // map with one false.
        activity.launcher.requestMultiPermission(both) { granted += it }
        shadowOf(activity).lastRequestedPermission.let {
            activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // With CAMERA granted too, the suspend form returns true for both.
        activity.lifecycleScope.launch { granted += activity.launcher.requestMultiPermission(both) }
        idle()
        val camera = Manifest.permission.CAMERA
        assertEquals(listOf(true, true, mapOf(both[0] to true, camera to false), mapOf(both[0] to true, camera to true)), granted)

        controller.pause().stop().destroy()
        app.sendBroadcast(Intent("test.PING"))
        idle()
        assertEquals(listOf("create", "test.PING", "destroy"), events)

        // addToLog returns a Job; joining it makes sure the line is in logs before the check.
        runBlocking { "a log line".addToLog().join() }
        assertTrue("a log line" in logs.getData())
        "an error line".e(withToast = false)
        assertTrue(ShadowLog.getLogs().any { it.type == Log.ERROR && "an error line" in it.msg })
    }

    @Test
    fun launchOnUiShowsLoadingAndFailures() {
        val vm = object : BaseViewModel() {}
        val states = ArrayList<ProgressStatus>()
        vm.progressStatus.observeForever { states += it }
        var completed = 0
        // The first argument asks for progress updates. The completion lambda runs even though the
        // block throws.
        vm.launchOnUI(true, { completed++ }) {
            delay(100)
            throw IllegalStateException("no network")
        }
        // SHOW_PROGRESS is set before the block runs, with no idling needed.
        assertEquals(listOf(ProgressStatus.SHOW_PROGRESS), states)
        // Moving the looper clock 200 ms passes the 100 ms delay, so the throw happens and is
        // handled. CANCEL_PROGRESS follows, completion runs once, and the message is shown as a
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(ProgressStatus.SHOW_PROGRESS, ProgressStatus.CANCEL_PROGRESS), states)
        assertEquals(1, completed)
        assertTrue(toasts().any { it.contains("no network") })
    }

    @Test
    fun extrasAreInjectedByNameAndType() {
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent().putExtra("title", "T")).setup().get()
        activity.injectIntent()
        assertEquals("T", activity.title)
        val fragment = ArgsFragment().apply { arguments = bundleOf("title" to 7, "n" to 3) }
        // "title" holds an Int, which the String field does not take; "n" reaches count through
        // its key.
        injectArgs(fragment)
        assertEquals("", fragment.title) // an extra of another type is left out
        assertEquals(3, fragment.count)
    }

    @Test
    fun repeatedTapWithinIntervalIsDropped() {
        val view = View(app)
        // The first call passes the view through; a second call at the same instant counts as a
        // repeat and gets null.
        assertSame(view, view.clickOrRepeat())
        assertNull(view.clickOrRepeat())
        // After 500 ms of looper time the interval has passed, so the view comes back again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertSame(view, view.clickOrRepeat())
        var taps = 0
        val button = View(app)
        // With a 300 ms interval, two clicks at the same instant run the action once.
        button.onClickOrRepeat(300) { taps++ }
        button.performClick()
        button.performClick()
        assertEquals(1, taps)
    }

    @Test
    fun indexesWrapAndRowsSkipAbsentColumns() {
        val abc = arrayOf("a", "b", "c")
        // Indexes wrap by the size, 3: -1 gives c, -3 gives a, 7 - 6 = 1 gives b, and -7 + 9 = 2
        // gives c.
        assertEquals(listOf("c", "a", "b", "c"), listOf(-1, -3, 7, -7).map { ArrayUtils.safeGet(abc, it) })
        // An empty array has nothing to wrap onto, so the result is null.
        assertNull(ArrayUtils.safeGet(emptyArray<String>(), 2))

        // The unknown column matches no Image property and is skipped. Image properties with no
        // column keep their defaults, as the expected Image(id = 9, title = "sunset") shows.
        val cursor = MatrixCursor(arrayOf("_id", "unknown", "title"))
        cursor.addRow(arrayOf(9L, "x", "sunset"))
        assertEquals(listOf(Image(id = 9, title = "sunset")), cursor.readRows<Image>())

        val source = DataSource.fromArray(arrayOf("a", "b", "c"))
        // The item factory throws, which shows the adapter builds no rows while unbound. Starting
        // with "b" checked gives position 1.
        val adapter = SingleChoiceDataAdapter(app, source, { _, _ -> }, "b") { throw AssertionError() }
        assertEquals(1, adapter.position)
        assertTrue(adapter.isChecked("b"))
        // The adapter sees additions to its source at once: 3 items become 4.
        source.add("d")
        assertEquals(4, adapter.itemCount)
    }
}
