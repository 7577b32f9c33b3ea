/*
 * Provides string helpers and maps status codes to names, and also acts as a Task listener that
 * hands a finished task to RemoteConfigUtils.onInitComplete.
 */
package remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.teltavo.smarty.jacket.editor.utils.RemoteConfigUtils;

public final class StatusNames implements OnCompleteListener {
    public static String appendInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendLongAndString(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Returns the builder instead of a string so the caller can keep appending.
     */
    public static StringBuilder appendLongAndStringBuilder(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Codes 1 to 4 map to fixed names, for example 3 gives "FATAL_ERROR". Any other code, such as
     * 0 or 5, returns the four-letter string "null" rather than a null reference.
     */
    public static String statusName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "TRANSIENT_ERROR";
        }
        if (i == 3) {
            return "FATAL_ERROR";
        }
        return i == 4 ? "INVALID_PAYLOAD" : "null";
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        RemoteConfigUtils.onInitComplete(task);
    }
}
