/*
 * Static helpers that run work only while a Context, Activity or Fragment is still usable, read
 * this app's package and process info, and query the contacts and call-log content providers.
 * isValid is the test behind the doWith helpers and getContext: null fails, a finishing Activity
 * fails, and any other context passes. Each query method opens a cursor, copies rows into a plain
 * holder object (Contact or Call), closes the cursor and returns the list. When the provider gives
 * no cursor, the list is empty rather than null. queryContacts calls queryContactPhoneNumber once
 * for each contact row.
 */
package com.obtarel.framework.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class ContextUtils {
    /**
     * Private constructor, since only the static members are meant to be used.
     */
    private ContextUtils() {
    }

    /**
     * Activity可用（未在finish）时才执行方法，避免各处的if判断
     * @param activity context提供者
     * @param action 由context提供的方法
     */
    public static void doWithActivity(Activity activity, Consumer<Activity> action) {
        if (isValid(activity)) {
            action.accept(activity);
        }
    }

    /**
     * 代替由Fragment获得Context
     * @param fragment context提供者
     * @param function 由context提供的方法
     */
    public static void doWithContext(Fragment fragment, Consumer<Context> function) {
        // The context comes from getContext, so a fragment whose host activity is finishing skips
        // the action, just as one with no context does.
        Context context = getContext(fragment);
        if (context != null) {
            function.accept(context);
        }
    }

    /**
     * 上下文可用时才执行方法，避免各处的if判断
     * @param context 上下文
     * @param function 方法
     */
    public static void doWithContext(Context context, Consumer<Context> function) {
        if (isValid(context)) {
            function.accept(context);
        }
    }

    /**
     * 检查当前的上下文是可用的
     * 用于 finish 的情况
     * @param context 这个需要检查的上下文
     * @return 是不是可用
     */
    public static boolean isValid(Context context) {
        if (context == null) {
            return false;
        } else if (context instanceof Activity) {
            // Only an Activity gets the finishing check; any other non-null context, such as the
            // application context, counts as usable.
            return !((Activity) context).isFinishing();
        }

        return true;
    }

    @Nullable
    @CheckResult
    public static Context getContext(final Fragment fragment) {
        final Context context;
        // The fragment's context is read once, in the condition, and the same value is tested and
        // returned.
        if (!isValid(context = fragment.getContext())) {
            return null;
        } else {
            return context;
        }
    }

    /** 获取可用的Activity */
    public static Activity getActivity(final Fragment fragment) {
        final Activity activity;
        // The checks short-circuit in order: the null check guards fragment.getActivity(), and
        // activity is assigned before isFinishing is read.
        if (fragment == null
            || (activity = fragment.getActivity()) == null || activity.isFinishing()) {
            return null;
        }

        return activity;
    }

    @CheckResult
    public static Activity getActivity(Context context) {

        // Only a direct Activity instance passes; any other context, wrapped or not, yields null.
        if (context == null || !(context instanceof Activity)) return null;

        Activity activity = (Activity) context;
        if (activity.isFinishing()) return null;

        return activity;
    }

    @CheckResult
    public static String getVersion(Context context) {
        try {
            String pkName = context.getPackageName();
            // Reads versionName for this app's own package; flag 0 requests no extra package
            // details.
            return context.getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // 包名不存在
            return "";
        }
    }

    @CheckResult
    public static String getProcessName(Context context) {
        // Finds this process's name by matching its pid against the running-process list, and
        // returns null when no entry matches.
        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) context
            .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    @CheckResult
    public static ArrayList<String> queryContactPhoneNumber(Context context, long contact_id) {
        // Phone data rows are filtered by CONTACT_ID, so a contact with several numbers yields
        // several entries.
        final Uri URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

        String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?";
        // The contact id is bound through the ? placeholder rather than written into the selection
        // text.
        String[] selectionArgs = {String.valueOf(contact_id)};

        ArrayList<String> phoneNumberList = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(
            URI,
            projection,
            selection, selectionArgs, null);
        if (cursor == null) return phoneNumberList;

        // getCount and moveToFirst together skip an empty result, and the do-while reads the first
        // row before it advances.
        if (cursor.getCount() != 0 && cursor.moveToFirst()) {


            final int columnPhoneNum = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

            do {
                // A null number is stored as a null entry, so the list has one entry per cursor
                // row.
                String phoneNumberStr = cursor.isNull(columnPhoneNum) ? null : cursor.getString(columnPhoneNum);
                phoneNumberList.add(phoneNumberStr);
            } while (cursor.moveToNext());
        }
        // The cursor is closed on both the empty and the non-empty path before the list is
        // returned.
        cursor.close();
        return phoneNumberList;
    }

    @CheckResult
    public static ArrayList<Contact> queryContacts(Context context) {
        final Uri URI = ContactsContract.Contacts.CONTENT_URI;
        String[] PROJECTION = {

            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
        };

        ArrayList<Contact> contacts = new ArrayList<>();

        Cursor cursor = context.getContentResolver().query(
            URI, PROJECTION, null, null, null);
        // No cursor gives an empty list, so callers never receive null.
        if (cursor == null) return contacts;

        if (cursor.getCount() != 0 && cursor.moveToFirst()) {
            final int colId = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            final int colName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

            do {

                final long contactId = cursor.getLong(colId);
                String name = cursor.isNull(colName) ? null : cursor.getString(colName);

                // Runs one more provider query per contact, so N contacts cost N + 1 queries in
                // total.
                ArrayList<String> phoneNumbers = queryContactPhoneNumber(context, contactId);

                contacts.add(new Contact(contactId, name, phoneNumbers));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return contacts;
    }

    /**
     * Holder for one contact row. When built by queryContacts, numberList is never null but may
     * hold null entries.
     */
    public static class Contact {
        public long id;
        public String displayName;
        public ArrayList<String> numberList;

        public Contact(long id, String displayName, ArrayList<String> numberList) {
            this.id = id;
            this.displayName = displayName;
            this.numberList = numberList;
        }
    }

    /**
     * Returns call-log rows whose NUMBER equals number exactly and whose TYPE equals type, sorted
     * newest first by DATE.
     */
    @CheckResult
    public static ArrayList<Call> queryCall(Context context, String number, int type) {
        final Uri URI = CallLog.Calls.CONTENT_URI;
        String[] projection = {

            CallLog.Calls._ID,//0
            CallLog.Calls.NUMBER,//1
            CallLog.Calls.TYPE,//2
            CallLog.Calls.DURATION,//3
            CallLog.Calls.DATE,//4
        };

        String selection = CallLog.Calls.NUMBER + " = ? AND " + CallLog.Calls.TYPE + " = ?";
        // String.valueOf turns a null number into the text "null", and that text is then matched
        // against NUMBER.
        String[] selectionArgs = {String.valueOf(number), String.valueOf(type)};


        ArrayList<Call> calls = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(
            URI,
            projection,
            selection, selectionArgs, CallLog.Calls.DATE + " DESC");
        if (cursor == null) return calls;

        if (cursor.getCount() != 0 && cursor.moveToFirst()) {

            // Column indexes are looked up by name, so the order of the projection does not matter
            // here.
            final int columnId = cursor.getColumnIndex(CallLog.Calls._ID);
            final int columnNum = cursor.getColumnIndex(CallLog.Calls.NUMBER);
            final int columnType = cursor.getColumnIndex(CallLog.Calls.TYPE);
            final int columnDuration = cursor.getColumnIndex(CallLog.Calls.DURATION);
            final int columnDate = cursor.getColumnIndex(CallLog.Calls.DATE);

            do {

                long id = cursor.getLong(columnId);
                String phoneNumberStr = cursor.isNull(columnNum) ? null : cursor.getString(columnNum);

                int numberType = cursor.getInt(columnType);
                long duration = cursor.getLong(columnDuration);
                // DATE and DURATION are read as longs, and toString formats date as epoch
                // milliseconds.
                long date = cursor.getLong(columnDate);
                calls.add(new Call(id, phoneNumberStr, numberType, duration, date));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return calls;
    }

    /**
     * Holder for one call-log row as read by queryCall.
     */
    public static class Call {

        public long id;
        public String phoneNumber;
        public int type;
        public long duration;
        public long date;

        public Call(long id, String phoneNumber, int type, long duration, long date) {
            this.id = id;
            this.phoneNumber = phoneNumber;
            this.type = type;
            this.duration = duration;
            this.date = date;
        }

        @Override
        public String toString() {
            // The date is formatted through TimeUtils.millis2String, while the other fields are
            // printed raw.
            return "Call" +
                "{id=" + id +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", type=" + type +
                ", duration=" + duration +
                ", date=" + com.blankj.utilcode.util.TimeUtils.millis2String(date) +
                '}';
        }
    }
}
