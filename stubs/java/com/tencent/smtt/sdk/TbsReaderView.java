// Stand-in for com.tencent.smtt.sdk.TbsReaderView (the X5 engine's document reader, a renderer). This plain
// stand-in opens the document types the reader supports by showing a text that names the file and its size.
// Only the members the app calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;
import java.util.Set;

public class TbsReaderView extends FrameLayout {

    /**
     * Hears of the reader's actions. The stand-in reports none, so it is never called.
     */
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private static final Set<String> SUPPORTED_EXTS =
            Set.of("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub");

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    /**
     * True for the supported document types, by file extension without the dot, in any case.
     */
    public static boolean isSupportExt(Context context, String ext) {
        return ext != null && SUPPORTED_EXTS.contains(ext.toLowerCase(Locale.ROOT));
    }

    /**
     * True if a file with this extension can be opened; the flag does not change that.
     */
    public boolean preOpen(String ext, boolean flag) {
        return isSupportExt(getContext(), ext);
    }

    /**
     * Shows the file named by "filePath" in the bundle, as "name (size bytes)", in place of what was shown.
     */
    public void openFile(Bundle bundle) {
        // Only filePath is read here; the X5 reader also takes a tempPath entry for its working
        // files, which this stub ignores.
        File file = new File(bundle.getString("filePath"));
        TextView text = new TextView(getContext());
        text.setText(file.getName() + " (" + file.length() + " bytes)");
        removeAllViews();
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Closes the shown file.
     */
    public void onStop() {
        removeAllViews();
    }
}
