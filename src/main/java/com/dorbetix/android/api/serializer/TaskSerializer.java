/*
 * Serializes a task under a "task" key with its description, priority flag and a due date
 * formatted to seconds precision.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.utils.ParseDate;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

public class TaskSerializer implements JsonSerializer<Task> {
    @Override
    public JsonElement serialize(Task data, Type typeOfT, JsonSerializationContext context) {
        // A task with no due date falls back to its creation date. For example, a task created at
        // 09:00 with no due date is sent with due_date 09:00:00 that day.
        Date dueDate;
        if (data.getDueDate() != null)
            dueDate = data.getDueDate();
        else
            dueDate = data.getCreated();

        JsonObject json = new JsonObject();
        json.addProperty("description", data.getDescription());
        json.addProperty("is_priority", data.isPriority());
        json.addProperty("due_date", ParseDate.dateToStringDate(dueDate, "yyyy-MM-dd'T'HH:mm:ss"));

        final JsonObject rootObject = new JsonObject();
        rootObject.add("task", json);
        return rootObject;
    }
}
