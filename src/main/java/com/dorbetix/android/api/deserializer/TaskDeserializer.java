/*
 * Reads a task and its status from one flat JSON object. Task fields go onto Task, and view and
 * completion fields go onto the object from getTaskStatus(). Dates go through context.deserialize,
 * so the Date reader registered with Gson handles them. Both the task and its two status flags are
 * marked synced.
 */
package com.dorbetix.android.api.deserializer;

import com.dorbetix.android.data.entities.Task;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

public class TaskDeserializer implements JsonDeserializer<Task> {


    @Override
    public Task deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject object = json.getAsJsonObject();

        Task task = new Task();

        task.setTaskGuid(object.get("TaskGuid").getAsString());
        task.setDescription(object.get("Description").getAsString());
        // A missing or JSON-null date becomes null. Other missing or null string fields throw instead.
        task.setCreated(context.deserialize(object.get("Created"), Date.class));
        task.setCreatedByGuid(object.get("CreatedByGuid").getAsString());
        task.setLocationGuid(object.get("LocationGuid").getAsString());
        task.setLastUpdated(context.deserialize(object.get("LastUpdated"), Date.class));
        task.setDueDate(context.deserialize(object.get("DueDate"), Date.class));
        task.setLastUpdatedByGuid(object.get("LastUpdatedByGuid").getAsString());
        // IsPriority and IsDeleted must be present and boolean, otherwise this throws.
        task.setPriority(object.get("IsPriority").getAsBoolean());
        task.setDeleted(object.get("IsDeleted").getAsBoolean());

        task.setSynced(true);

        // getTaskStatus() must return an existing object right after new Task().
        task.getTaskStatus().setViewedDate(context.deserialize(object.get("ViewedDate"), Date.class));
        task.getTaskStatus().setCompletionDate(context.deserialize(object.get("CompletionDate"), Date.class));
        // Unlike the task GUIDs, these two may be missing or JSON null, and then null is stored.
        task.getTaskStatus().setViewedByGuid(stringOrNull(object.get("ViewedByGuid")));
        task.getTaskStatus().setCompletedByGuid(stringOrNull(object.get("CompletedByGuid")));
        task.getTaskStatus().setViewStatusSynced(true);
        task.getTaskStatus().setCompleteStatusSynced(true);

        return task;
    }

    /**
     * Returns null for an absent key or JSON null, otherwise the element's string value.
     */
    private static String stringOrNull(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
