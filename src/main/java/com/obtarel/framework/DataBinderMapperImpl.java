/*
 * Maps inflated layout roots to their generated binding classes for this module's six layouts. A
 * layout resource id is first turned into a small internal index through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string is then checked against the expected
 * "layout/<name>_0" value before the matching ...BindingImpl is built. getLayoutId runs the
 * reverse path, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding ids through InnerBrLookup. Layouts outside the table yield
 * null or 0.
 */
package com.obtarel.framework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtarel.framework.databinding.ActivityBaseBindingImpl;
import com.obtarel.framework.databinding.ContentRecyclerViewBindingImpl;
import com.obtarel.framework.databinding.DialogBaseBindingImpl;
import com.obtarel.framework.databinding.DialogBottomSelectBindingImpl;
import com.obtarel.framework.databinding.DialogLoadingBindingImpl;
import com.obtarel.framework.databinding.ItemRecyclerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal indices used as switch cases in getDataBinder. They start at 1 because
     * SparseIntArray.get returns 0 for a missing key, so 0 means an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYBASE = 1;
    private static final int LAYOUT_CONTENTRECYCLERVIEW = 2;
    private static final int LAYOUT_DIALOGBASE = 3;
    private static final int LAYOUT_DIALOGBOTTOMSELECT = 4;
    private static final int LAYOUT_DIALOGLOADING = 5;
    private static final int LAYOUT_ITEMRECYCLERVIEW = 6;
    /**
     * Resource layout id to internal index, sized for the six entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        // The literal 1 equals LAYOUT_ACTIVITYBASE and matches case 1 below.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_recycler_view, LAYOUT_CONTENTRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base, LAYOUT_DIALOGBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_select, LAYOUT_DIALOGBOTTOMSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view, LAYOUT_ITEMRECYCLERVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: an id not in the table yields 0, skips the whole block and returns null, while
        // R.layout.dialog_base yields 3 and reaches case 3.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a known layout, a root with no tag is a hard error rather than a null result.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                    case 1:
                        // Each case accepts only the exact "_0" tag string. Any other tag on a
                        // known layout throws IllegalArgumentException carrying the received
                        // value.
                        if ("layout/activity_base_0".equals(tag)) {
                            return new ActivityBaseBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
                    case 2:
                        if ("layout/content_recycler_view_0".equals(tag)) {
                            return new ContentRecyclerViewBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for content_recycler_view is invalid. Received: " + tag);
                    case 3:
                        if ("layout/dialog_base_0".equals(tag)) {
                            return new DialogBaseBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for dialog_base is invalid. Received: " + tag);
                    case 4:
                        if ("layout/dialog_bottom_select_0".equals(tag)) {
                            return new DialogBottomSelectBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for dialog_bottom_select is invalid. Received: " + tag);
                    case 5:
                        if ("layout/dialog_loading_0".equals(tag)) {
                            return new DialogLoadingBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                    case 6:
                        if ("layout/item_recycler_view_0".equals(tag)) {
                            return new ItemRecyclerViewBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for item_recycler_view is invalid. Received: " + tag);
                }
            }
        }

        // Reached for unknown layout ids; the lookup only ever yields 1 to 6, each of which
        // returns or throws above.
        return null;
    }

    /**
     * Multi-root variant. None of the six layouts is built here: a known layout still returns
     * null, but only after checking that the first view carries a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null without consulting the lookup.
        if (views != null && views.length != 0) {
            if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Reverse of getDataBinder's tag check: turns a tag such as "layout/dialog_loading_0" into
     * R.layout.dialog_loading, or into 0 for a null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
            // tmpVal is unboxed only after the null check, so an unknown tag cannot cause an
            // unboxing exception.
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    /**
     * Only id 0 ("_all") is registered, so other ids, such as BR ids 1 to 4, get null from the
     * SparseArray.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Supplies the base adapters mapper from the data binding library as the single dependency.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested holder class, this map is built on first use by getLayoutId, not when the outer
     * class loads.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(6);

        static {
            sKeys.put("layout/activity_base_0", R.layout.activity_base);
            sKeys.put("layout/content_recycler_view_0", R.layout.content_recycler_view);
            sKeys.put("layout/dialog_base_0", R.layout.dialog_base);
            sKeys.put("layout/dialog_bottom_select_0", R.layout.dialog_bottom_select);
            sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
            sKeys.put("layout/item_recycler_view_0", R.layout.item_recycler_view);
        }
    }

    /**
     * Binding id to name table read by convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
