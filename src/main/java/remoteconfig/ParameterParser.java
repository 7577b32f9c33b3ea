/*
 * Parses one JSON object into a RolloutAssignment and also serves as a Task completion listener.
 * parse reads the fields parameterValue, parameterKey, templateVersion and a nested rolloutVariant
 * object into a builder, skips any other field, and then builds the result. Separately, onComplete
 * forwards a finished task to RemoteConfigUtils.
 */
package remoteconfig;

import android.util.JsonReader;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.teltavo.smarty.jacket.editor.utils.RemoteConfigUtils;

import java.io.IOException;

import encoding.Encoder;
import json.JsonTransform;
import rollout.RolloutAssignment;
import rollout.RolloutVariant;

public final class ParameterParser implements OnCompleteListener, JsonTransform.ObjectParser {
    /**
     * For example, appendLong("v", 12) returns "v12".
     */
    public static String appendLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    @Override
    public Object parse(JsonReader parameterReader) throws IOException {
        // read only; the value is not used
        Encoder encoder = JsonTransform.ENCODER;
        RolloutAssignment.Builder builder = new RolloutAssignment.Builder();
        // The reader must be positioned at the start of an object, and the matching endObject
        // below consumes its closing brace.
        parameterReader.beginObject();
        while (parameterReader.hasNext()) {
            String name = parameterReader.nextName();
            switch (name) {
                case "parameterValue":
                    String parameterValue = parameterReader.nextString();
                    // A null value stops parsing with a NullPointerException that names the field.
                    if (parameterValue != null) {
                        builder.parameterValue = parameterValue;
                        break;
                    } else {
                        throw new NullPointerException("Null parameterValue");
                    }
                case "parameterKey":
                    String parameterKey = parameterReader.nextString();
                    if (parameterKey != null) {
                        builder.parameterKey = parameterKey;
                        break;
                    } else {
                        throw new NullPointerException("Null parameterKey");
                    }
                case "templateVersion":
                    // templateVersion is read as a long, so a non-numeric value makes nextLong
                    // throw.
                    builder.templateVersion = parameterReader.nextLong();
                    break;
                case "rolloutVariant":
                    // rolloutVariant must itself be an object, whose fields are read in any order.
                    parameterReader.beginObject();
                    String rolloutId = null;
                    String variantId = null;
                    while (parameterReader.hasNext()) {
                        String variantField = parameterReader.nextName();
                        if (!variantField.equals("variantId")) {
                            if (variantField.equals("rolloutId")) {
                                rolloutId = parameterReader.nextString();
                                if (rolloutId == null) {
                                    throw new NullPointerException("Null rolloutId");
                                }
                            } else {
                                // Unknown fields inside the variant are skipped, so extra data
                                // does not break parsing.
                                parameterReader.skipValue();
                            }
                        } else {
                            variantId = parameterReader.nextString();
                            if (variantId == null) {
                                throw new NullPointerException("Null variantId");
                            }
                        }
                    }
                    parameterReader.endObject();
                    // The names of missing ids are collected. For example, if both are absent the
                    // list becomes " rolloutId variantId" and the message reads "Missing required
                    // properties: rolloutId variantId".
                    String missing = rolloutId == null ? " rolloutId" : "";
                    if (variantId == null) {
                        missing = missing.concat(" variantId");
                    }
                    if (missing.isEmpty()) {
                        builder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                        break;
                    } else {
                        throw new IllegalStateException("Missing required properties:" + missing);
                    }
                default:
                    // Unrecognised top-level fields are skipped whole, including nested objects or
                    // arrays.
                    parameterReader.skipValue();
                    break;
            }
        }
        parameterReader.endObject();
        // Top-level fields that never appeared are left to the builder's own checks in build.
        return builder.build();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        RemoteConfigUtils.onAppopenUnitIdComplete(task);
    }
}
