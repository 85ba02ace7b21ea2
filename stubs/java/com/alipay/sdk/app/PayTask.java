// Stand-in for com.alipay.sdk.app.PayTask (the Alipay payment SDK, not served here). A billing stand-in: it takes no
// payment and answers unpaid, unless a test has set the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /**
     * For tests only: the resultStatus the next payV2 call answers (e.g. "9000"). That call clears it, so later calls
     * answer unpaid again. The app never sets it.
     */
    public static volatile String nextResultStatus = null;

    /**
     * The activity is ignored here, while the Alipay SDK opens its payment screen from it.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Answers resultStatus "4000" with a memo that payment is not available, or the status a test set.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus;
            nextResultStatus = null;
        }
        if (status == null) {
            answer.put("resultStatus", "4000");
            answer.put("memo", "payment is not available");
        } else {
            answer.put("resultStatus", status);
            answer.put("memo", "");
        }
        answer.put("result", "");
        return answer;
    }
}
