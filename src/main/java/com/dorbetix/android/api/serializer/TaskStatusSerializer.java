/*
 * Builds a task status update that holds at most one flag, with no wrapper key.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.TaskStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class TaskStatusSerializer implements JsonSerializer<TaskStatus> {
    @Override
    public JsonElement serialize(TaskStatus data, Type typeOfT, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        // The order of checks matters. A viewed status sends only is_viewed, even when it is also
        // completed. A completed, unviewed status sends is_completed true, and a status with
        // neither flag gives {}.
        if (data.isViewed())
            json.addProperty("is_viewed", data.isViewed());
        else if (data.isCompleted())
            json.addProperty("is_completed", data.isCompleted());

        return json;
    }
}
