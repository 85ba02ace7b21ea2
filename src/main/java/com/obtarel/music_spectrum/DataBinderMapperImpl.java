/*
 * Resolves the app's own layouts to their generated binding classes. INTERNAL_LAYOUT_ID_LOOKUP
 * first turns a layout resource id into a small local code. The single-view getDataBinder then
 * checks the root view's tag against the expected layout tag before it builds the binding.
 * getLayoutId goes the other way, from a tag string to the resource id, and convertBrIdToString
 * gives the name of a variable id. All three tables are filled once in static initializers and are
 * only read afterwards.
 */
package com.obtarel.music_spectrum;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtarel.music_spectrum.databinding.ActivityForgetPwdBindingImpl;
import com.obtarel.music_spectrum.databinding.ActivityLoginBindingImpl;
import com.obtarel.music_spectrum.databinding.ActivityMainBindingImpl;
import com.obtarel.music_spectrum.databinding.ActivityPayBindingImpl;
import com.obtarel.music_spectrum.databinding.ActivityWebBindingImpl;
import com.obtarel.music_spectrum.databinding.ContentExplainBindingImpl;
import com.obtarel.music_spectrum.databinding.ContentListBindingImpl;
import com.obtarel.music_spectrum.databinding.DialogPayBindingImpl;
import com.obtarel.music_spectrum.databinding.DialogPopupBindingImpl;
import com.obtarel.music_spectrum.databinding.FragmentControlBindingImpl;
import com.obtarel.music_spectrum.databinding.FragmentSpectrumBindingImpl;
import com.obtarel.music_spectrum.databinding.IncludeToolbarBindingImpl;
import com.obtarel.music_spectrum.databinding.ItemRadioBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layouts to their bindings by the root tag. Any other layout id yields null here,
 * and the framework's mapper from collectDependencies handles it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because INTERNAL_LAYOUT_ID_LOOKUP returns 0 for an unknown layout;
     * each code must stay unique and match exactly one case in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYFORGETPWD = 1;
    private static final int LAYOUT_ACTIVITYLOGIN = 2;
    private static final int LAYOUT_ACTIVITYMAIN = 3;
    private static final int LAYOUT_ACTIVITYPAY = 4;
    private static final int LAYOUT_ACTIVITYWEB = 5;
    private static final int LAYOUT_CONTENTEXPLAIN = 6;
    private static final int LAYOUT_CONTENTLIST = 7;
    private static final int LAYOUT_DIALOGPAY = 8;
    private static final int LAYOUT_DIALOGPOPUP = 9;
    private static final int LAYOUT_FRAGMENTCONTROL = 10;
    private static final int LAYOUT_FRAGMENTSPECTRUM = 11;
    private static final int LAYOUT_INCLUDETOOLBAR = 12;
    private static final int LAYOUT_ITEMRADIO = 13;

    /**
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of the
     * app's.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        // Maps each resource id to its local code, for example R.layout.activity_login to 2. A
        // layout added to the app needs a put here, a constant above, a case below and a tag entry
        // in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_explain, LAYOUT_CONTENTEXPLAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_list, LAYOUT_CONTENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup, LAYOUT_DIALOGPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control, LAYOUT_FRAGMENTCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spectrum, LAYOUT_FRAGMENTSPECTRUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio, LAYOUT_ITEMRADIO);
    }

    /**
     * Called with the inflated root view; component is passed unchanged to the binding
     * constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Turns the app-wide resource id into a code from 1 to 13, or 0 for a layout that is not
        // listed here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Any positive code is one of the thirteen constants, so the switch below always either
        // returns or throws for it.
        if (localizedLayoutId > 0) {
            // The root's tag names the layout the view was inflated from.
            final Object tag = view.getTag();
            if (tag == null) {
                // A root without a tag cannot be matched to any binding class, so this fails at
                // once instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Each case accepts only its layout's tag ending in _0. Any other tag for a known
                // layout id throws instead of returning null; for example, layout id
                // activity_login with tag layout/activity_main_0 throws.
                case LAYOUT_ACTIVITYFORGETPWD: {
                    if ("layout/activity_forget_pwd_0".equals(tag)) {
                        return new ActivityForgetPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPAY: {
                    if ("layout/activity_pay_0".equals(tag)) {
                        return new ActivityPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case LAYOUT_CONTENTEXPLAIN: {
                    if ("layout/content_explain_0".equals(tag)) {
                        return new ContentExplainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_explain is invalid. Received: " + tag);
                }
                case LAYOUT_CONTENTLIST: {
                    if ("layout/content_list_0".equals(tag)) {
                        return new ContentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_list is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPAY: {
                    if ("layout/dialog_pay_0".equals(tag)) {
                        return new DialogPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPOPUP: {
                    if ("layout/dialog_popup_0".equals(tag)) {
                        return new DialogPopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCONTROL: {
                    if ("layout/fragment_control_0".equals(tag)) {
                        return new FragmentControlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_control is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSPECTRUM: {
                    if ("layout/fragment_spectrum_0".equals(tag)) {
                        return new FragmentSpectrumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_spectrum is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETOOLBAR: {
                    if ("layout/include_toolbar_0".equals(tag)) {
                        return new IncludeToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRADIO: {
                    if ("layout/item_radio_0".equals(tag)) {
                        return new ItemRadioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for an unknown layout id, because every case above returns or throws.
        return null;
    }

    /**
     * None of the app's layouts has more than one root, so nothing is bound this way.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array of roots has no tag to check, so nothing is bound.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is checked, and only that it is present; a known layout
            // still gets null below, because no case here builds a multi-root binding.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag, so callers test for 0 and not for
        // null.
        if (tag == null) {
            return 0;
        }
        // Looks up the whole tag string, for example layout/item_radio_0 gives
        // R.layout.item_radio; a tag with any other suffix misses and gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for an id outside 0 to 4, because SparseArray.get returns null for a missing
        // key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // dialog_bottom_select, which BottomSelectDialog inflates, comes from
        // com.obtarel.framework.R and is not in the tables here.
        result.add(new com.obtarel.framework.DataBinderMapperImpl());
        return result;
    }

    /**
     * A holder class, so this table is built on the first use of convertBrIdToString and not when
     * the mapper class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Each id and name pair must match the constants in BR; for example, 2 is onClick in
            // both.
            sKeys.put(0, "_all");
            sKeys.put(1, "isChecked");
            sKeys.put(2, "onClick");
            sKeys.put(3, "title");
            sKeys.put(4, "viewModel");
        }
    }

    /**
     * The keys must equal the tag strings checked in getDataBinder.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Sized for the thirteen app layouts and, like InnerBrLookup, built on the first
         * getLayoutId call.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

        static {
            sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/content_explain_0", R.layout.content_explain);
            sKeys.put("layout/content_list_0", R.layout.content_list);
            sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
            sKeys.put("layout/dialog_popup_0", R.layout.dialog_popup);
            sKeys.put("layout/fragment_control_0", R.layout.fragment_control);
            sKeys.put("layout/fragment_spectrum_0", R.layout.fragment_spectrum);
            sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
            sKeys.put("layout/item_radio_0", R.layout.item_radio);
        }
    }
}
